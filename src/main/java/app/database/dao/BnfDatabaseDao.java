/*
 * Writes reference data into Room in bulk, one entity type per table. The constructor builds an
 * EntityInsertionAdapter for each table. Each adapter's bind method maps entity fields onto
 * numbered placeholders, and nested lists are turned into text by the converter instances held in
 * fields. Every public insert follows the same order: assert that no suspending transaction is
 * active, begin a transaction, run one adapter, mark success, and end the transaction in finally.
 * The list methods take raw Lists, so each element must be the entity type of the adapter that
 * method uses; any other element fails with a ClassCastException inside bind and the whole call
 * rolls back.
 */
package app.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvorix.bnf.dependencies.modules.database.tables.AboutRecordTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.AboutTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.BorderLineTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.CautionaryAndAdvisoryTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.ConstituentTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.ContentDateTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.DentalPractitionersTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.DrugTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.GeneralInfoTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.GuidanceTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.InteractantsTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.InteractionIntroduction;
import com.dorvorix.bnf.dependencies.modules.database.tables.InteractionTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.MalariaTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.MedicalDeviceTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.MessagesListConverter;
import com.dorvorix.bnf.dependencies.modules.database.tables.NursePractitionersTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.SummaryTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.WoundCare;
import com.dorvorix.bnf.repository.typeconverters.BorderLineTableConverter;
import com.dorvorix.bnf.repository.typeconverters.ContentConverter;
import com.dorvorix.bnf.repository.typeconverters.InformationConverter;
import com.dorvorix.bnf.repository.typeconverters.PotConverter;
import com.dorvorix.bnf.repository.typeconverters.RegimensConverter;
import com.dorvorix.bnf.repository.typeconverters.StringListConverter;
import com.dorvorix.bnf.repository.typeconverters.WoundCareConverter;

import java.util.Collections;
import java.util.List;

/**
 * One batch writer per table. Every statement is INSERT OR REPLACE, so a row whose key matches an
 * existing row replaces that row instead of failing on the constraint. Each public insert runs in
 * its own transaction, so a whole list is stored or none of it is.
 */
public final class BnfDatabaseDao implements BulkInsertDao {
  /**
   * All adapters and all transactions below use this one database, so a transaction begun here
   * covers every statement the adapter runs inside it.
   */
  private final RoomDatabase __db;

  /**
   * Each adapter compiles its statement on first use and reuses it for every row while it is free,
   * which is why the adapters are kept as fields rather than built per call. This one serves
   * insertDrugs.
   */
  private final EntityInsertionAdapter<DrugTable> __insertionAdapterOfDrugTable;

  /**
   * Serves insertWoundCare; it writes two serialized columns, content and children.
   */
  private final EntityInsertionAdapter<WoundCare> __insertionAdapterOfWoundCare;

  /**
   * Serves insertSummaries.
   */
  private final EntityInsertionAdapter<SummaryTable> __insertionAdapterOfSummaryTable;

  /**
   * Serves insertIntroductions, which writes interaction_table rows.
   */
  private final EntityInsertionAdapter<InteractionTable> __insertionAdapterOfInteractionTable;

  /**
   * Serves insertInteractionIntroduction, one row at a time.
   */
  private final EntityInsertionAdapter<InteractionIntroduction> __insertionAdapterOfInteractionIntroduction;

  /**
   * Serves insertGuidances, which writes guidance_table.
   */
  private final EntityInsertionAdapter<GuidanceTable> __insertionAdapterOfGuidanceTable;

  /**
   * Serves insertDental, one row at a time.
   */
  private final EntityInsertionAdapter<DentalPractitionersTable> __insertionAdapterOfDentalPractitionersTable;

  /**
   * Serves insertNurse, one row at a time.
   */
  private final EntityInsertionAdapter<NursePractitionersTable> __insertionAdapterOfNursePractitionersTable;

  /**
   * Serves insertBorderLines.
   */
  private final EntityInsertionAdapter<BorderLineTable> __insertionAdapterOfBorderLineTable;

  /**
   * Serves insertMedicalDevices.
   */
  private final EntityInsertionAdapter<MedicalDeviceTable> __insertionAdapterOfMedicalDeviceTable;

  /**
   * Serves insertGuidance, which writes about_record_table rows, the same rows AboutDaoImpl reads
   * back.
   */
  private final EntityInsertionAdapter<AboutRecordTable> __insertionAdapterOfAboutRecordTable;

