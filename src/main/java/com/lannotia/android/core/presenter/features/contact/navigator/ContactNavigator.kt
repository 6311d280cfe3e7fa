package com.lannotia.android.core.presenter.features.contact.navigator

import android.app.Activity

/**
 * Leaves the Contact screen with the result that tells whether a report was sent.
 */
class ContactNavigator(private val activity: Activity) {
    fun goToBackCancel() {
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
    }

    fun goToBackSuccess() {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
