/*
 * Robolectric test that stores a cautionary-labels record and a dental formulary page whose HTML
 * links to it. It opens the formulary from the More tab, then follows the link by handing the URL
 * to the web view client directly. Each step is checked by the fragment in content_frame: the
 * content page, then the label list with both titles in stored order, then the chosen label's page
 * carrying its HTML in the fragment arguments.
 */
package app.ui.cautionary;

import static adapters.ContentJob.content;
import static adapters.ContentJob.current;
import static adapters.ContentJob.rows;
import static adapters.ContentJob.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.dorvorix.bnf.R;
import com.dorvorix.bnf.WorkManagerReset;
import com.dorvorix.bnf.dependencies.modules.database.tables.CautionaryAndAdvisoryTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.DentalPractitionersTable;
import com.dorvorix.bnf.features.home.HomeActivity;
import com.dorvorix.bnf.features.webviewcontent.WebViewContentFragment;

import adapters.ContentJob;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * A content page links to the cautionary and advisory labels (file:///{id}); the link opens the
 * label list, and a label opens its page.
 */
@RunWith(RobolectricTestRunner.class)
public class CautionaryLabelsTest {

    @Before
    public void setUp() {
        // The edition is set before any activity starts, so the screens read the BNF database.
        ContentJob.useBnf();
    }

    @After
    public void resetWorkManager() {
        WorkManagerReset.reset();
    }

    @Test
    public void contentLinkOpensTheLabelsAndALabelItsPage() throws Exception {
        CautionaryAndAdvisoryTable labels = new CautionaryAndAdvisoryTable();
        labels.setId("cal-1");
        labels.setTitle("Cautionary and advisory labels");
        labels.setContent(ContentJob.contents(content("l1", "Label 1", "<p>May cause drowsiness</p>"),
                content("l2", "Label 2", "<p>Avoid alcohol</p>")));
        DentalPractitionersTable formulary = new DentalPractitionersTable();
        formulary.setId("d1");
        formulary.setTitle("Dental practitioners' formulary");
        formulary.setContent(ContentJob.contents(content("d1a", "Labels",
                "<p>See the <a href=\"file:///android_asset/cal-1\">labels</a></p>")));
        // Both rows are written and the writer joined before Home starts, so the screens find
        // them.
        ContentJob.write(dao -> {
            dao.insertCautionary(labels);
            dao.insertDental(formulary);
        });
        // The More row with id divider6 leads to the dental formulary list here.
        HomeActivity activity = ContentJob.openFromMore(R.id.divider6);
        tap(activity, "Labels");
        assertTrue(current(activity) instanceof WebViewContentFragment);

        WebView page = current(activity).getView().findViewById(R.id.web_view);
        // Robolectric's WebView renders no page, so the link tap is simulated by passing the URL
        // to the client the fragment installed.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "file:///android_asset/cal-1");
        // The swap to the label list may follow a read on another thread, so the test waits for
        // it.
        ContentJob.await(() -> current(activity), f -> f instanceof CautionaryFragment);
        assertTrue(current(activity) instanceof CautionaryFragment);
        assertEquals(Arrays.asList("Label 1", "Label 2"), rows(activity, 2));
        tap(activity, "Label 2");
        assertTrue(current(activity) instanceof WebViewContentFragment);
        // The label's HTML reaches its page as the extra_web_content argument, unchanged.
        assertEquals("<p>Avoid alcohol</p>", current(activity).getArguments().getString("extra_web_content"));
    }
}
