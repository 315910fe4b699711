// Stand-in for ExoPlayer 2.x SimpleExoPlayer (with the fork's setVolume(l,r), setChannelMap and
// setAudioTrackHook): a plain player for WAV media. prepare reads the WAV header on a loader
// thread (BUFFERING, then READY with the duration as timeline); while playing the position runs
// with SystemClock and the player ends at the duration; the loader hands the PCM that has been
// played, as the sink's 44.1 kHz stereo, to the AudioTrackHook. Listeners are called on the
// Looper the player was made on.
package com.google.android.exoplayer2;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceView;
import android.view.TextureView;

import com.google.android.exoplayer2.audio.AudioTrackHook;
import com.google.android.exoplayer2.audio.AudioTrackHookSupport;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.TrackSelector;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Works unlike ExoPlayer's SimpleExoPlayer, which hands media to renderers on a playback thread
 * that decode it to an AudioTrack: here no renderer decodes anything, only WAV is parsed, and
 * audio leaves this class only through the hook.
 */
public class SimpleExoPlayer implements ExoPlayer {
    private final Handler handler;
    private final Renderer[] renderers;
    private final CopyOnWriteArraySet<EventListener> listeners = new CopyOnWriteArraySet<>();
    private final Runnable endRunnable = () -> setState(STATE_ENDED);
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private long durationMs = C.TIME_UNSET;
    private long positionMs;
    private long clockStartMs;
    private Loader loader;
    private volatile AudioTrackHook hook;
    private volatile int channelMap;
    private SurfaceView surfaceView;
    private TextureView textureView;

    SimpleExoPlayer(RenderersFactory renderersFactory, TrackSelector trackSelector, LoadControl loadControl) {
        Looper looper = Looper.myLooper();
        handler = new Handler(looper != null ? looper : Looper.getMainLooper());
        renderers = renderersFactory.createRenderers(handler);
    }

    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    public void prepare(MediaSource mediaSource) {
        stopLoader();
        moveTo(0);
        setState(STATE_BUFFERING);
        durationMs = C.TIME_UNSET;
        loader = new Loader(mediaSource);
        loader.start();
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        synchronized (this) {
            moveTo(getCurrentPosition());
            this.playWhenReady = playWhenReady;
        }
        setState(state);
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public int getPlaybackState() {
        return state;
    }

    public void seekTo(long positionMs) {
        moveTo(Math.max(0, durationMs == C.TIME_UNSET ? positionMs : Math.min(positionMs, durationMs)));
        for (EventListener listener : listeners) {
            listener.onPositionDiscontinuity();
        }
        // Leaves ENDED straight for READY; ExoPlayer's player passes through BUFFERING after a
        // seek.
        setState(state == STATE_ENDED ? STATE_READY : state);
    }

    public long getDuration() {
        return durationMs;
    }

    public synchronized long getCurrentPosition() {
        if (state != STATE_READY || !playWhenReady) {
            return positionMs;
        }
        // Position is wall-clock time since the last moveTo, capped at the duration; ExoPlayer's
        // follows the audio renderer's clock instead.
        return Math.min(durationMs, positionMs + SystemClock.elapsedRealtime() - clockStartMs);
    }

    public void stop() {
        stopLoader();
        moveTo(0);
        setState(STATE_IDLE);
    }

    public void release() {
        stopLoader();
        handler.removeCallbacksAndMessages(null);
        listeners.clear();
        state = STATE_IDLE;
    }

    public void setVolume(float volume) {
        sendToRenderers(C.MSG_SET_VOLUME, volume);
    }

    public void setVolume(float left, float right) {
        setVolume(Math.max(left, right));
    }

    public void setChannelMap(@C.ChannelMap int channelMap) {
        this.channelMap = channelMap;
        Bundle bundle = new Bundle();
        bundle.putInt("channel_map", channelMap);
        sendToRenderers(C.MSG_SET_CHANNEL_MAP, bundle);
    }

    public void setAudioTrackHook(AudioTrackHook audioTrackHook) {
        hook = audioTrackHook;
        for (Renderer renderer : renderers) {
            if (renderer instanceof AudioTrackHookSupport) {
                ((AudioTrackHookSupport) renderer).setAudioTrackHook(audioTrackHook);
            }
        }
    }

    /** Audio only: the view is kept, no video frames are drawn. */
    public void setVideoSurfaceView(SurfaceView surfaceView) {
        this.surfaceView = surfaceView;
    }

    public void setVideoTextureView(TextureView textureView) {
        this.textureView = textureView;
    }

    private void sendToRenderers(int messageType, Object message) {
        try {
            for (Renderer renderer : renderers) {
                renderer.handleMessage(messageType, message);
            }
        } catch (ExoPlaybackException e) {
            // Renderer errors reach listeners at once on the calling thread; ExoPlayer's come back
            // from its playback thread.
            for (EventListener listener : listeners) {
                listener.onPlayerError(e);
            }
        }
    }

    private void setState(int newState) {
        synchronized (this) {
            moveTo(getCurrentPosition());
            state = newState;
        }
        handler.removeCallbacks(endRunnable);
        if (state == STATE_READY && playWhenReady) {
            // The end is a timer on the handler; ExoPlayer reaches ENDED only when its renderers
            // report they have ended.
            handler.postDelayed(endRunnable, durationMs - positionMs);
        }
        for (EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, newState);
        }
    }

