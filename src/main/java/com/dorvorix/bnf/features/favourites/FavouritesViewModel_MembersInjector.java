/*
 * Writes each repository into its FavouritesViewModel field, with one static method per field. The
 * assignments reach the fields directly because the fields have no access modifier and this class
 * is in the same package. FavouritesViewModel_Factory.get() calls all six right after
 * construction.
 */
package com.dorvorix.bnf.features.favourites;

import com.dorvorix.bnf.repository.BorderLineRepository;
import com.dorvorix.bnf.repository.DrugRepository2;
import com.dorvorix.bnf.repository.GuidanceRepository;
import com.dorvorix.bnf.repository.MedicalDeviceRepository;
import com.dorvorix.bnf.repository.SummaryRepository;
import com.dorvorix.bnf.repository.WoundCareRepository;

import dagger.MembersInjector;

public abstract class FavouritesViewModel_MembersInjector implements MembersInjector<FavouritesViewModel> {
  /**
   * Overwrites any earlier value without checking for null.
   */
  public static void injectDrugRepository(FavouritesViewModel instance,
      DrugRepository2 drugRepository) {
    instance.drugRepository = drugRepository;
  }

  public static void injectSummaryRepository(FavouritesViewModel instance,
      SummaryRepository summaryRepository) {
    instance.summaryRepository = summaryRepository;
  }

  public static void injectDeviceRepository(FavouritesViewModel instance,
      MedicalDeviceRepository deviceRepository) {
    instance.deviceRepository = deviceRepository;
  }

  public static void injectBorderLineRepository(FavouritesViewModel instance,
      BorderLineRepository borderLineRepository) {
    instance.borderLineRepository = borderLineRepository;
  }

  public static void injectWoundCareRepository(FavouritesViewModel instance,
      WoundCareRepository woundCareRepository) {
    instance.woundCareRepository = woundCareRepository;
  }

  public static void injectGuidanceRepository(FavouritesViewModel instance,
      GuidanceRepository guidanceRepository) {
    instance.guidanceRepository = guidanceRepository;
  }
}
