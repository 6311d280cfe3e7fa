package com.lannotia.android.core.presenter.features.about

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lannotia.android.core.R
import com.lannotia.android.core.databinding.ActivityAboutBinding
import com.lannotia.android.core.domain.manager.ManagerAnalytics
import com.lannotia.android.core.presenter.util.HelperApp
import java.util.Calendar

class AboutInfoActivity : AppCompatActivity() {

    private lateinit var viewBinding: ActivityAboutBinding

    /**
     * Must run before anything reads viewBinding, because it is lateinit and fails until this
     * assigns it.
     */
    private fun setupView() {
        viewBinding = ActivityAboutBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        viewBinding.closeButtonAboutInfo.setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }

        // Nombre de la app
        viewBinding.aboutInfoNameApp.text = baseContext.resources.getString(this.applicationInfo.labelRes)

        // Numero de version de la app
        viewBinding.aboutInfoVersionName.text = HelperApp.getVersionName(this)
        viewBinding.aboutInfoVersionCode.text = HelperApp.getVersionNumber(this)

        // Colaboradores
        val collaborators = StringBuilder()
        // Each entry gets a trailing newline, so the text ends with a blank line, and an empty
        // array leaves the field empty.
        for (collaborator in resources.getStringArray(R.array.acerca_de_colaboradores)) {
            collaborators.append(collaborator).append("\n")
        }
        viewBinding.aboutInfoCollaborators.text = collaborators.toString()

        // Derechos
        viewBinding.aboutInfoCopyright.text = String.format(
            baseContext.resources.getString(R.string.acerca_de_derechos),
            Calendar.getInstance().get(Calendar.YEAR).toString()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupView()
    }

    /**
     * This runs on every return to the foreground as well as on first display, so one open can be
     * tracked several times.
     */
    override fun onStart() {
        super.onStart()
        ManagerAnalytics.trackAction(
            this,
            "Acerca de"
        )
    }
}
