package com.dorvorix.bnf.features.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvorix.bnf.R;
import com.dorvorix.bnf.WorkManagerReset;
import com.dorvorix.bnf.dependencies.modules.database.tables.DrugTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.Pot;
import com.dorvorix.bnf.features.drugdetails.DrugDetailsFragment;
import com.dorvorix.bnf.features.home.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Before
    public void setUp() {
        RuntimeEnvironment.getApplication().getSharedPreferences("bnf_shared_preferences", Context.MODE_PRIVATE)
                .edit().putString("theme_name", "BNF").putBoolean("is_firebase_analytics_on", true).commit();
    }

    @After
    public void resetWorkManager() {
        WorkManagerReset.reset();
    }

    @Test
    public void drugSearchListsTheDrugAndOpensItsMonograph() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        SearchViewModel repositories = repositories(activity);
        Thread writer = new Thread(() -> {
            Pot pot = new Pot();
            pot.setPotName("Indications and dose");
            pot.setContent("<p>dose</p>");
            repositories.drugRepository.saveHistory(Collections.singletonList(
                    new DrugTable("bnf-drug-1", "Alphazine", Collections.singletonList(pot), null, "2025-09-15", "")));
        });
        writer.start();
        writer.join();
        activity.findViewById(R.id.nav_layout).performClick();
        idle();
        Fragment top = current(activity);
        System.out.println("DBG top " + top);
        SearchView searchView = top.getView().findViewById(R.id.search_view);
        searchView.setQuery("Alp", false);
        RecyclerView list = top.getView().findViewById(R.id.recycler_view_search);
        for (int i = 0; i < 100 && list.getChildCount() == 0; i++) { Thread.sleep(20); idle(); }
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            System.out.println("DBG row " + i + " " + dump(row));
        }
        list.getChildAt(1).performClick();
        idle();
        for (int i = 0; i < 50; i++) { Thread.sleep(20); idle(); }
        top = current(activity);
        System.out.println("DBG top " + top + " " + top.getArguments() + " " + dump(top.getView()));
    }

    @Test
    public void searchActivity() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        SearchViewModel repositories = repositories(activity);
        Thread writer = new Thread(() -> {
            com.dorvorix.bnf.dependencies.modules.database.tables.MalariaTable m = new com.dorvorix.bnf.dependencies.modules.database.tables.MalariaTable();
            m.setCountry("Kenya"); m.setTitle("High risk"); m.setRegimensList(new java.util.ArrayList());
            repositories.malariaRepository.saveCoreReferences(Collections.singletonList(m));
        });
        writer.start();
        writer.join();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        for (int i = 0; i < 50; i++) { Thread.sleep(20); idle(); }
        System.out.println("DBG sa " + dump(search.findViewById(R.id.searchContainer)));
    }

    static com.dorvorix.bnf.dependencies.modules.database.tables.Content content(String id, String title, String html) {
        com.dorvorix.bnf.dependencies.modules.database.tables.Content c = new com.dorvorix.bnf.dependencies.modules.database.tables.Content();
        c.setId(id); c.setTitle(title); c.setContent(html);
        return c;
    }

    @Test
    public void allSearch() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        SearchViewModel repositories = repositories(activity);
        Thread writer = new Thread(() -> {
            com.dorvorix.bnf.dependencies.modules.database.tables.SummaryTable summary = new com.dorvorix.bnf.dependencies.modules.database.tables.SummaryTable();
            summary.setId("bnf-sum-1"); summary.setTitle("Lipid disorders"); summary.setDomainOfEffect("Cardiovascular system");
            summary.setContent(Collections.singletonList(content("c1", "Statin treatment", "<p>Offer a statin</p>")));
            repositories.summaryRepository.saveCoreSummaries(Collections.singletonList(summary));
            com.dorvorix.bnf.dependencies.modules.database.tables.GuidanceTable guidance = new com.dorvorix.bnf.dependencies.modules.database.tables.GuidanceTable();
            guidance.setId("bnf-guid-1"); guidance.setTitle("Statin guidance");
            guidance.setContent(Collections.singletonList(content("g1", "Overview", "<p>Overview</p>")));
            repositories.guidanceRepository.saveHistory(Collections.singletonList(guidance));
            for (Object o : repositories.summaryRepository.getAllSummaries()) {
                com.dorvorix.bnf.dependencies.modules.database.tables.SummaryTable t = (com.dorvorix.bnf.dependencies.modules.database.tables.SummaryTable) o;
                System.out.println("DBG sum " + t.getTitle() + " " + t.getContent() + " " + ((com.dorvorix.bnf.dependencies.modules.database.tables.Content) t.getContent().get(0)).getContent());
            }
        });
        writer.start();
        writer.join();
        activity.findViewById(R.id.nav_layout).performClick();
        idle();
        Fragment top = current(activity);
        SearchView searchView = top.getView().findViewById(R.id.search_view);
        searchView.setQuery("statin", false);
        RecyclerView list = top.getView().findViewById(R.id.recycler_view_search);
        for (int i = 0; i < 100 && list.getChildCount() == 0; i++) { Thread.sleep(20); idle(); }
        System.out.println("DBG empty " + top.getView().findViewById(R.id.second_text).getVisibility());
        for (int i = 0; i < list.getChildCount(); i++) System.out.println("DBG row " + i + " " + dump(list.getChildAt(i)));
        list.getChildAt(list.getChildCount() - 1).findViewById(R.id.value_text).performClick();
        list.getChildAt(list.getChildCount() - 1).findViewById(R.id.progress_value).performClick();
        for (int i = 0; i < 50; i++) { Thread.sleep(20); idle(); }
        System.out.println("DBG empty " + top.getView().findViewById(R.id.second_text).getVisibility());
        for (int i = 0; i < list.getChildCount(); i++) System.out.println("DBG row " + i + " " + dump(list.getChildAt(i)));
        System.out.println("DBG count " + list.getAdapter().getItemCount() + " h " + list.getHeight() + " " + activity.findViewById(R.id.content_frame).getHeight());
    }

    static SearchViewModel repositories(HomeActivity activity) throws Exception {
        java.lang.reflect.Field field = HomeActivity.class.getDeclaredField("viewModelFactory");
        field.setAccessible(true);
        return new ViewModelProvider(activity, (ViewModelProvider.Factory) field.get(activity)).get(SearchViewModel.class);
    }

    private static String dump(View v) {
        if (v instanceof TextView) return "[" + ((TextView) v).getText() + "]";
        if (v instanceof android.view.ViewGroup) {
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) b.append(dump(((android.view.ViewGroup) v).getChildAt(i)));
            return b.toString();
        }
        return "";
    }

    private static Fragment current(HomeActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
