/*
 * Assembles the app's object graph from an AppModule, a NetworkModule, a DatabaseModule and the
 * BNF application, then fills fields of activities, fragments, a service, a worker and the
 * application. initialize builds every provider once, in dependency order. Shared objects such as
 * context, preferences, both databases, DAOs, network clients, Firebase objects and WorkManager
 * are wrapped in DoubleCheck, while repositories and view models are unscoped, so each get()
 * builds a new one. Each public inject method hands its argument to a private helper that calls
 * member injectors with values read from those providers. The only way to get a component is
 * through the builder, which requires the application and an AppModule.
 */
package app.di;

import android.content.Context;

import androidx.work.WorkManager;

import network.ApiService;
import network.BnfApexApi;
import network.LoginApiService;
import network.ConfigApiService;
import app.ui.cautionary.CautionaryFragment;
import app.database.dao.SummaryLiveLookup;
import app.database.dao.BulkInsertDao;
import app.database.dao.DrugDao;
import app.database.dao.ContentInsertDao;
import app.database.dao.ClearDao;
import app.database.dao.BorderLineDao;
import app.database.dao.ConstituentsNameDao;
import app.database.dao.DrugDao2;
import app.database.dao.GuidanceDao;
import app.database.dao.InteractionDao;
import app.database.dao.LookupQueries;
import app.database.dao.CautionaryAndAdvisoryDao;
import app.database.dao.MedicalDeviceDao;
import app.database.dao.NurseDao;
import app.database.dao.GeneralInfoDao;
import app.database.dao.MalariaDao;
import app.database.dao.SummaryTitleDao;
import dao.WoundCareDao;
import app.viewmodel.ViewModelFactory;
import workers.AppWorkerFactory;
import app.worker.AppWorkerFactory_Factory;

import com.google.common.collect.ImmutableMap;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.dorvorix.bnf.dependencies.modules.AppModule;
import com.dorvorix.bnf.dependencies.modules.AppModule_ProvideAppPreferencesFactory;
import com.dorvorix.bnf.dependencies.modules.AppModule_ProvideContextFactory;
import com.dorvorix.bnf.dependencies.modules.AppModule_ProvideFirebaseAnalyticsFactory;
import com.dorvorix.bnf.dependencies.modules.AppModule_ProvideFirebaseCrashlyticsFactory;
import com.dorvorix.bnf.dependencies.modules.AppModule_ProvideRemoteConfigFactory;
import com.dorvorix.bnf.dependencies.modules.AppModule_ProvideSalesforceSdkManagerFactory;
import com.dorvorix.bnf.dependencies.modules.AppModule_ProvideSharedPreferencesFactory;
import com.dorvorix.bnf.dependencies.modules.AppModule_ProvideWorkManagerFactory;
import com.dorvorix.bnf.dependencies.modules.DatabaseModule;
import com.dorvorix.bnf.dependencies.modules.DatabaseModule_ProvideAboutDaoFactory;
import com.dorvorix.bnf.dependencies.modules.DatabaseModule_ProvideAccountManagerFactory;
import com.dorvorix.bnf.dependencies.modules.DatabaseModule_ProvideBnfDaoFactory;
import com.dorvorix.bnf.dependencies.modules.DatabaseModule_ProvideBnfDatabaseFactory;
import com.dorvorix.bnf.dependencies.modules.DatabaseModule_ProvideBnfLookupDaoFactory;
import com.dorvorix.bnf.dependencies.modules.DatabaseModule_ProvideBnfcDaoFactory;
import com.dorvorix.bnf.dependencies.modules.DatabaseModule_ProvideBnfcDatabaseFactory;
import com.dorvorix.bnf.dependencies.modules.DatabaseModule_ProvideBnfcLookupDaoFactory;
import com.dorvorix.bnf.dependencies.modules.DatabaseModule_ProvideBorderlineDaoFactory;
import com.dorvorix.bnf.dependencies.modules.DatabaseModule_ProvideCautionaryDaoFactory;
import com.dorvorix.bnf.dependencies.modules.DatabaseModule_ProvideDentalPractitionersDaoFactory;
import com.dorvorix.bnf.dependencies.modules.DatabaseModule_ProvideDrugDaoFactory;
import com.dorvorix.bnf.dependencies.modules.DatabaseModule_ProvideGuidanceDaoFactory;
import com.dorvorix.bnf.dependencies.modules.DatabaseModule_ProvideInteractionDaoFactory;
import com.dorvorix.bnf.dependencies.modules.DatabaseModule_ProvideIntroductionDaoFactory;
import com.dorvorix.bnf.dependencies.modules.DatabaseModule_ProvideLabelDaoFactory;
import com.dorvorix.bnf.dependencies.modules.DatabaseModule_ProvideMedicalDeviceDaoFactory;
import com.dorvorix.bnf.dependencies.modules.DatabaseModule_ProvideNursePractitionersDaoFactory;
import com.dorvorix.bnf.dependencies.modules.DatabaseModule_ProvideReferenceDaoFactory;
import com.dorvorix.bnf.dependencies.modules.DatabaseModule_ProvideSearchIndexDaoFactory;
import com.dorvorix.bnf.dependencies.modules.DatabaseModule_ProvideSummaryDaoFactory;
import com.dorvorix.bnf.dependencies.modules.DatabaseModule_ProvideWoundCareDaoFactory;
import com.dorvorix.bnf.dependencies.modules.NetworkModule;
import com.dorvorix.bnf.dependencies.modules.NetworkModule_ProvideApiServiceFactory;
import com.dorvorix.bnf.dependencies.modules.NetworkModule_ProvideAuthInterceptorFactory;
import com.dorvorix.bnf.dependencies.modules.NetworkModule_ProvideBnfApexServiceFactory;
import com.dorvorix.bnf.dependencies.modules.NetworkModule_ProvideGsonFactory;
import com.dorvorix.bnf.dependencies.modules.NetworkModule_ProvideLoggingInterceptorFactory;
import com.dorvorix.bnf.dependencies.modules.NetworkModule_ProvideOAuthServiceFactory;
import com.dorvorix.bnf.dependencies.modules.NetworkModule_ProvideOkHttpClientFactory;
import com.dorvorix.bnf.dependencies.modules.NetworkModule_ProvideSalesforceApexServiceFactory;
import com.dorvorix.bnf.dependencies.modules.services.DatabaseMapWorker;
import com.dorvorix.bnf.dependencies.modules.services.DatabaseMapWorker_MembersInjector;
import com.dorvorix.bnf.dependencies.modules.services.UpdateService;
import com.dorvorix.bnf.dependencies.modules.services.UpdateService_MembersInjector;
import com.dorvorix.bnf.features.about.AboutDetailFragment;
import com.dorvorix.bnf.features.about.AboutFragment_MembersInjector;
import com.dorvorix.bnf.features.about.AboutFragment;
import com.dorvorix.bnf.features.about.AboutOverviewFragment;
import com.dorvorix.bnf.features.about.AboutOverviewFragment_MembersInjector;
import com.dorvorix.bnf.features.about.AboutViewModel;
import com.dorvorix.bnf.features.about.AboutViewModel_Factory;
import com.dorvorix.bnf.features.account.JobRoleFragment;
import com.dorvorix.bnf.features.account.LoadingDialogFragment;
import com.dorvorix.bnf.features.account.AccountSettingsViewModel_Factory;
import com.dorvorix.bnf.features.account.JobRoleViewModel;
import com.dorvorix.bnf.features.account.AccountViewModel_Factory;
import com.dorvorix.bnf.features.application.BNF;
import com.dorvorix.bnf.features.application.BNF_MembersInjector;
import com.dorvorix.bnf.features.application.BaseActivity;
import com.dorvorix.bnf.features.application.BaseActivity_MembersInjector;
import com.dorvorix.bnf.features.application.BaseFragment_MembersInjector;
import com.dorvorix.bnf.features.application.BaseViewModelFragment_MembersInjector;
import com.dorvorix.bnf.features.authentication.AuthenticationActivity;
import com.dorvorix.bnf.features.authentication.AuthenticationActivity_MembersInjector;
import com.dorvorix.bnf.features.authentication.LoginViewModel;
import com.dorvorix.bnf.features.authentication.AuthenticationViewModel_Factory;
import com.dorvorix.bnf.features.authentication.IntroFragment;
import com.dorvorix.bnf.features.authentication.IntroFragment_MembersInjector;
import com.dorvorix.bnf.features.authentication.IntroViewModel;
import com.dorvorix.bnf.features.authentication.IntroViewModel_Factory;
import com.dorvorix.bnf.features.authentication.SalesforceLoginActivity;
import com.dorvorix.bnf.features.authentication.SalesforceLoginActivity_MembersInjector;
import com.dorvorix.bnf.features.borderline.BorderlineDetailFragment;
import com.dorvorix.bnf.features.borderline.BorderlineDetailViewModel;
import com.dorvorix.bnf.features.borderline.BorderlineDetailViewModel_Factory;
import com.dorvorix.bnf.features.borderline.BorderlineListFragment;
import com.dorvorix.bnf.features.borderline.BorderlineListViewModel;
import com.dorvorix.bnf.features.borderline.BorderlineListViewModel_Factory;
import com.dorvorix.bnf.features.dentalpractioners.DentalPractitionersFragment;
import com.dorvorix.bnf.features.dentalpractioners.DentalPractitionersViewModel;
import com.dorvorix.bnf.features.dentalpractioners.DentalPractitionersViewModel_Factory;
import com.dorvorix.bnf.features.drugdetails.DrugDetailsFragment;
import com.dorvorix.bnf.features.drugdetails.DrugDetailsFragment_MembersInjector;
import com.dorvorix.bnf.features.drugdetails.DrugDetailsViewModel;
import com.dorvorix.bnf.features.drugdetails.DrugDetailsViewModel_Factory;
import com.dorvorix.bnf.features.drugletterlist.DrugLetterListFragment;
import com.dorvorix.bnf.features.drugletterlist.DrugLetterListFragment_MembersInjector;
import com.dorvorix.bnf.features.drugletterlist.DrugLetterViewModel;
import com.dorvorix.bnf.features.drugletterlist.DrugLetterListViewModel_Factory;
import com.dorvorix.bnf.features.drugs.DrugsFragment;
import com.dorvorix.bnf.features.drugs.DrugsFragment_MembersInjector;
import com.dorvorix.bnf.features.drugs.DrugsViewModel;
import com.dorvorix.bnf.features.drugs.DrugsViewModel_Factory;
import com.dorvorix.bnf.features.favourites.FavouritesFragment;
import com.dorvorix.bnf.features.favourites.FavouritesFragment_MembersInjector;
import com.dorvorix.bnf.features.favourites.FavouritesViewModel;
import com.dorvorix.bnf.features.favourites.FavouritesViewModel_Factory;
import com.dorvorix.bnf.features.guidance.GuidanceContentFragment;
import com.dorvorix.bnf.features.guidance.GuidanceContentFragment_MembersInjector;
import com.dorvorix.bnf.features.guidance.GuidanceListFragment;
import com.dorvorix.bnf.features.guidance.GuidanceViewModel;
import com.dorvorix.bnf.features.guidance.GuidanceViewModel_Factory;
import com.dorvorix.bnf.features.home.HomeActivity;
import com.dorvorix.bnf.features.home.HomeActivity_MembersInjector;
import com.dorvorix.bnf.features.home.HomeViewModel;
import com.dorvorix.bnf.features.home.HomeViewModel_Factory;
import com.dorvorix.bnf.features.interactions.InteractionsFragment;
import com.dorvorix.bnf.features.interactions.InteractionsViewModel;
import com.dorvorix.bnf.features.interactions.InteractionsViewModel_Factory;
import com.dorvorix.bnf.features.medicaldevices.MedicalDeviceFragment;
import com.dorvorix.bnf.features.medicaldevices.MedicalDeviceListFragment;
import com.dorvorix.bnf.features.medicaldevices.MedicalDeviceFragment_MembersInjector;
import com.dorvorix.bnf.features.medicaldevices.MedicalDeviceViewModel;
import com.dorvorix.bnf.features.medicaldevices.MedicalDeviceViewModel_Factory;
import com.dorvorix.bnf.features.more.MoreFragment;
import com.dorvorix.bnf.features.more.MoreFragment_MembersInjector;
import com.dorvorix.bnf.features.more.MoreViewModel;
import com.dorvorix.bnf.features.more.MoreViewModel_Factory;
import com.dorvorix.bnf.features.nursepractioners.NursePractitionerDetailFragment;
import com.dorvorix.bnf.features.nursepractioners.NursePractitionerDetailFragment_MembersInjector;
import com.dorvorix.bnf.features.nursepractioners.NursePractitionerDetailViewModel;
import com.dorvorix.bnf.features.nursepractioners.NursePractitionerDetailViewModel_Factory;
import com.dorvorix.bnf.features.nursepractioners.NursePractitionersFragment;
import com.dorvorix.bnf.features.nursepractioners.NursePractitionersViewModel;
import com.dorvorix.bnf.features.nursepractioners.NursePractitionersViewModel_Factory;
import com.dorvorix.bnf.features.privacy.PrivacyFragment;
import com.dorvorix.bnf.features.privacy.PrivacyFragment_MembersInjector;
import com.dorvorix.bnf.features.privacy.PrivacyViewModel;
import com.dorvorix.bnf.features.privacy.PrivacyViewModel_Factory;
import com.dorvorix.bnf.features.search.SearchFragment;
import com.dorvorix.bnf.features.search.SearchFragment_MembersInjector;
import com.dorvorix.bnf.features.search.SearchViewModel;
import com.dorvorix.bnf.features.search.SearchViewModel_Factory;
import com.dorvorix.bnf.features.summary.BodySystemsFragment;
import com.dorvorix.bnf.features.summary.BodySystemViewModel;
import com.dorvorix.bnf.features.summary.BodySystemsViewModel_Factory;
import com.dorvorix.bnf.features.summary.SummaryDetailFragment;
import com.dorvorix.bnf.features.summary.SummaryDetailFragment_MembersInjector;
import com.dorvorix.bnf.features.summary.SummaryTitlesFragment;
import com.dorvorix.bnf.features.summary.SummaryTitlesFragment_MembersInjector;
import com.dorvorix.bnf.features.summary.SummaryViewModel;
import com.dorvorix.bnf.features.summary.SummaryTitlesViewModel_Factory;
import com.dorvorix.bnf.features.walkthrough.WalkThroughActivity;
import com.dorvorix.bnf.features.walkthrough.WalkThroughActivity_MembersInjector;
import com.dorvorix.bnf.features.webviewcontent.WebViewContentFragment;
import com.dorvorix.bnf.features.webviewcontent.WebViewContentFragment_MembersInjector;
import com.dorvorix.bnf.features.webviewcontent.WebViewContentViewModel;
import com.dorvorix.bnf.features.webviewcontent.WebViewContentViewModel_Factory;
import com.dorvorix.bnf.features.woundcare.WoundCareDetailFragment;
import com.dorvorix.bnf.features.woundcare.WoundCareDetailViewModel;
import com.dorvorix.bnf.features.woundcare.WoundCareDetailViewModel_Factory;
import com.dorvorix.bnf.features.woundcare.WoundCareListFragment;
import com.dorvorix.bnf.features.woundcare.WoundCareListFragment_MembersInjector;
import com.dorvorix.bnf.features.woundcare.WoundCareListViewModel;
import com.dorvorix.bnf.features.woundcare.WoundCareListViewModel_Factory;
import com.dorvorix.bnf.repository.AboutRepository;
import com.dorvorix.bnf.repository.AboutRepository_Factory;
import com.dorvorix.bnf.repository.AboutRepositoryMembersInjector;
import com.dorvorix.bnf.repository.BorderLineRepository;
import com.dorvorix.bnf.repository.BorderlineRepository_Factory;
import com.dorvorix.bnf.repository.BorderLineRepositoryMembersInjector;
import com.dorvorix.bnf.repository.DrugRepository;
import com.dorvorix.bnf.repository.CautionaryRepository_Factory;
import com.dorvorix.bnf.repository.DrugRepositoryMembersInjector;
import com.dorvorix.bnf.repository.DataRepository;
import com.dorvorix.bnf.repository.DataRepository_Factory;
import com.dorvorix.bnf.repository.DataRepositoryMembersInjector;
import com.dorvorix.bnf.repository.DrugRepository2;
import com.dorvorix.bnf.repository.DrugRepository_Factory;
import com.dorvorix.bnf.repository.DrugRepositoryMembersInjector2;
import com.dorvorix.bnf.repository.DentalPractitionersRepository;
import com.dorvorix.bnf.repository.GeneralRepository_Factory;
import com.dorvorix.bnf.repository.DentalPractitionersRepositoryMembersInjector;
import com.dorvorix.bnf.repository.GuidanceRepository;
import com.dorvorix.bnf.repository.GuidanceRepository_Factory;
import com.dorvorix.bnf.repository.MainRepositoryMembersInjector;
import com.dorvorix.bnf.repository.IntroductionRepository;
import com.dorvorix.bnf.repository.InteractionRepository_Factory;
import com.dorvorix.bnf.repository.IntroductionRepositoryMembersInjector;
import com.dorvorix.bnf.repository.InteractionRepository;
import com.dorvorix.bnf.repository.IntroductionRepository_Factory;
import com.dorvorix.bnf.repository.InteractionRepositoryMembersInjector;
import com.dorvorix.bnf.repository.CautionaryRepository;
import com.dorvorix.bnf.repository.LabelRepository_Factory;
import com.dorvorix.bnf.repository.CautionaryRepositoryMembersInjector;
import com.dorvorix.bnf.repository.MedicalDeviceRepository;
import com.dorvorix.bnf.repository.MedicalDeviceRepository_Factory;
import com.dorvorix.bnf.repository.MedicalDeviceRepositoryMembersInjector;
import com.dorvorix.bnf.repository.NursePractitionersRepository;
import com.dorvorix.bnf.repository.NursePractitionersRepository_Factory;
import com.dorvorix.bnf.repository.NursePractitionersRepositoryMembersInjector;
import com.dorvorix.bnf.repository.GeneralInfoRepository;
import com.dorvorix.bnf.repository.ReferenceRepository_Factory;
import com.dorvorix.bnf.repository.GeneralInfoRepositoryMembersInjector;
import com.dorvorix.bnf.repository.ReferenceRepository;
import com.dorvorix.bnf.repository.SearchIndexRepository_Factory;
import com.dorvorix.bnf.repository.ReferenceRepositoryMembersInjector;
import com.dorvorix.bnf.repository.SummaryRepository;
import com.dorvorix.bnf.repository.SummaryRepository_Factory;
import com.dorvorix.bnf.repository.SummaryRepositoryMembersInjector;
import com.dorvorix.bnf.repository.WoundCareRepository;
import com.dorvorix.bnf.repository.WoundCareRepository_Factory;
import com.dorvorix.bnf.repository.WoundCareRepositoryMembersInjector;
import com.dorvorix.bnf.utilities.AppPreferences;
import com.salesforce.androidsdk.app.SalesforceSDKManager;

