/*
 * Koin definition function that builds a HomeViewModel each time the presenter module's factory is
 * resolved, pulling its two repositories from the calling scope.
 */
package com.lannotia.elmundodekirawatchface.presenter.di;

import com.lannotia.elmundodekirawatchface.emkcore.domain.repository.SettingsRepository;
import com.lannotia.elmundodekirawatchface.emkcore.domain.repository.WearRepository;
import com.lannotia.elmundodekirawatchface.presenter.home.viewmodel.HomeViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;

// Builds the HomeViewModel from the settings and wear repositories.
final class HomeViewModelLambda extends Lambda<HomeViewModel> implements Function2<Scope, DefinitionParameters, HomeViewModel> {
    /**
     * Stateless, so the one shared instance serves as the definition.
     */
    public static final HomeViewModelLambda INSTANCE = new HomeViewModelLambda();

    HomeViewModelLambda() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final HomeViewModel invoke(Scope $receiver, DefinitionParameters parametersHolder) {
        // Parameter names follow Kotlin's receiver-lambda convention; the definition parameters
        // are checked but never read.
        Intrinsics.checkNotNullParameter($receiver, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Both repositories are looked up by named qualifier in the same scope, settings first and
        // then wear, matching the constructor order; resolution fails if either name has no
        // registration.
        return new HomeViewModel((SettingsRepository) $receiver.get(Reflection.getOrCreateKotlinClass(SettingsRepository.class), QualifierKt.named("settingsRepositoryDomain"), null), (WearRepository) $receiver.get(Reflection.getOrCreateKotlinClass(WearRepository.class), QualifierKt.named("wearRepositoryDomain"), null));
    }
}
