/*
 * Fills a caller-supplied toast layout with a fixed heading, an image and the message, then shows
 * that layout as a centred custom-view Toast.
 */
package tv.telvador.common.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import tv.telvador.common.R;

public class CustomToast {
    public static void ToastMessage(String msg,View mainView,Context context) {
        // mainView must contain views with ids toast_tips, toast_image and toast_content,
        // otherwise findViewById returns null here.
        TextView tv_1=(TextView)mainView.findViewById(R.id.toast_tips);
        tv_1.setText("- 温馨提示 -");
        ImageView iv_image = (ImageView)mainView.findViewById(R.id.toast_image);
        iv_image.setImageResource(R.drawable.bg_toast_image);
        TextView tv = (TextView)mainView.findViewById(R.id.toast_content);
        tv.setText(msg);
        tv.setGravity(Gravity.CENTER);

        Toast mToast=new Toast(context);
        mToast.setGravity(Gravity.CENTER, 12, 20);
        mToast.setDuration(1000);
        mToast.setView(mainView);
        mToast.show();
    }
}
