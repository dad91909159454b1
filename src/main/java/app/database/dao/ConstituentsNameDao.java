/*
 * Declares lookups on the constituents table: ids listed under a drug, title searches by prefix or
 * substring, and one title by id.
 */
package app.database.dao;

import com.dorvorix.bnf.dependencies.modules.database.tables.ConstituentsNameTable;

import java.util.List;

/**
 * Lookups on constituent_table (the constituents listed under each drug).
 */
public interface ConstituentsNameDao {

    /**
     * The ids of the constituents listed under the drug.
     */
    List<String> findIdsByDrugId(String drugId);

    List<ConstituentsNameTable> findByTitlePrefix(String letter);

    List<ConstituentsNameTable> findByTitleContaining(String query);

    String getTitleById(String id);
}
