/*
 * Static setters that assign the network repository's six injected fields on a given instance: the
 * four services, the Android context and the remote config. Each method writes its argument
 * directly into the package-private field without checks, so a null leaves the field null. Every
 * field must be assigned before any repository method that uses it is called, since none of them
 * test for null.
 */
package com.dorvorix.bnf.repository;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.MembersInjector;

import network.ApiService;
import network.BnfApexApi;
import network.ConfigApiService;
import network.LoginApiService;

public abstract class DataRepositoryMembersInjector implements MembersInjector<DataRepository> {
  public static void injectApiService(DataRepository instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectContext(DataRepository instance, Context context) {
    instance.context = context;
  }

  public static void injectRemoteConfig(DataRepository instance,
      FirebaseRemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectUserApiService(DataRepository instance, BnfApexApi userApiService) {
    instance.userApiService = userApiService;
  }

  public static void injectConfigApiService(DataRepository instance,
      ConfigApiService configApiService) {
    instance.configApiService = configApiService;
  }

  public static void injectLoginApiService(DataRepository instance,
      LoginApiService loginApiService) {
    instance.loginApiService = loginApiService;
  }
}
