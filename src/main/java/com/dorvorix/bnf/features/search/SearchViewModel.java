/*
 * Runs the reference search off the main thread and turns repository rows into one flat list of
 * GlobalSearchModel rows, with a heading row put before each non-empty group of matches. The view
 * calls startSearch for the page being shown, or startAllSearch for every other section. Each of
 * these starts a Thread that queries the injected repositories, walks the borderline, wound care
 * and device trees, and posts the list to a new LiveData. setQuery should be called first, because
 * the drug search and the summary content scan read the stored query rather than their argument.
 * The drug searches add no medicinal form matches until startMedicinalFormsCheck has filled the
 * cache.
 */
package com.dorvorix.bnf.features.search;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorvorix.bnf.R;
import com.dorvorix.bnf.dependencies.modules.database.tables.BorderLineTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.ConstituentsNameTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.Content;
import com.dorvorix.bnf.dependencies.modules.database.tables.DrugNameModel;
import com.dorvorix.bnf.dependencies.modules.database.tables.DrugTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.GuidanceTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.GuidanceTitleModel;
import com.dorvorix.bnf.dependencies.modules.database.tables.InteractantsNameTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.MalariaTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.MedicalDeviceTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.Pot;
import com.dorvorix.bnf.dependencies.modules.database.tables.SummaryTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.WoundCare;
import com.dorvorix.bnf.repository.BorderLineRepository;
import com.dorvorix.bnf.repository.DrugRepository;
import com.dorvorix.bnf.repository.DrugRepository2;
import com.dorvorix.bnf.repository.GuidanceRepository;
import com.dorvorix.bnf.repository.InteractionRepository;
import com.dorvorix.bnf.repository.MedicalDeviceRepository;
import com.dorvorix.bnf.repository.ReferenceRepository;
import com.dorvorix.bnf.repository.SummaryRepository;
import com.dorvorix.bnf.repository.WoundCareRepository;
import com.dorvorix.bnf.repository.bnfDataModel.BorderLineProductModel;
import com.dorvorix.bnf.repository.bnfDataModel.BorderLineSearchModel;
import com.dorvorix.bnf.repository.bnfDataModel.DrugMedicineModel;
import com.dorvorix.bnf.repository.bnfDataModel.GlobalSearchModel;
import com.dorvorix.bnf.repository.bnfDataModel.GuidanceSearchModel;
import com.dorvorix.bnf.repository.bnfDataModel.MedicalDeviceProductModel;
import com.dorvorix.bnf.repository.bnfDataModel.MedicalDeviceSearchModel;
import com.dorvorix.bnf.repository.bnfDataModel.SearchResult;
import com.dorvorix.bnf.repository.bnfDataModel.SummarySearchModel;
import com.dorvorix.bnf.repository.bnfDataModel.SummaryTitleModel;
import com.dorvorix.bnf.repository.bnfDataModel.WoundCareSearchModel;
import com.dorvorix.bnf.utilities.AppPreferences;
import com.dorvorix.bnf.utilities.ViewUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;

import timber.log.Timber;

public class SearchViewModel extends ViewModel {

    @Inject
    DrugRepository2 drugRepository;
    @Inject
    BorderLineRepository borderLineRepository;
    @Inject
    WoundCareRepository woundCareRepository;
    @Inject
    MedicalDeviceRepository medicalDeviceRepository;
    @Inject
    GuidanceRepository guidanceRepository;
    @Inject
    SummaryRepository summaryRepository;
    /**
     * Despite its name this field is a ReferenceRepository; the malaria load and the malaria
     * search both read their products from it, through getProducts and findProduct.
     */
    @Inject
    ReferenceRepository malariaRepository;
    @Inject
    InteractionRepository interactantsRepository;
    /**
     * A DrugRepository, used only when searchDrugs adds constituent names for page position 1.
     */
    @Inject
    DrugRepository constituentsRepository;
    @Inject
    AppPreferences appUtilities;
    /**
     * Used only to resolve the heading strings that are placed above each group of results.
     */
    @Inject
    Context context;

    /**
     * Null until checkMedicinalForms runs. That method then assigns a new list and fills it while
     * it walks the drug table, so a reader on another thread may see a partly filled list. The
     * CopyOnWriteArrayList lets that reader iterate while rows are still being added.
     */
    private List<DrugMedicineModel> medicinalFormsList;
    /**
     * Holds the text passed to setQuery. searchDrugs compares its own argument with this value,
     * ignoring case, to decide whether to post its final list. findSummaryMatches matches summary
     * content against this value.
     */
    private String query = "";
    private Boolean searchFlag = false;
    /**
     * Set together with hasSearchResult by setSearchResult, so hasSearchResult is true exactly
     * when this is non-null.
     */
    public SearchResult searchResult = null;
    public boolean hasSearchResult = false;

    @Inject
    SearchViewModel() {

    }

    /**
     * Set to true by findDrugMedicineMatches as soon as the medicinal forms list exists; nothing
     * in this class sets it back to false.
     */
    boolean hasDrugList = false;

    /**
     * Posts every malaria product with no query filter, one row per product and no heading row.
     * copyList turns a null repository result into an empty list, so an empty list is posted in
     * that case.
     */
    private void loadMalariaResults(MutableLiveData results) {
        final List models = new CopyOnWriteArrayList<>();
        final List<MalariaTable> malariaTables = copyList(malariaRepository.getProducts());
        for (MalariaTable table : malariaTables) {
            models.add(new GlobalSearchModel(table));
        }
        results.postValue(models);
    }

