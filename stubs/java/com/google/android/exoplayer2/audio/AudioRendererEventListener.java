// Stand-in for ExoPlayer 2.x AudioRendererEventListener and its EventDispatcher, which posts each
// event to the listener on the given handler.
package com.google.android.exoplayer2.audio;

import android.os.Handler;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderCounters;

/**
 * Lacks ExoPlayer's onAudioSessionId and onAudioTrackUnderrun.
 */
public interface AudioRendererEventListener {
    void onAudioEnabled(DecoderCounters counters);

    void onAudioDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs);

    void onAudioInputFormatChanged(Format format);

    void onAudioDisabled(DecoderCounters counters);

    final class EventDispatcher {
        private final Handler handler;
        private final AudioRendererEventListener listener;

        public EventDispatcher(Handler handler, AudioRendererEventListener listener) {
            // A listener without a handler is kept and its events dropped; ExoPlayer's dispatcher
            // throws there.
            this.handler = listener != null ? handler : null;
            this.listener = listener;
        }

        public void enabled(final DecoderCounters counters) {
            if (handler != null) handler.post(() -> listener.onAudioEnabled(counters));
        }

        public void decoderInitialized(final String name, final long at, final long took) {
            if (handler != null) handler.post(() -> listener.onAudioDecoderInitialized(name, at, took));
        }

        public void inputFormatChanged(final Format format) {
            if (handler != null) handler.post(() -> listener.onAudioInputFormatChanged(format));
        }

        public void disabled(final DecoderCounters counters) {
            if (handler != null) handler.post(() -> listener.onAudioDisabled(counters));
        }
    }
}