import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * All state lives in the provider fields below. They are assigned only by initialize during
 * construction and are only read afterwards. The fields use the raw Provider type, so every read
 * is cast at the call site. A binding whose type does not match its cast therefore compiles but
 * throws ClassCastException when the injection runs.
 */
public final class AppComponent implements AppComponentSpec {

    private Provider accountSettingsViewModelProvider;

    private Provider firebaseAnalyticsProvider;

    private Provider medicalDeviceDaoProvider;

    private Provider firebaseCrashlyticsProvider;

    private Provider medicalDeviceRepositoryProvider;

    private Provider workManagerProvider;

    private Provider aboutDaoProvider;

    private Provider aboutRepositoryProvider;

    private Provider searchIndexDaoProvider;

    private Provider searchIndexRepositoryProvider;

    private Provider introductionDaoProvider;

    private Provider introductionRepositoryProvider;

    private Provider referenceDaoProvider;

    private Provider referenceRepositoryProvider;

    private Provider labelDaoProvider;

    private Provider labelRepositoryProvider;

    /**
     * Holds one AppWorkerFactory for the whole component. Its factory receives the repository
     * providers rather than repository instances, so any repository it obtains is built when it
     * calls get on one of them.
     */
    private Provider workerFactoryProvider;

    private Provider remoteConfigProvider;

    private Provider drugsViewModelProvider;

    private Provider drugLetterListViewModelProvider;

    private Provider drugDetailsViewModelProvider;

    private Provider interactionsViewModelProvider;

    private Provider bodySystemsViewModelProvider;

    private Provider woundCareListViewModelProvider;

    private Provider summaryTitlesViewModelProvider;

    private Provider borderlineDetailViewModelProvider;

    private Provider guidanceViewModelProvider;

    private Provider dentalPractitionersDaoProvider;

    private Provider dentalPractitionersViewModelProvider;

    private Provider nursePractitionersViewModelProvider;

    /**
     * This is the root of most bindings. The preferences, both databases, the OkHttpClient,
     * FirebaseAnalytics, WorkManager, DataRepository and two view models all receive this
     * provider.
     */
    private Provider contextProvider;

    private Provider nursePractitionerDetailViewModelProvider;

    private Provider sharedPreferencesProvider;

    private Provider searchViewModelProvider;

    /**
     * A single AppPreferences, built from the SharedPreferences provider. It is passed to nearly
     * every DAO factory and is read directly by many member injectors. Because it is
     * DoubleCheck-wrapped, every caller sees the same object.
     */
    private Provider appPreferencesProvider;

    private Provider webViewContentViewModelProvider;

    /**
     * Backs bnfDao and bnfLookupDao. It is also passed, together with bnfcDatabaseProvider, to
     * every feature DAO factory.
     */
    private Provider bnfDatabaseProvider;

    /**
     * Backs bnfcDao and bnfcLookupDao. It is paired with bnfDatabaseProvider in every feature DAO
     * factory.
     */
    private Provider bnfcDatabaseProvider;

    private Provider borderlineListViewModelProvider;

    private Provider drugDaoProvider;

    private Provider medicalDeviceViewModelProvider;

    /**
     * Read by every repository injector and cast to BulkInsertDao.
     */
    private Provider bnfDaoProvider;

    private Provider gsonProvider;

    /**
     * Read by every repository injector and cast to ContentInsertDao.
     */
    private Provider bnfcDaoProvider;

    private Provider loggingInterceptorProvider;

    /**
     * Read by every repository injector and cast to DrugDao.
     */
    private Provider bnfLookupDaoProvider;

    private Provider salesforceSdkManagerProvider;

    /**
     * Read by every repository injector and cast to ClearDao.
     */
    private Provider bnfcLookupDaoProvider;

    private Provider accountManagerProvider;

    /**
     * This provider is unscoped, so each get() yields a new repository, while the DAOs and
     * preferences inside it are the shared singletons. It is passed to several view model
     * factories and to the worker factory.
     */
    private Provider drugRepositoryProvider;

