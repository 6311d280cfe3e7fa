/*
 * Checks a contact report's email and text on a background coroutine, sends it through the report
 * repository, and publishes each stage as an integer status code on a shared flow. A view must
 * call onCreateView with its navigator first, because both navigation methods use the lateinit
 * navigator and fail if it was never set. Each sendReport call emits STATUS_SENDING and then at
 * most one error or sent code.
 */
package com.lannotia.android.core.presenter.features.contact.viewmodel

import android.content.pm.PackageInfo
import android.util.Patterns
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lannotia.android.core.data.model.ResultApi
import com.lannotia.android.core.domain.repository.ReportRepository
import com.lannotia.android.core.presenter.base.viewmodel.BaseCoreViewModel
import com.lannotia.android.core.presenter.features.contact.navigator.ContactNavigator
import com.lannotia.core.model.report.Report
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ContactViewModel(
    private val reportRepository: ReportRepository
) : BaseCoreViewModel<ContactNavigator>, ViewModel() {

    private lateinit var navigator: ContactNavigator

    /**
     * With no replay, a status emitted while nothing is collecting is lost, so a view that
     * subscribes late sees only later codes.
     */
    private val _status = MutableSharedFlow<Int>(replay = 0)
    val status: SharedFlow<Int> = _status.asSharedFlow()

    override fun onCreateView(navigator: ContactNavigator) {
        this.navigator = navigator
    }

    fun onNavigateToBackCancel() {
        navigator.goToBackCancel()
    }

    fun onNavigateToBackSuccess() {
        navigator.goToBackSuccess()
    }

    fun sendReport(packageInfo: PackageInfo?, report: Report) {
        viewModelScope.launch(Dispatchers.IO) {
            _status.emit(STATUS_SENDING)
            // A null mail is matched as an empty string, so it fails the pattern and emits
            // STATUS_ERROR_MAIL.
            if (Patterns.EMAIL_ADDRESS.matcher(report.mail ?: "").matches().not()) {
                _status.emit(STATUS_ERROR_MAIL)
                return@launch
            }
            // The report text must be between 10 and 1000 characters long
            val textLen: Int = report.text?.length ?: 0
            // Both ends are inclusive: 10 or 1000 characters pass, while 9 or 1001 emit
            // STATUS_ERROR_TEXT, and null text counts as length 0.
            if (textLen < 10 || textLen > 1000) {
                _status.emit(STATUS_ERROR_TEXT)
                return@launch
            }
            val resultApi = reportRepository.sendReport(packageInfo, report)
            // A result that is neither Success nor Error emits nothing, so STATUS_SENDING stays
            // the last code.
            when (resultApi) {
                is ResultApi.Success -> _status.emit(STATUS_SENT)
                is ResultApi.Error -> _status.emit(STATUS_ERROR_UNKNOWN)
                else -> Unit
            }
        }
    }

    companion object {
        const val STATUS_WRITE = 0
        const val STATUS_SENDING = 1
        const val STATUS_SENT = 2
        const val STATUS_ERROR_UNKNOWN = -1
        const val STATUS_ERROR_MAIL = -2
        const val STATUS_ERROR_TEXT = -3
    }
}
