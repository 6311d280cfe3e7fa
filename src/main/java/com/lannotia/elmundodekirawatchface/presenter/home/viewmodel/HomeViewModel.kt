package com.lannotia.elmundodekirawatchface.presenter.home.viewmodel

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import com.google.android.gms.ads.nativead.NativeAd
import com.lannotia.android.core.presenter.base.viewmodel.BaseCoreViewModel
import com.lannotia.elmundodekirawatchface.R
import com.lannotia.elmundodekirawatchface.emkcore.domain.repository.SettingsRepository
import com.lannotia.elmundodekirawatchface.emkcore.domain.repository.WearRepository
import com.lannotia.elmundodekirawatchface.presenter.home.navigator.HomeNavigator
import com.lannotia.elmundodekirawatchface.presenter.util.ManagerAnalyticsEmk
import j3.NativeAdOptions
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import w2.AdListener
import w2.AdLoader
import w2.AdRequest
import w2.LoadAdError

class HomeViewModel(
    private val settingsRepository: SettingsRepository,
    private val wearRepository: WearRepository
): ViewModel(), BaseCoreViewModel<HomeNavigator> {

    /**
     * Set only in onCreateView; calling goToContact or goToInfo before that throws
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
        // Zero initial delay sets a real time at once instead of leaving 0 for the first second;
        // runs happen on the Timer's own thread.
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
        _adNative.value?.a()
        // The Timer thread starts at construction and runs until cancelled, so this stops ticks
        // once the ViewModel is gone.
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

    /**
     * Pass false to store the theme without pushing a configuration to the wear side.
     */
    fun onThemeSelected(theme: Int, sendConfiguration: Boolean = true) {
        settingsRepository.setThemeEmk(theme)
        if (sendConfiguration) {
            // Sends values read back from settings, so the wear side receives what was stored.
            wearRepository.sendConfiguration(
                settingsRepository.getThemeEmk(),
                settingsRepository.shouldShowDate()
            )
        }
        onRefreshThemeEmkSelected()
    }

    fun refreshAd(context: Context) {
        AdLoader
            .Builder(context, context.getString(R.string.id_banner_home))
            .c { unifiedNativeAd ->
                _adNative.value?.a()
                // The previous ad goes through a() before being overwritten, as onCleared does for
                // the one still held.
                _adNative.value = unifiedNativeAd
            }
            .f(
                NativeAdOptions.Builder().a()
            )
            .e(object: AdListener() {
                override fun onAdFailedToLoad(errorAd: LoadAdError?) {
                    // Without an error object the code is reported as -1, and message and domain
                    // are left out.
                    ManagerAnalyticsEmk.trackNativeAdFailed(context, errorAd?.a() ?: -1, errorAd?.c(), errorAd?.b())
                }
            })
            .a().a(
                AdRequest.Builder().c()
            )
        Log.d("EMK_WATCH", "Loading adNative ${HomeViewModel::class.simpleName}...")
    }
}
