/*
 * Makes WorkManager build database update workers with injected dependencies by registering one
 * DatabaseUpdateWorkerFactory on a DelegatingWorkerFactory. The injection framework supplies an
 * AppPreferences and fifteen repositories to the constructor, which checks each for null and
 * passes them all straight to the delegate. The class keeps no fields of its own. When a worker is
 * created, DelegatingWorkerFactory asks its added factories in turn and uses the first worker that
 * is not null.
 */
package workers;

import kotlin.jvm.internal.Intrinsics;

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

public class AppWorkerFactory extends DelegatingWorkerFactory {

    /**
     * Arguments are forwarded by position, so this list must keep the same types in the same order
     * as the DatabaseUpdateWorkerFactory constructor. Several names differ from their types, such
     * as IntroductionRepository arriving as interactionRepository and ReferenceRepository as
     * malariaRepository, so match by type when editing.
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
        // The delegating factory starts with an empty factory list; its only entry comes from the
        // addFactory call at the end of this constructor.
        super();

        // Each argument is null-checked with its own parameter name as the string, so keep the two
        // in step when renaming.
        Intrinsics.checkNotNullParameter(bnfCache, "bnfCache");
        Intrinsics.checkNotNullParameter(drugRepository, "drugRepository");
        Intrinsics.checkNotNullParameter(constituentsRepository, "constituentsRepository");
        Intrinsics.checkNotNullParameter(woundCareRepository, "woundCareRepository");
        Intrinsics.checkNotNullParameter(summaryRepository, "summaryRepository");
        Intrinsics.checkNotNullParameter(interactionRepository, "interactionRepository");
        Intrinsics.checkNotNullParameter(guidanceRepository, "guidanceRepository");
        Intrinsics.checkNotNullParameter(dentalPractitionersRepository, "dentalPractitionersRepository");
        Intrinsics.checkNotNullParameter(nursePractitionersRepository, "nursePractitionersRepository");
        Intrinsics.checkNotNullParameter(borderLineRepository, "borderLineRepository");
        Intrinsics.checkNotNullParameter(medicalDeviceRepository, "medicalDeviceRepository");
        Intrinsics.checkNotNullParameter(aboutRecordRepository, "aboutRecordRepository");
        Intrinsics.checkNotNullParameter(malariaRepository, "malariaRepository");
        Intrinsics.checkNotNullParameter(interactantRepository, "interactantRepository");
        Intrinsics.checkNotNullParameter(generalInformationRepository, "generalInformationRepository");
        Intrinsics.checkNotNullParameter(cautionaryAndAdvisoryRepository, "cautionaryAndAdvisoryRepository");


        // With this delegate as the only entry, a worker class name it does not recognise gets
        // null back from every factory. The delegating factory then returns null, and WorkManager
        // falls back to its default reflective creation for that worker. Adding further factories
        // here extends the chain, and earlier ones win when two can build the same class.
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
