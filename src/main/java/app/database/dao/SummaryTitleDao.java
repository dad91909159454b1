/*
 * Declares summary title queries: blocking reads returning title strings, SummaryTable rows or
 * SummaryTitleModel objects, plus LiveData variants keyed by title or section id.
 */
package app.database.dao;

import androidx.lifecycle.LiveData;

import com.dorvorix.bnf.dependencies.modules.database.tables.SummaryTable;
import com.dorvorix.bnf.repository.bnfDataModel.SummaryTitleModel;

import java.util.List;

public interface SummaryTitleDao {

    //***************** Summary  *******************************

    SummaryTitleModel findTitle(String id);

    List<String> getSummaryTitles(String summaryId);

    LiveData<List<String>> observeAllTitles();

    List<SummaryTable> getAllTitles();

    List<SummaryTitleModel> getSummariesFor(String titleId);

    LiveData<List<SummaryTitleModel>> observeSummaryFor(String titleId);

    LiveData<SummaryTable> observeTitlesFor(String sectionId);

    List<SummaryTitleModel> getTitlesFor(String sectionId);

    /**
     * Takes a query string and returns bare title strings, not model objects.
     */
    List<String> getTitlesLike(String query);
}
