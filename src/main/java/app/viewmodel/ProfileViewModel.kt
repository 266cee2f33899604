/*
 * Holds observable results for loading the profile, changing the password, editing the profile,
 * fetching countries, and saving or deleting. Profile writes are launched in viewModelScope and
 * are cancelled when the view model is cleared. saveProfile delegates to SaveProfileCoroutine,
 * while editProfile runs the edit call inline and returns its Job.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiService
import app.common.Resource
import repository.EditUserProfileCall
import app.rosanas.android.network.models.changePassword.ChangePasswordData
import app.rosanas.android.network.models.countries.CountryData
import app.rosanas.android.network.models.userProfile.UserProfileData
import app.utils.execute
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import repository.ProfileRepository

class ProfileViewModel(
    val repository: ProfileRepository
): ViewModel() {

    val userProfile: MutableLiveData<Resource<UserProfileData>> = MutableLiveData()
    val passwordResult: MutableLiveData<Resource<ChangePasswordData>> = MutableLiveData()
    val profileResult: MutableLiveData<Resource<UserProfileData>> = MutableLiveData()
    val countries: MutableLiveData<Resource<CountryData>> = MutableLiveData()
    val profileSave: MutableLiveData<Resource<UserProfileData>> = MutableLiveData()


    /**
     * Returns no Job, so callers learn the outcome only by observing the slot that
     * SaveProfileCoroutine writes.
     */
    fun saveProfile(
        userId: String?,
        token: String,
        body: HashMap<String, Any>?
    ) {
        viewModelScope.launch {
            SaveProfileCoroutine(this@ProfileViewModel, userId, token, body).run()
        }
    }

    /**
     * Returning the Job lets callers join or cancel this edit, and the result is posted to
     * profileResult.
     */
    fun editProfile(
        userId: String?,
        token: String,
        body: HashMap<String, Any>?
    ): Job {
        return viewModelScope.launch {
            // A null userId produces a null URL rather than ApiService.USERS followed by an empty
            // id.
            profileResult.value = execute(EditUserProfileCall(
                repository,
                userId?.let { ApiService.USERS + it },
                token,
                body
            ))
        }
    }
}
