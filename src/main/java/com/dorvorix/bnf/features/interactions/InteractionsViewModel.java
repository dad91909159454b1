/*
 * Holds the drugs picked for an interaction check, kept unique and sorted by lower-cased title,
 * together with the last computed InteractionResult. A load expands each drug into brand names and
 * synonyms, or its id when it has neither, then looks up interactions between all names when there
 * is more than one drug, or per name for a single drug. With more than one drug the results are
 * deduplicated; a single drug with no results gets a placeholder entry built from its general
 * information. Loads and removals run on new threads, are synchronized on this instance, and post
 * the new count through a MutableLiveData.
 */
package com.dorvorix.bnf.features.interactions;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorvorix.bnf.dependencies.modules.database.tables.Content;
import com.dorvorix.bnf.dependencies.modules.database.tables.DrugNameModel;
import com.dorvorix.bnf.dependencies.modules.database.tables.GeneralInfoTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.InteractionIntroduction;
import com.dorvorix.bnf.dependencies.modules.database.tables.InteractionTable;
import com.dorvorix.bnf.features.webviewcontent.InteractionResult;
import com.dorvorix.bnf.repository.DrugRepository;
import com.dorvorix.bnf.repository.DrugRepository2;
import com.dorvorix.bnf.repository.GeneralInfoRepository;
import com.dorvorix.bnf.repository.InteractionRepository;
import com.dorvorix.bnf.repository.IntroductionRepository;
import com.dorvorix.bnf.utilities.InteractionListUtils;
import com.dorvorix.bnf.utilities.ViewUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class InteractionsViewModel extends ViewModel {

    @Inject
    IntroductionRepository drugRepository;
    @Inject
    DrugRepository synonymRepository;
    @Inject
    InteractionRepository brandRepository;
    @Inject
    DrugRepository2 interactionRepository;
    @Inject
    GeneralInfoRepository generalInfoRepository;
    @Inject
    Context context;

    private InteractionIntroduction introduction;
    /**
     * The fragment reads this list directly through getDrugs and passes it to the adapter.
     */
    private List drugs = new ArrayList();
    private InteractionResult interactionContent;
    /**
     * Read by setupRecycler to decide whether the stored count may be shown before a new load.
     */
    private Boolean messagesEnabled = false;

    @Inject
    InteractionsViewModel() {
    }

    private static String getContentText(Content p) {
        return p.getTitle();
    }

    /**
     * Duplicates are detected with equals on DrugNameModel. Re-sorting after each add keeps the
     * order case-insensitive, e.g. "aspirin" sorts before "Warfarin".
     */
    void addDrug(DrugNameModel drug) {
        if (!drugs.contains(drug)) {
            drugs.add(drug);
            Collections.sort(drugs, (one, two) -> compareDrugNames((DrugNameModel) one, (DrugNameModel) two));
        }
    }

    void setMessagesEnabled(boolean messagesEnabled) {
        this.messagesEnabled = messagesEnabled;
    }

    void setIntroduction(InteractionIntroduction introduction) {
        this.introduction = introduction;
    }

    boolean isMessagesEnabled() {
        return messagesEnabled;
    }

    /**
     * Dropping the result makes getMessageCount return 0 and getInteractionList return null until
     * the next load.
     */
    void clearDrugs() {
        drugs.clear();
        interactionContent = null;
    }

    LiveData loadIntroduction() {
        return drugRepository.observeIntroduction();
    }

    /**
     * Returns "" until the introduction has arrived. Three paragraphs give div, then h2 plus div,
     * then h2 plus div.
     */
    String buildIntroductionHtml() {
        StringBuilder contentBuilder = new StringBuilder();

        if (introduction == null) {
            return "";
        }

        // The first paragraph carries no heading
        Content[] paragraphs = (Content[]) introduction.getContent().toArray(new Content[0]);
        for (int i = 0; i < paragraphs.length; ++i) {
            Content paragraph = paragraphs[i];
            if (i != 0) {
                contentBuilder.append("<h2>").append(paragraph.getTitle()).append("</h2><br>");
            }
            contentBuilder.append("<div>").append(paragraph.getText()).append("</div>");
        }

        return contentBuilder.toString();
    }

    // A single drug without interactions still gets an entry for its general information
    private void addFallbackInteraction(List names, List result) {
        // Looks up the first drug's id first and, when that finds nothing, the first collected
        // name; with no general information at all, result stays empty.
        GeneralInfoTable general = generalInfoRepository.getGeneralInfo(((DrugNameModel) drugs.get(0)).getId());
        if (general == null) {
            general = generalInfoRepository.getGeneralInfo((String) names.get(0));
        }
        if (general != null) {
            // A placeholder entry with only drug1 set, so a drug without interactions still
            // appears in the results.
            InteractionTable emptyInteraction = new InteractionTable();
            emptyInteraction.setDrug1Id(general.getDrugId());
            result.add(emptyInteraction);
        }
    }

    /**
     * With up to two drugs a new result replaces the old. With more, the existing result is reused
     * with a true flag and counted from its own getInteractions list rather than from result.
     */
    private void applyInteractions(List result) {
        if (drugs.size() <= 2) {
            interactionContent = new InteractionResult();
            interactionContent.setInteractions(result, false);
            interactionContent.updateCount(result);
        } else {
            interactionContent.setInteractions(result, true);
            interactionContent.updateCount(interactionContent.getInteractions());
        }
    }

    /**
     * A drug with two brand names and one synonym adds three names and not its id; a drug with
     * neither adds only its id.
     */
    private List collectNames(List drugs) {
        List names = new ArrayList();
        Iterator drugIterator = drugs.iterator();
        while (drugIterator.hasNext()) {
            DrugNameModel drugName = (DrugNameModel) drugIterator.next();

            List brandNames = brandRepository.getInteractionDetails(drugName.getId());
            List synonyms = synonymRepository.searchDrugs(drugName.getId());

            if (brandNames.isEmpty() && synonyms.isEmpty()) {
                names.add(drugName.getId());
            } else {
                if (!brandNames.isEmpty()) {
                    names.addAll(brandNames);
                }

                if (!synonyms.isEmpty()) {
                    names.addAll(synonyms);
                }
            }
        }

        return names;
    }

    List getInteractionList() {
        return interactionContent != null ? interactionContent.getInteractions() : null;
    }

    int getMessageCount() {
        return interactionContent != null ? interactionContent.getCount() : 0;
    }

    List getDrugs() {
        return drugs;
    }

    /**
     * Each call starts its own thread; postValue delivers the count to observers on the main
     * thread.
     */
    LiveData loadInteractionsAsync() {
        MutableLiveData data = new MutableLiveData();
        Thread thread = new Thread(() -> {
            this.loadInteractions(data);
        });
        thread.start();
        return data;
    }

    /**
     * The first paragraph's title, the same paragraph buildIntroductionHtml writes without a
     * heading.
     */
    String getIntroductionTitle() {
        if (introduction == null) {
            return "";
        } else {
            return (String) introduction.getContent().stream().findFirst()
                    .map(content -> getContentText((Content) content)).orElse("");
        }
    }

    LiveData removeDrugAsync(int position) {
        MutableLiveData data = new MutableLiveData();
        Thread thread = new Thread(() -> {
            this.removeDrugAt(position, data);
        });
        thread.start();
        return data;
    }

    /**
     * The drugs list only picks the mode: more than one drug looks up each name against the whole
     * name list, otherwise each name on its own. No drugs give no names and an empty result.
     */
    private List findInteractions(List drugs, List names) {
        List result = new ArrayList();

        if (drugs.size() > 1) {
            Iterator nameIterator = names.iterator();
            while (nameIterator.hasNext()) {
                String name = (String) nameIterator.next();

                List interactions = findDrugPairInteractions(name, names);
                result.addAll(interactions);
            }
        } else {
            Iterator nameIterator = names.iterator();
            while (nameIterator.hasNext()) {
                String name = (String) nameIterator.next();

                List interactions = findInteractionsForDrug(name);
                result.addAll(interactions);
            }
        }

        return result;
    }

    private List findDrugPairInteractions(String name, List names) {
        return drugRepository.saveIntroduction(name, names);
    }

    private List findInteractionsForDrug(String name) {
        return drugRepository.findIntroduction(name);
    }

    /**
     * Synchronized so a load and a removal on their own threads do not interleave their reads and
     * writes of drugs and interactionContent.
     */
    private synchronized void loadInteractions(MutableLiveData liveData) {
        List names = collectNames(drugs);

        List result = findInteractions(drugs, names);

        if (drugs.size() == 1 && ViewUtils.isListEmpty(result)) {
            addFallbackInteraction(names, result);
        } else if (drugs.size() > 1) {
            result = InteractionListUtils.distinctInteractions(result);
        }

        applyInteractions(result);
        liveData.postValue(interactionContent.getCount());
    }

    private synchronized void removeDrugAt(int position, MutableLiveData liveData) {
        // The adapter position matches this list because the adapter was filled from it in the
        // same sorted order.
        DrugNameModel removed = (DrugNameModel) drugs.get(position);

        drugs.remove(removed);

        List newDrugs = drugs;
        List names = collectNames(newDrugs);

        List result = findInteractions(newDrugs, names);

        // With one drug left and no results, names are collected again and that drug's first name
        // is looked up alone before the placeholder is added.
        if (drugs.size() == 1 && ViewUtils.isListEmpty(result)) {
            names = collectNames(drugs);
            String drugId = (String) names.get(0);
            result = findInteractionsForDrug(drugId);
            addFallbackInteraction(names, result);
        } else if (drugs.size() > 1) {
            result = InteractionListUtils.distinctInteractions(result);
        }

        // Creates interactionContent when no earlier load has done so.
        if (interactionContent == null) {
            interactionContent = new InteractionResult();
        }
        // Unlike applyInteractions, a removal always sets the false flag and counts the new result
        // directly.
        interactionContent.setInteractions(result, false);
        interactionContent.updateCount(result);

        liveData.postValue(interactionContent.getCount());
    }

    /**
     * Compares lower-cased titles, so case does not change the order.
     */
    private static int compareDrugNames(DrugNameModel one, DrugNameModel two) {
        return one.getTitle().toLowerCase().compareTo(two.getTitle().toLowerCase());
    }
}
