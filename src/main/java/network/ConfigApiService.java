/*
 * Retrofit service with one GET: the config name fills the {name} path segment, and the Void reply
 * leaves only the HTTP status.
 */
package network;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Configuration service of the integration account. Only the status of the reply is used.
 */
public interface ConfigApiService {

    @GET("Config/{name}")
    Call<Void> fetchConfig(@Path("name") String configName);
}
