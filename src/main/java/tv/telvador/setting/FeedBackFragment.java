/*
 * A dialog showing a fixed thank-you message in a centred text view built in code, with no layout
 * file.
 */
package tv.telvador.setting;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 问题反馈后弹出的提示框，返回键关闭
 */
public class FeedBackFragment extends DialogFragment {

    public static FeedBackFragment newInstance() {
        return new FeedBackFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getDialog() is set only when the fragment is shown as a dialog, and the title feature
        // must be requested before the dialog's content is set, which is why this runs here.
        getDialog().requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        // Padding is in pixels, while setTextSize(float) takes sp.
        view.setPadding(64, 48, 64, 48);
        view.setTextSize(28);
        view.setText("感谢您的反馈，我们会尽快处理");
        return view;
    }
}
