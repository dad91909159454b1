/*
 * Gathers what a drug detail screen shows for one drug id into LiveData. getDrugDetails merges ten
 * sources into one MediatorLiveData: drug name, interactions text, summary, guidance, borderline,
 * medical device, wound care, cautionary advisory, about record and nurse practitioner. Each
 * source reaches the mediator through a FunctionObserver that wraps a matching forwarder. Some
 * sources come straight from repositories or the NurseDao. The borderline, wound care, cautionary
 * and both interaction sources are built on a new Thread and delivered with postValue. The
 * interaction pages combine general information, deduplicated interaction rows and name lookups
 * into one HTML string that is grouped by the other drug's name.
 */
package com.dorvorix.bnf.features.application;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.database.dao.NurseDao;

import com.dorvorix.bnf.dependencies.modules.database.tables.AboutRecordTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.BorderLineTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.CautionaryAndAdvisoryTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.Content;
import com.dorvorix.bnf.dependencies.modules.database.tables.DrugNameModel;
import com.dorvorix.bnf.dependencies.modules.database.tables.GeneralInfoTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.Information;
import com.dorvorix.bnf.dependencies.modules.database.tables.InteractionTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.MessageContent;
import com.dorvorix.bnf.dependencies.modules.database.tables.NursePractitionersTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.SummaryTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.WoundCare;
import com.dorvorix.bnf.features.webviewcontent.WebContentItem;
import com.dorvorix.bnf.repository.AboutRepository;
import com.dorvorix.bnf.repository.BorderLineRepository;
import com.dorvorix.bnf.repository.CautionaryRepository;
import com.dorvorix.bnf.repository.ConstituentsRepository;
import com.dorvorix.bnf.repository.DrugRepository;
import com.dorvorix.bnf.repository.GeneralInfoRepository;
import com.dorvorix.bnf.repository.GuidanceRepository;
import com.dorvorix.bnf.repository.InteractantRepository;
import com.dorvorix.bnf.repository.InteractionRepository;
import com.dorvorix.bnf.repository.MedicalDeviceRepository;
import com.dorvorix.bnf.repository.SummaryRepository;
import com.dorvorix.bnf.repository.WoundCareRepository;
import com.dorvorix.bnf.utilities.AppPreferences;
import com.dorvorix.bnf.utilities.BooleanDescComparator;
import com.dorvorix.bnf.utilities.CaseInsensitiveComparator;
import com.dorvorix.bnf.utilities.ChainedComparator;
import com.dorvorix.bnf.utilities.InteractionListUtils;
import com.dorvorix.bnf.utilities.ViewUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

/**
 * Holds only injected collaborators and no per-drug state. Each getter call creates fresh
 * LiveData, and the thread-based getters start a new Thread on every call.
 */
public class DrugDetailViewModel extends ViewModel {
    private DrugRepository drugRepository;
    private SummaryRepository summaryRepository;
    private GuidanceRepository guidanceRepository;
    private InteractionRepository interactionRepository;
    private BorderLineRepository borderLineRepository;
    private MedicalDeviceRepository medicalDeviceRepository;
    private WoundCareRepository woundCareRepository;
    private InteractantRepository interactantRepository;
    private GeneralInfoRepository generalInformationRepository;
    private CautionaryRepository cautionaryAndAdvisoryRepository;
    private AboutRepository aboutRecordRepository;
    private NurseDao nursePractitionersDao;
    private ConstituentsRepository constituentsRepository;
    /**
     * Only isBNFC is read from this, once per interactions request, to choose which text
     * MessageContent.getMessageText returns.
     */
    private AppPreferences bnfCache;
    /**
     * javax.inject constructor injection supplies all fourteen collaborators, and none of them is
     * checked for null here.
     */
    @Inject
    public DrugDetailViewModel(DrugRepository drugRepository, SummaryRepository summaryRepository, GuidanceRepository guidanceRepository, InteractionRepository interactionRepository,
                               BorderLineRepository borderLineRepository,
                               MedicalDeviceRepository medicalDeviceRepository,
                               WoundCareRepository woundCareRepository, InteractantRepository interactantRepository,
                               GeneralInfoRepository generalInformationRepository,
                               CautionaryRepository cautionaryAndAdvisoryRepository,
                               AboutRepository aboutRecordRepository,
                               NurseDao nursePractitionersDao,
                               ConstituentsRepository  constituentsRepository, AppPreferences bnfCache){
        this.drugRepository = drugRepository;
        this.summaryRepository = summaryRepository;
        this.guidanceRepository = guidanceRepository;
        this.interactionRepository = interactionRepository;
        this.borderLineRepository = borderLineRepository;
        this.medicalDeviceRepository = medicalDeviceRepository;
        this.woundCareRepository = woundCareRepository;
        this.interactantRepository = interactantRepository;
        this.generalInformationRepository = generalInformationRepository;
        this.cautionaryAndAdvisoryRepository = cautionaryAndAdvisoryRepository;
        this.aboutRecordRepository = aboutRecordRepository;
        this.nursePractitionersDao = nursePractitionersDao;
        this.constituentsRepository = constituentsRepository;
        this.bnfCache = bnfCache;
    }