    /**
     * Builds the borderline page list in four blocks: a borderline heading, the nodes whose titles
     * contain the query, a content matches heading, then the content entries that contain the
     * query. Each heading is added only when its block has rows. The query is tested with contains
     * against lowercased text, so callers must pass it already lowercased to get case-insensitive
     * matching.
     */
    private void searchBorderLines(final String query, final MutableLiveData results) {

        // Getting all border line tables
        final List<BorderLineTable> borderLineTables = copyList(borderLineRepository.getAllBorderLines());
        // Declaring model list
        final List<GlobalSearchModel> models = new CopyOnWriteArrayList<>();
        // Checking whether the list is empty or not
        if (!ViewUtils.isListEmpty(borderLineTables)) {

            // Initializing list to hold parent header titles that match the query
            List<BorderLineTable> parentHeaders = new CopyOnWriteArrayList<>();
            // Initializing list to hold border content items that match the query
            List<BorderLineProductModel> borderContentItems = new CopyOnWriteArrayList<>();

            // Skip the first entry
            borderLineTables.remove(0);

            // Filling parent headers list with matches
            for (int i = 0; i < borderLineTables.size(); i++) {
                // The remove(0) above drops the first top-level table before both scans. It acts
                // on the copy made by copyList, so the repository's list is left unchanged, and
                // the isListEmpty check keeps it from running on an empty list.
                // findBorderLineTables recurses, so one top-level table can add itself and any
                // number of its descendants.
                parentHeaders.addAll(findBorderLineTables(query, borderLineTables.get(i)));
            }

            // Filling content list with matches
            for (int i = 0; i < borderLineTables.size(); i++) {
                // Each top-level table gets a new map. collectBorderLineProducts reads and
                // overwrites the grand_parent_header key while it recurses, and a shared map would
                // carry one table's titles into the next. The contents list made next is the
                // accumulator that the collector fills and returns, so a new one per table keeps
                // addAll from adding earlier matches twice.
                HashMap<String, String> parentHeaderTitles = new HashMap<>();
                List<Content> contents = new CopyOnWriteArrayList<>();
                parentHeaderTitles.put("parent_header", borderLineTables.get(i).getTitle());
                borderContentItems.addAll(collectBorderLineProducts(query, borderLineTables.get(i), parentHeaderTitles, contents));
            }

            // Adding parent headers to model list
            if (!parentHeaders.isEmpty()) {
                // Only a single-argument heading row is added here; observers tell headings from
                // result rows by the model the row holds.
                GlobalSearchModel model;
                BorderLineSearchModel borderSearchModel;
                String parentHeaderTitle;
                parentHeaderTitle = context.getString(R.string.search_heading_borderline);
                borderSearchModel = new BorderLineSearchModel(parentHeaderTitle);
                model = new GlobalSearchModel(borderSearchModel);
                models.add(model);
            }

            // Filling model list with parent headers that match the query
            for (int i = 0; i < parentHeaders.size(); i++) {
                GlobalSearchModel model;
                BorderLineSearchModel borderSearchModel;
                String title = parentHeaders.get(i).getId();
                String parentTitle = parentHeaders.get(i).getTitle();
                List<Content> contents = parentHeaders.get(i).getContent();
                List<BorderLineTable> children = parentHeaders.get(i).getChildren();
                // Title-match rows carry the node's id, title, content and children. They differ
                // from the content rows below by the true flag and a word count of 0.
                borderSearchModel = new BorderLineSearchModel(
                        title, parentTitle, contents, children, null,
                        null, true, null, 0
                );
                model = new GlobalSearchModel(borderSearchModel);
                models.add(model);
            }

            // Adding border items to model list
            if (!borderContentItems.isEmpty()) {
                GlobalSearchModel model;
                BorderLineSearchModel borderSearchModel;
                String contentTitle;
                contentTitle = context.getString(R.string.search_heading_content_matches);
                borderSearchModel = new BorderLineSearchModel(contentTitle);
                model = new GlobalSearchModel(borderSearchModel);
                models.add(model);
            }

            // Filling model list with border content items that match the query
            for (int i = 0; i < borderContentItems.size(); i++) {
                GlobalSearchModel model;
                BorderLineSearchModel borderSearchModel;
                String content = borderContentItems.get(i).getContent();
                HashMap<String, String> headerTitles = borderContentItems.get(i).getParentHeaders();
                int wordCount = borderContentItems.get(i).getWordCount();
                // Content rows carry only the matched text, the header map built by the collector,
                // and the word count from ViewUtils.countWordsContaining; the id, title and
                // children slots are null.
                borderSearchModel = new BorderLineSearchModel(
                        null, null, null, null,
                        content, headerTitles, false, null, wordCount
                );
                model = new GlobalSearchModel(borderSearchModel);
                models.add(model);
            }
        }

        // Posted even when nothing matched, so an observer gets an empty list rather than no
        // value.
        results.postValue(models);
    }

    /**
     * Builds the drug page list from the injected repositories. Page position 1 adds interactant
     * and constituent names, and position 0 adds drug name and medicinal form matches; any other
     * default position gets only the base drug list.
     */
    private void searchDrugs(String query, int skippedPagePosition, final MutableLiveData results) {
        List models = new CopyOnWriteArrayList();
        String mTitle;
        Locale mLocale;
        List drugTableList;

        // Queries longer than two characters use getDrugsByLetter and shorter ones use
        // getDrugsByCategory. For example, "asp" takes the first branch and "as" the second. For
        // page 1, each branch also looks up interactants and constituents with different
        // repository calls.
        if (query.length() > 2) {
            // Used as returned, without copyList, and the names below are appended to it directly,
            // so the repository must return a modifiable list.
            drugTableList = drugRepository.getDrugsByLetter(query);

            if (skippedPagePosition == 1) {
                List<InteractantsNameTable> interactantsNameTables = interactantsRepository.getInteractionSummaries(query);
                List<ConstituentsNameTable> constituentsNameTableList = constituentsRepository.getDrugsByName(query);

                for (InteractantsNameTable nameTable : interactantsNameTables) {
                    DrugNameModel model = new DrugNameModel();
                    mTitle = nameTable.getTitle();
                    mLocale = Locale.getDefault();

                    // Capitalises the first character and lowercases the rest, so "wARFARIN"
                    // becomes "Warfarin". Each title must be non-empty, because substring(0, 1)
                    // throws on an empty string. The same formatting is repeated for all four name
                    // sources.
                    String formattedTitle = String.format(
                            mLocale,
                            "%s%s",
                            mTitle.substring(0, 1).toUpperCase(),
                            mTitle.substring(1).toLowerCase()
                    );

                    model.setId(nameTable.getId());
                    model.setTitle(formattedTitle);
                    // Interactant names are wrapped as DrugNameModel so that the cast further down
                    // treats every entry in the list alike.
                    drugTableList.add(model);
                }

                for (ConstituentsNameTable nameTable : constituentsNameTableList) {
                    DrugNameModel model = new DrugNameModel();
                    mTitle = nameTable.getTitle();
                    mLocale = Locale.getDefault();

                    String formattedTitle = String.format(
                            mLocale,
                            "%s%s",
                            mTitle.substring(0, 1).toUpperCase(),
                            mTitle.substring(1).toLowerCase()
                    );

                    model.setId(nameTable.getId());
                    model.setTitle(formattedTitle);
                    drugTableList.add(model);
                }
            }
        } else {
            drugTableList = drugRepository.getDrugsByCategory(query);
            if (skippedPagePosition == 1) {
                // For short queries the page 1 lookups switch to getInteractionIndex and
                // constituentsRepository.getDrugsByLetter, mirroring the length split used for the
                // base drug list.
                List<InteractantsNameTable> interactantsNameTables = interactantsRepository.getInteractionIndex(query);
                List<ConstituentsNameTable> constituentsNameTableList = constituentsRepository.getDrugsByLetter(query);

                for (InteractantsNameTable nameTable : interactantsNameTables) {
                    DrugNameModel model = new DrugNameModel();
                    mTitle = nameTable.getTitle();
                    mLocale = Locale.getDefault();

                    String formattedTitle = String.format(
                            mLocale,
                            "%s%s",
                            mTitle.substring(0, 1).toUpperCase(),
                            mTitle.substring(1).toLowerCase()
                    );

                    model.setId(nameTable.getId());
                    model.setTitle(formattedTitle);
                    drugTableList.add(model);
                }

                for (ConstituentsNameTable nameTable : constituentsNameTableList) {
                    DrugNameModel model = new DrugNameModel();
                    mTitle = nameTable.getTitle();
                    mLocale = Locale.getDefault();

                    String formattedTitle = String.format(
                            mLocale,
                            "%s%s",
                            mTitle.substring(0, 1).toUpperCase(),
                            mTitle.substring(1).toLowerCase()
                    );

                    model.setId(nameTable.getId());
                    model.setTitle(formattedTitle);
                    drugTableList.add(model);
                }
            }
        }

        // The drugs heading goes first, then each row. models.contains compares with
        // GlobalSearchModel.equals, so which repeated names are dropped depends on that method.
        if (!ViewUtils.isListEmpty(drugTableList)) {
            models.add(new GlobalSearchModel(context.getString(R.string.search_heading_drugs)));
            for (int i = 0; i < drugTableList.size(); i++) {
                // The cast needs every element to be a DrugNameModel. That holds for the names
                // appended above, and the repository lists must hold the same type.
                GlobalSearchModel model = new GlobalSearchModel((DrugNameModel) drugTableList.get(i));
                if (!models.contains(model)) {
                    models.add(model);
                }
            }
        }

        // Searches for matches on drug names
        if (skippedPagePosition == 0) {
            List matches;

            // Checks for drugs that match the query
            if (query.length() >= 2) {
                matches = findDrugNameMatches(query);
                models.addAll(matches);
            }

            // Posts the drug results found so far
            results.postValue(models);

            // Checks for medicinal forms that match the query
            if (query.length() >= 3) {
                // The early post above hands over the same list object that the medicinal matches
                // are now added to, so the view can show names before this scan finishes.
                // postValue may combine the two posts into one if the main thread has not yet
                // handled the first.
                matches = findDrugMedicineMatches(query);
                models.addAll(matches);
            }
        }

        // The final post happens only while the query is still the one stored by setQuery,
        // ignoring case. For example, if "aspi" was stored while this thread searched "asp",
        // nothing more is posted. For pages other than 0 this is the only post, so such a search
        // posts nothing at all.
        if(query.equalsIgnoreCase(this.query)) {
            results.postValue(models);
        }
    }

