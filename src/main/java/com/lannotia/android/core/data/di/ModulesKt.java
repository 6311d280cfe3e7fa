/*
 * Builds two Koin dependency modules once, when the class is loaded, and exposes them through two
 * getters. The persistence module provides the default SharedPreferences and a ManagerStorageCore
 * built on it. The remote module provides one OkHttpClient, two base-URL strings read from
 * resources, a Retrofit interface for each URL, and the FAQ and report service objects built on
 * those interfaces. Every definition is a root-scope singleton keyed by its class plus a string
 * qualifier, and factories find their dependencies through Scope.get with the same class and
 * qualifier. Nothing is created until a definition is first resolved, and the factories need the
 * Koin application to have an Android context.
 */
package com.lannotia.android.core.data.di;

import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.lannotia.android.core.R;
import com.lannotia.android.core.data.persistency.ManagerStorageCore;
import com.lannotia.android.core.data.remote.faq.FaqApiRest;
import com.lannotia.android.core.data.remote.faq.FaqApiService;
import com.lannotia.android.core.data.remote.helper.HelperHttpClient;
import com.lannotia.android.core.data.remote.reportes.ReportApiRest;
import com.lannotia.android.core.data.remote.reportes.ReportChangeStatusService;
import com.lannotia.android.core.data.remote.reportes.ReportDeleteService;
import com.lannotia.android.core.data.remote.reportes.ReportResponseService;
import com.lannotia.android.core.data.remote.reportes.ReportSendService;
import com.lannotia.android.core.data.remote.reportes.ReportsObtainService;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import okhttp3.OkHttpClient;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Definitions;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.List;

/**
 * Holds the two Module objects in static final fields, so every caller shares the same
 * definitions. Starting Koin with both modules lets it resolve everything registered here.
 */
public final class ModulesKt {
    /**
     * Registers the SharedPreferences bean and the ManagerStorageCore bean that reads it. Both
     * live in this module, so loading it alone is enough to resolve ManagerStorageCore.
     */
    private static final Module corePersistenceModule;
    /**
     * Registers the HTTP client, base URLs, Retrofit interfaces and services. Every dependency
     * these factories look up is defined in this same module.
     */
    private static final Module coreRemoteModule;

