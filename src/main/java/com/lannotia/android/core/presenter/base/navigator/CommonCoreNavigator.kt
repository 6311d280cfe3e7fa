/*
 * Gives any holder of a Context default ways to open the About, Contact and FAQ screens; an
 * implementation supplies only getContext.
 */
package com.lannotia.android.core.presenter.base.navigator

import android.content.Context
import android.content.Intent
import com.lannotia.android.core.presenter.features.about.AboutInfoActivity
import com.lannotia.android.core.presenter.features.contact.view.ContactActivity
import com.lannotia.android.core.presenter.features.faq.view.activity.FaqActivity

/**
 * Opens the core screens (About, Contact, FAQ) from the navigator's context.
 */
interface CommonCoreNavigator<T : Context> {
    fun getContext(): T

    /**
     * Each call builds an explicit Intent from the same context and adds no flags, so the screen
     * opens on top of the caller's task.
     */
    fun goToAboutInfo() {
        getContext().startActivity(Intent(getContext(), AboutInfoActivity::class.java))
    }

    fun goToContactUs() {
        getContext().startActivity(Intent(getContext(), ContactActivity::class.java))
    }

    fun goToFaq() {
        getContext().startActivity(Intent(getContext(), FaqActivity::class.java))
    }
}
