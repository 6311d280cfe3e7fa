package com.lannotia.android.core.presenter.base.viewmodel

/**
 * A view model that the screen hands its navigator when its view is created.
 */
interface BaseCoreViewModel<N> {
    fun onCreateView(navigator: N)
}