    public LiveData<DrugNameModel> getDrug(String id){
        return drugRepository.getDrugById(id);
    }

    public LiveData<SummaryTable> getSummary(String id) { return summaryRepository.getSummaryContentFromID(id); }

    /**
     * Tries three sources in order: drug title, then interactant text, then constituent name. It
     * stops at the first non-null result and returns null when all three miss. Both interaction
     * builders call this on their worker threads, so the lookups run synchronously there.
     */
    public String resolveDrugName(String drugId) {
        String name = drugRepository.getDrugTitle(drugId);
        if (name == null) name = interactantRepository.findInteractionText(drugId);
        if (name == null) name = constituentsRepository.getDrugName(drugId);
        return name;
    }

    /**
     * Each call builds a new mediator and new sources, and several of those sources start their
     * own threads. Keeping the returned object avoids repeating that work for every observer.
     */
    public MediatorLiveData getDrugDetails(String id) {

        // The mediator is raw. Every source below overwrites its single value, so an observer sees
        // only the latest emission from any source and must check the value's type. A source that
        // emits null sets the mediator to null. As with any MediatorLiveData, sources are observed
        // only while the mediator itself has an active observer.
        MediatorLiveData mediatorLiveData = new MediatorLiveData();

                mediatorLiveData.addSource(getDrug(id), new FunctionObserver(new DrugNameForwarder(mediatorLiveData)));

                // The BNFC flag for this source is read now, when getDrugDetails runs, not later
                // when the worker thread builds the HTML.
                LiveData<String> notification = getInteractionsDetail(id);
                mediatorLiveData.addSource(notification, new FunctionObserver(new StringForwarder(mediatorLiveData)));

                mediatorLiveData.addSource(getSummary(id), new FunctionObserver(new SummaryForwarder(mediatorLiveData)));

                mediatorLiveData.addSource(getGuidance(id), new FunctionObserver(new GuidanceForwarder(mediatorLiveData)));

                mediatorLiveData.addSource(getBorderLine(id), new FunctionObserver(new BorderLineForwarder(mediatorLiveData)));

                mediatorLiveData.addSource(getMedicalDevice(id), new FunctionObserver(new MedicalDeviceForwarder(mediatorLiveData)));

                mediatorLiveData.addSource(getWoundCare(id), new FunctionObserver(new WoundCareForwarder(mediatorLiveData)));

                mediatorLiveData.addSource(getCautionary(id), new FunctionObserver(new CautionaryAdvisoryForwarder(mediatorLiveData)));

                mediatorLiveData.addSource(getAboutRecord(id), new FunctionObserver(new AboutRecordForwarder(mediatorLiveData)));

                mediatorLiveData.addSource(getNursePractitioner(id), new FunctionObserver(new NursePractitionersForwarder(mediatorLiveData)));

        return mediatorLiveData;
    }

    /**
     * Loads the whole borderline list on a worker thread and searches the remaining top-level
     * entries in order with findBorderLineRecursive. It keeps the first match, and null is posted
     * when the list is empty or nothing matches.
     */
    public LiveData getBorderLine(String drugId) {
        MutableLiveData<BorderLineTable> borderLineTableLiveData = new MutableLiveData<>();
        new Thread(() -> {
            BorderLineTable borderLine = null;
            List<BorderLineTable> borderLineTables = borderLineRepository.getBorderLineDataList();
            BorderLineTable tempBorderLine = null;
            if (!ViewUtils.isListEmpty(borderLineTables)) {
                // The first entry is left out of the search
                borderLineTables.remove(0);
                // Once a match is found, the null check stops further searches, although the loop
                // still walks the remaining entries.
                for (BorderLineTable borderLineTable : borderLineTables) {
                    if (tempBorderLine == null)
                        tempBorderLine = findBorderLineRecursive(drugId, borderLineTable);
                }
                borderLine = tempBorderLine;
            }

            // postValue is required because this runs off the main thread. Observers receive the
            // value later, on the main thread.
            borderLineTableLiveData.postValue(borderLine);
        }).start();
        return borderLineTableLiveData;
    }

