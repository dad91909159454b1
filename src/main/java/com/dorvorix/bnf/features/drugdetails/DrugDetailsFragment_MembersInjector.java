/*
 * Sets the fragment's package-visible preferences field directly; it must run before onResume
 * reads the toolbar title from it.
 */
package com.dorvorix.bnf.features.drugdetails;

import com.dorvorix.bnf.utilities.AppPreferences;

import dagger.MembersInjector;

public abstract class DrugDetailsFragment_MembersInjector implements MembersInjector<DrugDetailsFragment> {
  public static void injectPreferences(DrugDetailsFragment instance,
      AppPreferences resourceHelper) {
    instance.resourceHelper = resourceHelper;
  }
}
