/*
 * Host adaptation (Robolectric only): Glide downloads images through HttpURLConnection, outside the
 * app's OkHttp clients that follow the server setting. With the system property tv.telvador.server
 * set, its connections go to that origin with path and query kept, as Fresco's do
 * (shadows.fresco.ShadowHttpUrlConnectionNetworkFetcher), e.g. the Mc user's avatar that the app
 * names on its file host.
 */
package shadows.glide;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

@Implements(className = "com.bumptech.glide.load.data.HttpUrlFetcher$DefaultHttpUrlConnectionFactory", isInAndroidSdk = false)
public class ShadowHttpUrlFetcher {

    @Implementation
    public HttpURLConnection build(URL url) throws IOException {
        String server = System.getProperty("tv.telvador.server", "");
        // An empty or unset property opens the URL unchanged, as Glide's factory does; otherwise
        // the server's scheme, host and port replace the URL's.
        return (HttpURLConnection) (server.isEmpty() ? url : new URL(new URL(server), url.getFile())).openConnection();
    }
}
