/*
 * Writes content entities into a Room database, one table per entity type. The constructor builds
 * one EntityInsertionAdapter per table. Each adapter pairs an INSERT OR REPLACE statement with a
 * bind method that maps entity getters to placeholder indices, and turns list-valued fields into
 * single strings through the converter fields. Each public insert method wraps exactly one adapter
 * call in a database transaction. Under OR REPLACE, a row that collides with an existing row on a
 * primary key or unique constraint replaces that row instead of raising a constraint error.
 */
package app.database.dao;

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

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

/**
 * Every field is final and set once, in the constructor or a field initializer. One instance can
 * therefore serve any number of insert calls without carrying state from one call to the next.
 */
public final class BnfInsertDao implements ContentInsertDao {
    /**
     * Source of the transaction calls in every insert method. The same database is handed to each
     * adapter when it is built.
     */
    private final  RoomDatabase database;

    /**
     * Each adapter field writes only to the table named in its own createQuery(). Which public
     * method uses which adapter is fixed in the method bodies below, not by matching names, so
     * check the body before relying on a method name.
     */
    private final  EntityInsertionAdapter<DrugTable> drugInsertionAdapter;

    private final  EntityInsertionAdapter<WoundCare> woundCareInsertionAdapter;

    private final  EntityInsertionAdapter<SummaryTable> summaryInsertionAdapter;

    private final  EntityInsertionAdapter<InteractionTable> interactionInsertionAdapter;

    private final  EntityInsertionAdapter<InteractionIntroduction> interactionIntroductionInsertionAdapter;

    private final  EntityInsertionAdapter<GuidanceTable> guidanceInsertionAdapter;

    private final  EntityInsertionAdapter<DentalPractitionersTable> dentalInsertionAdapter;

    private final  EntityInsertionAdapter<NursePractitionersTable> nurseInsertionAdapter;

    private final  EntityInsertionAdapter<BorderLineTable> borderLineInsertionAdapter;

    private final  EntityInsertionAdapter<MedicalDeviceTable> medicalDeviceInsertionAdapter;

    private final  EntityInsertionAdapter<AboutRecordTable> aboutRecordInsertionAdapter;

    private final  EntityInsertionAdapter<AboutTable> aboutInsertionAdapter;

    private final  EntityInsertionAdapter<MalariaTable> malariaInsertionAdapter;

    private final  EntityInsertionAdapter<ContentDateTable> contentDateInsertionAdapter;

    private final  EntityInsertionAdapter<InteractantsTable> interactantsInsertionAdapter;

    private final  EntityInsertionAdapter<GeneralInfoTable> generalInfoInsertionAdapter;

    private final  EntityInsertionAdapter<CautionaryAndAdvisoryTable> cautionaryInsertionAdapter;

    private final  EntityInsertionAdapter<ConstituentTable> constituentInsertionAdapter;

    /**
     * Used by bind() for two columns, drug_bnf_pot in drug_table and medical_device_pot in
     * medical_device_table. A change to its fromList output changes the stored format of both
     * columns.
     */
    private final  PotConverter stringListConverter = new PotConverter();

    /**
     * Used only for the synonyms column of drug_table.
     */
    private final  StringListConverter dateConverter = new StringListConverter();

    /**
     * Shared by nine adapters, for the content column of wound care, summary, interaction
     * introduction, guidance, dental, nurse, border line, about record and cautionary tables. Any
     * change here affects all of them.
     */
    private final  ContentConverter htmlConverter = new ContentConverter();

    /**
     * Used only for wound_children in wound_care_table.
     */
    private final  WoundCareConverter childrenConverter = new WoundCareConverter();

    /**
     * Used only for border_line_children in border_line_table. The two children columns are
     * serialized by different converters, so changing one converter leaves the other table's
     * format alone.
     */
    private final  BorderLineTableConverter productConverter = new BorderLineTableConverter();

    /**
     * Used only for the regimens column of malaria_table.
     */
    private final  RegimensConverter regimenConverter = new RegimensConverter();

    /**
     * Used only for general_info_information in general_info_table.
     */
    private final  InformationConverter generalInfoConverter = new InformationConverter();

