/*
 * Holds the job role list, the user's profile and the text shown for the current role, and does
 * the network work for JobRoleFragment on background threads. loadInitialData fetches the profile,
 * then the role list, and posts the matching display name. saveJobRole sends the chosen API name
 * and, on success, updates the cached profile and the display text. Each of these calls returns a
 * fresh LiveData that receives one Result via postValue. selectedIndex is a plain field the
 * fragment sets between dialog taps and OK.
 */
package com.dorvorix.bnf.features.account;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.net.result.Result;
import app.net.result.ResultStatus;

import com.dorvorix.bnf.repository.DataRepository;
import com.dorvorix.bnf.repository.bnfDataModel.requestmodels.JobRoleRequest;
import com.dorvorix.bnf.repository.bnfDataModel.responsemodels.JobRoleModel;
import com.dorvorix.bnf.repository.bnfDataModel.responsemodels.UserProfileModel;
import com.dorvorix.bnf.utilities.ViewUtils;

import java.util.List;

import javax.inject.Inject;

public class JobRoleViewModel extends ViewModel {

    /**
     * Set by JobRoleViewModel_MembersInjector. It must be assigned before either load or save
     * runs.
     */
    @Inject
    DataRepository repository;

    /**
     * The display name of the profile's role, posted from worker threads.
     */
    private androidx.lifecycle.MutableLiveData<String> selectedJobRole = new androidx.lifecycle.MutableLiveData<>();
    private final androidx.lifecycle.MutableLiveData<List<JobRoleModel>> jobRoles = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Set only by a successful profile load. updateJobRole writes to it, so a save depends on that
     * load having succeeded.
     */
    private UserProfileModel userProfile;
    /**
     * Not LiveData. It is read and written by the fragment's dialog handlers.
     */
    private int selectedIndex = 0;

    @Inject
    JobRoleViewModel() {
    }

    public LiveData<String> getSelectedJobRole() {
        return selectedJobRole;
    }

    public List<JobRoleModel> getJobRoles() {
        // Null until a role list has been posted and that post has run on the main thread.
        return jobRoles.getValue();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public androidx.lifecycle.MutableLiveData<Result> loadInitialData() {
        final androidx.lifecycle.MutableLiveData<Result> output = new androidx.lifecycle.MutableLiveData<>();
        // Repository calls block, so they run on a new thread and the result comes back through
        // postValue.
        new Thread(() -> loadProfileAndJobRoles(output)).start();
        return output;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    private void loadProfileAndJobRoles(androidx.lifecycle.MutableLiveData output) {
        Result profileResult = repository.getUserProfile();
        // A failed status or null data posts the profile result as it is, and the role list is not
        // fetched.
        if (profileResult.getStatus() == ResultStatus.SUCCESS && profileResult.getData() != null) {

            userProfile = (UserProfileModel) profileResult.getData();

            Result rolesResult = repository.getUserProfiles();
            if (rolesResult.getStatus() == ResultStatus.SUCCESS) {
                List<JobRoleModel> list = (List<JobRoleModel>) rolesResult.getData();
                jobRoles.postValue(list);
                // Show the profile's job role by its display name, or "Other" if none matches
                String text = "Other";
                if (!ViewUtils.isListEmpty(list)) {
                    for (JobRoleModel role : list) {
                        if (role.getApiName().equals(userProfile.getJobRole())) {
                            text = role.getDisplayName();
                            break;
                        }
                    }
                    selectedJobRole.postValue(text);
                }
                // On success the profile result is posted, not the roles result.
                output.postValue(profileResult);
            } else {
                // Keeps the roles call's status, message and code but drops its data.
                output.postValue(new Result(rolesResult.getStatus(), null,
                        rolesResult.getMessage(), rolesResult.getCode()));
            }
        } else {
            output.postValue(profileResult);
        }
    }

    public androidx.lifecycle.MutableLiveData<Result> saveJobRole(String jobRole) {
        final androidx.lifecycle.MutableLiveData<Result> output = new androidx.lifecycle.MutableLiveData<>();
        new Thread(() -> updateJobRole(jobRole, output)).start();
        return output;
    }

    private void updateJobRole(String jobRole, androidx.lifecycle.MutableLiveData output) {
        JobRoleRequest request = new JobRoleRequest();
        request.setJobRole(jobRole);
        Result result = repository.saveJobRole(request);
        if (result.getStatus() == ResultStatus.SUCCESS) {
            // The cached profile and display text change only on success. Every entry whose API
            // name matches posts its display name.
            userProfile.setJobRole(jobRole);
            for (JobRoleModel role : getJobRoles()) {
                if (role.getApiName().equals(jobRole)) {
                    selectedJobRole.postValue(role.getDisplayName());
                }
            }
        }
        // Posted whatever the status, so the fragment always hears back.
        output.postValue(result);
    }
}
