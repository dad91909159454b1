/*
 * Builds the HTTP stack for Dagger. One Gson and one OkHttpClient are shared by four Retrofit
 * services, and each service has its own base URL. The client has a disk cache, 30-second timeouts
 * and the AuthInterceptor. Each base URL can be overridden by a JVM system property and otherwise
 * falls back to a built-in default. The Gson reads only fields marked Expose.
 */
package com.dorvorix.bnf.dependencies.modules;

import android.content.Context;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.dorvorix.bnf.repository.UserIdProvider;
import com.dorvorix.bnf.utilities.AppPreferences;

import retrofit2.converter.gson.GsonConverterFactory;

import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import app.net.result.AuthInterceptor;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public class NetworkModule {

    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes (10 MiB) of HTTP response cache, stored under the app
     * cache directory.
     */
    private final long cacheSize = 10 * 1024 * 1024L;

    /**
     * One value serves as the connect, write and read timeout alike.
     */
    private final long timeoutSeconds = 30L;

    @Provides
    @Singleton
    Gson provideGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Applies only to fields without SerializedName; a field named lastModifiedDate would map
        // to the key last_modified_date.
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        // Fields lacking Expose, such as DataUpdateModel.extractedZipFileName, are skipped in both
        // serialization and deserialization.
        gsonBuilder.excludeFieldsWithoutExposeAnnotation();
        return gsonBuilder.create();
    }

    @Provides
    @Singleton
    HttpLoggingInterceptor provideLoggingInterceptor() {
        return new HttpLoggingInterceptor();
    }

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(Context context, HttpLoggingInterceptor loggingInterceptor, AuthInterceptor authInterceptor) {

        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .cache(new Cache(context.getCacheDir(), cacheSize))
                .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS);
        // Added as an application interceptor on the one shared client, so it sees every request
        // made by all four Retrofit services below.
        builder.addInterceptor(authInterceptor);

        return builder.build();
    }

    @Provides
    @Singleton
    AuthInterceptor provideAuthInterceptor(UserIdProvider userIdProvider, AppPreferences preferences) {
        return new AuthInterceptor(userIdProvider, preferences);
    }

    @Provides
    @Singleton
    network.ConfigApiService provideSalesforceApexService(Gson gson, OkHttpClient okHttpClient) {

        // Retrofit rejects a base URL that does not end in '/', so any value given through the
        // system property must keep the trailing slash the defaults have.
        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(System.getProperty("bnf.crm.apex.url", "https://crm.publisher.example/services/apexrest/"))
                .client(okHttpClient)
                .build();

        return retrofit.create(network.ConfigApiService.class);
    }

    @Provides
    @Singleton
    network.BnfApexApi provideBnfApexService(Gson gson, OkHttpClient okHttpClient) {
        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(System.getProperty("bnf.portal.apex.url", "https://portal.publisher.example/BNF/services/apexrest/"))
                .client(okHttpClient)
                .build();

        return retrofit.create(network.BnfApexApi.class);
    }

    @Provides
    @Singleton
    network.LoginApiService provideOAuthService(Gson gson, OkHttpClient okHttpClient) {
        // The OAuth service shares the same client, so its token requests also pass through
        // AuthInterceptor and the response cache.
        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(System.getProperty("bnf.oauth.url", "https://crm.publisher.example/services/oauth2/"))
                .client(okHttpClient)
                .build();

        return retrofit.create(network.LoginApiService.class);
    }

    @Provides
    @Singleton
    network.ApiService provideApiService(Gson gson, OkHttpClient okHttpClient) {
        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(System.getProperty("bnf.api.url", "https://api.publisher.example/api/v2/"))
                .client(okHttpClient)
                .build();

        return retrofit.create(network.ApiService.class);

    }

}
