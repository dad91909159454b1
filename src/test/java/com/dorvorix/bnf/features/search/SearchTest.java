/*
 * Robolectric tests for search, run at 1200dp height so more result rows are laid out at once.
 * Most tests seed with SearchJob, start Home, type a query with SearchJob.search and wait for rows
 * with SearchJob.row, because results are posted late. Taps on a row go to its txt2 cell or to a
 * view inside it, and each test then checks which fragment is current and its arguments. Other
 * tests cover SearchActivity on its own, the medicinal-forms heading and the two- and three-letter
 * matching rules. Every test resets WorkManager afterwards.
 */
package com.dorvorix.bnf.features.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static adapters.ContentJob.await;
import static adapters.ContentJob.current;
import static adapters.ContentJob.idle;
import static com.dorvorix.bnf.features.search.SearchJob.row;
import static com.dorvorix.bnf.features.search.SearchJob.search;
import static com.dorvorix.bnf.features.search.SearchJob.text;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvorix.bnf.R;
import com.dorvorix.bnf.WorkManagerReset;
import com.dorvorix.bnf.features.drugdetails.DrugDetailsFragment;
import com.dorvorix.bnf.features.guidance.GuidanceContentFragment;
import com.dorvorix.bnf.features.home.HomeActivity;
import com.dorvorix.bnf.features.interactions.InteractionsFragment;
import com.dorvorix.bnf.features.medicaldevices.MedicalDeviceFragment;
import com.dorvorix.bnf.features.webviewcontent.WebViewContentFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import adapters.ContentJob;


/** Home's search button or SearchActivity -> SearchFragment -> results -> the result's screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class SearchTest {

    /**
     * The context is used only to read string resources that the expected rows and the empty state
     * must match.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ContentJob.useBnf();
    }

    @After
    public void resetWorkManager() {
        WorkManagerReset.reset();
    }

    @Test
    public void drugSearchByFirstLettersListsTheDrugAndOpensItsMonograph() throws Exception {
        HomeActivity activity = homeWithContent();
        // "Alp" matches the start of "Alphazine". row waits until that result appears before it is
        // clicked.
        row(search(activity, "Alp"), SearchJob.DRUG).performClick();
        idle();
        Fragment monograph = current(activity);
        assertTrue(monograph instanceof DrugDetailsFragment);
        assertEquals(SearchJob.DRUG_ID, monograph.getArguments().getString("args_drug_id"));
        // The monograph loads after it opens, so its text is awaited and not read at once.
        await(() -> text(monograph.getView()).contains(SearchJob.DRUG));
    }

    @Test
    public void searchingEverySectionListsASummaryAndAGuidanceRecordByTitle() throws Exception {
        HomeActivity activity = homeWithContent();
        // typed with a capital: summary content is matched whatever the case typed
        RecyclerView list = search(activity, "Statin");
        // Tapping the progress_value view inside the "search every section" prompt row widens the
        // search beyond drugs.
        row(list, context.getString(R.string.search_rest_prompt)).findViewById(R.id.progress_value).performClick();
        // A summary result shows its title, a newline and the matching section in parentheses, all
        // as one text.
        row(list, SearchJob.SUMMARY + "\n(Statin treatment)");
        row(list, SearchJob.GUIDANCE).findViewById(R.id.txt2).performClick();
        idle();
        assertTrue(current(activity) instanceof GuidanceContentFragment);
    }

    @Test
    public void searchWithNoMatchShowsTheEmptyState() throws Exception {
        HomeActivity activity = homeWithContent();
        RecyclerView list = search(activity, "zzz");
        // The empty-state view is looked up once; the same instance is then polled until it
        // becomes visible.
        TextView empty = current(activity).getView().findViewById(R.id.second_text);
        await(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(context.getString(R.string.search_no_results), empty.getText().toString());
        // only the "search every section" row is left
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /** SearchActivity hosts the malaria country search on its own (no Home around it): all countries first. */
    @Test
    public void searchActivityAloneListsMalariaCountriesAndFiltersThem() throws Exception {
        SearchJob.seed();
        SearchActivity alone = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // Before any query is typed, Kenya is already listed.
        row(alone.findViewById(R.id.recycler_view_search), "Kenya");
        ((SearchView) alone.findViewById(R.id.search_view)).setQuery("zz", false);
        // No country contains "zz", so the empty state must appear.
        await(() -> alone.findViewById(R.id.second_text).getVisibility() == View.VISIBLE);
    }

    /** startMedicinalFormsCheck loads the forms; a query found in them lists the drug under its own heading. */
    @Test
    public void drugSearchListsDrugsWhoseMedicinalFormsMatch() throws Exception {
        SearchJob.seedMedicinalForm();
        HomeActivity activity = homeWithContent();
        RecyclerView list = search(activity, "oral");
        // The heading row is expected first, then Betazine under it.
        row(list, "Appears as medicine in");
        row(list, "Betazine");
    }

    /** Up to two letters match drug names from their start; from three letters, anywhere in the name. */
    @Test
    public void shortDrugQueriesMatchTheStartOfTheName() throws Exception {
        HomeActivity activity = homeWithContent();
        // "ph" is two letters, and Alphazine does not start with "ph", so nothing matches and the
        // empty state shows. "pha" is three letters and occurs inside "Alphazine", so the drug is
        // listed.
        RecyclerView list = search(activity, "ph");
        await(() -> current(activity).getView().findViewById(R.id.second_text).getVisibility() == View.VISIBLE);
        ((SearchView) current(activity).getView().findViewById(R.id.search_view)).setQuery("pha", false);
        row(list, SearchJob.DRUG);
    }

    /** Each section's search, reached from its own screen, opens the tapped result's screen. */
    @Test
    public void sectionSearchesOpenTheirResultScreens() throws Exception {
        SearchJob.seed();
        // The Interactions tab's own search finds the drug by "alp" and opens the interactions
        // screen.
        assertTrue(open("alp", SearchJob.DRUG, R.id.nav_item_second) instanceof InteractionsFragment);
        // The fourth tab followed by divider1 reaches the borderline section, whose results show
        // the title with the section in parentheses.
        Fragment borderline = open("coeliac", "Gluten free bread (Uses)", R.id.nav_item_fourth, R.id.divider1);
        assertTrue(borderline instanceof WebViewContentFragment);
        assertEquals("<p>Coeliac disease</p>", borderline.getArguments().getString("extra_web_content"));
        // divider8 leads to medical devices, and the opened device screen receives the device id
        // as an argument.
        Fragment device = open("needle", "Needles for pens", R.id.nav_item_fourth, R.id.divider8);
        assertTrue(device instanceof MedicalDeviceFragment);
        assertEquals("bnf-md-1", device.getArguments().getString("args_medical_device_id"));
    }

    /**
     * The seed must be written before startHome, so that Home reads it.
     */
    private static HomeActivity homeWithContent() throws Exception {
        SearchJob.seed();
        return ContentJob.startHome();
    }

    /** A fresh Home: taps through to a section, searches there and taps the row showing rowText. */
    private static Fragment open(String query, String rowText, int... taps) throws Exception {
        // Each call starts a fresh Home, so one section's search never begins from the screen the
        // previous one left.
        HomeActivity activity = ContentJob.startHome();
        View row = row(search(activity, query, taps), rowText);
        // The divider cell is clicked when the row has one; otherwise the whole row is clicked.
        View divider = row.findViewById(R.id.txt2);
        (divider != null ? divider : row).performClick();
        idle();
        return current(activity);
    }
}