    /**
     * Filters malaria products through findProduct and posts one row per product. Unlike the other
     * searches, it adds no heading row.
     */
    private void searchMalaria(String query, final MutableLiveData results) {
        final List models = new CopyOnWriteArrayList<>();
        List<MalariaTable> malariaTables = copyList(malariaRepository.findProduct(query));

        for (MalariaTable table : malariaTables) {
            models.add(new GlobalSearchModel(table));
        }

        results.postValue(models);
    }

    /**
     * Device results use the borderline layout: a devices heading, title matches, a content
     * heading, then content matches. Unlike borderline and wound care, the first entry is not
     * dropped. Titles are matched only on top-level tables, because findMedicalDevices does not
     * recurse.
     */
    private void searchMedicalDevices(String query, final MutableLiveData results) {
        // Fetching all medical device content
        final List<MedicalDeviceTable> deviceTableList = copyList(medicalDeviceRepository.getDeviceList());
        // Initializing list for holding parent headers that match the query
        List<MedicalDeviceTable> parentHeaders = new CopyOnWriteArrayList<>();
        // Initializing list to hold medical device items that match the query
        List<MedicalDeviceProductModel> deviceItems = new CopyOnWriteArrayList<>();

        // Filling parent headers list with matches
        for (int i = 0; i < deviceTableList.size(); i++) {
            parentHeaders.addAll(findMedicalDevices(query, deviceTableList.get(i)));
        }

        // Filling content list with matches
        for (int i = 0; i < deviceTableList.size(); i++) {
            // rowItems is the accumulator that collectMedicalDeviceProducts fills and returns. A
            // new one per device keeps addAll from adding an earlier device's matches again.
            List<Pot> rowItems = new CopyOnWriteArrayList<>();
            deviceItems.addAll(collectMedicalDeviceProducts(query, deviceTableList.get(i), rowItems));
        }

        final List<GlobalSearchModel> models = new CopyOnWriteArrayList<>();

        // Adding parent headers to model list
        if (!parentHeaders.isEmpty()) {
            GlobalSearchModel model;
            MedicalDeviceSearchModel deviceSearchModel;
            String parentHeaderTitle;
            parentHeaderTitle = context.getString(R.string.search_heading_devices);
            deviceSearchModel = new MedicalDeviceSearchModel(parentHeaderTitle);
            model = new GlobalSearchModel(deviceSearchModel);
            models.add(model);
        }

        // Filling model list with parent headers that match the query
        for (int i = 0; i < parentHeaders.size(); i++) {
            GlobalSearchModel model;
            MedicalDeviceSearchModel borderSearchModel;
            String deviceID = parentHeaders.get(i).getId();
            String deviceTitle = parentHeaders.get(i).getTitle();
            List<Pot> parentPotContent = parentHeaders.get(i).getPotContent();
            // Title rows pass the device's id, title and pot list, with the true flag and a word
            // count of 0.
            borderSearchModel = new MedicalDeviceSearchModel(
                    deviceID, deviceTitle, parentPotContent, null,
                    null, true, null, 0
            );
            model = new GlobalSearchModel(borderSearchModel);
            models.add(model);
        }

        // Adding medical device items to model list
        if (!deviceItems.isEmpty()) {
            GlobalSearchModel model;
            MedicalDeviceSearchModel deviceSearchModel;
            String contentTitle;
            contentTitle = context.getString(R.string.search_heading_content_matches);
            deviceSearchModel = new MedicalDeviceSearchModel(contentTitle);
            model = new GlobalSearchModel(deviceSearchModel);
            models.add(model);
        }

        // Filling model list with medical device content items that match the query
        for (int i = 0; i < deviceItems.size(); i++) {
            GlobalSearchModel model;
            MedicalDeviceSearchModel deviceSearchModel;
            String deviceTitle = deviceItems.get(i).getTitle();
            String content = deviceItems.get(i).getContent();
            String parentHeader = deviceItems.get(i).getParentHeaders();
            int wordCount = deviceItems.get(i).getWordCount();
            // Content rows pass the device title, the matched text, the header string from the
            // product model and the word count; the id and pot list slots are null.
            deviceSearchModel = new MedicalDeviceSearchModel(
                    null, deviceTitle, null, content,
                    parentHeader, false, null,
                    wordCount
            );
            model = new GlobalSearchModel(deviceSearchModel);
            models.add(model);
        }

        // Posted once after both scans, even when empty.
        results.postValue(models);
    }