    private Provider authInterceptorProvider;

    private Provider cautionaryDaoProvider;

    /**
     * One client carries both the logging and the auth interceptor. It is shared by the four
     * network service providers, which are built from it.
     */
    private Provider okHttpClientProvider;

    private Provider cautionaryRepositoryProvider;

    private Provider apiServiceProvider;

    private Provider woundCareDaoProvider;

    private Provider bnfApexServiceProvider;

    private Provider woundCareRepositoryProvider;

    private Provider salesforceApexServiceProvider;

    private Provider summaryDaoProvider;

    private Provider oAuthServiceProvider;

    private Provider summaryRepositoryProvider;

    /**
     * Read only by four view model factories. UpdateService is not served from this field; it gets
     * its instance from dataRepository().
     */
    private Provider dataRepositoryProvider;

    private Provider interactionDaoProvider;

    private Provider homeViewModelProvider;

    private Provider interactionRepositoryProvider;

    private Provider woundCareDetailViewModelProvider;

    private Provider guidanceDaoProvider;

    private Provider aboutViewModelProvider;

    private Provider guidanceRepositoryProvider;

    private Provider privacyViewModelProvider;

    private Provider generalRepositoryProvider;

    private Provider favouritesViewModelProvider;

    private Provider nursePractitionersDaoProvider;

    private Provider introViewModelProvider;

    private Provider nursePractitionersRepositoryProvider;

    private Provider authenticationViewModelProvider;

    private Provider borderlineDaoProvider;

    private Provider borderlineRepositoryProvider;

    private Provider accountViewModelProvider;

    private final AppComponent appComponent = this;

    /**
     * The constructor is private, so ComponentBuilder.build() is the only caller. Every provider
     * field is set before the constructor returns, and no inject method can run on a half-built
     * component.
     */
    private AppComponent(AppModule appModuleParam, NetworkModule networkModuleParam, DatabaseModule databaseModuleParam, BNF applicationParam) {

        initialize(appModuleParam, networkModuleParam, databaseModuleParam, applicationParam);

    }

    /**
     * Sets the view model factory through the BaseViewModelFragment injector, which suggests the
     * fragment inherits that field. Each call builds a fresh ViewModelFactory.
     */
    private GuidanceListFragment injectGuidanceListFragment2(GuidanceListFragment guidanceListFragment) {
        BaseViewModelFragment_MembersInjector.injectViewModelFactory(guidanceListFragment, viewModelFactory());
        return guidanceListFragment;
    }

    /**
     * Fills a repository created by guidanceRepository(). It receives its own GuidanceDao plus the
     * four shared DAOs and AppPreferences. Every value comes from a DoubleCheck provider, so each
     * guidance repository is a new object that shares the same DAO and preference instances with
     * all the others.
     */
    private GuidanceRepository injectGuidanceRepository(GuidanceRepository guidanceRepository) {
        MainRepositoryMembersInjector.injectContentDao(guidanceRepository, (GuidanceDao) guidanceDaoProvider.get());
        // The same pairing holds in every repository injector here. bnfDao (BulkInsertDao) and
        // bnfLookupDao (DrugDao) are built from bnfDatabase, and bnfcDao (ContentInsertDao) and
        // bnfcLookupDao (ClearDao) are built from bnfcDatabase.
        MainRepositoryMembersInjector.injectCoreDao(guidanceRepository, (BulkInsertDao) bnfDaoProvider.get());
        MainRepositoryMembersInjector.injectAuxiliaryDao(guidanceRepository, (ContentInsertDao) bnfcDaoProvider.get());
        MainRepositoryMembersInjector.injectSyncDao(guidanceRepository, (DrugDao) bnfLookupDaoProvider.get());
        MainRepositoryMembersInjector.injectSettingsStore(guidanceRepository, (ClearDao) bnfcLookupDaoProvider.get());
        MainRepositoryMembersInjector.injectLocalStorage(guidanceRepository, (AppPreferences) appPreferencesProvider.get());
        return guidanceRepository;
    }

    /**
     * BaseActivity's fields are set first, then HomeActivity's own. Preferences and remote config
     * are each injected twice, once per injector. Both providers are DoubleCheck-wrapped, so both
     * calls pass the same instance. The remaining fields are also singletons.
     */
    private HomeActivity injectHomeActivity(HomeActivity homeActivity) {
        BaseActivity_MembersInjector.injectPreferences(homeActivity, (AppPreferences) appPreferencesProvider.get());
        BaseActivity_MembersInjector.injectRemoteConfig(homeActivity, (FirebaseRemoteConfig) remoteConfigProvider.get());
        HomeActivity_MembersInjector.injectViewModelFactory(homeActivity, viewModelFactory());
        HomeActivity_MembersInjector.injectPreferences(homeActivity, (AppPreferences) appPreferencesProvider.get());
        HomeActivity_MembersInjector.injectFirebaseAnalytics(homeActivity, (FirebaseAnalytics) firebaseAnalyticsProvider.get());
        HomeActivity_MembersInjector.injectFirebaseCrashlytics(homeActivity, (FirebaseCrashlytics) firebaseCrashlyticsProvider.get());
        HomeActivity_MembersInjector.injectRemoteConfig(homeActivity, (FirebaseRemoteConfig) remoteConfigProvider.get());
        HomeActivity_MembersInjector.injectSalesforceSdkManager(homeActivity, (SalesforceSDKManager) salesforceSdkManagerProvider.get());
        HomeActivity_MembersInjector.injectWorkManager(homeActivity, (WorkManager) workManagerProvider.get());
        return homeActivity;
    }

    /**
     * Fills an InteractionRepository. Its dedicated DAO comes from introductionDaoProvider, cast
     * to LookupQueries. Unlike the guidance injector, it sets no AppPreferences.
     */
    private InteractionRepository injectIntroductionRepository(InteractionRepository introductionRepository) {
        InteractionRepositoryMembersInjector.injectCoreDao(introductionRepository, (BulkInsertDao) bnfDaoProvider.get());
        InteractionRepositoryMembersInjector.injectAuxiliaryDao(introductionRepository, (ContentInsertDao) bnfcDaoProvider.get());
        InteractionRepositoryMembersInjector.injectInteractionDao(introductionRepository, (LookupQueries) introductionDaoProvider.get());
        InteractionRepositoryMembersInjector.injectSyncDao(introductionRepository, (DrugDao) bnfLookupDaoProvider.get());
        InteractionRepositoryMembersInjector.injectSettingsStore(introductionRepository, (ClearDao) bnfcLookupDaoProvider.get());
        return introductionRepository;
    }

    private InteractionsFragment injectInteractionsFragment(InteractionsFragment interactionsFragment) {
        BaseViewModelFragment_MembersInjector.injectViewModelFactory(interactionsFragment, viewModelFactory());
        return interactionsFragment;
    }

    /**
     * Fills an IntroductionRepository. Its dedicated DAO comes from interactionDaoProvider, cast
     * to InteractionDao. Besides that it gets only the four shared DAOs and no preferences.
     */
    private IntroductionRepository injectInteractionRepository(IntroductionRepository interactionRepository) {
        IntroductionRepositoryMembersInjector.injectCoreDao(interactionRepository, (BulkInsertDao) bnfDaoProvider.get());
        IntroductionRepositoryMembersInjector.injectAuxiliaryDao(interactionRepository, (ContentInsertDao) bnfcDaoProvider.get());
        IntroductionRepositoryMembersInjector.injectIntroductionDao(interactionRepository, (InteractionDao) interactionDaoProvider.get());
        IntroductionRepositoryMembersInjector.injectSyncDao(interactionRepository, (DrugDao) bnfLookupDaoProvider.get());
        IntroductionRepositoryMembersInjector.injectSettingsStore(interactionRepository, (ClearDao) bnfcLookupDaoProvider.get());
        return interactionRepository;
    }

    /**
     * Besides the view model factory, the fragment receives the singleton FirebaseRemoteConfig.
     */
    private IntroFragment injectIntroFragment(IntroFragment introFragment) {
        BaseViewModelFragment_MembersInjector.injectViewModelFactory(introFragment, viewModelFactory());
        IntroFragment_MembersInjector.injectRemoteConfig(introFragment, (FirebaseRemoteConfig) remoteConfigProvider.get());
        return introFragment;
    }

    /**
     * Fills a ReferenceRepository. Its dedicated DAO comes from searchIndexDaoProvider, cast to
     * MalariaDao, next to the four shared DAOs.
     */
    private ReferenceRepository injectSearchIndexRepository(ReferenceRepository searchIndexRepository) {
        ReferenceRepositoryMembersInjector.injectCoreDao(searchIndexRepository, (BulkInsertDao) bnfDaoProvider.get());
        ReferenceRepositoryMembersInjector.injectAuxiliaryDao(searchIndexRepository, (ContentInsertDao) bnfcDaoProvider.get());
        ReferenceRepositoryMembersInjector.injectProductDao(searchIndexRepository, (MalariaDao) searchIndexDaoProvider.get());
        ReferenceRepositoryMembersInjector.injectSyncDao(searchIndexRepository, (DrugDao) bnfLookupDaoProvider.get());
        ReferenceRepositoryMembersInjector.injectSettingsStore(searchIndexRepository, (ClearDao) bnfcLookupDaoProvider.get());
        return searchIndexRepository;
    }

    private MedicalDeviceListFragment injectMedicalDeviceListFragment2(MedicalDeviceListFragment medicalDeviceListFragment) {
        BaseViewModelFragment_MembersInjector.injectViewModelFactory(medicalDeviceListFragment, viewModelFactory());
        return medicalDeviceListFragment;
    }

    /**
     * The title provider field is given the shared AppPreferences object, so the cast must match
     * the field type declared on the fragment.
     */
    private MedicalDeviceFragment injectMedicalDeviceFragment2(MedicalDeviceFragment medicalDeviceFragment) {
        BaseViewModelFragment_MembersInjector.injectViewModelFactory(medicalDeviceFragment, viewModelFactory());
        MedicalDeviceFragment_MembersInjector.injectTitleProvider(medicalDeviceFragment, (AppPreferences) appPreferencesProvider.get());
        return medicalDeviceFragment;
    }

    /**
     * Like the guidance injector, this sets six fields: the MedicalDeviceDao, the four shared DAOs
     * and AppPreferences.
     */
    private MedicalDeviceRepository injectMedicalDeviceRepository(MedicalDeviceRepository medicalDeviceRepository) {
        MedicalDeviceRepositoryMembersInjector.injectCoreDao(medicalDeviceRepository, (BulkInsertDao) bnfDaoProvider.get());
        MedicalDeviceRepositoryMembersInjector.injectAuxiliaryDao(medicalDeviceRepository, (ContentInsertDao) bnfcDaoProvider.get());
        MedicalDeviceRepositoryMembersInjector.injectMedicalDeviceDao(medicalDeviceRepository, (MedicalDeviceDao) medicalDeviceDaoProvider.get());
        MedicalDeviceRepositoryMembersInjector.injectSyncDao(medicalDeviceRepository, (DrugDao) bnfLookupDaoProvider.get());
        MedicalDeviceRepositoryMembersInjector.injectSettingsStore(medicalDeviceRepository, (ClearDao) bnfcLookupDaoProvider.get());
        MedicalDeviceRepositoryMembersInjector.injectLocalStorage(medicalDeviceRepository, (AppPreferences) appPreferencesProvider.get());
        return medicalDeviceRepository;
    }

