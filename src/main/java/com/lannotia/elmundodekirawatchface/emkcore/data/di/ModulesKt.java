package com.lannotia.elmundodekirawatchface.emkcore.data.di;

import app.properties.BeanDefinition;
import app.properties.Definitions;
import app.properties.Kind;
import app.properties.Options;

import com.google.android.gms.wearable.DataClient;
import com.google.android.gms.wearable.Wearable;

import g9.Module;
import g9.ModuleKt;

import h9.DefinitionParameters;

import i7.Function1;
import i7.Function2;

import i9.QualifierKt;

import j7.Intrinsics;
import j7.Reflection;

import k9.Scope;

import m9.ModuleDSLKt;

import o8.ModuleExtKt;

import x6.Unit;

import y6.CollectionsKt;

public final class ModulesKt {

    /**
     * Built once when the class loads; every call to getDataCoreAppModules returns this same
     * Module.
     */
    private static final Module dataCoreAppModules = ModuleDSLKt.module$default(false, false, new Function1<Module, Unit>() {
        @Override
        public final Unit invoke(Module module) {
            return ModulesKt.declareDataCoreAppModules(module);
        }
    }, 3, null);
    /**
     * Qualifier for the DataClient. The domain module looks it up by the literal
     * "dataWearDataClient", so the two strings must stay equal.
     */
    public static final String DATA_WEAR_DATA_CLIENT = "dataWearDataClient";

    public static final Module getDataCoreAppModules() {
        return dataCoreAppModules;
    }

    private static Unit declareDataCoreAppModules(Module module) {
        Intrinsics.checkNotNullParameter(module, "$this$module");
        Function2<Scope, DefinitionParameters, DataClient> dataClientDefinition = new Function2<Scope, DefinitionParameters, DataClient>() {
            @Override
            public final DataClient invoke(Scope scope, DefinitionParameters it) {
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // The client is bound to the Android context that the scope provides.
                return Wearable.getDataClient(ModuleExtKt.androidContext(scope));
            }
        };
        Options options = module.makeOptions(false, false);
        Definitions definitions = Definitions.INSTANCE;
        // Kind.Single: the DataClient is created once, and every lookup of this qualifier gets
        // that same instance.
        BeanDefinition beanDefinition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(DataClient.class), QualifierKt.named(DATA_WEAR_DATA_CLIENT), dataClientDefinition, Kind.Single, CollectionsKt.emptyList(), options, null, 128, null);
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition);
        return Unit.INSTANCE;
    }
}
