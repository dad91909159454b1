/*
 * Hands out a single shared instance through a nested holder class; as a provider, its get simply
 * returns the Executor produced by the static method b.
 */
package com.google.android.datatransport.runtime;

import java.util.concurrent.Executor;

public final class k_2 implements w0.b_2 {

  private static final class a_2 {
    private static final k_2 a = new k_2();
  }

  public static k_2 a() {
    return a_2.a;
  }

  public static Executor b() {
    return (Executor) w0.e_2.c(j_2.a(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Executor get() {
    return b();
  }
}
