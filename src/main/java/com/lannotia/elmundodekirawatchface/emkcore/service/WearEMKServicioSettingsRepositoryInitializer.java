/*
 * Supplies the lazily built SettingsRepository for the service. Its invoke is the Function0 body
 * that the Kotlin Lazy runs on first access, and it looks the repository up in Koin with the
 * stored qualifier and parameters.
 */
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
    final Function0 parameters;
    final Qualifier qualifier;
    final KoinComponent component;

    public WearEMKServicioSettingsRepositoryInitializer(KoinComponent component, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.component = component;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A component with its own scope is searched there; a plain KoinComponent such as the
        // service uses the root scope of its Koin instance.
        Scope scope = component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope();
        KClass<?> kotlinClass = Reflection.getOrCreateKotlinClass(SettingsRepository.class);
        return scope.get(kotlinClass, qualifier, parameters);
    }
}
