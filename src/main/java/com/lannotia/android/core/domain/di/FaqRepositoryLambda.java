/*
 * Builds a new FaqRepository each time Koin resolves it, fetching the FaqApiService it wraps from
 * the resolving scope by name. The single INSTANCE holds no state, so one object serves every
 * resolution.
 */
package com.lannotia.android.core.domain.di;

import com.lannotia.android.core.data.remote.faq.FaqApiService;
import com.lannotia.android.core.domain.repository.FaqRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

final class FaqRepositoryLambda extends Lambda<FaqRepository> implements Function2<Scope, DefinitionParameters, FaqRepository> {
    public final static FaqRepositoryLambda INSTANCE = new FaqRepositoryLambda();

    FaqRepositoryLambda() {
        super(2);
    }

    @Override
    public final FaqRepository invoke(Scope factory, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");

        // This name must match the one under which FaqApiService is declared. A mismatch fails
        // only when the repository is first resolved.
        StringQualifier qualifier = QualifierKt.named("dataCoreServiceApiFaq");

        // No definition parameters are passed on, so the service is resolved the same way on every
        // call; the parameters given here go unused.
        return new FaqRepository((FaqApiService) factory.get(Reflection.getOrCreateKotlinClass(FaqApiService.class), qualifier, null));
    }
}
