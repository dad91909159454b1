/*
 * Declares reads of medical device rows, each as a blocking call and as LiveData, for all rows or
 * for one id.
 */
package app.database.dao;

import androidx.lifecycle.LiveData;

import com.dorvorix.bnf.dependencies.modules.database.tables.MedicalDeviceTable;

import java.util.List;

public interface MedicalDeviceDao {

    LiveData<List<MedicalDeviceTable>> observeAll();

    List<MedicalDeviceTable> getAll();


    LiveData<MedicalDeviceTable> observeById(String id);

    MedicalDeviceTable findById(String id);

}
