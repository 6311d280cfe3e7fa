/*
 * Checks the home screen and the link to the watch inside the app as its manifest starts it.
 * launch builds HomeActivity from the manifest's launch intent. The tests then read the preview,
 * the style cards, the ad views and the stored preferences. They also read lines logged under
 * DataClient, FirebaseAnalytics and MobileAds. WearEMKServicio is driven by handing onDataChanged
 * a buffer with one data item, and only the configuration-sending path writes preferences and
 * sends the refresh broadcast. HomeViewModel is built straight from Koin repositories to test ad
 * failure and the preview tick.
 */
package com.lannotia.elmundodekirawatchface

import android.app.Application
import android.content.ContextWrapper
import android.content.res.Resources
import android.view.View
import androidx.preference.PreferenceManager
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.wearable.DataEvent
import com.google.android.gms.wearable.DataEventBuffer
import com.google.android.gms.wearable.DataItem
import com.google.android.gms.wearable.DataMap
import com.lannotia.android.core.presenter.features.about.AboutInfoActivity
import com.lannotia.elmundodekirawatchface.databinding.LayoutAdNativeBinding
import com.lannotia.elmundodekirawatchface.emkcore.service.WearEMKServicio
import com.lannotia.elmundodekirawatchface.presenter.home.ui.activity.HomeActivity
import com.lannotia.elmundodekirawatchface.presenter.home.ui.adapter.EstiloAdapter
import com.lannotia.elmundodekirawatchface.presenter.home.ui.holder.NativeAdBigViewHolder
import com.lannotia.elmundodekirawatchface.presenter.home.viewmodel.HomeViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import java.util.Calendar

class HomeTest : AppTest() {
    private val app: Application get() = RuntimeEnvironment.getApplication()
    /**
     * The default shared preferences hold the theme under "emk_pref_theme" and the date flag under
     * "emk_pref_date".
     */
    private val preferences get() = PreferenceManager.getDefaultSharedPreferences(app)

