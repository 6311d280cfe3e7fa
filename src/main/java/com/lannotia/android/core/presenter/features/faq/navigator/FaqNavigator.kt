/*
 * Exposes the FAQ screen's activity as its context and closes it on exit.
 */
package com.lannotia.android.core.presenter.features.faq.navigator

import android.app.Activity
import android.content.Context

class FaqNavigator(private val activity: Activity) {
    fun getContext(): Context = activity

    fun onExit() {
        activity.finish()
    }
}
