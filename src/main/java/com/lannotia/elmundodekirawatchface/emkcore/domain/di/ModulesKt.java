/*
 * Builds a Koin module with two factories: SettingsRepository, built on a ManagerStorageCore named
 * "dataCoreManagerStorage", and WearRepository, built on the DataClient named
 * "dataWearDataClient". Like the data module, it is created once at class load and returned by
 * getDomainCoreAppModules. Because both definitions are factories, every get makes a new
 * repository. The dependencies are looked up by name only when a repository is resolved. A missing
 * definition therefore fails at get time, not when the module is loaded.
 */
package com.lannotia.elmundodekirawatchface.emkcore.domain.di;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;

import com.google.android.gms.wearable.DataClient;
import com.lannotia.android.core.data.persistency.ManagerStorageCore;
import com.lannotia.elmundodekirawatchface.emkcore.domain.repository.SettingsRepository;
import com.lannotia.elmundodekirawatchface.emkcore.domain.repository.WearRepository;

import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;

import org.koin.core.parameter.DefinitionParameters;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.koin.core.qualifier.QualifierKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;


import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public final class ModulesKt {

    private static final Module domainCoreAppModules = org.koin.dsl.ModuleKt.module(false, false, new Function1<Module, Unit>() {
        @Override
        public final Unit invoke(Module module) {
            return ModulesKt.declareDomainCoreAppModules(module);
        }
    });

    public static final Module getDomainCoreAppModules() {
        return domainCoreAppModules;
    }

    private static Unit declareDomainCoreAppModules(Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        Function2<Scope, DefinitionParameters, SettingsRepository> settingsRepositoryDefinition = new Function2<Scope, DefinitionParameters, SettingsRepository>() {
            @Override
            public final SettingsRepository invoke(Scope scope, DefinitionParameters it) {
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                // Resolution needs a ManagerStorageCore registered under exactly this name in a
                // loaded module, or this get throws and no SettingsRepository is made.
                return new SettingsRepository((ManagerStorageCore) scope.get(Reflection.getOrCreateKotlinClass(ManagerStorageCore.class), QualifierKt.named("dataCoreManagerStorage"), null));
            }
        };
        Options options = module.makeOptions(false, false);
        // The name equals SETTINGS_REPOSITORY_DOMAIN, which callers use to fetch this factory.
        // Kind.Factory means nothing is cached, so each get builds a new repository.
        BeanDefinition beanDefinition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(SettingsRepository.class), QualifierKt.named("settingsRepositoryDomain"), settingsRepositoryDefinition, Kind.Factory, CollectionsKt.emptyList(), options, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition);
        Function2<Scope, DefinitionParameters, WearRepository> wearRepositoryDefinition = new Function2<Scope, DefinitionParameters, WearRepository>() {
            @Override
            public final WearRepository invoke(Scope scope, DefinitionParameters it) {
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(it, "it");
                // The name must match DATA_WEAR_DATA_CLIENT in the data module. Since that client
                // is a single, every WearRepository built here shares one DataClient.
                return new WearRepository((DataClient) scope.get(Reflection.getOrCreateKotlinClass(DataClient.class), QualifierKt.named("dataWearDataClient"), null));
            }
        };
        // Each definition gets its own options object, made from the same flags as the first.
        Options options2 = module.makeOptions(false, false);
        // The name equals WEAR_REPOSITORY_DOMAIN, the key callers use to resolve this factory.
        BeanDefinition beanDefinition2 = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(WearRepository.class), QualifierKt.named("wearRepositoryDomain"), wearRepositoryDefinition, Kind.Factory, CollectionsKt.emptyList(), options2, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition2);
        return Unit.INSTANCE;
    }
}
