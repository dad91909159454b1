/*
 * Builds the HTML and data streams behind a drug's web-view screens: a monograph fragment with its
 * interaction list, a single-drug interaction page, a combined page for several selected drugs,
 * and border-line and wound-care entries found by searching trees. The async loaders,
 * getInteractionsHtml and getCombinedInteractions each start a new Thread and return a
 * MutableLiveData at once, which later receives its value through postValue; the other getters
 * hand back the repositories' own LiveData. loadLinkedContent merges ten of these sources into one
 * MediatorLiveData of Object, so its observer must tell results apart by type. Partner drug names
 * come from resolveTitle, which tries three repositories in turn. buildPageHtml wraps any fragment
 * in a full page whose stylesheets follow the settings and whose extras follow highlightSection,
 * so setHighlightSection has to be called before it.
 */
package com.dorvorix.bnf.features.webviewcontent;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.database.dao.NurseDao;

import com.dorvorix.bnf.dependencies.modules.database.tables.BorderLineTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.Content;
import com.dorvorix.bnf.dependencies.modules.database.tables.DrugNameModel;
import com.dorvorix.bnf.dependencies.modules.database.tables.GeneralInfoTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.Information;
import com.dorvorix.bnf.dependencies.modules.database.tables.InteractionTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.MessageContent;
import com.dorvorix.bnf.dependencies.modules.database.tables.WoundCare;
import com.dorvorix.bnf.repository.AboutRepository;
import com.dorvorix.bnf.repository.BorderLineRepository;
import com.dorvorix.bnf.repository.CautionaryRepository;
import com.dorvorix.bnf.repository.DrugRepository;
import com.dorvorix.bnf.repository.DrugRepository2;
import com.dorvorix.bnf.repository.GeneralInfoRepository;
import com.dorvorix.bnf.repository.GuidanceRepository;
import com.dorvorix.bnf.repository.IntroductionRepository;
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

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Fields are package-visible so they can be set either by the constructors or by the static
 * setters in WebViewContentViewModel_MembersInjector; field names do not always match their types,
 * so the declared type decides which repository a field holds.
 */
public class WebViewContentViewModel extends ViewModel {

    @Inject DrugRepository2 monographRepository;
    @Inject SummaryRepository drugSearchRepository;
    @Inject GuidanceRepository drugSummaryRepository;
    @Inject IntroductionRepository interactionRepository;
    @Inject BorderLineRepository borderLineRepository;
    @Inject MedicalDeviceRepository drugLabelRepository;
    @Inject WoundCareRepository woundCareRepository;
    @Inject InteractionRepository tagRepository;
    @Inject GeneralInfoRepository generalInfoRepository;
    @Inject CautionaryRepository cachedRepository;
    @Inject AboutRepository alertRepository;
    @Inject NurseDao pricingRepository;
    /**
     * settings is not a parameter of the public constructor: it stays null until field injection
     * or the protected constructor sets it, and getStylesheetLinks, buildPageHtml and every
     * overload that reads isBnfc dereference it.
     */
    @Inject AppPreferences settings;
    @Inject DrugRepository sectionRepository;

    /**
     * Plain holders for the screen's title and query; within this class only their getters and
     * setters touch them.
     */
    public String currentQuery = "";
    public String currentTitle = "";

    /**
     * Defaults to 0, which adds neither the life-support image tag nor the scroll script; 3 and 6
     * are the only values the page builder reacts to.
     */
    private int highlightSection;

    /**
     * Assigns all thirteen repositories but not settings, which arrives through field injection
     * afterwards.
     */
    @Inject
    public WebViewContentViewModel(DrugRepository2 monographRepository,
                            SummaryRepository drugSearchRepository,
                            GuidanceRepository drugSummaryRepository,
                            IntroductionRepository interactionRepository,
                            BorderLineRepository borderLineRepository,
                            MedicalDeviceRepository drugLabelRepository,
                            WoundCareRepository woundCareRepository,
                            InteractionRepository tagRepository,
                            GeneralInfoRepository generalInfoRepository,
                            CautionaryRepository cachedRepository,
                            AboutRepository alertRepository,
                            NurseDao pricingRepository,
                            DrugRepository sectionRepository) {
        this.monographRepository = monographRepository;
        this.drugSearchRepository = drugSearchRepository;
        this.drugSummaryRepository = drugSummaryRepository;
        this.interactionRepository = interactionRepository;
        this.borderLineRepository = borderLineRepository;
        this.drugLabelRepository = drugLabelRepository;
        this.woundCareRepository = woundCareRepository;
        this.tagRepository = tagRepository;
        this.generalInfoRepository = generalInfoRepository;
        this.cachedRepository = cachedRepository;
        this.alertRepository = alertRepository;
        this.pricingRepository = pricingRepository;
        this.sectionRepository = sectionRepository;
    }

