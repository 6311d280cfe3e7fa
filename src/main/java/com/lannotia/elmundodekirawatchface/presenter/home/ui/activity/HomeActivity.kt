/*
 * Hosts the home screen: a watch face preview, a horizontal list of theme styles and a native ad
 * slot, all fed by HomeViewModel. onCreate builds the views first and only then starts collecting
 * the view model's flows, because the collectors write into viewBinding. Picking a style goes to
 * the view model, whose theme flow then updates the preview, the list highlight and the scroll
 * position. While the activity is resumed, a broadcast receiver asks the view model to re-read the
 * selected theme, and each resume also requests a fresh ad.
 */
package com.lannotia.elmundodekirawatchface.presenter.home.ui.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.lannotia.android.core.domain.manager.ManagerAnalytics
import com.lannotia.elmundodekirawatchface.databinding.ActivityHomeBinding
import com.lannotia.elmundodekirawatchface.databinding.LayoutAdNativeBinding
import com.lannotia.elmundodekirawatchface.emkcore.domain.model.Constantes
import com.lannotia.elmundodekirawatchface.presenter.home.navigator.HomeNavigator
import com.lannotia.elmundodekirawatchface.presenter.home.ui.adapter.EstiloAdapter
import com.lannotia.elmundodekirawatchface.presenter.home.ui.holder.NativeAdBigViewHolder
import com.lannotia.elmundodekirawatchface.presenter.home.viewmodel.HomeViewModel
import com.lannotia.elmundodekirawatchface.presenter.util.ManagerAnalyticsEmk
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

@Suppress("DEPRECATION")
class HomeActivity: AppCompatActivity() {

    lateinit var viewBinding: ActivityHomeBinding
    private val homeViewModel: HomeViewModel by viewModel<HomeViewModel>()

    private val estiloAdapter = EstiloAdapter()

    private fun setupObservers() {
        // The navigator is handed over before any flow is collected.
        homeViewModel.onCreateView(HomeNavigator(this))
        lifecycleScope.launch {
            // A null emission leaves the current ad in place; a non-null one inflates a new layout
            // and replaces the frame's content.
            homeViewModel.adNative.collect { nativeAd ->
                nativeAd?.let { ad ->
                    val layoutAdNativeBinding = LayoutAdNativeBinding.inflate(layoutInflater)
                    val nativeAdViewHolder = NativeAdBigViewHolder(layoutAdNativeBinding)
                    nativeAdViewHolder.bindAd(ad)
                    viewBinding.adFrameHome.removeAllViews()
                    viewBinding.adFrameHome.addView(nativeAdViewHolder.itemView)
                }
            }
        }
        lifecycleScope.launch {
            // The theme value doubles as the list index, so theme 3 scrolls the list to item 3.
            homeViewModel.emkTheme.collect {
                viewBinding.disenioWatchView.temaEmk = it
                estiloAdapter.setThemeEmk(it)
                viewBinding.listadoEstilos.smoothScrollToPosition(it)
            }
        }
        lifecycleScope.launch {
            // Each tick only forces the preview to redraw; the emitted value is ignored.
            homeViewModel.tickWatch.collect {
                viewBinding.disenioWatchView.invalidate()
            }
        }
    }

    private fun setupViews() {

        viewBinding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        // Captured here because inside the anonymous listener below, this refers to the listener.
        val context = this
        viewBinding.mainButtonAbout.setOnClickListener {
            homeViewModel.goToInfo()
        }
        viewBinding.mainButtonContactUs.setOnClickListener {
            homeViewModel.goToContact()
        }

        estiloAdapter.setOnEstiloAdapterSelected(object : EstiloAdapter.OnEstiloAdapterSelected {
            override fun onEstiloSelected(estilo: Int) {
                homeViewModel.onThemeSelected(estilo)
                ManagerAnalyticsEmk.trackThemeSelected(context, estilo)
            }

        })
        viewBinding.listadoEstilos.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.listadoEstilos.adapter = estiloAdapter

        // Fills the ad frame with an unbound ad layout until the adNative flow emits a real ad.
        viewBinding.adFrameHome.removeAllViews()
        val layoutAdNativeBinding = LayoutAdNativeBinding.inflate(layoutInflater)
        val nativeAdViewHolder = NativeAdBigViewHolder(layoutAdNativeBinding)
        viewBinding.adFrameHome.addView(nativeAdViewHolder.itemView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setupObservers, since viewBinding is lateinit and the collectors read
        // it.
        setupViews()
        setupObservers()
    }

    private val actualizarVistaReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent or action makes the comparison false, so such broadcasts are ignored.
            if (intent?.action.equals(Constantes.BROADCAST_ACTUALIZAR_CONFIG_VISTA)) {
                homeViewModel.onRefreshThemeEmkSelected()
            }
        }
    }

    override fun onPause() {
        // Pairs with the registration in onResume, so the receiver is registered only while the
        // activity is resumed.
        this.unregisterReceiver(actualizarVistaReceiver)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        this.registerReceiver(actualizarVistaReceiver, IntentFilter(Constantes.BROADCAST_ACTUALIZAR_CONFIG_VISTA))
        // Runs on every resume, so returning to the screen requests a new ad.
        homeViewModel.refreshAd(this)
    }

    override fun onStart() {
        super.onStart()
        ManagerAnalytics.trackAction(this, "Home")
    }

}
