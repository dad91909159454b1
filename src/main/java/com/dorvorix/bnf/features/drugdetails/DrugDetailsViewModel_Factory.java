/*
 * Produces DrugDetailsViewModel instances from fifteen providers. get() fetches fourteen
 * dependencies and passes them, in one fixed order, to the constructor through newInstance. It
 * then injects a fifteenth, a second DrugRepository2, through
 * DrugDetailsViewModel_MembersInjector. The factory holds no other state: each get() calls every
 * provider exactly once and returns a distinct view model. The parameter order must match across
 * the constructor, create and newInstance. Two of the providers share the DrugRepository2 type, so
 * swapping those two would still compile.
 */
package com.dorvorix.bnf.features.drugdetails;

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
 * Builds DrugDetailsViewModel with its fourteen-argument constructor, then sets its repository
 * field.
 */
public final class DrugDetailsViewModel_Factory implements Provider<DrugDetailsViewModel> {
  /**
   * Feeds the constructor's first argument. A separate provider of the same type,
   * repositoryProvider, feeds the injected field instead.
   */
  private final Provider<DrugRepository2> centralRepoProvider;

  /**
   * Feeds the second constructor argument. Each provider after it maps to the next constructor
   * position in turn.
   */
  private final Provider<SummaryRepository> summaryRepositoryProvider;

  private final Provider<GuidanceRepository> guidanceRepositoryProvider;

  private final Provider<IntroductionRepository> introductionRepositoryProvider;

  private final Provider<BorderLineRepository> borderLineRepositoryProvider;

  private final Provider<MedicalDeviceRepository> medicalDeviceRepositoryProvider;

  private final Provider<WoundCareRepository> woundCareRepositoryProvider;

  private final Provider<InteractionRepository> interactionRepositoryProvider;

  private final Provider<GeneralInfoRepository> generalInfoRepositoryProvider;

  private final Provider<CautionaryRepository> cautionaryRepositoryProvider;

  private final Provider<AboutRepository> aboutRepositoryProvider;

  /**
   * The only provider here whose type is a DAO rather than a repository. It feeds the twelfth
   * constructor argument.
   */
  private final Provider<NurseDao> nurseDaoProvider;

  /**
   * Distinct in type from the DrugRepository2 providers. It feeds the thirteenth constructor
   * argument.
   */
  private final Provider<DrugRepository> drugRepositoryProvider;

  /**
   * Supplies the AppPreferences passed as the constructor's fourteenth and last argument.
   */
  private final Provider<AppPreferences> resourceHelperProvider;

  /**
   * Used only after construction, for field injection. It is never passed to the constructor, even
   * though its type matches centralRepoProvider.
   */
  private final Provider<DrugRepository2> repositoryProvider;

