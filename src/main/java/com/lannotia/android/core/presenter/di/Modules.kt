package com.lannotia.android.core.presenter.di

import com.lannotia.android.core.presenter.features.contact.viewmodel.ContactViewModel
import com.lannotia.android.core.presenter.features.faq.viewmodel.FaqViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * MODULES PRESENTER
 * ------------------
 *
 * The view models of the core screens, built from the domain repositories.
 */
val corePresenterModules = module {
    viewModel { FaqViewModel(get(named("domainCoreFaqRepository"))) }
    viewModel { ContactViewModel(get(named("domainCoreReportRepository"))) }
}
