/*
 * Exposes the presenter layer's Koin module, built once when the class loads from the
 * PresenterModulesLambda declarations.
 */
package com.lannotia.elmundodekirawatchface.presenter.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class ModulesKt {
    private static final Module presenterModulesApp = ModuleKt.module(false, false, PresenterModulesLambda.INSTANCE);

    public static final Module getPresenterModulesApp() {
        return presenterModulesApp;
    }
}
