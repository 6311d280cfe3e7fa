package com.lannotia.elmundodekirawatchface;

import android.app.Application;

import com.lannotia.android.core.DependenciesKt;
import com.lannotia.elmundodekirawatchface.emkcore.data.di.ModulesKt;

import com.google.android.gms.ads.MobileAds;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.core.logger.Level;

public final class EmkApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        // The module lists are combined in the fixed order core, data, domain, presenter, and this
        // application is passed in as the Android context before they are added.
        final class StartKoinBlock extends Lambda implements Function1 {
            StartKoinBlock() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                invoke((KoinApplication) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(KoinApplication startKoin) {
                Intrinsics.checkNotNullParameter(startKoin, "$this$startKoin");
                // Koin 3.0 times module loading at INFO with a Kotlin time call that today's stdlib no
                // longer has, so the logger reports errors only.
                KoinExtKt.androidLogger(startKoin, Level.ERROR);
                KoinExtKt.androidContext(startKoin, EmkApplication.this);
                startKoin.modules(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(
                        DependenciesKt.getCoreDependencies(),
                        ModulesKt.getDataCoreAppModules()),
                        com.lannotia.elmundodekirawatchface.emkcore.domain.di.ModulesKt.getDomainCoreAppModules()),
                        com.lannotia.elmundodekirawatchface.presenter.di.ModulesKt.getPresenterModulesApp()));
            }
        }

        // Koin starts here, with the block above, before the ads are initialized.
        DefaultContextExtKt.startKoin(new StartKoinBlock());

        MobileAds.initialize(this);
    }
}
