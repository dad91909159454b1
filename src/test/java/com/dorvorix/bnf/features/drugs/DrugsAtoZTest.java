/*
 * Drives the Drugs A-Z screens through a fresh TwoDrugHome in each test, tapping rows of the
 * letter list, the drug list and the drug's section list, and checking which fragment is on top
 * after each tap. The first test reads a section's rendered page and opens every style sheet it
 * links from the app's assets. The second toggles the drug as a favourite and reads the stored
 * list back through AppPreferences. The third picks a letter with no drugs.
 */
package com.dorvorix.bnf.features.drugs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dorvorix.bnf.R;
import com.dorvorix.bnf.WorkManagerReset;
import com.dorvorix.bnf.features.drugdetails.DrugDetailsFragment;
import com.dorvorix.bnf.features.drugletterlist.DrugLetterListFragment;
import com.dorvorix.bnf.features.interactions.TwoDrugHome;
import com.dorvorix.bnf.features.webviewcontent.WebViewContentFragment;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvorix.bnf.utilities.AppPreferences;

import adapters.ContentJob;

import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Drugs A-Z -> letter -> drug sections -> the section's page; bookmark; empty letter. */
@RunWith(RobolectricTestRunner.class)
public class DrugsAtoZTest {

    @After
    public void resetWorkManager() {
        WorkManagerReset.reset();
    }

    @Test
    public void letterListsItsDrugAndASectionOpensItsPage() throws Exception {
        TwoDrugHome home = TwoDrugHome.start();
        // Row 0 of the 26-row letter list is the letter whose list holds TwoDrugHome.ALPHA, as the
        // single drug counted below and the id checked after the tap show.
        home.tapRow(home.list(R.id.recycler_list, 26), 0);
        assertTrue(home.current() instanceof DrugLetterListFragment);
        RecyclerView drugs = home.list(R.id.recycler_view, 1);
        assertEquals(1, drugs.getAdapter().getItemCount());

        home.tapRow(drugs, 0);
        DrugDetailsFragment details = (DrugDetailsFragment) home.current();
        assertEquals(TwoDrugHome.ALPHA, details.getDrugId());
        home.tapRow(home.list(R.id.favourite_items, 1), 0);

        assertTrue(home.current() instanceof WebViewContentFragment);
        // the add-to-interactions button belongs to the drug screen alone
        assertFalse(home.activity.findViewById(R.id.nav_icon_three).isShown());
        String page = home.page();
        assertTrue(page, page.contains(TwoDrugHome.ALPHA_DOSE));
        assertTrue(page, page.contains("href='mc.css'"));
        // every style sheet the page links is bundled
        Matcher sheet = Pattern.compile("href='([^']+\\.css)'").matcher(page);
        while (sheet.find()) {
            RuntimeEnvironment.getApplication().getAssets().open(sheet.group(1)).close();
        }
    }

    @Test
    public void bookmarkAddsAndRemovesTheDrugFromFavourites() throws Exception {
        TwoDrugHome home = TwoDrugHome.start();
        home.openDrug(0);
        AppPreferences preferences = new AppPreferences(RuntimeEnvironment.getApplication()
                .getSharedPreferences("bnf_shared_preferences", Context.MODE_PRIVATE));
        // After ContentJob.starTurnsOn the drug's id is the only entry under "drugs". The
        // nav_icon_one click below takes it out again, leaving an empty list rather than null.
        ContentJob.starTurnsOn(home.activity);
        assertEquals(Collections.singletonList(TwoDrugHome.ALPHA), preferences.getFavourites("drugs"));
        home.activity.findViewById(R.id.nav_icon_one).performClick();
        assertEquals(Collections.emptyList(), preferences.getFavourites("drugs"));
    }

    @Test
    public void letterWithoutDrugsShowsAnEmptyList() throws Exception {
        TwoDrugHome home = TwoDrugHome.start();
        // Row 25 is the last of the 26 letters. ContentJob.settle is called before the count is
        // read, as in the other empty-state tests.
        home.tapRow(home.list(R.id.recycler_list, 26), 25);
        assertTrue(home.current() instanceof DrugLetterListFragment);
        ContentJob.settle();
        assertEquals(0, home.list(R.id.recycler_view, 0).getAdapter().getItemCount());
    }
}
