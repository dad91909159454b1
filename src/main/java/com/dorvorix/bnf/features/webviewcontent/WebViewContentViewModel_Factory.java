/*
 * Creates WebViewContentViewModel objects in two stages. First, get calls the constructor through
 * newInstance with thirteen values drawn from the first set of providers. It then writes thirteen
 * more values of the same types, plus AppPreferences, into the instance through
 * WebViewContentViewModel_MembersInjector. Each of the thirteen types therefore has two providers:
 * one feeds the constructor, and its twin with the suffix 2 feeds a field setter, so every view
 * model receives two get() results per type. The providers are kept in parameter order, and each
 * get call asks every one of them exactly once, in that order.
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
import com.dorvorix.bnf.repository.InteractionRepository;
import com.dorvorix.bnf.repository.IntroductionRepository;
import com.dorvorix.bnf.repository.MedicalDeviceRepository;
import com.dorvorix.bnf.repository.SummaryRepository;
import com.dorvorix.bnf.repository.WoundCareRepository;
import com.dorvorix.bnf.utilities.AppPreferences;

import javax.inject.Provider;

/**
 * Builds WebViewContentViewModel with its thirteen-repository constructor, then sets its injected
 * fields, the settings among them, which the constructor does not receive.
 */
public final class WebViewContentViewModel_Factory implements Provider<WebViewContentViewModel> {
  /**
   * Feeds the first constructor argument; its twin, monographRepositoryProvider2, feeds
   * injectMonographRepository.
   */
  private final Provider<DrugRepository2> monographRepositoryProvider;

  /**
   * Supplies a SummaryRepository as the second constructor argument.
   */
  private final Provider<SummaryRepository> drugSearchRepositoryProvider;

  /**
   * Supplies a GuidanceRepository as the third constructor argument.
   */
  private final Provider<GuidanceRepository> drugSummaryRepositoryProvider;

  /**
   * Supplies an IntroductionRepository as the fourth constructor argument.
   */
  private final Provider<IntroductionRepository> interactionRepositoryProvider;

  /**
   * Supplies a BorderLineRepository as the fifth constructor argument.
   */
  private final Provider<BorderLineRepository> borderLineRepositoryProvider;

  /**
   * Supplies a MedicalDeviceRepository as the sixth constructor argument.
   */
  private final Provider<MedicalDeviceRepository> drugLabelRepositoryProvider;

  private final Provider<WoundCareRepository> woundCareRepositoryProvider;

  /**
   * Supplies an InteractionRepository as the eighth constructor argument.
   */
  private final Provider<InteractionRepository> tagRepositoryProvider;

  private final Provider<GeneralInfoRepository> generalInfoRepositoryProvider;

  /**
   * Supplies a CautionaryRepository as the tenth constructor argument.
   */
  private final Provider<CautionaryRepository> cachedRepositoryProvider;

  private final Provider<AboutRepository> alertRepositoryProvider;

  /**
   * Supplies a NurseDao, a DAO type rather than a repository type, as the twelfth constructor
   * argument.
   */
  private final Provider<NurseDao> pricingRepositoryProvider;

  /**
   * Supplies a DrugRepository as the last constructor argument, while monographRepositoryProvider
   * supplies the first argument with DrugRepository2.
   */
  private final Provider<DrugRepository> sectionRepositoryProvider;

  /**
   * First provider of the second set: each provider ending in 2 supplies the value for one
   * members-injector setter rather than for the constructor.
   */
  private final Provider<DrugRepository2> monographRepositoryProvider2;

  private final Provider<SummaryRepository> drugSearchRepositoryProvider2;

  private final Provider<GuidanceRepository> drugSummaryRepositoryProvider2;

  private final Provider<IntroductionRepository> interactionRepositoryProvider2;

  private final Provider<BorderLineRepository> borderLineRepositoryProvider2;

  private final Provider<MedicalDeviceRepository> drugLabelRepositoryProvider2;

