/*
 * Provider that builds an AppWorkerFactory by taking one instance from each of sixteen providers
 * and passing them, in a fixed order, to the AppWorkerFactory constructor. The constructor and
 * create() only store the providers. Nothing is resolved until get(), which calls every provider
 * once on each call and keeps no result. Whether the repositories are shared or fresh therefore
 * depends on the providers passed in. newInstance() is the plain constructor call that get() ends
 * in, and a caller that already holds the instances can use it directly.
 */
package app.worker;

import com.dorvorix.bnf.repository.AboutRepository;
import com.dorvorix.bnf.repository.BorderLineRepository;
import com.dorvorix.bnf.repository.CautionaryRepository;
import com.dorvorix.bnf.repository.DentalPractitionersRepository;
import com.dorvorix.bnf.repository.DrugRepository;
import com.dorvorix.bnf.repository.DrugRepository2;
import com.dorvorix.bnf.repository.GeneralInfoRepository;
import com.dorvorix.bnf.repository.GuidanceRepository;
import com.dorvorix.bnf.repository.InteractionRepository;
import com.dorvorix.bnf.repository.IntroductionRepository;
import com.dorvorix.bnf.repository.MedicalDeviceRepository;
import com.dorvorix.bnf.repository.NursePractitionersRepository;
import com.dorvorix.bnf.repository.ReferenceRepository;
import com.dorvorix.bnf.repository.SummaryRepository;
import com.dorvorix.bnf.repository.WoundCareRepository;
import com.dorvorix.bnf.utilities.AppPreferences;

import javax.inject.Provider;

import workers.AppWorkerFactory;

/**
 * Builds AppWorkerFactory through its constructor from the preferences and fifteen repository
 * providers, taken in the constructor's order.
 */
public final class AppWorkerFactory_Factory implements Provider<AppWorkerFactory> {
  /**
   * Supplies AppPreferences, which is passed first to the constructor.
   */
  private final Provider<AppPreferences> bnfCacheProvider;

  /**
   * Supplies DrugRepository2. The next field supplies DrugRepository, so the two drug repositories
   * sit in second and third position.
   */
  private final Provider<DrugRepository2> drugRepositoryProvider;

  /**
   * Supplies DrugRepository. It must stay third, directly after DrugRepository2, to match the
   * constructor.
   */
  private final Provider<DrugRepository> constituentsRepositoryProvider;

  private final Provider<WoundCareRepository> woundCareRepositoryProvider;

  private final Provider<SummaryRepository> summaryRepositoryProvider;

  /**
   * Holds IntroductionRepository, whatever the field name suggests. Its sixth place is what binds
   * it to the constructor.
   */
  private final Provider<IntroductionRepository> interactionRepositoryProvider;

  private final Provider<GuidanceRepository> guidanceRepositoryProvider;

  /**
   * The dental and nurse repository providers sit eighth and ninth.
   */
  private final Provider<DentalPractitionersRepository> dentalPractitionersRepositoryProvider;

  private final Provider<NursePractitionersRepository> nursePractitionersRepositoryProvider;

  private final Provider<BorderLineRepository> borderLineRepositoryProvider;

  private final Provider<MedicalDeviceRepository> medicalDeviceRepositoryProvider;

  private final Provider<AboutRepository> aboutRecordRepositoryProvider;

  /**
   * Holds ReferenceRepository, thirteenth in the argument list.
   */
  private final Provider<ReferenceRepository> malariaRepositoryProvider;

  /**
   * Holds InteractionRepository, fourteenth. It is a different type from the
   * IntroductionRepository provider above.
   */
  private final Provider<InteractionRepository> interactantRepositoryProvider;

  /**
   * GeneralInfoRepository and the CautionaryRepository on the next field close the list as the
   * fifteenth and sixteenth arguments.
   */
  private final Provider<GeneralInfoRepository> generalInformationRepositoryProvider;

  private final Provider<CautionaryRepository> cautionaryAndAdvisoryRepositoryProvider;

  /**
   * All sixteen types differ, so passing providers in the wrong order fails to compile instead of
   * silently swapping repositories. Null providers are not checked here and fail only at get().
   */
  public AppWorkerFactory_Factory(Provider<AppPreferences> bnfCacheProvider,
      Provider<DrugRepository2> drugRepositoryProvider,
      Provider<DrugRepository> constituentsRepositoryProvider,
      Provider<WoundCareRepository> woundCareRepositoryProvider,
      Provider<SummaryRepository> summaryRepositoryProvider,
      Provider<IntroductionRepository> interactionRepositoryProvider,
      Provider<GuidanceRepository> guidanceRepositoryProvider,
      Provider<DentalPractitionersRepository> dentalPractitionersRepositoryProvider,
      Provider<NursePractitionersRepository> nursePractitionersRepositoryProvider,
      Provider<BorderLineRepository> borderLineRepositoryProvider,
      Provider<MedicalDeviceRepository> medicalDeviceRepositoryProvider,
      Provider<AboutRepository> aboutRecordRepositoryProvider,
      Provider<ReferenceRepository> malariaRepositoryProvider,
      Provider<InteractionRepository> interactantRepositoryProvider,
      Provider<GeneralInfoRepository> generalInformationRepositoryProvider,
      Provider<CautionaryRepository> cautionaryAndAdvisoryRepositoryProvider) {
    // The providers are stored unchanged, and every get() reuses the same Provider objects for the
    // life of this factory.
    this.bnfCacheProvider = bnfCacheProvider;
    this.drugRepositoryProvider = drugRepositoryProvider;
    this.constituentsRepositoryProvider = constituentsRepositoryProvider;
    this.woundCareRepositoryProvider = woundCareRepositoryProvider;
    this.summaryRepositoryProvider = summaryRepositoryProvider;
    this.interactionRepositoryProvider = interactionRepositoryProvider;
    this.guidanceRepositoryProvider = guidanceRepositoryProvider;
    this.dentalPractitionersRepositoryProvider = dentalPractitionersRepositoryProvider;
    this.nursePractitionersRepositoryProvider = nursePractitionersRepositoryProvider;
    this.borderLineRepositoryProvider = borderLineRepositoryProvider;
    this.medicalDeviceRepositoryProvider = medicalDeviceRepositoryProvider;
    this.aboutRecordRepositoryProvider = aboutRecordRepositoryProvider;
    this.malariaRepositoryProvider = malariaRepositoryProvider;
    this.interactantRepositoryProvider = interactantRepositoryProvider;
    this.generalInformationRepositoryProvider = generalInformationRepositoryProvider;
    this.cautionaryAndAdvisoryRepositoryProvider = cautionaryAndAdvisoryRepositoryProvider;
  }

