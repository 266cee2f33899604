/*
 * Holds four observable result slots, each wrapping its data in Resource. The repository is public
 * so helper classes can build calls with it and write their results back here.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.Resource
import repository.AdditionalFieldRepository
import app.rosanas.android.network.models.authCookies.AuthCookiesData
import app.rosanas.android.network.models.login.LoginData
import app.rosanas.android.network.models.userProfile.UserProfileData

class AdditionalFieldViewModel(
    val repository: AdditionalFieldRepository
): ViewModel() {

    val userProfile: MutableLiveData<Resource<UserProfileData>> = MutableLiveData()
    /**
     * RegisterUserCoroutine writes its registration result into this slot.
     */
    val login: MutableLiveData<Resource<LoginData>> = MutableLiveData()
    val authCookies: MutableLiveData<Resource<AuthCookiesData>> = MutableLiveData()
    val profileUpdate: MutableLiveData<Resource<UserProfileData>> = MutableLiveData()
}