    private synchronized void moveTo(long positionMs) {
        this.positionMs = positionMs;
        clockStartMs = SystemClock.elapsedRealtime();
    }

    private void stopLoader() {
        if (loader != null) {
            loader.interrupt();
            loader = null;
        }
    }

    /** Reads the WAV header, then follows the play position through the PCM data. */
    private final class Loader extends Thread {
        private final MediaSource source;

        Loader(MediaSource source) {
            super("ExoPlayerLoader");
            setDaemon(true);
            this.source = source;
        }

        @Override
        public void run() {
            InputStream in = null;
            try {
                in = source.open();
                // Only a RIFF WAV header is understood; ExoPlayer chooses among many extractors
                // for the container.
                final int[] fmt = readWavHeader(new DataInputStream(in));
                final long duration = fmt[4] * 1000L / fmt[2];
                handler.post(() -> {
                    if (loader != this) return;
                    durationMs = duration;
                    for (EventListener listener : listeners) {
                        listener.onTimelineChanged(new Timeline(duration), null);
                    }
                    setState(STATE_READY);
                });
                byte[] buf = new byte[4096];
                long fed = 0;
                while (!isInterrupted()) {
                    long want = getCurrentPosition() * fmt[2] / 1000 / fmt[3] * fmt[3];
                    if (want < fed) {
                        in.close();
                        in = source.open();
                        readWavHeader(new DataInputStream(in));
                        fed = 0;
                    }
                    if (want - fed > fmt[2]) {
                        fed += in.skip(want - fed - fmt[2] / 10 / fmt[3] * fmt[3]);
                    }
                    while (fed < want) {
                        int n = in.read(buf, 0, (int) Math.min(buf.length, want - fed));
                        if (n < 0) break;
                        output(buf, n, fmt);
                        fed += n;
                    }
                    Thread.sleep(10);
                }
            } catch (final IOException e) {
                handler.post(() -> {
                    if (loader != this) return;
                    for (EventListener listener : listeners) {
                        listener.onPlayerError(ExoPlaybackException.createForSource(e));
                    }
                    setState(STATE_IDLE);
                });
            } catch (InterruptedException ignored) {
            } finally {
                try {
                    if (in != null) in.close();
                } catch (IOException ignored) {
                }
            }
        }

        private double carry;

        /** Hands the hook the PCM as the sink plays it: 44.1 kHz 16-bit stereo. */
        private void output(byte[] data, int size, int[] fmt) {
            AudioTrackHook h = hook;
            // Depths other than 16-bit give the hook nothing; ExoPlayer's AudioTrack converts
            // 8-bit and 24-bit PCM to 16-bit before writing.
            if (h == null || fmt[1] != 16) return;
            int frames = size / fmt[3];
            double exact = frames * 44100.0 / (fmt[2] / fmt[3]) + carry;
            int n = (int) exact;
            carry = exact - n;
            byte[] out = new byte[n * 4];
            byte[] left = new byte[n * 4];
            byte[] right = new byte[n * 4];
            for (int i = 0; i < n; i++) {
                int src = (int) ((long) i * frames / n) * fmt[3];
                int r = fmt[0] == 2 ? src + 2 : src;
                out[4 * i] = left[4 * i] = left[4 * i + 2] = data[src];
                out[4 * i + 1] = left[4 * i + 1] = left[4 * i + 3] = data[src + 1];
                out[4 * i + 2] = right[4 * i] = right[4 * i + 2] = data[r];
                out[4 * i + 3] = right[4 * i + 1] = right[4 * i + 3] = data[r + 1];
            }
            for (int off = 0; off < out.length; off += 4096) { // in AudioTrack-sized writes
                int len = Math.min(4096, out.length - off);
                h.leftChannel(left, off, len);
                h.rightChannel(right, off, len);
                h.defaultChannel(out, off, len);
                if (h.needIntercept()) {
                    h.write(channelMap == 1 ? left : channelMap == 2 ? right : out, off, len);
                }
            }
        }
    }

    /**
     * Reads up to the start of the "data" chunk. Returns {channels, bitsPerSample, byteRate,
     * blockAlign, dataSize}.
     */
    static int[] readWavHeader(DataInputStream in) throws IOException {
        byte[] id = new byte[4];
        in.readFully(id);
        in.readInt();
        byte[] wave = new byte[4];
        in.readFully(wave);
        if (!"RIFF".equals(new String(id, "US-ASCII")) || !"WAVE".equals(new String(wave, "US-ASCII"))) {
            throw new IOException("not a WAV file");
        }
        int[] fmt = null;
        while (true) {
            in.readFully(id);
            int size = Integer.reverseBytes(in.readInt());
            String chunk = new String(id, "US-ASCII");
            if ("fmt ".equals(chunk)) {
                byte[] b = new byte[size];
                in.readFully(b);
                fmt = new int[]{le(b, 2, 2), le(b, 14, 2), le(b, 8, 4), le(b, 12, 2), 0};
            } else if ("data".equals(chunk)) {
                if (fmt == null || fmt[2] <= 0 || fmt[3] <= 0) throw new IOException("no WAV format");
                fmt[4] = size;
                return fmt;
            } else if (in.skipBytes(size) < size) {
                throw new EOFException();
            }
        }
    }

    private static int le(byte[] b, int off, int len) {
        int v = 0;
        for (int i = len - 1; i >= 0; i--) {
            v = (v << 8) | (b[off + i] & 0xff);
        }
        return v;
    }
}
