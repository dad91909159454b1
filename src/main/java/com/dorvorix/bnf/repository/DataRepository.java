/*
 * Gathers the app's network calls behind plain methods that return either a Result or a model.
 * Most methods wrap a service call in ApiResponse and map it to a Result: success carries the body
 * and status code, and error carries the message and status code. The content download instead
 * writes the response to a cache file, compares its MD5 with the expected checksum and unzips it,
 * returning null on any failure. The login reads credentials as JSON from Firebase Remote Config
 * before calling the login service.
 */
package com.dorvorix.bnf.repository;

import android.content.Context;
import android.text.TextUtils;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.dorvorix.bnf.api.DataUpdateModel;
import com.dorvorix.bnf.repository.bnfDataModel.IntegrationCredentialsModel;
import com.dorvorix.bnf.repository.bnfDataModel.requestmodels.FavouriteRequest;
import com.dorvorix.bnf.repository.bnfDataModel.requestmodels.JobRoleRequest;
import com.dorvorix.bnf.repository.bnfDataModel.requestmodels.LoginRequest;
import com.dorvorix.bnf.repository.bnfDataModel.responsemodels.LoginResponse;
import com.dorvorix.bnf.repository.bnfDataModel.responsemodels.UserProfileModel;
import com.dorvorix.bnf.utilities.CacheFileUtils;
import com.dorvorix.bnf.utilities.ZipUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;
import timber.log.Timber;

import network.ApiService;
import network.BnfApexApi;
import network.ConfigApiService;
import network.LoginApiService;
import app.net.result.ApiResponse;
import app.net.result.Result;

public class DataRepository {

    @Inject
    ApiService apiService;

    @Inject
    ConfigApiService configApiService;

    @Inject
    LoginApiService loginApiService;

    @Inject
    BnfApexApi userApiService;

    @Inject
    Context context;

    @Inject
    FirebaseRemoteConfig remoteConfig;

    @Inject
    DataRepository() {
    }


    /**
     * The config body is not returned: success carries a null value, so callers learn only the
     * status code.
     */
    public Result getConfig(String configName) {
        ApiResponse response =
                new ApiResponse(configApiService.fetchConfig(configName));
        if (response.isSuccessful()) {
            return Result.success(null, response.getStatusCode());
        } else {
            Timber.d(response.getErrorMessage());
            return Result.error(response.getErrorMessage(), null, response.getStatusCode());
        }
    }


    /**
     * Returns the same model, updated with the extracted file name, only when download, write,
     * checksum match and unzip all succeed. Every other path returns null, including a failed
     * response, an empty body or an IOException.
     */
    public DataUpdateModel downloadData(DataUpdateModel dataUpdateModel) {
        Timber.d(dataUpdateModel.getId());
        try {
            // The relative path is built from the content id; for example, id 42 gives
            // content/42/data followed by the user_key query parameter.
            String url = "content/" + dataUpdateModel.getId() + "/" + "data" + "?user_key=" + "YOUR_USER_KEY";


            Call<ResponseBody> call = apiService.fetchContent(url);
            // execute() performs the request synchronously on the calling thread, so this method
            // must run off the main thread.
            Response<ResponseBody> response = call.execute();
            ResponseBody body = response.body();
            if (response.isSuccessful() && body != null) {
                // The cache file name is the publication name plus .zip, so a new download for the
                // same publication replaces the earlier archive.
                File zipFile = CacheFileUtils.getCacheFile(context, dataUpdateModel.getPublication() + ".zip");
                // Check if already exists, then delete
                if (zipFile.exists()) {
                    boolean delete = zipFile.delete();
                    // if it could not be deleted, only log it
                    if (!delete) {
                        Timber.e("downloadFile() Previous file exists but unable to delete");
                    }
                }
                // If writing file failed, no further steps
                boolean bSuccess = CacheFileUtils.writeBodyToFile(zipFile, body);
                if (!bSuccess) {
                    Timber.e("downloadFile() Unable to write file to disk");
                } else {
                    // The file is reopened by the same cache name, so the hash covers the bytes
                    // actually written to disk.
                    FileInputStream fileInputStream = new FileInputStream(CacheFileUtils.getCacheFile(context, dataUpdateModel.getPublication() + ".zip"));
                    String md5Hex = CacheFileUtils.md5Hex(fileInputStream);
                    fileInputStream.close();
                    // The comparison is case-sensitive, so the expected checksum must use the same
                    // letter case as the hash helper's hex output.
                    if (md5Hex.equals(dataUpdateModel.getChecksum())) {
                        zipFile.getAbsolutePath();
                        // A null result from unzip falls through to the final null return.
                        String unzippedFile = ZipUtils.unzip(CacheFileUtils.getCachePath(context, dataUpdateModel.getPublication() + ".zip"), CacheFileUtils.getCachePath(context, ""));
                        if (unzippedFile != null) {
                            dataUpdateModel.setExtractedZipFileName(unzippedFile);
                            Timber.d("--END---");
                            return dataUpdateModel;
                        }
                    }
                }
            }
        } catch (IOException e) {
            // Log error here since request failed
            e.printStackTrace();
        }
        return null;
    }

