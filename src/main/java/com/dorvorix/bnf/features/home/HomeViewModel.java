/*
 * Runs the home screen's background work: it checks two stored timestamps to decide whether data
 * or a session has aged out, and it syncs favourites between local preferences and a remote store.
 * Each entry point starts a new plain Thread. Where a result is expected, it returns a
 * MutableLiveData that the thread fills with postValue, so observers get the value later on the
 * main thread, or never if nothing is posted. Favourites flow from preferences, through the
 * per-type repositories that supply titles, into DataRepository. A sync compares server and device
 * timestamps to choose the direction.
 */
package com.dorvorix.bnf.features.home;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorvorix.bnf.dependencies.modules.database.tables.BorderLineTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.DrugNameModel;
import com.dorvorix.bnf.dependencies.modules.database.tables.GuidanceTitleModel;
import com.dorvorix.bnf.dependencies.modules.database.tables.MedicalDeviceTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.WoundCare;
import com.dorvorix.bnf.repository.MedicalDeviceRepository;
import com.dorvorix.bnf.repository.SummaryRepository;
import com.dorvorix.bnf.repository.WoundCareRepository;
import com.dorvorix.bnf.repository.AboutRepository;
import com.dorvorix.bnf.repository.bnfDataModel.SummaryTitleModel;
import com.dorvorix.bnf.repository.bnfDataModel.responsemodels.FavouriteModel;
import com.dorvorix.bnf.repository.DataRepository;
import com.dorvorix.bnf.repository.BorderLineRepository;
import com.dorvorix.bnf.repository.DrugRepository2;
import com.dorvorix.bnf.repository.GuidanceRepository;
import com.dorvorix.bnf.utilities.AppPreferences;
import com.dorvorix.bnf.utilities.ViewUtils;

import app.net.result.Result;
import app.net.result.ResultStatus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Stack;

import javax.inject.Inject;

public class HomeViewModel extends ViewModel {

    @Inject
    DataRepository favouriteRepository;
    @Inject
    SummaryRepository summaryRepository;
    @Inject
    DrugRepository2 drugRepository;
    @Inject
    AppPreferences preferences;
    /**
     * tokenStore supplies the about version date that checkTokenStale reads.
     */
    @Inject
    AboutRepository tokenStore;
    @Inject
    MedicalDeviceRepository deviceRepository;
    @Inject
    WoundCareRepository woundCareRepository;
    @Inject
    GuidanceRepository guidanceRepository;
    @Inject
    BorderLineRepository borderLineRepository;
    /**
     * Raw map returned by getTabStacks; nothing in this class writes to it.
     */
    HashMap<String, Stack<Fragment>> tabStacks = new HashMap<>();
    private int count;
    private String moreSection;

    @Inject
    public HomeViewModel() {
    }

    /**
     * Posts true only when the stored about version is 45 or more days old. In every other case,
     * including a null version, the LiveData is never set, so observers must treat "no value" as
     * fresh.
     */
    LiveData getTokenStale() {
        MutableLiveData liveData = new MutableLiveData();
        new Thread(() -> checkTokenStale(liveData)).start();
        return liveData;
    }

    /**
     * Starts an upload of all local favourites; the returned LiveData later receives the Result
     * from saveFavourites.
     */
    public MutableLiveData fetchFavourites() {
        MutableLiveData liveData = new MutableLiveData();
        new Thread(() -> postFavouriteList(liveData)).start();
        return liveData;
    }

    private void checkTokenStale(MutableLiveData liveData) {
        String aboutDate = tokenStore.getAboutVersion();
        Date parsedDate;
        if (aboutDate != null) {
            parsedDate = ViewUtils.parseDate(aboutDate, "yyyy-MM-dd'T'HH:mm");
            // Example: a version stamped 50 days ago gives daysSince 50, which passes the 45-day
            // check.
            if (daysSince(parsedDate) >= 45) {
                liveData.postValue(true);
            }
        }
    }

    /**
     * Counts whole days between pastDate and now by integer division by 86,400,000 ms, which
     * truncates. For example, 47 days and 23 hours gives 47, and a future date gives a negative
     * count.
     */
    private int daysSince(Date pastDate) {
        Date today = Calendar.getInstance().getTime();
        return (int) ((today.getTime() - pastDate.getTime()) / (1000 * 3600 * 24));
    }

    /**
     * Unlike getTokenStale, this posts both true and false, but posts nothing when no start date
     * is stored.
     */
    MutableLiveData getSessionExpired() {
        MutableLiveData liveData = new MutableLiveData();
        new Thread(() -> checkSessionExpired(liveData)).start();
        return liveData;
    }

    private void checkSessionExpired(MutableLiveData liveData) {
        String date = preferences.getExportedStartedDate();
        if (date != null && date.length() > 0) {
            // The pattern matches the text produced by java.util.Date.toString, so the stored
            // value must be in that form.
            Date startDate = ViewUtils.parseDate(date, "EEE MMM dd HH:mm:ss z yyyy");
            Date currentDate = new Date();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(startDate);
            // Expiry falls 90 calendar days after the start. The result is true only once the
            // current time is strictly after that moment.
            calendar.add(Calendar.DATE, 90);
            liveData.postValue(currentDate.after(calendar.getTime()));
        }
    }