    /**
     * For subclasses (DrugDetailsViewModel) that receive the settings with the repositories.
     */
    protected WebViewContentViewModel(DrugRepository2 monographRepository, SummaryRepository drugSearchRepository,
                                      GuidanceRepository drugSummaryRepository, IntroductionRepository interactionRepository,
                                      BorderLineRepository borderLineRepository, MedicalDeviceRepository drugLabelRepository,
                                      WoundCareRepository woundCareRepository, InteractionRepository tagRepository,
                                      GeneralInfoRepository generalInfoRepository, CautionaryRepository cachedRepository,
                                      AboutRepository alertRepository, NurseDao pricingRepository,
                                      DrugRepository sectionRepository, AppPreferences settings) {
        // Reuses the thirteen repository assignments, then sets settings, so instances built this
        // way do not depend on field injection for it.
        this(monographRepository, drugSearchRepository, drugSummaryRepository, interactionRepository, borderLineRepository,
                drugLabelRepository, woundCareRepository, tagRepository, generalInfoRepository, cachedRepository,
                alertRepository, pricingRepository, sectionRepository);
        this.settings = settings;
    }

    /**
     * Gives an opening div with id lifeSupportAlgoImage only when highlightSection is 3, otherwise
     * an empty string; buildPageHtml places it directly before the content.
     */
    private String lifeSupportImageTag() {
        String image = "";
        if (highlightSection == 3) {
            image = "<div id='lifeSupportAlgoImage'>";
        }
        return image;
    }

    /**
     * Only for highlightSection 6, emits an inline script that scrolls the element with id
     * recommended into view.
     */
    private String scrollToRecommendedScript() {
        String script = "";
        if (highlightSection == 6) {
            script = "<script>document.getElementById('recommended').scrollIntoView();</script>";
        }
        return script;
    }

    /**
     * Runs on the worker thread started by loadBorderLineAsync and posts null when the list is
     * empty or no tree holds the id, so observers still receive a value.
     */
    private void loadBorderLine(String id, MutableLiveData<BorderLineTable> borderLine) {
        BorderLineTable result = null;
        List<BorderLineTable> borderLines = borderLineRepository.getAllBorderLines();

        if (!ViewUtils.isListEmpty(borderLines)) {
            // The first entry is skipped by removing it from the list the repository returned
            // before the search starts.
            borderLines.remove(0);
            for (int i = 0; i < borderLines.size(); i++) {
                // Only the first tree that yields a match counts: once result is set, later
                // iterations no longer call findBorderLine, though the loop runs to the end.
                if (result == null)
                    result = findBorderLine(id, borderLines.get(i));
            }
        }
        borderLine.postValue(result);
    }

    private void loadCached(String id, MutableLiveData<Object> cached) {
        // Posts the repository's cautionary value only when isCautionarySaved reports the id;
        // getCautionary itself takes no id. Otherwise null is posted.
        if (cachedRepository.isCautionarySaved(id)) {
            cached.postValue(cachedRepository.getCautionary());
        } else {
            cached.postValue(null);
        }
    }

    // Sorts messages by descending severity order
    private static int compareMessages(MessageContent a, MessageContent b) {
        // The arguments are swapped in Integer.compare, so a severity order of 3 sorts before one
        // of 1.
        return Integer.compare(b.getSeverityOrder(), a.getSeverityOrder());
    }

