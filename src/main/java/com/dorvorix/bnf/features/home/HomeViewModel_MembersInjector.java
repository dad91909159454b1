/*
 * Dagger member injector for HomeViewModel, matching its @Inject fields. Each static method copies
 * one repository, or the preferences object, into the matching package-visible field. The methods
 * don't depend on each other, so their order is free. Every field must be set before any of the
 * view model's threads run, because those threads read the fields without null checks.
 */
package com.dorvorix.bnf.features.home;

import com.dorvorix.bnf.repository.MedicalDeviceRepository;
import com.dorvorix.bnf.repository.SummaryRepository;
import com.dorvorix.bnf.repository.WoundCareRepository;
import com.dorvorix.bnf.repository.AboutRepository;
import com.dorvorix.bnf.repository.DataRepository;
import com.dorvorix.bnf.repository.BorderLineRepository;
import com.dorvorix.bnf.repository.DrugRepository2;
import com.dorvorix.bnf.repository.GuidanceRepository;
import com.dorvorix.bnf.utilities.AppPreferences;

import dagger.MembersInjector;

public abstract class HomeViewModel_MembersInjector implements MembersInjector<HomeViewModel> {

  /**
   * DataRepository is stored in favouriteRepository, which handles both the upload and the fetch
   * of favourites.
   */
  public static void injectFavouriteRepository(HomeViewModel instance,
      DataRepository favouriteRepository) {
    instance.favouriteRepository = favouriteRepository;
  }

  public static void injectDrugRepository(HomeViewModel instance, DrugRepository2 drugRepository) {
    instance.drugRepository = drugRepository;
  }

  public static void injectSummaryRepository(HomeViewModel instance,
      SummaryRepository summaryRepository) {
    instance.summaryRepository = summaryRepository;
  }

  /**
   * preferences supplies the favourite lists, sync times and session start date.
   */
  public static void injectPreferences(HomeViewModel instance, AppPreferences preferences) {
    instance.preferences = preferences;
  }

  /**
   * The AboutRepository is stored in tokenStore, the field that checkTokenStale reads for the
   * about version.
   */
  public static void injectTokenStore(HomeViewModel instance, AboutRepository tokenStore) {
    instance.tokenStore = tokenStore;
  }

  public static void injectDeviceRepository(HomeViewModel instance,
      MedicalDeviceRepository deviceRepository) {
    instance.deviceRepository = deviceRepository;
  }

  public static void injectWoundCareRepository(HomeViewModel instance,
      WoundCareRepository woundCareRepository) {
    instance.woundCareRepository = woundCareRepository;
  }

  public static void injectGuidanceRepository(HomeViewModel instance,
      GuidanceRepository guidanceRepository) {
    instance.guidanceRepository = guidanceRepository;
  }

  public static void injectBorderLineRepository(HomeViewModel instance,
      BorderLineRepository borderLineRepository) {
    instance.borderLineRepository = borderLineRepository;
  }
}
