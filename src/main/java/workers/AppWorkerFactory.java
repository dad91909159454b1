package workers;

import O2.m_2;

import androidx.work.DelegatingWorkerFactory;

import com.dorvorix.bnf.repository.AboutRepository;
import com.dorvorix.bnf.repository.BorderLineRepository;
import com.dorvorix.bnf.repository.CautionaryRepository;
import com.dorvorix.bnf.repository.DentalPractitionersRepository;
import com.dorvorix.bnf.repository.DrugRepository;
import com.dorvorix.bnf.repository.DrugRepository2;
import com.dorvorix.bnf.repository.GeneralInfoRepository;
import com.dorvorix.bnf.repository.GuidanceRepository;
import com.dorvorix.bnf.repository.IntroductionRepository;
import com.dorvorix.bnf.repository.InteractionRepository;
import com.dorvorix.bnf.repository.MedicalDeviceRepository;
import com.dorvorix.bnf.repository.NursePractitionersRepository;
import com.dorvorix.bnf.repository.ReferenceRepository;
import com.dorvorix.bnf.repository.SummaryRepository;
import com.dorvorix.bnf.repository.WoundCareRepository;
import com.dorvorix.bnf.utilities.AppPreferences;

import javax.inject.Inject;

/**
 * Registered factories are consulted in the order they were added. When every one returns null,
 * WorkManager falls back to creating the worker reflectively, which needs a constructor taking
 * only a Context and WorkerParameters.
 */
public class AppWorkerFactory extends DelegatingWorkerFactory {

    /**
     * Every parameter has a distinct type, so passing them on to DatabaseUpdateWorkerFactory in
     * the wrong order fails to compile instead of mixing repositories up.
     */
    @Inject
    public AppWorkerFactory(
          AppPreferences bnfCache,
          DrugRepository2 drugRepository,
          DrugRepository constituentsRepository,
          WoundCareRepository woundCareRepository,
          SummaryRepository summaryRepository,
          IntroductionRepository interactionRepository,
          GuidanceRepository guidanceRepository,
          DentalPractitionersRepository dentalPractitionersRepository,
          NursePractitionersRepository nursePractitionersRepository,
          BorderLineRepository borderLineRepository,
          MedicalDeviceRepository medicalDeviceRepository,
          AboutRepository aboutRecordRepository,
          ReferenceRepository malariaRepository,
          InteractionRepository interactantRepository,
          GeneralInfoRepository generalInformationRepository,
          CautionaryRepository cautionaryAndAdvisoryRepository
    ) {
        super();

        // Each argument goes to m_2.f with its own parameter name as the string, so keep the two
        // in step when renaming.
        m_2.f(bnfCache, "bnfCache");
        m_2.f(drugRepository, "drugRepository");
        m_2.f(constituentsRepository, "constituentsRepository");
        m_2.f(woundCareRepository, "woundCareRepository");
        m_2.f(summaryRepository, "summaryRepository");
        m_2.f(interactionRepository, "interactionRepository");
        m_2.f(guidanceRepository, "guidanceRepository");
        m_2.f(dentalPractitionersRepository, "dentalPractitionersRepository");
        m_2.f(nursePractitionersRepository, "nursePractitionersRepository");
        m_2.f(borderLineRepository, "borderLineRepository");
        m_2.f(medicalDeviceRepository, "medicalDeviceRepository");
        m_2.f(aboutRecordRepository, "aboutRecordRepository");
        m_2.f(malariaRepository, "malariaRepository");
        m_2.f(interactantRepository, "interactantRepository");
        m_2.f(generalInformationRepository, "generalInformationRepository");
        m_2.f(cautionaryAndAdvisoryRepository, "cautionaryAndAdvisoryRepository");


        // These same repository instances reach this factory and, through it, every
        // DatabaseUpdateWorker it creates.
        addFactory(
            new DatabaseUpdateWorkerFactory(
                bnfCache,
                drugRepository,
                constituentsRepository,
                woundCareRepository,
                summaryRepository,
                interactionRepository,
                guidanceRepository,
                dentalPractitionersRepository,
                nursePractitionersRepository,
                borderLineRepository,
                medicalDeviceRepository,
                aboutRecordRepository,
                malariaRepository,
                interactantRepository,
                generalInformationRepository,
                cautionaryAndAdvisoryRepository
            )
        );
    }
}
