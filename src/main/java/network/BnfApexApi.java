/*
 * Retrofit service for the signed-in user's account. Three GET calls read job roles, favourites
 * and the profile. Two POST calls send a favourites or job-role request, which the Retrofit
 * converter serialises as the body. Every method returns an unstarted Call that the caller
 * executes or enqueues.
 */
package network;

import com.dorvorix.bnf.repository.bnfDataModel.requestmodels.FavouriteRequest;
import com.dorvorix.bnf.repository.bnfDataModel.requestmodels.JobRoleRequest;
import com.dorvorix.bnf.repository.bnfDataModel.responsemodels.FavouriteModel;
import com.dorvorix.bnf.repository.bnfDataModel.responsemodels.JobRoleModel;
import com.dorvorix.bnf.repository.bnfDataModel.responsemodels.UserProfileModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The signed-in user's account service: the user profile, the job roles a profile can hold, and the
 * user's favourites.
 */
public interface BnfApexApi {

    /** The job roles a user profile can hold. */
    @GET("UserProfiles")
    Call<List<JobRoleModel>> fetchUserProfiles();

    @GET("Favourites")
    Call<List<FavouriteModel>> fetchFavourites();

    @GET("UserProfile")
    Call<UserProfileModel> fetchUserProfile();

    /**
     * A Void reply: only the HTTP status tells whether the save worked, and any body is discarded.
     */
    @POST("Favourites")
    Call<Void> saveFavourites(@Body FavouriteRequest favouriteRequest);

    @POST("JobRole")
    Call<Void> saveJobRole(@Body JobRoleRequest jobRoleRequest);
}