  /**
   * Each call resolves the providers left to right in argument order and builds a new
   * AppWorkerFactory. If one provider throws, the remaining ones are not called and no factory is
   * returned.
   */
  @Override
  public AppWorkerFactory get() {
    // For example, if bnfCacheProvider is an AppModule_ProvideAppPreferencesFactory, two calls to
    // get() make two AppPreferences wrappers, one for each AppWorkerFactory built.
    return newInstance(bnfCacheProvider.get(), drugRepositoryProvider.get(), constituentsRepositoryProvider.get(), woundCareRepositoryProvider.get(), summaryRepositoryProvider.get(), interactionRepositoryProvider.get(), guidanceRepositoryProvider.get(), dentalPractitionersRepositoryProvider.get(), nursePractitionersRepositoryProvider.get(), borderLineRepositoryProvider.get(), medicalDeviceRepositoryProvider.get(), aboutRecordRepositoryProvider.get(), malariaRepositoryProvider.get(), interactantRepositoryProvider.get(), generalInformationRepositoryProvider.get(), cautionaryAndAdvisoryRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor. It only stores the providers, so it never triggers a get().
   */
  public static AppWorkerFactory_Factory create(Provider<AppPreferences> bnfCacheProvider,
      Provider<DrugRepository2> drugRepositoryProvider,
      Provider<DrugRepository> constituentsRepositoryProvider,
      Provider<WoundCareRepository> woundCareRepositoryProvider,
      Provider<SummaryRepository> summaryRepositoryProvider,
      Provider<IntroductionRepository> interactionRepositoryProvider,
      Provider<GuidanceRepository> guidanceRepositoryProvider,
      Provider<DentalPractitionersRepository> dentalPractitionersRepositoryProvider,
      Provider<NursePractitionersRepository> nursePractitionersRepositoryProvider,
      Provider<BorderLineRepository> borderLineRepositoryProvider,
      Provider<MedicalDeviceRepository> medicalDeviceRepositoryProvider,
      Provider<AboutRepository> aboutRecordRepositoryProvider,
      Provider<ReferenceRepository> malariaRepositoryProvider,
      Provider<InteractionRepository> interactantRepositoryProvider,
      Provider<GeneralInfoRepository> generalInformationRepositoryProvider,
      Provider<CautionaryRepository> cautionaryAndAdvisoryRepositoryProvider) {
    return new AppWorkerFactory_Factory(bnfCacheProvider, drugRepositoryProvider, constituentsRepositoryProvider, woundCareRepositoryProvider, summaryRepositoryProvider, interactionRepositoryProvider, guidanceRepositoryProvider, dentalPractitionersRepositoryProvider, nursePractitionersRepositoryProvider, borderLineRepositoryProvider, medicalDeviceRepositoryProvider, aboutRecordRepositoryProvider, malariaRepositoryProvider, interactantRepositoryProvider, generalInformationRepositoryProvider, cautionaryAndAdvisoryRepositoryProvider);
  }

  /**
   * Takes resolved instances in the same sixteen-position order as the constructor it forwards to,
   * and bypasses the providers entirely.
   */
  public static AppWorkerFactory newInstance(AppPreferences bnfCache,
      DrugRepository2 drugRepository,
      DrugRepository constituentsRepository,
      WoundCareRepository woundCareRepository,
      SummaryRepository summaryRepository,
      IntroductionRepository interactionRepository,
      GuidanceRepository guidanceRepository,
      DentalPractitionersRepository dentalPractitionersRepository,
      NursePractitionersRepository nursePractitionersRepository,
      BorderLineRepository borderLineRepository,
      MedicalDeviceRepository medicalDeviceRepository,
      AboutRepository aboutRecordRepository,
      ReferenceRepository malariaRepository,
      InteractionRepository interactantRepository,
      GeneralInfoRepository generalInformationRepository,
      CautionaryRepository cautionaryAndAdvisoryRepository) {
    return new AppWorkerFactory(bnfCache, drugRepository, constituentsRepository, woundCareRepository, summaryRepository, interactionRepository, guidanceRepository, dentalPractitionersRepository, nursePractitionersRepository, borderLineRepository, medicalDeviceRepository, aboutRecordRepository, malariaRepository, interactantRepository, generalInformationRepository, cautionaryAndAdvisoryRepository);
  }
}
