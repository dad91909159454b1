/*
 * Fills the sixteen repository and preference fields of a DatabaseMapWorker, one static method per
 * field, each a bare assignment. The methods share no state and may run in any order. The worker
 * holds none of these references until the matching method has run, and a null argument is stored
 * as null. Types, method names and field names are paired in ways the names do not suggest, so any
 * change to a field means checking which method writes it.
 */
package com.dorvorix.bnf.dependencies.modules.services;

import com.dorvorix.bnf.repository.AboutRepository;
import com.dorvorix.bnf.repository.BorderLineRepository;
import com.dorvorix.bnf.repository.CautionaryRepository;
import com.dorvorix.bnf.repository.DentalPractitionersRepository;
import com.dorvorix.bnf.repository.DrugRepository;
import com.dorvorix.bnf.repository.DrugRepository2;
import com.dorvorix.bnf.repository.GeneralInfoRepository;
import com.dorvorix.bnf.repository.GuidanceRepository;
import com.dorvorix.bnf.repository.InteractionRepository;
import com.dorvorix.bnf.repository.IntroductionRepository;
import com.dorvorix.bnf.repository.MedicalDeviceRepository;
import com.dorvorix.bnf.repository.NursePractitionersRepository;
import com.dorvorix.bnf.repository.ReferenceRepository;
import com.dorvorix.bnf.repository.SummaryRepository;
import com.dorvorix.bnf.repository.WoundCareRepository;
import com.dorvorix.bnf.utilities.AppPreferences;

import dagger.MembersInjector;

/**
 * Each static method assigns one DatabaseMapWorker field directly, so those fields must stay
 * non-private and in this package. The field that gets written is set by the method body, not by
 * the method or parameter name.
 */
public abstract class DatabaseMapWorker_MembersInjector implements MembersInjector<DatabaseMapWorker> {

    /**
     * An AboutRepository goes into aboutRepository.
     */
    public static void injectContentRepository(DatabaseMapWorker instance, AboutRepository contentRepository) {
        instance.aboutRepository = contentRepository;
    }

    /**
     * A BorderLineRepository goes into borderlineRepository.
     */
    public static void injectNetworkRepository(DatabaseMapWorker instance, BorderLineRepository networkRepository) {
        instance.borderlineRepository = networkRepository;
    }

    public static void injectCautionaryRepository(DatabaseMapWorker instance, CautionaryRepository cautionaryRepository) {
        // One of the few methods whose method, parameter and field names all agree with the type.
        instance.cautionaryRepository = cautionaryRepository;
    }

    /**
     * A DrugRepository goes into constituentRepository, not drugRepository. drugRepository is
     * filled by injectDrugRepository2 with a DrugRepository2.
     */
    public static void injectDrugRepository(DatabaseMapWorker instance, DrugRepository drugGatewayRepository) {
        instance.constituentRepository = drugGatewayRepository;
    }

    /**
     * The parameter has the same name as its type. Inside the body that name means the parameter,
     * because Java reads a simple name as a variable before it reads it as a type.
     */
    public static void injectDentalPractitionersRepository(DatabaseMapWorker instance, DentalPractitionersRepository DentalPractitionersRepository) {
        instance.dentalPractitionersRepository = DentalPractitionersRepository;
    }

    public static void injectDrugRepository2(DatabaseMapWorker instance, DrugRepository2 prescribableFormulaRepository) {
        instance.drugRepository = prescribableFormulaRepository;
    }

    /**
     * A GeneralInfoRepository lands in generalInformationRepository. The parameter name matches
     * neither.
     */
    public static void injectGeneralInformationRepository(DatabaseMapWorker instance, GeneralInfoRepository syncRepository) {
        instance.generalInformationRepository = syncRepository;
    }

    public static void injectGuidanceRepository(DatabaseMapWorker instance, GuidanceRepository keyRepository) {
        instance.guidanceRepository = keyRepository;
    }

    /**
     * An InteractionRepository goes into interactantsRepository. The interactionRepository field
     * is filled by the next method with an IntroductionRepository.
     */
    public static void injectInteractantsRepository(DatabaseMapWorker instance, InteractionRepository requestRepository) {
        instance.interactantsRepository = requestRepository;
    }

    /**
     * This writes an IntroductionRepository, so any code in the worker that uses
     * interactionRepository is calling IntroductionRepository methods.
     */
    public static void injectInteractionRepository(DatabaseMapWorker instance, IntroductionRepository filterRepository) {
        instance.interactionRepository = filterRepository;
    }

    /**
     * A ReferenceRepository goes into malariaRepository.
     */
    public static void injectMalariaRepository(DatabaseMapWorker instance, ReferenceRepository queueRepository) {
        instance.malariaRepository = queueRepository;
    }

    public static void injectMedicalDeviceRepository(DatabaseMapWorker instance, MedicalDeviceRepository medicalDeviceRepository) {
        instance.medicalDeviceRepository = medicalDeviceRepository;
    }

    public static void injectNursePractitionersRepository(DatabaseMapWorker instance, NursePractitionersRepository NursePractitionersRepository) {
        // Same naming as the dental method: the capitalised name in the assignment refers to the
        // parameter.
        instance.nursePractitionersRepository = NursePractitionersRepository;
    }

    public static void injectSummaryRepository(DatabaseMapWorker instance, SummaryRepository indexRepository) {
        // SummaryRepository goes into summaryRepository. The parameter name indexRepository is
        // only local.
        instance.summaryRepository = indexRepository;
    }

    public static void injectWoundManagementRepository(DatabaseMapWorker instance, WoundCareRepository helperRepository) {
        // A WoundCareRepository lands in woundManagementRepository. No method here writes a field
        // named after wound care.
        instance.woundManagementRepository = helperRepository;
    }

    /**
     * AppPreferences goes into the field named preferences.
     */
    public static void injectUpdatePreferences(DatabaseMapWorker instance, AppPreferences updatePreferences) {
        instance.preferences = updatePreferences;
    }
}
