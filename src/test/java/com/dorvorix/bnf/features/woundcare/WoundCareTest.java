/*
 * Robolectric tests of the wound-care screens opened from More. They write a WoundCare tree
 * through ContentJob.write, then walk the fragments from WoundCareListFragment, through section
 * and detail lists, down to a WebViewContentFragment with the leaf's HTML. They also check the
 * empty list and the BNFC theme, where a placeholder replaces the list and its button switches the
 * theme to BNF. Each test starts from ContentJob.useBnf(), and the BNFC test overrides theme_name
 * itself.
 */
package com.dorvorix.bnf.features.woundcare;

import static adapters.ContentJob.content;
import static adapters.ContentJob.current;
import static adapters.ContentJob.rows;
import static adapters.ContentJob.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.dorvorix.bnf.R;
import com.dorvorix.bnf.WorkManagerReset;
import com.dorvorix.bnf.dependencies.modules.database.tables.WoundCare;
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

/** More -> Wound care: the tree of sections down to one leaf's page; BNFC shows its placeholder. */
@RunWith(RobolectricTestRunner.class)
public class WoundCareTest {

    @Before
    public void setUp() {
        ContentJob.useBnf();
    }

    @After
    public void resetWorkManager() {
        WorkManagerReset.reset();
    }

    /**
     * With no children given, children is stored as null rather than an empty list, so every leaf
     * built here has null children.
     */
    private static WoundCare node(String id, String title, java.util.List content, WoundCare... children) {
        WoundCare node = new WoundCare();
        node.setId(id);
        node.setTitle(title);
        node.setContent(content);
        node.setChildren(children.length == 0 ? null : Arrays.asList(children));
        return node;
    }

    private static HomeActivity openList() {
        HomeActivity activity = ContentJob.openFromMore(R.id.divider3);
        assertTrue(current(activity) instanceof WoundCareListFragment);
        return activity;
    }

    @Test
    public void sectionOpensItsLeavesAndALeafItsSectionPage() throws Exception {
        // The tree has a leaf w0 with content, and a section w1 without content whose two leaves
        // carry two contents and one content.
        ContentJob.write(dao -> dao.insertWoundCare(Arrays.asList(
                node("w0", "Wound management", ContentJob.contents(content("w0a", "Basics", "<p>Basics</p>"))),
                node("w1", "Dressings", null,
                        node("w11", "Alginate dressings", ContentJob.contents(
                                content("w11a", "Uses", "<p>Alginate uses</p>"),
                                content("w11b", "Products", "<p>Alginate products</p>"))),
                        node("w12", "Foam dressings", ContentJob.contents(
                                content("w12a", "Uses", "<p>Foam uses</p>")))))));
        HomeActivity activity = openList();
        String introduction = RuntimeEnvironment.getApplication().getString(R.string.title_wound_care_deep);

        // The top level shows the first node under the title_wound_care_deep string, not under its
        // own title "Wound management".
        assertEquals(Arrays.asList(introduction, "Dressings"), rows(activity, 2));
        tap(activity, "Dressings");
        assertTrue(current(activity) instanceof WoundCareListFragment);
        assertEquals(Arrays.asList("Alginate dressings", "Foam dressings"), rows(activity, 2));
        tap(activity, "Alginate dressings");
        assertTrue(current(activity) instanceof WoundCareDetailFragment);
        ContentJob.starTurnsOn(activity);
        // A leaf's contents are listed in the order they were given.
        assertEquals(Arrays.asList("Uses", "Products"), rows(activity, 2));
        tap(activity, "Products");
        assertTrue(current(activity) instanceof WebViewContentFragment);
        // The tapped content's HTML reaches the web page unchanged through the extra_web_content
        // argument.
        assertEquals("<p>Alginate products</p>", current(activity).getArguments().getString("extra_web_content"));
    }

    @Test
    public void noRowsLeaveTheListEmpty() throws Exception {
        // Nothing is written, so the list must be empty once the screen settles.
        HomeActivity activity = openList();
        ContentJob.settle();
        assertEquals(Collections.emptyList(), rows(activity, 0));
    }

    @Test
    public void bnfcShowsThePlaceholderWhoseButtonSwitchesToBnfWoundCare() throws Exception {
        SharedPreferences preferences = RuntimeEnvironment.getApplication()
                .getSharedPreferences("bnf_shared_preferences", Context.MODE_PRIVATE);
        // Committed before the list opens, so the fragment is built under the BNFC theme.
        preferences.edit().putString("theme_name", "BNFC").commit();
        HomeActivity activity = openList();
        View root = current(activity).getView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.container).getVisibility());
        // Under BNFC, the placeholder container is shown and the list is hidden.
        assertEquals(View.GONE, ContentJob.list(root).getVisibility());

        root.findViewById(R.id.text_view_three).performClick();
        // The button click itself rewrites theme_name to "BNF" before starting the next activity.
        assertEquals("BNF", preferences.getString("theme_name", null));
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The started intent carries "wound_care" under extras_switch_app, naming where the
        // switched app should go.
        assertEquals("wound_care", next.getStringExtra("extras_switch_app"));
    }
}