    /**
     * Builds every adapter up front against the given database. Each anonymous adapter supplies
     * its SQL through createQuery() and binds one entity through bind().
     */
    public BnfInsertDao(final RoomDatabase __db) {
        // The adapters receive __db directly rather than this field, so the order of the
        // assignments in this constructor does not matter to them.
        this.database = __db;
        // drug_table has two list-valued fields that go through different converters: pot content
        // through stringListConverter at index 3, and synonyms through dateConverter at index 4.
        // Each list becomes one text column.
        this.drugInsertionAdapter = new EntityInsertionAdapter<DrugTable>(__db) {
            @Override
            public String createQuery() {
                // The column order here fixes the bind indices in bind(): drug_id is 1 and
                // constituents_message is 6. A new column needs a name here, a placeholder, and a
                // bind at the matching index, or values land in the wrong columns.
                return "INSERT OR REPLACE INTO `drug_table` (`drug_id`,`drug_title`,`drug_bnf_pot`,`synonyms`,`review_date`,`constituents_message`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final DrugTable entity) {
                // Every nullable String field follows this pattern. Android's bindString rejects a
                // null value, so a null getter result must be bound explicitly as SQL NULL.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getTitle());
                }
                // A converter may return null, and the check below then stores NULL. What fromList
                // returns for an empty list is up to the converter class, not this adapter.
                final String value = BnfInsertDao.this.stringListConverter.fromList(entity.getPotContent());
                if (value == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value);
                }
                final String value_1 = BnfInsertDao.this.dateConverter.fromList(entity.getSynonyms());
                if (value_1 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value_1);
                }
                if (entity.getReviewDate() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getReviewDate());
                }
                if (entity.getConstituentsMessage() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getConstituentsMessage());
                }
            }
        };
        // wound_care_table collapses two list fields into text: content through htmlConverter at
        // index 3, and children through childrenConverter at index 4.
        this.woundCareInsertionAdapter = new EntityInsertionAdapter<WoundCare>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `wound_care_table` (`wound_id`,`wound_title`,`wound_content`,`wound_children`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final WoundCare entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getTitle());
                }
                final String value = BnfInsertDao.this.htmlConverter.fromList(entity.getContent());
                if (value == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value);
                }
                final String value_1 = BnfInsertDao.this.childrenConverter.fromList(entity.getChildren());
                if (value_1 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value_1);
                }
            }
        };
        // Only the content field is converted here. domain_of_effect is bound as a plain string at
        // index 4.
        this.summaryInsertionAdapter = new EntityInsertionAdapter<SummaryTable>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `summary_table` (`summary_id`,`summary_title`,`summary_content`,`domain_of_effect`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final SummaryTable entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getTitle());
                }
                final String value = BnfInsertDao.this.htmlConverter.fromList(entity.getContent());
                if (value == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value);
                }
                if (entity.getDomainOfEffect() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getDomainOfEffect());
                }
            }
        };
        // Index 1 goes through nullif(?, 0), so an id of 0 is written as NULL. For an INTEGER
        // PRIMARY KEY column, SQLite then assigns the next row id. Any non-zero id is written as
        // given and, if id is that key, OR REPLACE overwrites the row holding it. Example:
        // inserting two entities with id 0 gives two rows; inserting id 7 twice leaves one.
        this.interactionInsertionAdapter = new EntityInsertionAdapter<InteractionTable>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `interaction_table` (`id`,`drug_id_one`,`drug_id_two`,`messages`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final InteractionTable entity) {
                // The id has no null branch and is always bound as a long. The 0-to-NULL mapping
                // happens inside the SQL, not in Java.
                statement.bindLong(1, entity.getId());
                if (entity.getDrug1Id() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getDrug1Id());
                }
                if (entity.getDrug2Id() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getDrug2Id());
                }
                // Messages are serialized by the static MessagesListConverter.toJson, not by one
                // of the instance converter fields.
                final String value = MessagesListConverter.toJson(entity.getMessages());
                if (value == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value);
                }
            }
        };
        // The key is a String bound at index 1 with no nullif wrapping. A null id is therefore
        // stored as NULL as-is, unlike the numeric ids in interaction_table.
        this.interactionIntroductionInsertionAdapter = new EntityInsertionAdapter<InteractionIntroduction>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `interaction_introduction_table` (`id`,`title`,`interaction_content`) VALUES (?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final InteractionIntroduction entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getTitle());
                }
                final String value = BnfInsertDao.this.htmlConverter.fromList(entity.getContent());
                if (value == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value);
                }
            }
        };
        // guidance_table, dental_table, nurse_table, about_record_table and
        // cautionary_and_advisory_table all share this layout: id at 1, title at 2, and
        // htmlConverter content at 3. Keep any change to one of them in step with its SQL column
        // list.
        this.guidanceInsertionAdapter = new EntityInsertionAdapter<GuidanceTable>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `guidance_table` (`guidance_id`,`guidance_title`,`guidance_content`) VALUES (?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final GuidanceTable entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getTitle());
                }
                final String value = BnfInsertDao.this.htmlConverter.fromList(entity.getContent());
                if (value == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value);
                }
            }
        };
        // Same id, title, content layout as guidance_table, written to dental_table. It is reached
        // only through insertDentalPractitioners, with one entity per call.
        this.dentalInsertionAdapter = new EntityInsertionAdapter<DentalPractitionersTable>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `dental_table` (`dental_id`,`dental_title`,`dental_content`) VALUES (?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final DentalPractitionersTable entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getTitle());
                }
                final String value = BnfInsertDao.this.htmlConverter.fromList(entity.getContent());
                if (value == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value);
                }
            }
        };
        // Same three-column layout, written to nurse_table. It is reached only through
        // insertNursePractitioners, with a single entity.
        this.nurseInsertionAdapter = new EntityInsertionAdapter<NursePractitionersTable>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `nurse_table` (`nurse_id`,`nurse_title`,`nurse_content`) VALUES (?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final NursePractitionersTable entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getTitle());
                }
                final String value = BnfInsertDao.this.htmlConverter.fromList(entity.getContent());
                if (value == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value);
                }
            }
        };
        // Mirrors the wound care adapter, but children go through productConverter instead of
        // childrenConverter.
        this.borderLineInsertionAdapter = new EntityInsertionAdapter<BorderLineTable>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `border_line_table` (`border_line_id`,`border_line_title`,`border_line_content`,`border_line_children`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final BorderLineTable entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getTitle());
                }
                final String value = BnfInsertDao.this.htmlConverter.fromList(entity.getContent());
                if (value == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value);
                }
                final String value_1 = BnfInsertDao.this.productConverter.fromList(entity.getChildren());
                if (value_1 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value_1);
                }
            }
        };
        // Shares stringListConverter with the pot column of drug_table, so both pot columns hold
        // text in the same format.
        this.medicalDeviceInsertionAdapter = new EntityInsertionAdapter<MedicalDeviceTable>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `medical_device_table` (`medical_device_id`,`medical_device_title`,`medical_device_pot`) VALUES (?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final MedicalDeviceTable entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getTitle());
                }
                final String value = BnfInsertDao.this.stringListConverter.fromList(entity.getPotContent());
                if (value == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value);
                }
            }
        };
        // about_record_table is filled by insertGuidance, not by insertAbout. insertAbout writes
        // the separate about_table.
        this.aboutRecordInsertionAdapter = new EntityInsertionAdapter<AboutRecordTable>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `about_record_table` (`about_id`,`about_title`,`about_content`) VALUES (?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final AboutRecordTable entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getTitle());
                }
                final String value = BnfInsertDao.this.htmlConverter.fromList(entity.getContent());
                if (value == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value);
                }
            }
        };
        // No key column is bound. Any row key comes from the table definition, and OR REPLACE
        // replaces a row only if about_data_title collides with a unique constraint.
        this.aboutInsertionAdapter = new EntityInsertionAdapter<AboutTable>(__db) {
            @Override
            public String createQuery() {
                // A single placeholder, so bind() binds only index 1.
                return "INSERT OR REPLACE INTO `about_table` (`about_data_title`) VALUES (?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final AboutTable entity) {
                if (entity.getTitle() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getTitle());
                }
            }
        };
        // Uses the same nullif(?, 0) key handling as interaction_table. An id of 0 produces a
        // fresh row, and the regimens list is serialized by regimenConverter into column 4.
        this.malariaInsertionAdapter = new EntityInsertionAdapter<MalariaTable>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `malaria_table` (`id`,`title`,`country`,`regimens`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final MalariaTable entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getTitle());
                }
                if (entity.getCountry() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getCountry());
                }
                final String value = BnfInsertDao.this.regimenConverter.fromList(entity.getRegimensList());
                if (value == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value);
                }
            }
        };
        // Binds one date string per insert. It is called with a single entity from
        // insertContentDate.
        this.contentDateInsertionAdapter = new EntityInsertionAdapter<ContentDateTable>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `content_date` (`date`) VALUES (?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final ContentDateTable entity) {
                if (entity.getDate() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getDate());
                }
            }
        };
        // primaryId is the nullif key, while interactants_id is an ordinary String column. Two
        // inserts with primaryId 0 and the same interactants_id both get a NULL key. Whether they
        // end up as one row or two depends on constraints on the other columns.
        this.interactantsInsertionAdapter = new EntityInsertionAdapter<InteractantsTable>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `interactants_table` (`primaryId`,`interactants_id`,`interactants_title`,`parent_interactant`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final InteractantsTable entity) {
                statement.bindLong(1, entity.getPrimaryId());
                if (entity.getId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getId());
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getTitle());
                }
                if (entity.getParentDrugId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getParentDrugId());
                }
            }
        };
        // Column 1 is filled from getDrugId(), not getId(). The information list is serialized by
        // generalInfoConverter at index 3.
        this.generalInfoInsertionAdapter = new EntityInsertionAdapter<GeneralInfoTable>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `general_info_table` (`general_info_drugId`,`general_info_title`,`general_info_information`) VALUES (?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final GeneralInfoTable entity) {
                if (entity.getDrugId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getDrugId());
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getTitle());
                }
                final String value = BnfInsertDao.this.generalInfoConverter.fromList(entity.getInformation());
                if (value == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value);
                }
            }
        };
        // Same id, title, htmlConverter content layout as guidance_table. It is reached only
        // through insertCautionaryAndAdvisory.
        this.cautionaryInsertionAdapter = new EntityInsertionAdapter<CautionaryAndAdvisoryTable>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `cautionary_and_advisory_table` (`cautionary_id`,`cautionary_title`,`cautionary_content`) VALUES (?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final CautionaryAndAdvisoryTable entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getTitle());
                }
                final String value = BnfInsertDao.this.htmlConverter.fromList(entity.getContent());
                if (value == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value);
                }
            }
        };
        // Same nullif primaryId layout as interactants_table, with drug_id bound from getDrugId().
        // This adapter is reached through insertMonographs.
        this.constituentInsertionAdapter = new EntityInsertionAdapter<ConstituentTable>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `constituent_table` (`primaryId`,`id`,`title`,`drug_id`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final ConstituentTable entity) {
                statement.bindLong(1, entity.getPrimaryId());
                if (entity.getId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getId());
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getTitle());
                }
                if (entity.getDrugId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getDrugId());
                }
            }
        };
    }

    /**
     * Returns the shared immutable empty list from Collections. Adding to it throws
     * UnsupportedOperationException, so callers must copy it before filling it.
     */
    public static List emptyList() {
        return Collections.emptyList();
    }

    /**
     * Call order shared by every insert method: assertNotSuspendingTransaction() and
     * beginTransaction() run before the try, so if either throws, neither
     * setTransactionSuccessful() nor endTransaction() runs. setTransactionSuccessful() is reached
     * only when the adapter call returns normally. endTransaction() runs in finally on both paths.
     */
    @Override
    public void insertDrugs(final List drugs) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Room's insert(Iterable) binds and executes the statement once per element. If any
            // element fails, setTransactionSuccessful is skipped and endTransaction rolls back.
            // Example: with three drugs where the third fails to bind, none of the three rows is
            // kept.
            this.drugInsertionAdapter.insert(drugs);
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insertMonographs(final List drugIndicationsList) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Writes constituent_table rows, each with primaryId, id, title and drug_id. The
            // parameter name does not choose the table; the adapter does.
            this.constituentInsertionAdapter.insert(drugIndicationsList);
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insertGuidances(final List guidance) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Writes guidance_table. This is distinct from insertGuidance, which writes
            // about_record_table.
            this.guidanceInsertionAdapter.insert(guidance);
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insertSummaries(final List summaries) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Writes summary_table. An empty list executes no statement, and the transaction still
            // commits with nothing in it.
            this.summaryInsertionAdapter.insert(summaries);
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insertIntroductions(final List interactionList) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Writes interaction_table rows, each holding a drug_id_one and drug_id_two pair plus
            // serialized messages. interaction_introduction_table is written by
            // insertInteractionIntroduction instead.
            this.interactionInsertionAdapter.insert(interactionList);
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
    }

    /**
     * A single entity is passed to insert(T) rather than a list. The call order around it is the
     * same as in insertDrugs.
     */
    @Override
    public void insertCautionaryAndAdvisory(final CautionaryAndAdvisoryTable cautionaryAndAdvisoryTable) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // A second call with the same cautionary_id replaces the first row only if
            // cautionary_id is a primary key or unique column.
            this.cautionaryInsertionAdapter.insert(cautionaryAndAdvisoryTable);
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insertInteractions(final List interactantsTable) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Writes interactants_table through the interactants adapter, not interaction_table.
            this.interactantsInsertionAdapter.insert(interactantsTable);
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insertGeneralInfo(final List additionalInfo) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Writes general_info_table rows keyed by the drug id column bound from getDrugId().
            this.generalInfoInsertionAdapter.insert(additionalInfo);
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insertGuidance(final List aboutRecordList) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Writes about_record_table through aboutRecordInsertionAdapter, despite sharing a
            // near name with insertGuidances.
            this.aboutRecordInsertionAdapter.insert(aboutRecordList);
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insertInteractionIntroduction(final InteractionIntroduction interactionIntroduction) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Room's insert(T) binds and executes the statement once, so the transaction covers
            // exactly one row.
            this.interactionIntroductionInsertionAdapter.insert(interactionIntroduction);
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insertBorderLines(final List borderLineList) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Writes border_line_table. Each entity's children are serialized by productConverter
            // during bind.
            this.borderLineInsertionAdapter.insert(borderLineList);
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insertNursePractitioners(final NursePractitionersTable nursePractitioners) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Writes one nurse_table row per call, inside its own transaction.
            this.nurseInsertionAdapter.insert(nursePractitioners);
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insertMalaria(final List malariaTableList) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Plain insert returns no row ids. Callers therefore never learn which keys SQLite
            // assigned to entities passed with id 0.
            this.malariaInsertionAdapter.insert(malariaTableList);
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insertMedicalDevices(final List medicalDeviceList) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Writes medical_device_table. The pot content goes through the same converter as
            // drug_table's pot column.
            this.medicalDeviceInsertionAdapter.insert(medicalDeviceList);
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insertContentDate(final ContentDateTable contentDate) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Writes one content_date row per call, inside its own transaction.
            this.contentDateInsertionAdapter.insert(contentDate);
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insertWoundCare(final List woundCareList) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Writes wound_care_table. Content and children are serialized by two different
            // converters during bind.
            this.woundCareInsertionAdapter.insert(woundCareList);
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insertAbout(final AboutTable aboutTable) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Writes the single title column of about_table.
            this.aboutInsertionAdapter.insert(aboutTable);
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insertDentalPractitioners(final DentalPractitionersTable dentalPractitioners) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Writes one dental_table row per call, inside its own transaction.
            this.dentalInsertionAdapter.insert(dentalPractitioners);
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
    }
}
