/*
 * Stores a borderline substances tree directly in the database and walks it from HomeActivity's
 * More menu. A section lists its children, a leaf lists its content titles, and a content row
 * opens a WebViewContentFragment with that row's HTML. The introduction node b0 is stored first
 * but is listed after the sections under the borderline_introduction string. Tapping it opens all
 * its content as one page, with each title as an h2 heading. With no rows stored, the list stays
 * empty.
 */
package com.dorvorix.bnf.features.borderline;

import static adapters.ContentJob.content;
import static adapters.ContentJob.current;
import static adapters.ContentJob.rows;
import static adapters.ContentJob.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorvorix.bnf.R;
import com.dorvorix.bnf.WorkManagerReset;
import com.dorvorix.bnf.dependencies.modules.database.tables.BorderLineTable;
import com.dorvorix.bnf.features.home.HomeActivity;
import com.dorvorix.bnf.features.webviewcontent.WebViewContentFragment;

import adapters.ContentJob;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

/** More -> Borderline substances: the tree of sections down to one leaf's page. */
@RunWith(RobolectricTestRunner.class)
public class BorderlineSubstancesTest {

    @Before
    public void setUp() throws Exception {
        ContentJob.useBnf();
    }

    @After
    public void resetWorkManager() {
        WorkManagerReset.reset();
    }

    /**
     * With no children given, children is stored as null rather than an empty list, as with the
     * leaves b11 and b12; content may also be null, as with section b1.
     */
    private static BorderLineTable node(String id, String title, java.util.List content, BorderLineTable... children) {
        BorderLineTable node = new BorderLineTable();
        node.setId(id);
        node.setTitle(title);
        node.setContent(content);
        node.setChildren(children.length == 0 ? null : Arrays.asList(children));
        return node;
    }

    /** The introduction first (as the importer stores it), then a section with two leaves. */
    private static void seedTree() throws InterruptedException {
        // The tree is inserted as one list with b0 first, matching the order in which the importer
        // stores it.
        ContentJob.write(dao -> dao.insertBorderLines(Arrays.asList(
                node("b0", "About borderline substances", ContentJob.contents(
                        content("b0a", "Advice", "<p>General advice</p>"))),
                node("b1", "Foods", null,
                        node("b11", "Gluten-free bread", ContentJob.contents(
                                content("b11a", "Uses", "<p>Bread uses</p>"),
                                content("b11b", "Products", "<p>Bread products</p>"))),
                        node("b12", "Thickeners", ContentJob.contents(
                                content("b12a", "Uses", "<p>Thickener uses</p>")))))));
    }

    private static HomeActivity openList() {
        // divider1 is the More menu entry for this list, and the assertion confirms that the
        // opened screen is the list.
        HomeActivity activity = ContentJob.openFromMore(R.id.divider1);
        assertTrue(current(activity) instanceof BorderlineListFragment);
        return activity;
    }

    @Test
    public void sectionOpensItsLeavesAndALeafItsSectionPage() throws Exception {
        seedTree();
        HomeActivity activity = openList();
        String introduction = RuntimeEnvironment.getApplication().getString(R.string.borderline_introduction);

        // The introduction row comes after Foods and shows the resource string, not b0's stored
        // title.
        assertEquals(Arrays.asList("Foods", introduction), rows(activity, 2));
        tap(activity, "Foods");
        assertTrue(current(activity) instanceof BorderlineListFragment);
        assertEquals(Arrays.asList("Gluten-free bread", "Thickeners"), rows(activity, 2));
        tap(activity, "Gluten-free bread");
        assertTrue(current(activity) instanceof BorderlineDetailFragment);
        ContentJob.starTurnsOn(activity);
        assertEquals(Arrays.asList("Uses", "Products"), rows(activity, 2));
        tap(activity, "Products");
        assertTrue(current(activity) instanceof WebViewContentFragment);
        // A section page carries only the tapped content's HTML, with no heading added.
        assertEquals("<p>Bread products</p>", current(activity).getArguments().getString("extra_web_content"));
    }

    @Test
    public void introductionMovesLastAndOpensAsOnePage() throws Exception {
        seedTree();
        HomeActivity activity = openList();
        tap(activity, RuntimeEnvironment.getApplication().getString(R.string.borderline_introduction));
        assertTrue(current(activity) instanceof WebViewContentFragment);
        // The introduction page joins its content as the title in h2 followed by the HTML, giving
        // one page.
        assertEquals("<h2>Advice</h2><p>General advice</p>",
                current(activity).getArguments().getString("extra_web_content"));
    }

    @Test
    public void noRowsLeaveTheListEmpty() throws Exception {
        HomeActivity activity = openList();
        // Settling first means the empty list is read only after loading has finished, not before
        // it starts.
        ContentJob.settle();
        assertEquals(Collections.emptyList(), rows(activity, 0));
    }
}
