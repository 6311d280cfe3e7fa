package com.lannotia.elmundodekirawatchface.emkcore.service;

import com.lannotia.elmundodekirawatchface.emkcore.domain.repository.SettingsRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

// Resolves the SettingsRepository from the component's own scope or else from Koin's root scope.
public final class WearEMKServicioSettingsRepositoryInitializer extends Lambda implements Function0 {
    final Function0 $parameters;
    final Qualifier $qualifier;
    final KoinComponent $this_inject;

    public WearEMKServicioSettingsRepositoryInitializer(KoinComponent component, Qualifier qualifier, Function0 parameters) {
        super(0);
        $this_inject = component;
        $qualifier = qualifier;
        $parameters = parameters;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        KoinComponent $this$inject = $this_inject;
        // A KoinScopeComponent resolves from its own scope. Any other component resolves from
        // Koin's root scope.
        Scope scope = $this$inject instanceof KoinScopeComponent ? ((KoinScopeComponent) $this$inject).getScope() : $this$inject.getKoin().getScopeRegistry().getRootScope();
        KClass<?> kotlinClass = Reflection.getOrCreateKotlinClass(SettingsRepository.class);
        Qualifier qualifier = $qualifier;
        Function0 parameters = $parameters;
        // The type key is SettingsRepository, and the qualifier and parameters are passed through
        // unchanged. WearEMKServicio passes null parameters. The lookup throws if no definition
        // matches.
        return scope.get(kotlinClass, qualifier, parameters);
    }
}