  /**
   * Serves insertAbout, which writes only the about title.
   */
  private final EntityInsertionAdapter<AboutTable> __insertionAdapterOfAboutTable;

  /**
   * Serves insertMalaria.
   */
  private final EntityInsertionAdapter<MalariaTable> __insertionAdapterOfMalariaTable;

  /**
   * Serves insertContentDate.
   */
  private final EntityInsertionAdapter<ContentDateTable> __insertionAdapterOfContentDateTable;

  /**
   * Serves insertInteractions, which writes interactants_table rows.
   */
  private final EntityInsertionAdapter<InteractantsTable> __insertionAdapterOfInteractantsTable;

  /**
   * Serves insertGeneralInfo.
   */
  private final EntityInsertionAdapter<GeneralInfoTable> __insertionAdapterOfGeneralInfoTable;

  /**
   * Serves insertCautionary, one row at a time.
   */
  private final EntityInsertionAdapter<CautionaryAndAdvisoryTable> __insertionAdapterOfCautionaryAndAdvisoryTable;

  /**
   * Serves insertConstituents.
   */
  private final EntityInsertionAdapter<ConstituentTable> __insertionAdapterOfConstituentTable;

  /**
   * Each converter is created once for this DAO and shared by every adapter that needs it. The
   * content converter serves nine tables and the pot converter serves two, so these converters
   * must not hold per-row state.
   */
  private final PotConverter __potConverter = new PotConverter();

  /**
   * Used only for the synonyms column of drug_table.
   */
  private final StringListConverter __stringListConverter = new StringListConverter();

  private final ContentConverter __contentConverter = new ContentConverter();

  /**
   * Used only for the wound_children column.
   */
  private final WoundCareConverter __woundCareConverter = new WoundCareConverter();

  /**
   * Used only for the border_line_children column.
   */
  private final BorderLineTableConverter __borderLineTableConverter = new BorderLineTableConverter();

  /**
   * Used only for the regimens column of malaria_table.
   */
  private final RegimensConverter __regimensConverter = new RegimensConverter();

  /**
   * Used only for the general_info_information column.
   */
  private final InformationConverter __informationConverter = new InformationConverter();

