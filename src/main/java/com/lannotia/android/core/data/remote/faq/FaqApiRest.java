/*
 * Retrofit suspend call that fetches FAQ data from a full URL given at call time, streaming the
 * body instead of buffering it.
 */
package com.lannotia.android.core.data.remote.faq;

import com.lannotia.android.core.data.model.faq.FaqResponse;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface FaqApiRest {
    @GET
    @Streaming
    Object getFaq(@Url String url, Continuation<? super Response<FaqResponse>> continuation);
}
