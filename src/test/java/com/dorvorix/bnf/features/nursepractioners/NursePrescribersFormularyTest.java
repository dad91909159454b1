/*
 * Robolectric tests for the nurse prescribers' formulary reached from More. openList writes two
 * entries, one with two sections and one with a single section, then opens the More row and checks
 * that the list fragment is showing. The tests then follow list to sections to page, or list
 * straight to page. An entry with a single section skips the sections screen, and its plain-text
 * content arrives wrapped in a div. The empty test writes nothing at all.
 */
package com.dorvorix.bnf.features.nursepractioners;

import static adapters.ContentJob.content;
import static adapters.ContentJob.current;
import static adapters.ContentJob.rows;
import static adapters.ContentJob.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorvorix.bnf.R;
import com.dorvorix.bnf.WorkManagerReset;
import com.dorvorix.bnf.dependencies.modules.database.tables.NursePractitionersTable;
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
import java.util.List;

/** More -> Nurse prescribers' formulary: the list, an entry's sections, a section's page. */
@RunWith(RobolectricTestRunner.class)
public class NursePrescribersFormularyTest {

    @Before
    public void setUp() throws Exception {
        ContentJob.useBnf();
    }

    @After
    public void resetWorkManager() {
        WorkManagerReset.reset();
    }

    /**
     * content is a raw List, filled by ContentJob.contents from content(...) sections in the order
     * given.
     */
    private static NursePractitionersTable entry(String id, String title, List content) {
        NursePractitionersTable entry = new NursePractitionersTable();
        entry.setId(id);
        entry.setTitle(title);
        entry.setContent(content);
        return entry;
    }

    /** One entry with two sections, one with a single section. */
    private static HomeActivity openList() throws InterruptedException {
        // Both entries go in through separate insertNurse calls within one write, before Home
        // opens.
        ContentJob.write(dao -> {
            dao.insertNurse(entry("n1", "Appendix", ContentJob.contents(
                    content("n1a", "Laxatives", "<p>Laxatives text</p>"),
                    content("n1b", "Analgesics", "<p>Analgesics text</p>"))));
            // This single section's body is plain text, not HTML, and the one-section test sees it
            // wrapped.
            dao.insertNurse(entry("n2", "Approved list", ContentJob.contents(
                    content("n2a", "List", "Approved items"))));
        });
        HomeActivity activity = ContentJob.openFromMore(R.id.divider5);
        assertTrue(current(activity) instanceof NursePractitionersFragment);
        return activity;
    }

    @Test
    public void entryOpensItsSectionsAndASectionItsPage() throws Exception {
        HomeActivity activity = openList();
        assertEquals(Arrays.asList("Appendix", "Approved list"), rows(activity, 2));
        // Appendix has two sections, so tapping it shows the detail list instead of a page.
        tap(activity, "Appendix");
        assertTrue(current(activity) instanceof NursePractitionerDetailFragment);
        assertEquals(Arrays.asList("Laxatives", "Analgesics"), rows(activity, 2));
        tap(activity, "Analgesics");
        assertTrue(current(activity) instanceof WebViewContentFragment);
        // With several sections, the chosen section's HTML is passed on exactly as it was stored.
        assertEquals("<p>Analgesics text</p>", current(activity).getArguments().getString("extra_web_content"));
    }

    @Test
    public void entryWithOneSectionOpensItsPageDirectly() throws Exception {
        HomeActivity activity = openList();
        // Approved list has only one section, so the tap opens its page directly, with no sections
        // screen in between.
        tap(activity, "Approved list");
        assertTrue(current(activity) instanceof WebViewContentFragment);
        // Stored as "Approved items", the single section reaches the page inside a div with class
        // npf.
        assertEquals("<div class=\"npf\">Approved items</div>", current(activity).getArguments().getString("extra_web_content"));
    }

    @Test
    public void noEntriesLeaveTheListEmpty() throws Exception {
        // Nothing is written here, so the list opens over an empty table.
        HomeActivity activity = ContentJob.openFromMore(R.id.divider5);
        ContentJob.settle();
        assertEquals(Collections.emptyList(), rows(activity, 0));
    }
}
