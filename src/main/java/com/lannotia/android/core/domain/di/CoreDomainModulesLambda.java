/*
 * Koin module body for the domain layer, which registers FaqRepository and ReportRepository as
 * factory definitions under string qualifiers. ModulesKt passes INSTANCE to module(), which calls
 * invoke with the new Module. Each definition combines the root scope, the class type, a
 * qualifier, a creation lambda, the kind and options, and is then added to the module's
 * definitions.
 */
package com.lannotia.android.core.domain.di;

import com.lannotia.android.core.domain.repository.FaqRepository;
import com.lannotia.android.core.domain.repository.ReportRepository;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;

final class CoreDomainModulesLambda extends Lambda implements Function1 {
    public final static CoreDomainModulesLambda INSTANCE = new CoreDomainModulesLambda();

    CoreDomainModulesLambda() {
        // Arity 1, because Koin calls it with the module as the only argument.
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The untyped bridge casts to Module and returns Unit, as Function1 requires.
        invoke((Module) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Module receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$this$module");
        // Consumers must ask for this same name to resolve the FAQ repository binding.
        StringQualifier qualifier = QualifierKt.named("domainCoreFaqRepository");
        Function2 definition = FaqRepositoryLambda.INSTANCE;
        Options options = receiver.makeOptions(false, false);
        Qualifier scopeQualifier = receiver.getRootScope();
        List secondaryTypes = CollectionsKt.emptyList();
        // A Factory kind makes Koin run the creation lambda on each request instead of keeping one
        // instance, and the report definition reuses this kind.
        Kind kind = Kind.Factory;
        BeanDefinition faqBeanDefinition = new BeanDefinition<>(scopeQualifier, Reflection.getOrCreateKotlinClass(FaqRepository.class), qualifier, definition, kind, secondaryTypes, options, new Properties());
        // Appends to the module's definitions, and the report definition below repeats the same
        // steps with its own qualifier and lambda.
        ModuleKt.addDefinition(receiver.getDefinitions(), faqBeanDefinition);

        StringQualifier qualifier2 = QualifierKt.named("domainCoreReportRepository");
        Function2 definition2 = ReportRepositoryLambda.INSTANCE;

        Options options2 = receiver.makeOptions(false, false);
        Qualifier scopeQualifier2 = receiver.getRootScope();
        List secondaryTypes2 = CollectionsKt.emptyList();
        BeanDefinition reportBeanDefinition = new BeanDefinition<>(scopeQualifier2, Reflection.getOrCreateKotlinClass(ReportRepository.class), qualifier2, definition2, kind, secondaryTypes2, options2, new Properties());
        ModuleKt.addDefinition(receiver.getDefinitions(), reportBeanDefinition);
    }
}
