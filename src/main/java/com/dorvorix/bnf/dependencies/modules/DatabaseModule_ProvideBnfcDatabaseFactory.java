/*
 * Turns a Context into a BNFCDatabase. get() pulls a Context from contextProvider and passes it,
 * with the stored module, to the static provideCDatabase. That method calls
 * DatabaseModule.provideCDatabase and refuses a null result. Every get() repeats this whole path,
 * so whatever instance reuse exists must come from the code that holds this factory.
 */
package com.dorvorix.bnf.dependencies.modules;

import android.content.Context;

import com.dorvorix.bnf.dependencies.modules.database.BNFCDatabase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the BNFC database. Each get() calls provideCDatabase again and so runs a new Room
 * build, so single-instance behaviour must come from whoever holds this factory.
 */
public final class DatabaseModule_ProvideBnfcDatabaseFactory implements Provider<BNFCDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  /**
   * Construction stores the provider without calling it, so the Context is requested only when
   * get() runs.
   */
  public DatabaseModule_ProvideBnfcDatabaseFactory(DatabaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BNFCDatabase get() {
    // contextProvider.get() runs on every call, so each database is built from whichever Context
    // that provider returns at that moment.
    return provideCDatabase(module, contextProvider.get());
  }

  public static DatabaseModule_ProvideBnfcDatabaseFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideBnfcDatabaseFactory(module, contextProvider);
  }

  /**
   * If provideCDatabase returns null, Dagger's checkNotNullFromProvides throws a
   * NullPointerException instead of passing the null on.
   */
  public static BNFCDatabase provideCDatabase(DatabaseModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideCDatabase(context));
  }
}
