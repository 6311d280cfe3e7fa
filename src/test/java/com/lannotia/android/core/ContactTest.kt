/*
 * Drives the contact form from the home screen. openContact clicks the home contact button, checks
 * that the started intent names ContactActivity, and builds that activity from the same intent;
 * send fills the three fields and presses send. With the local server running, a valid send
 * finishes the activity with RESULT_OK, and the stored report can be read back through the
 * report-listing service. A bad mail or message length shows an error on that field, and with no
 * server the send ends in the general error. Results arrive asynchronously, so each check waits
 * with idleUntil.
 */
package com.lannotia.android.core

import android.app.Activity
import com.lannotia.android.core.data.model.ResultApi
import com.lannotia.android.core.data.remote.reportes.ReportsObtainService
import com.lannotia.android.core.presenter.features.contact.view.ContactActivity
import com.lannotia.elmundodekirawatchface.AppTest
import com.lannotia.elmundodekirawatchface.presenter.home.navigator.HomeNavigator
import com.lannotia.elmundodekirawatchface.presenter.home.ui.activity.HomeActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class ContactTest : AppTest() {
    /**
     * Building ContactActivity from the intent that home actually started carries over any extras
     * home puts on it.
     */
    private fun openContact(): ContactActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.viewBinding.mainButtonContactUs.performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(ContactActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(ContactActivity::class.java, intent).setup().get()
    }

    /**
     * The name is fixed, so each test varies only the mail and the message. The click runs
     * validation first and sends only if it passes.
     */
    private fun ContactActivity.send(mail: String, message: String) {
        viewBinding.nameUserEditTextContactUs.text = "Kira"
        viewBinding.emailUserEditTextContactUs.text = mail
        viewBinding.messageUserEditTextContactUs.text = message
        viewBinding.botonEnviar.performClick()
    }

    @Test
    fun aReportIsSentToTheServerWithTheDeviceLines() {
        startServer()
        val contact = openContact()
        contact.send("kira@example.com", "The watch face is lovely")
        // isFinishing turns true only after a successful send, so the reads below see the stored
        // report.
        idleUntil("the report to be sent") { contact.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(contact).resultCode)
        assertEquals("¡Gracias! Tu mensaje se ha enviado.", ShadowToast.getTextOfLatestToast())
        // single() fails unless exactly one report was stored by this one send.
        val stored = runBlocking { koin<ReportsObtainService>("dataCoreServiceApiReportObtain").request(SECRET) }
        val report = (stored as ResultApi.Success).data.single()
        assertEquals("Kira", report.name)
        assertEquals("kira@example.com", report.mail)
        assertEquals(16, report.idApp)
        // The stored text is the user's message with device lines appended, so only its start and
        // its version ending are fixed.
        assertTrue(report.text!!.startsWith("The watch face is lovely\nAPI: "))
        assertTrue(report.text!!.endsWith("\nVersion App: 2.5.0/162500032"))
    }

    @Test
    fun theFormShowsWhatIsWrongBeforeSending() {
        startServer()
        val contact = openContact()
        val fields = contact.viewBinding
        contact.send("kira@", "The watch face is lovely")
        idleUntil("the mail error") { fields.emailUserEditTextContactUs.error != null }
        assertEquals(R.string.com_aporte_error_mail, fields.emailUserEditTextContactUs.error)

        // Both 9 and 1001 characters are refused, while the 1000 characters below are accepted, so
        // the valid length lies between these bounds.
        for (message in listOf("a".repeat(9), "a".repeat(1001))) {
            contact.send("kira@example.com", message)
            idleUntil("the message error") { fields.messageUserEditTextContactUs.error != null }
            assertEquals(R.string.com_aporte_error_mensaje, fields.messageUserEditTextContactUs.error)
            assertNull(fields.emailUserEditTextContactUs.error)
            // Clearing the error makes the next idleUntil wait for a fresh one instead of
            // returning at once on this round's error.
            fields.messageUserEditTextContactUs.error = null
        }
        contact.send("kira@example.com", "a".repeat(1000))
        idleUntil("the report to be sent") { contact.isFinishing }
    }

    @Test
    fun aRefusedSendShowsTheGeneralError() {
        // No server is started here, so the send cannot succeed.
        val contact = openContact()
        contact.send("kira@example.com", "The watch face is lovely")
        idleUntil("the general error") { contact.viewBinding.messageUserEditTextContactUs.error != null }
        // A failed send puts the general error on the message field and enables the button again,
        // so the user can retry.
        assertEquals(R.string.com_aporte_error_general, contact.viewBinding.messageUserEditTextContactUs.error)
        assertTrue(contact.viewBinding.botonEnviar.isEnabled)

        contact.viewBinding.closeButtonContactUs.performClick()
        // Closing the form leaves with RESULT_CANCELED, unlike the RESULT_OK of a successful send.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(contact).resultCode)
    }
}
