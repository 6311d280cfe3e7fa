/*
 * Gathers the core Koin modules into one fixed list, so an app can load the persistence, remote,
 * domain and presenter definitions together through getCoreDependencies.
 */
package com.lannotia.android.core;

import com.lannotia.android.core.data.di.ModulesKt;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.koin.core.module.Module;

/**
 * DEPENDENCIES CORE
 * ----------
 *
 */

public final class DependenciesKt {
    /**
     * The list is built once, when the class loads, and each call returns that same list instance.
     */
    private static final List<Module> coreDependencies = CollectionsKt.listOf(new Module[]{ModulesKt.getCorePersistenceModule(), ModulesKt.getCoreRemoteModule(), com.lannotia.android.core.domain.di.ModulesKt.getCoreDomainModules(), com.lannotia.android.core.presenter.di.ModulesKt.getCorePresenterModules()});

    public static final List<Module> getCoreDependencies() {
        return coreDependencies;
    }

}
