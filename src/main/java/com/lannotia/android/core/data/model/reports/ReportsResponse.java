/*
 * Gson target for report-list replies from ReportApiRest, holding one page of reports and a total
 * count under the reports and total keys.
 */
package com.lannotia.android.core.data.model.reports;

import com.google.gson.annotations.SerializedName;

import com.lannotia.core.model.report.Report;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ReportsResponse {
    @SerializedName("reports")
    private List<Report> reports = new ArrayList<>();
    @SerializedName("total")
    private int total;

    public final List<Report> getReports() {
        return this.reports;
    }

    public final int getTotal() {
        return this.total;
    }

    public final void setReports(List<Report> reports) {
        Intrinsics.checkNotNullParameter(reports, "<set-?>");
        this.reports = reports;
    }

    public final void setTotal(int total) {
        this.total = total;
    }
}
