/*
 * OkHttp interceptor that reads the override property again on every request, so a change to it
 * applies from the next call.
 */
package tv.telvador.data.api;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * When the system property tv.telvador.server is set (e.g. http://127.0.0.1:8080), every request
 * goes to that origin with its path and query unchanged. Unset, requests keep their own URLs.
 */
public class ServerInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl server = HttpUrl.parse(System.getProperty("tv.telvador.server", ""));
        // Only scheme, host and port are taken from the override, so any path it carries is
        // dropped. An unparseable value leaves the request as it is.
        if (server != null) {
            HttpUrl url = request.url().newBuilder()
                    .scheme(server.scheme()).host(server.host()).port(server.port()).build();
            request = request.newBuilder().url(url).build();
        }
        return chain.proceed(request);
    }
}
