/*
 * Declares reads of the whole border line table, either as a one-off list or as LiveData that
 * re-queries when the table changes.
 */
package app.database.dao;

import androidx.lifecycle.LiveData;

import com.dorvorix.bnf.dependencies.modules.database.tables.BorderLineTable;

import java.util.List;

/**
 * Reads of border_line_table: the whole tree of borderline substances, once or observed.
 */
public interface BorderLineDao {

    List<BorderLineTable> getBorderLine();

    LiveData<List<BorderLineTable>> observeBorderLine();
}
