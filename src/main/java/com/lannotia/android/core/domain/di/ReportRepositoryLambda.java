/*
 * Builds a ReportRepository for Koin by looking up its five report services in the resolving
 * scope, each under its own name, and passing them to the constructor. The lookups run in a fixed
 * order (send, change status, delete, response, obtain), so the first service that can't be
 * resolved stops the build and the later ones are never looked up. The single INSTANCE has no
 * state and serves every call.
 */
package com.lannotia.android.core.domain.di;

import com.lannotia.android.core.data.remote.reportes.ReportChangeStatusService;
import com.lannotia.android.core.data.remote.reportes.ReportDeleteService;
import com.lannotia.android.core.data.remote.reportes.ReportResponseService;
import com.lannotia.android.core.data.remote.reportes.ReportSendService;
import com.lannotia.android.core.data.remote.reportes.ReportsObtainService;
import com.lannotia.android.core.domain.repository.ReportRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

final class ReportRepositoryLambda extends Lambda<ReportRepository> implements Function2<Scope, DefinitionParameters, ReportRepository> {
    public final static ReportRepositoryLambda INSTANCE = new ReportRepositoryLambda();

    ReportRepositoryLambda() {
        super(2);
    }

    @Override
    public final ReportRepository invoke(Scope factory, DefinitionParameters it) {
        // Both receivers are checked before any lookup, so a null scope or parameter list throws
        // at once instead of inside the first get.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");

        // Each service is fetched by its own qualifier. These names must match the data module's
        // declarations exactly, or Koin throws at resolution time.
        StringQualifier qualifier = QualifierKt.named("dataCoreServiceApiReportSend");
        // Passing null parameters means each service is resolved with nothing from the caller; the
        // definition parameters given to this factory never reach the services.
        ReportSendService reportSendService = (ReportSendService) factory.get(Reflection.getOrCreateKotlinClass(ReportSendService.class), qualifier, null);

        StringQualifier qualifier2 = QualifierKt.named("dataCoreServiceApiReportChangeStatus");
        ReportChangeStatusService reportChangeStatusService = (ReportChangeStatusService) factory.get(Reflection.getOrCreateKotlinClass(ReportChangeStatusService.class), qualifier2, null);

        StringQualifier qualifier3 = QualifierKt.named("dataCoreServiceApiReportDelete");
        ReportDeleteService reportDeleteService = (ReportDeleteService) factory.get(Reflection.getOrCreateKotlinClass(ReportDeleteService.class), qualifier3, null);

        StringQualifier qualifier4 = QualifierKt.named("dataCoreServiceApiReportResponse");
        ReportResponseService reportResponseService = (ReportResponseService) factory.get(Reflection.getOrCreateKotlinClass(ReportResponseService.class), qualifier4, null);

        StringQualifier qualifier5 = QualifierKt.named("dataCoreServiceApiReportObtain");
        // Whether each service is shared or built anew is set by that service's own definition,
        // not by this one.
        ReportsObtainService reportsObtainService = (ReportsObtainService) factory.get(Reflection.getOrCreateKotlinClass(ReportsObtainService.class), qualifier5, null);

        // Argument order must follow the ReportRepository constructor: send, change status,
        // delete, response, obtain. Swapping two services of different types fails to compile, but
        // the order still has to match.
        return new ReportRepository(reportSendService,
                reportChangeStatusService,
                reportDeleteService,
                reportResponseService,
                reportsObtainService);
    }
}
