/*
 * Robolectric tests of WebViewContentFragment pages reached through TwoDrugHome. One test taps a
 * link in a monograph and expects the other drug's page to open. The other turns on the
 * evidence-grading switch and expects the preference to be saved and the grading stylesheet added
 * to the page. Links are followed by calling the WebView's client directly, because the shadow
 * WebView does not navigate.
 */
package com.dorvorix.bnf.features.webviewcontent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import com.dorvorix.bnf.R;
import com.dorvorix.bnf.WorkManagerReset;
import com.dorvorix.bnf.features.interactions.TwoDrugHome;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** A link in a monograph page opens the record it names; the page's evidence switch. */
@RunWith(RobolectricTestRunner.class)
public class MonographPageTest {

    @After
    public void resetWorkManager() {
        WorkManagerReset.reset();
    }

    /** Taps the page's first (root-relative) link as the WebView resolves it on its file: base. */
    private static void tapFirstLink(TwoDrugHome home) {
        WebView web = home.current().getView().findViewById(R.id.web_view);
        // Captures the first double-quoted href in the page HTML. For example, href="/drug/b"
        // gives group(1) = "/drug/b".
        Matcher href = Pattern.compile("href=\"([^\"]+)\"").matcher(home.page());
        assertTrue(href.find());
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().baseUrl.startsWith("file:///"));
        // Hands the URL to the app's WebViewClient as a real tap would, because the shadow does
        // not follow links itself.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "file://" + href.group(1));
    }

    @Test
    public void linkToTheOtherDrugOpensItsMonograph() throws Exception {
        TwoDrugHome home = TwoDrugHome.start();
        home.openDrug(0);
        home.tapRow(home.list(R.id.favourite_items, 1), 0);
        WebViewContentFragment alphazine = (WebViewContentFragment) home.current();

        tapFirstLink(home);
        // Waits until the current fragment is no longer the alphazine one, which is the proof that
        // the link opened a new page.
        WebViewContentFragment betacol = (WebViewContentFragment) home.await(f -> f != alphazine);
        assertNotEquals(alphazine, betacol);
        String page = home.page();
        assertTrue(page, page.contains("<h2>Betacol</h2>"));
        assertTrue(page, page.contains(TwoDrugHome.BETA_INFO));
        assertTrue(page, page.contains("Betacol has the following interactions"));
        assertTrue(page, page.contains(TwoDrugHome.MESSAGE));
    }

    @Test
    public void evidenceGradedContentShowsTheSwitchWhichAddsTheGradingStyles() throws Exception {
        TwoDrugHome home = TwoDrugHome.start();
        home.openDrug(1);
        home.tapRow(home.list(R.id.favourite_items, 1), 0);
        assertTrue(home.page(), home.page().contains("evidence-grading-label"));
        // Before the switch is turned on, the page must not reference the grading stylesheet.
        assertTrue(!home.page().contains("evidence-grading-switch.css"));

        View evidenceSwitch = home.current().getView().findViewById(R.id.switch_material);
        assertEquals(View.VISIBLE, evidenceSwitch.getVisibility());
        evidenceSwitch.performClick();
        // Lets the click's work finish before the preference and the reloaded page are read.
        home.idle();
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("bnf_shared_preferences",
                Context.MODE_PRIVATE).getBoolean("isEvidenceCategoryOn", false));
        // The stylesheet link uses single quotes, so the double-quote href pattern in tapFirstLink
        // would not match it.
        assertTrue(home.page(), home.page().contains("href='bnf-evidence-grading-switch.css'"));
    }
}
