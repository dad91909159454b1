/*
 * Declares observable and direct access to a list of title strings.
 */
package app.database.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface SummaryListSource {
    LiveData<List<String>> observeTitles();
    List<String> getTitles();

}