    /**
     * The fragment gets preferences besides its factory. Its view model is the MoreViewModel entry
     * that viewModelMap creates inline.
     */
    private MoreFragment injectMoreFragment(MoreFragment moreFragment) {
        BaseViewModelFragment_MembersInjector.injectViewModelFactory(moreFragment, viewModelFactory());
        MoreFragment_MembersInjector.injectPreferences(moreFragment, (AppPreferences) appPreferencesProvider.get());
        return moreFragment;
    }

    /**
     * Creates a new AboutRepository on every call and then fills it. Nothing caches the result, so
     * the worker injection gets its own object. The other no-argument repository methods below
     * follow the same create-then-fill pattern.
     */
    private AboutRepository aboutRepository() {
        return injectAboutRepository(AboutRepository_Factory.newInstance());
    }

    private NursePractitionersFragment injectNursePractitionersFragment(NursePractitionersFragment nursePractitionersFragment) {
        BaseViewModelFragment_MembersInjector.injectViewModelFactory(nursePractitionersFragment, viewModelFactory());
        return nursePractitionersFragment;
    }

    /**
     * Returns a new DataRepository on each call. Its services and context are shared, so two
     * repositories differ only in their own state.
     */
    private DataRepository dataRepository() {
        return injectDataRepository(DataRepository_Factory.newInstance());
    }

    /**
     * The repository comes from nursePractitionersRepository(), which builds a new one for this
     * fragment. The NursePractitionerDetailViewModel gets a different instance from the unscoped
     * nursePractitionersRepositoryProvider.
     */
    private NursePractitionerDetailFragment injectNursePractitionerDetailFragment(NursePractitionerDetailFragment nursePractitionerDetailFragment) {
        BaseViewModelFragment_MembersInjector.injectViewModelFactory(nursePractitionerDetailFragment, viewModelFactory());
        NursePractitionerDetailFragment_MembersInjector.injectRepository(nursePractitionerDetailFragment, nursePractitionersRepository());
        return nursePractitionerDetailFragment;
    }

    /**
     * Returns a BorderLineRepository from BorderlineRepository_Factory, filled by
     * injectBorderlineRepository.
     */
    private BorderLineRepository borderlineRepository() {
        return injectBorderlineRepository(BorderlineRepository_Factory.newInstance());
    }

    private NursePractitionersRepository injectNursePractitionersRepository(NursePractitionersRepository nursePractitionersRepository) {
        NursePractitionersRepositoryMembersInjector.injectNursePractitionersDao(nursePractitionersRepository, (NurseDao) nursePractitionersDaoProvider.get());
        NursePractitionersRepositoryMembersInjector.injectCoreDao(nursePractitionersRepository, (BulkInsertDao) bnfDaoProvider.get());
        NursePractitionersRepositoryMembersInjector.injectAuxiliaryDao(nursePractitionersRepository, (ContentInsertDao) bnfcDaoProvider.get());
        NursePractitionersRepositoryMembersInjector.injectSyncDao(nursePractitionersRepository, (DrugDao) bnfLookupDaoProvider.get());
        NursePractitionersRepositoryMembersInjector.injectSettingsStore(nursePractitionersRepository, (ClearDao) bnfcLookupDaoProvider.get());
        return nursePractitionersRepository;
    }

    /**
     * This is the only public way to create the component. Each call returns a new builder with no
     * fields set.
     */
    public static AppComponentSpec.Builder builder() {
        return new ComponentBuilder();
    }

    /**
     * The fragment gets preferences plus the singleton FirebaseAnalytics and FirebaseCrashlytics.
     */
    private PrivacyFragment injectPrivacyFragment(PrivacyFragment privacyFragment) {
        BaseViewModelFragment_MembersInjector.injectViewModelFactory(privacyFragment, viewModelFactory());
        PrivacyFragment_MembersInjector.injectPreferences(privacyFragment, (AppPreferences) appPreferencesProvider.get());
        PrivacyFragment_MembersInjector.injectFirebaseAnalytics(privacyFragment, (FirebaseAnalytics) firebaseAnalyticsProvider.get());
        PrivacyFragment_MembersInjector.injectFirebaseCrashlytics(privacyFragment, (FirebaseCrashlytics) firebaseCrashlyticsProvider.get());
        return privacyFragment;
    }

    /**
     * Returns a CautionaryRepository created by LabelRepository_Factory and filled by
     * injectLabelRepository.
     */
    private CautionaryRepository labelRepository() {
        return injectLabelRepository(LabelRepository_Factory.newInstance());
    }

    /**
     * Only preferences are set. No BaseActivity injector runs here, so no remote config or view
     * model factory is supplied to this activity.
     */
    private SalesforceLoginActivity injectSalesforceLoginActivity(SalesforceLoginActivity salesforceLoginActivity) {
        SalesforceLoginActivity_MembersInjector.injectPreferences(salesforceLoginActivity, (AppPreferences) appPreferencesProvider.get());
        return salesforceLoginActivity;
    }

    /**
     * Returns a DrugRepository created by CautionaryRepository_Factory and filled by
     * injectCautionaryRepository.
     */
    private DrugRepository cautionaryRepository() {
        return injectCautionaryRepository(CautionaryRepository_Factory.newInstance());
    }

    private SearchFragment injectSearchFragment(SearchFragment searchFragment) {
        BaseViewModelFragment_MembersInjector.injectViewModelFactory(searchFragment, viewModelFactory());
        SearchFragment_MembersInjector.injectFirebaseAnalytics(searchFragment, (FirebaseAnalytics) firebaseAnalyticsProvider.get());
        SearchFragment_MembersInjector.injectPreferences(searchFragment, (AppPreferences) appPreferencesProvider.get());
        return searchFragment;
    }

    /**
     * Returns a DentalPractitionersRepository created by GeneralRepository_Factory and filled by
     * injectGeneralRepository.
     */
    private DentalPractitionersRepository generalRepository() {
        return injectGeneralRepository(GeneralRepository_Factory.newInstance());
    }

    private BodySystemsFragment injectBodySystemsFragment(BodySystemsFragment bodySystemsFragment) {
        BaseViewModelFragment_MembersInjector.injectViewModelFactory(bodySystemsFragment, viewModelFactory());
        return bodySystemsFragment;
    }

