package com.dorvorix.bnf.dependencies.modules;

import android.content.Context;

import com.dorvorix.bnf.dependencies.modules.database.BNFDatabase;

import javax.inject.Provider;

/**
 * Supplies the BNF database. Each get() calls provideBnfDatabase again and so runs a new Room
 * build, so sharing one instance must be handled by whoever holds this factory.
 */
public final class ProvideDatabaseFactory implements Provider<BNFDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public ProvideDatabaseFactory(DatabaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BNFDatabase get() {
    return provideBnfDatabase(module, contextProvider.get());
  }

  public static ProvideDatabaseFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new ProvideDatabaseFactory(module, contextProvider);
  }

  public static BNFDatabase provideBnfDatabase(DatabaseModule instance, Context context) {
    return B2.d_2.d(instance.provideBnfDatabase(context));
  }
}
