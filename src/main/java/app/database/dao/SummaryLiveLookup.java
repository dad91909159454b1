package app.database.dao;

import androidx.lifecycle.LiveData;

import com.dorvorix.bnf.dependencies.modules.database.tables.SummaryTable;
import com.dorvorix.bnf.repository.bnfDataModel.SummaryTitleModel;

import java.util.List;

/**
 * Apart from getTableName, every lookup here returns LiveData rather than a value read once.
 */
public interface SummaryLiveLookup {
    String getTableName();

    LiveData<List<String>> observeDomains();

    LiveData<List<SummaryTitleModel>> observeTitlesByDomain(String domain);

    LiveData<SummaryTable> observeSummaryById(String id);

    LiveData<List<SummaryTitleModel>> observeAllSummaries();
}
