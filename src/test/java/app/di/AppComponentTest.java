/*
 * Robolectric test of the app's component. It builds the component from the running BNF
 * application and injects three fragments and a service through their own inject methods. It then
 * checks by reflection that every @Inject field up each class chain is non-null. Next it takes the
 * ViewModelFactory injected into the drugs fragment and asks it for every listed view model class.
 * Each result must be of exactly that class, with its own injected fields set.
 */
package app.di;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import androidx.lifecycle.ViewModel;

import app.viewmodel.ViewModelFactory;

import com.dorvorix.bnf.dependencies.modules.AppModule;
import com.dorvorix.bnf.dependencies.modules.services.UpdateService;
import com.dorvorix.bnf.features.about.AboutFragment;
import com.dorvorix.bnf.features.about.AboutViewModel;
import com.dorvorix.bnf.features.account.JobRoleViewModel;
import com.dorvorix.bnf.features.application.BNF;
import com.dorvorix.bnf.features.authentication.IntroViewModel;
import com.dorvorix.bnf.features.borderline.BorderlineDetailViewModel;
import com.dorvorix.bnf.features.borderline.BorderlineListViewModel;
import com.dorvorix.bnf.features.dentalpractioners.DentalPractitionersViewModel;
import com.dorvorix.bnf.features.drugdetails.DrugDetailsViewModel;
import com.dorvorix.bnf.features.drugletterlist.DrugLetterViewModel;
import com.dorvorix.bnf.features.drugs.DrugsFragment;
import com.dorvorix.bnf.features.drugs.DrugsViewModel;
import com.dorvorix.bnf.features.favourites.FavouritesViewModel;
import com.dorvorix.bnf.features.guidance.GuidanceViewModel;
import com.dorvorix.bnf.features.home.HomeViewModel;
import com.dorvorix.bnf.features.interactions.InteractionsViewModel;
import com.dorvorix.bnf.features.medicaldevices.MedicalDeviceFragment;
import com.dorvorix.bnf.features.medicaldevices.MedicalDeviceViewModel;
import com.dorvorix.bnf.features.more.MoreViewModel;
import com.dorvorix.bnf.features.nursepractioners.NursePractitionerDetailViewModel;
import com.dorvorix.bnf.features.nursepractioners.NursePractitionersViewModel;
import com.dorvorix.bnf.features.privacy.PrivacyViewModel;
import com.dorvorix.bnf.features.search.SearchViewModel;
import com.dorvorix.bnf.features.summary.BodySystemViewModel;
import com.dorvorix.bnf.features.summary.SummaryViewModel;
import com.dorvorix.bnf.features.webviewcontent.WebViewContentViewModel;
import com.dorvorix.bnf.features.woundcare.WoundCareDetailViewModel;
import com.dorvorix.bnf.features.woundcare.WoundCareListViewModel;

import java.lang.reflect.Field;

import javax.inject.Inject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The hand-written component: built as BNF builds it, it fills the screens' fields and its view-model
 * factory builds every view model a screen asks for, with each injected member set (a provider
 * passed in the wrong place fails here with ClassCastException).
 */
@RunWith(RobolectricTestRunner.class)
public class AppComponentTest {

    /**
     * Clears WorkManager's static instance after each test, so the next test's fresh application
     * can initialise it again.
     */
    @After
    public void resetWorkManager() {
        com.dorvorix.bnf.WorkManagerReset.reset();
    }

    /**
     * The classes asked of the factory. A view model left out of this list is never checked.
     */
    private static final Class<?>[] SCREEN_VIEW_MODELS = {
            DrugsViewModel.class, DrugLetterViewModel.class, DrugDetailsViewModel.class,
            WebViewContentViewModel.class, InteractionsViewModel.class, BodySystemViewModel.class,
            SummaryViewModel.class, GuidanceViewModel.class, MedicalDeviceViewModel.class,
            BorderlineListViewModel.class, BorderlineDetailViewModel.class, WoundCareListViewModel.class,
            WoundCareDetailViewModel.class, NursePractitionersViewModel.class,
            NursePractitionerDetailViewModel.class, DentalPractitionersViewModel.class,
            FavouritesViewModel.class, SearchViewModel.class, MoreViewModel.class, AboutViewModel.class,
            PrivacyViewModel.class, IntroViewModel.class, HomeViewModel.class, JobRoleViewModel.class,
            com.dorvorix.bnf.features.account.LoginViewModel.class,
            com.dorvorix.bnf.features.authentication.LoginViewModel.class};

    private static AppComponentSpec component() {
        // The cast fails unless Robolectric's application is BNF, as the manifest sets it.
        BNF app = (BNF) RuntimeEnvironment.getApplication();
        // The same application goes to both the module and the builder, as the component expects
        // it at build time.
        return AppComponent.builder().appModule(new AppModule(app)).application(app).build();
    }

    @Test
    public void componentFillsScreensAndBuildsEveryScreenViewModel() throws Exception {
        AppComponentSpec component = component();
        DrugsFragment fragment = new DrugsFragment();
        component.inject(fragment);
        assertInjected(fragment);
        MedicalDeviceFragment device = new MedicalDeviceFragment();
        // Each screen type has its own inject method, and only the method called decides which
        // fields are filled.
        component.injectMedicalDeviceFragment(device);
        assertInjected(device);
        AboutFragment about = new AboutFragment();
        component.injectAbout(about);
        assertInjected(about);
        UpdateService service = new UpdateService();
        component.inject(service);
        assertInjected(service);
        // The factory is taken from the injected fragment, so it is the one the component wires
        // for screens.
        ViewModelFactory factory = (ViewModelFactory) read(fragment, "viewModelFactory");
        for (Class<?> type : SCREEN_VIEW_MODELS) {
            @SuppressWarnings("unchecked")
            ViewModel viewModel = factory.create((Class<ViewModel>) type);
            // assertSame on the class rejects a subclass or any other type that the factory might
            // return.
            assertSame(type, viewModel.getClass());
            assertInjected(viewModel);
        }
    }

    /** Every @Inject field of the object's class and its superclasses is set. */
    private static void assertInjected(Object target) throws Exception {
        // Walks from the runtime class up to Object, exclusive, so inherited injected fields are
        // checked too.
        for (Class<?> c = target.getClass(); c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(Inject.class)) {
                    field.setAccessible(true);
                    // The failure message names class and field, e.g.
                    // DrugsFragment.viewModelFactory.
                    assertNotNull(c.getSimpleName() + "." + field.getName(), field.get(target));
                }
            }
        }
    }

    private static Object read(Object target, String name) throws Exception {
        for (Class<?> c = target.getClass(); c != Object.class; c = c.getSuperclass()) {
            try {
                // The first declaration found from the subclass upward wins, so a subclass field
                // hides one of the same name higher up.
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(target);
            } catch (NoSuchFieldException ignored) {
                // declared further up
            }
        }
        // Reached only when no class in the chain declares the name.
        throw new NoSuchFieldException(name);
    }
}
