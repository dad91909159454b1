/*
 * Salesforce SDK login screen used by BNF, with the action bar hidden, app status bar styling and
 * injected preferences. Releasing the back key does not go back inside the SDK screen; it opens
 * AuthenticationActivity and finishes this one. All other key events go to the SDK's normal
 * handling.
 */
package com.dorvorix.bnf.features.authentication;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.appcompat.app.ActionBar;

import app.di.AppComponentSpec;

import com.dorvorix.bnf.features.application.BNF;
import com.dorvorix.bnf.utilities.AppPreferences;
import com.dorvorix.bnf.utilities.ViewUtils;
import com.salesforce.androidsdk.ui.LoginActivity;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class SalesforceLoginActivity extends LoginActivity {
   @Inject
   public AppPreferences appSettings;

   /**
    * Same lookup as BaseActivity, needed because this class extends the SDK's LoginActivity rather
    * than BaseActivity.
    */
   public final AppComponentSpec getAppComponent() {
      Application application;
      application = this.getApplication();
      if(application instanceof BNF) {
         return ((BNF)application).getAppComponent();
      } else {
         throw (new RuntimeException("Could not locate AppComponent."));
      }
   }

   private final void navigateToAuthentication() {
      Intent intent = new Intent(this, AuthenticationActivity.class);
      this.startActivity(intent);
      this.finish();
   }

   @Override
   public boolean dispatchKeyEvent(KeyEvent event) {
      boolean handled;
      Intrinsics.checkNotNullParameter(event, "event");
      // Key code 4 is KEYCODE_BACK and action 1 is ACTION_UP, so only the release of back is
      // caught and the press goes to the SDK as usual.
      if(event.getKeyCode() == 4 && event.getAction() == 1) {
         this.navigateToAuthentication();
         handled = true;
      } else {
         handled = super.dispatchKeyEvent(event);
      }
      return handled;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ActionBar ab = this.getSupportActionBar();
      if (ab != null) {
         ab.hide();
      }
      // Injection runs after the SDK's onCreate, so appSettings is still null during
      // super.onCreate.
      this.getAppComponent().injectSalesforceLogin(this);
      ViewUtils.configureStatusBar(this.getWindow());

   }


}