    /**
     * Builds the monograph fragment in two parts, general-information sections then the drug's
     * interaction list, and posts it from a worker thread. When there is neither general info nor
     * a resolvable title, an empty string is posted.
     */
    private void loadMonographHtml(final String id, final boolean includeEvidenceColour, MutableLiveData<String> content) {
        GeneralInfoTable information = null;
        StringBuilder stringBuilder = new StringBuilder();
        information = generalInfoRepository.getGeneralInfo(id);

        if (information != null) {
            // Upper-cases only the first character, e.g. "paracetamol" becomes "Paracetamol";
            // charAt(0) requires a non-empty title.
            String upperCaseFirstCharTitle = Character.toString(information.getTitle().charAt(0)).toUpperCase() + information.getTitle().substring(1);
            // Replaces the empty builder, so the heading opens the fragment before any
            // subheadings.
            stringBuilder = new StringBuilder(ViewUtils.wrapHeading(upperCaseFirstCharTitle));
            for (int i = 0; i < information.getInformation().size(); i++) {
                stringBuilder.append(ViewUtils.wrapSubheading(information.getInformation().get(i).getHeading()));
                stringBuilder.append(information.getInformation().get(i).getBody());
                stringBuilder.append("<hr>");
            }
        }

        // Lookup order here is interaction text, then drug name, then monograph title, unlike
        // resolveTitle, which tries the monograph first; with no title at all the whole
        // interaction part is skipped.
        String drugTitle = tagRepository.findInteractionText(id);
        if (drugTitle == null)
            drugTitle = sectionRepository.getDrugName(id);
        if (drugTitle == null)
            drugTitle = monographRepository.getDrugTitle(id);

        if (drugTitle != null) {
            final List<InteractionTable> interactions = getInteractionTables(id);
            final List<WebContentItem> messages = new ArrayList<>();
            // distinctInteractions may return null, in which case the raw list is shown.
            final List<InteractionTable> distinctInteractions = InteractionListUtils.distinctInteractions(interactions);
            final List<InteractionTable> showInteractions = distinctInteractions != null ? distinctInteractions : interactions;

            for (InteractionTable clinicalInteraction : showInteractions) {

                List<MessageContent> messageContents = clinicalInteraction.getMessages();
                // Sorts each interaction's own message list in place, highest severity first,
                // before items are created from it.
                Collections.sort(messageContents, (a, b) -> compareMessages(a, b));
                for (MessageContent messageContent : messageContents) {
                    final WebContentItem object = new WebContentItem();
                    // The label is the partner drug's title: when neither id equals the page drug,
                    // drug2's title wins because it is set last, and a pair where both ids equal
                    // the page drug leaves the label null, so the item is dropped below.
                    if (!clinicalInteraction.getDrug1Id().equals(id)) {
                        object.setContent(resolveTitle(clinicalInteraction.getDrug1Id()));
                    }
                    if (!clinicalInteraction.getDrug2Id().equals(id)) {
                        object.setContent(resolveTitle(clinicalInteraction.getDrug2Id()));
                    }
                    object.setTitle(messageContent.getMessageText(includeEvidenceColour));
                    object.setEnabled(messageContent.isImportant());

                    if (object.getContent() != null) {
                        messages.add(object);
                    }
                }
            }

            Comparator<WebContentItem> contentComparator = new CaseInsensitiveComparator();
            Comparator<WebContentItem> enabledComparator = new BooleanDescComparator();
            Comparator<WebContentItem> comparatorChain = new ChainedComparator(contentComparator, enabledComparator);
            // Items with the same label must end up next to each other for the grouping loop
            // below; Collections.sort is stable, so items the chain treats as equal keep their
            // severity order.
            Collections.sort(messages, comparatorChain);

            // Without general info the builder is still empty here, so the resolved drug title
            // becomes the heading instead.
            if (stringBuilder.toString().isEmpty()) {
                stringBuilder.append(ViewUtils.wrapHeading(drugTitle));
            }

            if (messages.size() == 0) {
                stringBuilder.append(ViewUtils.noInteractionsMessage(drugTitle));

            } else {
                stringBuilder.append(ViewUtils.interactionsHeader(drugTitle));
            }
            // Groups consecutive items by label: the first of a group gets a full interaction
            // block, and later ones only a message block. Example: labels Aspirin, Aspirin,
            // Warfarin give one Aspirin block holding two messages, then a Warfarin block.
            String interactedDrug = "";
            for (WebContentItem message : messages) {
                if (message.getContent().equalsIgnoreCase(interactedDrug)) {
                    // Replaces the text from the last closing div tag onward with a newline, so
                    // the next message is added where the previous block was closed rather than
                    // after it.
                    stringBuilder.replace(stringBuilder.lastIndexOf("</div>"), stringBuilder.capacity() - 1, "\n");
                    Timber.d(stringBuilder.toString());
                    // Rebuilding the builder from the formatted string has the same effect as
                    // appending the message block.
                    String earlier = String.format("%s%s", stringBuilder.toString(), ViewUtils.buildInfoHtml(message.getTitle(), message.getEnabled()));
                    stringBuilder = new StringBuilder(earlier);
                    Timber.d(stringBuilder.toString());
                } else {
                    String earlier = String.format("%s%s", stringBuilder.toString(), ViewUtils.buildInteractionHtml(message.getContent(), message.getTitle(), message.getEnabled()));
                    stringBuilder = new StringBuilder(earlier);
                }
                interactedDrug = message.getContent();
            }

        }
        content.postValue(stringBuilder.toString());
    }

