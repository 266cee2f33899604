/*
 * Holds startup responses as LiveData of Resource, with the Application kept through
 * AndroidViewModel. The splash continuation functions write defaultDataV2, initData and settings
 * through setValue, so they must run on the main thread.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.common.Resource
import app.rosanas.android.network.models.defaultData.DefaultData
import app.rosanas.android.network.models.initData.InitData
import app.rosanas.android.network.models.settings.SettingsData
import repository.SplashRepository

class SplashViewModel(
    val repository: SplashRepository,
    val app: Application
) : AndroidViewModel(app) {

    val defaultDataV2 = MutableLiveData<Resource<DefaultData>>()
    val defaultData = MutableLiveData<Resource<DefaultData>>()
    val settings = MutableLiveData<Resource<SettingsData>>()
    val initData = MutableLiveData<Resource<InitData>>()
}
