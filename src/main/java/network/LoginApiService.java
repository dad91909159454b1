/*
 * Retrofit service that posts an OAuth password grant to token as a URL-encoded form of five
 * fields, and parses the reply into LoginResponse.
 */
package network;

import com.dorvorix.bnf.repository.bnfDataModel.responsemodels.LoginResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * OAuth token service: the password grant, with the field names of LoginRequest.
 */
public interface LoginApiService {

    @FormUrlEncoded
    @POST("token")
    Call<LoginResponse> login(@Field("grant_type") String grantType, @Field("client_id") String clientId,
                              @Field("client_secret") String clientSecret, @Field("username") String username,
                              @Field("password") String password);
}