    /**
     * The same search as loadBorderLine, over the wound-care trees with the first entry dropped;
     * posts null when nothing matches.
     */
    private void loadWoundCare(String id, MutableLiveData<WoundCare> care) {
        WoundCare result = null;
        List<WoundCare> cares = woundCareRepository.getAllWoundCare();

        if (!ViewUtils.isListEmpty(cares)) {
            cares.remove(0); //ignore the first item
            for (int i = 0; i < cares.size(); i++) {
                if (result == null)
                    result = findWoundCare(id, cares.get(i));
            }
        }
        care.postValue(result);
    }

    private static int compareMessagesByRank(MessageContent a, MessageContent b) {
        return Integer.compare(b.getSeverityOrder(), a.getSeverityOrder());
    }

    /**
     * Builds the interaction page for one drug under the given title, with its general-information
     * sections after the heading. Unlike the monograph version, the heading is always present and
     * the interaction part never depends on resolving the drug's own title.
     */
    private void loadInteractionsHtml(final String drugId, final String title, final boolean includeEvidenceColour, MutableLiveData<String> content) {
        final List<InteractionTable> interactions = getInteractionTables(drugId);
        List<InteractionTable> distinctInteractions = InteractionListUtils.distinctInteractions(interactions);
        if (distinctInteractions == null) {
            distinctInteractions = interactions;
        }

        final List<WebContentItem> messages = new ArrayList<>();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(ViewUtils.wrapHeading(title));
        GeneralInfoTable information = generalInfoRepository.getGeneralInfo(drugId);

        if (information != null) {
            for (int i = 0; i < information.getInformation().size(); i++) {
                stringBuilder.append(ViewUtils.wrapSubheading(information.getInformation().get(i).getHeading()));
                stringBuilder.append(information.getInformation().get(i).getBody());
                stringBuilder.append("<hr>");
            }
        }

        for (InteractionTable interaction : distinctInteractions) {

            List<MessageContent> messageContents = interaction.getMessages();
            Collections.sort(messageContents, (a, b) -> compareMessagesByRank(a, b));
            String drug1ID = interaction.getDrug1Id();
            String drug2ID = interaction.getDrug2Id();

            for (MessageContent messageContent : messageContents) {
                final WebContentItem object = new WebContentItem();
                // Each check also skips pairs whose two ids are equal, so a drug's interaction
                // with itself never yields an item; when neither id is the page drug, drug2's
                // title overrides drug1's.
                if (!drug1ID.equals(drugId) && !drug1ID.equals(drug2ID))
                    object.setContent(resolveTitle(drug1ID));

                if (!drug2ID.equals(drugId) && !drug2ID.equals(drug1ID))
                    object.setContent(resolveTitle(drug2ID));

                // Items whose partner title is null or empty are dropped before their message text
                // is read.
                if (!TextUtils.isEmpty(object.getContent())) {
                    object.setTitle(messageContent.getMessageText(includeEvidenceColour));
                    object.setEnabled(messageContent.isImportant());
                    messages.add(object);
                }
            }
        }

        // Choosing between header and no-interactions message before sorting is fine, since
        // sorting does not change the count.
        if (messages.isEmpty()) {
            stringBuilder.append(ViewUtils.noInteractionsMessage(title));
        } else {
            stringBuilder.append(ViewUtils.interactionsHeader(title));
        }

        Comparator<WebContentItem> contentComparator = new CaseInsensitiveComparator();
        Comparator<WebContentItem> enabledComparator = new BooleanDescComparator();
        Comparator<WebContentItem> comparatorChain = new ChainedComparator(contentComparator, enabledComparator);
        Collections.sort(messages, comparatorChain);

        String interactedDrug = "";
        // Same grouping as in the monograph loader: a repeated label adds only a message block to
        // the previous entry.
        for (WebContentItem message : messages) {
            if (message.getContent().equalsIgnoreCase(interactedDrug)) {
                stringBuilder.replace(stringBuilder.lastIndexOf("</div>"), stringBuilder.capacity() - 1, "\n");
                Timber.d(stringBuilder.toString());
                String earlier = String.format("%s%s", stringBuilder.toString(), ViewUtils.buildInfoHtml(message.getTitle(), message.getEnabled()));
                stringBuilder = new StringBuilder(earlier);
                Timber.d(stringBuilder.toString());
            } else {
                String earlier = String.format("%s%s", stringBuilder.toString(), ViewUtils.buildInteractionHtml(message.getContent(), message.getTitle(), message.getEnabled()));
                stringBuilder = new StringBuilder(earlier);
            }
            interactedDrug = message.getContent();
        }

        content.postValue(stringBuilder.toString());
    }

