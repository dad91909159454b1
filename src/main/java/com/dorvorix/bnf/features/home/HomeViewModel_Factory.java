/*
 * Produces HomeViewModel instances from nine providers. get() builds a bare view model through
 * newInstance, then sets its dependencies one at a time through HomeViewModel_MembersInjector.
 * Each provider is called once, in the order the fields are declared. Nothing is cached between
 * calls, so each get() returns a new view model. Whether two view models share a dependency
 * depends on the providers.
 */
package com.dorvorix.bnf.features.home;

import com.dorvorix.bnf.repository.AboutRepository;
import com.dorvorix.bnf.repository.BorderLineRepository;
import com.dorvorix.bnf.repository.DataRepository;
import com.dorvorix.bnf.repository.DrugRepository2;
import com.dorvorix.bnf.repository.GuidanceRepository;
import com.dorvorix.bnf.repository.MedicalDeviceRepository;
import com.dorvorix.bnf.repository.SummaryRepository;
import com.dorvorix.bnf.repository.WoundCareRepository;
import com.dorvorix.bnf.utilities.AppPreferences;

import javax.inject.Provider;

/**
 * Builds HomeViewModel with its no-argument constructor, then fills its nine injected fields.
 */
public final class HomeViewModel_Factory implements Provider<HomeViewModel> {
  /**
   * Typed DataRepository. Its value goes to the field set by injectFavouriteRepository.
   */
  private final Provider<DataRepository> favouriteRepositoryProvider;

  private final Provider<DrugRepository2> drugRepositoryProvider;

  private final Provider<SummaryRepository> summaryRepositoryProvider;

  private final Provider<MedicalDeviceRepository> deviceRepositoryProvider;

  private final Provider<BorderLineRepository> borderLineRepositoryProvider;

  private final Provider<WoundCareRepository> woundCareRepositoryProvider;

  private final Provider<GuidanceRepository> guidanceRepositoryProvider;

  /**
   * Feeds injectPreferences. Its AppPreferences is the only dependency here that is not a
   * repository.
   */
  private final Provider<AppPreferences> preferencesProvider;

  /**
   * Provides an AboutRepository, which get() injects through injectTokenStore.
   */
  private final Provider<AboutRepository> tokenStoreProvider;

  /**
   * Only stores the nine providers. None is called until get(), so a failing provider fails then,
   * not here.
   */
  public HomeViewModel_Factory(Provider<DataRepository> favouriteRepositoryProvider,
      Provider<DrugRepository2> drugRepositoryProvider,
      Provider<SummaryRepository> summaryRepositoryProvider,
      Provider<MedicalDeviceRepository> deviceRepositoryProvider,
      Provider<BorderLineRepository> borderLineRepositoryProvider,
      Provider<WoundCareRepository> woundCareRepositoryProvider,
      Provider<GuidanceRepository> guidanceRepositoryProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<AboutRepository> tokenStoreProvider) {
    this.favouriteRepositoryProvider = favouriteRepositoryProvider;
    this.drugRepositoryProvider = drugRepositoryProvider;
    this.summaryRepositoryProvider = summaryRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.borderLineRepositoryProvider = borderLineRepositoryProvider;
    this.woundCareRepositoryProvider = woundCareRepositoryProvider;
    this.guidanceRepositoryProvider = guidanceRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.tokenStoreProvider = tokenStoreProvider;
  }

  @Override
  public HomeViewModel get() {
    HomeViewModel instance = newInstance();
    // Injection starts only after construction completes, so HomeViewModel's constructor sees
    // every one of these fields unset.
    HomeViewModel_MembersInjector.injectFavouriteRepository(instance, favouriteRepositoryProvider.get());
    HomeViewModel_MembersInjector.injectDrugRepository(instance, drugRepositoryProvider.get());
    HomeViewModel_MembersInjector.injectSummaryRepository(instance, summaryRepositoryProvider.get());
    HomeViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepositoryProvider.get());
    HomeViewModel_MembersInjector.injectBorderLineRepository(instance, borderLineRepositoryProvider.get());
    HomeViewModel_MembersInjector.injectWoundCareRepository(instance, woundCareRepositoryProvider.get());
    HomeViewModel_MembersInjector.injectGuidanceRepository(instance, guidanceRepositoryProvider.get());
    HomeViewModel_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    // If any provider above throws, get() exits with that exception and the partly injected view
    // model is discarded. Fields already set are not rolled back, but nothing refers to the
    // object.
    HomeViewModel_MembersInjector.injectTokenStore(instance, tokenStoreProvider.get());
    return instance;
  }

  /**
   * Static alias for the constructor, taking the same nine providers in the same order.
   */
  public static HomeViewModel_Factory create(Provider<DataRepository> favouriteRepositoryProvider,
      Provider<DrugRepository2> drugRepositoryProvider,
      Provider<SummaryRepository> summaryRepositoryProvider,
      Provider<MedicalDeviceRepository> deviceRepositoryProvider,
      Provider<BorderLineRepository> borderLineRepositoryProvider,
      Provider<WoundCareRepository> woundCareRepositoryProvider,
      Provider<GuidanceRepository> guidanceRepositoryProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<AboutRepository> tokenStoreProvider) {
    return new HomeViewModel_Factory(favouriteRepositoryProvider, drugRepositoryProvider, summaryRepositoryProvider, deviceRepositoryProvider, borderLineRepositoryProvider, woundCareRepositoryProvider, guidanceRepositoryProvider, preferencesProvider, tokenStoreProvider);
  }

  /**
   * Public, so other code can build the bare view model. Such a view model carries none of the
   * nine dependencies until they are injected.
   */
  public static HomeViewModel newInstance() {
    return new HomeViewModel();
  }
}
