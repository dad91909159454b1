/*
 * Robolectric tests for the medical devices flow reached from the More screen. setUp selects BNF
 * content through ContentJob, and every test opens the list with openFromMore and first checks
 * that the device list fragment is showing. The first test writes two devices before opening, then
 * walks from the list to a device's pots and on to one pot's page, checking row titles, the header
 * and the HTML handed to the page. The second test writes nothing and expects no rows. WorkManager
 * is reset after each test.
 */
package com.dorvorix.bnf.features.medicaldevices;

import static adapters.ContentJob.current;
import static adapters.ContentJob.rows;
import static adapters.ContentJob.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.dorvorix.bnf.R;
import com.dorvorix.bnf.WorkManagerReset;
import com.dorvorix.bnf.dependencies.modules.database.tables.MedicalDeviceTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.Pot;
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

/** More -> Medical devices: the list, one device's pots and one pot's page. */
@RunWith(RobolectricTestRunner.class)
public class MedicalDevicesTest {

    @Before
    public void setUp() {
        ContentJob.useBnf();
    }

    @After
    public void resetWorkManager() {
        // Runs after every test, including one whose assertion failed.
        WorkManagerReset.reset();
    }

    private static Pot pot(String name, String html) {
        Pot pot = new Pot();
        pot.setPotName(name);
        pot.setContent(html);
        return pot;
    }

    /**
     * Pots are kept in the order given, and that is the order the device screen is expected to
     * list them in.
     */
    private static MedicalDeviceTable device(String id, String title, Pot... pots) {
        MedicalDeviceTable device = new MedicalDeviceTable();
        device.setId(id);
        device.setTitle(title);
        device.setPotContent(Arrays.asList(pots));
        return device;
    }

    private static HomeActivity openDeviceList() {
        // divider8 is the More row that leads to the medical device list, which the assertion
        // below confirms.
        HomeActivity activity = ContentJob.openFromMore(R.id.divider8);
        assertTrue(current(activity) instanceof MedicalDeviceListFragment);
        return activity;
    }

    @Test
    public void listOpensADeviceWhosePotOpensItsPage() throws Exception {
        ContentJob.write(dao -> dao.insertMedicalDevices(Arrays.asList(
                device("m1", "Peak flow meters", pot("Low range", "<p>Low range meters</p>"),
                        pot("Standard range", "<p>Standard range meters</p>")),
                device("m2", "Spacers", pot("Spacer devices", "<p>Spacer text</p>")))));
        HomeActivity activity = openDeviceList();

        // Both devices must be listed, in this order, before anything is tapped.
        assertEquals(Arrays.asList("Peak flow meters", "Spacers"), rows(activity, 2));
        tap(activity, "Peak flow meters");
        assertTrue(current(activity) instanceof MedicalDeviceFragment);
        ContentJob.starTurnsOn(activity);
        assertEquals("Peak flow meters",
                ((TextView) current(activity).getView().findViewById(R.id.summary_title)).getText().toString());
        assertEquals(Arrays.asList("Low range", "Standard range"), rows(activity, 2));
        tap(activity, "Standard range");
        assertTrue(current(activity) instanceof WebViewContentFragment);
        // The pot's HTML reaches the page unchanged, as the extra_web_content argument of the web
        // view fragment.
        assertEquals("<p>Standard range meters</p>", current(activity).getArguments().getString("extra_web_content"));
    }

    @Test
    public void noDevicesLeaveTheListEmpty() throws Exception {
        HomeActivity activity = openDeviceList();
        // With a minimum of zero rows, rows has no content to wait for, so settle runs first to
        // let the empty list finish loading.
        ContentJob.settle();
        assertEquals(Collections.emptyList(), rows(activity, 0));
    }
}
