/*
 * Loads one drug by id and keeps its bookmark state, on top of a web-content view model whose many
 * repositories go straight to the superclass. loadDrug records the id and returns the repository's
 * LiveData for it. The bookmark methods all act on that stored id, so loadDrug must be called
 * first or they receive null.
 */
package com.dorvorix.bnf.features.drugdetails;

import androidx.lifecycle.LiveData;

import com.dorvorix.bnf.features.webviewcontent.WebViewContentViewModel;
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

import app.database.dao.NurseDao;

import javax.inject.Inject;

public class DrugDetailsViewModel extends WebViewContentViewModel {

    /**
     * A second DrugRepository2, field-injected separately from the constructor's centralRepo; the
     * loading and bookmark methods use this field, not the constructor argument.
     */
    @Inject
    DrugRepository2 repository;

    private String drugId;

    @Inject
    public DrugDetailsViewModel(DrugRepository2 centralRepo, SummaryRepository summaryRepository, GuidanceRepository guidanceRepository, IntroductionRepository introductionRepository, BorderLineRepository borderLineRepository, MedicalDeviceRepository medicalDeviceRepository, WoundCareRepository woundCareRepository, InteractionRepository interactionRepository, GeneralInfoRepository generalInfoRepository, CautionaryRepository cautionaryRepository, AboutRepository aboutRepository, NurseDao nurseDao, DrugRepository drugRepository, AppPreferences resourceHelper) {
        super(centralRepo, summaryRepository, guidanceRepository, introductionRepository, borderLineRepository, medicalDeviceRepository, woundCareRepository, interactionRepository, generalInfoRepository, cautionaryRepository, aboutRepository, nurseDao, drugRepository, resourceHelper);
    }

    /**
     * Each call replaces the stored id, so after a second call the bookmark methods act on the
     * newer drug.
     */
    LiveData loadDrug(String drugId) {
        setDrugId(drugId);
        return repository.observeSearch(drugId);
    }

    public boolean isBookmarked() {
        return repository.isDrugSaved(drugId);
    }

    public void addBookmark() {
        repository.saveDrugId(drugId);
    }

    public void removeBookmark() {
        repository.removeDrug(drugId);
    }

    /**
     * Public, so callers can change the id used by the bookmark methods without loading anything.
     */
    public void setDrugId(String drugId) {
        this.drugId = drugId;
    }
}
