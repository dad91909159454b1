/*
 * Produces SearchViewModel instances from eleven providers. get() constructs a bare view model,
 * then sets each field through SearchViewModel_MembersInjector, calling each provider once in
 * declaration order and ending with the Android Context. The factory keeps only its providers, so
 * every get() returns a new view model. Whether repositories or the Context are shared between
 * view models is decided by the providers.
 */
package com.dorvorix.bnf.features.search;

import android.content.Context;

import com.dorvorix.bnf.repository.BorderLineRepository;
import com.dorvorix.bnf.repository.DrugRepository;
import com.dorvorix.bnf.repository.DrugRepository2;
import com.dorvorix.bnf.repository.GuidanceRepository;
import com.dorvorix.bnf.repository.InteractionRepository;
import com.dorvorix.bnf.repository.MedicalDeviceRepository;
import com.dorvorix.bnf.repository.ReferenceRepository;
import com.dorvorix.bnf.repository.SummaryRepository;
import com.dorvorix.bnf.repository.WoundCareRepository;
import com.dorvorix.bnf.utilities.AppPreferences;

import javax.inject.Provider;

/**
 * Builds SearchViewModel with its no-argument constructor, then fills its eleven injected fields.
 */
public final class SearchViewModel_Factory implements Provider<SearchViewModel> {
  /**
   * The first provider called in get(). Its DrugRepository2 goes to the field set by
   * injectDrugRepository.
   */
  private final Provider<DrugRepository2> drugRepositoryProvider;

  private final Provider<BorderLineRepository> borderLineRepositoryProvider;

  private final Provider<WoundCareRepository> woundCareRepositoryProvider;

  private final Provider<MedicalDeviceRepository> medicalDeviceRepositoryProvider;

  /**
   * Like the other repository providers, it maps to exactly one inject method with the matching
   * name, here injectGuidanceRepository.
   */
  private final Provider<GuidanceRepository> guidanceRepositoryProvider;

  private final Provider<SummaryRepository> summaryRepositoryProvider;

  /**
   * Typed ReferenceRepository. Its value goes to the field set by injectMalariaRepository.
   */
  private final Provider<ReferenceRepository> malariaRepositoryProvider;

  /**
   * Supplies the InteractionRepository passed to injectInteractantsRepository.
   */
  private final Provider<InteractionRepository> interactantsRepositoryProvider;

  /**
   * Supplies a DrugRepository, distinct in type from the DrugRepository2 of
   * drugRepositoryProvider, for injectConstituentsRepository.
   */
  private final Provider<DrugRepository> constituentsRepositoryProvider;

  /**
   * Supplies the AppPreferences for the field set by injectAppUtilities.
   */
  private final Provider<AppPreferences> appUtilitiesProvider;

  /**
   * An Android Context provider. Whatever Context it returns is stored in a field of the view
   * model.
   */
  private final Provider<Context> contextProvider;

  /**
   * Stores all eleven providers without calling them. A bad provider is noticed only when get()
   * first runs.
   */
  public SearchViewModel_Factory(Provider<DrugRepository2> drugRepositoryProvider,
      Provider<BorderLineRepository> borderLineRepositoryProvider,
      Provider<WoundCareRepository> woundCareRepositoryProvider,
      Provider<MedicalDeviceRepository> medicalDeviceRepositoryProvider,
      Provider<GuidanceRepository> guidanceRepositoryProvider,
      Provider<SummaryRepository> summaryRepositoryProvider,
      Provider<ReferenceRepository> malariaRepositoryProvider,
      Provider<InteractionRepository> interactantsRepositoryProvider,
      Provider<DrugRepository> constituentsRepositoryProvider,
      Provider<AppPreferences> appUtilitiesProvider,
      Provider<Context> contextProvider) {
    this.drugRepositoryProvider = drugRepositoryProvider;
    this.borderLineRepositoryProvider = borderLineRepositoryProvider;
    this.woundCareRepositoryProvider = woundCareRepositoryProvider;
    this.medicalDeviceRepositoryProvider = medicalDeviceRepositoryProvider;
    this.guidanceRepositoryProvider = guidanceRepositoryProvider;
    this.summaryRepositoryProvider = summaryRepositoryProvider;
    this.malariaRepositoryProvider = malariaRepositoryProvider;
    this.interactantsRepositoryProvider = interactantsRepositoryProvider;
    this.constituentsRepositoryProvider = constituentsRepositoryProvider;
    this.appUtilitiesProvider = appUtilitiesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchViewModel get() {
    SearchViewModel instance = newInstance();
    // Injection begins only after the constructor returns, so SearchViewModel's constructor cannot
    // use any of these eleven dependencies.
    SearchViewModel_MembersInjector.injectDrugRepository(instance, drugRepositoryProvider.get());
    SearchViewModel_MembersInjector.injectBorderLineRepository(instance, borderLineRepositoryProvider.get());
    SearchViewModel_MembersInjector.injectWoundCareRepository(instance, woundCareRepositoryProvider.get());
    SearchViewModel_MembersInjector.injectMedicalDeviceRepository(instance, medicalDeviceRepositoryProvider.get());
    SearchViewModel_MembersInjector.injectGuidanceRepository(instance, guidanceRepositoryProvider.get());
    SearchViewModel_MembersInjector.injectSummaryRepository(instance, summaryRepositoryProvider.get());
    SearchViewModel_MembersInjector.injectMalariaRepository(instance, malariaRepositoryProvider.get());
    SearchViewModel_MembersInjector.injectInteractantsRepository(instance, interactantsRepositoryProvider.get());
    SearchViewModel_MembersInjector.injectConstituentsRepository(instance, constituentsRepositoryProvider.get());
    SearchViewModel_MembersInjector.injectAppUtilities(instance, appUtilitiesProvider.get());
    // Context is fetched last. If any earlier provider throws, this one is never called and the
    // partly filled instance is dropped.
    SearchViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Static alias for the constructor, with the same eleven parameters in the same order. It stores
   * them without calling any of them.
   */
  public static SearchViewModel_Factory create(Provider<DrugRepository2> drugRepositoryProvider,
      Provider<BorderLineRepository> borderLineRepositoryProvider,
      Provider<WoundCareRepository> woundCareRepositoryProvider,
      Provider<MedicalDeviceRepository> medicalDeviceRepositoryProvider,
      Provider<GuidanceRepository> guidanceRepositoryProvider,
      Provider<SummaryRepository> summaryRepositoryProvider,
      Provider<ReferenceRepository> malariaRepositoryProvider,
      Provider<InteractionRepository> interactantsRepositoryProvider,
      Provider<DrugRepository> constituentsRepositoryProvider,
      Provider<AppPreferences> appUtilitiesProvider,
      Provider<Context> contextProvider) {
    // The argument order matches the constructor exactly.
    return new SearchViewModel_Factory(drugRepositoryProvider, borderLineRepositoryProvider, woundCareRepositoryProvider, medicalDeviceRepositoryProvider, guidanceRepositoryProvider, summaryRepositoryProvider, malariaRepositoryProvider, interactantsRepositoryProvider, constituentsRepositoryProvider, appUtilitiesProvider, contextProvider);
  }

  /**
   * Returns a SearchViewModel with none of its eleven dependencies set. Callers outside get() must
   * inject each field themselves before use.
   */
  public static SearchViewModel newInstance() {
    return new SearchViewModel();
  }
}
