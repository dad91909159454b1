/*
 * Provider that resolves a Context and passes it to DatabaseModule.provideBnfDatabase to get the
 * BNF database.
 */
package com.dorvorix.bnf.dependencies.modules;

import android.content.Context;

import com.dorvorix.bnf.dependencies.modules.database.BNFDatabase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the BNF database. Each get() calls provideBnfDatabase again and so runs a new Room
 * build, so sharing one instance must be handled by whoever holds this factory.
 */
public final class DatabaseModule_ProvideBnfDatabaseFactory implements Provider<BNFDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideBnfDatabaseFactory(DatabaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BNFDatabase get() {
    // The DAO factories in this package that take a BNFDatabase provider pay this build on each of
    // their own get() calls when given this factory directly.
    return provideBnfDatabase(module, contextProvider.get());
  }

  public static DatabaseModule_ProvideBnfDatabaseFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideBnfDatabaseFactory(module, contextProvider);
  }

  /**
   * Static form for callers holding a Context. A null database from the module throws
   * NullPointerException here.
   */
  public static BNFDatabase provideBnfDatabase(DatabaseModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideBnfDatabase(context));
  }
}
