/*
 * Retrofit interface. @Url replaces the relative path on each call, and @Streaming keeps Retrofit
 * from buffering the whole body in memory.
 */
package network;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Content file service. The url is relative to the service's base URL (NetworkModule), for example
 * "content/42/data?user_key=...". The body is streamed, so the caller must read and close it.
 */
public interface ApiService {

    @Streaming
    @GET
    Call<ResponseBody> fetchContent(@Url String url);
}
