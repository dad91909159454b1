/*
 * Seeds guidance records through ContentJob.write and opens the guidance list from More's divider9
 * row. It then walks list -> one guidance's sections -> a section's web page, checking the
 * fragment on top and the rows shown at each step. The BNF edition is selected before each test,
 * and the second test opens the list with nothing written and expects no rows.
 */
package com.dorvorix.bnf.features.guidance;

import static adapters.ContentJob.content;
import static adapters.ContentJob.current;
import static adapters.ContentJob.rows;
import static adapters.ContentJob.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.dorvorix.bnf.R;
import com.dorvorix.bnf.WorkManagerReset;
import com.dorvorix.bnf.dependencies.modules.database.tables.GuidanceTable;
import com.dorvorix.bnf.features.home.HomeActivity;
import com.dorvorix.bnf.features.webviewcontent.WebViewContentFragment;

import adapters.ContentJob;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

/** More -> Guidance: the list, one guidance and one of its sections. */
@RunWith(RobolectricTestRunner.class)
public class GuidanceTest {

    @Before
    public void setUp() {
        ContentJob.useBnf();
    }

    @After
    public void resetWorkManager() {
        WorkManagerReset.reset();
    }

    /**
     * Builds a GuidanceTable whose content list holds the given sections in argument order.
     * Passing no sections gives an empty list.
     */
    private static GuidanceTable guidance(String id, String title, Object... sections) {
        GuidanceTable guidance = new GuidanceTable();
        guidance.setId(id);
        guidance.setTitle(title);
        guidance.setContent(Arrays.asList(sections));
        return guidance;
    }

    private static HomeActivity openGuidanceList() {
        HomeActivity activity = ContentJob.openFromMore(R.id.divider9);
        assertTrue(current(activity) instanceof GuidanceListFragment);
        return activity;
    }

    @Test
    public void listOpensAGuidanceWhoseSectionOpensItsPage() throws Exception {
        ContentJob.write(dao -> dao.insertGuidances(Arrays.asList(
                guidance("g1", "Prescribing in the elderly",
                        content("g1a", "Principles", "<p>Elderly principles</p>"),
                        content("g1b", "Adverse reactions", "<p>Elderly reactions</p>")),
                guidance("g2", "Antimicrobial stewardship",
                        content("g2a", "Principles", "<p>Stewardship principles</p>")))));
        HomeActivity activity = openGuidanceList();

        // The guidances were written elderly first, yet the list shows them alphabetically rather
        // than in write order. rows(activity, 2) returns the two row texts.
        assertEquals(Arrays.asList("Antimicrobial stewardship", "Prescribing in the elderly"), rows(activity, 2));
        tap(activity, "Prescribing in the elderly");
        assertTrue(current(activity) instanceof GuidanceContentFragment);
        ContentJob.starTurnsOn(activity);
        assertEquals("Prescribing in the elderly",
                ((TextView) current(activity).getView().findViewById(R.id.summary_title)).getText().toString());
        // Sections keep their stored order, Principles before Adverse reactions. The tapped
        // section's HTML reaches the web page fragment unchanged as its extra_web_content
        // argument.
        assertEquals(Arrays.asList("Principles", "Adverse reactions"), rows(activity, 2));
        tap(activity, "Adverse reactions");
        assertTrue(current(activity) instanceof WebViewContentFragment);
        assertEquals("<p>Elderly reactions</p>", current(activity).getArguments().getString("extra_web_content"));
    }

    @Test
    public void noGuidanceLeavesTheListEmpty() throws Exception {
        HomeActivity activity = openGuidanceList();
        // settle is called before the rows are read, so the empty result is not taken from a
        // screen still loading.
        ContentJob.settle();
        assertEquals(Collections.emptyList(), rows(activity, 0));
    }
}
