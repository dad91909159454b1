/*
 * Implements the Room database over eighteen tables of text and integer columns, plus the DAO
 * objects that read and write them. createOpenHelper hands Room a delegate that creates, drops and
 * checks the version-1 schema and stores its identity hash. onOpen passes the opened database to
 * the invalidation tracker, which watches the same table names. Each DAO accessor builds its
 * implementation once per database instance, under this object's lock. clearAllTables empties
 * every table in a single transaction. The table list appears in createInvalidationTracker,
 * createAllTables, dropAllTables, onValidateSchema and clearAllTables, so adding or renaming a
 * table means editing all five places and both hashes.
 */
package com.dorvorix.bnf.dependencies.modules.database;

import android.os.Build;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.database.dao.AboutDaoImpl;
import app.database.dao.BnfDatabaseDao;
import app.database.dao.BnfInsertDao;
import app.database.dao.BorderLineDao;
import app.database.dao.BorderLineDaoImpl;
import app.database.dao.BulkInsertDao;
import app.database.dao.CautionaryAndAdvisoryDao;
import app.database.dao.CautionaryAndAdvisoryDaoImpl;
import app.database.dao.ClearDao;
import app.database.dao.ClearTablesDao;
import app.database.dao.ConstituentsNameDao;
import app.database.dao.ConstituentsNameDaoImpl;
import app.database.dao.ContentInsertDao;
import app.database.dao.DentalDao;
import app.database.dao.DentalDaoImpl;
import app.database.dao.DrugDao;
import app.database.dao.DrugDao2;
import app.database.dao.DrugDaoImpl;
import app.database.dao.GeneralInfoDao;
import app.database.dao.GeneralInfoDaoImpl;
import app.database.dao.GuidanceDao;
import app.database.dao.GuidanceDaoImpl;
import app.database.dao.InteractantsNameDaoImpl;
import app.database.dao.InteractionDao;
import app.database.dao.InteractionDaoImpl;
import app.database.dao.LookupQueries;
import app.database.dao.MalariaDao;
import app.database.dao.MalariaDaoImpl;
import app.database.dao.MedicalDeviceDao;
import app.database.dao.MedicalDeviceDaoImpl;
import app.database.dao.NurseDao;
import app.database.dao.NurseDaoImpl;
import app.database.dao.SummaryDaoImpl;
import app.database.dao.SummaryListSource;
import app.database.dao.SummaryLiveLookup;
import app.database.dao.SummaryTitleDao;
import app.database.dao.TableClearDaoImpl;
import app.database.dao.WoundCareDaoImpl;
import dao.WoundCareDao;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BNFCDatabase_Impl extends BNFCDatabase {
    /**
     * Each volatile field below caches one DAO and is touched only by the accessor named in its
     * comment. The field is written once inside synchronized(this), and volatile lets the
     * accessor's unlocked first read see a fully built object. This one holds the AboutDaoImpl
     * returned by summaryLiveLookup().
     */
    private volatile SummaryLiveLookup drugDao;
    /**
     * Holds the BorderLineDaoImpl returned by borderLineDao().
     */
    private volatile BorderLineDao woundCareDao;
    /**
     * Holds the CautionaryAndAdvisoryDaoImpl returned by cautionaryAndAdvisoryDao().
     */
    private volatile CautionaryAndAdvisoryDao summaryDao;
    /**
     * Holds the ConstituentsNameDaoImpl returned by constituentsNameDao().
     */
    private volatile ConstituentsNameDao interactionDao;
    /**
     * Holds the ClearTablesDao instance returned by drugDao().
     */
    private volatile DrugDao interactionIntroductionDao;
    /**
     * Holds the DentalDaoImpl returned by dentalDao().
     */
    private volatile DentalDao guidanceDao;
    /**
     * Holds the DrugDaoImpl returned by drugDao2().
     */
    private volatile DrugDao2 dentalDao;
    /**
     * Holds the GeneralInfoDaoImpl returned by generalInfoDao().
     */
    private volatile GeneralInfoDao nurseDao;
    /**
     * Holds the GuidanceDaoImpl returned by guidanceDao().
     */
    private volatile GuidanceDao borderLineDao;
    /**
     * Holds the BnfDatabaseDao returned by bulkInsertDao().
     */
    private volatile BulkInsertDao medicalDeviceDao;
    /**
     * Holds the InteractantsNameDaoImpl returned by lookupQueries().
     */
    private volatile LookupQueries aboutRecordDao;
    /**
     * Holds the InteractionDaoImpl returned by interactionDao().
     */
    private volatile InteractionDao aboutDao;
    /**
     * Holds the MalariaDaoImpl returned by malariaDao(). Here the field name and the accessor name
     * are the same.
     */
    private volatile MalariaDao malariaDao;
    /**
     * Holds the MedicalDeviceDaoImpl returned by medicalDeviceDao().
     */
    private volatile MedicalDeviceDao contentDateDao;
    /**
     * Holds the NurseDaoImpl returned by nurseDao().
     */
    private volatile NurseDao interactantsDao;
    /**
     * Holds the SummaryDaoImpl returned by summaryTitleDao().
     */
    private volatile SummaryTitleDao generalInfoDao;
    /**
     * Holds the WoundCareDaoImpl returned by summaryListSource(). This instance is separate from
     * the one cached in woundCareTableDao.
     */
    private volatile SummaryListSource cautionaryAndAdvisoryDao;
    /**
     * Holds the TableClearDaoImpl returned by clearDao().
     */
    private volatile ClearDao constituentDao;
    /**
     * Holds the BnfInsertDao returned by contentInsertDao().
     */
    private volatile ContentInsertDao drugConstituentDao;
    /**
     * Holds the WoundCareDaoImpl returned by woundCareDao().
     */
    private volatile WoundCareDao woundCareTableDao;

    /**
     * Tells Room which tables to watch, so that observers can be told when a write changes a table
     * they depend on.
     */
    @Override // androidx.room.RoomDatabase
    protected InvalidationTracker createInvalidationTracker() {
        // The first empty map means no table has a shadow table, and the second means there are no
        // views to map onto tables. The eighteen names must match the tables created below,
        // because a table left off this list never triggers change notifications.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "drug_table", "wound_care_table", "summary_table", "interaction_table", "interaction_introduction_table", "guidance_table", "dental_table", "nurse_table", "border_line_table", "medical_device_table", "about_record_table", "about_table", "malaria_table", "content_date", "interactants_table", "general_info_table", "cautionary_and_advisory_table", "constituent_table");
    }

    /**
     * Builds the SQLite open helper from the configuration Room was given: its factory, context
     * and file name. The RoomOpenHelper callback then decides whether to create, migrate or
     * validate the schema on each open.
     */
    @Override // androidx.room.RoomDatabase
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // Delegate(1) declares schema version 1. The two strings after the delegate are the
        // identity hash and the legacy hash that RoomOpenHelper compares against the row stored in
        // room_master_table. The first must equal the value inserted by createAllTables.
        return databaseConfiguration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(1) {
            // Runs when the database file is new, and again after dropAllTables during a
            // destructive migration. Because every statement uses IF NOT EXISTS, running it again
            // over existing tables changes nothing.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // drug_id is the only non-null column and the primary key, so inserting a second
                // row with the same drug_id conflicts. Every other column may be NULL.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `drug_table` (`drug_id` TEXT NOT NULL, `drug_title` TEXT, `drug_bnf_pot` TEXT, `synonyms` TEXT, `review_date` TEXT, `constituents_message` TEXT, PRIMARY KEY(`drug_id`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `wound_care_table` (`wound_id` TEXT NOT NULL, `wound_title` TEXT, `wound_content` TEXT, `wound_children` TEXT, PRIMARY KEY(`wound_id`))");
                // Every column is TEXT, and only summary_id may not be NULL.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `summary_table` (`summary_id` TEXT NOT NULL, `summary_title` TEXT, `summary_content` TEXT, `domain_of_effect` TEXT, PRIMARY KEY(`summary_id`))");
                // The AUTOINCREMENT key gives each row its own id, so the schema does not stop the
                // same drug_id_one and drug_id_two pair from being stored twice.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `interaction_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `drug_id_one` TEXT, `drug_id_two` TEXT, `messages` TEXT)");
                // The primary key is the text column id, unlike interaction_table, whose id is an
                // integer counter.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `interaction_introduction_table` (`id` TEXT NOT NULL, `title` TEXT, `interaction_content` TEXT, PRIMARY KEY(`id`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `guidance_table` (`guidance_id` TEXT NOT NULL, `guidance_title` TEXT, `guidance_content` TEXT, PRIMARY KEY(`guidance_id`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `dental_table` (`dental_id` TEXT NOT NULL, `dental_title` TEXT, `dental_content` TEXT, PRIMARY KEY(`dental_id`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `nurse_table` (`nurse_id` TEXT NOT NULL, `nurse_title` TEXT, `nurse_content` TEXT, PRIMARY KEY(`nurse_id`))");
                // Has the same layout as wound_care_table: a text key, a title, content and a
                // children column.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `border_line_table` (`border_line_id` TEXT NOT NULL, `border_line_title` TEXT, `border_line_content` TEXT, `border_line_children` TEXT, PRIMARY KEY(`border_line_id`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `medical_device_table` (`medical_device_id` TEXT NOT NULL, `medical_device_title` TEXT, `medical_device_pot` TEXT, PRIMARY KEY(`medical_device_id`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `about_record_table` (`about_id` TEXT NOT NULL, `about_title` TEXT, `about_content` TEXT, PRIMARY KEY(`about_id`))");
                // The single column is also the primary key, so the table holds at most one row
                // per distinct title.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `about_table` (`about_data_title` TEXT NOT NULL, PRIMARY KEY(`about_data_title`))");
                // Rows are keyed by an auto-incremented integer, so the title and country columns
                // may repeat across rows.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `malaria_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `country` TEXT, `regimens` TEXT)");
                // Stores only distinct date strings. A second insert of the same date conflicts
                // with the existing row.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `content_date` (`date` TEXT NOT NULL, PRIMARY KEY(`date`))");
                // interactants_id must not be NULL but is not the key. The AUTOINCREMENT primaryId
                // is the key, so the same interactants_id can appear on several rows, for example
                // under different parent_interactant values.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `interactants_table` (`primaryId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `interactants_id` TEXT NOT NULL, `interactants_title` TEXT, `parent_interactant` TEXT)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `general_info_table` (`general_info_drugId` TEXT NOT NULL, `general_info_title` TEXT, `general_info_information` TEXT, PRIMARY KEY(`general_info_drugId`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `cautionary_and_advisory_table` (`cautionary_id` TEXT NOT NULL, `cautionary_title` TEXT, `cautionary_content` TEXT, PRIMARY KEY(`cautionary_id`))");
                // Every column except primaryId may be NULL, and nothing stops the same id and
                // drug_id pair from appearing on more than one row.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `constituent_table` (`primaryId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `title` TEXT, `drug_id` TEXT)");
                // room_master_table stores the identity hash that RoomOpenHelper checks on later
                // opens.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE against a fixed primary key keeps exactly one row, so running
                // this again overwrites the hash instead of adding a row.
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '009a448c6c0a7c377347a0e30fade96e')");
            }

            // Called when Room resets the schema without a migration path. It removes the same
            // eighteen tables that createAllTables makes, and only then notifies callbacks.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // IF EXISTS lets the drops run on a partly created schema without failing.
                // room_master_table is not dropped here.
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `drug_table`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `wound_care_table`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `summary_table`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `interaction_table`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `interaction_introduction_table`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `guidance_table`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `dental_table`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `nurse_table`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `border_line_table`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `medical_device_table`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `about_record_table`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `about_table`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `malaria_table`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `content_date`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `interactants_table`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `general_info_table`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `cautionary_and_advisory_table`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `constituent_table`");
                // mCallbacks is null when no RoomDatabase.Callback was registered, so the null
                // check skips notification entirely.
                if (BNFCDatabase_Impl.this.mCallbacks != null) {
                    // The size is read once before the loop, so each callback registered at that
                    // point is notified in list order.
                    int size = BNFCDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) BNFCDatabase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(supportSQLiteDatabase);
                    }
                }
            }

            // Runs once, right after createAllTables on a new file. It only forwards the event to
            // the registered callbacks.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                if (BNFCDatabase_Impl.this.mCallbacks != null) {
                    int size = BNFCDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) BNFCDatabase_Impl.this.mCallbacks.get(i)).onCreate(supportSQLiteDatabase);
                    }
                }
            }

            // Runs on every open, after any creation or migration has finished.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // mDatabase must be set before the tracker is initialised, because the tracker
                // runs its setup against that connection.
                BNFCDatabase_Impl.this.mDatabase = supportSQLiteDatabase;
                // Sets up the tracker's change tracking on this connection before user callbacks
                // run, so a callback that queries or observes sees a working tracker.
                BNFCDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                if (BNFCDatabase_Impl.this.mCallbacks != null) {
                    int size = BNFCDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) BNFCDatabase_Impl.this.mCallbacks.get(i)).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            // No work is needed before a migration runs.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            // After a migration, dropFtsSyncTriggers removes any leftover FTS content-sync
            // triggers. None of the CREATE statements above declare an FTS table.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            // Compares each table on disk with the columns this code expects. It stops at the
            // first mismatch, so a later table is checked only if all earlier ones matched. A
            // false result makes RoomOpenHelper refuse the open and report the message.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The map capacity matches the six columns declared for drug_table.
                HashMap hashMap = new HashMap(6);
                // The arguments are name, SQL type, notNull, primary-key position and default
                // value; the last argument is 1 for every column in this method. Here drug_id is
                // TEXT, not null, first in the key and has no default. That matches the CREATE
                // statement for drug_table.
                hashMap.put("drug_id", new TableInfo.Column("drug_id", "TEXT", true, 1, null, 1));
                // A non-key nullable column takes false and position 0. If the column on disk had
                // a NOT NULL constraint, the comparison below would fail.
                hashMap.put("drug_title", new TableInfo.Column("drug_title", "TEXT", false, 0, null, 1));
                hashMap.put("drug_bnf_pot", new TableInfo.Column("drug_bnf_pot", "TEXT", false, 0, null, 1));
                hashMap.put("synonyms", new TableInfo.Column("synonyms", "TEXT", false, 0, null, 1));
                hashMap.put("review_date", new TableInfo.Column("review_date", "TEXT", false, 0, null, 1));
                hashMap.put("constituents_message", new TableInfo.Column("constituents_message", "TEXT", false, 0, null, 1));
                // The two empty sets mean this table expects no foreign keys and no indices.
                TableInfo tableInfo = new TableInfo("drug_table", hashMap, new HashSet(0), new HashSet(0));
                // TableInfo.read reads the live schema from SQLite, so a table changed outside
                // this code, or left over from an older schema, shows up here.
                TableInfo read = TableInfo.read(supportSQLiteDatabase, "drug_table");
                // The mismatch message prints both descriptions so the differing column can be
                // spotted. The text before the newline names the table and its entity class.
                if (!tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(false, "drug_table(com.dorvorix.bnf.dependencies.modules.database.tables.DrugTable).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                }
                // wound_care_table has four columns, with only wound_id as its key.
                HashMap hashMap2 = new HashMap(4);
                hashMap2.put("wound_id", new TableInfo.Column("wound_id", "TEXT", true, 1, null, 1));
                hashMap2.put("wound_title", new TableInfo.Column("wound_title", "TEXT", false, 0, null, 1));
                hashMap2.put("wound_content", new TableInfo.Column("wound_content", "TEXT", false, 0, null, 1));
                hashMap2.put("wound_children", new TableInfo.Column("wound_children", "TEXT", false, 0, null, 1));
                TableInfo tableInfo2 = new TableInfo("wound_care_table", hashMap2, new HashSet(0), new HashSet(0));
                TableInfo read2 = TableInfo.read(supportSQLiteDatabase, "wound_care_table");
                if (!tableInfo2.equals(read2)) {
                    return new RoomOpenHelper.ValidationResult(false, "wound_care_table(com.dorvorix.bnf.dependencies.modules.database.tables.WoundCare).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2);
                }
                HashMap hashMap3 = new HashMap(4);
                hashMap3.put("summary_id", new TableInfo.Column("summary_id", "TEXT", true, 1, null, 1));
                hashMap3.put("summary_title", new TableInfo.Column("summary_title", "TEXT", false, 0, null, 1));
                hashMap3.put("summary_content", new TableInfo.Column("summary_content", "TEXT", false, 0, null, 1));
                hashMap3.put("domain_of_effect", new TableInfo.Column("domain_of_effect", "TEXT", false, 0, null, 1));
                TableInfo tableInfo3 = new TableInfo("summary_table", hashMap3, new HashSet(0), new HashSet(0));
                TableInfo read3 = TableInfo.read(supportSQLiteDatabase, "summary_table");
                if (!tableInfo3.equals(read3)) {
                    return new RoomOpenHelper.ValidationResult(false, "summary_table(com.dorvorix.bnf.dependencies.modules.database.tables.SummaryTable).\n Expected:\n" + tableInfo3 + "\n Found:\n" + read3);
                }
                HashMap hashMap4 = new HashMap(4);
                // The INTEGER key matches the AUTOINCREMENT column. For this check, AUTOINCREMENT
                // itself is not recorded in the column description.
                hashMap4.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap4.put("drug_id_one", new TableInfo.Column("drug_id_one", "TEXT", false, 0, null, 1));
                hashMap4.put("drug_id_two", new TableInfo.Column("drug_id_two", "TEXT", false, 0, null, 1));
                hashMap4.put("messages", new TableInfo.Column("messages", "TEXT", false, 0, null, 1));
                TableInfo tableInfo4 = new TableInfo("interaction_table", hashMap4, new HashSet(0), new HashSet(0));
                TableInfo read4 = TableInfo.read(supportSQLiteDatabase, "interaction_table");
                if (!tableInfo4.equals(read4)) {
                    return new RoomOpenHelper.ValidationResult(false, "interaction_table(com.dorvorix.bnf.dependencies.modules.database.tables.InteractionTable).\n Expected:\n" + tableInfo4 + "\n Found:\n" + read4);
                }
                // The text key here is also named id, but this check is for
                // interaction_introduction_table, so it is unrelated to interaction_table's
                // integer id.
                HashMap hashMap5 = new HashMap(3);
                hashMap5.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                hashMap5.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                hashMap5.put("interaction_content", new TableInfo.Column("interaction_content", "TEXT", false, 0, null, 1));
                TableInfo tableInfo5 = new TableInfo("interaction_introduction_table", hashMap5, new HashSet(0), new HashSet(0));
                TableInfo read5 = TableInfo.read(supportSQLiteDatabase, "interaction_introduction_table");
                if (!tableInfo5.equals(read5)) {
                    return new RoomOpenHelper.ValidationResult(false, "interaction_introduction_table(com.dorvorix.bnf.dependencies.modules.database.tables.InteractionIntroduction).\n Expected:\n" + tableInfo5 + "\n Found:\n" + read5);
                }
                HashMap hashMap6 = new HashMap(3);
                hashMap6.put("guidance_id", new TableInfo.Column("guidance_id", "TEXT", true, 1, null, 1));
                hashMap6.put("guidance_title", new TableInfo.Column("guidance_title", "TEXT", false, 0, null, 1));
                hashMap6.put("guidance_content", new TableInfo.Column("guidance_content", "TEXT", false, 0, null, 1));
                TableInfo tableInfo6 = new TableInfo("guidance_table", hashMap6, new HashSet(0), new HashSet(0));
                TableInfo read6 = TableInfo.read(supportSQLiteDatabase, "guidance_table");
                if (!tableInfo6.equals(read6)) {
                    return new RoomOpenHelper.ValidationResult(false, "guidance_table(com.dorvorix.bnf.dependencies.modules.database.tables.GuidanceTable).\n Expected:\n" + tableInfo6 + "\n Found:\n" + read6);
                }
                HashMap hashMap7 = new HashMap(3);
                hashMap7.put("dental_id", new TableInfo.Column("dental_id", "TEXT", true, 1, null, 1));
                hashMap7.put("dental_title", new TableInfo.Column("dental_title", "TEXT", false, 0, null, 1));
                hashMap7.put("dental_content", new TableInfo.Column("dental_content", "TEXT", false, 0, null, 1));
                TableInfo tableInfo7 = new TableInfo("dental_table", hashMap7, new HashSet(0), new HashSet(0));
                TableInfo read7 = TableInfo.read(supportSQLiteDatabase, "dental_table");
                if (!tableInfo7.equals(read7)) {
                    return new RoomOpenHelper.ValidationResult(false, "dental_table(com.dorvorix.bnf.dependencies.modules.database.tables.DentalPractitionersTable).\n Expected:\n" + tableInfo7 + "\n Found:\n" + read7);
                }
                HashMap hashMap8 = new HashMap(3);
                hashMap8.put("nurse_id", new TableInfo.Column("nurse_id", "TEXT", true, 1, null, 1));
                hashMap8.put("nurse_title", new TableInfo.Column("nurse_title", "TEXT", false, 0, null, 1));
                hashMap8.put("nurse_content", new TableInfo.Column("nurse_content", "TEXT", false, 0, null, 1));
                TableInfo tableInfo8 = new TableInfo("nurse_table", hashMap8, new HashSet(0), new HashSet(0));
                TableInfo read8 = TableInfo.read(supportSQLiteDatabase, "nurse_table");
                if (!tableInfo8.equals(read8)) {
                    return new RoomOpenHelper.ValidationResult(false, "nurse_table(com.dorvorix.bnf.dependencies.modules.database.tables.NursePractitionersTable).\n Expected:\n" + tableInfo8 + "\n Found:\n" + read8);
                }
                HashMap hashMap9 = new HashMap(4);
                hashMap9.put("border_line_id", new TableInfo.Column("border_line_id", "TEXT", true, 1, null, 1));
                hashMap9.put("border_line_title", new TableInfo.Column("border_line_title", "TEXT", false, 0, null, 1));
                hashMap9.put("border_line_content", new TableInfo.Column("border_line_content", "TEXT", false, 0, null, 1));
                hashMap9.put("border_line_children", new TableInfo.Column("border_line_children", "TEXT", false, 0, null, 1));
                TableInfo tableInfo9 = new TableInfo("border_line_table", hashMap9, new HashSet(0), new HashSet(0));
                TableInfo read9 = TableInfo.read(supportSQLiteDatabase, "border_line_table");
                if (!tableInfo9.equals(read9)) {
                    return new RoomOpenHelper.ValidationResult(false, "border_line_table(com.dorvorix.bnf.dependencies.modules.database.tables.BorderLineTable).\n Expected:\n" + tableInfo9 + "\n Found:\n" + read9);
                }
                HashMap hashMap10 = new HashMap(3);
                hashMap10.put("medical_device_id", new TableInfo.Column("medical_device_id", "TEXT", true, 1, null, 1));
                hashMap10.put("medical_device_title", new TableInfo.Column("medical_device_title", "TEXT", false, 0, null, 1));
                hashMap10.put("medical_device_pot", new TableInfo.Column("medical_device_pot", "TEXT", false, 0, null, 1));
                TableInfo tableInfo10 = new TableInfo("medical_device_table", hashMap10, new HashSet(0), new HashSet(0));
                TableInfo read10 = TableInfo.read(supportSQLiteDatabase, "medical_device_table");
                if (!tableInfo10.equals(read10)) {
                    return new RoomOpenHelper.ValidationResult(false, "medical_device_table(com.dorvorix.bnf.dependencies.modules.database.tables.MedicalDeviceTable).\n Expected:\n" + tableInfo10 + "\n Found:\n" + read10);
                }
                HashMap hashMap11 = new HashMap(3);
                hashMap11.put("about_id", new TableInfo.Column("about_id", "TEXT", true, 1, null, 1));
                hashMap11.put("about_title", new TableInfo.Column("about_title", "TEXT", false, 0, null, 1));
                hashMap11.put("about_content", new TableInfo.Column("about_content", "TEXT", false, 0, null, 1));
                TableInfo tableInfo11 = new TableInfo("about_record_table", hashMap11, new HashSet(0), new HashSet(0));
                TableInfo read11 = TableInfo.read(supportSQLiteDatabase, "about_record_table");
                if (!tableInfo11.equals(read11)) {
                    return new RoomOpenHelper.ValidationResult(false, "about_record_table(com.dorvorix.bnf.dependencies.modules.database.tables.AboutRecordTable).\n Expected:\n" + tableInfo11 + "\n Found:\n" + read11);
                }
                // about_table has a single column, which is also the key, so its map holds exactly
                // one entry.
                HashMap hashMap12 = new HashMap(1);
                hashMap12.put("about_data_title", new TableInfo.Column("about_data_title", "TEXT", true, 1, null, 1));
                TableInfo tableInfo12 = new TableInfo("about_table", hashMap12, new HashSet(0), new HashSet(0));
                TableInfo read12 = TableInfo.read(supportSQLiteDatabase, "about_table");
                if (!tableInfo12.equals(read12)) {
                    return new RoomOpenHelper.ValidationResult(false, "about_table(com.dorvorix.bnf.dependencies.modules.database.tables.AboutTable).\n Expected:\n" + tableInfo12 + "\n Found:\n" + read12);
                }
                // This uses the same integer-key pattern as interaction_table, with title, country
                // and regimens as nullable text.
                HashMap hashMap13 = new HashMap(4);
                hashMap13.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap13.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                hashMap13.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, 1));
                hashMap13.put("regimens", new TableInfo.Column("regimens", "TEXT", false, 0, null, 1));
                TableInfo tableInfo13 = new TableInfo("malaria_table", hashMap13, new HashSet(0), new HashSet(0));
                TableInfo read13 = TableInfo.read(supportSQLiteDatabase, "malaria_table");
                if (!tableInfo13.equals(read13)) {
                    return new RoomOpenHelper.ValidationResult(false, "malaria_table(com.dorvorix.bnf.dependencies.modules.database.tables.MalariaTable).\n Expected:\n" + tableInfo13 + "\n Found:\n" + read13);
                }
                // content_date expects a single non-null text key named date.
                HashMap hashMap14 = new HashMap(1);
                hashMap14.put("date", new TableInfo.Column("date", "TEXT", true, 1, null, 1));
                TableInfo tableInfo14 = new TableInfo("content_date", hashMap14, new HashSet(0), new HashSet(0));
                TableInfo read14 = TableInfo.read(supportSQLiteDatabase, "content_date");
                if (!tableInfo14.equals(read14)) {
                    return new RoomOpenHelper.ValidationResult(false, "content_date(com.dorvorix.bnf.dependencies.modules.database.tables.ContentDateTable).\n Expected:\n" + tableInfo14 + "\n Found:\n" + read14);
                }
                HashMap hashMap15 = new HashMap(4);
                hashMap15.put("primaryId", new TableInfo.Column("primaryId", "INTEGER", true, 1, null, 1));
                // notNull is true but the key position is 0. This is the only column checked here
                // that is required without being part of the key, which matches the NOT NULL on
                // interactants_id in the CREATE statement.
                hashMap15.put("interactants_id", new TableInfo.Column("interactants_id", "TEXT", true, 0, null, 1));
                hashMap15.put("interactants_title", new TableInfo.Column("interactants_title", "TEXT", false, 0, null, 1));
                hashMap15.put("parent_interactant", new TableInfo.Column("parent_interactant", "TEXT", false, 0, null, 1));
                TableInfo tableInfo15 = new TableInfo("interactants_table", hashMap15, new HashSet(0), new HashSet(0));
                TableInfo read15 = TableInfo.read(supportSQLiteDatabase, "interactants_table");
                if (!tableInfo15.equals(read15)) {
                    return new RoomOpenHelper.ValidationResult(false, "interactants_table(com.dorvorix.bnf.dependencies.modules.database.tables.InteractantsTable).\n Expected:\n" + tableInfo15 + "\n Found:\n" + read15);
                }
                HashMap hashMap16 = new HashMap(3);
                // The key column is named general_info_drugId in mixed case, and the name on disk
                // must match this spelling.
                hashMap16.put("general_info_drugId", new TableInfo.Column("general_info_drugId", "TEXT", true, 1, null, 1));
                hashMap16.put("general_info_title", new TableInfo.Column("general_info_title", "TEXT", false, 0, null, 1));
                hashMap16.put("general_info_information", new TableInfo.Column("general_info_information", "TEXT", false, 0, null, 1));
                TableInfo tableInfo16 = new TableInfo("general_info_table", hashMap16, new HashSet(0), new HashSet(0));
                TableInfo read16 = TableInfo.read(supportSQLiteDatabase, "general_info_table");
                if (!tableInfo16.equals(read16)) {
                    return new RoomOpenHelper.ValidationResult(false, "general_info_table(com.dorvorix.bnf.dependencies.modules.database.tables.GeneralInfoTable).\n Expected:\n" + tableInfo16 + "\n Found:\n" + read16);
                }
                HashMap hashMap17 = new HashMap(3);
                hashMap17.put("cautionary_id", new TableInfo.Column("cautionary_id", "TEXT", true, 1, null, 1));
                hashMap17.put("cautionary_title", new TableInfo.Column("cautionary_title", "TEXT", false, 0, null, 1));
                hashMap17.put("cautionary_content", new TableInfo.Column("cautionary_content", "TEXT", false, 0, null, 1));
                TableInfo tableInfo17 = new TableInfo("cautionary_and_advisory_table", hashMap17, new HashSet(0), new HashSet(0));
                TableInfo read17 = TableInfo.read(supportSQLiteDatabase, "cautionary_and_advisory_table");
                if (!tableInfo17.equals(read17)) {
                    return new RoomOpenHelper.ValidationResult(false, "cautionary_and_advisory_table(com.dorvorix.bnf.dependencies.modules.database.tables.CautionaryAndAdvisoryTable).\n Expected:\n" + tableInfo17 + "\n Found:\n" + read17);
                }
                HashMap hashMap18 = new HashMap(4);
                // constituent_table uses primaryId as its integer key, like interactants_table.
                // Its id and drug_id columns are plain nullable text.
                hashMap18.put("primaryId", new TableInfo.Column("primaryId", "INTEGER", true, 1, null, 1));
                hashMap18.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, 1));
                hashMap18.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                hashMap18.put("drug_id", new TableInfo.Column("drug_id", "TEXT", false, 0, null, 1));
                TableInfo tableInfo18 = new TableInfo("constituent_table", hashMap18, new HashSet(0), new HashSet(0));
                TableInfo read18 = TableInfo.read(supportSQLiteDatabase, "constituent_table");
                if (!tableInfo18.equals(read18)) {
                    return new RoomOpenHelper.ValidationResult(false, "constituent_table(com.dorvorix.bnf.dependencies.modules.database.tables.ConstituentTable).\n Expected:\n" + tableInfo18 + "\n Found:\n" + read18);
                }
                // Reached only when all eighteen tables match. The null message means there is
                // nothing to report.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "009a448c6c0a7c377347a0e30fade96e", "4cfa5b7e21a2b18665cf7e5fff9ed80a")).build());
    }

    /**
     * There are no auto-migrations, so the map of specs that Room passes in is never read.
     */
    @Override // androidx.room.RoomDatabase
    public List getAutoMigrations(Map map) {
        // An empty array gives an empty list, meaning Room has no schema steps to apply
        // automatically.
        return Arrays.asList(new Migration[0]);
    }

    /**
     * Returns a new empty set each time, because no auto-migration needs a spec class.
     */
    @Override // androidx.room.RoomDatabase
    public Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    /**
     * Maps each DAO type to the type-converter list reported by the implementation class that its
     * accessor below instantiates. Room uses this map to check that the needed converters were
     * supplied.
     */
    @Override // androidx.room.RoomDatabase
    protected Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // DrugDao2 pairs with DrugDaoImpl, the class that drugDao2() builds.
        hashMap.put(DrugDao2.class, DrugDaoImpl.getEmptyList());
        // BulkInsertDao pairs with BnfDatabaseDao, the class that bulkInsertDao() builds.
        hashMap.put(BulkInsertDao.class, BnfDatabaseDao.getRequiredConverters());
        // SummaryListSource pairs with WoundCareDaoImpl, matching summaryListSource().
        hashMap.put(SummaryListSource.class, WoundCareDaoImpl.emptyList());
        hashMap.put(SummaryTitleDao.class, SummaryDaoImpl.getRequiredTypes());
        hashMap.put(InteractionDao.class, InteractionDaoImpl.empty());
        hashMap.put(GuidanceDao.class, GuidanceDaoImpl.getRequiredConverters());
        hashMap.put(DentalDao.class, DentalDaoImpl.emptyList());
        hashMap.put(NurseDao.class, NurseDaoImpl.emptyList());
        hashMap.put(BorderLineDao.class, BorderLineDaoImpl.emptyList());
        hashMap.put(MedicalDeviceDao.class, MedicalDeviceDaoImpl.emptyList());
        // SummaryLiveLookup pairs with AboutDaoImpl, the class that summaryLiveLookup() builds.
        hashMap.put(SummaryLiveLookup.class, AboutDaoImpl.emptyList());
        hashMap.put(CautionaryAndAdvisoryDao.class, CautionaryAndAdvisoryDaoImpl.noCautionaries());
        hashMap.put(MalariaDao.class, MalariaDaoImpl.empty());
        // LookupQueries pairs with InteractantsNameDaoImpl, matching lookupQueries().
        hashMap.put(LookupQueries.class, InteractantsNameDaoImpl.empty());
        hashMap.put(GeneralInfoDao.class, GeneralInfoDaoImpl.getEmptyList());
        hashMap.put(ConstituentsNameDao.class, ConstituentsNameDaoImpl.noConstituents());
        // ContentInsertDao pairs with BnfInsertDao, matching contentInsertDao().
        hashMap.put(ContentInsertDao.class, BnfInsertDao.emptyList());
        hashMap.put(ClearDao.class, TableClearDaoImpl.noTables());
        // DrugDao pairs with ClearTablesDao, the class that drugDao() instantiates.
        hashMap.put(DrugDao.class, ClearTablesDao.emptyList());
        return hashMap;
    }

    /**
     * Uses double-checked locking. The unlocked read returns at once once the DAO exists.
     * Otherwise the lock on this makes sure only one thread builds it, and the second null check
     * inside the lock skips building if another thread finished first. All twenty accessors share
     * this monitor, so a first call to one briefly blocks a first call to another.
     */
    @Override
    public SummaryLiveLookup summaryLiveLookup() {
        SummaryLiveLookup summaryLiveLookup;
        if (this.drugDao != null) {
            return this.drugDao;
        }
        synchronized (this) {
            if (this.drugDao == null) {
                this.drugDao = new AboutDaoImpl(this);
            }
            // The result is copied into a local variable while the lock is held, so the value
            // returned is the one this thread saw under the lock.
            summaryLiveLookup = this.drugDao;
        }
        return summaryLiveLookup;
    }

    /**
     * Builds a BorderLineDaoImpl on the first call and caches it in woundCareDao. Later calls
     * return that same instance.
     */
    @Override
    public BorderLineDao borderLineDao() {
        BorderLineDao borderLineDao;
        if (this.woundCareDao != null) {
            return this.woundCareDao;
        }
        synchronized (this) {
            if (this.woundCareDao == null) {
                this.woundCareDao = new BorderLineDaoImpl(this);
            }
            borderLineDao = this.woundCareDao;
        }
        return borderLineDao;
    }

    /**
     * Builds a CautionaryAndAdvisoryDaoImpl on first use and caches it in the summaryDao field.
     */
    @Override
    public CautionaryAndAdvisoryDao cautionaryAndAdvisoryDao() {
        CautionaryAndAdvisoryDao cautionaryAndAdvisoryDao;
        if (this.summaryDao != null) {
            return this.summaryDao;
        }
        synchronized (this) {
            if (this.summaryDao == null) {
                this.summaryDao = new CautionaryAndAdvisoryDaoImpl(this);
            }
            cautionaryAndAdvisoryDao = this.summaryDao;
        }
        return cautionaryAndAdvisoryDao;
    }

    /**
     * Builds a ConstituentsNameDaoImpl on first use and caches it in the interactionDao field.
     */
    @Override
    public ConstituentsNameDao constituentsNameDao() {
        ConstituentsNameDao constituentsNameDao;
        if (this.interactionDao != null) {
            return this.interactionDao;
        }
        synchronized (this) {
            if (this.interactionDao == null) {
                this.interactionDao = new ConstituentsNameDaoImpl(this);
            }
            constituentsNameDao = this.interactionDao;
        }
        return constituentsNameDao;
    }

    /**
     * Builds a ClearTablesDao and caches it in interactionIntroductionDao. It is returned as
     * DrugDao, matching the DrugDao entry in getRequiredTypeConverters.
     */
    @Override
    public DrugDao drugDao() {
        DrugDao drugDao;
        if (this.interactionIntroductionDao != null) {
            return this.interactionIntroductionDao;
        }
        synchronized (this) {
            if (this.interactionIntroductionDao == null) {
                this.interactionIntroductionDao = new ClearTablesDao(this);
            }
            drugDao = this.interactionIntroductionDao;
        }
        return drugDao;
    }

    /**
     * Builds a DentalDaoImpl on first use, cached in the guidanceDao field.
     */
    @Override
    public DentalDao dentalDao() {
        DentalDao dentalDao;
        if (this.guidanceDao != null) {
            return this.guidanceDao;
        }
        synchronized (this) {
            if (this.guidanceDao == null) {
                this.guidanceDao = new DentalDaoImpl(this);
            }
            dentalDao = this.guidanceDao;
        }
        return dentalDao;
    }

    /**
     * Builds a DrugDaoImpl on first use, cached in the dentalDao field. This is a separate object
     * from the DrugDao returned by drugDao().
     */
    @Override
    public DrugDao2 drugDao2() {
        DrugDao2 drugDao2;
        if (this.dentalDao != null) {
            return this.dentalDao;
        }
        synchronized (this) {
            if (this.dentalDao == null) {
                this.dentalDao = new DrugDaoImpl(this);
            }
            drugDao2 = this.dentalDao;
        }
        return drugDao2;
    }

    /**
     * Builds a GeneralInfoDaoImpl on first use, cached in the nurseDao field.
     */
    @Override
    public GeneralInfoDao generalInfoDao() {
        GeneralInfoDao generalInfoDao;
        if (this.nurseDao != null) {
            return this.nurseDao;
        }
        synchronized (this) {
            if (this.nurseDao == null) {
                this.nurseDao = new GeneralInfoDaoImpl(this);
            }
            generalInfoDao = this.nurseDao;
        }
        return generalInfoDao;
    }

    /**
     * Builds a GuidanceDaoImpl on first use, cached in the borderLineDao field.
     */
    @Override
    public GuidanceDao guidanceDao() {
        GuidanceDao guidanceDao;
        if (this.borderLineDao != null) {
            return this.borderLineDao;
        }
        synchronized (this) {
            if (this.borderLineDao == null) {
                this.borderLineDao = new GuidanceDaoImpl(this);
            }
            guidanceDao = this.borderLineDao;
        }
        return guidanceDao;
    }

    /**
     * Builds a BnfDatabaseDao on first use, cached in the medicalDeviceDao field.
     */
    @Override
    public BulkInsertDao bulkInsertDao() {
        BulkInsertDao bulkInsertDao;
        if (this.medicalDeviceDao != null) {
            return this.medicalDeviceDao;
        }
        synchronized (this) {
            if (this.medicalDeviceDao == null) {
                this.medicalDeviceDao = new BnfDatabaseDao(this);
            }
            bulkInsertDao = this.medicalDeviceDao;
        }
        return bulkInsertDao;
    }

    /**
     * Builds an InteractantsNameDaoImpl on first use, cached in the aboutRecordDao field.
     */
    @Override
    public LookupQueries lookupQueries() {
        LookupQueries lookupQueries;
        if (this.aboutRecordDao != null) {
            return this.aboutRecordDao;
        }
        synchronized (this) {
            if (this.aboutRecordDao == null) {
                this.aboutRecordDao = new InteractantsNameDaoImpl(this);
            }
            lookupQueries = this.aboutRecordDao;
        }
        return lookupQueries;
    }

    /**
     * Builds an InteractionDaoImpl on first use, cached in the aboutDao field.
     */
    @Override
    public InteractionDao interactionDao() {
        InteractionDao interactionDao;
        if (this.aboutDao != null) {
            return this.aboutDao;
        }
        synchronized (this) {
            if (this.aboutDao == null) {
                this.aboutDao = new InteractionDaoImpl(this);
            }
            interactionDao = this.aboutDao;
        }
        return interactionDao;
    }

    /**
     * Builds a MalariaDaoImpl on first use. Inside this method the local variable malariaDao hides
     * the field, so the field is always reached through this.
     */
    @Override
    public MalariaDao malariaDao() {
        MalariaDao malariaDao;
        if (this.malariaDao != null) {
            return this.malariaDao;
        }
        synchronized (this) {
            if (this.malariaDao == null) {
                this.malariaDao = new MalariaDaoImpl(this);
            }
            // this.malariaDao reads the field, which the lock guarantees is set by this point, and
            // copies it into the local variable of the same name.
            malariaDao = this.malariaDao;
        }
        return malariaDao;
    }

    /**
     * Builds a MedicalDeviceDaoImpl on first use, cached in the contentDateDao field.
     */
    @Override
    public MedicalDeviceDao medicalDeviceDao() {
        MedicalDeviceDao medicalDeviceDao;
        if (this.contentDateDao != null) {
            return this.contentDateDao;
        }
        synchronized (this) {
            if (this.contentDateDao == null) {
                this.contentDateDao = new MedicalDeviceDaoImpl(this);
            }
            medicalDeviceDao = this.contentDateDao;
        }
        return medicalDeviceDao;
    }

    /**
     * Builds a NurseDaoImpl on first use, cached in the interactantsDao field.
     */
    @Override
    public NurseDao nurseDao() {
        NurseDao nurseDao;
        if (this.interactantsDao != null) {
            return this.interactantsDao;
        }
        synchronized (this) {
            if (this.interactantsDao == null) {
                this.interactantsDao = new NurseDaoImpl(this);
            }
            nurseDao = this.interactantsDao;
        }
        return nurseDao;
    }

    /**
     * Builds a SummaryDaoImpl on first use, cached in the generalInfoDao field.
     */
    @Override
    public SummaryTitleDao summaryTitleDao() {
        SummaryTitleDao summaryTitleDao;
        if (this.generalInfoDao != null) {
            return this.generalInfoDao;
        }
        synchronized (this) {
            if (this.generalInfoDao == null) {
                this.generalInfoDao = new SummaryDaoImpl(this);
            }
            summaryTitleDao = this.generalInfoDao;
        }
        return summaryTitleDao;
    }

    /**
     * Builds a WoundCareDaoImpl on first use, cached in cautionaryAndAdvisoryDao. Because
     * woundCareDao() caches its own WoundCareDaoImpl in a different field, the two accessors
     * return two different objects.
     */
    @Override
    public SummaryListSource summaryListSource() {
        SummaryListSource summaryListSource;
        if (this.cautionaryAndAdvisoryDao != null) {
            return this.cautionaryAndAdvisoryDao;
        }
        synchronized (this) {
            if (this.cautionaryAndAdvisoryDao == null) {
                this.cautionaryAndAdvisoryDao = new WoundCareDaoImpl(this);
            }
            summaryListSource = this.cautionaryAndAdvisoryDao;
        }
        return summaryListSource;
    }

    /**
     * Builds a TableClearDaoImpl on first use, cached in the constituentDao field.
     */
    @Override
    public ClearDao clearDao() {
        ClearDao clearDao;
        if (this.constituentDao != null) {
            return this.constituentDao;
        }
        synchronized (this) {
            if (this.constituentDao == null) {
                this.constituentDao = new TableClearDaoImpl(this);
            }
            clearDao = this.constituentDao;
        }
        return clearDao;
    }

    /**
     * Builds a BnfInsertDao on first use, cached in the drugConstituentDao field.
     */
    @Override
    public ContentInsertDao contentInsertDao() {
        ContentInsertDao contentInsertDao;
        if (this.drugConstituentDao != null) {
            return this.drugConstituentDao;
        }
        synchronized (this) {
            if (this.drugConstituentDao == null) {
                this.drugConstituentDao = new BnfInsertDao(this);
            }
            contentInsertDao = this.drugConstituentDao;
        }
        return contentInsertDao;
    }

    /**
     * Builds a WoundCareDaoImpl behind the WoundCareDao type.
     */
    @Override
    public WoundCareDao woundCareDao() {
        // This follows the same double-checked pattern as the other accessors, using the
        // woundCareTableDao field.
        WoundCareDao woundCare;
        if (this.woundCareTableDao != null) {
            return this.woundCareTableDao;
        }
        synchronized (this) {
            if (this.woundCareTableDao == null) {
                // This instance is created separately from the one summaryListSource() caches, so
                // the two hold no shared state through this class.
                this.woundCareTableDao = new WoundCareDaoImpl(this);
            }
            woundCare = this.woundCareTableDao;
        }
        return woundCare;
    }

    /**
     * Deletes every row of the 18 entity tables in one transaction; the schema and
     * room_master_table stay.
     */
    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Throws if called on the main thread, unless the builder allowed main-thread queries. The
        // deletes and the VACUUM below can take a long time on large tables.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        // On Lollipop and later, foreign-key checks are deferred inside the transaction. On older
        // releases they are switched off around it instead.
        boolean supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
        try {
            if (!supportsDeferForeignKeys) {
                writableDatabase.execSQL("PRAGMA foreign_keys = FALSE");
            }
            super.beginTransaction();
            if (supportsDeferForeignKeys) {
                // defer_foreign_keys postpones constraint checks until commit and resets when the
                // transaction ends, so the tables can be emptied in any order.
                writableDatabase.execSQL("PRAGMA defer_foreign_keys = TRUE");
            }
            // The tables are emptied in the same order as the other table lists. DELETE removes
            // rows but keeps each table and room_master_table in place.
            for (String table : new String[]{"drug_table", "wound_care_table", "summary_table", "interaction_table", "interaction_introduction_table", "guidance_table", "dental_table", "nurse_table", "border_line_table", "medical_device_table", "about_record_table", "about_table", "malaria_table", "content_date", "interactants_table", "general_info_table", "cautionary_and_advisory_table", "constituent_table"}) {
                writableDatabase.execSQL("DELETE FROM `" + table + "`");
            }
            // If any DELETE throws, this is skipped and endTransaction in the finally block rolls
            // every table back.
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            if (!supportsDeferForeignKeys) {
                // Turns enforcement back on for older releases, even when a DELETE failed, so that
                // later writes are checked again.
                writableDatabase.execSQL("PRAGMA foreign_keys = TRUE");
            }
            // A FULL checkpoint writes the write-ahead log back into the main file. The returned
            // cursor is closed at once because only the side effect is wanted.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // When a caller's outer transaction is still open, beginTransaction nested inside it,
            // and VACUUM cannot run inside a transaction. In that case the compaction is skipped.
            if (!writableDatabase.inTransaction()) {
                // VACUUM rebuilds the file so that the space freed by the deletes is returned.
                writableDatabase.execSQL("VACUUM");
            }
        }
    }
}
