// Stand-in for ExoPlayer 2.x DefaultDataSourceFactory: opens file paths, file:// and http(s) URLs;
// with the system property tv.telvador.server set, http(s) URLs go to that origin, path and query kept.
package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public final class DefaultDataSourceFactory implements DataSource.Factory {
    private final String userAgent;
    private final TransferListener listener;

    public DefaultDataSourceFactory(Context context, String userAgent, TransferListener listener) {
        this.userAgent = userAgent;
        this.listener = listener;
    }

    @Override
    public DataSource createDataSource() {
        // Opens files and URLs only; ExoPlayer's DefaultDataSource also reads assets and content
        // URIs.
        return uri -> {
            String scheme = uri.getScheme();
            InputStream in;
            if (scheme == null || "file".equals(scheme)) {
                in = new FileInputStream(uri.getPath());
            } else {
                URL url = new URL(uri.toString());
                String server = System.getProperty("tv.telvador.server", "");
                if (!server.isEmpty()) {
                    url = new URL(new URL(server), url.getFile());
                }
                URLConnection connection = url.openConnection();
                connection.setRequestProperty("User-Agent", userAgent);
                in = connection.getInputStream();
            }
            return listener == null ? in : new FilterInputStream(in) {
                @Override
                public int read(byte[] b, int off, int len) throws IOException {
                    int n = super.read(b, off, len);
                    // Bytes passed by skip() or single-byte read() go uncounted.
                    if (n > 0) listener.onBytesTransferred(n);
                    return n;
                }
            };
        };
    }
}
