/*
 * Implements the Room database behind BNFDatabase for a schema of 18 text-centred tables at
 * version 1. createOpenHelper hands SQLite a RoomOpenHelper whose delegate creates, drops and
 * validates every table and forwards lifecycle events to the callbacks held in the base class's
 * mCallbacks. createInvalidationTracker watches the same 18 tables, and clearAllTables empties
 * them in one transaction before checkpointing and vacuuming the file. The table names appear in
 * the CREATE, DROP, validation, tracker and DELETE lists alike, so adding or renaming a table
 * means editing all five together. Each DAO getter builds its implementation on first use, passing
 * this database, and locks on this instance while doing so.
 */
package com.dorvorix.bnf.dependencies.modules.database;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.database.dao.SummaryLiveLookup;
import app.database.dao.AboutDaoImpl;
import app.database.dao.BulkInsertDao;
import app.database.dao.BnfDatabaseDao;
import app.database.dao.BorderLineDao;
import app.database.dao.BorderLineDaoImpl;
import app.database.dao.CautionaryAndAdvisoryDao;
import app.database.dao.CautionaryAndAdvisoryDaoImpl;
import app.database.dao.ConstituentsNameDao;
import app.database.dao.ConstituentsNameDaoImpl;
import app.database.dao.DentalDao;
import app.database.dao.DentalDaoImpl;
import app.database.dao.DrugDao;
import app.database.dao.ClearTablesDao;
import app.database.dao.GeneralInfoDao;
import app.database.dao.GeneralInfoDaoImpl;
import app.database.dao.GuidanceDao;
import app.database.dao.GuidanceDaoImpl;
import app.database.dao.LookupQueries;
import app.database.dao.InteractantsNameDaoImpl;
import app.database.dao.InteractionDao;
import app.database.dao.InteractionDaoImpl;
import app.database.dao.DrugDao2;
import app.database.dao.DrugDaoImpl;
import app.database.dao.MalariaDao;
import app.database.dao.MalariaDaoImpl;
import app.database.dao.MedicalDeviceDao;
import app.database.dao.MedicalDeviceDaoImpl;
import app.database.dao.NurseDao;
import app.database.dao.NurseDaoImpl;
import app.database.dao.SummaryTitleDao;
import app.database.dao.SummaryDaoImpl;
import dao.WoundCareDao;
import app.database.dao.WoundCareDaoImpl;
import app.database.dao.SummaryListSource;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Schema bookkeeping + DAO getters. */
public final class BNFDatabase_Impl extends BNFDatabase {
    /**
     * Each DAO field starts null and is filled once by its getter inside synchronized(this). The
     * fields are volatile so a thread that reads a non-null value outside the lock also sees a
     * fully constructed object. Removing volatile would let the unlocked fast path in a getter
     * return a reference whose construction another thread has not yet published.
     */
    private volatile DrugDao _drugDao;

    private volatile WoundCareDao _woundCareDao;

    private volatile SummaryTitleDao _summaryDao;

    private volatile InteractionDao _interactionDao;

    /**
     * drugDao2 fills this field with a DrugDaoImpl. Its name differs from both its type and that
     * getter, so search by getter rather than by field name.
     */
    private volatile DrugDao2 _interactionIntroductionDao;

    private volatile GuidanceDao _guidanceDao;

    private volatile DentalDao _dentalPractitionersDao;

    private volatile NurseDao _nursePractitionersDao;

    private volatile BorderLineDao _borderLineDao;

    private volatile MedicalDeviceDao _medicalDeviceDao;

    /**
     * Set by bulkInsertDao with a BnfDatabaseDao, so the BulkInsertDao interface is served by that
     * class.
     */
    private volatile BulkInsertDao _aboutRecordDao;

    /**
     * Filled by summaryLiveLookup with an AboutDaoImpl.
     */
    private volatile SummaryLiveLookup _aboutDao;

    private volatile MalariaDao _malariaDao;

    /**
     * Filled by lookupQueries with an InteractantsNameDaoImpl.
     */
    private volatile LookupQueries _interactantsDao;

    private volatile GeneralInfoDao _generalInfoDao;

    private volatile CautionaryAndAdvisoryDao _cautionaryAndAdvisoryDao;

    private volatile ConstituentsNameDao _constituentsDao;

    /**
     * Filled by summaryListSource with its own WoundCareDaoImpl. That object is separate from the
     * one cached in _woundCareDao, so the two getters return different instances of the same
     * class.
     */
    private volatile SummaryListSource _summaryListSource;