    /**
     * A null node returns null, and a node whose id equals drugID is returned as it is. Otherwise
     * the first match found below a child is returned, or the node's content is replaced by each
     * child's content filtered to drugID, empty results included, and the node is returned at the
     * first child whose filtered list is non-empty. The node passed in is modified along the way.
     */
    public BorderLineTable findBorderLineRecursive(String drugID, BorderLineTable borderLineTable) {
        if (borderLineTable == null || Objects.equals(borderLineTable.getId(), drugID)) {
            return borderLineTable;
        }
        if (borderLineTable != null && borderLineTable.getChildren() != null) {
            List<BorderLineTable> children = borderLineTable.getChildren();
            for (BorderLineTable table : children) {
                BorderLineTable found = findBorderLineRecursive(drugID, table);
                if (found != null) {
                    return found;
                }
                if (!ViewUtils.isListEmpty(table.getContent())) {
                    // Worked example: if a child's content entries carry drug ids A, B, A and
                    // drugID is A, this node's content becomes the two A entries and the node is
                    // returned. If the filter leaves nothing, the node's content is still replaced
                    // with the empty list and the loop moves on.
                    borderLineTable.setContent(filterContentByDrug(drugID, table.getContent()));
                    if (!borderLineTable.getContent().isEmpty()) {
                        return borderLineTable;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns a new list, in input order, of the entries whose drug id equals ID. Objects.equals
     * lets a null ID match entries with a null drug id. The input list is only read, and it must
     * not be null.
     */
    public List<Content> filterContentByDrug(final String ID, List<Content> contentTable){
        List<Content> contentTables = new ArrayList<>();
        for (Content content: contentTable) {
            if (Objects.equals(content.getDrugId(), ID)){
                contentTables.add(content);
            }
        }

        return contentTables;
    }

    @NonNull
    public List<InteractionTable> getInteractionsWithDrug(String drugID) {
            List<InteractionTable> interactionTableList = interactionRepository.getInteractionWithDrug(drugID);
        return interactionTableList;
    }

    /**
     * Reads the BNFC flag on the calling thread before the worker starts, so one result uses a
     * single flag value throughout.
     */
    public LiveData<String> getInteractionsDetail(String drugID){
        boolean isBnfc = bnfCache.isBNFC();
        return createInteractionsDetail(drugID, isBnfc);
    }

    /**
     * Builds the interactions page for drugID on a worker thread and posts it as one string. The
     * page has an optional general-info section, a heading, either a no-interactions message or a
     * header, and then one block per interacting drug name. The returned LiveData holds no value
     * until that post arrives.
     */
    private LiveData<String> createInteractionsDetail(final String drugID, boolean isBnfc) {
        MutableLiveData<String> interactionsContent = new MutableLiveData<>();
        new Thread(() -> {

            GeneralInfoTable generalInfoTable = generalInformationRepository.getGeneralInfo(drugID);
            String interactionsTitle;
            StringBuilder htmlContent = new StringBuilder();
            // With general info present, its title becomes the page heading with the first letter
            // upper-cased in the default locale, so "abc" becomes "Abc". Each information entry
            // then adds a subheading, its content and a horizontal rule.
            if (generalInfoTable != null) {
                String drugName = String.valueOf(generalInfoTable.getTitle().charAt(0)).toUpperCase(Locale.getDefault()) + generalInfoTable.getTitle().substring(1);
                interactionsTitle = ViewUtils.wrapHeading(drugName);
                htmlContent = new StringBuilder(interactionsTitle);
                List<Information> informationList = generalInfoTable.getInformation();
                for (Information information : informationList) {

                    htmlContent.append(ViewUtils.wrapSubheading(information.getTitle()));
                    htmlContent.append(information.getContent());
                    htmlContent.append("<hr>");
                }
            }

            StringBuilder sortedContent = null;
            // The heading name is looked up in the reverse of resolveDrugName's order: interactant
            // text, then constituent name, then drug title. If all three are null, nothing more is
            // appended and only the general-info part is posted, which may be empty.
            String heading = interactantRepository.findInteractionText(drugID);
            if (heading == null) heading = constituentsRepository.getDrugName(drugID);
            if (heading == null) heading = drugRepository.getDrugTitle(drugID);
            if (heading != null) {
                List<WebContentItem> interactionNameModelList = new ArrayList<>();
                List<InteractionTable> interactaionsList = getInteractionsWithDrug(drugID);
                List<InteractionTable> tables;
                // The deduplicated list is used when distinctInteractions returns non-null;
                // otherwise the raw repository list is used.
                List<InteractionTable> uniqueInteractions = InteractionListUtils.distinctInteractions(interactaionsList);
                if (uniqueInteractions != null){
                    tables = uniqueInteractions;
                }else {
                    tables = interactaionsList;
                }

                for (InteractionTable interactionTable : tables) {
                    List<MessageContent> messageContentsList = interactionTable.getMessages();
                    // Sorts each interaction's messages in place, highest severity order first,
                    // before they become items.
                    Collections.sort(messageContentsList, (o1, o2) -> ReverseMessageOrderForInteractions.INSTANCE.compare(o1, o2));
                    for (MessageContent messageContent : messageContentsList) {
                        WebContentItem interactionNameModel = new WebContentItem();

                        // The item is named after the other drug in the pair. When both ids differ
                        // from drugID, drug2's name overwrites drug1's. When both equal drugID, no
                        // name is set and the item is dropped below.
                        if (!drugID.equals(interactionTable.getDrug1Id())) {
                            interactionNameModel.setName(resolveDrugName(interactionTable.getDrug1Id()));
                        }
                        if (!drugID.equals(interactionTable.getDrug2Id())) {
                            interactionNameModel.setName(resolveDrugName(interactionTable.getDrug2Id()));
                        }
                        interactionNameModel.setTitle(messageContent.getMessageText(isBnfc));
                        interactionNameModel.setImportant(messageContent.isImportant());


                        // Items without a resolved name are dropped, including those where
                        // resolveDrugName returned null.
                        if (interactionNameModel.getName() != null) {
                            interactionNameModelList.add(interactionNameModel);
                        }
                    }
                }

                // The grouping loop below merges an item only into the block directly before it,
                // so this sort must place items with the same name next to each other.
                Comparator<WebContentItem> sortValues = new ChainedComparator<>(
                        new CaseInsensitiveComparator(),
                        new BooleanDescComparator());
                Collections.sort(interactionNameModelList, sortValues);
                // If no general info was found the builder is still empty, so the looked-up
                // heading takes the place of the general-info title.
                if (htmlContent.toString().length() == 0) htmlContent.append(ViewUtils.wrapHeading(heading));
                if (interactionNameModelList.isEmpty()) {
                    htmlContent.append(ViewUtils.noInteractionsMessage(heading));
                } else {
                    htmlContent.append(ViewUtils.interactionsHeader(heading));
                }


                // tempName starts empty, so the first item opens a new block unless its own name
                // is empty.
                String tempName = "";

                for (WebContentItem interactionNameModel : interactionNameModelList) {
                    // sortedContent is an alias of the current builder, not a copy, so the replace
                    // below also edits htmlContent before a new builder is made from it.
                    sortedContent = htmlContent;

                    if (interactionNameModel.getName().equalsIgnoreCase(tempName)) {
                        // Same drug as the previous entry: reopen its block and add this message to it
                        sortedContent.replace(sortedContent.lastIndexOf("</div>"), sortedContent.capacity() - 1, "\n");
                        timber.log.a_2.a(sortedContent.toString());
                        // The joined text goes into a fresh builder, so the next lastIndexOf and
                        // capacity calls work on the whole page so far.
                        htmlContent = new StringBuilder(String.format("%s%s", sortedContent.toString(), ViewUtils.buildInfoHtml(interactionNameModel.getTitle(), interactionNameModel.getImportant())));
                        timber.log.a_2.a(htmlContent.toString());
                    } else {
                        // A new name starts a block built from the name, the message text and the
                        // importance flag.
                        htmlContent = new StringBuilder(String.format("%s%s", sortedContent.toString(), ViewUtils.buildInteractionHtml(interactionNameModel.getName(), interactionNameModel.getTitle(), interactionNameModel.getImportant())));
                    }
                    // The name is compared ignoring case, so "Abc" followed by "abc" ends up in
                    // one block.
                    tempName = interactionNameModel.getName();
                }
            }
            // Posted even when nothing was built, in which case observers receive an empty string.
            interactionsContent.postValue(htmlContent.toString());
        }).start();
        return interactionsContent;
    }

    /**
     * Reads the flag the same way as getInteractionsDetail, but the caller supplies the heading
     * text instead of it being looked up.
     */
    public LiveData getInteractionsHtml(String drugID, String interactionsTitle) {
        boolean isBnfc = bnfCache.isBNFC();
        return createInteractionsHtml(drugID, interactionsTitle, isBnfc);
    }

    /**
     * Variant of createInteractionsDetail. The given title always heads the page, general-info
     * entries follow without their own title, and no heading lookup is made.
     */
    private LiveData<String> createInteractionsHtml(String drugID, String interactionsTitle, boolean isBnfc) {
       MutableLiveData<String> interactionsContent = new MutableLiveData<>();
        new Thread(() -> {
            List<InteractionTable> interactionTableList = getInteractionsWithDrug(drugID);
            List<InteractionTable> tables;
            List<InteractionTable> uniqueInteractions = InteractionListUtils.distinctInteractions(interactionTableList);
            if (uniqueInteractions != null){
                tables = uniqueInteractions;
            }else {
                tables = interactionTableList;
            }

            List<WebContentItem> interactionIContentModels = new ArrayList<>();
            StringBuilder htmlContent = new StringBuilder();
            htmlContent.append(ViewUtils.wrapHeading(interactionsTitle));
            GeneralInfoTable generalInfoTable = generalInformationRepository.getGeneralInfo(drugID);
            if (generalInfoTable != null) {
                List<Information> informationList = generalInfoTable.getInformation();
                for (Information information : informationList) {
                    htmlContent.append(ViewUtils.wrapSubheading(information.getTitle()));
                    htmlContent.append(information.getContent());
                    htmlContent.append("<hr>");
                }
            }

            for (InteractionTable interactionTable : tables) {
                List<MessageContent> messageContentsList = interactionTable.getMessages();
                // Sorts each interaction's messages in place with the same descending severity
                // order, through the content comparator.
                Collections.sort(messageContentsList, (o1, o2) -> ReverseMessageOrderForContent.INSTANCE.compare(o1, o2));
                String drug1 = interactionTable.getDrug1Id();
                String drug2 = interactionTable.getDrug2Id();
                for (MessageContent messageContent : messageContentsList) {
                    WebContentItem interactionIContent = new WebContentItem();

                    // A pair with identical ids gets no name and is dropped. Otherwise drug2 wins
                    // when both ids differ from drugID. For example, drug1 X with drug2 equal to
                    // drugID names the item X, while drug1 Y with drug2 Y names nothing.
                    if (!drug1.equals(drugID) && !drug1.equals(drug2)) {
                        interactionIContent.setName(resolveDrugName(drug1));
                    }
                    if (!drugID.equals(drug2) && !drug1.equals(drug2)) {
                        interactionIContent.setName(resolveDrugName(drug2));
                    }
                    // TextUtils.isEmpty drops both null and empty names, and title and importance
                    // are filled only for items that are kept.
                    if (!TextUtils.isEmpty(interactionIContent.getName())) {

                        interactionIContent.setTitle(messageContent.getMessageText(isBnfc));
                        interactionIContent.setImportant(messageContent.isImportant());
                        interactionIContentModels.add(interactionIContent);
                    }
                }

            }

            // This choice depends only on whether the list is empty, so making it before the sort
            // gives the same result as making it after.
            if (interactionIContentModels.isEmpty()) {
                htmlContent.append(ViewUtils.noInteractionsMessage(interactionsTitle));
            } else {
                htmlContent.append(ViewUtils.interactionsHeader(interactionsTitle));
            }

            Comparator<WebContentItem> sortValues = new ChainedComparator<>(
                    new CaseInsensitiveComparator(),
                    new BooleanDescComparator());
            Collections.sort(interactionIContentModels, sortValues);
            StringBuilder sortedContent;
            String tempName = "";

            // Same grouping as in createInteractionsDetail: a matching name reopens the previous
            // block through the aliased builder, and a new name starts a new block.
            for (WebContentItem interactionIContentModel : interactionIContentModels) {
                sortedContent = htmlContent;

                if (interactionIContentModel.getName().equalsIgnoreCase(tempName)) {
                    // Same drug as the previous entry: reopen its block and add this message to it
                    sortedContent.replace(sortedContent.lastIndexOf("</div>"), sortedContent.capacity() - 1, "\n");
                    timber.log.a_2.a(sortedContent.toString());
                    htmlContent = new StringBuilder(String.format("%s%s", sortedContent.toString(), ViewUtils.buildInfoHtml(interactionIContentModel.getTitle(), interactionIContentModel.getImportant())));
                    timber.log.a_2.a(htmlContent.toString());
                } else {
                    htmlContent = new StringBuilder(String.format("%s%s", sortedContent.toString(), ViewUtils.buildInteractionHtml(interactionIContentModel.getName(), interactionIContentModel.getTitle(), interactionIContentModel.getImportant())));
                }
                tempName = interactionIContentModel.getName();
            }

            // An interaction-free result still carries the heading, any general info and the
            // no-interactions message.
            interactionsContent.postValue(htmlContent.toString());
        }).start();
        return interactionsContent;
    }

    /**
     * Medical device and guidance LiveData are returned exactly as their repositories give them,
     * with no worker thread here.
     */
    public LiveData getMedicalDevice(String id) {
        return medicalDeviceRepository.findMedicalDeviceContentByID(id);
    }

    public LiveData getGuidance(String id) {
        return guidanceRepository.findGuidanceContentByID(id);
    }

    /**
     * Same shape as getBorderLine: fetch every wound care entry on a worker thread, search the
     * remaining entries in order with findWoundCareById, and post the first hit or null.
     */
    private LiveData getWoundCare(String id) {
        MutableLiveData<WoundCare> woundCareMutableLiveData = new MutableLiveData<>();
        new Thread(() -> {
            WoundCare woundCare = null;
            List<WoundCare> woundCareList = woundCareRepository.getAllWoundCareContentList();
            WoundCare tempWoundCare = null;
            if (!ViewUtils.isListEmpty(woundCareList)) {
                // The first entry is left out of the search
                woundCareList.remove(0);
                for (WoundCare woundCareTable : woundCareList) {
                    if (tempWoundCare == null)
                        tempWoundCare = findWoundCareById(id, woundCareTable);
                }
                woundCare = tempWoundCare;
            }

            woundCareMutableLiveData.postValue(woundCare);

        }).start();
        return woundCareMutableLiveData;
    }

    /**
     * On a worker thread, checkCautionaryId decides whether the drug has cautionary data. If it
     * does, the single table from getAllCautionaryAdvisory is posted, not one selected by drugId;
     * otherwise null is posted, which sets the mediator to null.
     */
    private LiveData getCautionary(String drugId) {
        MutableLiveData cautionaryLiveData = new MutableLiveData<CautionaryAndAdvisoryTable>();
        new Thread(() -> {
            if (cautionaryAndAdvisoryRepository.checkCautionaryId(drugId)) {
                CautionaryAndAdvisoryTable cautionaryTable = cautionaryAndAdvisoryRepository.getAllCautionaryAdvisory();
                cautionaryLiveData.postValue(cautionaryTable);
            } else {
                cautionaryLiveData.postValue(null);
            }
        }).start();

        return cautionaryLiveData;
    }


    private LiveData<AboutRecordTable> getAboutRecord(String id) {
        return aboutRecordRepository.findAboutContentByID(id);
    }

    private LiveData<NursePractitionersTable> getNursePractitioner(String id){
        return nursePractitionersDao.getNursePractitioner(id);
    }

    /**
     * The same id is compared with each node's id and with each content entry's drug id. A
     * matching node is returned unchanged, as is the first match found below a child. The parent's
     * content is overwritten with each child's filtered content, and the parent is returned at the
     * first non-empty result.
     */
    private WoundCare findWoundCareById(String woundCareId, WoundCare woundCareTable) {

        // Unlike findBorderLineRecursive, a null node is not returned at once; it fails both
        // checks and falls through to return null.
        if (woundCareTable != null && Objects.equals(woundCareTable.getId(), woundCareId)) {
            return woundCareTable;
        }

        if (woundCareTable != null && woundCareTable.getChildren() != null) {
            List<WoundCare> children = woundCareTable.getChildren();
            for (WoundCare woundCare : children) {
                WoundCare found = findWoundCareById(woundCareId, woundCare);
                if (found != null) {
                    return found;
                }
                if (!ViewUtils.isListEmpty(woundCare.getContent())) {
                    woundCareTable.setContent(filterContentByDrug(woundCareId, woundCare.getContent()));
                    if (!woundCareTable.getContent().isEmpty()) {
                        return woundCareTable;
                    }
                }

            }
        }
        return null;
    }




}
