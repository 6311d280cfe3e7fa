/*
 * Retrofit suspend endpoints for the reports service: sending a report, fetching a range of
 * reports, and replying to, changing the state of, or deleting one report by id, plus a permission
 * call. Each returns the raw Response so callers can inspect status codes.
 */
package com.lannotia.android.core.data.remote.reportes;

import com.lannotia.android.core.data.model.DataRest;
import com.lannotia.android.core.data.model.reports.ReportRequest;
import com.lannotia.android.core.data.model.reports.ReportsResponse;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ReportApiRest {
    @POST("api/v2/reports/change/state/{id}")
    Object changeStateReport(@Path("id") int id, @Query("secretKey") String secretKey, @Query("state") String state, Continuation<? super Response<ReportsResponse>> continuation);

    @POST("api/v2/reports/delete/{id}")
    Object deleteReport(@Path("id") int id, @Query("secretKey") String secretKey, Continuation<? super Response<DataRest>> continuation);

    @GET("api/v2/reports")
    Object getPermission(Continuation<? super Response<DataRest>> continuation);

    /**
     * from and to are sent as query values that bound the range of reports returned in a
     * ReportsResponse.
     */
    @POST("api/v2/reports/obtain")
    Object obtainReports(@Query("secretKey") String secretKey, @Query("from") int from, @Query("to") int to, Continuation<? super Response<ReportsResponse>> continuation);

    @POST("api/v2/reports/response/{id}")
    Object responseReport(@Path("id") int id, @Query("secretKey") String secretKey, @Query("message") String message, Continuation<? super Response<DataRest>> continuation);

    /**
     * The session id goes in an idSession header, and the ReportRequest is sent as the request
     * body.
     */
    @POST("api/v2/reports")
    Object sendReport(@Header("idSession") String idSession, @Body ReportRequest reportRequest, Continuation<? super Response<DataRest>> continuation);
}
