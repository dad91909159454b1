/*
 * Supplies DataRepository instances. create stores six providers, and get() builds an empty
 * repository. It then injects the ApiService, BnfApexApi, ConfigApiService and LoginApiService
 * clients, an Android Context and a FirebaseRemoteConfig through DataRepositoryMembersInjector.
 * Apart from the final provider references no state is kept between calls, and no dependency is
 * resolved until get() runs.
 */
package com.dorvorix.bnf.repository;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import javax.inject.Provider;

import network.ApiService;
import network.BnfApexApi;
import network.ConfigApiService;
import network.LoginApiService;

/**
 * Dagger provider for DataRepository. Builds it with the empty constructor and injects six fields
 * through DataRepositoryMembersInjector.
 */
public final class DataRepository_Factory implements Provider<DataRepository> {
  /**
   * Each of the six providers is read exactly once per get(). Some field names differ from their
   * types: userApiServiceProvider, for example, yields a BnfApexApi.
   */
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<BnfApexApi> userApiServiceProvider;

  private final Provider<ConfigApiService> configApiServiceProvider;

  private final Provider<LoginApiService> loginApiServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  /**
   * Only assigns the providers. A null argument is accepted here and fails with
   * NullPointerException only when get() dereferences it.
   */
  public DataRepository_Factory(Provider<ApiService> apiServiceProvider,
      Provider<BnfApexApi> userApiServiceProvider,
      Provider<ConfigApiService> configApiServiceProvider,
      Provider<LoginApiService> loginApiServiceProvider, Provider<Context> contextProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.userApiServiceProvider = userApiServiceProvider;
    this.configApiServiceProvider = configApiServiceProvider;
    this.loginApiServiceProvider = loginApiServiceProvider;
    this.contextProvider = contextProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  /**
   * Every get() yields a new repository and takes a value from each provider. Whether those values
   * are shared instances depends on the providers' scopes.
   */
  @Override
  public DataRepository get() {
    // The repository must exist before injection, since every inject call writes into this
    // instance. Each field stays null until its own inject call runs.
    DataRepository instance = newInstance();
    DataRepositoryMembersInjector.injectApiService(instance, apiServiceProvider.get());
    DataRepositoryMembersInjector.injectUserApiService(instance, userApiServiceProvider.get());
    DataRepositoryMembersInjector.injectConfigApiService(instance, configApiServiceProvider.get());
    DataRepositoryMembersInjector.injectLoginApiService(instance, loginApiServiceProvider.get());
    // This Context is used by downloadData only to resolve cache file paths.
    DataRepositoryMembersInjector.injectContext(instance, contextProvider.get());
    // FirebaseRemoteConfig is taken from its provider like every other dependency. If that
    // provider returns one shared instance, every repository built here uses the same config
    // object.
    DataRepositoryMembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
    return instance;
  }

  public static DataRepository_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<BnfApexApi> userApiServiceProvider,
      Provider<ConfigApiService> configApiServiceProvider,
      Provider<LoginApiService> loginApiServiceProvider, Provider<Context> contextProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new DataRepository_Factory(apiServiceProvider, userApiServiceProvider, configApiServiceProvider, loginApiServiceProvider, contextProvider, remoteConfigProvider);
  }

  /**
   * Returns a repository with all six injected fields unset; get() is the path in this factory
   * that fills them.
   */
  public static DataRepository newInstance() {
    return new DataRepository();
  }
}
