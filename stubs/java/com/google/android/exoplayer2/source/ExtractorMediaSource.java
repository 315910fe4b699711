// Stand-in for ExoPlayer 2.x ExtractorMediaSource: the media at a Uri, read through the factory's
// DataSource.
package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.upstream.DataSource;

import java.io.IOException;
import java.io.InputStream;

public final class ExtractorMediaSource implements MediaSource {
    private final Uri uri;
    private final DataSource.Factory dataSourceFactory;

    public ExtractorMediaSource(Uri uri, DataSource.Factory dataSourceFactory, ExtractorsFactory extractorsFactory,
                                Handler eventHandler, EventListener eventListener) {
        // Extractors, handler and listener are dropped, so onLoadError never fires; ExoPlayer's
        // source reports load errors.
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
    }

    @Override
    public InputStream open() throws IOException {
        return dataSourceFactory.createDataSource().open(uri);
    }

    public interface EventListener {
        void onLoadError(IOException error);
    }
}
