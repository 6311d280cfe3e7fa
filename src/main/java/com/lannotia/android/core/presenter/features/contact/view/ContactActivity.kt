/*
 * Implements a contact form that sends the user's name, email and message as a Report through
 * ContactViewModel. The view model answers by emitting integer status codes on its status flow,
 * and setupViewModel maps each code to UI changes. Those changes enable or disable the send
 * button, show or dismiss a loading dialog, set field errors and focus, and on success show a
 * toast and navigate back. Navigation for both cancel and success is delegated to the view model,
 * which holds a ContactNavigator bound to this activity.
 */
package com.lannotia.android.core.presenter.features.contact.view

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.lannotia.android.core.R
import com.lannotia.android.core.databinding.ActivityContactBinding
import com.lannotia.android.core.domain.manager.ManagerAnalytics
import com.lannotia.android.core.presenter.features.contact.navigator.ContactNavigator
import com.lannotia.android.core.presenter.features.contact.viewmodel.ContactViewModel
import com.lannotia.android.core.presenter.util.HelperApp
import com.lannotia.android.core.presenter.view.DialogLoading
import com.lannotia.core.model.report.Report
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ContactActivity : AppCompatActivity() {
    /**
     * This is null until the first loading status arrives. It then holds the dialog from the most
     * recent loading status, which later statuses and onDestroy dismiss.
     */
    var dialogLoading: DialogLoading? = null
    lateinit var viewBinding: ActivityContactBinding
    /**
     * Koin creates the view model lazily on first access and passes it a ContactNavigator for this
     * activity; setupViewModel then hands it another one through onCreateView.
     */
    private val viewModelContact: ContactViewModel by viewModel { parametersOf(ContactNavigator(this)) }

    private fun setupViewModel() {
        viewModelContact.onCreateView(ContactNavigator(this))
        // The collection is tied to lifecycleScope, so it stops when the activity is destroyed.
        lifecycleScope.launch {
            viewModelContact.status.collect { status ->
                when (status) {
                    // While loading, the send button is disabled so that repeated taps cannot
                    // start another send before a result arrives.
                    1 /** STATE_LOADING */ -> {
                        // Loading
                        viewBinding.botonEnviar.isEnabled = false
                        viewBinding.emailUserEditTextContactUs.error = null
                        viewBinding.messageUserEditTextContactUs.error = null
                        dialogLoading = DialogLoading(this@ContactActivity)
                        dialogLoading?.show()
                    }
                    0 /* STATE_NORMAL */ -> {
                        // Ok, normal
                        viewBinding.botonEnviar.isEnabled = true
                        viewBinding.emailUserEditTextContactUs.error = null
                        viewBinding.messageUserEditTextContactUs.error = null
                    }
                    // The dialog is dismissed before navigating back, but the send button is not
                    // re-enabled because the screen is leaving.
                    2 /* STATE_OK */ -> {
                        // Go back success
                        dialogLoading?.dismiss()
                        Toast.makeText(applicationContext, R.string.com_aporte_ok, Toast.LENGTH_LONG).show()
                        viewModelContact.onNavigateToBackSuccess()
                    }
                    -1 /* STATE_FAIL_GENERAL */ -> {
                        // Failed. General fail
                        // Hide Loading
                        dialogLoading?.dismiss()
                        // A general failure is shown as an error under the message field, and the
                        // email error is cleared.
                        viewBinding.botonEnviar.isEnabled = true
                        viewBinding.emailUserEditTextContactUs.error = null
                        viewBinding.messageUserEditTextContactUs.error = R.string.com_aporte_error_general
                    }
                    -2 /* STATE_FAIL_MAIL */ -> {
                        // Hide Loading
                        dialogLoading?.dismiss()
                        // Only the email field's error is set here, and the message field's error
                        // keeps its previous value.
                        viewBinding.botonEnviar.isEnabled = true
                        viewBinding.emailUserEditTextContactUs.error = R.string.com_aporte_error_mail
                        viewBinding.emailUserEditTextContactUs.requestFocusEdiText()
                    }
                    -3 /* STATE_FAIL_TEXT */ -> {
                        // Hide Loading
                        dialogLoading?.dismiss()
                        viewBinding.botonEnviar.isEnabled = true
                        viewBinding.emailUserEditTextContactUs.error = null
                        viewBinding.messageUserEditTextContactUs.error = R.string.com_aporte_error_mensaje
                        viewBinding.messageUserEditTextContactUs.requestFocusEdiText()
                    }
                }
            }
        }
    }

    /**
     * Must run before setupViewModel, because the status handlers write to viewBinding.
     */
    private fun setupViews() {
        viewBinding = ActivityContactBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        viewBinding.closeButtonContactUs.setOnClickListener {
            viewModelContact.onNavigateToBackCancel()
        }
        // Acciones sobre el boton Enviar
        viewBinding.botonEnviar.setOnClickListener {
            // Send Analytics
            ManagerAnalytics.trackAction(this, "enviar_aporte", null)

            val report = Report()
            // lannotia_app_id must hold a decimal integer, or toInt throws NumberFormatException.
            report.idApp = baseContext.resources.getString(R.string.lannotia_app_id).toInt()
            report.title = "Report"
            // The fields are copied as entered; any validation that yields the mail or text
            // failure codes happens after sendReport.
            report.name = viewBinding.nameUserEditTextContactUs.text
            report.mail = viewBinding.emailUserEditTextContactUs.text
            report.text = viewBinding.messageUserEditTextContactUs.text

            // This app's package info is passed along with the report.
            viewModelContact.sendReport(HelperApp.getPackageInfo(this), report)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        // Collecting starts only after the views exist; a status emitted at once would otherwise
        // reach an uninitialised viewBinding.
        setupViewModel()
    }

    override fun onDestroy() {
        // A dialog still showing would leak its window along with this activity.
        dialogLoading?.dismiss()
        super.onDestroy()
    }

    /**
     * Like the about screen, this reports each time the activity becomes visible, not once per
     * creation.
     */
    override fun onStart() {
        super.onStart()
        ManagerAnalytics.trackAction(
            this,
            "Contacto"
        )
    }
}