    /**
     * Using the real launch intent also checks that HomeActivity is the launcher activity.
     */
    private fun launch(): ActivityController<HomeActivity> {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(HomeActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(HomeActivity::class.java, intent).setup()
    }

    /**
     * The cast fails if the row is not a style card or is not bound yet, so callers scroll and
     * wait first when needed.
     */
    private fun HomeActivity.card(position: Int) =
        viewBinding.listadoEstilos.findViewHolderForAdapterPosition(position) as EstiloAdapter.ItemEstiloViewHolder

    @Test
    fun startsFromTheManifestWithKoinAndAds() {
        assertTrue(app is EmkApplication)
        val home = launch().get()
        assertTrue(GlobalContext.getOrNull() != null)
        // Exactly one initialisation line shows that ads were set up once for this start.
        assertTrue(logs("MobileAds").single().startsWith("Ads stand-in initialized"))
        assertFalse(home.isFinishing)
    }

    @Test
    fun homeShowsTheStoredThemeStylesButtonsAndAdAndAsksTheWatch() {
        // Storing theme 1 before launch should make it the preview's theme and the selected card.
        preferences.edit().putInt("emk_pref_theme", 1).commit()
        val home = launch().get()
        val ad = home.viewBinding.adFrameHome
        // The ad is filled in asynchronously into the frame's first child, so the test waits for
        // its headline.
        idleUntil("the ad") { LayoutAdNativeBinding.bind(ad.getChildAt(0)).adHeadline.text == "Stand-in ad" }

        assertEquals(1, home.viewBinding.disenioWatchView.temaEmk)
        assertEquals(7, home.viewBinding.listadoEstilos.adapter!!.itemCount)
        // The selected card is raised to elevation 6 while the others stay at 3.
        assertEquals(6f, home.card(1).viewBinding.cardEstilo.cardElevation)
        assertEquals(3f, home.card(0).viewBinding.cardEstilo.cardElevation)
        assertEquals("Gris", home.card(1).viewBinding.nombreEstilo.text)
        assertEquals(View.VISIBLE, home.viewBinding.mainButtonAbout.visibility)
        assertEquals(View.VISIBLE, home.viewBinding.mainButtonContactUs.visibility)
        val adViews = LayoutAdNativeBinding.bind(ad.getChildAt(0))
        assertEquals(1, ad.childCount)
        assertEquals(4f, adViews.adStars.rating)
        assertEquals("Ads stand-in", adViews.adAdvertiser.text)
        // The request to the watch is an urgent item on the request path that carries only a
        // timestamp.
        val request = Regex("putDataItem wear://local/emkwatchface/pedir_configuracion \\{timestamp=\\d+\\} urgent")
        assertTrue(logs("DataClient").single { it.contains("pedir_configuracion") }.matches(request))
        // Opening Home again asks again with an item that differs, so the watch is told again.
        launch()
        // distinct() counts two different lines, which holds only if the second launch sends an
        // item with a new timestamp.
        assertEquals(2, logs("DataClient").filter { it.contains("pedir_configuracion") }.distinct().size)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun choosingAStyleStoresItSendsItToTheWatchAndRedraws() {
        val home = launch().get()
        // Card 3 may lie off screen, so the test scrolls and waits until it is bound.
        home.viewBinding.listadoEstilos.scrollToPosition(3)
        idleUntil("the fourth card") { home.viewBinding.listadoEstilos.findViewHolderForAdapterPosition(3) != null }
        home.card(3).itemView.performClick()
        idleUntil("the new theme") { home.viewBinding.disenioWatchView.temaEmk == 3 }

        assertEquals(3, preferences.getInt("emk_pref_theme", -1))
        // The choice is sent as an urgent item carrying both the theme and the date flag, and is
        // tracked as a themeSelected event.
        assertTrue(logs("DataClient").contains("putDataItem wear://local/emkwatchface/enviar_configuracion {extra_fecha=true, extra_id_theme=3} urgent"))
        assertTrue(logs("FirebaseAnalytics").contains("event themeSelected theme=3 (Integer)"))
        // The selection moves: card 3 is raised and card 0 drops back to 3.
        assertEquals(6f, home.card(3).viewBinding.cardEstilo.cardElevation)
        assertEquals(3f, home.card(0).viewBinding.cardEstilo.cardElevation)
        // The bold two-word name wraps onto a second line, and the card has room for both.
        val name = home.card(3).viewBinding.nombreEstilo
        // The method's native graphics mode gives real text measurement, which lineCount and the
        // layout height rely on.
        assertTrue(name.lineCount == 2 && name.height >= name.layout.height)
    }

    @Test
    fun theWatchConfigurationIsStoredAndRefreshesTheOpenHome() {
        val home = launch().get()
        // The service is created but not bound; calling onDataChanged directly delivers the data
        // item to it.
        val service = Robolectric.buildService(WearEMKServicio::class.java).create().get()
        val dataMap = DataMap().apply {
            putInt("extra_id_theme", 5)
            putBoolean("extra_fecha", false)
        }
        service.onDataChanged(DataEventBuffer(DataEvent(DataItem("/emkwatchface/enviar_configuracion", dataMap))))
        // The open home picks up the new theme without being launched again.
        idleUntil("the watch's theme") { home.viewBinding.disenioWatchView.temaEmk == 5 }
        // extra_fecha false is stored as emk_pref_date false.
        assertFalse(preferences.getBoolean("emk_pref_date", true))
    }

    @Test
    fun theServiceStoresOnlyTheKeysItGetsAndOnlyForItsPath() {
        val service = Robolectric.buildService(WearEMKServicio::class.java).create().get()
        preferences.edit().putInt("emk_pref_theme", 3).putBoolean("emk_pref_date", true).commit()
        val dateOnly = DataMap().apply { putBoolean("extra_fecha", false) }
        val otherPath = DataMap().apply { putInt("extra_id_theme", 6) }
        // An item on the request path changes nothing and sends no broadcast, even though it
        // carries a theme.
        service.onDataChanged(DataEventBuffer(DataEvent(DataItem("/emkwatchface/pedir_configuracion", otherPath))))
        assertEquals(3, preferences.getInt("emk_pref_theme", -1))
        assertTrue(shadowOf(app).broadcastIntents.isEmpty())

        // A map with only extra_fecha updates the date flag but leaves the stored theme at 3, so
        // absent keys do not overwrite stored values. It still sends exactly one refresh
        // broadcast.
        service.onDataChanged(DataEventBuffer(DataEvent(DataItem("/emkwatchface/enviar_configuracion", dateOnly))))
        assertEquals(3, preferences.getInt("emk_pref_theme", -1))
        assertFalse(preferences.getBoolean("emk_pref_date", true))
        assertEquals("broadcast_actualizar_config_vista", shadowOf(app).broadcastIntents.single().action)
    }

    @Test
    fun aFailedAdIsTracked() {
        // Building the view model directly lets refreshAd be called with a context of the test's
        // choosing.
        val viewModel = HomeViewModel(koin("settingsRepositoryDomain"), koin("wearRepositoryDomain"))
        // The wrapped context returns an empty banner id while every other string resolves
        // normally, so only the ad request fails.
        val blankAdUnit = object : ContextWrapper(app) {
            override fun getResources(): Resources =
                object : Resources(app.assets, app.resources.displayMetrics, app.resources.configuration) {
                    override fun getString(id: Int) = if (id == R.string.id_banner_home) "" else super.getString(id)
                }
        }
        viewModel.refreshAd(blankAdUnit)
        idleUntil("the failure") { logs("FirebaseAnalytics").any { it.startsWith("event nativeAdFailed") } }
        // The failure is tracked with its code, domain and message as typed parameters.
        assertTrue(logs("FirebaseAnalytics").contains("event nativeAdFailed code=1 (Integer) " +
                "domain=com.google.android.gms.ads (String) message=Invalid request: the ad unit id is blank (String)"))
    }

    @Test
    fun thePreviewTicksEverySecond() {
        val viewModel = HomeViewModel(koin("settingsRepositoryDomain"), koin("wearRepositoryDomain"))
        // The first wait shows the timer has started; the second needs the value to grow by at
        // least 1000, one second.
        idleUntil("the first tick") { viewModel.tickWatch.value > 0 }
        val first = viewModel.tickWatch.value
        idleUntil("the next tick") { viewModel.tickWatch.value >= first + 1000 }
    }

    @Test
    fun anAdWithoutAssetsHidesTheirViews() {
        val binding = LayoutAdNativeBinding.inflate(launch().get().layoutInflater)
        // An ad with a blank advertiser and no icon, rating or media, to see which views are
        // hidden.
        NativeAdBigViewHolder(binding).bindAd(object : NativeAd() {
            override fun getHeadline() = "Headline"
            override fun getBody() = "Body"
            override fun getAdvertiser() = ""
            override fun getIcon(): NativeAd.Image? = null
            override fun getStarRating(): Double? = null
            override fun getMediaContent(): MediaContent? = null
            override fun destroy() {}
        })
        assertEquals("Body", binding.adBody.text)
        // Views whose asset is missing are set to GONE, and a blank advertiser counts as missing.
        for (view in listOf(binding.adAppIcon, binding.adStars, binding.adAdvertiser, binding.adMedia)) {
            assertEquals(View.GONE, view.visibility)
        }
    }

    @Test
    fun aboutOpensFromHomeWithNameVersionCollaboratorsAndCopyright() {
        val home = launch().get()
        home.viewBinding.mainButtonAbout.performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(AboutInfoActivity::class.java.name, intent.component!!.className)
        val about = Robolectric.buildActivity(AboutInfoActivity::class.java, intent).setup().get()
        // Binding to the first child of the content view reaches the about layout's views.
        val views = com.lannotia.android.core.databinding.ActivityAboutBinding.bind(
            about.findViewById<View>(android.R.id.content).let { (it as android.view.ViewGroup).getChildAt(0) })
        assertEquals("El Mundo de Kira Watch Face", views.aboutInfoNameApp.text)
        assertEquals("2.5.0", views.aboutInfoVersionName.text)
        assertEquals("162500032", views.aboutInfoVersionCode.text)
        // Each collaborator is followed by a newline, the last one too.
        assertEquals("Lannotia\nKira\n", views.aboutInfoCollaborators.text)
        assertTrue(views.aboutInfoCopyright.text.contains(Calendar.getInstance().get(Calendar.YEAR).toString()))
        views.closeButtonAboutInfo.performClick()
        assertTrue(about.isFinishing)
        // Closing the about screen finishes it with RESULT_CANCELED.
        assertEquals(android.app.Activity.RESULT_CANCELED, shadowOf(about).resultCode)
    }
}
