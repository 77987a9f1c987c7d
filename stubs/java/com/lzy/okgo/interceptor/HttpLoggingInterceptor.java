// Stands in for OkGo 3's HttpLoggingInterceptor: logs each call through java.util.logging under the
// given tag, at the colour level, in the detail of the print level.
package com.lzy.okgo.interceptor;

import java.io.IOException;
import java.util.logging.Logger;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

public class HttpLoggingInterceptor implements Interceptor {
    public enum Level { NONE, BASIC, HEADERS, BODY }

    private final Logger logger;
    private Level printLevel = Level.NONE;
    private java.util.logging.Level colorLevel = java.util.logging.Level.INFO;

    public HttpLoggingInterceptor(String tag) {
        logger = Logger.getLogger(tag);
    }

    public void setPrintLevel(Level level) {
        printLevel = level;
    }

    public void setColorLevel(java.util.logging.Level level) {
        colorLevel = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (printLevel == Level.NONE) {
            return chain.proceed(request);
        }
        StringBuilder out = new StringBuilder("--> " + request.method() + " " + request.url());
        if (printLevel != Level.BASIC) {
            out.append('\n').append(request.headers());
        }
        // BODY writes any request body out as UTF-8 text, whereas OkGo 3 prints only text-like
        // content types and marks other bodies as omitted.
        if (printLevel == Level.BODY && request.body() != null) {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            out.append(buffer.readUtf8()).append('\n');
        }
        logger.log(colorLevel, out.toString());

        long start = System.nanoTime();
        // A call that throws here leaves no log line, whereas OkGo 3 logs HTTP FAILED before
        // rethrowing.
        Response response = chain.proceed(request);
        long ms = (System.nanoTime() - start) / 1_000_000;
        out = new StringBuilder("<-- " + response.code() + " " + response.request().url() + " (" + ms + "ms)");
        if (printLevel != Level.BASIC) {
            out.append('\n').append(response.headers());
        }
        if (printLevel == Level.BODY && response.body() != null) {
            out.append(response.peekBody(Long.MAX_VALUE).string()).append('\n');
        }
        logger.log(colorLevel, out.toString());
        return response;
    }
}
