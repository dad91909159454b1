/*
 * Builds DatabaseUpdateWorker instances for WorkManager and hands each one the same preferences
 * object and fifteen repositories it was given at construction. createWorker checks its arguments
 * and compares the requested class name with DatabaseUpdateWorker's fully qualified name. Only on
 * an exact match does it construct a new worker; every other name yields null. A null result tells
 * WorkManager, or a DelegatingWorkerFactory holding this factory, that the worker must be created
 * some other way.
 */
package workers;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import com.dorvorix.bnf.dependencies.modules.workers.DatabaseUpdateWorker;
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

public final class DatabaseUpdateWorkerFactory extends WorkerFactory {

    /**
     * These fields are final and set once in the constructor. The factory only holds them to pass
     * into each worker it creates, so all workers share these instances.
     */
    private final AppPreferences bnfCache;
    private final DrugRepository2 drugRepository;
    private final DrugRepository constituentsRepository;
    private final WoundCareRepository woundCareRepository;
    private final SummaryRepository summaryRepository;
    private final IntroductionRepository interactionRepository;
    private final GuidanceRepository guidanceRepository;
    private final DentalPractitionersRepository dentalPractitionersRepository;
    private final NursePractitionersRepository nursePractitionersRepository;
    private final BorderLineRepository borderLineRepository;
    private final MedicalDeviceRepository medicalDeviceRepository;
    private final AboutRepository aboutRecordRepository;
    private final ReferenceRepository malariaRepository;
    private final InteractionRepository interactantRepository;
    private final GeneralInfoRepository generalInformationRepository;
    private final CautionaryRepository cautionaryAndAdvisoryRepository;

    /**
     * Every argument is null-checked before any field is assigned, so a null dependency throws
     * with its parameter name and no partly filled factory is ever returned. createWorker forwards
     * the stored values in this same parameter order, so reordering here means reordering the call
     * there as well.
     */
    public DatabaseUpdateWorkerFactory(AppPreferences bnfCache,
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
                                       CautionaryRepository cautionaryAndAdvisoryRepository) {

        super();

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




        this.bnfCache = bnfCache;
        this.drugRepository = drugRepository;
        this.constituentsRepository = constituentsRepository;
        this.woundCareRepository = woundCareRepository;
        this.summaryRepository = summaryRepository;
        this.interactionRepository = interactionRepository;
        this.guidanceRepository = guidanceRepository;
        this.dentalPractitionersRepository = dentalPractitionersRepository;
        this.nursePractitionersRepository = nursePractitionersRepository;
        this.borderLineRepository = borderLineRepository;
        this.medicalDeviceRepository = medicalDeviceRepository;
        this.aboutRecordRepository = aboutRecordRepository;
        this.malariaRepository = malariaRepository;
        this.interactantRepository = interactantRepository;
        this.generalInformationRepository = generalInformationRepository;
        this.cautionaryAndAdvisoryRepository = cautionaryAndAdvisoryRepository;

    }

    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        // Null checks come first, so a null argument from the caller fails here rather than inside
        // the worker constructor.
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intrinsics.checkNotNullParameter(workerClassName, "workerClassName");
        Intrinsics.checkNotNullParameter(workerParameters, "workerParameters");
        // Starts as null so that any class name failing the match below is returned as null, not
        // as an exception.
        ListenableWorker worker = null;

        // The match uses the exact fully qualified name from getName(), for example
        // com.dorvorix.bnf.dependencies.modules.workers.DatabaseUpdateWorker. A subclass, a short
        // name, or a name that differs after the worker class is moved or renamed all fall
        // through. WorkManager stores the worker class name with enqueued work, so work saved
        // under an earlier name would no longer match here.
        if (Intrinsics.areEqual(workerClassName, DatabaseUpdateWorker.class.getName())) {
            // Each call builds a fresh worker. appContext and workerParameters come from
            // WorkManager for each request, while the remaining sixteen arguments are the shared
            // fields in constructor order.
            worker = new DatabaseUpdateWorker(
                appContext,
                workerParameters,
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

            );
        }

        // A null return is the WorkerFactory signal that this factory cannot build the requested
        // class, letting the caller try another factory or the default reflective creation.
        return worker;
    }
}
