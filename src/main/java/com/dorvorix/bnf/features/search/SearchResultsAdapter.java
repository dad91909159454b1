/*
 * Displays mixed search results in a RecyclerView: headers, drug, borderline, wound-care,
 * medical-device, guidance, summary and malaria rows, plus a trailing footer. getItemViewType
 * checks each GlobalSearchModel in a fixed order to pick one of six view types. onCreateViewHolder
 * inflates the matching binding and wires its click handler, and ResultViewHolder.bind repeats the
 * same checks to fill the binding it holds. Clicks become calls on a weakly held
 * OnResultClickListener, so handlers first check for a listener and a valid position. The search
 * type and query are fixed at construction.
 */
package com.dorvorix.bnf.features.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DividerBinding;
import app.databinding.ItemTitleBinding;
import app.databinding.ProgressBinding;
import databinding.ResultRowBinding;
import app.databinding.SingleTextBinding;
import app.databinding.TitleTextBinding;

import com.dorvorix.bnf.R;
import com.dorvorix.bnf.dependencies.modules.database.tables.MalariaTable;
import com.dorvorix.bnf.repository.bnfDataModel.BorderLineSearchModel;
import com.dorvorix.bnf.repository.bnfDataModel.GlobalSearchModel;
import com.dorvorix.bnf.repository.bnfDataModel.GuidanceSearchModel;
import com.dorvorix.bnf.repository.bnfDataModel.MedicalDeviceSearchModel;
import com.dorvorix.bnf.repository.bnfDataModel.SummarySearchModel;
import com.dorvorix.bnf.repository.bnfDataModel.SummaryTitleModel;
import com.dorvorix.bnf.repository.bnfDataModel.WoundCareSearchModel;
import com.dorvorix.bnf.utilities.ViewUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class SearchResultsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Single backing list for all rows, including headers and the footer; adapter positions index
     * it directly, so every mutation below is followed by a matching notify call.
     */
    private List<GlobalSearchModel> items = new ArrayList<>();
    /**
     * Held weakly so the adapter does not keep its listener alive; getListener returns null once
     * the listener has been collected, and each click handler then ignores the click.
     */
    private WeakReference<OnResultClickListener> listener;
    /**
     * Selects the drug-row icon visibility in bind and the section named in the footer text.
     */
    private int searchType;
    /**
     * Appended to the footer prompt when a footer holder is created.
     */
    private String query;

    SearchResultsAdapter(OnResultClickListener listener, int searchType, String query) {
        this.listener = new WeakReference<>(listener);
        this.searchType = searchType;
        this.query = query;
    }

    private OnResultClickListener getListener() {
        if (listener == null) {
            return null;
        }
        return listener.get();
    }

    /**
     * Appends to the current rows and refreshes the whole list rather than notifying only the
     * inserted range.
     */
    void addItems(List<GlobalSearchModel> newItems) {
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    /**
     * Adds a footer entry built with the boolean constructor; provided it carries no header or
     * sub-model, getItemViewType maps it to type 4, and only the single inserted position is
     * notified.
     */
    void addFooter() {
        items.add(new GlobalSearchModel(true));
        notifyItemInserted(items.size() - 1);
    }

    /**
     * Replaces the result set in place, keeping the same list instance.
     */
    void replaceItems(List<GlobalSearchModel> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Maps each view type to one binding class and one holder constructor, which also chooses the
     * click handler: 1 drug link, 2 detail, 3 row title, 5 malaria info, 4 footer dismiss, 0 none.
     */
    @Override
    public ResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                SingleTextBinding singleTextBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_title, parent, false);
                return new ResultViewHolder(singleTextBinding);

            case 1:
                ItemTitleBinding itemTitleBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_interactions_search_drop_down_item, parent, false);
                return new ResultViewHolder(itemTitleBinding);

            case 3:
                ResultRowBinding resultRowBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_border_line_search, parent, false);
                return new ResultViewHolder(resultRowBinding);

            case 5:
                TitleTextBinding titleTextBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_malaria, parent, false);
                return new ResultViewHolder(titleTextBinding);

            case 2:
                DividerBinding dividerBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_drug_cell, parent, false);
                return new ResultViewHolder(dividerBinding);

            case 4:
                ProgressBinding progressBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_search_rest_of_bnf, parent, false);
                // Only the footer holder needs a Context, because its prompt text is built once
                // here rather than in bind.
                return new ResultViewHolder(progressBinding, parent.getContext());

            // getItemViewType returns only values 0 to 5, all handled above, so this branch is
            // reached only if new view types are added there.
            default:
                ItemTitleBinding itemTitleBinding2 = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_interactions_search_drop_down_item, parent, false);
                return new ResultViewHolder(itemTitleBinding2);
        }
    }

    /**
     * Delegates to the holder, passing the item view's own Context for the string lookups in the
     * footer branch.
     */
    public void bindItem(ResultViewHolder holder, int position) {
        GlobalSearchModel r = items.get(position);

        holder.bind(r, position, holder.itemView.getContext());
    }

    /**
     * Checks run in priority order and the first non-null field wins; for example, a row with both
     * a header title and a drug model gets type 0. Borderline, wound-care and device models split
     * further: 0 when they carry a title name, 2 for a category and 3 otherwise. Guidance and
     * summary rows are always 2, and malaria rows are 5.
     */
    @Override
    public int getItemViewType(int position) {
        GlobalSearchModel r = items.get(position);

        if (r.getHeaderTitle() != null) {
            return 0;
        } else if (r.getDrugNameModel() != null) {
            return 1;
        } else if (r.getBorderLineSearchModel() != null) {
            BorderLineSearchModel model = r.getBorderLineSearchModel();
            if (model.getTitleName() != null) {
                return 0;
            } else if (model.isCategory()) {
                return 2;
            } else {
                return 3;
            }
        } else if (r.getWoundCareSearchModel() != null) {
            WoundCareSearchModel model = r.getWoundCareSearchModel();
            if (model.getTitleName() != null) {
                return 0;
            } else if (model.isCategory()) {
                return 2;
            } else {
                return 3;
            }
        } else if (r.getMedicalDeviceSearchModel() != null) {
            MedicalDeviceSearchModel model = r.getMedicalDeviceSearchModel();
            if (model.getTitleName() != null) {
                return 0;
            } else if (model.isCategory()) {
                return 2;
            } else {
                return 3;
            }
        } else if (r.getGuidanceSearchModel() != null) {
            return 2;
        } else if (r.getSummarySearchModel() != null) {
            return 2;
        } else if (r.getMalariaTable() != null) {
            return 5;
        }

        // Footer row (progress / rest of results)
        return 4;
    }

    /**
     * Removes the final row, such as the footer added by addFooter, and does nothing on an empty
     * list.
     */
    void removeLastItem() {
        if (!items.isEmpty()) {
            int lastIndex = items.size() - 1;
            items.remove(lastIndex);
            notifyItemRemoved(lastIndex);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The cast holds because onCreateViewHolder only ever returns ResultViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ResultViewHolder) holder, position);
    }

    /**
     * Each holder keeps only the binding that matches its view type and the other five fields stay
     * null, so bind must follow the same branch order as getItemViewType to touch only the binding
     * that exists.
     */
    public class ResultViewHolder extends RecyclerView.ViewHolder {

        private DividerBinding dividerBinding;
        private ResultRowBinding resultRowBinding;
        private ProgressBinding progressBinding;
        private ItemTitleBinding itemTitleBinding;
        private SingleTextBinding singleTextBinding;
        private TitleTextBinding titleTextBinding;

        /**
         * The whole row is clickable and opens the article through onTitleClicked.
         */
        public ResultViewHolder(ResultRowBinding binding) {
            super(binding.getRoot());
            resultRowBinding = binding;
            binding.getRoot().setOnClickListener(this::onTitleClicked);
        }

        /**
         * Header rows get no click handler.
         */
        public ResultViewHolder(SingleTextBinding binding) {
            super(binding.getRoot());
            singleTextBinding = binding;
        }

        public ResultViewHolder(ItemTitleBinding binding) {
            super(binding.getRoot());
            itemTitleBinding = binding;
            binding.getRoot().setOnClickListener(this::onLinkClicked);
        }

        /**
         * Only the divider widget, not the whole row, responds to clicks.
         */
        public ResultViewHolder(DividerBinding binding) {
            super(binding.getRoot());
            dividerBinding = binding;
            binding.divider.setOnClickListener(this::onDetailClicked);
        }

        /**
         * The prompt uses the adapter's fixed query, so it stays correct when the holder is
         * recycled, and bind never rewrites it.
         */
        public ResultViewHolder(ProgressBinding binding, Context context) {
            super(binding.getRoot());
            progressBinding = binding;
            progressBinding.titleText.setText(String.format("%s %s", context.getString(R.string.search_rest_prompt), query));
            progressBinding.titleText.setOnClickListener(this::onDismissClicked);
        }

        public ResultViewHolder(TitleTextBinding binding) {
            super(binding.getRoot());
            titleTextBinding = binding;
            binding.secondText.setOnClickListener(this::onInfoClicked);
        }

        /**
         * Opens the full article for a leaf row, tagging it with article type 3 for wound care, 2
         * for borderline and 4 for medical devices. Wound-care and borderline titles come from the
         * "title" key of the parent-header map, while the device model passes its parent headers
         * directly as the title.
         */
        private void onTitleClicked(View view) {
            int position = getAdapterPosition();

            // -1 is RecyclerView.NO_POSITION, reported while the holder is detached or its item is
            // being removed.
            if (position == -1 || position > items.size()) {
                return;
            }

            GlobalSearchModel r = items.get(position);
            OnResultClickListener listener = getListener();

            if (listener != null && r != null) {
                if (r.getWoundCareSearchModel() != null) {
                    listener.onItemClick((String) r.getWoundCareSearchModel().getParentHeaders().get("title"),
                            r.getWoundCareSearchModel().getWebContent(), 3);
                } else if (r.getBorderLineSearchModel() != null) {
                    listener.onItemClick((String) r.getBorderLineSearchModel().getParentHeaders().get("title"),
                            r.getBorderLineSearchModel().getWebContent(), 2);
                } else if (r.getMedicalDeviceSearchModel() != null) {
                    listener.onItemClick(r.getMedicalDeviceSearchModel().getParentHeaders(),
                            r.getMedicalDeviceSearchModel().getWebContent(), 4);
                }
            }
        }

        /**
         * Dispatches category-style rows: wound-care, borderline and device categories go to their
         * own callbacks. Summary rows prefer the body system, then the summary title model, and
         * otherwise open their content as article type 2. Guidance rows open by id and title when
         * a title model exists, and otherwise open their content as article type 3.
         */
        private void onDetailClicked(View view) {
            int position = getAdapterPosition();

            if (position == -1 || position > items.size()) {
                return;
            }

            GlobalSearchModel r = items.get(position);
            OnResultClickListener listener = getListener();

            if (r == null || listener == null) {
                return;
            }

            if (r.getWoundCareSearchModel() != null) {
                listener.onWoundCareClick(r.getWoundCareSearchModel());
            } else if (r.getBorderLineSearchModel() != null) {
                listener.onBorderLineClick(r.getBorderLineSearchModel());
            } else if (r.getMedicalDeviceSearchModel() != null) {
                listener.onMedicalDeviceClick(r.getMedicalDeviceSearchModel());
            } else if (r.getSummarySearchModel() != null) {
                SummarySearchModel summarySearchModel = r.getSummarySearchModel();

                if (summarySearchModel.getBodySystem() != null) {
                    listener.onSummaryClick(summarySearchModel.getBodySystem());
                } else if (summarySearchModel.getSummaryTitleModel() != null) {
                    listener.onSummaryTitleClick(summarySearchModel.getSummaryTitleModel());
                } else {
                    listener.onItemClick(summarySearchModel.getContent().getTitle(), summarySearchModel.getContent()
                            .getWebContent(), 2);
                }
            } else if (r.getGuidanceSearchModel() != null) {
                GuidanceSearchModel guidanceSearchModel = r.getGuidanceSearchModel();

                if (guidanceSearchModel.getGuidanceTitleModel() != null) {
                    listener.onGuidanceClick(guidanceSearchModel.getGuidanceTitleModel().getId(),
                            guidanceSearchModel.getGuidanceTitleModel().getTitle());
                } else {
                    listener.onItemClick(guidanceSearchModel.getContent().getTitle(), guidanceSearchModel
                            .getContent().getWebContent(), 3);
                }
            }
        }

        /**
         * Only type-1 holders install this handler, and type 1 is chosen only when the drug model
         * is non-null, so the model is read without a check.
         */
        private void onLinkClicked(View view) {
            int position = getAdapterPosition();

            if (position == -1 || position > items.size()) {
                return;
            }

            GlobalSearchModel r = items.get(position);
            OnResultClickListener listener = getListener();

            if (r != null && listener != null) {
                listener.onLinkClick(r.getDrugNameModel().getId(), r.getDrugNameModel().getTitle());
            }
        }

        /**
         * The footer's show-rest flag is cleared before notifying, so the rebind takes the
         * progress-bar branch of bind; the listener is then told through onClearHistory.
         */
        private void onDismissClicked(View view) {
            OnResultClickListener listener = getListener();
            int position = getAdapterPosition();

            if (listener != null) {
                if (position == -1 || position > items.size()) {
                    return;
                }

                items.get(position).setShowRestOfBNF(false);
                SearchResultsAdapter.this.notifyItemChanged(position);
                listener.onClearHistory();
            }
        }

        /**
         * Forwards the malaria table of the tapped row; rows without one are ignored.
         */
        private void onInfoClicked(View view) {
            int position = getAdapterPosition();

            if (position == -1 || position > items.size()) {
                return;
            }

            GlobalSearchModel r = items.get(position);
            OnResultClickListener listener = getListener();

            if (r != null && listener != null) {
                if (r.getMalariaTable() != null) {
                    listener.onMalariaClick(r.getMalariaTable());
                }
            }
        }

        /**
         * Fills the one binding this holder owns, chosen by the same field order getItemViewType
         * used to create it; position is needed only for the malaria initial-letter check.
         */
        public void bind(GlobalSearchModel r, int position, Context context) {
            if (r.getHeaderTitle() != null) {
                ViewUtils.setHtmlText(singleTextBinding.textView, r.getHeaderTitle());
            } else if (r.getDrugNameModel() != null) {
                ViewUtils.setHtmlText(itemTitleBinding.titleText, r.getDrugNameModel().getTitle());
                // An empty pot content hides the subtitle; otherwise the subtitle shows the number
                // ViewUtils.countWordsContaining returns for the pot content and the query text.
                if (r.getPotContent().equals("")) {
                    itemTitleBinding.subtitleText.setVisibility(View.GONE);
                } else {
                    itemTitleBinding.subtitleText.setVisibility(View.VISIBLE);
                    ViewUtils.setHtmlText(itemTitleBinding.subtitleText,
                            String.valueOf(ViewUtils.countWordsContaining(r.getPotContent(), r.getQueryText())));
                }

                // Search type 1 always shows the icon; other types use GONE when there is no pot
                // content and INVISIBLE otherwise, which keeps the icon's space in the layout.
                if (searchType == 1) {
                    itemTitleBinding.icon.setVisibility(View.VISIBLE);
                } else {
                    if (r.getPotContent().equals("")) {
                        itemTitleBinding.icon.setVisibility(View.GONE);
                    } else {
                        itemTitleBinding.icon.setVisibility(View.INVISIBLE);
                    }
                }
            } else if (r.getBorderLineSearchModel() != null) {
                BorderLineSearchModel model = r.getBorderLineSearchModel();
                if (model.getTitleName() != null) {
                    ViewUtils.setHtmlText(singleTextBinding.textView, model.getTitleName());
                } else if (model.isCategory()) {
                    dividerBinding.divider.setTitleText(model.getTitle());
                } else {
                    // The title reads "parent (title)" from the parent-header map; for example,
                    // parent "Feeds" and title "Gluten free" give "Feeds (Gluten free)". The value
                    // text is the word count.
                    resultRowBinding.titleText.setText(String.format("%s (%s)", model.getParentHeaders().get("parent_header"),
                            model.getParentHeaders().get("title")));
                    resultRowBinding.valueText.setText(String.valueOf(model.getWordCount()));
                    resultRowBinding.subtitleText.setText((CharSequence) model.getParentHeaders().get("grand_parent_header"));
                }
            } else if (r.getWoundCareSearchModel() != null) {
                WoundCareSearchModel model = r.getWoundCareSearchModel();
                if (model.getTitleName() != null) {
                    singleTextBinding.textView.setText(model.getTitleName());
                } else if (model.isCategory()) {
                    dividerBinding.divider.setTitleText(model.getTitle());
                } else {
                    // Same layout as the borderline branch, built from the wound-care parent
                    // headers.
                    resultRowBinding.titleText.setText(String.format("%s (%s)", model.getParentHeaders().get("parent_header"),
                            model.getParentHeaders().get("title")));
                    resultRowBinding.valueText.setText(String.valueOf(model.getWordCount()));
                    resultRowBinding.subtitleText.setText((CharSequence) model.getParentHeaders().get("grand_parent_header"));
                }
            } else if (r.getMedicalDeviceSearchModel() != null) {
                MedicalDeviceSearchModel model = r.getMedicalDeviceSearchModel();
                if (model.getTitleName() != null) {
                    ViewUtils.setHtmlText(singleTextBinding.textView, model.getTitleName());
                } else if (model.isCategory()) {
                    dividerBinding.divider.setTitleText(model.getTitle());
                } else {
                    // Device rows render their title and parent headers as HTML, whereas the
                    // borderline rows above set their row texts as plain strings.
                    ViewUtils.setHtmlText(resultRowBinding.titleText, model.getTitle());
                    ViewUtils.setHtmlText(resultRowBinding.subtitleText, model.getParentHeaders());
                    resultRowBinding.valueText.setText(String.valueOf(model.getWordCount()));
                }
            } else if (r.getGuidanceSearchModel() != null) {
                GuidanceSearchModel model = r.getGuidanceSearchModel();
                if (model.getGuidanceTitleModel() != null) {
                    dividerBinding.divider.setTitleText(model.getGuidanceTitleModel().getTitle());
                } else {
                    // Guidance content rows show "content title (article title)" on one line.
                    dividerBinding.divider.setTitleText(String.format("%s (%s)", model.getContentTitle(), model
                            .getContent().getTitle()));
                }
            } else if (r.getSummarySearchModel() != null) {
                SummarySearchModel model = r.getSummarySearchModel();
                if (model.getBodySystem() != null) {
                    dividerBinding.divider.setTitleText(r.getSummarySearchModel().getBodySystem());
                } else if (model.getSummaryTitleModel() != null) {
                    dividerBinding.divider.setTitleText(r.getSummarySearchModel().getSummaryTitleModel().getTitle());
                } else {
                    // Summary content rows put the article title on a second line: the parent
                    // header first, then "(Article)" beneath it.
                    dividerBinding.divider.setTitleText(String.format("%s\n(%s)", r.getSummarySearchModel().getParentHeaderForContent(),
                            r.getSummarySearchModel().getContent().getTitle()));
                }
            } else if (r.getMalariaTable() != null) {
                MalariaTable malariaTable = r.getMalariaTable();
                String countryName = malariaTable.getCountry();

                // Show the initial letter only where it differs from the previous country
                if (position == 0) {
                    ViewUtils.setHtmlText(titleTextBinding.firstText, String.valueOf(countryName.charAt(0)));
                    titleTextBinding.firstText.setVisibility(View.VISIBLE);
                } else if (!(countryName.charAt(0) == items.get(position - 1).getMalariaTable()
                        .getCountry().charAt(0))) {
                    ViewUtils.setHtmlText(titleTextBinding.firstText, String.valueOf(countryName.charAt(0)));
                    titleTextBinding.firstText.setVisibility(View.VISIBLE);
                } else {
                    titleTextBinding.firstText.setVisibility(View.GONE);
                }

                ViewUtils.setHtmlText(titleTextBinding.secondText, malariaTable.getCountry());
            } else if (r.isShowRestOfBNF()) {
                progressBinding.titleText.setVisibility(View.VISIBLE);
                progressBinding.valueText.setVisibility(View.VISIBLE);
                progressBinding.progressBar.setVisibility(View.GONE);

                // search_rest_format receives the lower-cased section heading: types 0, 1 and any
                // unlisted value name drugs, 2 borderline substances, 3 wound care, 4 devices and
                // 5 summary items.
                switch (searchType) {
                    case 0:
                        progressBinding.valueText.setText(String.format(context.getString(R.string.search_rest_format),
                                context.getString(R.string.search_heading_drugs).toLowerCase()));
                        break;
                    case 1:
                        progressBinding.valueText.setText(String.format(context.getString(R.string.search_rest_format),
                                context.getString(R.string.search_heading_drugs).toLowerCase()));
                        break;
                    case 2:
                        progressBinding.valueText.setText(String.format(context.getString(R.string.search_rest_format),
                                context.getString(R.string.borderline_substances).toLowerCase()));
                        break;
                    case 3:
                        progressBinding.valueText.setText(String.format(context.getString(R.string.search_rest_format),
                                context.getString(R.string.search_section_wound_care).toLowerCase()));
                        break;
                    case 4:
                        progressBinding.valueText.setText(String.format(context.getString(R.string.search_rest_format),
                                context.getString(R.string.search_section_devices).toLowerCase()));
                        break;
                    case 5:
                        progressBinding.valueText.setText(String.format(context.getString(R.string.search_rest_format),
                                context.getString(R.string.search_heading_summary_items).toLowerCase()));
                        break;
                    default:
                        progressBinding.valueText.setText(String.format(context.getString(R.string.search_rest_format),
                                context.getString(R.string.search_heading_drugs).toLowerCase()));
                        break;
                }
            } else if (!r.isShowRestOfBNF()) {
                // With the flag cleared, the texts turn INVISIBLE rather than GONE, keeping the
                // row's height while the progress bar shows.
                progressBinding.titleText.setVisibility(View.INVISIBLE);
                progressBinding.valueText.setVisibility(View.INVISIBLE);
                progressBinding.progressBar.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Callbacks for result clicks; the articleType values this adapter passes are 2, 3 and 4, as
     * chosen in onTitleClicked and onDetailClicked.
     */
    interface OnResultClickListener {
        void onItemClick(String title, String content, int articleType);

        void onWoundCareClick(WoundCareSearchModel model);

        void onBorderLineClick(BorderLineSearchModel model);

        void onGuidanceClick(String id, String title);

        void onMedicalDeviceClick(MedicalDeviceSearchModel model);

        void onSummaryClick(String bodySystem);

        void onLinkClick(String id, String title);

        /**
         * Called from the footer after its show-rest flag is cleared.
         */
        void onClearHistory();

        void onMalariaClick(MalariaTable malariaTable);

        void onSummaryTitleClick(SummaryTitleModel title);
    }
}