    static {
        // Both flags off, the module builder's own defaults. The lambda runs while the module is
        // built and only registers definitions;
        // no instance is created here.
        corePersistenceModule = org.koin.dsl.ModuleKt.module(false, false, new Function1<Module, Unit>() {
            @Override
            public Unit invoke(Module module) {
                declareDefinitions(module);
                return Unit.INSTANCE;
            }

            // Each definition is registered in four steps: take options from the module, take the
            // root scope qualifier, build a BeanDefinition with a factory lambda, then add it to
            // the module's definition set.
            public final void declareDefinitions(Module receiver) {
                List emptyList3;
                List emptyList4;
                Intrinsics.checkNotNullParameter(receiver, "$this$module");
                // Both arguments are false, so each bean keeps the module-level creation and
                // override settings and adds none of its own.
                Options makeOptions = receiver.makeOptions(false, false);
                // Puts the bean in the root scope, so any Koin component can resolve it without
                // opening a custom scope.
                Qualifier scopeQualifier = receiver.getRootScope();
                // The qualifier string must match character for character in every get() that
                // wants this bean; a typo there makes the lookup fail when the dependent bean is
                // first built.
                StringQualifier named = QualifierKt.named("dataCoreSharePreferences");
                emptyList3 = CollectionsKt.emptyList();
                // The empty secondary type list means this bean is found only under its own class,
                // never under a supertype. The eighth argument is an empty property bag.
                BeanDefinition beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(SharedPreferences.class), named, new Function2<Scope, DefinitionParameters, SharedPreferences>() {
                    @Override
                    public final SharedPreferences invoke(Scope single, DefinitionParameters it) {
                        Intrinsics.checkNotNullParameter(single, "$this$single");
                        Intrinsics.checkNotNullParameter(it, "it");
                        // androidContext() reads the Context given to Koin at startup and fails if
                        // none was supplied. The default preferences file is shared app-wide, so
                        // other code using PreferenceManager reads and writes the same store.
                        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(ModuleExtKt.androidContext(single));
                        Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "getDefaultSharedPreferences(androidContext())");
                        return defaultSharedPreferences;
                    }
                }, Kind.Single, emptyList3, makeOptions, new Properties());
                // The class and qualifier pair is the key that later get() calls use, so each pair
                // in this module must be distinct.
                ModuleKt.addDefinition(receiver.getDefinitions(), beanDefinition);
                Options makeOptions2 = receiver.makeOptions(false, false);
                Qualifier scopeQualifier2 = receiver.getRootScope();
                StringQualifier named2 = QualifierKt.named("dataCoreManagerStorage");
                emptyList4 = CollectionsKt.emptyList();
                BeanDefinition beanDefinition2 = new BeanDefinition(scopeQualifier2, Reflection.getOrCreateKotlinClass(ManagerStorageCore.class), named2, new Function2<Scope, DefinitionParameters, ManagerStorageCore>() {
                    @Override
                    public final ManagerStorageCore invoke(Scope single, DefinitionParameters it) {
                        Intrinsics.checkNotNullParameter(single, "$this$single");
                        Intrinsics.checkNotNullParameter(it, "it");
                        // Resolves the SharedPreferences singleton by class and qualifier. The
                        // null argument passes no parameters. Because both beans are Kind.Single,
                        // every ManagerStorageCore lookup gets the same instance, wrapping the
                        // same preferences object.
                        Object obj = single.get(Reflection.getOrCreateKotlinClass(SharedPreferences.class), QualifierKt.named("dataCoreSharePreferences"), null);
                        // The cast is unchecked, but the definition found under this key was
                        // declared with the SharedPreferences class.
                        return new ManagerStorageCore((SharedPreferences) obj);
                    }
                }, Kind.Single, emptyList4, makeOptions2, new Properties());
                ModuleKt.addDefinition(receiver.getDefinitions(), beanDefinition2);
            }
        });
        coreRemoteModule = org.koin.dsl.ModuleKt.module(false, false, new Function1<Module, Unit>() {
            @Override
            public Unit invoke(Module module) {
                declareDefinitions(module);
                return Unit.INSTANCE;
            }

            public final void declareDefinitions(Module receiver) {
                List emptyList3;
                List emptyList4;
                List emptyList5;
                List emptyList6;
                List emptyList7;
                List emptyList8;
                List emptyList9;
                List emptyList10;
                List emptyList11;
                List emptyList12;
                List emptyList13;
                Intrinsics.checkNotNullParameter(receiver, "$this$module");
                Options makeOptions = receiver.makeOptions(false, false);
                Qualifier scopeQualifier = receiver.getRootScope();
                // Both Retrofit factories below use this qualifier, so the FAQ and report
                // interfaces share one OkHttpClient singleton.
                StringQualifier named = QualifierKt.named("dataCoreHttpClient");
                emptyList3 = CollectionsKt.emptyList();
                BeanDefinition beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(OkHttpClient.class), named, new Function2<Scope, DefinitionParameters, OkHttpClient>() {
                    @Override
                    public final OkHttpClient invoke(Scope single, DefinitionParameters it) {
                        Intrinsics.checkNotNullParameter(single, "$this$single");
                        Intrinsics.checkNotNullParameter(it, "it");
                        // The boolean resource is read from the app context when the client is
                        // first built and then passed to HelperHttpClient. Because the result is a
                        // singleton, later changes to the resource value are not seen.
                        return HelperHttpClient.Companion.getHttpClient(ModuleExtKt.androidContext(single).getResources().getBoolean(R.bool.loggerEnable));
                    }
                }, Kind.Single, emptyList3, makeOptions, new Properties());
                ModuleKt.addDefinition(receiver.getDefinitions(), beanDefinition);
                Options makeOptions2 = receiver.makeOptions(false, false);
                Qualifier scopeQualifier2 = receiver.getRootScope();
                StringQualifier named2 = QualifierKt.named("dataCoreServiceApiFaqBaseUrl");
                emptyList4 = CollectionsKt.emptyList();
                // Two String singletons are registered in this module. They differ only by
                // qualifier, so each lookup must name the qualifier to get the right URL.
                BeanDefinition beanDefinition2 = new BeanDefinition(scopeQualifier2, Reflection.getOrCreateKotlinClass(String.class), named2, new Function2<Scope, DefinitionParameters, String>() {
                    @Override
                    public final String invoke(Scope single, DefinitionParameters it) {
                        Intrinsics.checkNotNullParameter(single, "$this$single");
                        Intrinsics.checkNotNullParameter(it, "it");
                        // The string resource is read once, the first time the bean is resolved,
                        // and then kept as a singleton. It is not re-read after a configuration
                        // change.
                        return ModuleExtKt.androidContext(single).getString(R.string.url_faq);
                    }
                }, Kind.Single, emptyList4, makeOptions2, new Properties());
                ModuleKt.addDefinition(receiver.getDefinitions(), beanDefinition2);
                Options makeOptions3 = receiver.makeOptions(false, false);
                Qualifier scopeQualifier3 = receiver.getRootScope();
                StringQualifier named3 = QualifierKt.named("dataCoreServiceApiFaqApiRest");
                emptyList5 = CollectionsKt.emptyList();
                BeanDefinition beanDefinition3 = new BeanDefinition(scopeQualifier3, Reflection.getOrCreateKotlinClass(FaqApiRest.class), named3, new Function2<Scope, DefinitionParameters, FaqApiRest>() {
                    @Override
                    public final FaqApiRest invoke(Scope single, DefinitionParameters it) {
                        Intrinsics.checkNotNullParameter(single, "$this$single");
                        Intrinsics.checkNotNullParameter(it, "it");
                        // A new Retrofit instance is built for each interface bean. The FAQ and
                        // report interfaces therefore keep separate base URLs while sharing the
                        // HTTP client.
                        Retrofit.Builder builder = new Retrofit.Builder();
                        Object obj = single.get(Reflection.getOrCreateKotlinClass(String.class), QualifierKt.named("dataCoreServiceApiFaqBaseUrl"), null);
                        // Retrofit parses the string as an HTTP URL and throws
                        // IllegalArgumentException if it is malformed, or if it has a path that
                        // does not end in '/'. A bad resource value fails on first resolution
                        // here, not at startup.
                        Retrofit.Builder baseUrl = builder.baseUrl((String) obj);
                        Object obj2 = single.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), QualifierKt.named("dataCoreHttpClient"), null);
                        // Gson conversion means request bodies and responses of FaqApiRest are
                        // serialized to and from JSON using the declared Java types.
                        Retrofit build = baseUrl.client((OkHttpClient) obj2).addConverterFactory(GsonConverterFactory.create()).build();
                        // create() returns a runtime proxy implementing FaqApiRest. Each method
                        // call becomes an HTTP request against the base URL above.
                        return build.create(FaqApiRest.class);
                    }
                }, Kind.Single, emptyList5, makeOptions3, new Properties());
                ModuleKt.addDefinition(receiver.getDefinitions(), beanDefinition3);
                Options makeOptions4 = receiver.makeOptions(false, false);
                Qualifier scopeQualifier4 = receiver.getRootScope();
                StringQualifier named4 = QualifierKt.named("dataCoreServiceApiFaq");
                emptyList6 = CollectionsKt.emptyList();
                BeanDefinition beanDefinition4 = new BeanDefinition(scopeQualifier4, Reflection.getOrCreateKotlinClass(FaqApiService.class), named4, new Function2<Scope, DefinitionParameters, FaqApiService>() {
                    @Override
                    public final FaqApiService invoke(Scope single, DefinitionParameters it) {
                        Intrinsics.checkNotNullParameter(single, "$this$single");
                        Intrinsics.checkNotNullParameter(it, "it");
                        // The service gets the same base URL string that configured its Retrofit
                        // interface, along with the interface itself.
                        Object obj = single.get(Reflection.getOrCreateKotlinClass(String.class), QualifierKt.named("dataCoreServiceApiFaqBaseUrl"), null);
                        Object obj2 = single.get(Reflection.getOrCreateKotlinClass(FaqApiRest.class), QualifierKt.named("dataCoreServiceApiFaqApiRest"), null);
                        // Resolving this bean first triggers creation of the URL, client and
                        // FaqApiRest singletons if they do not exist yet. Any failure there
                        // surfaces here.
                        return new FaqApiService((String) obj, (FaqApiRest) obj2);
                    }
                }, Kind.Single, emptyList6, makeOptions4, new Properties());
                ModuleKt.addDefinition(receiver.getDefinitions(), beanDefinition4);
                Options makeOptions5 = receiver.makeOptions(false, false);
                Qualifier scopeQualifier5 = receiver.getRootScope();
                StringQualifier named5 = QualifierKt.named("dataCoreServiceApiReportBaseUrl");
                emptyList7 = CollectionsKt.emptyList();
                BeanDefinition beanDefinition5 = new BeanDefinition(scopeQualifier5, Reflection.getOrCreateKotlinClass(String.class), named5, new Function2<Scope, DefinitionParameters, String>() {
                    @Override
                    public final String invoke(Scope single, DefinitionParameters it) {
                        Intrinsics.checkNotNullParameter(single, "$this$single");
                        Intrinsics.checkNotNullParameter(it, "it");
                        // This is a separate resource from the FAQ URL, so the reports backend can
                        // point to a different host or path.
                        return ModuleExtKt.androidContext(single).getString(R.string.url_reportes_base);
                    }
                }, Kind.Single, emptyList7, makeOptions5, new Properties());
                ModuleKt.addDefinition(receiver.getDefinitions(), beanDefinition5);
                Options makeOptions6 = receiver.makeOptions(false, false);
                Qualifier scopeQualifier6 = receiver.getRootScope();
                StringQualifier named6 = QualifierKt.named("dataCoreServiceApiReportApiRest");
                emptyList8 = CollectionsKt.emptyList();
                BeanDefinition beanDefinition6 = new BeanDefinition(scopeQualifier6, Reflection.getOrCreateKotlinClass(ReportApiRest.class), named6, new Function2<Scope, DefinitionParameters, ReportApiRest>() {
                    @Override
                    public final ReportApiRest invoke(Scope single, DefinitionParameters it) {
                        Intrinsics.checkNotNullParameter(single, "$this$single");
                        Intrinsics.checkNotNullParameter(it, "it");
                        Retrofit.Builder builder = new Retrofit.Builder();
                        // Uses the report base URL qualifier, not the FAQ one. Swapping them would
                        // send report calls to the FAQ endpoint without any error at build time.
                        Object obj = single.get(Reflection.getOrCreateKotlinClass(String.class), QualifierKt.named("dataCoreServiceApiReportBaseUrl"), null);
                        Retrofit.Builder baseUrl = builder.baseUrl((String) obj);
                        Object obj2 = single.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), QualifierKt.named("dataCoreHttpClient"), null);
                        // Same client and converter setup as the FAQ interface, so both APIs share
                        // timeouts, interceptors and connection pooling from HelperHttpClient's
                        // client.
                        Retrofit build = baseUrl.client((OkHttpClient) obj2).addConverterFactory(GsonConverterFactory.create()).build();
                        // Built once and shared by the four report services below, each receiving
                        // this same proxy instance.
                        return build.create(ReportApiRest.class);
                    }
                }, Kind.Single, emptyList8, makeOptions6, new Properties());
                ModuleKt.addDefinition(receiver.getDefinitions(), beanDefinition6);
                Options makeOptions7 = receiver.makeOptions(false, false);
                Qualifier scopeQualifier7 = receiver.getRootScope();
                StringQualifier named7 = QualifierKt.named("dataCoreServiceApiReportChangeStatus");
                emptyList9 = CollectionsKt.emptyList();
                BeanDefinition beanDefinition7 = new BeanDefinition(scopeQualifier7, Reflection.getOrCreateKotlinClass(ReportChangeStatusService.class), named7, new Function2<Scope, DefinitionParameters, ReportChangeStatusService>() {
                    @Override
                    public final ReportChangeStatusService invoke(Scope single, DefinitionParameters it) {
                        Intrinsics.checkNotNullParameter(single, "$this$single");
                        Intrinsics.checkNotNullParameter(it, "it");
                        // Depends only on the report interface. Its base URL reaches it only
                        // through the Retrofit configuration, unlike FaqApiService.
                        Object obj = single.get(Reflection.getOrCreateKotlinClass(ReportApiRest.class), QualifierKt.named("dataCoreServiceApiReportApiRest"), null);
                        return new ReportChangeStatusService((ReportApiRest) obj);
                    }
                }, Kind.Single, emptyList9, makeOptions7, new Properties());
                ModuleKt.addDefinition(receiver.getDefinitions(), beanDefinition7);
                Options makeOptions8 = receiver.makeOptions(false, false);
                Qualifier scopeQualifier8 = receiver.getRootScope();
                StringQualifier named8 = QualifierKt.named("dataCoreServiceApiReportDelete");
                emptyList10 = CollectionsKt.emptyList();
                BeanDefinition beanDefinition8 = new BeanDefinition(scopeQualifier8, Reflection.getOrCreateKotlinClass(ReportDeleteService.class), named8, new Function2<Scope, DefinitionParameters, ReportDeleteService>() {
                    @Override
                    public final ReportDeleteService invoke(Scope single, DefinitionParameters it) {
                        Intrinsics.checkNotNullParameter(single, "$this$single");
                        Intrinsics.checkNotNullParameter(it, "it");
                        // Resolves the shared ReportApiRest singleton, the same instance held by
                        // the other report services.
                        Object obj = single.get(Reflection.getOrCreateKotlinClass(ReportApiRest.class), QualifierKt.named("dataCoreServiceApiReportApiRest"), null);
                        return new ReportDeleteService((ReportApiRest) obj);
                    }
                }, Kind.Single, emptyList10, makeOptions8, new Properties());
                ModuleKt.addDefinition(receiver.getDefinitions(), beanDefinition8);
                Options makeOptions9 = receiver.makeOptions(false, false);
                Qualifier scopeQualifier9 = receiver.getRootScope();
                StringQualifier named9 = QualifierKt.named("dataCoreServiceApiReportResponse");
                emptyList11 = CollectionsKt.emptyList();
                BeanDefinition beanDefinition9 = new BeanDefinition(scopeQualifier9, Reflection.getOrCreateKotlinClass(ReportResponseService.class), named9, new Function2<Scope, DefinitionParameters, ReportResponseService>() {
                    @Override
                    public final ReportResponseService invoke(Scope single, DefinitionParameters it) {
                        Intrinsics.checkNotNullParameter(single, "$this$single");
                        Intrinsics.checkNotNullParameter(it, "it");
                        // As with the other report services, a wrong qualifier here would fail
                        // when this bean is first resolved, not when the module loads.
                        Object obj = single.get(Reflection.getOrCreateKotlinClass(ReportApiRest.class), QualifierKt.named("dataCoreServiceApiReportApiRest"), null);
                        return new ReportResponseService((ReportApiRest) obj);
                    }
                }, Kind.Single, emptyList11, makeOptions9, new Properties());
                ModuleKt.addDefinition(receiver.getDefinitions(), beanDefinition9);
                Options makeOptions10 = receiver.makeOptions(false, false);
                Qualifier scopeQualifier10 = receiver.getRootScope();
                StringQualifier named10 = QualifierKt.named("dataCoreServiceApiReportObtain");
                emptyList12 = CollectionsKt.emptyList();
                BeanDefinition beanDefinition10 = new BeanDefinition(scopeQualifier10, Reflection.getOrCreateKotlinClass(ReportsObtainService.class), named10, new Function2<Scope, DefinitionParameters, ReportsObtainService>() {
                    @Override
                    public final ReportsObtainService invoke(Scope single, DefinitionParameters it) {
                        Intrinsics.checkNotNullParameter(single, "$this$single");
                        Intrinsics.checkNotNullParameter(it, "it");
                        // Each report service is its own singleton, while all of them wrap one
                        // ReportApiRest proxy.
                        Object obj = single.get(Reflection.getOrCreateKotlinClass(ReportApiRest.class), QualifierKt.named("dataCoreServiceApiReportApiRest"), null);
                        return new ReportsObtainService((ReportApiRest) obj);
                    }
                }, Kind.Single, emptyList12, makeOptions10, new Properties());
                ModuleKt.addDefinition(receiver.getDefinitions(), beanDefinition10);
                Options makeOptions11 = receiver.makeOptions(false, false);
                Qualifier scopeQualifier11 = receiver.getRootScope();
                StringQualifier named11 = QualifierKt.named("dataCoreServiceApiReportSend");
                emptyList13 = CollectionsKt.emptyList();
                BeanDefinition beanDefinition11 = new BeanDefinition(scopeQualifier11, Reflection.getOrCreateKotlinClass(ReportSendService.class), named11, new Function2<Scope, DefinitionParameters, ReportSendService>() {
                    @Override
                    public final ReportSendService invoke(Scope single, DefinitionParameters it) {
                        Intrinsics.checkNotNullParameter(single, "$this$single");
                        Intrinsics.checkNotNullParameter(it, "it");
                        // This is the last of the four report services built on the same
                        // ReportApiRest singleton.
                        Object obj = single.get(Reflection.getOrCreateKotlinClass(ReportApiRest.class), QualifierKt.named("dataCoreServiceApiReportApiRest"), null);
                        return new ReportSendService((ReportApiRest) obj);
                    }
                }, Kind.Single, emptyList13, makeOptions11, new Properties());
                // After this call the module holds eleven definitions. The lambda returns, and the
                // module is complete before any bean is resolved.
                ModuleKt.addDefinition(receiver.getDefinitions(), beanDefinition11);
            }
        });
    }

    /**
     * Returns the Module built in the static initializer. Repeated calls give the same object, so
     * loading it into Koin twice registers the same definitions again.
     */
    public static final Module getCorePersistenceModule() {
        return corePersistenceModule;
    }

    /**
     * Returns the single remote Module instance. Its factories need an Android context and the
     * string and boolean resources to be present when beans are first resolved.
     */
    public static final Module getCoreRemoteModule() {
        return coreRemoteModule;
    }
}
