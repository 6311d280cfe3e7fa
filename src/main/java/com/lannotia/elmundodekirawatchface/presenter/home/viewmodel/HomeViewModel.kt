/*
 * Keeps the home screen's state in StateFlows: a native ad, the selected theme number, and a clock
 * tick that a Timer starts updating as soon as the view model is built. onCreateView must run
 * first, because it stores the navigator used by goToContact and goToInfo, asks the wear
 * repository for its configuration and reads the saved theme. onThemeSelected saves a theme, can
 * push it to the watch, then re-reads it. refreshAd swaps in each newly loaded ad, and onCleared
 * destroys the held ad and stops the timer.
 */
package com.lannotia.elmundodekirawatchface.presenter.home.viewmodel

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.lannotia.android.core.presenter.base.viewmodel.BaseCoreViewModel
import com.lannotia.elmundodekirawatchface.R
import com.lannotia.elmundodekirawatchface.emkcore.domain.repository.SettingsRepository
import com.lannotia.elmundodekirawatchface.emkcore.domain.repository.WearRepository
import com.lannotia.elmundodekirawatchface.presenter.home.navigator.HomeNavigator
import com.lannotia.elmundodekirawatchface.presenter.util.ManagerAnalyticsEmk
import com.google.android.gms.ads.nativead.NativeAdOptions
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class HomeViewModel(
    private val settingsRepository: SettingsRepository,
    private val wearRepository: WearRepository
): ViewModel(), BaseCoreViewModel<HomeNavigator> {

    /**
     * Set only in onCreateView, so a call to goToContact or goToInfo before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var navigator: HomeNavigator
    private val _adNative: MutableStateFlow<NativeAd?> = MutableStateFlow(null)
    val adNative: StateFlow<NativeAd?> = _adNative
    private val _emkTheme: MutableStateFlow<Int> = MutableStateFlow(0)
    val emkTheme: StateFlow<Int> = _emkTheme
    private val _tickWatch: MutableStateFlow<Long> = MutableStateFlow(0L)
    val tickWatch: StateFlow<Long> = _tickWatch
    // Publishes the current time once per second
    private val timerWatch = Timer().apply {
        // A delay of 0 gives the first tick at once, then one every 1000 ms on the Timer's own
        // background thread.
        schedule(object : TimerTask() {
            override fun run() {
                _tickWatch.value = System.currentTimeMillis()
            }
        }, 0L, 1000L)
    }

    fun goToContact() {
        navigator.goToContactUs()
    }

    fun goToInfo() {
        navigator.goToAboutInfo()
    }

    override fun onCleared() {
        super.onCleared()
        _adNative.value?.destroy()
        timerWatch.cancel()
    }

    override fun onCreateView(navigator: HomeNavigator) {
        this.navigator = navigator
        wearRepository.requestConfigurationWear()
        onRefreshThemeEmkSelected()
    }

    fun onRefreshThemeEmkSelected() {
        _emkTheme.value = settingsRepository.getThemeEmk()
    }

    fun onThemeSelected(theme: Int, sendConfiguration: Boolean = true) {
        settingsRepository.setThemeEmk(theme)
        if (sendConfiguration) {
            // Sends the theme read back from the repository, not the argument, together with the
            // stored date flag.
            wearRepository.sendConfiguration(
                settingsRepository.getThemeEmk(),
                settingsRepository.shouldShowDate()
            )
        }
        // Sets emkTheme from the stored setting, so collectors see what the repository kept even
        // when sendConfiguration is false.
        onRefreshThemeEmkSelected()
    }

    fun refreshAd(context: Context) {
        AdLoader
            .Builder(context, context.getString(R.string.id_banner_home))
            .forNativeAd { unifiedNativeAd ->
                _adNative.value?.destroy()
                // The previous ad goes through destroy() before being overwritten, as onCleared does for
                // the one still held.
                _adNative.value = unifiedNativeAd
            }
            .withNativeAdOptions(
                NativeAdOptions.Builder().build()
            )
            .withAdListener(object: AdListener() {
                override fun onAdFailedToLoad(errorAd: LoadAdError?) {
                    // A null error is still reported, with code -1 and no message or domain.
                    ManagerAnalyticsEmk.trackNativeAdFailed(context, errorAd?.code ?: -1, errorAd?.message, errorAd?.domain)
                }
            })
            .build().loadAd(
                AdRequest.Builder().build()
            )
        // loadAd only starts the request, so this logs before the ad or a failure arrives.
        Log.d("EMK_WATCH", "Loading adNative ${HomeViewModel::class.simpleName}...")
    }
}
