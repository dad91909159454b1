/*
 * Builds a Home activity over fixed BNF content and drives it the way the interaction tests need.
 * start() writes two drugs, their interactants, one interaction and one general-information entry
 * in a single ContentJob.write, then starts Home and wraps the activity it returns. The instance
 * helpers all read the fragment currently shown through ContentJob: await and list poll it, tapRow
 * and openDrug tap through it, and page reads its WebView. Every tap is followed by idle so posted
 * work runs before the next lookup. The constructor is private, so start() is the only way to get
 * an instance.
 */
package com.dorvorix.bnf.features.interactions;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvorix.bnf.R;
import com.dorvorix.bnf.dependencies.modules.database.tables.DrugTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.GeneralInfoTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.Information;
import com.dorvorix.bnf.dependencies.modules.database.tables.InteractantsTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.InteractionTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.MessageContent;
import com.dorvorix.bnf.dependencies.modules.database.tables.Pot;
import com.dorvorix.bnf.features.home.HomeActivity;

import org.robolectric.shadows.ShadowWebView;

import adapters.ContentJob;

import java.util.Arrays;
import java.util.Collections;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * Home started as a user starts it, with two drugs (Alphazine, Betacol), their interactants and one
 * interaction between them, written before it through the BNF database's insert DAO (ContentJob).
 * Alphazine's dose section links to Betacol's interactant and Betacol's drug action to Alphazine's
 * (root-relative links: file:///id in a page and in a text view). Betacol also has synonyms, an
 * evidence-graded dose and an empty section. Plus the taps tests share.
 */
public final class TwoDrugHome {
    public static final String ALPHA = "bnf-drug-1";
    public static final String BETA = "bnf-drug-2";
    /**
     * Betacol's interactant id appears in three places: the href in Alphazine's dose, the second
     * side of the interaction, and the general-info drug id. Following the link and loading the
     * interaction and the monitoring text therefore all resolve to this one id.
     */
    public static final String BETA_LINK = "bnf-int-2";
    public static final String ALPHA_DOSE = "Alphazine dose text";
    public static final String BETA_ACTION = "Betacol blocks a receptor";
    public static final String BETA_INFO = "Betacol general information";
    public static final String MESSAGE = "Alphazine raises Betacol levels";

    /**
     * Public so tests can find views on Home directly, alongside the fragment-level helpers.
     */
    public final HomeActivity activity;

    private TwoDrugHome(HomeActivity activity) {
        this.activity = activity;
    }

    /**
     * The content is written before startHome, so Home's first queries already find every row;
     * calling startHome first would show empty screens.
     */
    public static TwoDrugHome start() throws Exception {
        ContentJob.useBnf();
        ContentJob.write(dao -> {
            dao.insertDrugs(Arrays.asList(
                    drug(ALPHA, "Alphazine", null, pot("Indications and dose",
                            "<p>" + ALPHA_DOSE + "</p><p>See <a href=\"/" + BETA_LINK + "\">Betacol</a></p>")),
                    drug(BETA, "Betacol", Arrays.asList("Betacolin", "Betazol"),
                            pot("Drug action", "<p>" + BETA_ACTION + " <a href=\"/bnf-int-1\">Alphazine</a></p>"),
                            pot("Indications and dose", "<p>Betacol dose text <span class=\"evidence-grading-label\">A</span></p>"),
                            pot("Pregnancy", ""))));
            // Each interactant joins its own id to a parent drug id, and "bnf-int-1" matches the
            // href in Betacol's drug action, so that link resolves to Alphazine's interactant.
            dao.insertInteractions(Arrays.asList(
                    interactant("bnf-int-1", "Alphazine", ALPHA), interactant(BETA_LINK, "Betacol", BETA)));
            // This message is the interaction's only message and is flagged important.
            MessageContent message = new MessageContent();
            message.setMessage("<p>" + MESSAGE + "</p>");
            message.setImportant(true);
            message.setSeverityOrder(2);
            InteractionTable interaction = new InteractionTable();
            // The interaction joins interactant ids, not drug ids, so both of its sides must match
            // the interactants inserted above.
            interaction.setDrug1Id("bnf-int-1");
            interaction.setDrug2Id(BETA_LINK);
            interaction.setMessages(Collections.singletonList(message));
            dao.insertIntroductions(Collections.singletonList(interaction));
            Information information = new Information();
            information.setName("Monitoring");
            information.setValue("<p>" + BETA_INFO + "</p>");
            GeneralInfoTable generalInfo = new GeneralInfoTable();
            generalInfo.setDrugId(BETA_LINK);
            generalInfo.setTitle("Betacol");
            generalInfo.setInformation(Collections.singletonList(information));
            dao.insertGeneralInfo(Collections.singletonList(generalInfo));
        });
        return new TwoDrugHome(ContentJob.startHome());
    }

    /**
     * Synonyms may be null, as for Alphazine. The varargs pots become the drug's section list in
     * the order given, and the last two constructor arguments are the same for every drug built
     * here.
     */
    private static DrugTable drug(String id, String title, java.util.List<String> synonyms, Pot... pots) {
        return new DrugTable(id, title, Arrays.asList(pots), synonyms, "2025-09-15", "");
    }

    private static Pot pot(String name, String content) {
        Pot pot = new Pot();
        pot.setPotName(name);
        pot.setContent(content);
        return pot;
    }

    static InteractantsTable interactant(String id, String title, String drugId) {
        InteractantsTable interactant = new InteractantsTable();
        interactant.setId(id);
        interactant.setTitle(title);
        interactant.setParentDrugId(drugId);
        return interactant;
    }

    public Fragment current() {
        return ContentJob.current(activity);
    }

    public void idle() {
        ContentJob.idle();
    }

    /** The shown screen once it passes the check (worker threads post late). */
    public Fragment await(Predicate<Fragment> check) {
        return ContentJob.await(this::current, check);
    }

    /** The shown screen's list, once it holds at least the given number of rows. */
    public RecyclerView list(int id, int rows) {
        // The view is looked up again on every poll, and the check accepts a null list or adapter
        // while the screen is still loading. rows is a minimum, so passing 0 succeeds as soon as
        // any adapter is set.
        return ContentJob.await(() -> (RecyclerView) current().getView().findViewById(id),
                list -> list != null && list.getAdapter() != null && list.getAdapter().getItemCount() >= rows);
    }

    /** Taps the row's divider cell at an adapter position, scrolling it into view first. */
    public void tapRow(RecyclerView list, int position) {
        // Robolectric runs no real layout pass. Without this scroll, exact 320x480 measure and
        // layout, findViewHolderForAdapterPosition returns null for a row that has not been laid
        // out, and the chained call throws a NullPointerException.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 480);
        // The click goes to the txt2 cell inside the row, not to the row view itself, because the
        // cell is what the tests treat as the tappable part.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.txt2).performClick();
        idle();
    }

    /** Drugs tab (tapped twice: back to its root) -> A-Z letter -> its first drug's sections. */
    public void openDrug(int letter) {
        // Each of the two tab taps is idled separately, so the second tap lands after the first
        // one's fragment change has finished.
        for (int i = 0; i < 2; i++) {
            activity.findViewById(R.id.nav_item_first).performClick();
            idle();
        }
        // The A-Z list must hold all 26 rows before the tap, and letter is an adapter position:
        // openDrug(1) taps the second letter row.
        tapRow(list(R.id.recycler_list, 26), letter);
        // The drug list for that letter needs only one row, and its first drug is the one opened.
        tapRow(list(R.id.recycler_view, 1), 0);
    }

    /** The title shown by a divider row (item_drug_cell). */
    public static String rowTitle(RecyclerView list, int position) {
        // Assumes the cell's first child is a TextView; any other first child makes the cast
        // throw.
        android.view.ViewGroup cell = list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.txt2);
        return ((android.widget.TextView) cell.getChildAt(0)).getText().toString();
    }

    public void back() {
        // Back goes through the activity's OnBackPressedDispatcher, so registered callbacks run
        // just as they would for a real back press, and idle then lets the pop settle.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
    }

    /** The page the shown screen's WebView loaded, once it has loaded one (most are built off the main thread). */
    public String page() {
        // Polls the shadow's last loadDataWithBaseURL call until one exists. If await ever hands
        // back null, the null check makes this method return null instead of throwing.
        ShadowWebView.LoadDataWithBaseURL load = ContentJob.await(() -> shadowOf((WebView) current().getView()
                .findViewById(R.id.web_view)).getLastLoadDataWithBaseURL(), Objects::nonNull);
        return load == null ? null : load.data;
    }
}
