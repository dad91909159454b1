/*
 * Robolectric tests for the treatment summaries tab, reached from Home's fifth navigation item.
 * Each test writes summaries (and, for malaria, countries) through ContentJob.write, starts Home,
 * taps rows by title and checks the current fragment and its arguments. One test runs on a large
 * landscape screen and checks that the summary's sections fit on screen. The malaria test
 * continues from the prophylaxis page into the country search, lays the country list out by hand
 * so rows exist, filters it and opens a country's regimens.
 */
package com.dorvorix.bnf.features.summary;

import static adapters.ContentJob.content;
import static adapters.ContentJob.current;
import static adapters.ContentJob.rows;
import static adapters.ContentJob.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvorix.bnf.R;
import com.dorvorix.bnf.WorkManagerReset;
import com.dorvorix.bnf.dependencies.modules.database.tables.MalariaTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.SummaryTable;
import com.dorvorix.bnf.features.home.HomeActivity;
import com.dorvorix.bnf.features.search.SearchFragment;
import com.dorvorix.bnf.features.webviewcontent.WebViewContentFragment;
import com.dorvorix.bnf.repository.bnfDataModel.Regimens;

import adapters.ContentJob;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

/**
 * Treatment summaries tab: body systems -> titles -> a summary -> one of its sections; the
 * malaria prophylaxis section leads to the country search and a country's regimens.
 */
@RunWith(RobolectricTestRunner.class)
public class TreatmentSummariesTest {

    @Before
    public void setUp() {
        ContentJob.useBnf();
    }

    @After
    public void resetWorkManager() {
        WorkManagerReset.reset();
    }

    /**
     * The sections are stored exactly as given, in order; each comes from ContentJob.content.
     */
    private static SummaryTable summary(String id, String title, String bodySystem, Object... sections) {
        SummaryTable summary = new SummaryTable();
        summary.setId(id);
        summary.setTitle(title);
        summary.setDomainOfEffect(bodySystem);
        summary.setContent(Arrays.asList(sections));
        return summary;
    }

    @Test
    public void bodySystemOpensItsTitlesThenTheSummaryThenASection() throws Exception {
        ContentJob.write(dao -> dao.insertSummaries(Arrays.asList(
                summary("s1", "Asthma", "Respiratory system",
                        content("c1", "Overview", "<p>Asthma overview</p>"),
                        content("c2", "Treatment", "<p>Asthma treatment</p>")),
                summary("s2", "Angina", "Cardiovascular system",
                        content("c3", "Overview", "<p>Angina overview</p>")))));
        HomeActivity activity = ContentJob.startHome();
        ContentJob.click(activity, R.id.nav_item_fifth);

        assertTrue(current(activity) instanceof BodySystemsFragment);
        // The summaries were written Respiratory first, yet the body systems are expected in A to
        // Z order.
        assertEquals(Arrays.asList("Cardiovascular system", "Respiratory system"), rows(activity, 2));
        tap(activity, "Respiratory system");
        assertTrue(current(activity) instanceof SummaryTitlesFragment);
        // Only Asthma belongs to Respiratory system, so Angina does not appear here.
        assertEquals(Collections.singletonList("Asthma"), rows(activity, 1));
        tap(activity, "Asthma");
        assertTrue(current(activity) instanceof SummaryDetailFragment);
        ContentJob.starTurnsOn(activity);
        assertEquals("Asthma", ((TextView) current(activity).getView().findViewById(R.id.summary_title)).getText().toString());
        assertEquals(Arrays.asList("Overview", "Treatment"), rows(activity, 2));
        tap(activity, "Treatment");
        assertTrue(current(activity) instanceof WebViewContentFragment);
        assertEquals("<p>Asthma treatment</p>", current(activity).getArguments().getString("extra_web_content"));
    }