    private static int compareMessagesBySeverity(MessageContent a, MessageContent b) {
        return Integer.compare(b.getSeverityOrder(), a.getSeverityOrder());
    }

    /**
     * Builds the page for a selection of drugs from interaction rows supplied by the caller and
     * posts the HTML as the title of an InteractionResult.
     */
    private void buildCombinedInteractions(List<InteractionTable> interactions, List<DrugNameModel> drugs, boolean includeEvidenceColour, MutableLiveData<InteractionResult> content) {
        final List<WebContentItem> messages = new ArrayList<>();
        for (InteractionTable interaction : interactions) {
            List<MessageContent> messageContents = new ArrayList<>();
            // Rows without messages contribute nothing, since the empty list keeps the inner loop
            // from running; otherwise the row's own list is sorted in place by severity.
            if (interaction.getMessages() != null) {
                messageContents = interaction.getMessages();
                Collections.sort(messageContents, (a, b) -> compareMessagesBySeverity(a, b));
            }

            for (MessageContent messageContent : messageContents) {
                final WebContentItem object = new WebContentItem();
                // Both titles are resolved again for every message, although they depend only on
                // the row.
                String one = resolveTitle(interaction.getDrug1Id());
                String two = resolveTitle(interaction.getDrug2Id());

                if (one != null) {
                    // Normalises case, e.g. "ASPIRIN" becomes "Aspirin"; a message is kept only
                    // when both titles resolve.
                    one = String.format(Locale.getDefault(), "%s%s", one.substring(0, 1).toUpperCase(), one.substring(1).toLowerCase());
                    if (two != null) {
                        two = String.format(Locale.getDefault(), "%s%s", two.substring(0, 1).toUpperCase(), two.substring(1).toLowerCase());
                        // With one selected drug and a row that names it (ignoring case), the
                        // label is drug1's title unless the id equals drug1 exactly, then drug2's
                        // title; when it equals both, no label is set and the message is dropped.
                        // Rows that do not name the drug are labelled with drug2's title.
                        if (drugs.size() == 1) {
                            String mId = drugs.get(0).getId();
                            if (mId.equalsIgnoreCase(interaction.getDrug1Id()) || mId.equalsIgnoreCase(interaction.getDrug2Id())) {
                                if (!mId.equals(interaction.getDrug1Id())) {
                                    object.setContent(one);
                                } else if (!mId.equals(interaction.getDrug2Id())) {
                                    object.setContent(two);
                                }
                            } else {
                                object.setContent(two);
                            }
                        } else {
                            // With several drugs the label names both in order: "Warfarin" and
                            // "Aspirin" give "Aspirin + Warfarin", so rows listing the pair either
                            // way share one label and group together.
                            if (one.compareTo(two) > 0) {
                                object.setContent(String.format("%s + %s", two, one));
                            } else {
                                object.setContent(String.format("%s + %s", one, two));
                            }
                        }

                        object.setTitle(messageContent.getMessageText(includeEvidenceColour));
                        object.setEnabled(messageContent.isImportant());
                        // A message is kept only when both drug names resolve and a label is set.
                        if (object.getContent() != null) {
                            messages.add(object);
                        }
                    }
                }
            }
        }

        Comparator<WebContentItem> contentComparator = new CaseInsensitiveComparator();
        Comparator<WebContentItem> enabledComparator = new BooleanDescComparator();
        Comparator<WebContentItem> comparatorChain = new ChainedComparator(contentComparator, enabledComparator);
        Collections.sort(messages, comparatorChain);

        StringBuilder stringBuilder;
        // One drug gets its own title as heading, general information and an interactions header;
        // several drugs get only an "Interactions" heading.
        if (drugs.size() == 1) {
            String mId = drugs.get(0).getId();
            stringBuilder = new StringBuilder(ViewUtils.wrapHeading(drugs.get(0).getTitle()));
            // General info is gathered for every id from getInteractionDetails and then from
            // searchDrugs, and only when both lists are empty is the drug's own id used; both
            // lookups must return non-null lists for the isEmpty checks.
            List<String> mList = tagRepository.getInteractionDetails(mId);
            List<String> iList = sectionRepository.searchDrugs(mId);
            List<GeneralInfoTable> informationList = new ArrayList<>();

            if ((!mList.isEmpty() || !iList.isEmpty())) {
                if (!mList.isEmpty()) {
                    for (String id : mList) {
                        informationList.addAll(generalInfoRepository.getGeneralInfoList(id));
                    }
                }

                if (!iList.isEmpty()) {
                    for (String id : iList) {
                        informationList.addAll(generalInfoRepository.getGeneralInfoList(id));
                    }
                }
            } else {
                informationList = generalInfoRepository.getGeneralInfoList(drugs.get(0).getId());
            }

            // The fallback list from getGeneralInfoList is checked for null before iterating.
            if (informationList != null) {
                for (GeneralInfoTable information : informationList) {
                    for (Information info : information.getInformation()) {
                        stringBuilder.append(ViewUtils.wrapSubheading(info.getHeading()));
                        stringBuilder.append(info.getBody());
                        stringBuilder.append("<hr>");
                    }
                }
            }
            stringBuilder.append(ViewUtils.interactionsHeader(drugs.get(0).getTitle()));
        } else {
            stringBuilder = new StringBuilder(ViewUtils.wrapHeading("Interactions"));
        }

        // Same grouping of consecutive equal labels as in the single-drug loaders.
        String interactedDrug = "";
        for (WebContentItem message : messages) {
            if (message.getContent().equalsIgnoreCase(interactedDrug)) {
                stringBuilder.replace(stringBuilder.lastIndexOf("</div>"), stringBuilder.capacity() - 1, "\n");
                Timber.d(stringBuilder.toString());
                String earlier = String.format("%s%s", stringBuilder.toString(), ViewUtils.buildInfoHtml(message.getTitle(), message.getEnabled()));
                stringBuilder = new StringBuilder(earlier);
                Timber.d(stringBuilder.toString());
            } else {
                String earlier = String.format("%s%s", stringBuilder.toString(), ViewUtils.buildInteractionHtml(message.getContent(), message.getTitle(), message.getEnabled()));
                stringBuilder = new StringBuilder(earlier);
            }
            interactedDrug = message.getContent();
        }

        // The finished HTML travels in the result's title field.
        InteractionResult result = new InteractionResult();
        result.setTitle(stringBuilder.toString());
        content.postValue(result);

    }