  /**
   * Stores the providers without calling them, so building the factory never creates a dependency.
   */
  public DrugDetailsViewModel_Factory(Provider<DrugRepository2> centralRepoProvider,
      Provider<SummaryRepository> summaryRepositoryProvider,
      Provider<GuidanceRepository> guidanceRepositoryProvider,
      Provider<IntroductionRepository> introductionRepositoryProvider,
      Provider<BorderLineRepository> borderLineRepositoryProvider,
      Provider<MedicalDeviceRepository> medicalDeviceRepositoryProvider,
      Provider<WoundCareRepository> woundCareRepositoryProvider,
      Provider<InteractionRepository> interactionRepositoryProvider,
      Provider<GeneralInfoRepository> generalInfoRepositoryProvider,
      Provider<CautionaryRepository> cautionaryRepositoryProvider,
      Provider<AboutRepository> aboutRepositoryProvider,
      Provider<NurseDao> nurseDaoProvider,
      Provider<DrugRepository> drugRepositoryProvider,
      Provider<AppPreferences> resourceHelperProvider,
      Provider<DrugRepository2> repositoryProvider) {
    // Plain assignments with no null checks. A null provider fails only later, when get() calls
    // it.
    this.centralRepoProvider = centralRepoProvider;
    this.summaryRepositoryProvider = summaryRepositoryProvider;
    this.guidanceRepositoryProvider = guidanceRepositoryProvider;
    this.introductionRepositoryProvider = introductionRepositoryProvider;
    this.borderLineRepositoryProvider = borderLineRepositoryProvider;
    this.medicalDeviceRepositoryProvider = medicalDeviceRepositoryProvider;
    this.woundCareRepositoryProvider = woundCareRepositoryProvider;
    this.interactionRepositoryProvider = interactionRepositoryProvider;
    this.generalInfoRepositoryProvider = generalInfoRepositoryProvider;
    this.cautionaryRepositoryProvider = cautionaryRepositoryProvider;
    this.aboutRepositoryProvider = aboutRepositoryProvider;
    this.nurseDaoProvider = nurseDaoProvider;
    this.drugRepositoryProvider = drugRepositoryProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DrugDetailsViewModel get() {
    // Java evaluates arguments left to right, so the providers are called in declaration order. If
    // one throws, the later ones are never called and no view model is built.
    DrugDetailsViewModel instance = newInstance(centralRepoProvider.get(), summaryRepositoryProvider.get(), guidanceRepositoryProvider.get(), introductionRepositoryProvider.get(), borderLineRepositoryProvider.get(), medicalDeviceRepositoryProvider.get(), woundCareRepositoryProvider.get(), interactionRepositoryProvider.get(), generalInfoRepositoryProvider.get(), cautionaryRepositoryProvider.get(), aboutRepositoryProvider.get(), nurseDaoProvider.get(), drugRepositoryProvider.get(), resourceHelperProvider.get());
    // The field is set after construction, so the constructor body cannot see it. Whether it holds
    // the same object as centralRepo depends on the DrugRepository2 provider.
    DrugDetailsViewModel_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  /**
   * Static entry point equal to the constructor. The fifteen providers must be passed in the same
   * order as the fields.
   */
  public static DrugDetailsViewModel_Factory create(Provider<DrugRepository2> centralRepoProvider,
      Provider<SummaryRepository> summaryRepositoryProvider,
      Provider<GuidanceRepository> guidanceRepositoryProvider,
      Provider<IntroductionRepository> introductionRepositoryProvider,
      Provider<BorderLineRepository> borderLineRepositoryProvider,
      Provider<MedicalDeviceRepository> medicalDeviceRepositoryProvider,
      Provider<WoundCareRepository> woundCareRepositoryProvider,
      Provider<InteractionRepository> interactionRepositoryProvider,
      Provider<GeneralInfoRepository> generalInfoRepositoryProvider,
      Provider<CautionaryRepository> cautionaryRepositoryProvider,
      Provider<AboutRepository> aboutRepositoryProvider,
      Provider<NurseDao> nurseDaoProvider,
      Provider<DrugRepository> drugRepositoryProvider,
      Provider<AppPreferences> resourceHelperProvider,
      Provider<DrugRepository2> repositoryProvider) {
    return new DrugDetailsViewModel_Factory(centralRepoProvider, summaryRepositoryProvider, guidanceRepositoryProvider, introductionRepositoryProvider, borderLineRepositoryProvider, medicalDeviceRepositoryProvider, woundCareRepositoryProvider, interactionRepositoryProvider, generalInfoRepositoryProvider, cautionaryRepositoryProvider, aboutRepositoryProvider, nurseDaoProvider, drugRepositoryProvider, resourceHelperProvider, repositoryProvider);
  }

  /**
   * Builds the view model from ready values, with no provider calls and no field injection, so the
   * injected repository field is left to the caller.
   */
  public static DrugDetailsViewModel newInstance(DrugRepository2 centralRepo,
      SummaryRepository summaryRepository,
      GuidanceRepository guidanceRepository,
      IntroductionRepository introductionRepository,
      BorderLineRepository borderLineRepository,
      MedicalDeviceRepository medicalDeviceRepository,
      WoundCareRepository woundCareRepository,
      InteractionRepository interactionRepository,
      GeneralInfoRepository generalInfoRepository,
      CautionaryRepository cautionaryRepository,
      AboutRepository aboutRepository,
      NurseDao nurseDao,
      DrugRepository drugRepository,
      AppPreferences resourceHelper) {
    // The argument order mirrors the parameter list above one to one. The constructor itself
    // decides what to do with each dependency.
    return new DrugDetailsViewModel(centralRepo, summaryRepository, guidanceRepository, introductionRepository, borderLineRepository, medicalDeviceRepository, woundCareRepository, interactionRepository, generalInfoRepository, cautionaryRepository, aboutRepository, nurseDao, drugRepository, resourceHelper);
  }
}
