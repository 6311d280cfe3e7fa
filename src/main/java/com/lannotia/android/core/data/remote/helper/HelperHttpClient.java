/*
 * Builds OkHttp clients, with an optional HTTP logging interceptor. The companion's two
 * getHttpClient overloads are the entry points, and the one-argument overload logs full bodies
 * when logging is on. Each call returns a newly built client, and nothing is cached.
 */
package com.lannotia.android.core.data.remote.helper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * HELPER VIRTUAL INTERCEPTOR CLIENT
 * -------------------------------------
 *
 */
public final class HelperHttpClient {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
            // private
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final OkHttpClient getHttpClient(boolean withLog) {
            // Delegates with Level.BODY, which logs headers and bodies of both requests and
            // responses.
            return getHttpClient(withLog, HttpLoggingInterceptor.Level.BODY);
        }

        public final OkHttpClient getHttpClient(boolean withLog, HttpLoggingInterceptor.Level level) {
            Intrinsics.checkNotNullParameter(level, "level");
            OkHttpClient build;
            String buildExpression;
            // When withLog is false, the level is only null-checked and is otherwise ignored.
            if (withLog) {
                HttpLoggingInterceptor loginInterceptor = new HttpLoggingInterceptor();
                loginInterceptor.setLevel(level);

                build = new OkHttpClient.Builder()
                        .addInterceptor(loginInterceptor)
                        .build();
                // buildExpression only feeds the message of the null check below, and it matches
                // the branch taken, so a failure names the right expression.
                buildExpression = "{\n                    val loginInterceptor = HttpLoggingInterceptor()\n                    loginInterceptor.level = level\n\n                    OkHttpClient.Builder().addInterceptor(loginInterceptor).build()\n                }";
            } else {
                build = new OkHttpClient.Builder().build();
                buildExpression = "{\n                    OkHttpClient.Builder().build()\n                }";
            }
            Intrinsics.checkNotNullExpressionValue(build, buildExpression);
            return build;
        }
    }
}
