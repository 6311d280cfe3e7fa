package com.lannotia.elmundodekirawatchface.presenter.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public final class ModulesKt {
    /**
     * Built once when the class loads. Every call returns this same Module instance.
     */
    private static final Module presenterModulesApp = ModuleDSLKt.module$default(false, false, PresenterModulesLambda.INSTANCE, 3, null);

    public static final Module getPresenterModulesApp() {
        return presenterModulesApp;
    }
}