    /**
     * Builds the list of results from other sections that is shown after a page's own results. It
     * starts with a heading, then adds drugs, borderline, wound care, devices, guidance and
     * summaries. A section is skipped when skipExternalPageData names its page: 0 for drugs, 2 for
     * borderline, 3 for wound care, 4 for devices and 5 for summaries. Guidance is always searched
     * and malaria never is. Everything is collected before a single post, so nothing shows until
     * every section has run.
     */
    private void searchAll(int skipExternalPageData, String query, final MutableLiveData results) {
        boolean isDrugsPage = skipExternalPageData == 0;
        boolean isBorderLinePage = skipExternalPageData == 2;
        boolean isWoundCarePage = skipExternalPageData == 3;
        boolean isDevicePage = skipExternalPageData == 4;
        boolean isSummaryPage = skipExternalPageData == 5;

        List models = new CopyOnWriteArrayList();
        final String allResultsTitle = context.getString(R.string.searching_rest_of_bnf);
        // This heading is added whatever the query, so the posted list always holds at least this
        // one row.
        models.add(new GlobalSearchModel(allResultsTitle));

        // Add all drugs
        if (!isDrugsPage) {
            String drugsTitle;
            List<DrugNameModel> drugTableList;

            if (query.length() > 2) {
                drugTableList = copyList(drugRepository.getDrugsByLetter(query));
            } else {
                drugTableList = copyList(drugRepository.getDrugsByCategory(query));
            }

            if (!drugTableList.isEmpty()) {
                drugsTitle = context.getString(R.string.search_heading_drugs);
                models.add(new GlobalSearchModel(drugsTitle));

                for (DrugNameModel nameTable : drugTableList) {
                    models.add(new GlobalSearchModel(nameTable));
                }
            }

            // Searches for matches on drug names
            if (query.length() >= 2) {
                List matches = findDrugNameMatches(query);
                models.addAll(matches);
            }

            // Checks for medicinal forms that match the query
            if (query.length() >= 3) {
                List matches = findDrugMedicineMatches(query);
                models.addAll(matches);
            }
        }

        // Add all border lines
        if (!isBorderLinePage) {
            // Getting all border line tables
            List<BorderLineTable> borderLineTables = copyList(borderLineRepository.getAllBorderLines());
            // Initializing list to hold parent header titles that match the query
            List<BorderLineTable> parentHeaders = new CopyOnWriteArrayList<>();
            // Initializing list to hold border content items that match the query
            List<BorderLineProductModel> borderContentItems = new CopyOnWriteArrayList<>();

            // Skip the first entry
            if (!ViewUtils.isListEmpty(borderLineTables)) {
                // The first top-level table is dropped only after checking the copy is non-empty,
                // which keeps remove(0) from throwing on an empty result.
                borderLineTables.remove(0);
            }

            // Filling parent headers list with matches
            for (int i = 0; i < borderLineTables.size(); i++) {
                // Same title scan as the borderline page, but in this list the title rows and
                // their heading are added before the content scan runs.
                parentHeaders.addAll(findBorderLineTables(query, borderLineTables.get(i)));
            }

            // Adding parent headers to model list
            if (!parentHeaders.isEmpty()) {
                GlobalSearchModel model;
                BorderLineSearchModel borderSearchModel;
                String parentHeaderTitle = context.getString(R.string.search_heading_borderline);
                borderSearchModel = new BorderLineSearchModel(parentHeaderTitle);
                model = new GlobalSearchModel(borderSearchModel);
                models.add(model);
            }

            // Filling model list with parent headers that match the query
            for (int i = 0; i < parentHeaders.size(); i++) {
                GlobalSearchModel model;
                BorderLineSearchModel borderSearchModel;
                String title = parentHeaders.get(i).getId();
                String parentTitle = parentHeaders.get(i).getTitle();
                List<Content> contents = parentHeaders.get(i).getContent();
                List<BorderLineTable> children = parentHeaders.get(i).getChildren();
                borderSearchModel = new BorderLineSearchModel(
                        title, parentTitle, contents, children, null,
                        null, true, null, 0
                );
                model = new GlobalSearchModel(borderSearchModel);
                models.add(model);
            }

            // Filling content list with matches
            for (int i = 0; i < borderLineTables.size(); i++) {
                // A new header map and accumulator per top-level table, for the same reason as in
                // searchBorderLines: the collector overwrites grand_parent_header while it
                // recurses.
                HashMap<String, String> parentHeaderTitles = new HashMap<>();
                List<Content> contents = new CopyOnWriteArrayList<>();
                parentHeaderTitles.put("parent_header", borderLineTables.get(i).getTitle());
                borderContentItems.addAll(collectBorderLineProducts(query, borderLineTables.get(i), parentHeaderTitles, contents));
            }

            // Adding border items to model list
            if (!borderContentItems.isEmpty()) {
                GlobalSearchModel model;
                BorderLineSearchModel borderSearchModel;
                String contentTitle;
                contentTitle = context.getString(R.string.search_heading_content_matches);
                borderSearchModel = new BorderLineSearchModel(contentTitle);
                model = new GlobalSearchModel(borderSearchModel);
                models.add(model);
            }

            // Filling model list with border content items that match the query
            for (int i = 0; i < borderContentItems.size(); i++) {
                GlobalSearchModel model;
                BorderLineSearchModel borderSearchModel;
                String content = borderContentItems.get(i).getContent();
                HashMap<String, String> headerTitles = borderContentItems.get(i).getParentHeaders();
                int wordCount = borderContentItems.get(i).getWordCount();
                borderSearchModel = new BorderLineSearchModel(
                        null, null, null, null,
                        content, headerTitles, false, null, wordCount
                );
                model = new GlobalSearchModel(borderSearchModel);
                models.add(model);
            }
        }

        // Add all wound care
        if (!isWoundCarePage) {
            // Fetching all wound care content
            List<WoundCare> woundCareList = copyList(woundCareRepository.getAllWoundCare());
            // Initializing list to hold parent headers that match the query
            List<WoundCare> parentHeaders = new CopyOnWriteArrayList<>();

            // Checking if list is empty
            if (!ViewUtils.isListEmpty(woundCareList)) {
                // Skip the first entry
                woundCareList.remove(0);

                // Filling parent headers list with matches
                for (int i = 0; i < woundCareList.size(); i++) {
                    // Only wound care titles are searched here, unlike searchWoundCare, so wound
                    // care body text is not matched in this combined list.
                    parentHeaders.addAll(findWoundCares(query, woundCareList.get(i)));
                }

                // Adding parent headers to model list
                if (!parentHeaders.isEmpty()) {
                    GlobalSearchModel model;
                    WoundCareSearchModel woundCareSearchModel;
                    String parentHeaderTitle;
                    parentHeaderTitle = context.getString(R.string.search_heading_wound_care);
                    woundCareSearchModel = new WoundCareSearchModel(parentHeaderTitle);
                    model = new GlobalSearchModel(woundCareSearchModel);
                    models.add(model);
                }

                // Filling model list with parent headers that match the query
                for (int i = 0; i < parentHeaders.size(); i++) {
                    GlobalSearchModel model;
                    WoundCareSearchModel woundCareSearchModel;
                    String id = parentHeaders.get(i).getId();
                    String title = parentHeaders.get(i).getTitle();
                    List<Content> content = parentHeaders.get(i).getContent();
                    List<WoundCare> children = parentHeaders.get(i).getChildren();
                    woundCareSearchModel = new WoundCareSearchModel(
                            id, title, content, children, null, null,
                            true, null, 0
                    );
                    model = new GlobalSearchModel(woundCareSearchModel);
                    models.add(model);
                }
            }

        }

        // Add all devices
        if (!isDevicePage) {
            // Fetching all medical device content
            List<MedicalDeviceTable> deviceTableList = copyList(medicalDeviceRepository.getDeviceList());
            // Initializing list for holding parent headers that match the query
            List<MedicalDeviceTable> parentHeaders = new CopyOnWriteArrayList<>();

            // Filling parent headers list with matches
            for (int i = 0; i < deviceTableList.size(); i++) {
                // Only device titles are matched here; device pot content is not scanned in the
                // combined list.
                parentHeaders.addAll(findMedicalDevices(query, deviceTableList.get(i)));
            }

            // Adding parent headers to model list
            if (!parentHeaders.isEmpty()) {
                GlobalSearchModel model;
                MedicalDeviceSearchModel deviceSearchModel;
                String parentHeaderTitle;
                parentHeaderTitle = context.getString(R.string.search_heading_devices);
                deviceSearchModel = new MedicalDeviceSearchModel(parentHeaderTitle);
                model = new GlobalSearchModel(deviceSearchModel);
                models.add(model);
            }

            // Filling model list with parent headers that match the query
            for (int i = 0; i < parentHeaders.size(); i++) {
                GlobalSearchModel model;
                MedicalDeviceSearchModel borderSearchModel;
                String deviceID = parentHeaders.get(i).getId();
                String deviceTitle = parentHeaders.get(i).getTitle();
                List<Pot> parentPotContent = parentHeaders.get(i).getPotContent();
                borderSearchModel = new MedicalDeviceSearchModel(
                        deviceID, deviceTitle, parentPotContent, null,
                        null, true, null, 0
                );
                model = new GlobalSearchModel(borderSearchModel);
                models.add(model);
            }
        }

        // Add all guidance
        List<GuidanceTitleModel> matchesList = copyList(guidanceRepository.getGuidanceList(query));

        // Adds title for guidance items
        if (!matchesList.isEmpty()) {
            // Title matches from getGuidanceList get their own heading, separate from the deep
            // content matches below.
            final String guidanceTitle = context.getString(R.string.guidance_title);
            models.add(new GlobalSearchModel(guidanceTitle));
        }

        // Inserts matched guidance items into list
        for (int i = 0; i < matchesList.size(); i++) {
            GuidanceTitleModel table = matchesList.get(i);
            final GuidanceSearchModel model = new GuidanceSearchModel(table);
            models.add(new GlobalSearchModel(model));
        }

        // Fetching all guidance content
        List<GuidanceTable> guidanceTables = copyList(guidanceRepository.getAllGuidance());
        // Initializing list to hold deep matches from guidance
        List<GlobalSearchModel> guidanceMatchList = new CopyOnWriteArrayList<>();

        // Checks if guidance content contains the query and adds the value
        for (GuidanceTable table : guidanceTables) {
            // Scans every content block of every guidance table. The text is lowercased but the
            // query is used as given, so the caller must pass it lowercased. Each table's
            // getContent and each block's text must be non-null.
            for (Content content : table.getContent()) {
                if (content.getContent().toLowerCase().contains(query)) {
                    final String title = table.getTitle();
                    final GuidanceSearchModel model = new GuidanceSearchModel(content, title);
                    guidanceMatchList.add(new GlobalSearchModel(model));
                }
            }
        }

        // Adds matched guidance items
        if (!ViewUtils.isListEmpty(guidanceMatchList)) {
            // Deep matches are added as one block under their own heading, after the guidance
            // title matches.
            final String matchTitle = context.getString(R.string.search_heading_guidance_matches);
            models.add(new GlobalSearchModel(matchTitle));
            models.addAll(guidanceMatchList);
        }

        // Add all summaries
        if (!isSummaryPage) {
            String summaryTitle;
            List<String> summaryTitles;

            // The same length split as searchSummaries: findSummaryList for queries longer than
            // two characters, findSummaryTitles otherwise. Unlike that method, summary items are
            // not added here.
            if (query.length() > 2) {
                summaryTitles = summaryRepository.findSummaryList(query);
            } else {
                summaryTitles = summaryRepository.findSummaryTitles(query);
            }

            if (!ViewUtils.isListEmpty(summaryTitles)) {
                summaryTitle = context.getString(R.string.search_heading_summaries);
                models.add(new GlobalSearchModel(summaryTitle));
            }

            // After these titles, findSummaryMatches adds content matches. It ignores the query
            // argument and uses the stored query.
            for (String title : summaryTitles) {
                SummarySearchModel summarySearchModel = new SummarySearchModel(title);
                models.add(new GlobalSearchModel(summarySearchModel));
            }

            // Adds matches that were found from the content of summaries
            models.addAll(findSummaryMatches());
        }

        // One post for the whole combined list.
        results.postValue(models);
    }

