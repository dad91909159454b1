/*
 * Seeds the content that search and favourites tests look up, and drives Home's search. seed
 * writes one record of every searchable kind in a single ContentJob.write, and seedMedicinalForm
 * adds a second drug in a separate write. search taps through to a screen, opens the search
 * fragment and types a query without submitting it. row then waits until a laid-out result row's
 * joined text contains the expected text, and text collects that text from nested views. Results
 * appear asynchronously, so callers pass the list from search to row and do not read it directly.
 */
package com.dorvorix.bnf.features.search;

import static adapters.ContentJob.await;
import static adapters.ContentJob.content;
import static adapters.ContentJob.current;
import static adapters.ContentJob.idle;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvorix.bnf.R;
import com.dorvorix.bnf.dependencies.modules.database.tables.BorderLineTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.DrugTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.GuidanceTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.InteractantsTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.MalariaTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.MedicalDeviceTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.Pot;
import com.dorvorix.bnf.dependencies.modules.database.tables.SummaryTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.WoundCare;
import com.dorvorix.bnf.features.home.HomeActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import adapters.ContentJob;

/**
 * Shared by the search and favourites tests. BNF content written before Home starts through the BNF
 * database's insert DAO (ContentJob), the DAO the search screen's repositories write with: a drug,
 * its interactant, a treatment summary, a guidance record, borderline and wound care trees each
 * after an introduction entry, a medical device, a malaria country. Plus the taps that search from
 * Home.
 */
public final class SearchJob {
    /**
     * The ids and titles here are the values tests search for, or compare against screen
     * arguments.
     */
    public static final String DRUG_ID = "bnf-drug-1";
    public static final String DRUG = "Alphazine";
    public static final String SUMMARY_ID = "bnf-sum-1";
    public static final String SUMMARY = "Lipid disorders";
    public static final String GUIDANCE = "Statin guidance";

    private SearchJob() {
    }

    public static void seed() throws Exception {
        ContentJob.write(dao -> {
            // The drug has no synonyms (null) and only a dose section.
            dao.insertDrugs(Collections.singletonList(new DrugTable(DRUG_ID, DRUG,
                    Collections.singletonList(pot("Indications and dose", "<p>Adult: 10 mg daily</p>")), null,
                    "2025-09-15", "")));
            // The interactant's title is in capitals and so differs in case from the drug's title.
            dao.insertInteractions(Collections.singletonList(interactant()));
            SummaryTable summary = new SummaryTable();
            summary.setId(SUMMARY_ID);
            summary.setTitle(SUMMARY);
            summary.setDomainOfEffect("Cardiovascular system");
            summary.setContent(Collections.singletonList(content("s1", "Statin treatment", "<p>Offer a statin</p>")));
            dao.insertSummaries(Collections.singletonList(summary));
            GuidanceTable guidance = new GuidanceTable();
            guidance.setId("bnf-guid-1");
            guidance.setTitle(GUIDANCE);
            guidance.setContent(Collections.singletonList(content("g1", "Overview", "<p>Prescribing overview</p>")));
            dao.insertGuidances(Collections.singletonList(guidance));
            BorderLineTable bread = new BorderLineTable();
            bread.setId("bnf-bl-2");
            bread.setTitle("Gluten free bread");
            bread.setContent(Collections.singletonList(content("b2", "Uses", "<p>Coeliac disease</p>")));
            BorderLineTable foods = new BorderLineTable();
            foods.setId("bnf-bl-1");
            foods.setTitle("Foods");
            // The parent group has no sections of its own; searching "coeliac" reaches its child's
            // section instead.
            foods.setContent(new ArrayList());
            foods.setChildren(Collections.singletonList(bread));
            BorderLineTable introduction = new BorderLineTable();
            introduction.setId("bnf-bl-0");
            introduction.setTitle("Introduction");
            introduction.setContent(Collections.singletonList(content("b0", "About", "<p>About borderline foods</p>")));
            // Only the introduction and the parent are passed to the DAO; the bread record reaches
            // it only as a child of foods. Wound care below follows the same pattern.
            dao.insertBorderLines(Arrays.asList(introduction, foods));
            WoundCare foam = new WoundCare();
            foam.setId("bnf-wc-2");
            foam.setTitle("Foam dressings");
            foam.setContent(Collections.singletonList(content("w2", "Foam", "<p>Absorbent foam</p>")));
            WoundCare dressings = new WoundCare();
            dressings.setId("bnf-wc-1");
            dressings.setTitle("Dressings");
            dressings.setContent(new ArrayList());
            dressings.setChildren(Collections.singletonList(foam));
            WoundCare woundIntroduction = new WoundCare();
            woundIntroduction.setId("bnf-wc-0");
            woundIntroduction.setTitle("Introduction");
            woundIntroduction.setContent(Collections.singletonList(content("w0", "About", "<p>About dressings</p>")));
            dao.insertWoundCare(Arrays.asList(woundIntroduction, dressings));
            MedicalDeviceTable device = new MedicalDeviceTable();
            device.setId("bnf-md-1");
            device.setTitle("Needles for pens");
            device.setPotContent(Collections.singletonList(pot("Pen needles", "<p>Needle sizes</p>")));
            dao.insertMedicalDevices(Collections.singletonList(device));
            MalariaTable kenya = new MalariaTable();
            kenya.setCountry("Kenya");
            kenya.setTitle("High risk");
            // The country has an empty regimen list, because the tests only need it to appear in
            // the country search.
            kenya.setRegimensList(new ArrayList());
            dao.insertMalaria(Collections.singletonList(kenya));
        });
    }

    /** A second drug, Betazine, with a "Medicinal forms" section. */
    public static void seedMedicinalForm() throws Exception {
        // Its only section body is plain text, "Oral solution", which a lowercase "oral" query is
        // expected to find.
        ContentJob.write(dao -> dao.insertDrugs(Collections.singletonList(new DrugTable("bnf-drug-2", "Betazine",
                Collections.singletonList(pot("Medicinal forms", "Oral solution")), null, "2025-09-15", ""))));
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

    /** Taps the given views, then Home's search area, and types the query. */
    public static RecyclerView search(HomeActivity activity, String query, int... taps) {
        // Taps run in order, with an idle after each, so every id is looked up on the screen the
        // previous tap produced.
        for (int id : taps) {
            activity.findViewById(id).performClick();
            idle();
        }
        View searchControl = activity.findViewById(R.id.nav_layout);
        // Fails at once if the search area is hidden, instead of clicking a view that is not on
        // screen.
        if (!searchControl.isShown()) {
            throw new AssertionError("search control not on screen");
        }
        searchControl.performClick();
        idle();
        View screen = current(activity).getView();
        ((SearchView) screen.findViewById(R.id.search_view)).setQuery(query, false);
        // The list is returned straight away and may still be empty; row does the waiting.
        return screen.findViewById(R.id.recycler_view_search);
    }

    /** The first result row showing the given text, once the search has posted it. */
    public static View row(RecyclerView list, String shown) {
        // A one-element array lets the lambda record the match. The found[0] == null guard keeps
        // the first match, and only children that are currently attached are scanned.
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
        // A TextView gives its own text, a ViewGroup gives its children's texts joined depth-first
        // with no separator, and any other view gives "". For example, a group holding TextViews
        // "Alp" and "hazine" yields "Alphazine".
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) text.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }
}
