/*
 * Host adaptation (Robolectric only): Fresco downloads images through HttpURLConnection, outside the
 * app's OkHttp clients that follow the server setting. With the system property tv.telvador.server
 * set, its connections go to that origin with path and query kept, as the app's other requests do
 * (e.g. the pictorial images that the app names on its own CDN host).
 */
package shadows.fresco;

import android.net.Uri;

import com.facebook.imagepipeline.producers.HttpUrlConnectionNetworkFetcher;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

@Implements(HttpUrlConnectionNetworkFetcher.class)
public class ShadowHttpUrlConnectionNetworkFetcher {

    @Implementation
    protected static HttpURLConnection openConnectionTo(Uri uri) throws IOException {
        URL url = new URL(uri.toString());
        String server = System.getProperty("tv.telvador.server", "");
        // Unlike Fresco, which opens the URI as given, a set server replaces its scheme, host and
        // port.
        return (HttpURLConnection) (server.isEmpty() ? url : new URL(new URL(server), url.getFile())).openConnection();
    }
}
