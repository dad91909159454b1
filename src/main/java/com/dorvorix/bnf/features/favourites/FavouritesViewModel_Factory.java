/*
 * Builds FavouritesViewModel instances for dependency injection. It holds one Provider per
 * repository. get() constructs the view model through its no-argument constructor and then passes
 * each repository to FavouritesViewModel_MembersInjector, which writes it into the matching field.
 * The six assignments are independent of each other. All of them must be finished before any load
 * or favourite method runs, since each of those methods reads one of these fields.
 */
package com.dorvorix.bnf.features.favourites;

import com.dorvorix.bnf.repository.BorderLineRepository;
import com.dorvorix.bnf.repository.DrugRepository2;
import com.dorvorix.bnf.repository.GuidanceRepository;
import com.dorvorix.bnf.repository.MedicalDeviceRepository;
import com.dorvorix.bnf.repository.SummaryRepository;
import com.dorvorix.bnf.repository.WoundCareRepository;

import javax.inject.Provider;

public final class FavouritesViewModel_Factory implements Provider<FavouritesViewModel> {
  private final Provider<DrugRepository2> drugRepositoryProvider;

  private final Provider<SummaryRepository> summaryRepositoryProvider;

  private final Provider<MedicalDeviceRepository> deviceRepositoryProvider;

  private final Provider<BorderLineRepository> borderLineRepositoryProvider;

  private final Provider<WoundCareRepository> woundCareRepositoryProvider;

  private final Provider<GuidanceRepository> guidanceRepositoryProvider;

  /**
   * Only stores the providers; no repository is requested until get() is called.
   */
  public FavouritesViewModel_Factory(Provider<DrugRepository2> drugRepositoryProvider,
      Provider<SummaryRepository> summaryRepositoryProvider,
      Provider<MedicalDeviceRepository> deviceRepositoryProvider,
      Provider<BorderLineRepository> borderLineRepositoryProvider,
      Provider<WoundCareRepository> woundCareRepositoryProvider,
      Provider<GuidanceRepository> guidanceRepositoryProvider) {
    this.drugRepositoryProvider = drugRepositoryProvider;
    this.summaryRepositoryProvider = summaryRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.borderLineRepositoryProvider = borderLineRepositoryProvider;
    this.woundCareRepositoryProvider = woundCareRepositoryProvider;
    this.guidanceRepositoryProvider = guidanceRepositoryProvider;
  }

  /**
   * Static entry point that does the same as the constructor and takes the providers in the same
   * order.
   */
  public static FavouritesViewModel_Factory create(
      Provider<DrugRepository2> drugRepositoryProvider,
      Provider<SummaryRepository> summaryRepositoryProvider,
      Provider<MedicalDeviceRepository> deviceRepositoryProvider,
      Provider<BorderLineRepository> borderLineRepositoryProvider,
      Provider<WoundCareRepository> woundCareRepositoryProvider,
      Provider<GuidanceRepository> guidanceRepositoryProvider) {
    return new FavouritesViewModel_Factory(drugRepositoryProvider, summaryRepositoryProvider, deviceRepositoryProvider, borderLineRepositoryProvider, woundCareRepositoryProvider, guidanceRepositoryProvider);
  }

  /**
   * Creates a bare instance whose repository fields are all null until get() fills them.
   */
  public static FavouritesViewModel newInstance() {
    return new FavouritesViewModel();
  }

  @Override
  public FavouritesViewModel get() {
    // The constructor has already posted true to the visibility LiveData before any field is
    // injected.
    FavouritesViewModel instance = newInstance();
    // Each provider is asked for a value once per get() call, in the order drugs, summaries,
    // devices, border lines, wound care, guidance.
    FavouritesViewModel_MembersInjector.injectDrugRepository(instance, drugRepositoryProvider.get());
    FavouritesViewModel_MembersInjector.injectSummaryRepository(instance, summaryRepositoryProvider.get());
    FavouritesViewModel_MembersInjector.injectDeviceRepository(instance, deviceRepositoryProvider.get());
    FavouritesViewModel_MembersInjector.injectBorderLineRepository(instance, borderLineRepositoryProvider.get());
    FavouritesViewModel_MembersInjector.injectWoundCareRepository(instance, woundCareRepositoryProvider.get());
    FavouritesViewModel_MembersInjector.injectGuidanceRepository(instance, guidanceRepositoryProvider.get());
    return instance;
  }
}