    /**
     * Builds the summary page in three blocks, each under its own heading when non-empty: matching
     * titles, matching summary items, then content matches from findSummaryMatches. For "abc" the
     * repository calls are findSummaryList and findSummaryItems; for "ab" they are
     * findSummaryTitles and findSummaryDetails.
     */
    private void searchSummaries(String query, MutableLiveData results) {
        final List models = new CopyOnWriteArrayList<>();
        String summaryTitle;
        String itemsTitle;
        List<SummaryTitleModel> summaryItems;
        List<String> titles;

        if (query.length() > 2) {
            titles = copyList(summaryRepository.findSummaryList(query));
        } else {
            titles = copyList(summaryRepository.findSummaryTitles(query));
        }

        if (!ViewUtils.isListEmpty(titles)) {
            summaryTitle = context.getString(R.string.search_heading_summaries);
            models.add(new GlobalSearchModel(summaryTitle));
        }

        for (String title : titles) {
            models.add(new GlobalSearchModel(new SummarySearchModel(title)));
        }

        // The items block repeats the two-character length split used for the titles.
        if (query.length() > 2) {
            summaryItems = copyList(summaryRepository.findSummaryItems(query));
        } else {
            summaryItems = copyList(summaryRepository.findSummaryDetails(query));
        }

        if (!ViewUtils.isListEmpty(summaryItems)) {
            itemsTitle = context.getString(R.string.search_heading_summary_items);
            models.add(new GlobalSearchModel(itemsTitle));
        }

        for (SummaryTitleModel titleModel : summaryItems) {
            models.add(new GlobalSearchModel(new SummarySearchModel(titleModel)));
        }

        // Content matches use the stored query, not this method's argument.
        models.addAll(findSummaryMatches());

        results.postValue(models);
    }

