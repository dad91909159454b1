/*
 * Declares the drug reads of drug_table: some return a List, String or single model to the calling
 * thread, and some return LiveData that the caller observes. Ids, names, codes, groups and
 * categories are all passed as String.
 */
package app.database.dao;

import androidx.lifecycle.LiveData;

import com.dorvorix.bnf.dependencies.modules.database.tables.DrugNameModel;
import com.dorvorix.bnf.dependencies.modules.database.tables.DrugTable;

import java.util.List;

/**
 * Read-only queries on drug_table (implemented by DrugDaoImpl). The drug list, letter lists and
 * monograph reads of DrugRepository2 go through it.
 */
public interface DrugDao2 {

    String getDrugTitle(String drugId);

    LiveData<DrugNameModel> observeDrugByName(String drugId);

    List<DrugNameModel> findDrugsByName(String name);

    LiveData<List<DrugNameModel>> observeDrugsByCategory(String name);

    DrugNameModel findDrugNameModel(String drugId);

    List<DrugTable> findAllDrugs();

    LiveData<DrugTable> observeDrugById(String drugId);

    List<DrugNameModel> findDrugsByCode(String name);

    List<DrugNameModel> findDrugsByGroup(String name);
}
