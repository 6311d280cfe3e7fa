/*
 * Fills the presenter Koin module with one definition: a HomeViewModel built by
 * HomeViewModelLambda, registered under the root scope as a factory and then flagged as a view
 * model.
 */
package com.lannotia.elmundodekirawatchface.presenter.di;

import com.lannotia.elmundodekirawatchface.presenter.home.viewmodel.HomeViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.dsl.ModuleExtKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.Qualifier;

// Declares the HomeViewModel as a factory view model definition of the module.
final class PresenterModulesLambda extends Lambda implements Function1 {
    public static final PresenterModulesLambda INSTANCE = new PresenterModulesLambda();

    PresenterModulesLambda() {
        super(1);
    }

    /**
     * Untyped Function1 bridge that Koin calls; it casts its argument to Module and returns Unit.
     */
    @Override
    public Object invoke(Object o) {
        invoke((Module) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Module receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$this$module");
        HomeViewModelLambda definition = HomeViewModelLambda.INSTANCE;
        Options options = receiver.makeOptions(false, false);
        Qualifier scopeQualifier = receiver.getRootScope();
        // No secondary types, so the definition can be resolved only as HomeViewModel itself.
        List secondaryTypes = CollectionsKt.emptyList();
        // Factory kind means Koin runs the lambda anew on every request instead of caching one
        // instance.
        Kind kind = Kind.Factory;
        BeanDefinition beanDefinition = new BeanDefinition(scopeQualifier, Reflection.getOrCreateKotlinClass(HomeViewModel.class), (Qualifier) null, definition, kind, secondaryTypes, options, new Properties());
        ModuleKt.addDefinition(receiver.getDefinitions(), beanDefinition);
        // The view model flag is set after the definition is added, on the same object the module
        // now holds.
        ModuleExtKt.setIsViewModel(beanDefinition);
    }
}