    /**
     * Mirrors searchBorderLines for the wound care tree: the first top-level entry is dropped,
     * then titles and body text are scanned with the same four-block layout. Content matches come
     * back as BorderLineProductModel, the same type the borderline collector produces.
     */
    private void searchWoundCare(String query, MutableLiveData results) {

        // Fetching all wound care content
        List<WoundCare> woundCareList = copyList(woundCareRepository.getAllWoundCare());
        // Declaring list to store viewable search result items
        final List<GlobalSearchModel> models = new CopyOnWriteArrayList<>();

        // Checking if list is empty
        if (!ViewUtils.isListEmpty(woundCareList)) {

            List<WoundCare> parentHeaders = new CopyOnWriteArrayList<>();
            List<BorderLineProductModel> borderContentItems = new CopyOnWriteArrayList<>();
            // Skip the first entry
            woundCareList.remove(0);

            // Filling parent headers list with matches
            for (int i = 0; i < woundCareList.size(); i++) {
                parentHeaders.addAll(findWoundCares(query, woundCareList.get(i)));
            }

            // Filling content list with matches
            for (int i = 0; i < woundCareList.size(); i++) {
                // A new header map and accumulator per top-level entry, so grand_parent_header
                // written in one subtree is not seen by the next, and no earlier matches are added
                // twice.
                HashMap<String, String> parentHeaderTitles = new HashMap<>();
                List<Content> contents = new CopyOnWriteArrayList<>();
                parentHeaderTitles.put("parent_header", woundCareList.get(i).getTitle());
                borderContentItems.addAll(collectWoundCareProducts(query, woundCareList.get(i), parentHeaderTitles, contents));
            }

            // Adding parent headers to model list
            if (!parentHeaders.isEmpty()) {
                GlobalSearchModel model;
                WoundCareSearchModel woundCareSearchModel;
                String parentHeaderTitle;
                parentHeaderTitle = context.getString(R.string.search_heading_wound_care);
                woundCareSearchModel = new WoundCareSearchModel(parentHeaderTitle);
                model = new GlobalSearchModel(woundCareSearchModel);
                models.add(model);
            }

            // Filling model list with parent headers that match the query
            for (int i = 0; i < parentHeaders.size(); i++) {
                GlobalSearchModel model;
                WoundCareSearchModel woundCareSearchModel;
                String id = parentHeaders.get(i).getId();
                String title = parentHeaders.get(i).getTitle();
                List<Content> content = parentHeaders.get(i).getContent();
                List<WoundCare> children = parentHeaders.get(i).getChildren();
                woundCareSearchModel = new WoundCareSearchModel(
                        id, title, content, children, null, null,
                        true, null, 0
                );
                model = new GlobalSearchModel(woundCareSearchModel);
                models.add(model);
            }

            // Adding wound care content items to model list
            if (!borderContentItems.isEmpty()) {
                GlobalSearchModel model;
                WoundCareSearchModel woundCareSearchModel;
                String contentTitle = context.getString(R.string.search_heading_content_matches);
                woundCareSearchModel = new WoundCareSearchModel(contentTitle);
                model = new GlobalSearchModel(woundCareSearchModel);
                models.add(model);
            }

            // Filling model list with wound care content items that match the query
            for (int i = 0; i < borderContentItems.size(); i++) {
                GlobalSearchModel model;
                WoundCareSearchModel woundCareSearchModel;
                String content = borderContentItems.get(i).getContent();
                HashMap<String, String> headerTitles = borderContentItems.get(i).getParentHeaders();
                int wordCount = borderContentItems.get(i).getWordCount();
                // Content rows carry only the matched text, the header map and the word count,
                // with the false flag; title rows above carry the id, title, content and children
                // with the true flag.
                woundCareSearchModel = new WoundCareSearchModel(
                        null, null, null, null,
                        content, headerTitles, false, null, wordCount
                );
                model = new GlobalSearchModel(woundCareSearchModel);
                models.add(model);
            }
        }

        results.postValue(models);
    }

    // Creates a new list from a given param for concurrent use
    private List copyList(List list) {
        // This method never returns null: a null input gives an empty CopyOnWriteArrayList, so
        // callers can iterate without null checks. Because the result is a copy, remove(0) on it
        // leaves the repository's list as it was. The copy is shallow, so the elements are the
        // same objects.
        if (list == null) {
            return new CopyOnWriteArrayList<>();
        }
        return new CopyOnWriteArrayList<>(list);
    }

    // Collects the wound care items to be viewed
    private List collectWoundCareProducts(
            String query, WoundCare woundCareTable, HashMap<String,
            String> detailTitles, List woundCareList
    ) {
        // Walks one wound care node and its descendants depth-first, appending a model for each
        // content block whose lowercased text contains the query. The accumulator passed in is
        // also the return value.
        List<Content> productModelList = copyList(woundCareTable.getContent());
        HashMap<String, String> detailTitleMap;

        if (productModelList != null) {
            // Fetching content from the wound care entry
            for (int i = 0; i < productModelList.size(); i++) {

                // Obtaining the content
                String content = productModelList.get(i).getContent();
                // Converting the content into lowercase for case-insensitive comparison
                String detailContent = content.toLowerCase();

                // Checking if the current body contains the query
                if (detailContent.contains(query)) {
                    // grand_parent_header comes from the shared map. That map holds the title of
                    // the node with children that was visited most recently in this walk; the
                    // caller's map starts without the key, so the top node's own matches get null.
                    // For A with children B and C, where B has child D: A's matches get null, B's
                    // get A, D's get B, and C's also get B, because the key is not restored after
                    // B's subtree.
                    String grandParentTitle = detailTitles.get("grand_parent_header");
                    detailTitleMap = new HashMap<>();
                    detailTitleMap.put("parent_header", woundCareTable.getTitle());
                    detailTitleMap.put("grand_parent_header", grandParentTitle);
                    // Each match gets its own map, so later writes to the shared map do not alter
                    // headers already recorded.
                    detailTitleMap.put("title", productModelList.get(i).getTitle());

                    BorderLineProductModel borderLineProductModel = new BorderLineProductModel(
                            productModelList.get(i).getContent(),
                            ViewUtils.countWordsContaining(detailContent, query),
                            detailTitleMap
                    );
                    // Adding the matched product
                    woundCareList.add(borderLineProductModel);
                }
            }
        }

        // Searching the children when present
        if (woundCareTable.getChildren() != null) {
            // Storing the wound care title as the grand parent of the children's products
            detailTitles.put("grand_parent_header", woundCareTable.getTitle());

            // Recursively looping through all children
            for (int i = 0; i < woundCareTable.getChildren().size(); i++) {
                // Children append to the same accumulator, so a caller that passes a new list gets
                // every match in the subtree, in depth-first order. A non-null but empty children
                // list still overwrites grand_parent_header.
                collectWoundCareProducts(query, woundCareTable.getChildren().get(i), detailTitles, woundCareList);
            }
        }

        return woundCareList;
    }

    // Gets the list of wound care entries whose title matches the query
    private List findWoundCares(String query, WoundCare woundCareTable) {
        // Returns the node itself when its lowercased title contains the query, followed by
        // matching descendants in depth-first order. A node and its matching child both appear.
        // Every title must be non-null.
        List<WoundCare> models = new CopyOnWriteArrayList<>();
        String titleContent = woundCareTable.getTitle().toLowerCase();
        // Checks if the current title contains the query
        if (titleContent.contains(query)) {
            models.add(woundCareTable);
        }

        // Checking if the current component contains more children
        if (woundCareTable.getChildren() != null) {

            // Iterating through all children
            for (int i = 0; i < woundCareTable.getChildren().size(); i++) {
                models.addAll(findWoundCares(query, woundCareTable.getChildren().get(i)));
            }
        }

        return models;
    }

    // Sets the search flag
    void setSearchFlag(Boolean flagState) {
        this.searchFlag = flagState;
    }

    // Searches the border line items on a background thread
    private LiveData startBorderLineSearch(final String query) {
        // Returns the LiveData at once; the value arrives later through postValue from the new
        // thread. Each call starts its own thread and none is stopped, so results of older
        // searches still reach the LiveData objects returned for them.
        final MutableLiveData results = new MutableLiveData();
        Thread runnable = new Thread(() -> {
            searchBorderLines(query, results);
        });
        runnable.start();

        return results;
    }

    // Gets the list of parent header devices the query matches
    private List<MedicalDeviceTable> findMedicalDevices(String query, MedicalDeviceTable medicalDeviceTable) {
        // Unlike the borderline and wound care finders, this checks only the given table and never
        // looks at children, so the result holds at most one table.
        List<MedicalDeviceTable> models = new CopyOnWriteArrayList<>();

        String titleContent = medicalDeviceTable.getTitle().toLowerCase();
        // Checks if the current title contains the query
        if (titleContent.contains(query)) {
            models.add(medicalDeviceTable);
        }
        return models;
    }

