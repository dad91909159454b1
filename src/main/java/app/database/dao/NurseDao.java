/*
 * Declares LiveData reads of nurse practitioner rows, for one id or for the whole table.
 */
package app.database.dao;

import androidx.lifecycle.LiveData;

import com.dorvorix.bnf.dependencies.modules.database.tables.NursePractitionersTable;

import java.util.List;

public interface NurseDao {

    LiveData<NursePractitionersTable> observeById(String id);

    LiveData<List<NursePractitionersTable>> observeAll();

}
