/*
 * Shows a short toast on the given context saying there is nothing more.
 */
package tv.telvador.music_calendar.utils;

import android.content.Context;

import com.gcssloop.toast.ToastUtils;

public class PromptUtil {
    public static void nomore(Context context){
        ToastUtils.showShort(context,"没有更多了");
    }
}
