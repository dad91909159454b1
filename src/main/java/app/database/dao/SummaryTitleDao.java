package app.database.dao;

import androidx.lifecycle.LiveData;

import com.dorvorix.bnf.repository.bnfDataModel.SummaryTitleModel;

import java.util.List;

/**
 * Reads of SummaryTitleModel: LiveData methods are observed for changes, while List and single
 * results return directly to the caller.
 */
public interface SummaryTitleDao {

    //***************** Summary  *******************************

    SummaryTitleModel findTitle(String id);

    List<SummaryTitleModel> getSummaryTitles(String summaryId);

    LiveData<List<SummaryTitleModel>> observeAllTitles();

    List<SummaryTitleModel> getAllTitles();

    List<SummaryTitleModel> getSummariesFor(String titleId);

    LiveData<List<SummaryTitleModel>> observeSummaryFor(String titleId);

    LiveData<List<SummaryTitleModel>> observeTitlesFor(String sectionId);

    List<SummaryTitleModel> getTitlesFor(String sectionId);

    List<SummaryTitleModel> getTitlesLike(String query);
}
