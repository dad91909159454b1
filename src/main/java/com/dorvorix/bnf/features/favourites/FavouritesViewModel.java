/*
 * Backs a favourites screen that gathers saved items from six repositories: drugs, summaries,
 * devices, border lines, wound care and guidance. Each load method returns a fresh LiveData and
 * fills it from a new background thread. That thread reads the repository, sorts the list without
 * regard to case, and posts it, putting a null row first when the filter is "all". All six share
 * the mFilter string and the results LiveData: a non-empty category posts false, and an empty one
 * posts true only when the filter names that category. Every post method reads mFilter, so
 * setFilter must be called before any load.
 */
package com.dorvorix.bnf.features.favourites;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorvorix.bnf.dependencies.modules.database.tables.BorderLineTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.DrugNameModel;
import com.dorvorix.bnf.dependencies.modules.database.tables.GuidanceTitleModel;
import com.dorvorix.bnf.dependencies.modules.database.tables.MedicalDeviceTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.WoundCare;
import com.dorvorix.bnf.repository.BorderLineRepository;
import com.dorvorix.bnf.repository.DrugRepository2;
import com.dorvorix.bnf.repository.GuidanceRepository;
import com.dorvorix.bnf.repository.MedicalDeviceRepository;
import com.dorvorix.bnf.repository.SummaryRepository;
import com.dorvorix.bnf.repository.WoundCareRepository;
import com.dorvorix.bnf.repository.bnfDataModel.SummaryTitleModel;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class FavouritesViewModel extends ViewModel {

    @Inject
    DrugRepository2 drugRepository;
    @Inject
    SummaryRepository summaryRepository;
    @Inject
    MedicalDeviceRepository deviceRepository;
    @Inject
    BorderLineRepository borderLineRepository;
    @Inject
    WoundCareRepository woundCareRepository;
    @Inject
    GuidanceRepository guidanceRepository;

  /**
   * Category key that every post method compares against "all" and the six type strings; it stays
   * null until setFilter is called.
   */
  private   String mFilter;


    /**
     * The results field initializer runs before this body even though it is declared below, so
     * setLoading can post on it here. The repository fields are still null at this point and are
     * assigned only after construction.
     */
    @Inject
    FavouritesViewModel(){
        setLoading(true);
    }
    /**
     * Shared flag for every category, returned by getListVisibility. It starts at true through the
     * constructor. With filter "all", empty categories never post, so it stays true until some
     * non-empty category posts false. Because postValue hands values to the main thread, observers
     * may see only the last of several posts made before that thread runs.
     */
    MutableLiveData results = new MutableLiveData();

    /**
     * Each call makes a new LiveData and a new thread, so observers of an earlier call's LiveData
     * get nothing from this one. If the saved list is null or empty, the returned LiveData is
     * never given a value.
     */
    LiveData<List<DrugNameModel>> loadDrugs() {
        MutableLiveData data = new MutableLiveData();
        new Thread(() -> postDrugs(data)).start();
        return data;
    }

    private void postDrugs(MutableLiveData data) {
        // Runs off the main thread, which is why results and data are set with postValue rather
        // than setValue.
        List<DrugNameModel> mData = drugRepository.loadSavedDrugs();

        if (mData == null || mData.isEmpty()) {
            if (mFilter.equals("drugs")) {
                results.postValue(true);
            }

        } else {
            results.postValue(false);
            // Sorting comes before the null row is inserted because compareDrugs calls getTitle on
            // both entries. Example: titles "Ibuprofen" and "aspirin" sort as aspirin, then
            // Ibuprofen, because case is ignored.
            Collections.sort(mData, (c1, c2) -> compareDrugs(c1, c2));
            // a leading null entry is shown as the section header in the combined list
            if (mFilter.equals("all")) {
                mData.add(0, null);
            }

            data.postValue(mData);

        }
    }

    private static int compareDrugs(DrugNameModel c1, DrugNameModel c2) {
        return c1.getTitle().compareToIgnoreCase(c2.getTitle());
    }

    public String getFilter() {
        return mFilter;
    }

    public void setFilter(String filter) {
        mFilter = filter;
    }

    /**
     * Same pattern as loadDrugs, reading every summary from summaryRepository; an empty result
     * posts true only under the "summaries" filter.
     */
    LiveData<List<SummaryTitleModel>> loadSummaries() {
        MutableLiveData data = new MutableLiveData();

        new Thread(() -> postSummaries(data)).start();
        return data;
    }

    private void postSummaries(MutableLiveData data) {
        List<SummaryTitleModel> mData = summaryRepository.getSummaries();

        if (mData == null || mData.isEmpty()) {
            if (mFilter.equals("summaries")) {
                results.postValue(true);
            }
        } else {
            results.postValue(false);
            Collections.sort(mData, (c1, c2) -> compareSummaries(c1, c2));
            if (mFilter.equals("all")) {
                mData.add(0, null);
            }

            data.postValue(mData);
        }
    }

    private static int compareSummaries(SummaryTitleModel c1, SummaryTitleModel c2) {
        return c1.getTitle().compareToIgnoreCase(c2.getTitle());

    }


    LiveData<List<MedicalDeviceTable>> loadDevices() {
        MutableLiveData data = new MutableLiveData();

        new Thread(() -> postDevices(data)).start();
        return data;
    }

    private void postDevices(MutableLiveData data) {
        List<MedicalDeviceTable> mData = deviceRepository.getDevices();

        if (mData == null || mData.isEmpty()) {
            if (mFilter.equals("devices")) {
                results.postValue(true);
            }
        } else {
            results.postValue(false);
            Collections.sort(mData, (c1, c2) -> compareDevices(c1, c2));
            if (mFilter.equals("all")) {
                mData.add(0, null);
            }

            data.postValue(mData);
        }
    }

    private static int compareDevices(MedicalDeviceTable c1, MedicalDeviceTable c2) {
        // Devices are ordered by id rather than by title, still ignoring case.
        return c1.getId().compareToIgnoreCase(c2.getId());

    }


    LiveData<List<BorderLineTable>> loadBorderLines() {
        MutableLiveData data = new MutableLiveData();
        new Thread(() -> postBorderLines(data)).start();
        return data;
    }

    private void postBorderLines(MutableLiveData data) {
        List<BorderLineTable> mData = borderLineRepository.getBorderLinesFromPrefs();

        if (mData == null || mData.isEmpty()) {
            if (mFilter.equals("border_line")) {
                results.postValue(true);
            }
        } else {
            results.postValue(false);
            Collections.sort(mData, (c1, c2) -> compareBorderLines(c1, c2));
            if (mFilter.equals("all")) {
                mData.add(0, null);
            }

            data.postValue(mData);
        }
    }

    private static int compareBorderLines(BorderLineTable c1, BorderLineTable c2) {
        return c1.getTitle().compareToIgnoreCase(c2.getTitle());

    }

    LiveData<List<WoundCare>> loadWoundCare() {
        MutableLiveData data = new MutableLiveData();
        new Thread(() -> postWoundCare(data)).start();
        return data;
    }

    private void postWoundCare(MutableLiveData data) {
        List<WoundCare> mData = woundCareRepository.getWoundCares();

        if (mData == null || mData.isEmpty()) {
            if (mFilter.equals("wound_care")) {
                results.postValue(true);
            }
        } else {
            results.postValue(false);
            Collections.sort(mData, (c1, c2) -> compareWoundCare(c1, c2));
            if (mFilter.equals("all")) {
                mData.add(0, null);
            }

            data.postValue(mData);
        }
    }

    private static int compareWoundCare(WoundCare c1, WoundCare c2) {

        return c1.getTitle().compareToIgnoreCase(c2.getTitle());
    }

    LiveData<List<GuidanceTitleModel>> loadGuidance() {
        MutableLiveData data = new MutableLiveData();
        new Thread(() -> postGuidance(data)).start();
        return data;

    }

    private void postGuidance(MutableLiveData data) {
        List<GuidanceTitleModel> mData = guidanceRepository.loadSavedGuidance();

        if (mData == null || mData.isEmpty()) {
            if (mFilter.equals("guidance")) {
                results.postValue(true);
            }
        } else {
            results.postValue(false);
            Collections.sort(mData, (c1, c2) -> compareGuidance(c1, c2));
            if (mFilter.equals("all")) {
                mData.add(0, null);
            }

            data.postValue(mData);
        }
    }

    private static int compareGuidance(GuidanceTitleModel c1, GuidanceTitleModel c2) {
        return c1.getTitle().compareToIgnoreCase(c2.getTitle());

    }

    /**
     * type uses the same keys as the filter: "guidance", "wound_care", "drugs", "border_line",
     * "summaries" and "devices". Any other value matches no case, so nothing is saved. No thread
     * is started, so the repository call runs on the caller's thread.
     */
    public void addFavourite(String id, String type) {
        switch (type) {

            case "guidance": {
                guidanceRepository.saveGuidance(id);
                break;
            }
            case "wound_care": {
                woundCareRepository.addWoundCareKey(id);
                break;
            }
            case "drugs": {
                drugRepository.saveDrugId(id);
                break;
            }
            case "border_line": {
                borderLineRepository.addBorderLinePref(id);
                break;
            }
            case "summaries": {
                summaryRepository.addSummaryKey(id);
                break;
            }
            case "devices": {
                deviceRepository.addDeviceKey(id);
                break;
            }
        }
    }

    /**
     * Mirror of addFavourite with the same keys; an unknown type removes nothing. It posts to no
     * LiveData, so lists returned by earlier load calls keep showing the removed item until loaded
     * again.
     */
    public void removeFavourite(String id, String type) {
        switch (type) {
            case "guidance": {
                guidanceRepository.removeGuidance(id);
                break;
            }
            case "wound_care": {
                woundCareRepository.removeWoundCareKey(id);
                break;
            }
            case "drugs": {
                drugRepository.removeDrug(id);
                break;
            }
            case "border_line": {
                borderLineRepository.removeBorderLinePref(id);
                break;
            }
            case "summaries": {
                summaryRepository.removeSummaryKey(id);
                break;
            }
            case "devices": {
                deviceRepository.removeDeviceKey(id);
                break;
            }
        }
    }

    /**
     * Exposes results read-only; its values come from setLoading and the post methods.
     */
    public LiveData<Boolean> getListVisibility() {
        return results;
    }
    /**
     * Uses postValue, so it may be called from any thread; the value reaches observers later on
     * the main thread.
     */
    public void setLoading(Boolean isLoading){
        results.postValue(isLoading);
    }
}
