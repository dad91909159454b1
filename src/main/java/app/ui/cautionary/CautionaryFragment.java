/*
 * Shows a titled list of cautionary entries. create packs a title and a JSON content string into
 * the arguments; onCreateView then inflates the layout, sets up the host toolbar, decodes the JSON
 * into a CautionaryAndAdvisoryTable to fill an adapter, and adjusts the panes. The host HomeView
 * is reached through getActivityCallback, and the toolbar and pane code checks it for null. Link
 * taps in the list come back through onLinkClicked.
 */
package app.ui.cautionary;

import app.databinding.RecyclerWebViewBinding;
import adapters.DentalPractitionersAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.dorvorix.bnf.R;
import com.dorvorix.bnf.dependencies.modules.database.tables.CautionaryAndAdvisoryTable;
import com.dorvorix.bnf.features.application.LinkHandlerFragment;
import com.dorvorix.bnf.features.home.HomeView;
import com.dorvorix.bnf.features.nursepractioners.NursePractitionersViewModel;
import com.dorvorix.bnf.utilities.ViewUtils;

public class CautionaryFragment extends LinkHandlerFragment<NursePractitionersViewModel, HomeView> implements DentalPractitionersAdapter.CautionaryLinkListener {

    private RecyclerWebViewBinding binding;

    /**
     * Both strings go into the arguments bundle so they survive the fragment being recreated;
     * these keys must match the ones read in populateAdapter and setupToolbar.
     */
    public static CautionaryFragment create(String content, String title) {
        CautionaryFragment fragment = new CautionaryFragment();
        Bundle args = new Bundle();
        args.putString("args_cautionary_title", title);
        args.putString("args_cautionary_content", content);
        fragment.setArguments(args);
        return fragment;
    }

    private void populateAdapter() {
        // The fragment passes itself as the link listener, which routes taps to onLinkClicked; the
        // adapter is attached even when no items end up being set.
        DentalPractitionersAdapter adapter = new DentalPractitionersAdapter(getActivityCallback(), this, "nurse_practioners");
        binding.mRecyclerView.setAdapter(adapter);
        Bundle bundle = getArguments();
        if (null != bundle) {
            CautionaryAndAdvisoryTable table = new Gson().fromJson(bundle.getString("args_cautionary_content"), CautionaryAndAdvisoryTable.class);
            // A null table or an empty content list leaves the adapter empty instead of failing.
            if ((null != table) && !ViewUtils.isListEmpty(table.getContent())) {
                adapter.setItems(table.getContent());
            }
        }
    }

    private void setupToolbar() {
        HomeView activity = getActivityCallback();
        Bundle bundle = getArguments();
        if ((null != activity) && (null != bundle)) {
            activity.showToolbarTitle(bundle.getString("args_cautionary_title"));
            activity.hideToolbarEditionSwitch();
            activity.hideSearchBar();
        }
    }

    private void refreshView() {
        HomeView homeView = getActivityCallback();
        // In two-pane layouts the list pane is hidden while this view is built, and onResume shows
        // it again.
        if ((null != homeView) && homeView.isTwoPane()) {
            homeView.hideListPane();
        }
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is created before populateAdapter, which writes to it, and initCallback runs
        // before the steps that read getActivityCallback.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_nurse_practioners, container, false);
        initCallback(HomeView.class);
        setupToolbar();
        populateAdapter();
        refreshView();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        HomeView activity = getActivityCallback();
        if (null != activity) {
            activity.hideToolbarEditionSwitch();
            if (activity.isTwoPane()) {
                activity.showListPane();
            }
        }
    }

    @Override
    public void onLinkClicked(@NonNull String title, @NonNull String content, int titleFragmentId) {
        HomeView activity = getActivityCallback();
        // A link is only handled when the activity is present and is two-pane; otherwise the
        // tap does nothing.
        if ((null != activity) && activity.isTwoPane()) {
            activity.showInPane(title, content, titleFragmentId, R.id.web_container);
            ViewUtils.setHtmlText(binding.mIncludedWebView.webTitle, content);
        }
    }
}
