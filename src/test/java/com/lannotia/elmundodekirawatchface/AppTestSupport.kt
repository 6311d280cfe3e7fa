package com.lannotia.elmundodekirawatchface

import android.os.Looper
import org.junit.After
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import server.ApiServer
import java.nio.file.Path

/**
 * Each test runs in the app as its manifest starts it (EmkApplication starts Koin), so Koin is
 * stopped after each one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
abstract class AppTest {
    private var server: ApiServer? = null

    /** The report and FAQ server stand-in, where the app's strings point. */
    fun startServer(): ApiServer = ApiServer(8089, SECRET, Path.of("stubs/server/faq")).also {
        it.start()
        server = it
    }

    fun stopServer() {
        server?.stop()
        server = null
    }

    @After
    fun stopAll() {
        stopServer()
        stopKoin()
    }

    /** Runs the main looper (and lets background work go on) until the condition holds. */
    fun idleUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "Timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    fun logs(tag: String): List<String> = ShadowLog.getLogsForTag(tag).map { it.msg }

    inline fun <reified T : Any> koin(name: String): T = GlobalContext.get().get(named(name))

    companion object {
        const val SECRET = "emk-secret"
    }
}