    /** Two panes (large landscape): the summary's sections get the room under its title. */
    @Test
    @Config(qualifiers = "xlarge-land")
    public void onATabletLandscapeTheSummarySectionsHaveRoomUnderItsTitle() throws Exception {
        ContentJob.write(dao -> dao.insertSummaries(Collections.singletonList(summary("s1", "Asthma",
                "Respiratory system", content("c1", "Overview", "<p>Asthma overview</p>")))));
        HomeActivity activity = ContentJob.startHome();
        ContentJob.click(activity, R.id.nav_item_fifth);
        tap(activity, "Respiratory system");
        tap(activity, "Asthma");
        // The decor view's height is the bound that the section list is checked against.
        ContentJob.onScreen(activity.getWindow().getDecorView().getHeight(),
                current(activity).getView().findViewById(R.id.recycler_view_detail_content));
    }

    @Test
    public void noSummariesLeaveTheBodySystemListEmpty() throws Exception {
        HomeActivity activity = ContentJob.startHome();
        ContentJob.click(activity, R.id.nav_item_fifth);
        // Nothing has been written, so settle lets the empty load finish before zero rows are
        // read.
        ContentJob.settle();
        assertEquals(Collections.emptyList(), rows(activity, 0));
    }

    @Test
    public void malariaSectionFindsACountryAndShowsItsRegimens() throws Exception {
        MalariaTable kenya = new MalariaTable();
        kenya.setCountry("Kenya");
        kenya.setTitle("Risk: high");
        Regimens regimen = new Regimens();
        regimen.setContent("<p>Kenya regimen text</p>");
        regimen.setRegimen("Atovaquone with proguanil");
        kenya.setRegimensList(Collections.singletonList(regimen));
        MalariaTable peru = new MalariaTable();
        peru.setCountry("Peru");
        peru.setTitle("Risk: low");
        // Peru has no regimens; it only needs to take part in the sorting and filtering.
        peru.setRegimensList(Collections.emptyList());
        ContentJob.write(dao -> {
            dao.insertSummaries(Collections.singletonList(summary("s3", "Malaria, prophylaxis", "Infection",
                    content("c4", "Malaria prophylaxis", "<p>Prophylaxis overview</p>"))));
            // Peru is written before Kenya, so finding Kenya first below shows the list is sorted.
            dao.insertMalaria(Arrays.asList(peru, kenya));
        });
        HomeActivity activity = ContentJob.startHome();
        ContentJob.click(activity, R.id.nav_item_fifth);
        tap(activity, "Infection");
        tap(activity, "Malaria, prophylaxis");
        tap(activity, "Malaria prophylaxis");
        assertTrue(current(activity) instanceof WebViewContentFragment);
        assertEquals(6, current(activity).getArguments().getInt("extra_open_web_from"));

        // The prophylaxis page still shows Home's search area, and that is the way into the
        // country search.
        assertTrue(activity.findViewById(R.id.nav_layout).isShown());
        ContentJob.click(activity, R.id.nav_layout);
        assertTrue(current(activity) instanceof SearchFragment);
        RecyclerView countries = ContentJob.list(current(activity).getView());
        assertEquals(2, (int) ContentJob.await(() -> countries.getAdapter().getItemCount(), n -> n == 2));
        // measure(0, 0) means an unspecified size in both directions, and the 480x4000 layout then
        // creates children for getChildAt to find.
        countries.measure(0, 0);
        countries.layout(0, 0, 480, 4000);
        // A to Z, not in the order the content gave them
        assertEquals("Kenya", ContentJob.text(countries.getChildAt(0).findViewById(R.id.second_text)));
        ((SearchView) current(activity).getView().findViewById(R.id.search_view)).setQuery("ke", false);
        assertEquals(1, (int) ContentJob.await(() -> countries.getAdapter().getItemCount(), n -> n == 1));
        // Filtering replaces the rows, so the list is measured and laid out again before the first
        // child is read.
        countries.measure(0, 0);
        countries.layout(0, 0, 480, 4000);
        countries.getChildAt(0).findViewById(R.id.second_text).performClick();
        ContentJob.idle();

        assertTrue(current(activity) instanceof WebViewContentFragment);
        assertEquals("Kenya", current(activity).getArguments().getString("extra_malaria_country"));
        // The risks text holds the regimen's HTML immediately followed by the regimen's name, with
        // nothing between them.
        assertTrue(current(activity).getArguments().getString("extra_malaria_risks")
                .contains("<p>Kenya regimen text</p>Atovaquone with proguanil"));
    }
}
