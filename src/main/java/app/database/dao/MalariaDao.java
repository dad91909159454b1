/*
 * Declares two malaria_table reads, both returning blocking lists of MalariaTable rows.
 */
package app.database.dao;

import com.dorvorix.bnf.dependencies.modules.database.tables.MalariaTable;

import java.util.List;

/**
 * Reads of malaria_table (one row per country of a malaria prophylaxis regimen).
 */
public interface MalariaDao {

    List<MalariaTable> getAll();

    List<MalariaTable> findByCountryPrefix(String country);
}
