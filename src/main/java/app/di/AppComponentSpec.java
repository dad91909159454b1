/*
 * Declares the dependency graph's entry points for objects the framework creates itself:
 * activities, fragments, a service and a worker. These cannot receive dependencies through their
 * constructors, so each is passed to a members-injection method that fills its @Inject fields.
 * Dagger matches these methods by parameter type, not by name, so the differing names (inject,
 * injectAbout, injectContent and so on) only matter to the code that calls them. Through
 * AndroidInjector<BNF>, the interface also inherits inject(BNF) for the application object. An
 * object's injected fields stay unset until its method has been called on that instance.
 */
package app.di;

import com.dorvorix.bnf.dependencies.modules.AppModule;
import com.dorvorix.bnf.dependencies.modules.services.DatabaseMapWorker;
import com.dorvorix.bnf.dependencies.modules.services.UpdateService;
import com.dorvorix.bnf.features.about.AboutDetailFragment;
import com.dorvorix.bnf.features.about.AboutFragment;
import com.dorvorix.bnf.features.about.AboutOverviewFragment;
import com.dorvorix.bnf.features.account.JobRoleFragment;
import com.dorvorix.bnf.features.account.LoadingDialogFragment;
import com.dorvorix.bnf.features.application.BNF;
import com.dorvorix.bnf.features.application.BaseActivity;
import com.dorvorix.bnf.features.authentication.AuthenticationActivity;
import com.dorvorix.bnf.features.authentication.IntroFragment;
import com.dorvorix.bnf.features.authentication.SalesforceLoginActivity;
import com.dorvorix.bnf.features.borderline.BorderlineDetailFragment;
import com.dorvorix.bnf.features.borderline.BorderlineListFragment;
import com.dorvorix.bnf.features.dentalpractioners.DentalPractitionersFragment;
import com.dorvorix.bnf.features.drugdetails.DrugDetailsFragment;
import com.dorvorix.bnf.features.drugletterlist.DrugLetterListFragment;
import com.dorvorix.bnf.features.drugs.DrugsFragment;
import com.dorvorix.bnf.features.favourites.FavouritesFragment;
import com.dorvorix.bnf.features.guidance.GuidanceContentFragment;
import com.dorvorix.bnf.features.guidance.GuidanceListFragment;
import com.dorvorix.bnf.features.home.HomeActivity;
import com.dorvorix.bnf.features.interactions.InteractionsFragment;
import com.dorvorix.bnf.features.medicaldevices.MedicalDeviceFragment;
import com.dorvorix.bnf.features.medicaldevices.MedicalDeviceListFragment;
import com.dorvorix.bnf.features.more.MoreFragment;
import com.dorvorix.bnf.features.nursepractioners.NursePractitionerDetailFragment;
import com.dorvorix.bnf.features.nursepractioners.NursePractitionersFragment;
import com.dorvorix.bnf.features.privacy.PrivacyFragment;
import com.dorvorix.bnf.features.search.SearchFragment;
import com.dorvorix.bnf.features.summary.BodySystemsFragment;
import com.dorvorix.bnf.features.summary.SummaryDetailFragment;
import com.dorvorix.bnf.features.summary.SummaryTitlesFragment;
import com.dorvorix.bnf.features.walkthrough.WalkThroughActivity;
import com.dorvorix.bnf.features.webviewcontent.WebViewContentFragment;
import com.dorvorix.bnf.features.woundcare.WoundCareDetailFragment;
import com.dorvorix.bnf.features.woundcare.WoundCareListFragment;

import app.ui.cautionary.CautionaryFragment;

import dagger.android.AndroidInjector;

/**
 * The application component: one members-injection method per screen, service and worker that
 * asks for its fields, under the name its caller uses. AppComponent is the generated
 * implementation; it is made only through {@link Builder}.
 */
public interface AppComponentSpec extends AndroidInjector<BNF> {

    /**
     * The parameter type is BaseActivity, so only fields declared in BaseActivity and its
     * supertypes are filled. An activity passed here gets none of its subclass's own fields
     * injected.
     */
    void injectApplication(BaseActivity activity);

    /**
     * Overloads are chosen by static type at compile time. A HomeActivity held in a BaseActivity
     * reference resolves to injectApplication and misses HomeActivity's own fields.
     */
    void inject(HomeActivity activity);

    void inject(WalkThroughActivity activity);

    /**
     * AuthenticationActivity and the login activity below have their own named methods, so callers
     * must use those names rather than an inject overload.
     */
    void injectAuthentication(AuthenticationActivity activity);

    void injectSalesforceLogin(SalesforceLoginActivity activity);

    /**
     * The same rule holds for fragments: the method fills the fields declared on the exact type
     * named and its supertypes.
     */
    void injectIntro(IntroFragment fragment);

    void inject(DrugsFragment fragment);

    void inject(DrugLetterListFragment fragment);

    void inject(DrugDetailsFragment fragment);

    void inject(WebViewContentFragment fragment);

    void inject(InteractionsFragment fragment);

    void inject(BodySystemsFragment fragment);

    void inject(SummaryTitlesFragment fragment);

    void inject(SummaryDetailFragment fragment);

    /**
     * These four use names instead of inject overloads; Dagger still matches them by the fragment
     * type alone.
     */
    void injectGuidanceListFragment(GuidanceListFragment fragment);

    void injectGuidanceContentFragment(GuidanceContentFragment fragment);

    void injectMedicalDeviceListFragment(MedicalDeviceListFragment fragment);

    void injectMedicalDeviceFragment(MedicalDeviceFragment fragment);

    void inject(BorderlineListFragment fragment);

    void inject(BorderlineDetailFragment fragment);

    void inject(WoundCareListFragment fragment);

    void inject(WoundCareDetailFragment fragment);

    void inject(NursePractitionersFragment fragment);

    void inject(NursePractitionerDetailFragment fragment);

    void inject(DentalPractitionersFragment fragment);

    /**
     * The parameter type lives in app.ui.cautionary, unlike the other screens. Only the type
     * matters for which fields are filled.
     */
    void injectContent(CautionaryFragment fragment);

    void inject(FavouritesFragment fragment);

    void inject(SearchFragment fragment);

    void inject(MoreFragment fragment);

    /**
     * The three about screens each have a distinct method name, so a call must use the name for
     * its exact fragment type.
     */
    void injectAbout(AboutFragment fragment);

    void injectAboutOverview(AboutOverviewFragment fragment);

    void injectAboutDetail(AboutDetailFragment fragment);

    void inject(PrivacyFragment fragment);

    void inject(JobRoleFragment fragment);

    void inject(LoadingDialogFragment fragment);

    /**
     * A service is created by the platform, so its fields are filled only through this call.
     */
    void inject(UpdateService service);

    /**
     * A worker is likewise constructed outside the graph and receives its fields only from this
     * method.
     */
    void inject(DatabaseMapWorker worker);

    /**
     * Both inputs are required; build() fails naming the one that was not set.
     */
    interface Builder {

        /**
         * Supplies the AppModule instance the graph uses. Like the other setter, it returns the
         * builder so calls can chain before build().
         */
        Builder appModule(AppModule appModule);

        /**
         * Supplies the application object the component is built with.
         */
        Builder application(BNF application);

        /**
         * The result is typed as this interface, so callers reach only the methods declared here
         * plus the inherited inject(BNF).
         */
        AppComponentSpec build();
    }
}
