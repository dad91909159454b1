/*
 * Uses TwoDrugHome, which opens HomeActivity with two drugs, to check a drug's detail screen: the
 * section list, the synonyms page, the last-reviewed text and the drug action, whose link leads to
 * the other drug's interactions page. The first test goes into a section and back twice, so each
 * check after a back runs on views that were made again. The tablet test checks that a section
 * loads into the side pane while DrugDetailsFragment stays current.
 */
package com.dorvorix.bnf.features.drugdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvorix.bnf.R;
import com.dorvorix.bnf.WorkManagerReset;
import com.dorvorix.bnf.features.interactions.TwoDrugHome;
import com.dorvorix.bnf.features.webviewcontent.WebViewContentFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A drug's sections: drug action on top (its links go through LinkHandlerFragment), synonyms last,
 * back from a section returns to them; on a tablet the section opens beside them.
 */
@RunWith(RobolectricTestRunner.class)
public class DrugDetailsTest {

    @After
    public void resetWorkManager() {
        WorkManagerReset.reset();
    }

    @Test
    public void drugActionShowsAboveTheSectionsSynonymsComeLastAndTheActionLinkOpensTheOtherMonograph() throws Exception {
        TwoDrugHome home = TwoDrugHome.start();
        home.openDrug(1);
        // the app bar's texts read on its dark primary colour
        TextView edition = home.activity.findViewById(R.id.text_view_three);
        // A luminance above 0.5 means a light text colour, which reads on the dark app bar.
        assertTrue(edition.isShown() && Color.luminance(edition.getCurrentTextColor()) > 0.5f);
        RecyclerView sections = home.list(R.id.favourite_items, 2);
        assertEquals(2, sections.getAdapter().getItemCount());
        // Going into a section and back first, so the list read next belongs to the rebuilt
        // screen.
        home.tapRow(sections, 0);
        home.back();
        sections = home.list(R.id.favourite_items, 2);
        assertEquals("Indications and dose", TwoDrugHome.rowTitle(sections, 0));
        assertEquals("Synonyms", TwoDrugHome.rowTitle(sections, 1));
        home.tapRow(sections, 1);
        // The synonyms are joined by a comma with no space after the label.
        assertTrue(home.page(), home.page().contains("Also known as: Betacolin,Betazol"));
        home.back();

        View root = home.current().getView();
        // the screen's views are made again on back; the review date arrives from the database
        String reviewed = adapters.ContentJob.await(
                () -> ((TextView) root.findViewById(R.id.layout_info)).getText().toString(), t -> !t.isEmpty());
        // The label, a blank line and then the date from the database.
        assertEquals("Last reviewed:\n\n2025-09-15", reviewed);
        TextView action = root.findViewById(R.id.sub_title);
        assertEquals(View.VISIBLE, action.getVisibility());
        assertTrue(action.getText().toString().contains(TwoDrugHome.BETA_ACTION));
        Spanned text = (Spanned) action.getText();
        // Clicks the first link in the drug action text; a WebViewContentFragment must then show
        // the other drug's interactions.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(action);

        // If the awaited fragment is not a web page, page is empty and the assertion below fails.
        String page = home.await(f -> f instanceof WebViewContentFragment) instanceof WebViewContentFragment ? home.page() : "";
        assertTrue(page, page.contains("Alphazine has the following interactions"));
        assertTrue(page, page.contains(TwoDrugHome.MESSAGE));
    }

    @Test
    @Config(qualifiers = "xlarge-land")
    public void onATabletLandscapeASectionOpensInThePaneBesideTheSections() throws Exception {
        TwoDrugHome home = TwoDrugHome.start();
        home.openDrug(0);
        // The section list must lie within the window height before its first row is tapped.
        adapters.ContentJob.onScreen(home.activity.getWindow().getDecorView().getHeight(),
                home.current().getView().findViewById(R.id.favourite_items));
        home.tapRow(home.list(R.id.favourite_items, 1), 0);

        assertTrue(home.current() instanceof DrugDetailsFragment);
        assertEquals("Indications and dose",
                ((TextView) home.current().getView().findViewById(R.id.card_text)).getText().toString());
        // The pane fragment sits in favourite_divider; the last data loaded into its WebView must
        // hold the first drug's dose text.
        Fragment pane = home.activity.getSupportFragmentManager().findFragmentById(R.id.favourite_divider);
        WebView web = pane.getView().findViewById(R.id.web_view);
        String page = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains(TwoDrugHome.ALPHA_DOSE));
    }
}
