package com.dorvorix.bnf.features.search;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvorix.bnf.R;
import com.dorvorix.bnf.dependencies.modules.database.tables.BorderLineTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.Content;
import com.dorvorix.bnf.dependencies.modules.database.tables.DrugTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.GuidanceTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.InteractantsTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.MalariaTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.MedicalDeviceTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.Pot;
import com.dorvorix.bnf.dependencies.modules.database.tables.SummaryTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.WoundCare;
import com.dorvorix.bnf.features.home.HomeActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.function.BooleanSupplier;

/**
 * Shared by the search and favourites tests. BNF content written through the repositories the
 * search screen's view model holds (a drug, its interactant, a treatment summary, a guidance record,
 * borderline and wound care trees each after an introduction entry, a medical device, a malaria
 * country), and the taps that search from Home.
 */
public final class SearchJob {
    public static final String DRUG_ID = "bnf-drug-1";
    public static final String DRUG = "Alphazine";
    public static final String SUMMARY_ID = "bnf-sum-1";
    public static final String SUMMARY = "Lipid disorders";
    public static final String GUIDANCE = "Statin guidance";

    private SearchJob() {
    }

    public static void seed(HomeActivity activity) throws Exception {
        SearchViewModel repositories = repositories(activity);
        Thread writer = new Thread(() -> {
            repositories.drugRepository.saveHistory(Collections.singletonList(new DrugTable(DRUG_ID, DRUG,
                    Collections.singletonList(pot("Indications and dose", "<p>Adult: 10 mg daily</p>")), null,
                    "2025-09-15", "")));
            repositories.interactantsRepository.storeInteractions(Collections.singletonList(interactant()));
            SummaryTable summary = new SummaryTable();
            summary.setId(SUMMARY_ID);
            summary.setTitle(SUMMARY);
            summary.setDomainOfEffect("Cardiovascular system");
            summary.setContent(Collections.singletonList(content("Statin treatment", "<p>Offer a statin</p>")));
            repositories.summaryRepository.saveCoreSummaries(Collections.singletonList(summary));
            GuidanceTable guidance = new GuidanceTable();
            guidance.setId("bnf-guid-1");
            guidance.setTitle(GUIDANCE);
            guidance.setContent(Collections.singletonList(content("Overview", "<p>Prescribing overview</p>")));
            repositories.guidanceRepository.saveHistory(Collections.singletonList(guidance));
            BorderLineTable bread = new BorderLineTable();
            bread.setId("bnf-bl-2");
            bread.setTitle("Gluten free bread");
            bread.setContent(Collections.singletonList(content("Uses", "<p>Coeliac disease</p>")));
            BorderLineTable foods = new BorderLineTable();
            foods.setId("bnf-bl-1");
            foods.setTitle("Foods");
            foods.setContent(new ArrayList());
            foods.setChildren(Collections.singletonList(bread));
            BorderLineTable introduction = new BorderLineTable();
            introduction.setId("bnf-bl-0");
            introduction.setTitle("Introduction");
            introduction.setContent(Collections.singletonList(content("About", "<p>About borderline foods</p>")));
            repositories.borderLineRepository.saveBorderLines(Arrays.asList(introduction, foods));
            WoundCare foam = new WoundCare();
            foam.setId("bnf-wc-2");
            foam.setTitle("Foam dressings");
            foam.setContent(Collections.singletonList(content("Foam", "<p>Absorbent foam</p>")));
            WoundCare dressings = new WoundCare();
            dressings.setId("bnf-wc-1");
            dressings.setTitle("Dressings");
            dressings.setContent(new ArrayList());
            dressings.setChildren(Collections.singletonList(foam));
            WoundCare woundIntroduction = new WoundCare();
            woundIntroduction.setId("bnf-wc-0");
            woundIntroduction.setTitle("Introduction");
            woundIntroduction.setContent(Collections.singletonList(content("About", "<p>About dressings</p>")));
            repositories.woundCareRepository.saveCoreWoundCare(Arrays.asList(woundIntroduction, dressings));
            MedicalDeviceTable device = new MedicalDeviceTable();
            device.setId("bnf-md-1");
            device.setTitle("Needles for pens");
            device.setPotContent(Collections.singletonList(pot("Pen needles", "<p>Needle sizes</p>")));
            repositories.medicalDeviceRepository.saveCoreDevices(Collections.singletonList(device));
            MalariaTable kenya = new MalariaTable();
            kenya.setCountry("Kenya");
            kenya.setTitle("High risk");
            kenya.setRegimensList(new ArrayList());
            repositories.malariaRepository.saveCoreReferences(Collections.singletonList(kenya));
        });
        writer.start();
        writer.join();
    }

    /** A second drug, Betazine, with a "Medicinal forms" section. */
    public static void seedMedicinalForm(HomeActivity activity) throws Exception {
        SearchViewModel repositories = repositories(activity);
        Thread writer = new Thread(() -> repositories.drugRepository.saveHistory(Collections.singletonList(
                new DrugTable("bnf-drug-2", "Betazine", Collections.singletonList(pot("Medicinal forms", "Oral solution")),
                        null, "2025-09-15", ""))));
        writer.start();
        writer.join();
    }

    static SearchViewModel repositories(HomeActivity activity) throws Exception {
        Field field = HomeActivity.class.getDeclaredField("viewModelFactory");
        field.setAccessible(true);
        return new ViewModelProvider(activity, (ViewModelProvider.Factory) field.get(activity)).get(SearchViewModel.class);
    }

    private static Pot pot(String name, String html) {
        Pot pot = new Pot();
        pot.setPotName(name);
        pot.setContent(html);
        return pot;
    }

    private static InteractantsTable interactant() {
        InteractantsTable interactant = new InteractantsTable();
        interactant.setId("bnf-int-1");
        interactant.setTitle("ALPHAZINE");
        interactant.setParentDrugId(DRUG_ID);
        return interactant;
    }

    private static Content content(String title, String html) {
        Content content = new Content();
        content.setId(title);
        content.setTitle(title);
        content.setContent(html);
        return content;
    }

    /** Taps the given views, then Home's search area, and types the query. */
    public static RecyclerView search(HomeActivity activity, String query, int... taps) {
        for (int id : taps) {
            activity.findViewById(id).performClick();
            idle();
        }
        activity.findViewById(R.id.nav_layout).performClick();
        idle();
        View screen = current(activity).getView();
        ((SearchView) screen.findViewById(R.id.search_view)).setQuery(query, false);
        return screen.findViewById(R.id.recycler_view_search);
    }

    /** The first result row showing the given text, once the search has posted it. */
    public static View row(RecyclerView list, String shown) {
        View[] found = new View[1];
        await(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (found[0] == null && text(list.getChildAt(i)).contains(shown)) found[0] = list.getChildAt(i);
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The texts of a view's text views, joined. */
    public static String text(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) text.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }

    public static Fragment current(HomeActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Searches run on their own threads and post their results: run the main looper until the condition holds. */
    public static void await(BooleanSupplier condition) {
        for (int i = 0; i < 100; i++) {
            idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("condition not met in time");
    }
}
