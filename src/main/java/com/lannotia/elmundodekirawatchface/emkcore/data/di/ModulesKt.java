/*
 * Builds a Koin module that registers a single Wearable Data Layer DataClient under the name held
 * in DATA_WEAR_DATA_CLIENT. The module is created once, when the class is first loaded, and
 * getDataCoreAppModules always returns that same instance. Koin runs declareDataCoreAppModules to
 * fill it. The client is made lazily from the Android context of the scope that resolves it. The
 * domain module finds this client by the same name string, so the two must stay equal.
 */
package com.lannotia.elmundodekirawatchface.emkcore.data.di;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;

import com.google.android.gms.wearable.DataClient;
import com.google.android.gms.wearable.Wearable;

import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;

import org.koin.core.parameter.DefinitionParameters;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.koin.core.qualifier.QualifierKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;


import org.koin.android.ext.koin.ModuleExtKt;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public final class ModulesKt {

    /**
     * The block passed here is run once to fill the module, and that run happens during static
     * initialization.
     */
    private static final Module dataCoreAppModules = org.koin.dsl.ModuleKt.module(false, false, new Function1<Module, Unit>() {
        @Override
        public final Unit invoke(Module module) {
            return ModulesKt.declareDataCoreAppModules(module);
        }
    });
    /**
     * The domain module repeats this literal when it resolves DataClient, so renaming it here
     * alone makes that lookup fail.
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
                // androidContext needs the Android context given to Koin at startup; without it,
                // resolving this client fails.
                return Wearable.getDataClient(ModuleExtKt.androidContext(scope));
            }
        };
        Options options = module.makeOptions(false, false);
        // Kind.Single keeps one client per root scope, built on first get. The empty list gives no
        // secondary types, so only lookups by DataClient with this name match.
        BeanDefinition beanDefinition = new BeanDefinition(module.getRootScope(), Reflection.getOrCreateKotlinClass(DataClient.class), QualifierKt.named(DATA_WEAR_DATA_CLIENT), dataClientDefinition, Kind.Single, CollectionsKt.emptyList(), options, new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), beanDefinition);
        return Unit.INSTANCE;
    }
}
