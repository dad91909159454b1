/*
 * Provides MedicalDeviceFragment with an AppPreferences stored in its titleProvider field, through
 * one static assignment that accepts null without complaint.
 */
package com.dorvorix.bnf.features.medicaldevices;

import com.dorvorix.bnf.utilities.AppPreferences;

import dagger.MembersInjector;

public abstract class MedicalDeviceFragment_MembersInjector implements MembersInjector<MedicalDeviceFragment> {
	 /**
	  * Writes the package-private field directly, so this class must stay in the same package.
	  */
	 public static void injectTitleProvider(MedicalDeviceFragment instance, AppPreferences titleProvider) {
    instance.titleProvider = titleProvider;
  }
}
