/*
 * Declares two String-keyed lookups: one returns a GeneralInfoTable list, the other one record.
 */
package app.database.dao;

import com.dorvorix.bnf.dependencies.modules.database.tables.GeneralInfoTable;

import java.util.List;

public interface GeneralInfoDao {
    List<GeneralInfoTable> findAllByDrugId(String id);

    GeneralInfoTable findByDrugId(String id);

}