    /**
     * Runs on the worker thread. saveFavourites is called synchronously, so its Result is posted
     * only after it returns.
     */
    private void postFavouriteList(MutableLiveData liveData) {
        List tempList = loadAllFavourites();
        Result result = favouriteRepository.saveFavourites(tempList);
        liveData.postValue(result);
    }

    /**
     * Collects twelve categories, six data types for each of the BNF and BNFC datasets, in this
     * fixed order. An empty category adds nothing.
     */
    private List loadAllFavourites() {
        List favouriteList = new ArrayList();
        favouriteList.addAll(buildFavourites("drugs", "BNF"));
        favouriteList.addAll(buildFavourites("drugs", "BNFC"));
        favouriteList.addAll(buildFavourites("summaries", "BNF"));
        favouriteList.addAll(buildFavourites("summaries", "BNFC"));
        favouriteList.addAll(buildFavourites("devices", "BNF"));
        favouriteList.addAll(buildFavourites("devices", "BNFC"));
        favouriteList.addAll(buildFavourites("border_line", "BNF"));
        favouriteList.addAll(buildFavourites("border_line", "BNFC"));
        favouriteList.addAll(buildFavourites("wound_care", "BNF"));
        favouriteList.addAll(buildFavourites("wound_care", "BNFC"));
        favouriteList.addAll(buildFavourites("guidance", "BNF"));
        favouriteList.addAll(buildFavourites("guidance", "BNFC"));
        return favouriteList;
    }

    private List buildFavourites(String dataType, String dataset) {
        // The preference key joins type and dataset with an underscore, so "wound_care" and "BNFC"
        // give "wound_care_BNFC", which is also stored as the model's category.
        List<String> currentList = preferences.getFavouriteList(dataType + "_" + dataset, false);
        List<FavouriteModel> tempList = new ArrayList<>();
        for (String s : currentList) {
            FavouriteModel model = new FavouriteModel();
            model.setId(s);
            model.setCategory(dataType + "_" + dataset);
            // Each stored id yields one model even if its record is gone. A failed lookup gives an
            // empty title, and a type not listed here leaves the title unset.
            switch (dataType) {
                case "drugs":
                    DrugNameModel drugNameModel =
                            drugRepository.findDrug(s);
                    model.setTitle(drugNameModel != null ? drugNameModel.getTitle() : "");
                    break;
                case "summaries":
                    SummaryTitleModel summaryTitleModel =
                            summaryRepository.findSummaryTitle(s);
                    model.setTitle(summaryTitleModel != null ? summaryTitleModel.getTitle() : "");
                    break;
                case "devices":
                    MedicalDeviceTable medicalDeviceTable =
                            deviceRepository.findDevice(s);
                    model.setTitle(medicalDeviceTable != null ? medicalDeviceTable.getTitle() : "");
                    break;
                case "wound_care":
                    WoundCare woundCare =
                            woundCareRepository.findWoundCare(s);
                    model.setTitle(woundCare != null ? woundCare.getTitle() : "");
                    break;
                case "guidance":
                    GuidanceTitleModel guidanceTitleModel =
                            guidanceRepository.findGuidance(s);
                    model.setTitle(guidanceTitleModel != null ? guidanceTitleModel.getTitle() : "");
                    break;
                case "border_line":
                    BorderLineTable borderLineTable =
                            borderLineRepository.getBorderLine(s);
                    model.setTitle(borderLineTable != null ? borderLineTable.getTitle() : "");
                    break;
            }
            tempList.add(model);
        }
        return tempList;
    }

    /**
     * Acts only on a successful, non-empty server list; otherwise the stored sync time stays
     * unchanged.
     */
    private void processFavouriteSync() {
        Result result = favouriteRepository.getFavourites();
        if (result.getStatus() == ResultStatus.SUCCESS && !ViewUtils.isListEmpty((List) result.getData())) {
            List list = (List) result.getData();
            // Only the first item's lastUpdated is used to date the whole server list.
            Date serverDate = ViewUtils.parseDate(((FavouriteModel) list.get(0)).getLastUpdated(), "yyyy-MM-dd'T'HH:mm:ss'Z'");
            Date deviceDate = ViewUtils.parseDate(preferences.getLastSyncTime(), "yyyy-MM-dd'T'HH:mm:ss'Z'");
            // The newer copy wins: take the server list, or push the local one
            if (serverDate.getTime() > deviceDate.getTime()) {
                preferences.restoreFavourites(list);
            } else {
                // Pushes the local list instead. This starts another thread, and the LiveData it
                // returns is dropped, so nothing observes the upload result.
                fetchFavourites();
            }
            // Recorded after either branch, so the next sync compares against this moment.
            preferences.setLastSyncTime(ViewUtils.formatDateWithPattern(new Date(), "yyyy-MM-dd'T'HH:mm:ss'Z'"));
        }
    }

    /**
     * Returns the live map rather than a copy, so callers that change it change this view model's
     * state.
     */
    public HashMap<String, Stack<Fragment>> getTabStacks() {
        return tabStacks;
    }

    int getCount() {
        return count;
    }

    void setCount(int favouritesCount) {
        count = favouritesCount;
    }

    String getMoreSection() {
        return moreSection;
    }

    void setMoreSection(String id) {
        moreSection = id;
    }

    /**
     * Runs processFavouriteSync off the calling thread and returns at once with no result.
     */
    public void syncFavourites() {
        new Thread(this::processFavouriteSync).start();
    }

}