    // Gets the drugs that match the query
    private LiveData startDrugSearch(final String query, int skippedPagePosition) {
        // Passes the page position through so that searchDrugs can choose the interactant,
        // constituent, name and medicinal form additions.
        final MutableLiveData results = new MutableLiveData();

        Thread thread = new Thread(() -> searchDrugs(query, skippedPagePosition, results));
        thread.start();

        return results;
    }

    public void setSearchResult(SearchResult result) {
        // Keeps the flag and the value in step: a null result clears hasSearchResult.
        this.hasSearchResult = result != null;
        this.searchResult = result;
    }

    // Sets the query that the search activity will retrieve results based on
    void setQuery(String query) {
        // Call this before starting a search. searchDrugs compares its query with this value
        // before its final post, and findSummaryMatches searches with it.
        this.query = query;
    }

    // Obtaining an instance of the malaria live data object
    LiveData<List<GlobalSearchModel>> startMalariaLoad() {
        // Loads every malaria product on a new thread, with no query involved.
        final MutableLiveData result = new MutableLiveData();

        new Thread(() -> {
            loadMalariaResults(result);
        }).start();

        return result;
    }

    // Collects the border line items to be viewed
    private List collectBorderLineProducts(
            String query, BorderLineTable borderLineTable, HashMap<String,
            String> detailTitles, List borderLineList
    ) {
        // Same depth-first scheme as collectWoundCareProducts: lowercased content is tested with
        // contains, and each match records the parent title, the grand_parent_header taken from
        // the shared map, and the block title. The shared map follows the same overwrite order as
        // the wound care trace.
        List<Content> borderLineContents = copyList(borderLineTable.getContent());
        HashMap<String, String> detailTitleMap;

        if (borderLineContents != null) {
            // Fetching content from the border lines
            for (int i = 0; i < borderLineContents.size(); i++) {

                // Obtaining the content
                String content = borderLineContents.get(i).getContent();
                // Converting the content into lowercase for case-insensitive comparison
                String detailContent = content.toLowerCase();

                // Checking if the current body contains the query
                if (detailContent.contains(query)) {
                    String grandParentTitle = detailTitles.get("grand_parent_header");
                    detailTitleMap = new HashMap<>();
                    detailTitleMap.put("parent_header", borderLineTable.getTitle());
                    detailTitleMap.put("grand_parent_header", grandParentTitle);
                    detailTitleMap.put("title", borderLineContents.get(i).getTitle());

                    BorderLineProductModel borderLineProductModel = new BorderLineProductModel(
                            borderLineContents.get(i).getContent(),
                            ViewUtils.countWordsContaining(detailContent, query),
                            detailTitleMap
                    );
                    // Adding the matched product
                    borderLineList.add(borderLineProductModel);
                }
            }
        }

        // Searching the children when present
        if (borderLineTable.getChildren() != null) {
            // Storing the border line title as the grand parent of the children's products
            detailTitles.put("grand_parent_header", borderLineTable.getTitle());

            // Recursively looping through all children
            for (int i = 0; i < borderLineTable.getChildren().size(); i++) {
                collectBorderLineProducts(query, borderLineTable.getChildren().get(i), detailTitles, borderLineList);
            }
        }
        return borderLineList;
    }

    // Gets the list of border line tables whose title matches the query
    private List<BorderLineTable> findBorderLineTables(String query, BorderLineTable borderLineTable) {
        // Depth-first title scan that returns the node before its matching descendants. The extra
        // isEmpty check only skips the loop for an empty children list.
        List<BorderLineTable> models = new CopyOnWriteArrayList<>();
        String titleContent;

        titleContent = borderLineTable.getTitle().toLowerCase();
        // Checks if the current title contains the query
        if (titleContent.contains(query)) {
            models.add(borderLineTable);
        }

        // Checking if the current component contains more children
        if (borderLineTable.getChildren() != null) {
            if (!borderLineTable.getChildren().isEmpty()) {

                // Iterating through all children
                for (int i = 0; i < borderLineTable.getChildren().size(); i++) {
                    models.addAll(findBorderLineTables(query, borderLineTable.getChildren().get(i)));
                }
            }
        }
        return models;
    }

    // Collects the medical device items to be viewed
    private List<MedicalDeviceProductModel> collectMedicalDeviceProducts(
            String query, MedicalDeviceTable medicalDeviceTable,
            List medicalDeviceList
    ) {
        // Scans the pot entries of one device, with no recursion. Each match records the text, the
        // word count, the device title and the pot name. A new accumulator per device keeps
        // matches from piling up.
        List<Pot> medicalDeviceContents = copyList(medicalDeviceTable.getPotContent());

        if (!ViewUtils.isListEmpty(medicalDeviceContents)) {

            // Fetching content from the medical devices
            for (int i = 0; i < medicalDeviceContents.size(); i++) {

                // Obtaining the content
                String content = medicalDeviceContents.get(i).getContent();
                // Converting the content into lowercase for case-insensitive comparison
                String detailContent = content.toLowerCase();

                // Checking if the current body contains the query
                if (detailContent.contains(query)) {
                    String detailTitle = medicalDeviceContents.get(i).getPotName();

                    MedicalDeviceProductModel deviceProductModel = new MedicalDeviceProductModel(
                            medicalDeviceContents.get(i).getContent(),
                            ViewUtils.countWordsContaining(detailContent, query),
                            medicalDeviceTable.getTitle(),
                            detailTitle
                    );
                    // Adding the matched product
                    medicalDeviceList.add(deviceProductModel);
                }
            }
        }
        return medicalDeviceList;
    }

    private LiveData startMalariaSearch(String query) {
        // Runs the filtered malaria search on a new thread and returns its LiveData at once.
        final MutableLiveData results = new MutableLiveData();

        new Thread(() -> {
            searchMalaria(query, results);
        }).start();

        return results;
    }

    // Retrieving medical device items that match the query
    private LiveData startMedicalDeviceSearch(final String query) {
        // Runs the device page search on a new thread; the list is posted when both device scans
        // finish.
        final MutableLiveData results = new MutableLiveData();
        new Thread(() -> {
            searchMedicalDevices(query, results);
        }).start();
        return results;
    }