  private final Provider<WoundCareRepository> woundCareRepositoryProvider2;

  private final Provider<InteractionRepository> tagRepositoryProvider2;

  private final Provider<GeneralInfoRepository> generalInfoRepositoryProvider2;

  private final Provider<CautionaryRepository> cachedRepositoryProvider2;

  private final Provider<AboutRepository> alertRepositoryProvider2;

  private final Provider<NurseDao> pricingRepositoryProvider2;

  private final Provider<DrugRepository> sectionRepositoryProvider2;

  /**
   * This is the only provider without a twin, because the constructor takes no AppPreferences, so
   * injectSettings is the only way the settings reach the instance.
   */
  private final Provider<AppPreferences> settingsProvider;

  /**
   * Stores all twenty-seven providers without calling any of them, so a provider that fails does
   * so on the first get, not here.
   */
  public WebViewContentViewModel_Factory(Provider<DrugRepository2> monographRepositoryProvider,
      Provider<SummaryRepository> drugSearchRepositoryProvider,
      Provider<GuidanceRepository> drugSummaryRepositoryProvider,
      Provider<IntroductionRepository> interactionRepositoryProvider,
      Provider<BorderLineRepository> borderLineRepositoryProvider,
      Provider<MedicalDeviceRepository> drugLabelRepositoryProvider,
      Provider<WoundCareRepository> woundCareRepositoryProvider,
      Provider<InteractionRepository> tagRepositoryProvider,
      Provider<GeneralInfoRepository> generalInfoRepositoryProvider,
      Provider<CautionaryRepository> cachedRepositoryProvider,
      Provider<AboutRepository> alertRepositoryProvider,
      Provider<NurseDao> pricingRepositoryProvider,
      Provider<DrugRepository> sectionRepositoryProvider,
      Provider<DrugRepository2> monographRepositoryProvider2,
      Provider<SummaryRepository> drugSearchRepositoryProvider2,
      Provider<GuidanceRepository> drugSummaryRepositoryProvider2,
      Provider<IntroductionRepository> interactionRepositoryProvider2,
      Provider<BorderLineRepository> borderLineRepositoryProvider2,
      Provider<MedicalDeviceRepository> drugLabelRepositoryProvider2,
      Provider<WoundCareRepository> woundCareRepositoryProvider2,
      Provider<InteractionRepository> tagRepositoryProvider2,
      Provider<GeneralInfoRepository> generalInfoRepositoryProvider2,
      Provider<CautionaryRepository> cachedRepositoryProvider2,
      Provider<AboutRepository> alertRepositoryProvider2,
      Provider<NurseDao> pricingRepositoryProvider2,
      Provider<DrugRepository> sectionRepositoryProvider2,
      Provider<AppPreferences> settingsProvider) {
    this.monographRepositoryProvider = monographRepositoryProvider;
    this.drugSearchRepositoryProvider = drugSearchRepositoryProvider;
    this.drugSummaryRepositoryProvider = drugSummaryRepositoryProvider;
    this.interactionRepositoryProvider = interactionRepositoryProvider;
    this.borderLineRepositoryProvider = borderLineRepositoryProvider;
    this.drugLabelRepositoryProvider = drugLabelRepositoryProvider;
    this.woundCareRepositoryProvider = woundCareRepositoryProvider;
    this.tagRepositoryProvider = tagRepositoryProvider;
    this.generalInfoRepositoryProvider = generalInfoRepositoryProvider;
    this.cachedRepositoryProvider = cachedRepositoryProvider;
    this.alertRepositoryProvider = alertRepositoryProvider;
    this.pricingRepositoryProvider = pricingRepositoryProvider;
    this.sectionRepositoryProvider = sectionRepositoryProvider;
    this.monographRepositoryProvider2 = monographRepositoryProvider2;
    this.drugSearchRepositoryProvider2 = drugSearchRepositoryProvider2;
    this.drugSummaryRepositoryProvider2 = drugSummaryRepositoryProvider2;
    this.interactionRepositoryProvider2 = interactionRepositoryProvider2;
    this.borderLineRepositoryProvider2 = borderLineRepositoryProvider2;
    this.drugLabelRepositoryProvider2 = drugLabelRepositoryProvider2;
    this.woundCareRepositoryProvider2 = woundCareRepositoryProvider2;
    this.tagRepositoryProvider2 = tagRepositoryProvider2;
    this.generalInfoRepositoryProvider2 = generalInfoRepositoryProvider2;
    this.cachedRepositoryProvider2 = cachedRepositoryProvider2;
    this.alertRepositoryProvider2 = alertRepositoryProvider2;
    this.pricingRepositoryProvider2 = pricingRepositoryProvider2;
    this.sectionRepositoryProvider2 = sectionRepositoryProvider2;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public WebViewContentViewModel get() {
    // The thirteen arguments follow the order of newInstance's parameters. Swapping a provider
    // with its twin would still compile, because both have the same type, yet the values would go
    // to the wrong stage.
    WebViewContentViewModel instance = newInstance(monographRepositoryProvider.get(), drugSearchRepositoryProvider.get(), drugSummaryRepositoryProvider.get(), interactionRepositoryProvider.get(), borderLineRepositoryProvider.get(), drugLabelRepositoryProvider.get(), woundCareRepositoryProvider.get(), tagRepositoryProvider.get(), generalInfoRepositoryProvider.get(), cachedRepositoryProvider.get(), alertRepositoryProvider.get(), pricingRepositoryProvider.get(), sectionRepositoryProvider.get());
    // Whatever the constructor does has already run before any of these setters, so it cannot rely
    // on values that arrive only through field injection.
    WebViewContentViewModel_MembersInjector.injectMonographRepository(instance, monographRepositoryProvider2.get());
    WebViewContentViewModel_MembersInjector.injectDrugSearchRepository(instance, drugSearchRepositoryProvider2.get());
    WebViewContentViewModel_MembersInjector.injectDrugSummaryRepository(instance, drugSummaryRepositoryProvider2.get());
    WebViewContentViewModel_MembersInjector.injectInteractionRepository(instance, interactionRepositoryProvider2.get());
    WebViewContentViewModel_MembersInjector.injectBorderLineRepository(instance, borderLineRepositoryProvider2.get());
    WebViewContentViewModel_MembersInjector.injectDrugLabelRepository(instance, drugLabelRepositoryProvider2.get());
    WebViewContentViewModel_MembersInjector.injectWoundCareRepository(instance, woundCareRepositoryProvider2.get());
    WebViewContentViewModel_MembersInjector.injectTagRepository(instance, tagRepositoryProvider2.get());
    WebViewContentViewModel_MembersInjector.injectGeneralInfoRepository(instance, generalInfoRepositoryProvider2.get());
    WebViewContentViewModel_MembersInjector.injectCachedRepository(instance, cachedRepositoryProvider2.get());
    WebViewContentViewModel_MembersInjector.injectAlertRepository(instance, alertRepositoryProvider2.get());
    // injectPricingRepository receives a NurseDao from pricingRepositoryProvider2.
    WebViewContentViewModel_MembersInjector.injectPricingRepository(instance, pricingRepositoryProvider2.get());
    WebViewContentViewModel_MembersInjector.injectSectionRepository(instance, sectionRepositoryProvider2.get());
    // The settings are set last; no constructor parameter carries them, so they exist on the
    // instance only after this line.
    WebViewContentViewModel_MembersInjector.injectSettings(instance, settingsProvider.get());
    return instance;
  }

  /**
   * Takes the same twenty-seven parameters as the constructor and passes them through in the same
   * order, so both lists must be kept aligned.
   */
  public static WebViewContentViewModel_Factory create(Provider<DrugRepository2> monographRepositoryProvider,
      Provider<SummaryRepository> drugSearchRepositoryProvider,
      Provider<GuidanceRepository> drugSummaryRepositoryProvider,
      Provider<IntroductionRepository> interactionRepositoryProvider,
      Provider<BorderLineRepository> borderLineRepositoryProvider,
      Provider<MedicalDeviceRepository> drugLabelRepositoryProvider,
      Provider<WoundCareRepository> woundCareRepositoryProvider,
      Provider<InteractionRepository> tagRepositoryProvider,
      Provider<GeneralInfoRepository> generalInfoRepositoryProvider,
      Provider<CautionaryRepository> cachedRepositoryProvider,
      Provider<AboutRepository> alertRepositoryProvider,
      Provider<NurseDao> pricingRepositoryProvider,
      Provider<DrugRepository> sectionRepositoryProvider,
      Provider<DrugRepository2> monographRepositoryProvider2,
      Provider<SummaryRepository> drugSearchRepositoryProvider2,
      Provider<GuidanceRepository> drugSummaryRepositoryProvider2,
      Provider<IntroductionRepository> interactionRepositoryProvider2,
      Provider<BorderLineRepository> borderLineRepositoryProvider2,
      Provider<MedicalDeviceRepository> drugLabelRepositoryProvider2,
      Provider<WoundCareRepository> woundCareRepositoryProvider2,
      Provider<InteractionRepository> tagRepositoryProvider2,
      Provider<GeneralInfoRepository> generalInfoRepositoryProvider2,
      Provider<CautionaryRepository> cachedRepositoryProvider2,
      Provider<AboutRepository> alertRepositoryProvider2,
      Provider<NurseDao> pricingRepositoryProvider2,
      Provider<DrugRepository> sectionRepositoryProvider2,
      Provider<AppPreferences> settingsProvider) {
    return new WebViewContentViewModel_Factory(monographRepositoryProvider, drugSearchRepositoryProvider, drugSummaryRepositoryProvider, interactionRepositoryProvider, borderLineRepositoryProvider, drugLabelRepositoryProvider, woundCareRepositoryProvider, tagRepositoryProvider, generalInfoRepositoryProvider, cachedRepositoryProvider, alertRepositoryProvider, pricingRepositoryProvider, sectionRepositoryProvider, monographRepositoryProvider2, drugSearchRepositoryProvider2, drugSummaryRepositoryProvider2, interactionRepositoryProvider2, borderLineRepositoryProvider2, drugLabelRepositoryProvider2, woundCareRepositoryProvider2, tagRepositoryProvider2, generalInfoRepositoryProvider2, cachedRepositoryProvider2, alertRepositoryProvider2, pricingRepositoryProvider2, sectionRepositoryProvider2, settingsProvider);
  }

  /**
   * Calls the thirteen-argument constructor directly and sets none of the field-injected values,
   * so a caller that uses only this method gets an instance without those fields and without
   * settings.
   */
  public static WebViewContentViewModel newInstance(DrugRepository2 monographRepository,
      SummaryRepository drugSearchRepository,
      GuidanceRepository drugSummaryRepository,
      IntroductionRepository interactionRepository,
      BorderLineRepository borderLineRepository,
      MedicalDeviceRepository drugLabelRepository,
      WoundCareRepository woundCareRepository,
      InteractionRepository tagRepository,
      GeneralInfoRepository generalInfoRepository,
      CautionaryRepository cachedRepository,
      AboutRepository alertRepository,
      NurseDao pricingRepository,
      DrugRepository sectionRepository) {
    return new WebViewContentViewModel(monographRepository, drugSearchRepository, drugSummaryRepository, interactionRepository, borderLineRepository, drugLabelRepository, woundCareRepository, tagRepository, generalInfoRepository, cachedRepository, alertRepository, pricingRepository, sectionRepository);
  }
}
