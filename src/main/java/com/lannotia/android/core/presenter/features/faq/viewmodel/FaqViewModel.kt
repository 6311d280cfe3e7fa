package com.lannotia.android.core.presenter.features.faq.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lannotia.android.core.data.model.ResultApi
import com.lannotia.android.core.domain.repository.FaqRepository
import com.lannotia.android.core.presenter.base.viewmodel.BaseCoreViewModel
import com.lannotia.android.core.presenter.features.faq.navigator.FaqNavigator
import com.lannotia.android.core.presenter.model.FaqDataVo
import com.lannotia.android.core.presenter.model.ListItem
import com.lannotia.android.core.presenter.model.buildErrorVo
import com.lannotia.android.core.presenter.model.toVo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Loads the FAQ list through the repository and reports progress as STATUS_* codes on status.
 */
class FaqViewModel(private val faqRepository: FaqRepository) : ViewModel(), BaseCoreViewModel<FaqNavigator> {

    /**
     * Set by onCreateView. onExit and a failed refresh read it, and throw if it is still unset.
     */
    private lateinit var navigator: FaqNavigator

    /**
     * The last list is replayed, so a list loaded before the screen starts collecting (the first
     * load begins in onCreate) still reaches it.
     */
    private val _faq = MutableSharedFlow<List<ListItem<FaqDataVo>>>(replay = 1)
    val faq: SharedFlow<List<ListItem<FaqDataVo>>> = _faq.asSharedFlow()

    private val _status = MutableStateFlow(STATUS_IDLE)
    val status: SharedFlow<Int> = _status.asSharedFlow()

    private fun refreshFaq() {
        // Each call starts its own coroutine and nothing cancels earlier ones, so overlapping
        // refreshes may finish in any order.
        viewModelScope.launch(Dispatchers.IO) {
            _status.emit(STATUS_LOADING)

            when (val result = faqRepository.getFaq()) {
                is ResultApi.Success -> {
                    // The list is emitted before IDLE, so a collector sees the new data before
                    // loading ends.
                    _faq.emit(result.data.toVo())
                    _status.emit(STATUS_IDLE)
                }

                else -> {
                    // Every non-Success result ends up here and is shown as an error list built
                    // from the navigator's context.
                    _faq.emit(buildErrorVo(navigator.getContext()))
                    _status.emit(STATUS_ERROR)
                }
            }
        }
    }

    /* ********************************************************************************************
     *              ACTIONS
     **********************************************************************************************/

    override fun onCreateView(navigator: FaqNavigator) {
        // Must be assigned before refreshing, because the error branch reads navigator.
        this.navigator = navigator

        refreshFaq()
    }

    fun onExit() = navigator.onExit()

    fun onRefreshFaq() = refreshFaq()

    /**
     * ERROR is the only negative status code.
     */
    companion object {
        const val STATUS_IDLE = 0
        const val STATUS_LOADING = 1
        const val STATUS_ERROR = -1
    }
}
