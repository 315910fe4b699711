// Stand-in for ExoPlayer 2.x MediaCodecSelector.
package com.google.android.exoplayer2.mediacodec;

public interface MediaCodecSelector {
    MediaCodecSelector DEFAULT = new MediaCodecSelector() {
        @Override
        public MediaCodecInfo getDecoderInfo(String mimeType, boolean requiresSecureDecoder)
                throws MediaCodecUtil.DecoderQueryException {
            return MediaCodecUtil.getDecoderInfo(mimeType, requiresSecureDecoder);
        }

        @Override
        public MediaCodecInfo getPassthroughDecoderInfo() {
            // Always null; ExoPlayer's default selector returns its passthrough decoder.
            return null;
        }
    };

    MediaCodecInfo getDecoderInfo(String mimeType, boolean requiresSecureDecoder)
            throws MediaCodecUtil.DecoderQueryException;

    MediaCodecInfo getPassthroughDecoderInfo() throws MediaCodecUtil.DecoderQueryException;
}
