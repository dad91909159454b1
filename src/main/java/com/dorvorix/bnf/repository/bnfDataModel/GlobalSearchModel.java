/*
 * Wraps exactly one kind of global search row, chosen by the constructor: a drug, a malaria table,
 * a guidance hit, a "show rest" flag, a header title, a borderline, wound care or medical device
 * hit, or a summary hit. Each constructor fills one field, except the drug constructor with pot
 * content and query text, which fills three. Every other field stays null or false, so a reader
 * can tell the kind of row by which getter returns non-null. equals and hashCode compare every
 * field, so two rows match only when they have the same kind and the same contents.
 */
package com.dorvorix.bnf.repository.bnfDataModel;

import com.dorvorix.bnf.dependencies.modules.database.tables.DrugNameModel;
import com.dorvorix.bnf.dependencies.modules.database.tables.MalariaTable;

import java.util.Objects;

public class GlobalSearchModel {

    private String headerTitle;
    private DrugNameModel drugNameModel;
    private BorderLineSearchModel borderLineSearchModel;
    private MedicalDeviceSearchModel medicalDeviceSearchModel;
    private WoundCareSearchModel woundCareSearchModel;
    private GuidanceSearchModel guidanceSearchModel;
    private SummarySearchModel summarySearchModel;
    private MalariaTable malariaTable;
    private boolean showRestOfBNF;
    /**
     * Starts empty instead of null, so getPotContent and getQueryText return non-null unless the
     * three-argument constructor stores null.
     */
    private String potContent = "";
    private String queryText = "";

    /**
     * The only constructor that sets pot content and query text as well as the drug.
     */
    public GlobalSearchModel(DrugNameModel drugNameModel, String potContent, String queryText) {
        this.drugNameModel = drugNameModel;
        this.potContent = potContent;
        this.queryText = queryText;
    }

    public GlobalSearchModel(MalariaTable malariaTable) {
        this.malariaTable = malariaTable;
    }

    public GlobalSearchModel(GuidanceSearchModel guidanceSearchModel) {
        this.guidanceSearchModel = guidanceSearchModel;
    }

    /**
     * Marks a row that carries only the flag, with every model field left null.
     */
    public GlobalSearchModel(boolean showRestOfBNF) {
        this.showRestOfBNF = showRestOfBNF;
    }

    public GlobalSearchModel(DrugNameModel drugNameModel) {
        this.drugNameModel = drugNameModel;
    }

    /**
     * Builds a header row. A String argument picks this overload, not any of the model
     * constructors.
     */
    public GlobalSearchModel(String title) {
        this.headerTitle = title;
    }

    public GlobalSearchModel(BorderLineSearchModel borderLineSearchModel) {
        this.borderLineSearchModel = borderLineSearchModel;
    }

    public GlobalSearchModel(WoundCareSearchModel woundCareSearchModel) {
        this.woundCareSearchModel = woundCareSearchModel;
    }

    public GlobalSearchModel(MedicalDeviceSearchModel medicalDeviceSearchModel) {
        this.medicalDeviceSearchModel = medicalDeviceSearchModel;
    }

    public GlobalSearchModel(SummarySearchModel summarySearchModel) {
        this.summarySearchModel = summarySearchModel;
    }

    public BorderLineSearchModel getBorderLineSearchModel() {
        return borderLineSearchModel;
    }

    public DrugNameModel getDrugNameModel() {
        return drugNameModel;
    }

    public GuidanceSearchModel getGuidanceSearchModel() {
        return guidanceSearchModel;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public MalariaTable getMalariaTable() {
        return malariaTable;
    }

    public MedicalDeviceSearchModel getMedicalDeviceSearchModel() {
        return medicalDeviceSearchModel;
    }

    public String getPotContent() {
        return potContent;
    }

    public String getQueryText() {
        return queryText;
    }

    public SummarySearchModel getSummarySearchModel() {
        return summarySearchModel;
    }

    public WoundCareSearchModel getWoundCareSearchModel() {
        return woundCareSearchModel;
    }

    public boolean isShowRestOfBNF() {
        return showRestOfBNF;
    }

    /**
     * The only setter, so showRestOfBNF is the one field that can change after construction.
     */
    public void setShowRestOfBNF(boolean showRestOfBNF) {
        this.showRestOfBNF = showRestOfBNF;
    }

    /**
     * Requires the exact same runtime class. Any field pair that differs, null included, makes the
     * result false, because Objects.equals treats two nulls as equal but null against a value as
     * unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GlobalSearchModel that = (GlobalSearchModel) o;
        return showRestOfBNF == that.showRestOfBNF && Objects.equals(headerTitle, that.headerTitle) && Objects.equals(drugNameModel, that.drugNameModel) && Objects.equals(borderLineSearchModel, that.borderLineSearchModel) && Objects.equals(medicalDeviceSearchModel, that.medicalDeviceSearchModel) && Objects.equals(woundCareSearchModel, that.woundCareSearchModel) && Objects.equals(guidanceSearchModel, that.guidanceSearchModel) && Objects.equals(summarySearchModel, that.summarySearchModel) && Objects.equals(malariaTable, that.malariaTable) && Objects.equals(potContent, that.potContent) && Objects.equals(queryText, that.queryText);
    }

    /**
     * Uses the same eleven fields as equals, so rows that are equal always share a hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(headerTitle, drugNameModel, borderLineSearchModel, medicalDeviceSearchModel, woundCareSearchModel, guidanceSearchModel, summarySearchModel, malariaTable, showRestOfBNF, potContent, queryText);
    }
}
