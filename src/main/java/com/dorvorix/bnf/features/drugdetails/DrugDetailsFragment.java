/*
 * Shows one drug's detail screen: a header name, an optional linked intro text, a review date and
 * a list of content sections, with favourite toggling through the host. newInstance stores the
 * name and id as arguments. onCreateView injects, creates the adapter, starts observing the drug
 * by id and hides the list pane in two-pane layouts. populateDetails turns each emitted table into
 * header texts and adapter rows, onResume sets the toolbar and bookmark state, and onFinished
 * flips the bookmark.
 */
package com.dorvorix.bnf.features.drugdetails;

import kotlin.Unit;

import app.databinding.DrugDetailsBinding;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dorvorix.bnf.R;
import com.dorvorix.bnf.dependencies.modules.database.tables.DrugTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.Pot;
import com.dorvorix.bnf.features.application.BaseActivity;
import com.dorvorix.bnf.features.application.LinkHandlerFragment;
import com.dorvorix.bnf.features.home.HomeCallback;
import com.dorvorix.bnf.features.home.HomeView;
import com.dorvorix.bnf.utilities.AppPreferences;
import com.dorvorix.bnf.utilities.HtmlLinkHelper;
import com.dorvorix.bnf.utilities.ViewUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class DrugDetailsFragment extends LinkHandlerFragment<DrugDetailsViewModel, HomeView> implements DrugDetailsAdapter.OnItemClickListener, HomeCallback, BaseActivity.BackPressInterceptor {

    @Inject
    AppPreferences resourceHelper;

    private DrugDetailsBinding binding;
    private DrugDetailsAdapter adapter;

    private static void dismissDialog(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    private void showErrorDialog() {
        final AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        dialog.setMessage(getString(R.string.detail_error));
        dialog.setCancelable(false);
        dialog.setNegativeButton(R.string.ok, (dialogInterface, i) -> {
            dismissDialog(dialogInterface, i);
        });

        dialog.show();
    }

    /**
     * Both link handlers forward to onUrlClicked and return null in place of Unit for the link
     * helper's lambda.
     */
    private Unit onDocumentLinkClicked(String link) {
        onUrlClicked(link);
        return null;
    }

    private Unit onDrugActionClicked(String link) {
        onUrlClicked(link);
        return null;
    }

    /**
     * Arguments survive recreation of the fragment; getDrugId and getDrugName read them back with
     * empty-string defaults.
     */
    public static DrugDetailsFragment newInstance(String drugName, String drugId) {
        final DrugDetailsFragment fragment = new DrugDetailsFragment();

        Bundle bundle = new Bundle();
        bundle.putString("args_drug_name", drugName);
        bundle.putString("args_drug_id", drugId);
        fragment.setArguments(bundle);

        return fragment;
    }

    private void populateDetails(DrugTable drugTable) {
        if (drugTable != null) {
            // Copies the section list so that removals and the added synonyms section do not touch
            // the table's own list.
            final List<Pot> potContent = new ArrayList<>(drugTable.getPotContent());
            if (potContent.isEmpty()) {
                return;
            }

            // Sections with null or empty content are dropped; if all are dropped, the error
            // dialog shows below unless a synonyms section gets added.
            final Iterator<Pot> iterator = potContent.iterator();
            while (iterator.hasNext()) {
                Pot potItem = iterator.next();
                if (TextUtils.isEmpty(potItem.getContent()))
                    iterator.remove();
            }

            // Synonyms are shown as an extra section joined by commas
            if (!ViewUtils.isListEmpty(drugTable.getSynonyms())) {
                final List<String> synonymList = new ArrayList<>(drugTable.getSynonyms());
                final Pot pot = new Pot();

                pot.setPotName(getString(R.string.synonyms));

                String synonyms = "";

                // Example: synonyms A, B, C give "A,B,C", with no space after each comma; the
                // result then fills the synonyms_ format string.
                for (int position = 0; position < synonymList.size(); position++) {
                    if (synonyms.isEmpty())
                        synonyms = synonymList.get(position);
                    else
                        synonyms = String.format("%s,%s", synonyms, synonymList.get(position));
                }

                pot.setContent(String.format(getString(R.string.synonyms_), synonyms));
                potContent.add(pot);
            }

            // The review date text and visibility are set before the empty check, so they apply
            // even when the error dialog follows.
            if (drugTable.getReviewDate() != null) {
                binding.dosageText.setText(String.format("%s:\n\n%s", getString(R.string.dental_last_modified), drugTable.getReviewDate()));
                binding.dosageText.setVisibility(View.VISIBLE);
            } else {
                binding.dosageText.setVisibility(View.GONE);
            }

            if (potContent.isEmpty()) {
                showErrorDialog();
                return;
            }

            // The constituents message takes priority, and it must be non-null here. Only when it
            // is empty and the first section is named exactly "Drug action" is that section moved
            // out of the list into the header text, so it is not shown twice.
            if (!drugTable.getConstituentsMessage().isEmpty()) {
                binding.nameText.setVisibility(View.VISIBLE);
                String constElementText = drugTable.getConstituentsMessage();
                HtmlLinkHelper.setLinkedHtml(binding.nameText, constElementText, item -> onDocumentLinkClicked((String) item));
            } else if ("Drug action".equals(potContent.get(0).getPotName())) {
                binding.nameText.setVisibility(View.VISIBLE);
                final String drugActionText = potContent.get(0).getContent();
                HtmlLinkHelper.setLinkedHtml(binding.nameText, drugActionText, item -> onDrugActionClicked((String)item));
                potContent.remove(0);
            } else {
                binding.nameText.setVisibility(View.GONE);
            }

            // The adapter receives the filtered list, with any synonyms section appended last.
            adapter.setItems(potContent);
        } else {
            showErrorDialog();
        }
    }

    private void setupAdapter() {
        final HomeView activityCallback = getActivityCallback();
        if (activityCallback != null) {
            // The drug name, not the id, is what the adapter later passes to openWebContent as its
            // drugId.
            adapter = new DrugDetailsAdapter(activityCallback, this, getDrugName());
            binding.recyclerView.setAdapter(adapter);
        }
    }

    private void observeDrug() {
        // The header shows the name from the arguments at once, before the LiveData emits.
        ViewUtils.setHtmlText(binding.priceText, getDrugName());

        // loadDrug also stores the id in the view model, and the bookmark calls in onResume and
        // onFinished rely on it.
        getViewModel().loadDrug(getDrugId())
                .observe(getViewLifecycleOwner(), drugTable -> populateDetails((DrugTable) drugTable));
    }

    private void configureToolbarAndState() {
        final HomeView activityCallback = getActivityCallback();
        if (activityCallback != null) {
            // configure toolbar
            activityCallback.showToolbarTitle(resourceHelper.getThemeName());
            activityCallback.hideSearchBar();
            activityCallback.hideToolbarEditionSwitch();
            activityCallback.showAddToInteractionsButton();
            // Reading the bookmark here depends on loadDrug having run in onCreateView, which
            // comes before onResume.
            activityCallback.setFavouriteButton(true, getViewModel().isBookmarked());
        }
    }

    private void refreshIfAvailable() {
        final HomeView activityCallback = getActivityCallback();
        if (activityCallback != null && activityCallback.isTwoPane()) {
            activityCallback.hideListPane();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_drug_detail, container, false);
        getAppComponent().inject(this);
        initViewModel(DrugDetailsViewModel.class);
        initCallback(HomeView.class);

        // The adapter must exist before observing starts, because populateDetails fills it when
        // the LiveData emits.
        setupAdapter();
        observeDrug();
        refreshIfAvailable();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        final HomeView activityCallback = getActivityCallback();
        if (activityCallback != null) {
            // Undoes the buttons set in configureToolbarAndState and shows the list pane again
            // after refreshIfAvailable hid it.
            activityCallback.hideAddToInteractionsButton();
            activityCallback.setFavouriteButton(false, false);
            if(activityCallback.isTwoPane()) {
                activityCallback.showListPane();
            }
        }
    }

    @Override
    public void onItemClick(String title, String article, int position) {
        final HomeView activityCallback = getActivityCallback();
        if (activityCallback != null) {
            // Unlike the dental screen, this does not check for two panes; the adapter calls it
            // only in that case.
            activityCallback.showInPane(title, article, position, R.id.favourite_divider);
            ViewUtils.setHtmlText(binding.stockText, article);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        configureToolbarAndState();
    }

    @Override
    public boolean interceptBackPress() {
        final HomeView activityCallback = getActivityCallback();

        return false;
    }

    @Override
    public void onFinished() {
        final DrugDetailsViewModel viewModel = getViewModel();
        final HomeView activityCallback = getActivityCallback();

        if (activityCallback != null) {
            if (viewModel.isBookmarked()) {
                viewModel.removeBookmark();
                activityCallback.setFavouriteButton(true, false);
            } else {
                viewModel.addBookmark();
                activityCallback.setFavouriteButton(true, true);
            }
        }
    }

    /**
     * Returns an empty string when there are no arguments or no id, and loadDrug then receives
     * that empty id.
     */
    public String getDrugId() {
        return getArguments() != null ? getArguments().getString("args_drug_id", "") : "";
    }

    public String getDrugName() {
        BaseBundle b = getArguments();
        if (b == null)
            return "";
        else return b.getString("args_drug_name", "");
    }
}
