/*
 * Sets each injected field of WebViewContentViewModel from outside the class, one static method
 * per @Inject field, fourteen in all. Each method only assigns its argument to the matching
 * package-visible field, so the calls can run in any order and a later call replaces an earlier
 * value. injectSettings is needed whenever the public constructor is used, because that
 * constructor leaves settings unset while the stylesheet and isBnfc reads in the model depend on
 * it.
 */
package com.dorvorix.bnf.features.webviewcontent;

import app.database.dao.NurseDao;

import com.dorvorix.bnf.repository.AboutRepository;
import com.dorvorix.bnf.repository.BorderLineRepository;
import com.dorvorix.bnf.repository.CautionaryRepository;
import com.dorvorix.bnf.repository.DrugRepository;
import com.dorvorix.bnf.repository.DrugRepository2;
import com.dorvorix.bnf.repository.GeneralInfoRepository;
import com.dorvorix.bnf.repository.GuidanceRepository;
import com.dorvorix.bnf.repository.IntroductionRepository;
import com.dorvorix.bnf.repository.InteractionRepository;
import com.dorvorix.bnf.repository.MedicalDeviceRepository;
import com.dorvorix.bnf.repository.SummaryRepository;
import com.dorvorix.bnf.repository.WoundCareRepository;
import com.dorvorix.bnf.utilities.AppPreferences;

import dagger.MembersInjector;

/**
 * The field each setter writes is chosen by its parameter type, not by matching names, e.g.
 * injectInteractionRepository takes an IntroductionRepository.
 */
public abstract class WebViewContentViewModel_MembersInjector implements MembersInjector<WebViewContentViewModel> {
  public static void injectAlertRepository(WebViewContentViewModel instance,
      AboutRepository alertRepository) {
    instance.alertRepository = alertRepository;
  }

  public static void injectBorderLineRepository(WebViewContentViewModel instance,
      BorderLineRepository borderLineRepository) {
    instance.borderLineRepository = borderLineRepository;
  }

  public static void injectCachedRepository(WebViewContentViewModel instance,
      CautionaryRepository cachedRepository) {
    instance.cachedRepository = cachedRepository;
  }

  public static void injectSectionRepository(WebViewContentViewModel instance,
      DrugRepository sectionRepository) {
    instance.sectionRepository = sectionRepository;
  }

  public static void injectMonographRepository(WebViewContentViewModel instance,
      DrugRepository2 monographRepository) {
    instance.monographRepository = monographRepository;
  }

  public static void injectGeneralInfoRepository(WebViewContentViewModel instance,
      GeneralInfoRepository generalInfoRepository) {
    instance.generalInfoRepository = generalInfoRepository;
  }

  public static void injectDrugSummaryRepository(WebViewContentViewModel instance,
      GuidanceRepository drugSummaryRepository) {
    instance.drugSummaryRepository = drugSummaryRepository;
  }

  public static void injectTagRepository(WebViewContentViewModel instance,
      InteractionRepository tagRepository) {
    instance.tagRepository = tagRepository;
  }

  /**
   * The only setter for a field that the public constructor never assigns.
   */
  public static void injectSettings(WebViewContentViewModel instance, AppPreferences settings) {
    instance.settings = settings;
  }

  public static void injectInteractionRepository(WebViewContentViewModel instance,
      IntroductionRepository interactionRepository) {
    instance.interactionRepository = interactionRepository;
  }

  public static void injectDrugLabelRepository(WebViewContentViewModel instance,
      MedicalDeviceRepository drugLabelRepository) {
    instance.drugLabelRepository = drugLabelRepository;
  }

  /**
   * The pricing field holds a NurseDao, which getDrugPricing observes by id.
   */
  public static void injectPricingRepository(WebViewContentViewModel instance,
      NurseDao pricingRepository) {
    instance.pricingRepository = pricingRepository;
  }

  public static void injectDrugSearchRepository(WebViewContentViewModel instance,
      SummaryRepository drugSearchRepository) {
    instance.drugSearchRepository = drugSearchRepository;
  }

  public static void injectWoundCareRepository(WebViewContentViewModel instance,
      WoundCareRepository woundCareRepository) {
    instance.woundCareRepository = woundCareRepository;
  }
}
