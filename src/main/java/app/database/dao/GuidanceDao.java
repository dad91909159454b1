/*
 * Declares the read queries over guidance rows: one blocking full load, a title lookup by id and a
 * title search, plus two LiveData results that deliver the title list and a single full row.
 */
package app.database.dao;

import com.dorvorix.bnf.dependencies.modules.database.tables.GuidanceTable;
import com.dorvorix.bnf.dependencies.modules.database.tables.GuidanceTitleModel;

import java.util.List;

import androidx.lifecycle.LiveData;

public interface GuidanceDao
{
    //region SELECT STATEMENTS

    List<GuidanceTable> getAllGuidances();

    LiveData<List<GuidanceTitleModel>> observeTitles();

    GuidanceTitleModel findTitleById(String guidance_id);

    List<GuidanceTitleModel> searchTitles(String guidance_title);

    LiveData<GuidanceTable> observeGuidanceById(String guidance_id);

    //endregion
}