    private List findSummaryMatches() {
        // Scans the content of every summary and returns a heading plus one row per match, or an
        // empty list when nothing matches. Each summary's getContent list is iterated without a
        // null check, so it must be present; null text within a block is skipped.
        final List models = new CopyOnWriteArrayList();

        // Getting all summaries
        final List<SummaryTable> summaryTables = copyList(summaryRepository.getAllSummaries());
        // Getting the summary items that match the query
        final List<SummarySearchModel> searchResults = new CopyOnWriteArrayList<>();

        // Checks whether the content contains the stored query and adds the value
        for (SummaryTable summaryTable : summaryTables) {
            final List<Content> itemList = summaryTable.getContent();

            for (Content itemContent : itemList) {
                final String content = itemContent.getContent();

                if (content != null) {
                    final String summaryTitle = summaryTable.getTitle();

                    // There is no query parameter in this method, so this compares against the
                    // query field set by setQuery (the text as typed), lowercased like the query
                    // passed to searchAll or searchSummaries, so both match the same text.
                    if (content.toLowerCase().contains(query.toLowerCase())) {
                        final SummarySearchModel item = new SummarySearchModel(itemContent, summaryTitle);
                        searchResults.add(item);
                    }
                }
            }
        }

        // Adds the title for matched summary items
        if (!ViewUtils.isListEmpty(searchResults)) {
            // The heading is added only when at least one block matched, so callers can append
            // this list without checking it.
            final String matchTitle = context.getString(R.string.search_heading_summary_matches);
            models.add(new GlobalSearchModel(matchTitle));
        }

        for (SummarySearchModel model : searchResults) {
            models.add(new GlobalSearchModel(model));
        }

        return models;
    }

    private LiveData startSummarySearch(final String query) {
        // Runs the summary page search on a new thread and returns its LiveData at once.
        final MutableLiveData results = new MutableLiveData();
        new Thread(() -> {
            searchSummaries(query, results);
        }).start();
        return results;
    }

    // Searches the wound care items on a background thread
    private LiveData startWoundCareSearch(final String query) {
        // Runs the wound care page search on a new thread and returns its LiveData at once.
        final MutableLiveData results = new MutableLiveData();
        new Thread(() -> {
            searchWoundCare(query, results);
        }).start();
        return results;
    }

    // Checks if the medicinal forms field has content
    LiveData<Boolean> startMedicinalFormsCheck() {
        // Builds the medicinal forms cache on a new thread and posts whether any forms were found.
        final MutableLiveData results = new MutableLiveData();
        new Thread(() -> {
            checkMedicinalForms(results);
        }).start();
        return results;
    }

    private void checkMedicinalForms(final MutableLiveData results) {
        // Fetching the entire drug table
        final List<DrugTable> drugTables = copyList(drugRepository.getAllDrugs());
        // Pots are matched on this exact name; TextUtils.equals is case-sensitive and returns
        // false when the pot name is null.
        final String medicineFormTitle = "Medicinal forms";
        // Replaced on each call before filling starts, so concurrent readers see the new, partly
        // filled list rather than the old one.
        medicinalFormsList = new CopyOnWriteArrayList<>();

        // Iterating through all drugs
        for (DrugTable table : drugTables) {

            // Retrieving the pot content for the current drug
            final List<Pot> potContents = table.getPotContent();

            if (potContents != null) {
                // Iterating through the pot contents
                for (Pot potContent : potContents) {

                    // Checks if the current pot is of medicinal forms
                    if (potContent != null) {
                        if (TextUtils.equals(potContent.getPotName(), medicineFormTitle)) {
                            // Holds the drug id, title and pot content
                            DrugMedicineModel model = new DrugMedicineModel(table.getId(), table.getTitle(), potContent.getContent());
                            medicinalFormsList.add(model);
                        }
                    }
                }
            } else {
                Timber.d("Drug table pot content is null while searching");
            }
        }

        // Posts true when at least one medicinal forms pot was found across all drugs, and false
        // otherwise.
        if (ViewUtils.isListEmpty(medicinalFormsList)) {
            results.postValue(false);
        } else {
            results.postValue(true);
        }
    }

    // True when no medicinal forms have been loaded
    boolean hasMedicinalForms() {
        // Reads the cache without waiting, so a call made while checkMedicinalForms is still
        // running sees only the rows added so far.
        return ViewUtils.isListEmpty(medicinalFormsList);
    }

    private List findDrugMedicineMatches(String query) {
        // Matches the lowercased pot text of each cached drug against the query, so the query must
        // be lowercase. For example, "tablet" matches a drug whose forms text contains "Tablet".
        // With no cache yet, it returns an empty list and logs.
        List models = new CopyOnWriteArrayList();

        if (medicinalFormsList != null) {
            hasDrugList = true;

            // Pairing drug data models with the added medicinal content
            List<DrugNameModel> paddedModels = new CopyOnWriteArrayList<>();
            List<String> medicineContents = new CopyOnWriteArrayList<String>();

            for (DrugMedicineModel drugContent : this.medicinalFormsList) {
                final String formattedTitle = drugContent.getContent().toLowerCase();

                if (formattedTitle.contains(query)) {
                    DrugNameModel model = new DrugNameModel();
                    model.setId(drugContent.getId());
                    model.setTitle(drugContent.getTitle());
                    medicineContents.add(drugContent.getContent().toLowerCase());
                    paddedModels.add(model);
                }
            }

            // Adding the medicinal forms matches to the viewable list
            if (!ViewUtils.isListEmpty(paddedModels)) {
                // This heading is a literal string rather than a string resource, unlike the other
                // headings.
                models.add(new GlobalSearchModel("Appears as medicine in"));

                for (int i = 0; i < paddedModels.size(); i++) {
                    // paddedModels and medicineContents are filled together, so index i pairs each
                    // drug with its own lowercased forms text; the query is passed along with
                    // them.
                    models.add(new GlobalSearchModel(paddedModels.get(i), medicineContents.get(i), query));
                }
            }
        } else {
            Timber.d("drug list is empty while searching");
        }

        return models;
    }

    private List findDrugNameMatches(String query) {
        // Adds a drug names heading and one row per result from getDrugsByQuery; it returns an
        // empty list when there are none.
        List models = new CopyOnWriteArrayList();

        final List<DrugNameModel> drugNameResults = drugRepository.getDrugsByQuery(query);
        // Adds the matched drug names
        if (!ViewUtils.isListEmpty(drugNameResults)) {
            final String drugNameTitle = context.getString(R.string.search_heading_drug_names);
            models.add(new GlobalSearchModel(drugNameTitle));

            for (int i = 0; i < drugNameResults.size(); i++) {
                models.add(new GlobalSearchModel(drugNameResults.get(i)));
            }
        }

        return models;
    }

    // Getting the query
    String getQuery() {
        return this.query;
    }

    LiveData<List<GlobalSearchModel>> startSearch(String query, int skippedPagePosition) {

        // Picks the page search by position: 2 borderline, 3 wound care, 4 devices, 5 summaries, 7
        // malaria. Every other value, including 0, 1 and 6, goes to the drug search, which then
        // uses the position to decide what to add.
        switch (skippedPagePosition) {
            case 2: // Border lines
                return startBorderLineSearch(query);
            case 3: // Wound Care
                return startWoundCareSearch(query);
            case 4: // Medical Device
                return startMedicalDeviceSearch(query);
            case 5: // Summary
                return startSummarySearch(query);
            case 7: // Malaria
                return startMalariaSearch(query);
            default: // Drugs
                return startDrugSearch(query, skippedPagePosition);
        }
    }

    // Starting the search to find items from all pages based on the user's query
    LiveData<List<GlobalSearchModel>> startAllSearch(String query, int skippedPagePosition) {
        // Runs searchAll on a new thread. The position names the page to leave out, and the
        // combined list is posted once.
        MutableLiveData results = new MutableLiveData<>();

        new Thread(() -> {
            searchAll(skippedPagePosition, query, results);
        }).start();

        return results;
    }
}
