/*
 * Builds a graph of javax.inject Provider fields from one application Context and serves two
 * objects from it. The nested builder b_2 stores the Context and constructs this class. The
 * constructor runs e to assign all thirteen Provider fields. After that, a and b return whatever
 * the providers in s and y yield. The fields are set only in e, so every later call reads a fully
 * built graph.
 */
package com.google.android.datatransport.runtime;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.w_2;
import com.google.android.datatransport.runtime.scheduling.persistence.N_2;
import com.google.android.datatransport.runtime.scheduling.persistence.V_2;

import javax.inject.Provider;

final class e_2 extends u_2 {
  private Provider m;
  private Provider n;
  private Provider o;
  private Provider p;
  private Provider q;
  private Provider r;
  private Provider s;
  private Provider t;
  private Provider u;
  private Provider v;
  private Provider w;
  private Provider x;
  private Provider y;

  private e_2(Context applicationContextParam) {

    e(applicationContextParam);
  }

  public static u_2.a_2 d() {
    return new b_2();
  }

  @SuppressWarnings("unchecked")
  private void e(final Context applicationContextParam) {
    this.m = w0.a_2.a(k_2.a());

    this.n = w0.c_2.a(applicationContextParam);

    o =
      com.google.android.datatransport.runtime.backends.j_2.a(n, B0.c_2.a(), B0.d_2.a());

    p = w0.a_2.a(
      com.google.android.datatransport.runtime.backends.l_2.a(n,
        (com.google.android.datatransport.runtime.backends.j_2) o));

    this.q =
      V_2.a(n, com.google.android.datatransport.runtime.scheduling.persistence.g_2.a(),
        com.google.android.datatransport.runtime.scheduling.persistence.i_2.a());

    this.r =
      w0.a_2.a(com.google.android.datatransport.runtime.scheduling.persistence.h_2.a(n));

    this.s =
      w0.a_2.a(
        N_2.a(
          B0.c_2.a(),
          B0.d_2.a(),
          com.google.android.datatransport.runtime.scheduling.persistence.j_2.a(),
          q,
          r));

    this.t = z0.g_2.b(B0.c_2.a());

    this.u =
      z0.i_2.a(
        n,
        s,
        (z0.g_2) t,
        B0.d_2.a());

    this.v =
      z0.d_2.a(
        m,
        p,
        (z0.i_2) u,
        s,
        s);

    this.w =
      com.google.android.datatransport.runtime.scheduling.jobscheduling.s_2.a(
        n,
        p,
        s,
        u,
        m,
        s,
        B0.c_2.a(),
        B0.d_2.a(),
        s);

    this.x =
      w_2.a(
        m, s, u, s);

    this.y =
      w0.a_2.a(
        v_2.a(
          B0.c_2.a(),
          B0.d_2.a(),
          v,
          w,
          x));
  }

  @Override
  com.google.android.datatransport.runtime.scheduling.persistence.d_2 a() {
    // s is the same provider that is passed into v, w and x, so callers of a and the objects built
    // for b share that provider.
    return (com.google.android.datatransport.runtime.scheduling.persistence.d_2) s.get();
  }

  @Override
  t_2 b() {
    return (t_2) y.get();
  }

  private static final class b_2 implements u_2.a_2 {
    private Context a;

    @Override
    public u_2 a() {
      w0.e_2.a(a, Context.class);
      return new e_2(a);
    }

    @Override
    public b_2 b(Context context) {
      this.a = (Context) w0.e_2.b(context);
      return this;
    }
  }
}