    /**
     * Builds the open helper that opens the database file. The delegate below holds all schema
     * knowledge, and the factory taken from the configuration decides which SQLite helper
     * implementation is used. The base class calls this once while it is set up, before any DAO
     * runs a query.
     */
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The delegate is built with schema version 1. After it come the identity hash and the
        // legacy hash, which RoomOpenHelper checks against the value stored in room_master_table
        // when the database opens. The first string here must stay identical to the one written at
        // the end of createAllTables, otherwise an existing database fails the identity check and
        // does not open.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            // Runs when the database is first created, and again after a destructive rebuild that
            // follows dropAllTables. Every statement uses IF NOT EXISTS, so running it against a
            // file that already holds these tables leaves their data untouched.
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `drug_table` (`drug_id` TEXT NOT NULL, `drug_title` TEXT, `drug_bnf_pot` TEXT, `synonyms` TEXT, `review_date` TEXT, `constituents_message` TEXT, PRIMARY KEY(`drug_id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `wound_care_table` (`wound_id` TEXT NOT NULL, `wound_title` TEXT, `wound_content` TEXT, `wound_children` TEXT, PRIMARY KEY(`wound_id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `summary_table` (`summary_id` TEXT NOT NULL, `summary_title` TEXT, `summary_content` TEXT, `domain_of_effect` TEXT, PRIMARY KEY(`summary_id`))");
                // id is an AUTOINCREMENT integer key, so rows can carry the same drug_id_one and
                // drug_id_two pair and SQLite assigns each a new id.
                db.execSQL("CREATE TABLE IF NOT EXISTS `interaction_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `drug_id_one` TEXT, `drug_id_two` TEXT, `messages` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `interaction_introduction_table` (`id` TEXT NOT NULL, `title` TEXT, `interaction_content` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `guidance_table` (`guidance_id` TEXT NOT NULL, `guidance_title` TEXT, `guidance_content` TEXT, PRIMARY KEY(`guidance_id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `dental_table` (`dental_id` TEXT NOT NULL, `dental_title` TEXT, `dental_content` TEXT, PRIMARY KEY(`dental_id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `nurse_table` (`nurse_id` TEXT NOT NULL, `nurse_title` TEXT, `nurse_content` TEXT, PRIMARY KEY(`nurse_id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `border_line_table` (`border_line_id` TEXT NOT NULL, `border_line_title` TEXT, `border_line_content` TEXT, `border_line_children` TEXT, PRIMARY KEY(`border_line_id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `medical_device_table` (`medical_device_id` TEXT NOT NULL, `medical_device_title` TEXT, `medical_device_pot` TEXT, PRIMARY KEY(`medical_device_id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `about_record_table` (`about_id` TEXT NOT NULL, `about_title` TEXT, `about_content` TEXT, PRIMARY KEY(`about_id`))");
                // The table's only column is also its primary key, so inserting an existing title
                // conflicts rather than adding a second row.
                db.execSQL("CREATE TABLE IF NOT EXISTS `about_table` (`about_data_title` TEXT NOT NULL, PRIMARY KEY(`about_data_title`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `malaria_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `country` TEXT, `regimens` TEXT)");
                // The primary key is the date text itself, so each distinct value can be stored
                // once.
                db.execSQL("CREATE TABLE IF NOT EXISTS `content_date` (`date` TEXT NOT NULL, PRIMARY KEY(`date`))");
                // Unlike interactants_id, primaryId is the row key and is assigned by SQLite.
                // interactants_id is NOT NULL but not unique, so the same interactant id can
                // appear in several rows, for example under different parent_interactant values.
                db.execSQL("CREATE TABLE IF NOT EXISTS `interactants_table` (`primaryId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `interactants_id` TEXT NOT NULL, `interactants_title` TEXT, `parent_interactant` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `general_info_table` (`general_info_drugId` TEXT NOT NULL, `general_info_title` TEXT, `general_info_information` TEXT, PRIMARY KEY(`general_info_drugId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `cautionary_and_advisory_table` (`cautionary_id` TEXT NOT NULL, `cautionary_title` TEXT, `cautionary_content` TEXT, PRIMARY KEY(`cautionary_id`))");
                // Keyed by an AUTOINCREMENT primaryId. id and drug_id are nullable plain text with
                // no index, so lookups by drug_id scan the table.
                db.execSQL("CREATE TABLE IF NOT EXISTS `constituent_table` (`primaryId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `title` TEXT, `drug_id` TEXT)");
                // Holds Room's schema identity record, separate from the app's own tables.
                // dropAllTables does not drop it.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE with the fixed id 42 keeps exactly one identity row.
                // Re-running createAllTables overwrites that row instead of adding another.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '009a448c6c0a7c377347a0e30fade96e')");
            }

            // Room calls this when it rebuilds the schema instead of migrating it. It removes the
            // same 18 tables that createAllTables makes, in the same order, and no foreign keys
            // tie them together, so the order does not matter. All data in them is lost.
            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `drug_table`");
                db.execSQL("DROP TABLE IF EXISTS `wound_care_table`");
                db.execSQL("DROP TABLE IF EXISTS `summary_table`");
                db.execSQL("DROP TABLE IF EXISTS `interaction_table`");
                db.execSQL("DROP TABLE IF EXISTS `interaction_introduction_table`");
                db.execSQL("DROP TABLE IF EXISTS `guidance_table`");
                db.execSQL("DROP TABLE IF EXISTS `dental_table`");
                db.execSQL("DROP TABLE IF EXISTS `nurse_table`");
                db.execSQL("DROP TABLE IF EXISTS `border_line_table`");
                db.execSQL("DROP TABLE IF EXISTS `medical_device_table`");
                db.execSQL("DROP TABLE IF EXISTS `about_record_table`");
                db.execSQL("DROP TABLE IF EXISTS `about_table`");
                db.execSQL("DROP TABLE IF EXISTS `malaria_table`");
                db.execSQL("DROP TABLE IF EXISTS `content_date`");
                db.execSQL("DROP TABLE IF EXISTS `interactants_table`");
                db.execSQL("DROP TABLE IF EXISTS `general_info_table`");
                db.execSQL("DROP TABLE IF EXISTS `cautionary_and_advisory_table`");
                db.execSQL("DROP TABLE IF EXISTS `constituent_table`");
                // Registered callbacks hear of the destructive rebuild only after every table is
                // gone. mCallbacks is null when none were added on the builder, hence the guard.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(db);
                    }
                }
            }

            // Runs after the tables exist on a brand-new file. It only forwards the event, in the
            // order the callbacks were registered, so a callback can seed rows into tables that
            // already exist.
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            // Runs on every open, after creation or migration has finished. The database reference
            // is stored and the invalidation tracker is set up on it before user callbacks run, so
            // queries issued from a callback's onOpen already work with change tracking.
            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase is the connection the base class uses later, and
                // internalInitInvalidationTracker needs it to be set first.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            // Runs before any migration step. It removes the FTS sync triggers that DBUtil manages
            // so a migration does not meet stale ones. No table in this schema is FTS.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            // Checks the live schema against the expected one, one table at a time, and returns on
            // the first mismatch. For each table it builds a TableInfo from the expected columns,
            // with empty foreign key and index sets, reads the real one with TableInfo.read and
            // compares the two. RoomOpenHelper calls this after creation or migration, and a false
            // result stops the open with an error that carries the message.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // The map's initial capacity is the column count, 6 here, which matches the
                // columns in the CREATE statement for drug_table.
                final HashMap<String, TableInfo.Column> _columnsDrugTable = new HashMap<String, TableInfo.Column>(6);
                // The Column arguments are name, declared type, notNull, primary key position and
                // default value. drug_id has notNull true and position 1, matching TEXT NOT NULL
                // with PRIMARY KEY(`drug_id`). Every other drug_table column has false and 0,
                // because the CREATE statement gives it neither NOT NULL nor a key. A change to
                // the CREATE text must be mirrored here, or validation fails.
                _columnsDrugTable.put("drug_id", new TableInfo.Column("drug_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDrugTable.put("drug_title", new TableInfo.Column("drug_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDrugTable.put("drug_bnf_pot", new TableInfo.Column("drug_bnf_pot", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDrugTable.put("synonyms", new TableInfo.Column("synonyms", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDrugTable.put("review_date", new TableInfo.Column("review_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDrugTable.put("constituents_message", new TableInfo.Column("constituents_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDrugTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDrugTable = new HashSet<TableInfo.Index>(0);
                // No table in this schema declares foreign keys or indices, so both sets are
                // empty. A table that gains an index in its CREATE statement would no longer match
                // this description.
                final TableInfo _infoDrugTable = new TableInfo("drug_table", _columnsDrugTable, _foreignKeysDrugTable, _indicesDrugTable);
                final TableInfo _existingDrugTable = TableInfo.read(db, "drug_table");
                // TableInfo.read returns a description with no columns when the table is missing,
                // so an absent table also fails this comparison.
                if (!_infoDrugTable.equals(_existingDrugTable)) {
                    // The message names the table, then the entity class in parentheses, then
                    // prints both descriptions. The Expected versus Found text is what to read
                    // when a schema change breaks opening.
                    return new RoomOpenHelper.ValidationResult(false, "drug_table(com.dorvorix.bnf.dependencies.modules.database.tables.DrugTable).\n"
                            + " Expected:\n" + _infoDrugTable + "\n"
                            + " Found:\n" + _existingDrugTable);
                }
                final HashMap<String, TableInfo.Column> _columnsWoundCareTable = new HashMap<String, TableInfo.Column>(4);
                _columnsWoundCareTable.put("wound_id", new TableInfo.Column("wound_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWoundCareTable.put("wound_title", new TableInfo.Column("wound_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWoundCareTable.put("wound_content", new TableInfo.Column("wound_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWoundCareTable.put("wound_children", new TableInfo.Column("wound_children", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysWoundCareTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesWoundCareTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoWoundCareTable = new TableInfo("wound_care_table", _columnsWoundCareTable, _foreignKeysWoundCareTable, _indicesWoundCareTable);
                final TableInfo _existingWoundCareTable = TableInfo.read(db, "wound_care_table");
                if (!_infoWoundCareTable.equals(_existingWoundCareTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "wound_care_table(com.dorvorix.bnf.dependencies.modules.database.tables.WoundCare).\n"
                            + " Expected:\n" + _infoWoundCareTable + "\n"
                            + " Found:\n" + _existingWoundCareTable);
                }
                final HashMap<String, TableInfo.Column> _columnsSummaryTable = new HashMap<String, TableInfo.Column>(4);
                _columnsSummaryTable.put("summary_id", new TableInfo.Column("summary_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSummaryTable.put("summary_title", new TableInfo.Column("summary_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSummaryTable.put("summary_content", new TableInfo.Column("summary_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSummaryTable.put("domain_of_effect", new TableInfo.Column("domain_of_effect", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSummaryTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSummaryTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSummaryTable = new TableInfo("summary_table", _columnsSummaryTable, _foreignKeysSummaryTable, _indicesSummaryTable);
                final TableInfo _existingSummaryTable = TableInfo.read(db, "summary_table");
                if (!_infoSummaryTable.equals(_existingSummaryTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "summary_table(com.dorvorix.bnf.dependencies.modules.database.tables.SummaryTable).\n"
                            + " Expected:\n" + _infoSummaryTable + "\n"
                            + " Found:\n" + _existingSummaryTable);
                }
                // id is INTEGER with notNull true and position 1 because the CREATE statement
                // declares it INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL.
                final HashMap<String, TableInfo.Column> _columnsInteractionTable = new HashMap<String, TableInfo.Column>(4);
                _columnsInteractionTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInteractionTable.put("drug_id_one", new TableInfo.Column("drug_id_one", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInteractionTable.put("drug_id_two", new TableInfo.Column("drug_id_two", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInteractionTable.put("messages", new TableInfo.Column("messages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysInteractionTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesInteractionTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoInteractionTable = new TableInfo("interaction_table", _columnsInteractionTable, _foreignKeysInteractionTable, _indicesInteractionTable);
                final TableInfo _existingInteractionTable = TableInfo.read(db, "interaction_table");
                if (!_infoInteractionTable.equals(_existingInteractionTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "interaction_table(com.dorvorix.bnf.dependencies.modules.database.tables.InteractionTable).\n"
                            + " Expected:\n" + _infoInteractionTable + "\n"
                            + " Found:\n" + _existingInteractionTable);
                }
                // Here id is TEXT, not INTEGER, matching the TEXT NOT NULL key of
                // interaction_introduction_table. The column name alone does not tell the types
                // apart.
                final HashMap<String, TableInfo.Column> _columnsInteractionIntroductionTable = new HashMap<String, TableInfo.Column>(3);
                _columnsInteractionIntroductionTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInteractionIntroductionTable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInteractionIntroductionTable.put("interaction_content", new TableInfo.Column("interaction_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysInteractionIntroductionTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesInteractionIntroductionTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoInteractionIntroductionTable = new TableInfo("interaction_introduction_table", _columnsInteractionIntroductionTable, _foreignKeysInteractionIntroductionTable, _indicesInteractionIntroductionTable);
                final TableInfo _existingInteractionIntroductionTable = TableInfo.read(db, "interaction_introduction_table");
                if (!_infoInteractionIntroductionTable.equals(_existingInteractionIntroductionTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "interaction_introduction_table(com.dorvorix.bnf.dependencies.modules.database.tables.InteractionIntroduction).\n"
                            + " Expected:\n" + _infoInteractionIntroductionTable + "\n"
                            + " Found:\n" + _existingInteractionIntroductionTable);
                }
                final HashMap<String, TableInfo.Column> _columnsGuidanceTable = new HashMap<String, TableInfo.Column>(3);
                _columnsGuidanceTable.put("guidance_id", new TableInfo.Column("guidance_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGuidanceTable.put("guidance_title", new TableInfo.Column("guidance_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGuidanceTable.put("guidance_content", new TableInfo.Column("guidance_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysGuidanceTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesGuidanceTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoGuidanceTable = new TableInfo("guidance_table", _columnsGuidanceTable, _foreignKeysGuidanceTable, _indicesGuidanceTable);
                final TableInfo _existingGuidanceTable = TableInfo.read(db, "guidance_table");
                if (!_infoGuidanceTable.equals(_existingGuidanceTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "guidance_table(com.dorvorix.bnf.dependencies.modules.database.tables.GuidanceTable).\n"
                            + " Expected:\n" + _infoGuidanceTable + "\n"
                            + " Found:\n" + _existingGuidanceTable);
                }
                final HashMap<String, TableInfo.Column> _columnsDentalTable = new HashMap<String, TableInfo.Column>(3);
                _columnsDentalTable.put("dental_id", new TableInfo.Column("dental_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDentalTable.put("dental_title", new TableInfo.Column("dental_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDentalTable.put("dental_content", new TableInfo.Column("dental_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDentalTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDentalTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDentalTable = new TableInfo("dental_table", _columnsDentalTable, _foreignKeysDentalTable, _indicesDentalTable);
                final TableInfo _existingDentalTable = TableInfo.read(db, "dental_table");
                if (!_infoDentalTable.equals(_existingDentalTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "dental_table(com.dorvorix.bnf.dependencies.modules.database.tables.DentalPractitionersTable).\n"
                            + " Expected:\n" + _infoDentalTable + "\n"
                            + " Found:\n" + _existingDentalTable);
                }
                final HashMap<String, TableInfo.Column> _columnsNurseTable = new HashMap<String, TableInfo.Column>(3);
                _columnsNurseTable.put("nurse_id", new TableInfo.Column("nurse_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNurseTable.put("nurse_title", new TableInfo.Column("nurse_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsNurseTable.put("nurse_content", new TableInfo.Column("nurse_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysNurseTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesNurseTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoNurseTable = new TableInfo("nurse_table", _columnsNurseTable, _foreignKeysNurseTable, _indicesNurseTable);
                final TableInfo _existingNurseTable = TableInfo.read(db, "nurse_table");
                if (!_infoNurseTable.equals(_existingNurseTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "nurse_table(com.dorvorix.bnf.dependencies.modules.database.tables.NursePractitionersTable).\n"
                            + " Expected:\n" + _infoNurseTable + "\n"
                            + " Found:\n" + _existingNurseTable);
                }
                final HashMap<String, TableInfo.Column> _columnsBorderLineTable = new HashMap<String, TableInfo.Column>(4);
                _columnsBorderLineTable.put("border_line_id", new TableInfo.Column("border_line_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBorderLineTable.put("border_line_title", new TableInfo.Column("border_line_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBorderLineTable.put("border_line_content", new TableInfo.Column("border_line_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBorderLineTable.put("border_line_children", new TableInfo.Column("border_line_children", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBorderLineTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBorderLineTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBorderLineTable = new TableInfo("border_line_table", _columnsBorderLineTable, _foreignKeysBorderLineTable, _indicesBorderLineTable);
                final TableInfo _existingBorderLineTable = TableInfo.read(db, "border_line_table");
                if (!_infoBorderLineTable.equals(_existingBorderLineTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "border_line_table(com.dorvorix.bnf.dependencies.modules.database.tables.BorderLineTable).\n"
                            + " Expected:\n" + _infoBorderLineTable + "\n"
                            + " Found:\n" + _existingBorderLineTable);
                }
                final HashMap<String, TableInfo.Column> _columnsMedicalDeviceTable = new HashMap<String, TableInfo.Column>(3);
                _columnsMedicalDeviceTable.put("medical_device_id", new TableInfo.Column("medical_device_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMedicalDeviceTable.put("medical_device_title", new TableInfo.Column("medical_device_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMedicalDeviceTable.put("medical_device_pot", new TableInfo.Column("medical_device_pot", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMedicalDeviceTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMedicalDeviceTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMedicalDeviceTable = new TableInfo("medical_device_table", _columnsMedicalDeviceTable, _foreignKeysMedicalDeviceTable, _indicesMedicalDeviceTable);
                final TableInfo _existingMedicalDeviceTable = TableInfo.read(db, "medical_device_table");
                if (!_infoMedicalDeviceTable.equals(_existingMedicalDeviceTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "medical_device_table(com.dorvorix.bnf.dependencies.modules.database.tables.MedicalDeviceTable).\n"
                            + " Expected:\n" + _infoMedicalDeviceTable + "\n"
                            + " Found:\n" + _existingMedicalDeviceTable);
                }
                final HashMap<String, TableInfo.Column> _columnsAboutRecordTable = new HashMap<String, TableInfo.Column>(3);
                _columnsAboutRecordTable.put("about_id", new TableInfo.Column("about_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAboutRecordTable.put("about_title", new TableInfo.Column("about_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAboutRecordTable.put("about_content", new TableInfo.Column("about_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAboutRecordTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAboutRecordTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAboutRecordTable = new TableInfo("about_record_table", _columnsAboutRecordTable, _foreignKeysAboutRecordTable, _indicesAboutRecordTable);
                final TableInfo _existingAboutRecordTable = TableInfo.read(db, "about_record_table");
                if (!_infoAboutRecordTable.equals(_existingAboutRecordTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "about_record_table(com.dorvorix.bnf.dependencies.modules.database.tables.AboutRecordTable).\n"
                            + " Expected:\n" + _infoAboutRecordTable + "\n"
                            + " Found:\n" + _existingAboutRecordTable);
                }
                // A single-column table, so the map capacity is 1. The column is both notNull and
                // key position 1.
                final HashMap<String, TableInfo.Column> _columnsAboutTable = new HashMap<String, TableInfo.Column>(1);
                _columnsAboutTable.put("about_data_title", new TableInfo.Column("about_data_title", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAboutTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAboutTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAboutTable = new TableInfo("about_table", _columnsAboutTable, _foreignKeysAboutTable, _indicesAboutTable);
                final TableInfo _existingAboutTable = TableInfo.read(db, "about_table");
                if (!_infoAboutTable.equals(_existingAboutTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "about_table(com.dorvorix.bnf.dependencies.modules.database.tables.AboutTable).\n"
                            + " Expected:\n" + _infoAboutTable + "\n"
                            + " Found:\n" + _existingAboutTable);
                }
                final HashMap<String, TableInfo.Column> _columnsMalariaTable = new HashMap<String, TableInfo.Column>(4);
                _columnsMalariaTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMalariaTable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMalariaTable.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMalariaTable.put("regimens", new TableInfo.Column("regimens", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMalariaTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMalariaTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMalariaTable = new TableInfo("malaria_table", _columnsMalariaTable, _foreignKeysMalariaTable, _indicesMalariaTable);
                final TableInfo _existingMalariaTable = TableInfo.read(db, "malaria_table");
                if (!_infoMalariaTable.equals(_existingMalariaTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "malaria_table(com.dorvorix.bnf.dependencies.modules.database.tables.MalariaTable).\n"
                            + " Expected:\n" + _infoMalariaTable + "\n"
                            + " Found:\n" + _existingMalariaTable);
                }
                // The column is named date but is declared TEXT, so validation expects TEXT and
                // any stored value is compared as text.
                final HashMap<String, TableInfo.Column> _columnsContentDate = new HashMap<String, TableInfo.Column>(1);
                _columnsContentDate.put("date", new TableInfo.Column("date", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysContentDate = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesContentDate = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoContentDate = new TableInfo("content_date", _columnsContentDate, _foreignKeysContentDate, _indicesContentDate);
                final TableInfo _existingContentDate = TableInfo.read(db, "content_date");
                if (!_infoContentDate.equals(_existingContentDate)) {
                    return new RoomOpenHelper.ValidationResult(false, "content_date(com.dorvorix.bnf.dependencies.modules.database.tables.ContentDateTable).\n"
                            + " Expected:\n" + _infoContentDate + "\n"
                            + " Found:\n" + _existingContentDate);
                }
                final HashMap<String, TableInfo.Column> _columnsInteractantsTable = new HashMap<String, TableInfo.Column>(4);
                _columnsInteractantsTable.put("primaryId", new TableInfo.Column("primaryId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                // interactants_id has notNull true but key position 0. It is NOT NULL in the
                // CREATE statement yet not part of the primary key, which is primaryId at position
                // 1.
                _columnsInteractantsTable.put("interactants_id", new TableInfo.Column("interactants_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInteractantsTable.put("interactants_title", new TableInfo.Column("interactants_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsInteractantsTable.put("parent_interactant", new TableInfo.Column("parent_interactant", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysInteractantsTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesInteractantsTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoInteractantsTable = new TableInfo("interactants_table", _columnsInteractantsTable, _foreignKeysInteractantsTable, _indicesInteractantsTable);
                final TableInfo _existingInteractantsTable = TableInfo.read(db, "interactants_table");
                if (!_infoInteractantsTable.equals(_existingInteractantsTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "interactants_table(com.dorvorix.bnf.dependencies.modules.database.tables.InteractantsTable).\n"
                            + " Expected:\n" + _infoInteractantsTable + "\n"
                            + " Found:\n" + _existingInteractantsTable);
                }
                final HashMap<String, TableInfo.Column> _columnsGeneralInfoTable = new HashMap<String, TableInfo.Column>(3);
                _columnsGeneralInfoTable.put("general_info_drugId", new TableInfo.Column("general_info_drugId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGeneralInfoTable.put("general_info_title", new TableInfo.Column("general_info_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGeneralInfoTable.put("general_info_information", new TableInfo.Column("general_info_information", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysGeneralInfoTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesGeneralInfoTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoGeneralInfoTable = new TableInfo("general_info_table", _columnsGeneralInfoTable, _foreignKeysGeneralInfoTable, _indicesGeneralInfoTable);
                final TableInfo _existingGeneralInfoTable = TableInfo.read(db, "general_info_table");
                if (!_infoGeneralInfoTable.equals(_existingGeneralInfoTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "general_info_table(com.dorvorix.bnf.dependencies.modules.database.tables.GeneralInfoTable).\n"
                            + " Expected:\n" + _infoGeneralInfoTable + "\n"
                            + " Found:\n" + _existingGeneralInfoTable);
                }
                final HashMap<String, TableInfo.Column> _columnsCautionaryAndAdvisoryTable = new HashMap<String, TableInfo.Column>(3);
                _columnsCautionaryAndAdvisoryTable.put("cautionary_id", new TableInfo.Column("cautionary_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCautionaryAndAdvisoryTable.put("cautionary_title", new TableInfo.Column("cautionary_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCautionaryAndAdvisoryTable.put("cautionary_content", new TableInfo.Column("cautionary_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCautionaryAndAdvisoryTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCautionaryAndAdvisoryTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCautionaryAndAdvisoryTable = new TableInfo("cautionary_and_advisory_table", _columnsCautionaryAndAdvisoryTable, _foreignKeysCautionaryAndAdvisoryTable, _indicesCautionaryAndAdvisoryTable);
                final TableInfo _existingCautionaryAndAdvisoryTable = TableInfo.read(db, "cautionary_and_advisory_table");
                if (!_infoCautionaryAndAdvisoryTable.equals(_existingCautionaryAndAdvisoryTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "cautionary_and_advisory_table(com.dorvorix.bnf.dependencies.modules.database.tables.CautionaryAndAdvisoryTable).\n"
                            + " Expected:\n" + _infoCautionaryAndAdvisoryTable + "\n"
                            + " Found:\n" + _existingCautionaryAndAdvisoryTable);
                }
                // constituent_table uses the same primaryId key shape as interactants_table, but
                // here id is nullable, with notNull false.
                final HashMap<String, TableInfo.Column> _columnsConstituentTable = new HashMap<String, TableInfo.Column>(4);
                _columnsConstituentTable.put("primaryId", new TableInfo.Column("primaryId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConstituentTable.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConstituentTable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConstituentTable.put("drug_id", new TableInfo.Column("drug_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysConstituentTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesConstituentTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoConstituentTable = new TableInfo("constituent_table", _columnsConstituentTable, _foreignKeysConstituentTable, _indicesConstituentTable);
                final TableInfo _existingConstituentTable = TableInfo.read(db, "constituent_table");
                if (!_infoConstituentTable.equals(_existingConstituentTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "constituent_table(com.dorvorix.bnf.dependencies.modules.database.tables.ConstituentTable).\n"
                            + " Expected:\n" + _infoConstituentTable + "\n"
                            + " Found:\n" + _existingConstituentTable);
                }
                // Reached only when all 18 tables match, so the open continues with no message.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "009a448c6c0a7c377347a0e30fade96e", "4cfa5b7e21a2b18665cf7e5fff9ed80a");
        // The helper configuration carries the context, the file name from the Room builder and
        // the callback above. When the builder set no name, the SQLite helper opens an in-memory
        // database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name)
            .callback(_openCallback)
            .build();
        // The factory comes from the Room configuration. Whatever helper it returns is kept by the
        // base class and used for every connection.
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /**
     * The tracker watches these 18 tables so that observers of a table are told when writes change
     * it. The shadow-table and view maps are empty because the schema has no FTS tables and no
     * views.
     */
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // The table order fixes each name's index inside the tracker. A table left off this list
        // never notifies its observers, even though queries against it still run.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "drug_table","wound_care_table","summary_table","interaction_table","interaction_introduction_table","guidance_table","dental_table","nurse_table","border_line_table","medical_device_table","about_record_table","about_table","malaria_table","content_date","interactants_table","general_info_table","cautionary_and_advisory_table","constituent_table");
    }

    /**
     * Deletes every row from all 18 tables in one transaction. The schema and the identity row in
     * room_master_table stay in place.
     */
    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, unless the builder allowed main-thread queries,
        // because the deletes and the VACUUM that follows can take long.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        // On API 21 and above, foreign key checks can be deferred inside the transaction. Below
        // that they are switched off around it instead.
        final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
        try {
            if (!_supportsDeferForeignKeys) {
                _db.execSQL("PRAGMA foreign_keys = FALSE");
            }
            // Opening the transaction through the base class, not on _db directly, keeps the
            // invalidation tracker aware of it. Listeners hear about the deleted rows once
            // endTransaction runs.
            super.beginTransaction();
            // defer_foreign_keys resets when the transaction ends, so it is set after
            // beginTransaction. No table here declares foreign keys, so in practice this guards
            // against nothing today.
            if (_supportsDeferForeignKeys) {
                _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            }
            // The delete order is free to change, because no table references another. A table
            // added to the schema but left out of this list would keep its rows after a clear.
            _db.execSQL("DELETE FROM `drug_table`");
            _db.execSQL("DELETE FROM `wound_care_table`");
            _db.execSQL("DELETE FROM `summary_table`");
            _db.execSQL("DELETE FROM `interaction_table`");
            _db.execSQL("DELETE FROM `interaction_introduction_table`");
            _db.execSQL("DELETE FROM `guidance_table`");
            _db.execSQL("DELETE FROM `dental_table`");
            _db.execSQL("DELETE FROM `nurse_table`");
            _db.execSQL("DELETE FROM `border_line_table`");
            _db.execSQL("DELETE FROM `medical_device_table`");
            _db.execSQL("DELETE FROM `about_record_table`");
            _db.execSQL("DELETE FROM `about_table`");
            _db.execSQL("DELETE FROM `malaria_table`");
            _db.execSQL("DELETE FROM `content_date`");
            _db.execSQL("DELETE FROM `interactants_table`");
            _db.execSQL("DELETE FROM `general_info_table`");
            _db.execSQL("DELETE FROM `cautionary_and_advisory_table`");
            _db.execSQL("DELETE FROM `constituent_table`");
            // If any DELETE throws, this line is skipped. endTransaction then rolls back, and
            // every table keeps its rows.
            super.setTransactionSuccessful();
        } finally {
            // Runs on success and on failure alike. It commits or rolls back and lets the tracker
            // send change notifications.
            super.endTransaction();
            if (!_supportsDeferForeignKeys) {
                _db.execSQL("PRAGMA foreign_keys = TRUE");
            }
            // A full checkpoint copies write-ahead log pages into the main file. The returned
            // cursor is closed at once because only the side effect is wanted.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction. If the caller wrapped clearAllTables in
            // its own transaction, that one is still open here, so the file is not compacted.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Maps each DAO interface to the converter classes its implementation lists through a static
     * method. Room reads this at initialisation to match required converters against those
     * supplied on the builder. A DAO missing here is treated as needing none.
     */
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // DrugDao is keyed to ClearTablesDao, the class drugDao instantiates, and not to a class
        // named after DrugDao.
        _typeConvertersMap.put(DrugDao.class, ClearTablesDao.emptyList());
        _typeConvertersMap.put(WoundCareDao.class, WoundCareDaoImpl.emptyList());
        _typeConvertersMap.put(SummaryTitleDao.class, SummaryDaoImpl.getRequiredTypes());
        _typeConvertersMap.put(InteractionDao.class, InteractionDaoImpl.empty());
        _typeConvertersMap.put(DrugDao2.class, DrugDaoImpl.getEmptyList());
        _typeConvertersMap.put(GuidanceDao.class, GuidanceDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(DentalDao.class, DentalDaoImpl.emptyList());
        _typeConvertersMap.put(NurseDao.class, NurseDaoImpl.emptyList());
        _typeConvertersMap.put(BorderLineDao.class, BorderLineDaoImpl.emptyList());
        _typeConvertersMap.put(MedicalDeviceDao.class, MedicalDeviceDaoImpl.emptyList());
        // BulkInsertDao is paired with BnfDatabaseDao, the same class bulkInsertDao constructs.
        _typeConvertersMap.put(BulkInsertDao.class, BnfDatabaseDao.getRequiredConverters());
        _typeConvertersMap.put(SummaryLiveLookup.class, AboutDaoImpl.emptyList());
        _typeConvertersMap.put(MalariaDao.class, MalariaDaoImpl.empty());
        _typeConvertersMap.put(LookupQueries.class, InteractantsNameDaoImpl.empty());
        _typeConvertersMap.put(GeneralInfoDao.class, GeneralInfoDaoImpl.getEmptyList());
        _typeConvertersMap.put(CautionaryAndAdvisoryDao.class, CautionaryAndAdvisoryDaoImpl.noCautionaries());
        _typeConvertersMap.put(ConstituentsNameDao.class, ConstituentsNameDaoImpl.noConstituents());
        // SummaryListSource reuses WoundCareDaoImpl.emptyList(), because summaryListSource builds
        // a WoundCareDaoImpl too.
        _typeConvertersMap.put(SummaryListSource.class, WoundCareDaoImpl.emptyList());
        return _typeConvertersMap;
    }

    /**
     * No auto-migration specs exist, so Room has nothing to instantiate for them. The set is a new
     * mutable HashSet each call.
     */
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    /**
     * Returns a fixed-size empty list, because the schema is at version 1 and declares no
     * auto-migrations. Calling add on the result throws UnsupportedOperationException.
     */
    @Override
    public List<Migration> getAutoMigrations(
            Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList(new Migration[0]);
    }

    /**
     * The DAO is created lazily with double-checked locking. Once the field is set, callers skip
     * the lock. The second null check inside the lock stops two threads from each creating an
     * instance. After the first call, every call returns the same ClearTablesDao.
     */
    @Override
    public DrugDao drugDao() {
        // The unlocked read is the common path once the DAO exists. It relies on the field being
        // volatile.
        if (_drugDao != null) {
            return _drugDao;
        } else {
            synchronized(this) {
                // The re-check matters for a thread that waited on the lock while another thread
                // created the DAO.
                if(_drugDao == null) {
                    _drugDao = new ClearTablesDao(this);
                }
                return _drugDao;
            }
        }
    }

    /**
     * Lazily creates one WoundCareDaoImpl with the same double-checked locking as drugDao. It does
     * not share the instance that summaryListSource builds.
     */
    @Override
    public WoundCareDao woundCareDao() {
        if (_woundCareDao != null) {
            return _woundCareDao;
        } else {
            synchronized(this) {
                if(_woundCareDao == null) {
                    _woundCareDao = new WoundCareDaoImpl(this);
                }
                return _woundCareDao;
            }
        }
    }

    /**
     * This method is named summaryTitleDao while the field is _summaryDao. It follows the same
     * lazy, single-instance pattern as drugDao.
     */
    @Override
    public SummaryTitleDao summaryTitleDao() {
        if (_summaryDao != null) {
            return _summaryDao;
        } else {
            synchronized(this) {
                if(_summaryDao == null) {
                    _summaryDao = new SummaryDaoImpl(this);
                }
                return _summaryDao;
            }
        }
    }

    /**
     * Same pattern as drugDao. A single InteractionDaoImpl serves every caller.
     */
    @Override
    public InteractionDao interactionDao() {
        if (_interactionDao != null) {
            return _interactionDao;
        } else {
            synchronized(this) {
                if(_interactionDao == null) {
                    _interactionDao = new InteractionDaoImpl(this);
                }
                return _interactionDao;
            }
        }
    }

    /**
     * Creates a DrugDaoImpl on first call and caches it in _interactionIntroductionDao. Every
     * later call returns that same object.
     */
    @Override
    public DrugDao2 drugDao2() {
        if (_interactionIntroductionDao != null) {
            return _interactionIntroductionDao;
        } else {
            synchronized(this) {
                if(_interactionIntroductionDao == null) {
                    _interactionIntroductionDao = new DrugDaoImpl(this);
                }
                return _interactionIntroductionDao;
            }
        }
    }

    /**
     * Builds a GuidanceDaoImpl at most once. All getters lock on this database, so first-time
     * creation of different DAOs is serialised.
     */
    @Override
    public GuidanceDao guidanceDao() {
        if (_guidanceDao != null) {
            return _guidanceDao;
        } else {
            synchronized(this) {
                if(_guidanceDao == null) {
                    _guidanceDao = new GuidanceDaoImpl(this);
                }
                return _guidanceDao;
            }
        }
    }

    /**
     * Caches a DentalDaoImpl in _dentalPractitionersDao on first use, with the same pattern as
     * drugDao.
     */
    @Override
    public DentalDao dentalDao() {
        if (_dentalPractitionersDao != null) {
            return _dentalPractitionersDao;
        } else {
            synchronized(this) {
                if(_dentalPractitionersDao == null) {
                    _dentalPractitionersDao = new DentalDaoImpl(this);
                }
                return _dentalPractitionersDao;
            }
        }
    }

    /**
     * Caches a NurseDaoImpl in _nursePractitionersDao on first use. Later calls skip the lock.
     */
    @Override
    public NurseDao nurseDao() {
        if (_nursePractitionersDao != null) {
            return _nursePractitionersDao;
        } else {
            synchronized(this) {
                if(_nursePractitionersDao == null) {
                    _nursePractitionersDao = new NurseDaoImpl(this);
                }
                return _nursePractitionersDao;
            }
        }
    }

    /**
     * Lazily creates and caches a single BorderLineDaoImpl bound to this database.
     */
    @Override
    public BorderLineDao borderLineDao() {
        if (_borderLineDao != null) {
            return _borderLineDao;
        } else {
            synchronized(this) {
                if(_borderLineDao == null) {
                    _borderLineDao = new BorderLineDaoImpl(this);
                }
                return _borderLineDao;
            }
        }
    }

    /**
     * Lazily creates and caches a single MedicalDeviceDaoImpl bound to this database.
     */
    @Override
    public MedicalDeviceDao medicalDeviceDao() {
        if (_medicalDeviceDao != null) {
            return _medicalDeviceDao;
        } else {
            synchronized(this) {
                if(_medicalDeviceDao == null) {
                    _medicalDeviceDao = new MedicalDeviceDaoImpl(this);
                }
                return _medicalDeviceDao;
            }
        }
    }

    /**
     * Returns the BnfDatabaseDao stored in _aboutRecordDao, creating it under the lock the first
     * time.
     */
    @Override
    public BulkInsertDao bulkInsertDao() {
        if (_aboutRecordDao != null) {
            return _aboutRecordDao;
        } else {
            synchronized(this) {
                if(_aboutRecordDao == null) {
                    _aboutRecordDao = new BnfDatabaseDao(this);
                }
                return _aboutRecordDao;
            }
        }
    }

    /**
     * Returns the AboutDaoImpl stored in _aboutDao, creating it under the lock the first time.
     */
    @Override
    public SummaryLiveLookup summaryLiveLookup() {
        if (_aboutDao != null) {
            return _aboutDao;
        } else {
            synchronized(this) {
                if(_aboutDao == null) {
                    _aboutDao = new AboutDaoImpl(this);
                }
                return _aboutDao;
            }
        }
    }

    /**
     * Lazily creates and caches a single MalariaDaoImpl.
     */
    @Override
    public MalariaDao malariaDao() {
        if (_malariaDao != null) {
            return _malariaDao;
        } else {
            synchronized(this) {
                if(_malariaDao == null) {
                    _malariaDao = new MalariaDaoImpl(this);
                }
                return _malariaDao;
            }
        }
    }

    /**
     * Returns the InteractantsNameDaoImpl stored in _interactantsDao, creating it on the first
     * call.
     */
    @Override
    public LookupQueries lookupQueries() {
        if (_interactantsDao != null) {
            return _interactantsDao;
        } else {
            synchronized(this) {
                if(_interactantsDao == null) {
                    _interactantsDao = new InteractantsNameDaoImpl(this);
                }
                return _interactantsDao;
            }
        }
    }

    /**
     * Lazily creates and caches a single GeneralInfoDaoImpl bound to this database.
     */
    @Override
    public GeneralInfoDao generalInfoDao() {
        if (_generalInfoDao != null) {
            return _generalInfoDao;
        } else {
            synchronized(this) {
                if(_generalInfoDao == null) {
                    _generalInfoDao = new GeneralInfoDaoImpl(this);
                }
                return _generalInfoDao;
            }
        }
    }

    /**
     * Lazily creates and caches a single CautionaryAndAdvisoryDaoImpl bound to this database.
     */
    @Override
    public CautionaryAndAdvisoryDao cautionaryAndAdvisoryDao() {
        if (_cautionaryAndAdvisoryDao != null) {
            return _cautionaryAndAdvisoryDao;
        } else {
            synchronized(this) {
                if(_cautionaryAndAdvisoryDao == null) {
                    _cautionaryAndAdvisoryDao = new CautionaryAndAdvisoryDaoImpl(this);
                }
                return _cautionaryAndAdvisoryDao;
            }
        }
    }

    /**
     * Same pattern as drugDao. ConstituentsNameDaoImpl receives this database and is built at most
     * once.
     */
    @Override
    public ConstituentsNameDao constituentsNameDao() {
        if (_constituentsDao != null) {
            return _constituentsDao;
        } else {
            synchronized(this) {
                if(_constituentsDao == null) {
                    _constituentsDao = new ConstituentsNameDaoImpl(this);
                }
                return _constituentsDao;
            }
        }
    }

    /**
     * Same pattern as drugDao. The wound care DAO also serves as the SummaryListSource.
     */
    @Override
    public SummaryListSource summaryListSource() {
        if (_summaryListSource != null) {
            return _summaryListSource;
        } else {
            synchronized(this) {
                if(_summaryListSource == null) {
                    // A new WoundCareDaoImpl is built here instead of reusing _woundCareDao. After
                    // both getters have run, two instances of that class exist.
                    _summaryListSource = new WoundCareDaoImpl(this);
                }
                return _summaryListSource;
            }
        }
    }
}
