/*
 * Reports whether a decoder for the video/hevc MIME type can be created, releasing it at once; any
 * exception yields false.
 */
package tv.telvador.data.utils;

import android.media.MediaCodec;

public class HevcSupportTest {

    public static boolean isSupportHardDecodeHevc(){
        try {
            MediaCodec codec = MediaCodec.createDecoderByType("video/hevc");
            codec.release();
            return true;
        } catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

}