    public Result getUserProfiles() {
        // Unlike the other fetches, a successful response with a null body is treated as an error
        // here.
        ApiResponse<List> response = new ApiResponse(userApiService.fetchUserProfiles());
        if (response.isSuccessful() && response.getBody() != null) {
            return Result.success(response.getBody(), response.getStatusCode());
        } else {
            Timber.d(response.getErrorMessage());
            return Result.error(response.getErrorMessage(), null, response.getStatusCode());
        }
    }



    public Result loginWithSalesforce() {

        // An empty or missing value short-circuits to an error Result with status 0, and no
        // network call is made.
        String crendentials = remoteConfig.getString("salesforce_credentials");

        if (!TextUtils.isEmpty(crendentials)) {

            // Gson maps the JSON onto the credentials model, and malformed JSON throws here
            // instead of producing an error Result.
            IntegrationCredentialsModel credentials = new Gson().fromJson(crendentials, IntegrationCredentialsModel.class);

            LoginRequest loginRequest = new LoginRequest();
            loginRequest.setId(credentials.getId());
            // The grant type is fixed to password, so the username and password travel with the id
            // and secret in a single login call.
            loginRequest.setGrantType("password");
            loginRequest.setSecret(credentials.getSecret());
            loginRequest.setPassword(credentials.getPassword());
            loginRequest.setUsername(credentials.getUsername());



            ApiResponse<LoginResponse> response = new ApiResponse(loginApiService.login(loginRequest.getGrantType(), loginRequest.getId(), loginRequest.getSecret(), loginRequest.getUsername(), loginRequest.getPassword()));
            if (response.isSuccessful()) {
                return Result.success(response.getBody(), response.getStatusCode());
            } else {
                Timber.d(response.getErrorMessage());
                return Result.error(response.getErrorMessage(), null, response.getStatusCode());
            }
        } else {
            return Result.error("Configuration Missing", null, 0);
        }
    }

    public Result getFavourites() {
        ApiResponse<List> response = new ApiResponse(userApiService.fetchFavourites());
        if (response.isSuccessful()) {
            return Result.success(response.getBody(), response.getStatusCode());
        } else {
            Timber.d(response.getErrorMessage());
            return Result.error(response.getErrorMessage(), null, response.getStatusCode());
        }
    }

    public Result getUserProfile() {
        ApiResponse<UserProfileModel> response = new ApiResponse(userApiService.fetchUserProfile());
        if (response.isSuccessful()) {
            return Result.success(response.getBody(), response.getStatusCode());
        } else {
            Timber.d(response.getErrorMessage());
            return Result.error(response.getErrorMessage(), null, response.getStatusCode());
        }
    }

    /**
     * Wraps the raw list in a request object. On success no body is returned, and unlike the other
     * methods, failures are not logged.
     */
    public Result saveFavourites(List favourites) {

        FavouriteRequest favouriteRequest = new FavouriteRequest();
        favouriteRequest.setFavourites(favourites);
        ApiResponse response = new ApiResponse(userApiService.saveFavourites(favouriteRequest));
        if (response.isSuccessful()) {
            return Result.success(null, response.getStatusCode());
        } else {
            return Result.error(response.getErrorMessage(), null, response.getStatusCode());
        }
    }

    public Result saveJobRole(JobRoleRequest jobRoleRequest) {

        ApiResponse response = new ApiResponse(userApiService.saveJobRole(jobRoleRequest));
        if (response.isSuccessful()) {
            return Result.success(null, response.getStatusCode());
        } else {
            Timber.d(response.getErrorMessage());
            return Result.error(response.getErrorMessage(), null, response.getStatusCode());
        }
    }
}
