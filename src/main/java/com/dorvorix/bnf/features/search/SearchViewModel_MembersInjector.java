/*
 * Sets each dependency of a SearchViewModel by writing it straight into the view model's
 * package-private fields. Each static method takes the target and one value, stores it, and
 * overwrites whatever was there. This class makes no calls of its own and imposes no order, so a
 * caller must invoke every setter it needs before the view model reads those fields.
 */
package com.dorvorix.bnf.features.search;

import android.content.Context;

import com.dorvorix.bnf.repository.BorderLineRepository;
import com.dorvorix.bnf.repository.DrugRepository;
import com.dorvorix.bnf.repository.DrugRepository2;
import com.dorvorix.bnf.repository.GuidanceRepository;
import com.dorvorix.bnf.repository.InteractionRepository;
import com.dorvorix.bnf.repository.MedicalDeviceRepository;
import com.dorvorix.bnf.repository.ReferenceRepository;
import com.dorvorix.bnf.repository.SummaryRepository;
import com.dorvorix.bnf.repository.WoundCareRepository;
import com.dorvorix.bnf.utilities.AppPreferences;

import dagger.MembersInjector;

/**
 * Fills the package-private fields of SearchViewModel, one static setter per dependency. Each
 * setter assigns its field with no checks.
 */
public abstract class SearchViewModel_MembersInjector implements MembersInjector<SearchViewModel> {

    /**
     * The Context is stored exactly as given. With no check, a null argument leaves the field
     * null.
     */
    public static void injectContext(SearchViewModel instance, Context context2) {
        instance.context = context2;
    }

    /**
     * The AppPreferences value goes into the field named appUtilities, not a field named after its
     * type.
     */
    public static void injectAppUtilities(SearchViewModel instance, AppPreferences appUtilities2) {
        instance.appUtilities = appUtilities2;
    }

    /**
     * Calling this twice on one instance keeps only the second repository.
     */
    public static void injectBorderLineRepository(SearchViewModel instance, BorderLineRepository borderLineRepository2) {
        instance.borderLineRepository = borderLineRepository2;
    }

    /**
     * constituentsRepository takes a DrugRepository, while drugRepository takes a DrugRepository2.
     * The two setters are not interchangeable.
     */
    public static void injectConstituentsRepository(SearchViewModel instance, DrugRepository constituentsRepository2) {
        instance.constituentsRepository = constituentsRepository2;
    }

    /**
     * The parameter is typed DrugRepository2, so passing a DrugRepository here fails to compile,
     * which keeps this setter apart from injectConstituentsRepository.
     */
    public static void injectDrugRepository(SearchViewModel instance, DrugRepository2 drugRepository2) {
        instance.drugRepository = drugRepository2;
    }

    public static void injectGuidanceRepository(SearchViewModel instance, GuidanceRepository guidanceRepository2) {
        instance.guidanceRepository = guidanceRepository2;
    }

    /**
     * An InteractionRepository fills the field named interactantsRepository.
     */
    public static void injectInteractantsRepository(SearchViewModel instance, InteractionRepository interactantsRepository2) {
        instance.interactantsRepository = interactantsRepository2;
    }

    public static void injectMedicalDeviceRepository(SearchViewModel instance, MedicalDeviceRepository medicalDeviceRepository2) {
        instance.medicalDeviceRepository = medicalDeviceRepository2;
    }

    /**
     * The WoundCareRepository is assigned with no check, so null is stored as given.
     */
    public static void injectWoundCareRepository(SearchViewModel instance, WoundCareRepository woundCareRepository2) {
        instance.woundCareRepository = woundCareRepository2;
    }

    /**
     * malariaRepository is typed as ReferenceRepository.
     */
    public static void injectMalariaRepository(SearchViewModel instance, ReferenceRepository malariaRepository2) {
        instance.malariaRepository = malariaRepository2;
    }

    public static void injectSummaryRepository(SearchViewModel instance, SummaryRepository summaryRepository2) {
        // The order of these setters in the class does not matter, because each one writes only
        // its own field.
        instance.summaryRepository = summaryRepository2;
    }
}