    /**
     * Returns the node itself when its id matches. Otherwise it returns the first match found
     * below a child, or the node at its first child whose content has items keyed by the id.
     * Returns null when there is no match.
     */
    private WoundCare findWoundCare(String id, WoundCare woundCare) {

        if (woundCare.getId().equals(id)) {
            return woundCare;
        }

        if (woundCare.getChildren() != null) {
            for (int i = 0; i < woundCare.getChildren().size(); i++) {
                WoundCare found = findWoundCare(id, woundCare.getChildren().get(i));
                if (found != null) {
                    return found;
                }
                // Tried only after that child's subtree found nothing: the node's content is
                // overwritten with the filtered list even when it comes out empty, and in that
                // case the search goes on to the next child.
                if (!ViewUtils.isListEmpty(woundCare.getChildren().get(i).getContent())) {
                    woundCare.setContent(filterContentsByKey(id, woundCare.getChildren().get(i).getContent()));
                    if (woundCare.getContent().size() != 0) {
                        return woundCare;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Any theme name other than "BNF" adds bnfc-overwrite.css, and the flag adds the matching
     * evidence-grading stylesheet. Example: theme "BNF" with the flag on gives mc.css,
     * mc-overwrite.css and bnf-evidence-grading-switch.css.
     */
    private String getStylesheetLinks(boolean includeEvidenceColour) {
        String stylesheetLinks;
        if (settings.getThemeName().equals("BNF")) {
            if (includeEvidenceColour) {
                stylesheetLinks = "<link rel='stylesheet' href='mc.css'><link rel='stylesheet' href='mc-overwrite.css'><link rel=\"stylesheet\"  href='bnf-evidence-grading-switch.css'>";
            } else {
                stylesheetLinks = "<link rel='stylesheet' href='mc.css'><link rel='stylesheet' href='mc-overwrite.css'>";
            }
        } else {
            if (includeEvidenceColour) {
                stylesheetLinks = "<link rel='stylesheet' href='mc.css'><link rel='stylesheet' href='mc-overwrite.css'><link rel='stylesheet' href='bnfc-overwrite.css'> <link rel='stylesheet' href='bnfc-evidence-grading-switch.css'>";
            } else {
                stylesheetLinks = "<link rel='stylesheet' href='mc.css'><link rel='stylesheet' href='mc-overwrite.css'><link rel=\"stylesheet\" href='bnfc-overwrite.css'>";
            }
        }
        return stylesheetLinks;
    }

    /**
     * Passes settings.isBnfc() as the evidence-colour flag.
     */
    public LiveData<String> loadInteractions(String drugId, String title) {
        return getInteractionsHtml(drugId, title, settings.isBnfc());
    }

    public LiveData<String> getInteractionsHtml(String drugId, String title, boolean includeEvidenceColour) {
        final MutableLiveData<String> content = new MutableLiveData<>();
        final WebViewContentViewModel model = this;
        // The work runs on a new Thread; the LiveData is returned with no value and receives the
        // HTML through postValue when the thread finishes.
        final Thread thread = new Thread(() -> model.loadInteractionsHtml(drugId, title, includeEvidenceColour, content));
        thread.start();
        return content;
    }

    LiveData<InteractionResult> getCombinedInteractions(List<InteractionTable> interactions, List<DrugNameModel> drugs) {
        // Passes settings.isBnfc() as the evidence-colour flag.
        return getCombinedInteractions(interactions, drugs, settings.isBnfc());
    }

    LiveData<InteractionResult> getCombinedInteractions(List<InteractionTable> interactions, List<DrugNameModel> drugs, boolean includeEvidenceColour) {
        final MutableLiveData<InteractionResult> content = new MutableLiveData<>();
        final WebViewContentViewModel model = this;
        final Thread thread = new Thread(() -> model.buildCombinedInteractions(interactions, drugs, includeEvidenceColour, content));
        thread.start();
        return content;
    }

    /**
     * A synchronous read; the loaders call it from their worker threads.
     */
    public List<InteractionTable> getInteractionTables(String drugId) {
        return interactionRepository.findIntroduction(drugId);
    }

    String getCurrentTitle() {
        return currentTitle;
    }

    String getCurrentQuery() {
        return currentQuery;
    }

    /**
     * Hands back the DAO's observable directly, with no worker thread of its own.
     */
    LiveData<?> getDrugPricing(String id) {
        return pricingRepository.observeById(id);
    }

    public void setCurrentTitle(String currentTitle) {
        this.currentTitle = currentTitle;
    }

    public void setCurrentQuery(String currentQuery) {
        this.currentQuery = currentQuery;
    }

    // Merges every content source for a drug into a single stream
    public MediatorLiveData<Object> loadLinkedContent(String id) {
        // Each source's value replaces the mediator's value through setValue on the main thread,
        // so observers see whichever source emitted last and must check its type; the
        // thread-backed sources start running as soon as this method builds them.
        MediatorLiveData<Object> mediatorLiveData = new MediatorLiveData<>();
        mediatorLiveData.addSource(getMonograph(id), mediatorLiveData::setValue);
        mediatorLiveData.addSource(loadMonographHtml(id), mediatorLiveData::setValue);
        mediatorLiveData.addSource(getDrugImage(id), mediatorLiveData::setValue);
        mediatorLiveData.addSource(getDrugSummary(id), mediatorLiveData::setValue);
        mediatorLiveData.addSource(loadBorderLineAsync(id), mediatorLiveData::setValue);
        mediatorLiveData.addSource(getDrugLabel(id), mediatorLiveData::setValue);
        mediatorLiveData.addSource(loadWoundCareAsync(id), mediatorLiveData::setValue);
        mediatorLiveData.addSource(loadCachedAsync(id), mediatorLiveData::setValue);
        mediatorLiveData.addSource(loadSupplementary(id), mediatorLiveData::setValue);
        mediatorLiveData.addSource(getDrugPricing(id), mediatorLiveData::setValue);
        return mediatorLiveData;
    }

    /**
     * Keeps, in order, the items whose key equals the given key exactly; returns a new list, empty
     * when nothing matches.
     */
    public List<Content> filterContentsByKey(String key, List<Content> contentList) {
        List<Content> results = new ArrayList<>();
        for (int k = 0; k < contentList.size(); k++) {
            if (contentList.get(k).getKey().equals(key))
                results.add(contentList.get(k));
        }
        return results;
    }

    /**
     * Returns the node itself when its id equals the key. Otherwise it returns the first match
     * found below a child, or the node at its first child with content keyed by the key, after
     * replacing the node's content with those items. Returns null when there is no match.
     */
    public BorderLineTable findBorderLine(String key, BorderLineTable borderLine) {
        // A node whose own id matches is returned before its children are examined, so a match
        // nearer the root wins.
        if (borderLine.getId().equals(key)) {
            return borderLine;
        }

        if (borderLine.getChildren() != null) {
            for (int i = 0; i < borderLine.getChildren().size(); i++) {
                BorderLineTable found = findBorderLine(key, borderLine.getChildren().get(i));
                if (found != null) {
                    return found;
                }
                if (!ViewUtils.isListEmpty(borderLine.getChildren().get(i).getContent())) {
                    borderLine.setContent(filterContentsByKey(key, borderLine.getChildren().get(i).getContent()));
                    if (borderLine.getContent().size() != 0) {
                        return borderLine;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns the stored value; call this before buildPageHtml, which reads it through the
     * image-tag and scroll-script helpers.
     */
    public int setHighlightSection(int section) {
        this.highlightSection = section;
        return this.highlightSection;
    }

    /**
     * Wraps an HTML fragment in a full page; its stylesheets follow
     * settings.isEvidenceCategoryOn(), not the isBnfc() flag the loaders use.
     */
    String buildPageHtml(String content) {
        StringBuilder builder = new StringBuilder();
        builder.append("<!DOCTYPE html>\n");
        builder.append("<html>\n\n");

        builder.append("<head>\n");
        builder.append("    <meta charset=utf-8>\n");
        builder.append("    <meta content=\"width=device-width,initial-scale=1\" name=viewport>\n");
        builder.append(getStylesheetLinks(settings.isEvidenceCategoryOn()));
        builder.append("</head>\n\n");


        builder.append("<body>\n");
        builder.append("    <div class=\"art-wrap limited-width clearfix main-content-wrap publication-bnf-wrap\">\n");
        builder.append("            <article class=\"article-content-wrapper\">\n");
        builder.append("                    <div class=\"body-content-wrapper\">\n");
        // The life-support tag, when present, goes directly before the content.
        builder.append("                        ").append(lifeSupportImageTag()).append(content).append("\n");
        builder.append("                </div>\n");
        builder.append("            </div>\n");
        builder.append("        </article>\n\n\n");
        builder.append("     </div>\n");
        // The scroll script sits after the page markup so its target element exists when it runs.
        builder.append(scrollToRecommendedScript()).append("</body>\n\n");

        builder.append("</html>");
        return builder.toString();

    }

    LiveData<?> loadSupplementary(String id) {
        return alertRepository.getAboutByKey(id);
    }

    /**
     * Observers receive null rather than no value when the id is not found.
     */
    public LiveData<BorderLineTable> loadBorderLineAsync(String id) {
        final MutableLiveData<BorderLineTable> content = new MutableLiveData<>();
        final WebViewContentViewModel model = this;
        final Thread thread = new Thread(() -> model.loadBorderLine(id, content));
        thread.start();
        return content;
    }

    LiveData<Object> loadCachedAsync(String id) {
        final MutableLiveData<Object> content = new MutableLiveData<>();
        final WebViewContentViewModel model = this;
        final Thread thread = new Thread(() -> model.loadCached(id, content));
        thread.start();
        return content;
    }

    /**
     * Pass-through to the repository's LiveData; the getters below likewise call repository
     * methods whose names differ from theirs, e.g. getDrugImage observes the summary repository.
     */
    public LiveData<?> getMonograph(String id) {
        return monographRepository.observeDrug(id);
    }

    LiveData<String> loadMonographHtml(final String id) {
        // Uses settings.isBnfc() as the evidence-colour flag.
        return loadMonographHtmlAsync(id, settings.isBnfc());
    }

    LiveData<String> loadMonographHtmlAsync(final String id, boolean includeEvidenceColour) {
        final MutableLiveData<String> content = new MutableLiveData<>();
        final WebViewContentViewModel model = this;
        final Thread thread = new Thread(() -> model.loadMonographHtml(id, includeEvidenceColour, content));
        thread.start();
        return content;
    }

    public LiveData<?> getDrugSummary(String id) {
        return drugSummaryRepository.observeGuidance(id);
    }

    public LiveData<?> getDrugLabel(String id) {
        return drugLabelRepository.observeDevice(id);
    }

    public LiveData<?> getDrugImage(String id) {
        return drugSearchRepository.observeSummary(id);
    }

    LiveData<WoundCare> loadWoundCareAsync(String id) {
        final MutableLiveData<WoundCare> content = new MutableLiveData<>();
        final WebViewContentViewModel model = this;
        final Thread thread = new Thread(() -> model.loadWoundCare(id, content));
        thread.start();
        return content;
    }

    /**
     * Tries the monograph title, then interaction text, then drug name, and returns null when all
     * three miss; the interaction builders drop any item whose partner title comes back null.
     */
    public String resolveTitle(String mId) {
        String mTitle = monographRepository.getDrugTitle(mId);
        if (mTitle == null) {
            mTitle = tagRepository.findInteractionText(mId);
        }

        if (mTitle == null) {
            mTitle = sectionRepository.getDrugName(mId);
        }

        return mTitle;
    }
}
