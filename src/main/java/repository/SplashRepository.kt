/*
 * Fetches settings, init data and default data for one locale. Each call appends "?locale=" to its
 * endpoint, runs inside execute and casts the result to its own model type. The three calls share
 * no state, so they can run in any order.
 */
package repository

import api.ApiService
import app.rosanas.android.network.models.defaultData.DefaultData
import app.rosanas.android.network.models.initData.InitData
import app.rosanas.android.network.models.settings.SettingsData
import app.utils.execute
import viewmodel.RequestParams

/**
 * Settings, init data and default data that the splash loads, for a locale.
 */
class SplashRepository(val apiService: ApiService) : RequestParams() {

    suspend fun getSettings(locale: String) =
        execute { splashAppSettingsContinuation(this, "${ApiService.SETTINGS}?locale=$locale") as SettingsData }

    suspend fun getInitData(locale: String) =
        execute { initDataContinuation(this, "${ApiService.INIT_DATA}?locale=$locale") as InitData }

    suspend fun getDefaultDataV2(locale: String) =
        execute { defaultDataContinuation(this, "${ApiService.DEFAULT_DATA}?locale=$locale") as DefaultData }
}