  /**
   * The adapters are built once here and reused for every insert. Each adapter pairs an SQL text
   * with a bind method whose placeholder indexes must follow that text's column order.
   */
  public BnfDatabaseDao(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // drug_table carries two serialized columns, the pot content and the synonym list. For
    // example, if drug_id is the table's key, inserting two DrugTable rows with the same drug_id
    // in one list leaves a single row holding the second one's values.
    this.__insertionAdapterOfDrugTable = new EntityInsertionAdapter<DrugTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholders are numbered from 1 in the order of the column list. Adding, removing or
        // reordering a column means renumbering every bind call in bind() to match.
        return "INSERT OR REPLACE INTO `drug_table` (`drug_id`,`drug_title`,`drug_bnf_pot`,`synonyms`,`review_date`,`constituents_message`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final DrugTable value) {
        // bindString does not take null, so each nullable field is checked first and written as
        // SQL NULL when absent.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        // The pot value is stored as the converter's string form. A null result from the converter
        // becomes SQL NULL rather than an empty string.
        final String _tmp = __potConverter.fromList(value.getPotContent());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        // The synonym list is flattened to one string column. Whatever the converter returns for
        // an empty or null list is what gets stored.
        final String _tmp_1 = __stringListConverter.fromList(value.getSynonyms());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        if (value.getReviewDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getReviewDate());
        }
        if (value.getConstituentsMessage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getConstituentsMessage());
        }
      }
    };
    this.__insertionAdapterOfWoundCare = new EntityInsertionAdapter<WoundCare>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Four placeholders: id, title, then the serialized content and children, in the order
        // bind() fills them.
        return "INSERT OR REPLACE INTO `wound_care_table` (`wound_id`,`wound_title`,`wound_content`,`wound_children`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final WoundCare value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        // The nested content and child entries are each serialized to a single text column.
        // Readers must use the matching converters to get the objects back.
        final String _tmp = __contentConverter.fromList(value.getContent());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        // The children do not become separate rows of wound_care_table; they exist only inside
        // this one column of their parent.
        final String _tmp_1 = __woundCareConverter.fromList(value.getChildren());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
      }
    };
    this.__insertionAdapterOfSummaryTable = new EntityInsertionAdapter<SummaryTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // domain_of_effect is a plain string column, bound last after the serialized content.
        return "INSERT OR REPLACE INTO `summary_table` (`summary_id`,`summary_title`,`summary_content`,`domain_of_effect`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final SummaryTable value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        // Summary content goes through the same content converter as eight other tables, so all of
        // them store this column in one text form.
        final String _tmp = __contentConverter.fromList(value.getContent());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getDomainOfEffect() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDomainOfEffect());
        }
      }
    };
    this.__insertionAdapterOfInteractionTable = new EntityInsertionAdapter<InteractionTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so 0 means "no id yet". Any other id is kept as
        // given. For example, id 0 is inserted as a row without an id, and id 42 replaces an
        // existing row 42.
        return "INSERT OR REPLACE INTO `interaction_table` (`id`,`drug_id_one`,`drug_id_two`,`messages`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final InteractionTable value) {
        // The id is a primitive long bound directly, so it is never null. The 0 case is handled by
        // nullif in the SQL above.
        stmt.bindLong(1, value.getId());
        // The drug ids are strings even though the row id is a long; a null drug id is written as
        // NULL rather than rejected.
        if (value.getDrug1Id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDrug1Id());
        }
        if (value.getDrug2Id() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDrug2Id());
        }
        // This converter is called statically rather than through a shared field instance.
        final String _tmp = MessagesListConverter.toJson(value.getMessages());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
      }
    };
    this.__insertionAdapterOfInteractionIntroduction = new EntityInsertionAdapter<InteractionIntroduction>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The id here is a string bound as given, so unlike interaction_table there is no nullif
        // step, and a null id is written as SQL NULL.
        return "INSERT OR REPLACE INTO `interaction_introduction_table` (`id`,`title`,`interaction_content`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          final InteractionIntroduction value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        final String _tmp = __contentConverter.fromList(value.getContent());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    this.__insertionAdapterOfGuidanceTable = new EntityInsertionAdapter<GuidanceTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Guidance, dental, nurse, cautionary and about-record rows share this shape: a string id,
        // a title and one content column written by the shared content converter.
        return "INSERT OR REPLACE INTO `guidance_table` (`guidance_id`,`guidance_title`,`guidance_content`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final GuidanceTable value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        final String _tmp = __contentConverter.fromList(value.getContent());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    this.__insertionAdapterOfDentalPractitionersTable = new EntityInsertionAdapter<DentalPractitionersTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `dental_table` (`dental_id`,`dental_title`,`dental_content`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          final DentalPractitionersTable value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        final String _tmp = __contentConverter.fromList(value.getContent());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    this.__insertionAdapterOfNursePractitionersTable = new EntityInsertionAdapter<NursePractitionersTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `nurse_table` (`nurse_id`,`nurse_title`,`nurse_content`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          final NursePractitionersTable value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        final String _tmp = __contentConverter.fromList(value.getContent());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    this.__insertionAdapterOfBorderLineTable = new EntityInsertionAdapter<BorderLineTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same four-column shape as wound care, with its own converter for the children column.
        return "INSERT OR REPLACE INTO `border_line_table` (`border_line_id`,`border_line_title`,`border_line_content`,`border_line_children`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final BorderLineTable value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        final String _tmp = __contentConverter.fromList(value.getContent());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        // The border-line children are stored as one serialized string next to the parent's own
        // content.
        final String _tmp_1 = __borderLineTableConverter.fromList(value.getChildren());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
      }
    };
    this.__insertionAdapterOfMedicalDeviceTable = new EntityInsertionAdapter<MedicalDeviceTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Medical devices store only a pot column beside id and title. They use the same pot
        // converter as drug_table, so both tables hold pot text in one format.
        return "INSERT OR REPLACE INTO `medical_device_table` (`medical_device_id`,`medical_device_title`,`medical_device_pot`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          final MedicalDeviceTable value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        final String _tmp = __potConverter.fromList(value.getPotContent());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    this.__insertionAdapterOfAboutRecordTable = new EntityInsertionAdapter<AboutRecordTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // AboutDaoImpl reads these rows back and decodes about_content with
        // ContentConverter.toList, so this column must stay in the form that method parses.
        return "INSERT OR REPLACE INTO `about_record_table` (`about_id`,`about_title`,`about_content`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          final AboutRecordTable value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        final String _tmp = __contentConverter.fromList(value.getContent());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    this.__insertionAdapterOfAboutTable = new EntityInsertionAdapter<AboutTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only one column is written and no key is bound. Whether a second insert replaces the
        // first or adds a row depends on the table's own constraints.
        return "INSERT OR REPLACE INTO `about_table` (`about_data_title`) VALUES (?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final AboutTable value) {
        if (value.getTitle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTitle());
        }
      }
    };
    this.__insertionAdapterOfMalariaTable = new EntityInsertionAdapter<MalariaTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same rule as the interaction table: an id of 0 is sent as NULL, and any other id may
        // replace an existing row.
        return "INSERT OR REPLACE INTO `malaria_table` (`id`,`title`,`country`,`regimens`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final MalariaTable value) {
        // getId() is bound as a long, so a MalariaTable that already carries a nonzero stored id
        // goes through OR REPLACE with that id, while one with 0 is sent as NULL.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCountry());
        }
        // The regimens are flattened into one text column. A null result is stored as NULL.
        final String _tmp = __regimensConverter.fromList(value.getRegimensList());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
      }
    };
    this.__insertionAdapterOfContentDateTable = new EntityInsertionAdapter<ContentDateTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Like about_table, this writes a single value with no key bound here.
        return "INSERT OR REPLACE INTO `content_date` (`date`) VALUES (?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final ContentDateTable value) {
        if (value.getDate() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDate());
        }
      }
    };
    this.__insertionAdapterOfInteractantsTable = new EntityInsertionAdapter<InteractantsTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // primaryId of 0 becomes NULL through nullif. interactants_id is a separate string column
        // and is not the key written by this slot.
        return "INSERT OR REPLACE INTO `interactants_table` (`primaryId`,`interactants_id`,`interactants_title`,`parent_interactant`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          final InteractantsTable value) {
        // Slots run primaryId, interactants id, title, parent id; getParentDrugId fills the
        // parent_interactant column.
        stmt.bindLong(1, value.getPrimaryId());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getParentDrugId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getParentDrugId());
        }
      }
    };
    this.__insertionAdapterOfGeneralInfoTable = new EntityInsertionAdapter<GeneralInfoTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `general_info_table` (`general_info_drugId`,`general_info_title`,`general_info_information`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final GeneralInfoTable value) {
        // general_info_drugId comes straight from getDrugId; the table has no separate id column
        // in this statement.
        if (value.getDrugId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDrugId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        // The information object is serialized to text. The drug id in column 1 is bound as given,
        // with no conversion.
        final String _tmp = __informationConverter.fromList(value.getInformation());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    this.__insertionAdapterOfCautionaryAndAdvisoryTable = new EntityInsertionAdapter<CautionaryAndAdvisoryTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `cautionary_and_advisory_table` (`cautionary_id`,`cautionary_title`,`cautionary_content`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          final CautionaryAndAdvisoryTable value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        final String _tmp = __contentConverter.fromList(value.getContent());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
      }
    };
    this.__insertionAdapterOfConstituentTable = new EntityInsertionAdapter<ConstituentTable>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // primaryId of 0 becomes NULL. The string id and drug_id are ordinary columns bound after
        // it.
        return "INSERT OR REPLACE INTO `constituent_table` (`primaryId`,`id`,`title`,`drug_id`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final ConstituentTable value) {
        // The long primaryId goes first to match the nullif slot; the string id, title and drug id
        // follow in that order.
        stmt.bindLong(1, value.getPrimaryId());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getDrugId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDrugId());
        }
      }
    };
  }

  @Override
  public void insertDrugs(final List list) {
    // This fails at once when called inside a suspending transaction, where starting this blocking
    // transaction on the same database could deadlock.
    __db.assertNotSuspendingTransaction();
    // Wrapping the batch makes the list all-or-nothing. It also avoids a separate commit for each
    // row.
    __db.beginTransaction();
    try {
      // An empty list runs no statement and just commits an empty transaction.
      __insertionAdapterOfDrugTable.insert(list);
      // This is reached only if every row was bound and executed without throwing. Otherwise the
      // transaction is left unmarked.
      __db.setTransactionSuccessful();
    } finally {
      // This is in finally so the transaction always closes. It commits if it was marked
      // successful, otherwise it rolls back every row of this call.
      __db.endTransaction();
    }
  }

  /**
   * Elements must be ConstituentTable. For example, with a list of three where only the third is
   * something else, two rows are written and then bind throws a ClassCastException; the
   * transaction is never marked successful, so both rows roll back.
   */
  @Override
  public void insertConstituents(final List list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfConstituentTable.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes about_record_table rows through the about-record adapter, so every element must be an
   * AboutRecordTable.
   */
  @Override
  public void insertGuidance(final List aboutRecordTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAboutRecordTable.insert(aboutRecordTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Elements go to malaria_table and must be MalariaTable.
   */
  @Override
  public void insertMalaria(final List summaryTables) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMalariaTable.insert(summaryTables);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes interactants_table rows, so every element must be an InteractantsTable;
   * interaction_table is filled by insertIntroductions instead.
   */
  @Override
  public void insertInteractions(final List interactionTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfInteractantsTable.insert(interactionTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Each border-line row carries its children inline, so one element can hold a whole nested
   * group.
   */
  @Override
  public void insertBorderLines(final List borderLineTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBorderLineTable.insert(borderLineTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Single-entity inserts follow the same pattern. One row gets its own transaction and is rolled
   * back if binding or execution throws.
   */
  @Override
  public void insertNurse(final NursePractitionersTable nursePractitionersTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNursePractitionersTable.insert(nursePractitionersTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * One row per call, in its own transaction. A null argument throws NullPointerException inside
   * bind before the statement executes, and the transaction then rolls back with nothing written.
   */
  @Override
  public void insertCautionary(final CautionaryAndAdvisoryTable cautionaryAndAdvisoryTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCautionaryAndAdvisoryTable.insert(cautionaryAndAdvisoryTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes guidance_table rows of type GuidanceTable, which are kept apart from the about records
   * that insertGuidance writes.
   */
  @Override
  public void insertGuidances(final List guidanceTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGuidanceTable.insert(guidanceTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Only the title is written, as about_data_title. AboutDaoImpl reads this table with LIMIT 1, so
   * even if repeated calls add rows, the reader still gets a single AboutTable.
   */
  @Override
  public void insertAbout(final AboutTable date) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAboutTable.insert(date);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rows go to summary_table, with domain_of_effect stored exactly as given.
   */
  @Override
  public void insertSummaries(final List summaryTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSummaryTable.insert(summaryTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Elements must be WoundCare; they go to wound_care_table with their children serialized inline.
   */
  @Override
  public void insertWoundCare(final List interactantsTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWoundCare.insert(interactantsTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * This uses the same transaction pattern as the other inserts. Repeated calls add or replace
   * according to content_date's constraints, not anything in this method.
   */
  @Override
  public void insertContentDate(final ContentDateTable contentDateTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // AboutDaoImpl reads this table ordered by date descending, so after any number of calls it
      // reports the greatest stored date.
      __insertionAdapterOfContentDateTable.insert(contentDateTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Like insertNurse, this writes one row under its own transaction, so a failure leaves any
   * earlier dental rows untouched.
   */
  @Override
  public void insertDental(final DentalPractitionersTable dentalPractitionersTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDentalPractitionersTable.insert(dentalPractitionersTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes interaction_table rows, so every element must be an InteractionTable; each row's
   * messages are stored through MessagesListConverter.toJson.
   */
  @Override
  public void insertIntroductions(final List interactionTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfInteractionTable.insert(interactionTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * One interaction introduction row per call; its content goes through the shared content
   * converter.
   */
  @Override
  public void insertInteractionIntroduction(
      final InteractionIntroduction interactionIntroductionTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfInteractionIntroduction.insert(interactionIntroductionTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Elements must be MedicalDeviceTable; each row's pot column uses the converter shared with
   * drug_table.
   */
  @Override
  public void insertMedicalDevices(final List medicalDeviceTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMedicalDeviceTable.insert(medicalDeviceTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Elements must be GeneralInfoTable; each information object is serialized by
   * InformationConverter before binding.
   */
  @Override
  public void insertGeneralInfo(final List generalInfoTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGeneralInfoTable.insert(generalInfoTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * No converter has to be supplied from outside. Every converter this DAO uses is created in its
   * fields or called statically.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // This returns a shared immutable empty list, so callers must not add to it.
    return Collections.emptyList();
  }
}
