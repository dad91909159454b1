/*
 * Stores one DentalPractitionersTable with two content sections and opens it from More or, on a
 * large landscape screen, from the navigation drawer. On a phone, tapping a section replaces the
 * list with a WebViewContentFragment carrying that section's HTML. In two panes the list stays
 * current, the page loads into the web_container fragment, and the list's web_title shows the
 * section name. With nothing stored, the list is empty.
 */
package com.dorvorix.bnf.features.dentalpractioners;

import static adapters.ContentJob.content;
import static adapters.ContentJob.current;
import static adapters.ContentJob.rows;
import static adapters.ContentJob.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dorvorix.bnf.R;
import com.dorvorix.bnf.WorkManagerReset;
import com.dorvorix.bnf.dependencies.modules.database.tables.DentalPractitionersTable;
import com.dorvorix.bnf.features.home.HomeActivity;
import com.dorvorix.bnf.features.webviewcontent.WebViewContentFragment;
import com.google.android.material.navigation.NavigationView;

import adapters.ContentJob;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

/** More -> Dental practitioners' formulary: its sections and one section's page. */
@RunWith(RobolectricTestRunner.class)
public class DentalPractitionersFormularyTest {

    @Before
    public void setUp() {
        ContentJob.useBnf();
    }

    @After
    public void resetWorkManager() {
        WorkManagerReset.reset();
    }

    private static HomeActivity openFormulary() {
        // divider6 is the More entry for the formulary, and the assertion checks that this screen
        // opened.
        HomeActivity activity = ContentJob.openFromMore(R.id.divider6);
        assertTrue(current(activity) instanceof DentalPractitionersFragment);
        return activity;
    }

    /**
     * A new object on each call, so each test inserts its own row.
     */
    private static DentalPractitionersTable formulary() {
        DentalPractitionersTable formulary = new DentalPractitionersTable();
        formulary.setId("d1");
        formulary.setTitle("Dental practitioners' formulary");
        formulary.setContent(ContentJob.contents(content("d1a", "Introduction", "<p>Dental introduction</p>"),
                content("d1b", "List of preparations", "<p>Dental preparations</p>")));
        return formulary;
    }

    @Test
    public void formularyListsItsSectionsAndASectionOpensItsPage() throws Exception {
        // The row is written before the screen opens, so the first load finds it.
        ContentJob.write(dao -> dao.insertDental(formulary()));
        HomeActivity activity = openFormulary();

        assertEquals(Arrays.asList("Introduction", "List of preparations"), rows(activity, 2));
        tap(activity, "List of preparations");
        assertTrue(current(activity) instanceof WebViewContentFragment);
        assertEquals("<p>Dental preparations</p>", current(activity).getArguments().getString("extra_web_content"));
    }

    @Test
    public void noFormularyLeavesTheListEmpty() throws Exception {
        HomeActivity activity = openFormulary();
        // Settling first means an empty list is read only after loading has finished.
        ContentJob.settle();
        assertEquals(Collections.emptyList(), rows(activity, 0));
    }

    /** Two panes (large landscape): the drawer opens the formulary; a section opens beside it. */
    @Test
    @Config(qualifiers = "xlarge-land")
    public void inTwoPanesTheDrawerOpensItAndASectionOpensInThePane() throws Exception {
        ContentJob.write(dao -> dao.insertDental(formulary()));
        HomeActivity activity = ContentJob.startHome();
        NavigationView drawer = activity.findViewById(R.id.navigation_view);
        // Opens the formulary through the drawer item instead of More; idling then runs the
        // fragment transaction.
        drawer.getMenu().performIdentifierAction(R.id.nav_dental, 0);
        ContentJob.idle();
        assertTrue(current(activity) instanceof DentalPractitionersFragment);

        tap(activity, "List of preparations");
        // In two panes the tap leaves the list as the current fragment and fills the side pane
        // instead.
        assertTrue(current(activity) instanceof DentalPractitionersFragment);
        Fragment pane = activity.getSupportFragmentManager().findFragmentById(R.id.web_container);
        assertTrue(pane instanceof WebViewContentFragment);
        assertEquals("<p>Dental preparations</p>", pane.getArguments().getString("extra_web_content"));
        // The list's title view shows the name of the section now open in the pane.
        assertEquals("List of preparations", ((TextView) current(activity).getView()
                .findViewById(R.id.web_title)).getText().toString());
    }
}
