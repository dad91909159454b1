/*
 * getAll returns one snapshot list. observeAll returns LiveData, which delivers values only to
 * observers whose lifecycle is active.
 */
package dao;

import androidx.lifecycle.LiveData;

import com.dorvorix.bnf.dependencies.modules.database.tables.WoundCare;

import java.util.List;

/**
 * Reads of wound_care_table: the whole wound care tree, once or observed. Implemented by
 * app.database.dao.WoundCareDaoImpl.
 */
public interface WoundCareDao {

    List<WoundCare> getAll();

    LiveData<List<WoundCare>> observeAll();
}
