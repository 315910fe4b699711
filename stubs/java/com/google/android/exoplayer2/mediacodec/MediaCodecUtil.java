// Stand-in for ExoPlayer 2.x MediaCodecUtil: decoder lookup over android.media.MediaCodecList.
package com.google.android.exoplayer2.mediacodec;

import android.media.MediaCodecInfo.CodecCapabilities;
import android.media.MediaCodecList;

public final class MediaCodecUtil {
    private MediaCodecUtil() {
    }

    /**
     * Ignores secure and caches nothing; ExoPlayer's lookup filters by security and caches the
     * results.
     */
    public static MediaCodecInfo getDecoderInfo(String mimeType, boolean secure) throws DecoderQueryException {
        try {
            for (android.media.MediaCodecInfo info : new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos()) {
                if (info.isEncoder()) continue;
                for (String type : info.getSupportedTypes()) {
                    if (type.equalsIgnoreCase(mimeType)) {
                        CodecCapabilities caps = info.getCapabilitiesForType(type);
                        return new MediaCodecInfo(info.getName(), caps);
                    }
                }
            }
        } catch (RuntimeException e) {
            throw new DecoderQueryException(e);
        }
        return null;
    }

    public static class DecoderQueryException extends Exception {
        DecoderQueryException(Throwable cause) {
            super("Failed to query underlying media codecs", cause);
        }
    }
}
