/*
 * Checks core rules that need the running app but no server. It covers analytics events and user
 * setup as logged under the FirebaseAnalytics tag, preferences read back by type, the highlight
 * view's listener calls and animator lifetime, and how a User keeps its accesses and roles.
 * Analytics results are read from the log lines, so any change in their text format breaks these
 * tests.
 */
package com.lannotia.android.core

import android.animation.ValueAnimator
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.lannotia.android.core.data.persistency.ManagerStorageCore
import com.lannotia.android.core.domain.manager.ManagerAnalytics
import com.lannotia.android.core.presenter.view.HighLightView
import com.lannotia.core.model.user.User
import com.lannotia.core.model.user.UserAccess
import com.lannotia.elmundodekirawatchface.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class CoreRulesTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun analyticsKeepEachValueTypeAndFormatDates() {
        // A fixed locale and UTC make Date(0) format as the epoch text that the assertion expects.
        Locale.setDefault(Locale.US)
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        // The expected single line lists keys in name order, each value with its type, and turns
        // the date into a String. The list value has no entry, and the call with a null context
        // adds no line at all.
        ManagerAnalytics.trackAction(app, "typed", hashMapOf(
            "int" to 1, "long" to 2L, "float" to 1.5f, "double" to 2.5, "bool" to true,
            "text" to "hi", "date" to Date(0), "list" to listOf(1)))
        ManagerAnalytics.trackAction(null, "lost")
        assertEquals(listOf("event typed bool=true (Boolean) date=1970-01-01T00:00:00 (String) double=2.5 (Double) " +
                "float=1.5 (Float) int=1 (Integer) long=2 (Long) text=hi (String)"), logs("FirebaseAnalytics"))
    }

    @Test
    fun analyticsSetUpTheUser() {
        val user = User().apply {
            cuu = 7
            nick = "kira"
            setRol("a")
            setRol("b")
            informacion.city = "Madrid"
        }
        // The user id is logged first from cuu. Roles are joined with a bar after each one, so "a"
        // and "b" give "a|b|".
        ManagerAnalytics.setupUser(app, user)
        val logged = logs("FirebaseAnalytics")
        assertEquals("userId=7", logged.first())
        assertTrue(logged.containsAll(listOf("userProperty nick=kira", "userProperty roles=a|b|", "userProperty city=Madrid")))
    }

    @Test
    fun preferencesAreStoredReadAndDeleted() {
        val storage = koin<ManagerStorageCore>("dataCoreManagerStorage")
        storage.setPreference("int", 3)
        storage.setPreference("long", 4L)
        storage.setPreference("bool", true)
        storage.setPreference("json", "{\"a\":1}")
        storage.setPreference("broken", "{not json")
        assertEquals(3, storage.getPreferenceInt("int"))
        assertEquals(4L, storage.getPreferenceLong("long"))
        assertTrue(storage.getPreferenceBoolean("bool"))
        assertEquals(1, storage.getPreferenceJson("json").getInt("a"))
        // Text that is not JSON and a missing key both read back as an empty JSON object instead
        // of throwing.
        assertEquals(0, storage.getPreferenceJson("broken").length())
        assertEquals(0, storage.getPreferenceJson("missing").length())
        storage.deletePreference("int")
        // After deletion an int preference reads as -1.
        assertEquals(-1, storage.getPreferenceInt("int"))
    }

    @Test
    fun highlightTellsWhenShownAndRemoved() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val target = View(activity)
        val highlight = HighLightView(activity)
        activity.setContentView(FrameLayout(activity).apply {
            addView(target, FrameLayout.LayoutParams(200, 80))
            addView(highlight)
        })
        val events = mutableListOf<String>()
        highlight.onHighlightListener = object : HighLightView.OnHighlightListener {
            override fun onHighlighted() { events.add("shown") }
            override fun onHighlightRemoved() { events.add("removed") }
        }
        // The listener is attached before highlighting, so the first "shown" call is recorded.
        highlight.setViewToHighlight(target)
        idleUntil("the highlight") { events == listOf("shown") }
        // The highlight consumes touches, returning true even for a null event.
        assertTrue(highlight.onTouchEvent(null))
        highlight.removeHighlight()
        idleUntil("the removal") { events == listOf("shown", "removed") }

        // With animations run by the clock, highlighting twice leaves one pulse running, and
        // leaving the window stops it.
        ValueAnimator.setDurationScale(1f)
        // With the choreographer paused and duration scale 1, animation frames advance only as the
        // looper is idled. Each 35 steps of 20 ms move the clock 700 ms.
        ShadowChoreographer.setPaused(true)
        highlight.setViewToHighlight(target)
        repeat(35) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
        highlight.setViewToHighlight(target)
        repeat(35) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
        // Highlighting a second time reports "shown" again, with no "removed" in between.
        assertEquals(listOf("shown", "removed", "shown", "shown"), events)
        // One running animator after two highlights shows the second pulse did not add to the
        // first.
        assertEquals(1, ValueAnimator.getCurrentAnimationsCount())
        // Replacing the content view detaches the highlight, and its animator must stop, bringing
        // the count to 0.
        activity.setContentView(View(activity))
        assertEquals(0, ValueAnimator.getCurrentAnimationsCount())
    }

    @Test
    fun userAccessesAndRoles() {
        val user = User()
        user.setAccess(UserAccess(UserAccess.ACCESO_GOOGLE, "one"))
        // A second access of the same type replaces the first, so only "two" remains; the repeated
        // role is kept once.
        user.setAccess(UserAccess(UserAccess.ACCESO_GOOGLE, "two"))
        user.setRol("premium")
        user.setRol("premium")
        assertEquals(listOf(UserAccess(UserAccess.ACCESO_GOOGLE, "two")), user.accesses)
        assertTrue(user.hasAccessType(UserAccess.ACCESO_GOOGLE))
        assertFalse(user.hasAccessType(UserAccess.ACCESO_PIN))
        // A type that was never set yields null, not an exception.
        assertNull(user.getAccess(UserAccess.ACCESO_PIN))
        assertEquals(listOf("premium"), user.roles)
    }
}
