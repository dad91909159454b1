/*
 * Adds drugs to the interactions list from their monographs in a TwoDrugHome, confirming each
 * addition in its dialog. It then opens the combined messages page from date_view and reads its
 * text. One test checks the chosen list and the page with both drugs on a phone-sized screen. The
 * other writes an extra interactant paired without messages and checks that the one-drug page
 * names only the known message, not that partner.
 */
package com.dorvorix.bnf.features.interactions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvorix.bnf.R;
import com.dorvorix.bnf.WorkManagerReset;
import com.dorvorix.bnf.dependencies.modules.database.tables.InteractionTable;
import com.dorvorix.bnf.features.webviewcontent.WebViewContentFragment;

import adapters.ContentJob;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

/** Drugs added to interactions from their monographs -> the combined messages page. */
@RunWith(RobolectricTestRunner.class)
public class InteractionsTest {

    @After
    public void resetWorkManager() {
        WorkManagerReset.reset();
    }

    /**
     * Opens the drug at the given letter row, checks that nav_icon_three is shown on the
     * monograph, presses it, and confirms with the positive button of the latest dialog, cast to
     * the AppCompat AlertDialog type. Returns once Interactions is the fragment on top, as awaited
     * through TwoDrugHome.
     */
    private static void addToInteractions(TwoDrugHome home, int letter) throws Exception {
        home.openDrug(letter);
        assertTrue(home.activity.findViewById(R.id.nav_icon_three).isShown());
        home.activity.findViewById(R.id.nav_icon_three).performClick();
        home.idle();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(home.await(f -> f instanceof InteractionsFragment) instanceof InteractionsFragment);
    }

    @Test
    @Config(qualifiers = ContentJob.PHONE)
    public void twoDrugsAddedFromTheirMonographsShowTheirInteractionMessage() throws Exception {
        TwoDrugHome home = TwoDrugHome.start();
        ContentJob.click(home.activity, R.id.nav_item_second);
        // The top of the second tab item is read once and passed to both onScreen checks, before
        // and after the drugs are added.
        int tabs = ContentJob.top(home.activity.findViewById(R.id.nav_item_second));
        ContentJob.onScreen(tabs, home.activity.findViewById(R.id.subtitle_view),
                home.activity.findViewById(R.id.title_view_interactions));
        addToInteractions(home, 0);
        addToInteractions(home, 1);
        InteractionsFragment interactions = (InteractionsFragment) home.current();
        // Two confirmed additions leave two drugs in the view model, and the chosen list then lays
        // out one child per drug.
        assertEquals(2, interactions.getViewModel().getDrugs().size());

        home.await(f -> f.getView().findViewById(R.id.date_view).getVisibility() == android.view.View.VISIBLE);
        RecyclerView chosen = home.activity.findViewById(R.id.recycler_view_interactions);
        ContentJob.onScreen(tabs, home.activity.findViewById(R.id.date_view),
                home.activity.findViewById(R.id.card_view_interactions), chosen);
        assertEquals(2, chosen.getChildCount());
        // date_view, shown once drugs are chosen, opens the web page. The page must hold
        // TwoDrugHome.MESSAGE and the pair named as "Alphazine + Betacol".
        home.activity.findViewById(R.id.date_view).performClick();
        home.idle();
        assertTrue(home.current() instanceof WebViewContentFragment);
        String page = home.page();
        assertTrue(page, page.contains(TwoDrugHome.MESSAGE));
        assertTrue(page, page.contains("Alphazine + Betacol"));
    }

    /** One drug: a partner whose interaction has no messages gets no messages of the partner before it. */
    @Test
    public void aPartnerWithoutMessagesShowsNoneOfAnotherPartnersMessages() throws Exception {
        TwoDrugHome home = TwoDrugHome.start();
        // Writes a Gammex interactant with id bnf-int-3, plus an InteractionTable pairing
        // bnf-int-1 with it whose messages are never set. insertIntroductions stores the pair.
        ContentJob.write(dao -> {
            dao.insertInteractions(Collections.singletonList(TwoDrugHome.interactant("bnf-int-3", "Gammex", null)));
            InteractionTable noMessages = new InteractionTable();
            noMessages.setDrug1Id("bnf-int-1");
            noMessages.setDrug2Id("bnf-int-3");
            dao.insertIntroductions(Collections.singletonList(noMessages));
        });
        addToInteractions(home, 0);
        home.await(f -> f.getView().findViewById(R.id.date_view).getVisibility() == android.view.View.VISIBLE);
        home.activity.findViewById(R.id.date_view).performClick();
        home.idle();
        String page = home.page();
        // The page keeps the known message but must not name Gammex, whose pairing carries no
        // messages.
        assertTrue(page, page.contains(TwoDrugHome.MESSAGE));
        assertFalse(page, page.contains("Gammex"));
    }
}