    /**
     * Both maps passed in are empty, so the resulting injector holds no per-class injector
     * factories at all. A new one is built each time injectApplication(BNF) runs.
     */
    private DispatchingAndroidInjector dispatchingAndroidInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(ImmutableMap.of(), ImmutableMap.of());
    }

    private SummaryTitlesFragment injectSummaryTitlesFragment(SummaryTitlesFragment summaryTitlesFragment) {
        BaseViewModelFragment_MembersInjector.injectViewModelFactory(summaryTitlesFragment, viewModelFactory());
        SummaryTitlesFragment_MembersInjector.injectPreferences(summaryTitlesFragment, (AppPreferences) appPreferencesProvider.get());
        return summaryTitlesFragment;
    }

    /**
     * Returns a DrugRepository2 created by DrugRepository_Factory and filled by
     * injectDrugRepository.
     */
    private DrugRepository2 drugRepository() {
        return injectDrugRepository(DrugRepository_Factory.newInstance());
    }

    private SummaryDetailFragment injectSummaryDetailFragment(SummaryDetailFragment summaryDetailFragment) {
        BaseViewModelFragment_MembersInjector.injectViewModelFactory(summaryDetailFragment, viewModelFactory());
        SummaryDetailFragment_MembersInjector.injectPreferences(summaryDetailFragment, (AppPreferences) appPreferencesProvider.get());
        return summaryDetailFragment;
    }

    /**
     * Returns a GeneralInfoRepository created by ReferenceRepository_Factory and filled by
     * injectReferenceRepository.
     */
    private GeneralInfoRepository referenceRepository() {
        return injectReferenceRepository(ReferenceRepository_Factory.newInstance());
    }

    /**
     * Sets six fields: the SummaryTitleDao from summaryDaoProvider, the four shared DAOs and
     * AppPreferences.
     */
    private SummaryRepository injectSummaryRepository(SummaryRepository summaryRepository) {
        SummaryRepositoryMembersInjector.injectSummaryDao(summaryRepository, (SummaryTitleDao) summaryDaoProvider.get());
        SummaryRepositoryMembersInjector.injectCoreDao(summaryRepository, (BulkInsertDao) bnfDaoProvider.get());
        SummaryRepositoryMembersInjector.injectAuxiliaryDao(summaryRepository, (ContentInsertDao) bnfcDaoProvider.get());
        SummaryRepositoryMembersInjector.injectSyncDao(summaryRepository, (DrugDao) bnfLookupDaoProvider.get());
        SummaryRepositoryMembersInjector.injectSettingsStore(summaryRepository, (ClearDao) bnfcLookupDaoProvider.get());
        SummaryRepositoryMembersInjector.injectLocalStorage(summaryRepository, (AppPreferences) appPreferencesProvider.get());
        return summaryRepository;
    }

    /**
     * Unlike aboutRepository() and several others, this calls createInstance rather than
     * newInstance.
     */
    private GuidanceRepository guidanceRepository() {
        return injectGuidanceRepository(GuidanceRepository_Factory.createInstance());
    }

    /**
     * BaseActivity's two fields are set first, then the activity's own. Preferences and remote
     * config are passed twice as the same singletons, followed by the shared WorkManager.
     */
    private WalkThroughActivity injectWalkThroughActivity(WalkThroughActivity walkThroughActivity) {
        BaseActivity_MembersInjector.injectPreferences(walkThroughActivity, (AppPreferences) appPreferencesProvider.get());
        BaseActivity_MembersInjector.injectRemoteConfig(walkThroughActivity, (FirebaseRemoteConfig) remoteConfigProvider.get());
        WalkThroughActivity_MembersInjector.injectPreferences(walkThroughActivity, (AppPreferences) appPreferencesProvider.get());
        WalkThroughActivity_MembersInjector.injectRemoteConfig(walkThroughActivity, (FirebaseRemoteConfig) remoteConfigProvider.get());
        WalkThroughActivity_MembersInjector.injectWorkManager(walkThroughActivity, (WorkManager) workManagerProvider.get());
        return walkThroughActivity;
    }

    // Scoped bindings are wrapped in DoubleCheck so each is created only once.
    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam, final NetworkModule networkModuleParam, final DatabaseModule databaseModuleParam, final BNF applicationParam) {

        this.contextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam));

        this.sharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferencesFactory.create(appModuleParam, contextProvider));

        this.appPreferencesProvider = DoubleCheck.provider(AppModule_ProvideAppPreferencesFactory.create(appModuleParam, sharedPreferencesProvider));

        // The two databases are separate singletons, both built from the context. Every DAO below
        // reads from one or both of them.
        this.bnfDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideBnfDatabaseFactory.create(databaseModuleParam, contextProvider));

        this.bnfcDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideBnfcDatabaseFactory.create(databaseModuleParam, contextProvider));

        // The drug DAO takes both databases and preferences. It is read as DrugDao2 by
        // injectDrugRepository.
        this.drugDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideDrugDaoFactory.create(databaseModuleParam, bnfDatabaseProvider, bnfcDatabaseProvider, appPreferencesProvider));

        // These four DAOs are the shared base handed to every repository. Each one reads from a
        // single database: bnfDao and bnfLookupDao from bnfDatabase, bnfcDao and bnfcLookupDao
        // from bnfcDatabase.
        this.bnfDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideBnfDaoFactory.create(databaseModuleParam, bnfDatabaseProvider));

        this.bnfcDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideBnfcDaoFactory.create(databaseModuleParam, bnfcDatabaseProvider));

        this.bnfLookupDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideBnfLookupDaoFactory.create(databaseModuleParam, bnfDatabaseProvider));

        this.bnfcLookupDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideBnfcLookupDaoFactory.create(databaseModuleParam, bnfcDatabaseProvider));

        // This provider is unscoped, so it is not wrapped in DoubleCheck. Every get() builds a
        // fresh DrugRepository2 around the singleton DAOs.
        this.drugRepositoryProvider = DrugRepository_Factory.create(drugDaoProvider, bnfDaoProvider, bnfcDaoProvider, bnfLookupDaoProvider, bnfcLookupDaoProvider, appPreferencesProvider);

        this.cautionaryDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideCautionaryDaoFactory.create(databaseModuleParam, bnfDatabaseProvider, bnfcDatabaseProvider, appPreferencesProvider));

        // From here, each feature DAO is created just before the repository provider that needs
        // it. The DAOs are singletons and the repositories are unscoped.
        this.cautionaryRepositoryProvider = CautionaryRepository_Factory.create(cautionaryDaoProvider, bnfDaoProvider, bnfcDaoProvider, bnfLookupDaoProvider, bnfcLookupDaoProvider);

        this.woundCareDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideWoundCareDaoFactory.create(databaseModuleParam, bnfDatabaseProvider, bnfcDatabaseProvider, appPreferencesProvider));

        this.woundCareRepositoryProvider = WoundCareRepository_Factory.create(woundCareDaoProvider, bnfDaoProvider, bnfcDaoProvider, bnfLookupDaoProvider, bnfcLookupDaoProvider, appPreferencesProvider);

        this.summaryDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideSummaryDaoFactory.create(databaseModuleParam, bnfDatabaseProvider, bnfcDatabaseProvider, appPreferencesProvider));

        this.summaryRepositoryProvider = SummaryRepository_Factory.create(summaryDaoProvider, bnfDaoProvider, bnfcDaoProvider, bnfLookupDaoProvider, bnfcLookupDaoProvider, appPreferencesProvider);

        this.interactionDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideInteractionDaoFactory.create(databaseModuleParam, bnfDatabaseProvider, bnfcDatabaseProvider, appPreferencesProvider));

        // The arguments are positional and all raw Provider. Here the dedicated DAO sits third,
        // whereas in drugRepositoryProvider it sits first. Swapping two providers compiles without
        // complaint and wires the wrong DAO, so the order must match the factory's parameter list
        // exactly.
        this.interactionRepositoryProvider = InteractionRepository_Factory.create(bnfDaoProvider, bnfcDaoProvider, interactionDaoProvider, bnfLookupDaoProvider, bnfcLookupDaoProvider);

        this.guidanceDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideGuidanceDaoFactory.create(databaseModuleParam, bnfDatabaseProvider, bnfcDatabaseProvider, appPreferencesProvider));

        this.guidanceRepositoryProvider = GuidanceRepository_Factory.create(guidanceDaoProvider, bnfDaoProvider, bnfcDaoProvider, bnfLookupDaoProvider, bnfcLookupDaoProvider, appPreferencesProvider);

        // This repository gets only the four shared DAOs, with no dedicated DAO and no
        // preferences. It matches injectGeneralRepository.
        this.generalRepositoryProvider = GeneralRepository_Factory.create(bnfDaoProvider, bnfcDaoProvider, bnfLookupDaoProvider, bnfcLookupDaoProvider);

        this.nursePractitionersDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideNursePractitionersDaoFactory.create(databaseModuleParam, bnfDatabaseProvider, bnfcDatabaseProvider, appPreferencesProvider));

        this.nursePractitionersRepositoryProvider = NursePractitionersRepository_Factory.create(nursePractitionersDaoProvider, bnfDaoProvider, bnfcDaoProvider, bnfLookupDaoProvider, bnfcLookupDaoProvider);

        this.borderlineDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideBorderlineDaoFactory.create(databaseModuleParam, bnfDatabaseProvider, bnfcDatabaseProvider, appPreferencesProvider));

        this.borderlineRepositoryProvider = BorderlineRepository_Factory.create(bnfDaoProvider, bnfcDaoProvider, borderlineDaoProvider, bnfLookupDaoProvider, bnfcLookupDaoProvider, appPreferencesProvider);

        this.medicalDeviceDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideMedicalDeviceDaoFactory.create(databaseModuleParam, bnfDatabaseProvider, bnfcDatabaseProvider, appPreferencesProvider));

        this.medicalDeviceRepositoryProvider = MedicalDeviceRepository_Factory.create(bnfDaoProvider, bnfcDaoProvider, medicalDeviceDaoProvider, bnfLookupDaoProvider, bnfcLookupDaoProvider, appPreferencesProvider);

        this.aboutDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideAboutDaoFactory.create(databaseModuleParam, bnfDatabaseProvider, bnfcDatabaseProvider, appPreferencesProvider));

        // Here bnfcDaoProvider comes before bnfDaoProvider. The positions must follow the
        // factory's parameters, which are distinct from the member injector's contentDateDao and
        // tableDao names.
        this.aboutRepositoryProvider = AboutRepository_Factory.create(aboutDaoProvider, bnfcDaoProvider, bnfDaoProvider, bnfLookupDaoProvider, bnfcLookupDaoProvider);

        this.searchIndexDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideSearchIndexDaoFactory.create(databaseModuleParam, bnfDatabaseProvider, bnfcDatabaseProvider, appPreferencesProvider));

        this.searchIndexRepositoryProvider = SearchIndexRepository_Factory.create(bnfDaoProvider, bnfcDaoProvider, searchIndexDaoProvider, bnfLookupDaoProvider, bnfcLookupDaoProvider);

        this.introductionDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideIntroductionDaoFactory.create(databaseModuleParam, bnfDatabaseProvider, bnfcDatabaseProvider, appPreferencesProvider));

        this.introductionRepositoryProvider = IntroductionRepository_Factory.create(bnfDaoProvider, bnfcDaoProvider, introductionDaoProvider, bnfLookupDaoProvider, bnfcLookupDaoProvider);

        this.referenceDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideReferenceDaoFactory.create(databaseModuleParam, bnfDatabaseProvider, bnfcDatabaseProvider, appPreferencesProvider));

        this.referenceRepositoryProvider = ReferenceRepository_Factory.create(bnfDaoProvider, bnfcDaoProvider, referenceDaoProvider, bnfLookupDaoProvider, bnfcLookupDaoProvider);

        this.labelDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideLabelDaoFactory.create(databaseModuleParam, bnfDatabaseProvider, bnfcDatabaseProvider, appPreferencesProvider));

        // The dedicated label DAO is passed last, after the four shared DAOs.
        this.labelRepositoryProvider = LabelRepository_Factory.create(bnfDaoProvider, bnfcDaoProvider, bnfLookupDaoProvider, bnfcLookupDaoProvider, labelDaoProvider);

        this.workerFactoryProvider = DoubleCheck.provider(AppWorkerFactory_Factory.create(appPreferencesProvider, drugRepositoryProvider, cautionaryRepositoryProvider, woundCareRepositoryProvider, summaryRepositoryProvider, interactionRepositoryProvider, guidanceRepositoryProvider, generalRepositoryProvider, nursePractitionersRepositoryProvider, borderlineRepositoryProvider, medicalDeviceRepositoryProvider, aboutRepositoryProvider, searchIndexRepositoryProvider, introductionRepositoryProvider, referenceRepositoryProvider, labelRepositoryProvider));

        this.remoteConfigProvider = DoubleCheck.provider(AppModule_ProvideRemoteConfigFactory.create(appModuleParam));

        // View model providers are unscoped and are read only through viewModelMap. Each get()
        // produces a new view model.
        this.drugsViewModelProvider = DrugsViewModel_Factory.create(drugRepositoryProvider);

        this.drugLetterListViewModelProvider = DrugLetterListViewModel_Factory.create(drugRepositoryProvider);

        // The fifteen providers include drugRepositoryProvider at both the first and the last
        // position. They also include nursePractitionersDaoProvider itself rather than a
        // repository. If the factory reads both drug positions, each read of the unscoped provider
        // builds its own repository.
        this.drugDetailsViewModelProvider = DrugDetailsViewModel_Factory.create(drugRepositoryProvider, summaryRepositoryProvider, guidanceRepositoryProvider, interactionRepositoryProvider, borderlineRepositoryProvider, medicalDeviceRepositoryProvider, woundCareRepositoryProvider, introductionRepositoryProvider, referenceRepositoryProvider, labelRepositoryProvider, aboutRepositoryProvider, nursePractitionersDaoProvider, cautionaryRepositoryProvider, appPreferencesProvider, drugRepositoryProvider);

        // The view model receives contextProvider alongside five repository providers.
        this.interactionsViewModelProvider = InteractionsViewModel_Factory.create(drugRepositoryProvider, interactionRepositoryProvider, cautionaryRepositoryProvider, introductionRepositoryProvider, referenceRepositoryProvider, contextProvider);

        this.bodySystemsViewModelProvider = BodySystemsViewModel_Factory.create(summaryRepositoryProvider);

        this.woundCareListViewModelProvider = WoundCareListViewModel_Factory.create(woundCareRepositoryProvider);

        this.summaryTitlesViewModelProvider = SummaryTitlesViewModel_Factory.create(summaryRepositoryProvider);

        this.borderlineDetailViewModelProvider = BorderlineDetailViewModel_Factory.create(borderlineRepositoryProvider);

        this.guidanceViewModelProvider = GuidanceViewModel_Factory.create(guidanceRepositoryProvider);

        this.dentalPractitionersDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideDentalPractitionersDaoFactory.create(databaseModuleParam, bnfDatabaseProvider, bnfcDatabaseProvider, appPreferencesProvider));

        this.dentalPractitionersViewModelProvider = DentalPractitionersViewModel_Factory.create(dentalPractitionersDaoProvider);

        this.nursePractitionersViewModelProvider = NursePractitionersViewModel_Factory.create(nursePractitionersDaoProvider);

        this.nursePractitionerDetailViewModelProvider = NursePractitionerDetailViewModel_Factory.create(nursePractitionersRepositoryProvider);

        // There are eleven positional providers, ending with preferences and context. Any change
        // to the factory's parameters has to be mirrored here in the same order.
        this.searchViewModelProvider = SearchViewModel_Factory.create(drugRepositoryProvider, borderlineRepositoryProvider, woundCareRepositoryProvider, medicalDeviceRepositoryProvider, guidanceRepositoryProvider, summaryRepositoryProvider, searchIndexRepositoryProvider, introductionRepositoryProvider, cautionaryRepositoryProvider, appPreferencesProvider, contextProvider);

        // The 27 providers consist of the same 13-provider run from drugRepositoryProvider to
        // cautionaryRepositoryProvider twice, followed by appPreferencesProvider. Positions are
        // matched only by order.
        this.webViewContentViewModelProvider = WebViewContentViewModel_Factory.create(drugRepositoryProvider, summaryRepositoryProvider, guidanceRepositoryProvider, interactionRepositoryProvider, borderlineRepositoryProvider, medicalDeviceRepositoryProvider, woundCareRepositoryProvider, introductionRepositoryProvider, referenceRepositoryProvider, labelRepositoryProvider, aboutRepositoryProvider, nursePractitionersDaoProvider, cautionaryRepositoryProvider, drugRepositoryProvider, summaryRepositoryProvider, guidanceRepositoryProvider, interactionRepositoryProvider, borderlineRepositoryProvider, medicalDeviceRepositoryProvider, woundCareRepositoryProvider, introductionRepositoryProvider, referenceRepositoryProvider, labelRepositoryProvider, aboutRepositoryProvider, nursePractitionersDaoProvider, cautionaryRepositoryProvider, appPreferencesProvider);

        this.borderlineListViewModelProvider = BorderlineListViewModel_Factory.create(borderlineRepositoryProvider);

        this.medicalDeviceViewModelProvider = MedicalDeviceViewModel_Factory.create(medicalDeviceRepositoryProvider);

        // The network singletons follow. Gson and the logging interceptor have no dependencies
        // inside this component.
        this.gsonProvider = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(networkModuleParam));

        this.loggingInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideLoggingInterceptorFactory.create(networkModuleParam));

        this.salesforceSdkManagerProvider = DoubleCheck.provider(AppModule_ProvideSalesforceSdkManagerFactory.create(appModuleParam));

        this.accountManagerProvider = DoubleCheck.provider(DatabaseModule_ProvideAccountManagerFactory.create(databaseModuleParam, salesforceSdkManagerProvider));

        // The auth interceptor combines the account manager with preferences. Both must be
        // assigned before this line.
        this.authInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideAuthInterceptorFactory.create(networkModuleParam, accountManagerProvider, appPreferencesProvider));

        // The client takes the context and both interceptors. Because it is a DoubleCheck
        // singleton, the four services below share one client and one interceptor chain.
        this.okHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModuleParam, contextProvider, loggingInterceptorProvider, authInterceptorProvider));

        this.apiServiceProvider = DoubleCheck.provider(NetworkModule_ProvideApiServiceFactory.create(networkModuleParam, gsonProvider, okHttpClientProvider));

        this.bnfApexServiceProvider = DoubleCheck.provider(NetworkModule_ProvideBnfApexServiceFactory.create(networkModuleParam, gsonProvider, okHttpClientProvider));

        this.salesforceApexServiceProvider = DoubleCheck.provider(NetworkModule_ProvideSalesforceApexServiceFactory.create(networkModuleParam, gsonProvider, okHttpClientProvider));

        this.oAuthServiceProvider = DoubleCheck.provider(NetworkModule_ProvideOAuthServiceFactory.create(networkModuleParam, gsonProvider, okHttpClientProvider));

        // DataRepository needs all four services plus context and remote config. This is the last
        // line that depends on remoteConfigProvider being assigned earlier.
        this.dataRepositoryProvider = DataRepository_Factory.create(apiServiceProvider, bnfApexServiceProvider, salesforceApexServiceProvider, oAuthServiceProvider, contextProvider, remoteConfigProvider);

        this.homeViewModelProvider = HomeViewModel_Factory.create(dataRepositoryProvider, drugRepositoryProvider, summaryRepositoryProvider, medicalDeviceRepositoryProvider, borderlineRepositoryProvider, woundCareRepositoryProvider, guidanceRepositoryProvider, appPreferencesProvider, aboutRepositoryProvider);

        this.woundCareDetailViewModelProvider = WoundCareDetailViewModel_Factory.create(woundCareRepositoryProvider);

        this.aboutViewModelProvider = AboutViewModel_Factory.create(aboutRepositoryProvider, appPreferencesProvider);

        this.privacyViewModelProvider = PrivacyViewModel_Factory.create(appPreferencesProvider);

        // Favourites reads six content repositories, each unscoped, so the view model gets its own
        // repository objects.
        this.favouritesViewModelProvider = FavouritesViewModel_Factory.create(drugRepositoryProvider, summaryRepositoryProvider, medicalDeviceRepositoryProvider, borderlineRepositoryProvider, woundCareRepositoryProvider, guidanceRepositoryProvider);

        this.introViewModelProvider = IntroViewModel_Factory.create(appPreferencesProvider);

        this.authenticationViewModelProvider = AuthenticationViewModel_Factory.create(dataRepositoryProvider, appPreferencesProvider);

        this.accountViewModelProvider = AccountViewModel_Factory.create(dataRepositoryProvider);

        // This is the one view model factory here that also takes the Salesforce SDK manager.
        this.accountSettingsViewModelProvider = AccountSettingsViewModel_Factory.create(dataRepositoryProvider, appPreferencesProvider, salesforceSdkManagerProvider);

        // No provider in initialize reads this field or the two below. Only inject methods read
        // them, and those run after construction, so placing them last is enough.
        this.firebaseAnalyticsProvider = DoubleCheck.provider(AppModule_ProvideFirebaseAnalyticsFactory.create(appModuleParam, contextProvider));

        this.firebaseCrashlyticsProvider = DoubleCheck.provider(AppModule_ProvideFirebaseCrashlyticsFactory.create(appModuleParam));

        this.workManagerProvider = DoubleCheck.provider(AppModule_ProvideWorkManagerFactory.create(appModuleParam, contextProvider));
    }

    /**
     * The fragment gets preferences besides its factory.
     */
    private WebViewContentFragment injectWebViewContentFragment(WebViewContentFragment webViewContentFragment) {
        BaseViewModelFragment_MembersInjector.injectViewModelFactory(webViewContentFragment, viewModelFactory());
        WebViewContentFragment_MembersInjector.injectPreferences(webViewContentFragment, (AppPreferences) appPreferencesProvider.get());
        return webViewContentFragment;
    }

    private WoundCareDetailFragment injectWoundCareDetailFragment(WoundCareDetailFragment woundCareDetailFragment) {
        BaseViewModelFragment_MembersInjector.injectViewModelFactory(woundCareDetailFragment, viewModelFactory());
        return woundCareDetailFragment;
    }

    /**
     * The fragment's config field is given the shared AppPreferences object.
     */
    private AboutFragment injectAboutFragment(AboutFragment aboutFragment) {
        BaseViewModelFragment_MembersInjector.injectViewModelFactory(aboutFragment, viewModelFactory());
        AboutFragment_MembersInjector.injectConfig(aboutFragment, (AppPreferences) appPreferencesProvider.get());
        return aboutFragment;
    }

    private WoundCareListFragment injectWoundCareListFragment(WoundCareListFragment woundCareListFragment) {
        BaseViewModelFragment_MembersInjector.injectViewModelFactory(woundCareListFragment, viewModelFactory());
        WoundCareListFragment_MembersInjector.injectPreferences(woundCareListFragment, (AppPreferences) appPreferencesProvider.get());
        return woundCareListFragment;
    }

    private AboutDetailFragment injectAboutDetailFragment(AboutDetailFragment aboutDetailFragment) {
        BaseViewModelFragment_MembersInjector.injectViewModelFactory(aboutDetailFragment, viewModelFactory());
        return aboutDetailFragment;
    }

    /**
     * Sets six fields: the WoundCareDao, the four shared DAOs and AppPreferences.
     */
    private WoundCareRepository injectWoundCareRepository(WoundCareRepository woundCareRepository) {
        WoundCareRepositoryMembersInjector.injectWoundCareDao(woundCareRepository, (WoundCareDao) woundCareDaoProvider.get());
        WoundCareRepositoryMembersInjector.injectCoreDao(woundCareRepository, (BulkInsertDao) bnfDaoProvider.get());
        WoundCareRepositoryMembersInjector.injectAuxiliaryDao(woundCareRepository, (ContentInsertDao) bnfcDaoProvider.get());
        WoundCareRepositoryMembersInjector.injectSyncDao(woundCareRepository, (DrugDao) bnfLookupDaoProvider.get());
        WoundCareRepositoryMembersInjector.injectSettingsStore(woundCareRepository, (ClearDao) bnfcLookupDaoProvider.get());
        WoundCareRepositoryMembersInjector.injectLocalStorage(woundCareRepository, (AppPreferences) appPreferencesProvider.get());
        return woundCareRepository;
    }

    private AboutOverviewFragment injectAboutOverviewFragment(AboutOverviewFragment aboutOverviewFragment) {
        BaseViewModelFragment_MembersInjector.injectViewModelFactory(aboutOverviewFragment, viewModelFactory());
        AboutOverviewFragment_MembersInjector.injectPreferences(aboutOverviewFragment, (AppPreferences) appPreferencesProvider.get());
        return aboutOverviewFragment;
    }

    /**
     * Returns an InteractionRepository created by IntroductionRepository_Factory and filled by
     * injectIntroductionRepository.
     */
    private InteractionRepository introductionRepository() {
        return injectIntroductionRepository(IntroductionRepository_Factory.createInstance());
    }

    /**
     * The about DAO is read as SummaryLiveLookup. contentDateDao receives bnfcDao and tableDao
     * receives bnfDao, and the two lookup DAOs follow the usual pairing.
     */
    private AboutRepository injectAboutRepository(AboutRepository aboutRepository) {
        AboutRepositoryMembersInjector.injectAboutDao(aboutRepository, (SummaryLiveLookup) aboutDaoProvider.get());
        AboutRepositoryMembersInjector.injectContentDateDao(aboutRepository, (ContentInsertDao) bnfcDaoProvider.get());
        AboutRepositoryMembersInjector.injectTableDao(aboutRepository, (BulkInsertDao) bnfDaoProvider.get());
        AboutRepositoryMembersInjector.injectDrugDao(aboutRepository, (DrugDao) bnfLookupDaoProvider.get());
        AboutRepositoryMembersInjector.injectMonographDao(aboutRepository, (ClearDao) bnfcLookupDaoProvider.get());
        return aboutRepository;
    }

    /**
     * Returns an IntroductionRepository created by InteractionRepository_Factory and filled by
     * injectInteractionRepository.
     */
    private IntroductionRepository interactionRepository() {
        return injectInteractionRepository(InteractionRepository_Factory.createInstance());
    }

    /**
     * Only the factory is set, through the BaseViewModelFragment injector.
     */
    private JobRoleFragment injectAccountFragment(JobRoleFragment accountFragment) {
        BaseViewModelFragment_MembersInjector.injectViewModelFactory(accountFragment, viewModelFactory());
        return accountFragment;
    }

    /**
     * Returns a ReferenceRepository created by SearchIndexRepository_Factory and filled by
     * injectSearchIndexRepository.
     */
    private ReferenceRepository searchIndexRepository() {
        return injectSearchIndexRepository(SearchIndexRepository_Factory.createInstance());
    }

    /**
     * The base fields are set first. The activity's own preferences field receives the same
     * singleton again, and its own injector sets no remote config.
     */
    private AuthenticationActivity injectAuthenticationActivity(AuthenticationActivity authenticationActivity) {
        BaseActivity_MembersInjector.injectPreferences(authenticationActivity, (AppPreferences) appPreferencesProvider.get());
        BaseActivity_MembersInjector.injectRemoteConfig(authenticationActivity, (FirebaseRemoteConfig) remoteConfigProvider.get());
        AuthenticationActivity_MembersInjector.injectViewModelFactory(authenticationActivity, viewModelFactory());
        AuthenticationActivity_MembersInjector.injectPreferences(authenticationActivity, (AppPreferences) appPreferencesProvider.get());
        return authenticationActivity;
    }

    /**
     * Only viewModelFactory calls this, so every injection that sets a factory rebuilds the map.
     * The entries are the same provider objects stored in the fields, apart from MoreViewModel,
     * whose provider is created inline with no dependencies. The two LoginViewModel keys are
     * distinct classes from different packages, so they do not collide.
     */
    private Map viewModelMap() {
        // The map is keyed by view model class and holds providers rather than instances, so a
        // view model is only built when the factory asks for its class. It has 26 entries,
        // matching the expected size passed to the builder; that size is only a capacity hint.
        // ImmutableMap rejects a duplicate key when build() runs, so listing the same class twice
        // fails with IllegalArgumentException on the first injection, not at startup. A new view
        // model must be added both here and in initialize.
        return ImmutableMap.builderWithExpectedSize(26).put(DrugsViewModel.class, drugsViewModelProvider)
                .put(DrugLetterViewModel.class, drugLetterListViewModelProvider)
                .put(DrugDetailsViewModel.class, drugDetailsViewModelProvider)
                .put(InteractionsViewModel.class, interactionsViewModelProvider)
                .put(MoreViewModel.class, MoreViewModel_Factory.create())
                .put(BodySystemViewModel.class, bodySystemsViewModelProvider)
                .put(WoundCareListViewModel.class, woundCareListViewModelProvider)
                .put(SummaryViewModel.class, summaryTitlesViewModelProvider)
                .put(BorderlineDetailViewModel.class, borderlineDetailViewModelProvider)
                .put(GuidanceViewModel.class, guidanceViewModelProvider)
                .put(DentalPractitionersViewModel.class, dentalPractitionersViewModelProvider)
                .put(NursePractitionersViewModel.class, nursePractitionersViewModelProvider)
                .put(NursePractitionerDetailViewModel.class, nursePractitionerDetailViewModelProvider)
                .put(SearchViewModel.class, searchViewModelProvider)
                .put(WebViewContentViewModel.class, webViewContentViewModelProvider)
                .put(BorderlineListViewModel.class, borderlineListViewModelProvider)
                .put(MedicalDeviceViewModel.class, medicalDeviceViewModelProvider)
                .put(HomeViewModel.class, homeViewModelProvider)
                .put(WoundCareDetailViewModel.class, woundCareDetailViewModelProvider)
                .put(AboutViewModel.class, aboutViewModelProvider).put(PrivacyViewModel.class, privacyViewModelProvider)
                .put(FavouritesViewModel.class, favouritesViewModelProvider)
                .put(IntroViewModel.class, introViewModelProvider)
                .put(LoginViewModel.class, authenticationViewModelProvider)
                .put(JobRoleViewModel.class, accountViewModelProvider)
                .put(com.dorvorix.bnf.features.account.LoginViewModel.class, accountSettingsViewModelProvider).build();
    }

    /**
     * The Android injector is set before the worker factory. The Android injector is new on each
     * call, while the worker factory is the same singleton on every call.
     */
    private BNF injectApplication(BNF bnf) {
        DaggerApplication_MembersInjector.injectAndroidInjector(bnf, dispatchingAndroidInjector());
        BNF_MembersInjector.injectWorkerFactory(bnf, (AppWorkerFactory) workerFactoryProvider.get());
        return bnf;
    }

    private MedicalDeviceRepository medicalDeviceRepository() {
        return injectMedicalDeviceRepository(MedicalDeviceRepository_Factory.createInstance());
    }

    /**
     * The four service providers are cast to four different interfaces. A binding whose object
     * does not implement its interface fails with ClassCastException at this point, the first time
     * a DataRepository is built.
     */
    private DataRepository injectDataRepository(DataRepository dataRepository) {
        DataRepositoryMembersInjector.injectApiService(dataRepository, (ApiService) apiServiceProvider.get());
        DataRepositoryMembersInjector.injectUserApiService(dataRepository, (BnfApexApi) bnfApexServiceProvider.get());
        DataRepositoryMembersInjector.injectConfigApiService(dataRepository, (ConfigApiService) salesforceApexServiceProvider.get());
        DataRepositoryMembersInjector.injectLoginApiService(dataRepository, (LoginApiService) oAuthServiceProvider.get());
        DataRepositoryMembersInjector.injectContext(dataRepository, (Context) contextProvider.get());
        DataRepositoryMembersInjector.injectRemoteConfig(dataRepository, (FirebaseRemoteConfig) remoteConfigProvider.get());
        return dataRepository;
    }

    private NursePractitionersRepository nursePractitionersRepository() {
        return injectNursePractitionersRepository(NursePractitionersRepository_Factory.createInstance());
    }

    /**
     * Only the two BaseActivity fields are filled. No subclass fields are set.
     */
    private BaseActivity injectBaseActivity(BaseActivity baseActivity) {
        BaseActivity_MembersInjector.injectPreferences(baseActivity, (AppPreferences) appPreferencesProvider.get());
        BaseActivity_MembersInjector.injectRemoteConfig(baseActivity, (FirebaseRemoteConfig) remoteConfigProvider.get());
        return baseActivity;
    }

    private SummaryRepository summaryRepository() {
        return injectSummaryRepository(SummaryRepository_Factory.createInstance());
    }

    private BorderlineListFragment injectBorderlineListFragment(BorderlineListFragment borderlineListFragment) {
        BaseViewModelFragment_MembersInjector.injectViewModelFactory(borderlineListFragment, viewModelFactory());
        return borderlineListFragment;
    }

    /**
     * Each call creates a new ViewModelFactory over a new map. Two injected screens never share a
     * factory object, but the providers inside are identical, so view models are built the same
     * way for both.
     */
    private ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(viewModelMap());
    }

    private BorderlineDetailFragment injectBorderlineDetailFragment(BorderlineDetailFragment borderlineDetailFragment) {
        BaseViewModelFragment_MembersInjector.injectViewModelFactory(borderlineDetailFragment, viewModelFactory());
        return borderlineDetailFragment;
    }

    private WoundCareRepository woundCareRepository() {
        return injectWoundCareRepository(WoundCareRepository_Factory.createInstance());
    }

    /**
     * Sets six fields: the BorderLineDao, the four shared DAOs and AppPreferences.
     */
    private BorderLineRepository injectBorderlineRepository(BorderLineRepository borderlineRepository) {
        BorderLineRepositoryMembersInjector.injectBnfTableDao(borderlineRepository, (BulkInsertDao) bnfDaoProvider.get());
        BorderLineRepositoryMembersInjector.injectContentDateDao(borderlineRepository, (ContentInsertDao) bnfcDaoProvider.get());
        BorderLineRepositoryMembersInjector.injectBorderLineDao(borderlineRepository, (BorderLineDao) borderlineDaoProvider.get());
        BorderLineRepositoryMembersInjector.injectDrugDao(borderlineRepository, (DrugDao) bnfLookupDaoProvider.get());
        BorderLineRepositoryMembersInjector.injectMonographDao(borderlineRepository, (ClearDao) bnfcLookupDaoProvider.get());
        BorderLineRepositoryMembersInjector.injectPreferenceStore(borderlineRepository, (AppPreferences) appPreferencesProvider.get());
        return borderlineRepository;
    }

    /**
     * Fills a CautionaryRepository. Its CautionaryAndAdvisoryDao comes from labelDaoProvider, next
     * to the four shared DAOs.
     */
    private CautionaryRepository injectLabelRepository(CautionaryRepository labelRepository) {
        CautionaryRepositoryMembersInjector.injectBnfTableDao(labelRepository, (BulkInsertDao) bnfDaoProvider.get());
        CautionaryRepositoryMembersInjector.injectContentDateDao(labelRepository, (ContentInsertDao) bnfcDaoProvider.get());
        CautionaryRepositoryMembersInjector.injectDrugDao(labelRepository, (DrugDao) bnfLookupDaoProvider.get());
        CautionaryRepositoryMembersInjector.injectMonographDao(labelRepository, (ClearDao) bnfcLookupDaoProvider.get());
        CautionaryRepositoryMembersInjector.injectCautionaryDao(labelRepository, (CautionaryAndAdvisoryDao) labelDaoProvider.get());
        return labelRepository;
    }

    /**
     * Fills a DrugRepository. Its ConstituentsNameDao comes from cautionaryDaoProvider, next to
     * the four shared DAOs.
     */
    private DrugRepository injectCautionaryRepository(DrugRepository cautionaryRepository) {
        DrugRepositoryMembersInjector.injectDrugSearchDao(cautionaryRepository, (ConstituentsNameDao) cautionaryDaoProvider.get());
        DrugRepositoryMembersInjector.injectBnfTableDao(cautionaryRepository, (BulkInsertDao) bnfDaoProvider.get());
        DrugRepositoryMembersInjector.injectContentDateDao(cautionaryRepository, (ContentInsertDao) bnfcDaoProvider.get());
        DrugRepositoryMembersInjector.injectDrugDao(cautionaryRepository, (DrugDao) bnfLookupDaoProvider.get());
        DrugRepositoryMembersInjector.injectMonographDao(cautionaryRepository, (ClearDao) bnfcLookupDaoProvider.get());
        return cautionaryRepository;
    }

    /**
     * Each of the fifteen repository fields gets a new object from the matching private builder
     * method, so one worker injection creates fifteen repositories. They all share the singleton
     * DAOs and preferences. Because the calls are independent, their order does not change the
     * result.
     */
    private DatabaseMapWorker injectDatabaseMapWorker(DatabaseMapWorker databaseMapWorker) {
        // injectDrugRepository2 receives the DrugRepository2 from drugRepository(), and
        // injectDrugRepository receives the DrugRepository from cautionaryRepository().
        DatabaseMapWorker_MembersInjector.injectDrugRepository2(databaseMapWorker, drugRepository());
        DatabaseMapWorker_MembersInjector.injectDrugRepository(databaseMapWorker, cautionaryRepository());
        DatabaseMapWorker_MembersInjector.injectWoundManagementRepository(databaseMapWorker, woundCareRepository());
        DatabaseMapWorker_MembersInjector.injectSummaryRepository(databaseMapWorker, summaryRepository());
        DatabaseMapWorker_MembersInjector.injectInteractionRepository(databaseMapWorker, interactionRepository());
        DatabaseMapWorker_MembersInjector.injectGuidanceRepository(databaseMapWorker, guidanceRepository());
        DatabaseMapWorker_MembersInjector.injectDentalPractitionersRepository(databaseMapWorker, generalRepository());
        DatabaseMapWorker_MembersInjector.injectNursePractitionersRepository(databaseMapWorker, nursePractitionersRepository());
        DatabaseMapWorker_MembersInjector.injectNetworkRepository(databaseMapWorker, borderlineRepository());
        DatabaseMapWorker_MembersInjector.injectMedicalDeviceRepository(databaseMapWorker, medicalDeviceRepository());
        DatabaseMapWorker_MembersInjector.injectContentRepository(databaseMapWorker, aboutRepository());
        DatabaseMapWorker_MembersInjector.injectMalariaRepository(databaseMapWorker, searchIndexRepository());
        DatabaseMapWorker_MembersInjector.injectInteractantsRepository(databaseMapWorker, introductionRepository());
        DatabaseMapWorker_MembersInjector.injectGeneralInformationRepository(databaseMapWorker, referenceRepository());
        DatabaseMapWorker_MembersInjector.injectCautionaryRepository(databaseMapWorker, labelRepository());
        DatabaseMapWorker_MembersInjector.injectUpdatePreferences(databaseMapWorker, (AppPreferences) appPreferencesProvider.get());
        return databaseMapWorker;
    }

    /**
     * This uses BaseFragment_MembersInjector rather than the BaseViewModelFragment one used by the
     * other fragments.
     */
    private LoadingDialogFragment injectAccountSettingsFragment(LoadingDialogFragment accountSettingsFragment) {
        BaseFragment_MembersInjector.injectViewModelFactory(accountSettingsFragment, viewModelFactory());
        return accountSettingsFragment;
    }

    private DentalPractitionersFragment injectDentalPractitionersFragment(DentalPractitionersFragment dentalPractitionersFragment) {
        BaseViewModelFragment_MembersInjector.injectViewModelFactory(dentalPractitionersFragment, viewModelFactory());
        return dentalPractitionersFragment;
    }

    /**
     * This injector fills only the four shared DAOs, with no dedicated DAO and no preferences.
     */
    private DentalPractitionersRepository injectGeneralRepository(DentalPractitionersRepository generalRepository) {
        DentalPractitionersRepositoryMembersInjector.injectBnfTableDao(generalRepository, (BulkInsertDao) bnfDaoProvider.get());
        DentalPractitionersRepositoryMembersInjector.injectContentDateDao(generalRepository, (ContentInsertDao) bnfcDaoProvider.get());
        DentalPractitionersRepositoryMembersInjector.injectDrugDao(generalRepository, (DrugDao) bnfLookupDaoProvider.get());
        DentalPractitionersRepositoryMembersInjector.injectMonographDao(generalRepository, (ClearDao) bnfcLookupDaoProvider.get());
        return generalRepository;
    }

    private DrugDetailsFragment injectDrugDetailsFragment(DrugDetailsFragment drugDetailsFragment) {
        BaseViewModelFragment_MembersInjector.injectViewModelFactory(drugDetailsFragment, viewModelFactory());
        DrugDetailsFragment_MembersInjector.injectPreferences(drugDetailsFragment, (AppPreferences) appPreferencesProvider.get());
        return drugDetailsFragment;
    }

    private DrugsFragment injectDrugsFragment(DrugsFragment drugsFragment) {
        BaseViewModelFragment_MembersInjector.injectViewModelFactory(drugsFragment, viewModelFactory());
        DrugsFragment_MembersInjector.injectPreferences(drugsFragment, (AppPreferences) appPreferencesProvider.get());
        return drugsFragment;
    }

    private DrugLetterListFragment injectDrugLetterListFragment(DrugLetterListFragment drugLetterListFragment) {
        BaseViewModelFragment_MembersInjector.injectViewModelFactory(drugLetterListFragment, viewModelFactory());
        DrugLetterListFragment_MembersInjector.injectPreferences(drugLetterListFragment, (AppPreferences) appPreferencesProvider.get());
        return drugLetterListFragment;
    }

    /**
     * The drug DAO singleton is read as DrugDao2. The four shared DAOs go into fields named
     * historyDao, savedDrugDao, refreshDao and clearDao, and preferences come last.
     */
    private DrugRepository2 injectDrugRepository(DrugRepository2 drugRepository) {
        DrugRepositoryMembersInjector2.injectDrugDao(drugRepository, (DrugDao2) drugDaoProvider.get());
        DrugRepositoryMembersInjector2.injectHistoryDao(drugRepository, (BulkInsertDao) bnfDaoProvider.get());
        DrugRepositoryMembersInjector2.injectSavedDrugDao(drugRepository, (ContentInsertDao) bnfcDaoProvider.get());
        DrugRepositoryMembersInjector2.injectRefreshDao(drugRepository, (DrugDao) bnfLookupDaoProvider.get());
        DrugRepositoryMembersInjector2.injectClearDao(drugRepository, (ClearDao) bnfcLookupDaoProvider.get());
        DrugRepositoryMembersInjector2.injectPreferences(drugRepository, (AppPreferences) appPreferencesProvider.get());
        return drugRepository;
    }

    private FavouritesFragment injectFavouritesFragment(FavouritesFragment favouritesFragment) {
        BaseViewModelFragment_MembersInjector.injectViewModelFactory(favouritesFragment, viewModelFactory());
        FavouritesFragment_MembersInjector.injectPreferences(favouritesFragment, (AppPreferences) appPreferencesProvider.get());
        return favouritesFragment;
    }

    /**
     * Preferences are set, then a new DataRepository from dataRepository(). Its network services
     * are the component-wide singletons.
     */
    private UpdateService injectUpdateService(UpdateService updateService) {
        UpdateService_MembersInjector.injectPreferences(updateService, (AppPreferences) appPreferencesProvider.get());
        UpdateService_MembersInjector.injectDataRepository(updateService, dataRepository());
        return updateService;
    }

    /**
     * Fills a GeneralInfoRepository. Its GeneralInfoDao comes from referenceDaoProvider, next to
     * the four shared DAOs.
     */
    private GeneralInfoRepository injectReferenceRepository(GeneralInfoRepository referenceRepository) {
        GeneralInfoRepositoryMembersInjector.injectHistoryDao(referenceRepository, (BulkInsertDao) bnfDaoProvider.get());
        GeneralInfoRepositoryMembersInjector.injectSavedDao(referenceRepository, (ContentInsertDao) bnfcDaoProvider.get());
        GeneralInfoRepositoryMembersInjector.injectGeneralInfoDao(referenceRepository, (GeneralInfoDao) referenceDaoProvider.get());
        GeneralInfoRepositoryMembersInjector.injectRefreshDao(referenceRepository, (DrugDao) bnfLookupDaoProvider.get());
        GeneralInfoRepositoryMembersInjector.injectClearDao(referenceRepository, (ClearDao) bnfcLookupDaoProvider.get());
        return referenceRepository;
    }

    private CautionaryFragment injectContentFragment(CautionaryFragment contentFragment) {
        BaseViewModelFragment_MembersInjector.injectViewModelFactory(contentFragment, viewModelFactory());
        return contentFragment;
    }

    private GuidanceContentFragment injectGuidanceContentFragment2(GuidanceContentFragment guidanceContentFragment) {
        BaseViewModelFragment_MembersInjector.injectViewModelFactory(guidanceContentFragment, viewModelFactory());
        GuidanceContentFragment_MembersInjector.injectPreferences(guidanceContentFragment, (AppPreferences) appPreferencesProvider.get());
        return guidanceContentFragment;
    }

    /**
     * Each public inject method passes its argument to a private helper and discards the returned
     * reference. Injection happens in place on the object the caller already holds.
     */
    @Override
    public void injectMedicalDeviceListFragment(MedicalDeviceListFragment fragment) {
        injectMedicalDeviceListFragment2(fragment);
    }

    @Override
    public void injectContent(CautionaryFragment fragment) {
        injectContentFragment(fragment);
    }

    @Override
    public void inject(DrugLetterListFragment fragment) {
        injectDrugLetterListFragment(fragment);
    }

    @Override
    public void inject(NursePractitionerDetailFragment fragment) {
        injectNursePractitionerDetailFragment(fragment);
    }

    @Override
    public void inject(NursePractitionersFragment fragment) {
        injectNursePractitionersFragment(fragment);
    }

    @Override
    public void inject(DrugsFragment fragment) {
        injectDrugsFragment(fragment);
    }

    @Override
    public void injectIntro(IntroFragment fragment) {
        injectIntroFragment(fragment);
    }

    @Override
    public void inject(SummaryTitlesFragment fragment) {
        injectSummaryTitlesFragment(fragment);
    }

    @Override
    public void inject(MoreFragment fragment) {
        injectMoreFragment(fragment);
    }

    @Override
    public void inject(PrivacyFragment fragment) {
        injectPrivacyFragment(fragment);
    }

    @Override
    public void injectGuidanceListFragment(GuidanceListFragment fragment) {
        injectGuidanceListFragment2(fragment);
    }

    @Override
    public void inject(SummaryDetailFragment fragment) {
        injectSummaryDetailFragment(fragment);
    }

    /**
     * Resolves to the private injectApplication(BNF) overload, which sets the Android injector and
     * the worker factory.
     */
    @Override
    public void inject(BNF application) {
        injectApplication(application);
    }

    @Override
    public void inject(UpdateService service) {
        injectUpdateService(service);
    }

    @Override
    public void inject(SearchFragment fragment) {
        injectSearchFragment(fragment);
    }

    @Override
    public void inject(JobRoleFragment fragment) {
        injectAccountFragment(fragment);
    }

    /**
     * Runs the worker injection, which builds fifteen new repositories each time it is called.
     */
    @Override
    public void inject(DatabaseMapWorker worker) {
        injectDatabaseMapWorker(worker);
    }

    @Override
    public void injectAbout(AboutFragment fragment) {
        injectAboutFragment(fragment);
    }

    @Override
    public void inject(BorderlineDetailFragment fragment) {
        injectBorderlineDetailFragment(fragment);
    }

    /**
     * This overload is chosen by the argument's static type. Even a HomeActivity passed here
     * receives only the two BaseActivity fields, not its own.
     */
    @Override
    public void injectApplication(BaseActivity activity) {
        injectBaseActivity(activity);
    }

    @Override
    public void injectAuthentication(AuthenticationActivity activity) {
        injectAuthenticationActivity(activity);
    }

    @Override
    public void inject(WoundCareListFragment fragment) {
        injectWoundCareListFragment(fragment);
    }

    @Override
    public void inject(WoundCareDetailFragment fragment) {
        injectWoundCareDetailFragment(fragment);
    }

    @Override
    public void inject(HomeActivity activity) {
        injectHomeActivity(activity);
    }

    @Override
    public void inject(DrugDetailsFragment fragment) {
        injectDrugDetailsFragment(fragment);
    }

    @Override
    public void inject(BodySystemsFragment fragment) {
        injectBodySystemsFragment(fragment);
    }

    @Override
    public void inject(InteractionsFragment fragment) {
        injectInteractionsFragment(fragment);
    }

    @Override
    public void injectAboutDetail(AboutDetailFragment fragment) {
        injectAboutDetailFragment(fragment);
    }

    @Override
    public void injectAboutOverview(AboutOverviewFragment fragment) {
        injectAboutOverviewFragment(fragment);
    }

    @Override
    public void inject(WalkThroughActivity activity) {
        injectWalkThroughActivity(activity);
    }

    @Override
    public void injectGuidanceContentFragment(GuidanceContentFragment fragment) {
        injectGuidanceContentFragment2(fragment);
    }

    @Override
    public void injectMedicalDeviceFragment(MedicalDeviceFragment fragment) {
        injectMedicalDeviceFragment2(fragment);
    }

    @Override
    public void inject(FavouritesFragment fragment) {
        injectFavouritesFragment(fragment);
    }

    @Override
    public void injectSalesforceLogin(SalesforceLoginActivity activity) {
        injectSalesforceLoginActivity(activity);
    }

    @Override
    public void inject(WebViewContentFragment fragment) {
        injectWebViewContentFragment(fragment);
    }

    @Override
    public void inject(DentalPractitionersFragment fragment) {
        injectDentalPractitionersFragment(fragment);
    }

    @Override
    public void inject(BorderlineListFragment fragment) {
        injectBorderlineListFragment(fragment);
    }

    @Override
    public void inject(LoadingDialogFragment fragment) {
        injectAccountSettingsFragment(fragment);
    }

    /**
     * The builder holds the two required inputs. The network and database modules are not settable
     * from outside.
     */
    private static final class ComponentBuilder implements AppComponentSpec.Builder {
        private BNF application;
        private AppModule appModule;

        @Override
        public AppComponentSpec build() {
            // Each requirement check fails with IllegalStateException when its value was never
            // supplied, before any construction starts.
            Preconditions.checkBuilderRequirement(application, BNF.class);
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            // Fresh network and database modules are created on every build. Each component owns
            // its own DoubleCheck caches, so nothing built in one component is shared with
            // another.
            return new AppComponent(appModule, new NetworkModule(), new DatabaseModule(), application);
        }

        @Override
        public ComponentBuilder appModule(AppModule appModule) {
            // A null argument fails here with NullPointerException rather than at build(). Calling
            // the setter again replaces the earlier value.
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        @Override
        public ComponentBuilder application(BNF application) {
            // As with appModule, null is rejected immediately and the last value set before
            // build() is the one used.
            this.application = Preconditions.checkNotNull(application);
            return this;
        }
    }

}
