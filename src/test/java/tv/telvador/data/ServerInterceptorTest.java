package tv.telvador.data;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import tv.telvador.data.di.DataModule;
import tv.telvador.data.di.DataModule_ProvideOkhttpClientFactory;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ServerInterceptorTest {

    @Test
    public void requestsGoToTheConfiguredServer() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = exchange.getRequestURI().toString().getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty("tv.telvador.server", "http://127.0.0.1:" + server.getAddress().getPort());
        try {
            OkHttpClient client = DataModule_ProvideOkhttpClientFactory.proxyProvideOkhttpClient(new DataModule(), "ch", 1);
            Request request = new Request.Builder().url("https://api.ott.example/mctv/v4/songs/1?o=0&c=10").build();
            try (Response response = client.newCall(request).execute()) {
                assertEquals("/mctv/v4/songs/1?o=0&c=10", response.body().string());
            }
        } finally {
            System.clearProperty("tv.telvador.server");
            server.stop(0);
        }
    }
}
