package com.lannotia.android.core.domain.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

/**
 * MODULES DOMAIN
 * ------------------
 *
 * The Domain layer contains the business logic and memory objects in your application.
 * It is also the thing that interacts with your data and conveys it to the presentation layer. (Presenters).
 * The Domain layer uses the Repository to interact with the data.
 *
 */
public final class ModulesKt {
    /**
     * Built once at class load. The definitions inside are factories, so each resolution creates a
     * new repository.
     */
    private static final Module coreDomainModules = ModuleKt.module(false, false, CoreDomainModulesLambda.INSTANCE);

    public static final Module getCoreDomainModules() {
        return coreDomainModules;
    }
}
