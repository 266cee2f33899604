/*
 * Starts the app. It builds one ApiService, creates the splash and error view models on it, runs
 * the four startup loads in order and then replaces the content with DashboardFragment.
 */
package app.rosanas.android

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import api.ApiService
import app.viewmodel.DefaultErrorViewModel
import app.viewmodel.SplashViewModel
import app.viewmodel.asyncDashboardContinuation
import app.viewmodel.splashDefaultDataV2Continuation
import app.viewmodel.splashInitDataContinuation
import app.viewmodel.splashSettingsContinuation
import k6.DashboardFragment
import kotlinx.coroutines.launch
import repository.DefaultErrorRepository
import repository.SplashRepository
import viewmodel.ViewModelFactory
import java.util.Locale

/**
 * The start: loads the splash data and the dashboard data from the server, then shows the dashboard.
 */
class MainActivity : FragmentActivity() {

    /**
     * Assigned first thing in onCreate and read by DashboardFragment; reading it before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var apiService: ApiService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        apiService = ApiService.create(this)
        // After a configuration change, ViewModelProvider returns the existing view model, so its
        // repository keeps the first ApiService even though onCreate builds a new one.
        val splash = ViewModelProvider(this, ViewModelFactory(SplashRepository(apiService), application))[SplashViewModel::class.java]
        val error = ViewModelProvider(this, ViewModelFactory(DefaultErrorRepository(apiService), application))[DefaultErrorViewModel::class.java]
        // The language code is read once, for example "en" for an English locale, and passed to
        // every startup load.
        val locale = Locale.getDefault().language
        // lifecycleScope cancels the chain if the activity is destroyed. The calls run one after
        // another, and the fragment is committed only after all four return.
        lifecycleScope.launch {
            splash.splashSettingsContinuation(locale)
            splash.splashInitDataContinuation(locale)
            splash.splashDefaultDataV2Continuation(locale)
            error.asyncDashboardContinuation(locale)
            supportFragmentManager.beginTransaction().replace(android.R.id.content, DashboardFragment()).commit()
        }
    }
}
