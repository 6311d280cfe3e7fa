package com.lannotia.elmundodekirawatchface;

import android.app.Application;

import com.lannotia.android.core.DependenciesKt;
import com.lannotia.elmundodekirawatchface.emkcore.data.di.ModulesKt;

import j7.k_2;
import j7.l_2;

import o8.a_2;

import w2.m_2;

import x6.w_2;

import y6.j_2;

import z8.b_2;

public final class EmkApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        // The module lists are combined in the fixed order core, data, domain, presenter, and this
        // application is passed in at 268 before they are added.
        final class StartKoinBlock extends l_2 implements i7.l_2 {
            StartKoinBlock() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                invoke((b_2) obj);
                return w_2.a;
            }

            public final void invoke(b_2 startKoin) {
                k_2.e(startKoin, "$this$startKoin");
                a_2.c(startKoin, null, 1, null);
                a_2.a(startKoin, EmkApplication.this);
                startKoin.f(j_2.z(j_2.z(j_2.z(
                        DependenciesKt.getCoreDependencies(),
                        ModulesKt.getDataCoreAppModules()),
                        com.lannotia.elmundodekirawatchface.emkcore.domain.di.ModulesKt.getDomainCoreAppModules()),
                        com.lannotia.elmundodekirawatchface.presenter.di.ModulesKt.getPresenterModulesApp()));
            }
        }

        // The block is handed over here, before the call at 279 runs.
        b9.a_2.a(new StartKoinBlock());

        m_2.a(this);
    }
}
