/*
 * Declares a table-name getter plus LiveData lookups for about-record content: all content dates,
 * records by domain, one record by id, and an AboutTable.
 */
package app.database.dao;

import androidx.lifecycle.LiveData;

import com.dorvorix.bnf.dependencies.modules.database.tables.AboutRecordTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.AboutTable;

import java.util.List;

public interface SummaryLiveLookup {
    String getTableName();

    LiveData<String> observeContentDates();

    LiveData<List<AboutRecordTable>> observeContentDateByDomain(String domain);

    LiveData<AboutRecordTable> observeSummaryById(String id);

    LiveData<AboutTable> observeAllSummaries();
}
