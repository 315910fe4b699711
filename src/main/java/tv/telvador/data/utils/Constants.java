/*
 * String extras that tell the playback screen how it was entered, plus two int play modes that the
 * PlaybackMode annotation limits to 0 and 1.
 */
package tv.telvador.data.utils;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Constants {
    public final static String JUMP_TYPE_KTV = "JUMP_TYPE_KTV";
    public final static String JUMP_TYPE_SINGLE = "JUMP_TYPE_SINGLE";
    public final static String JUMP_TYPE_LIST = "JUMP_TYPE_LIST";

    public final static int PLAY_MODE_LIST = 0;
    public final static int PLAY_MODE_KTV = 1;

    /**
     * Source-only retention: lint restricts annotated ints to these two values, and the annotation
     * has no effect at runtime.
     */
    @IntDef({PLAY_MODE_LIST, PLAY_MODE_KTV})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PlaybackMode {
    }
}
