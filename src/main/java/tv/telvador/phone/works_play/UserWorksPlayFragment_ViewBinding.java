/*
 * Binds eight view fields of UserWorksPlayFragment by id, and throws if a view is missing or has
 * the wrong type. It also wires two click handlers: the play/pause button calls onPlayPauseClick
 * and the homepage button calls taHomepageClick. Both clickable views are kept in fields so unbind
 * can detach their listeners. unbind clears every bound field and may run only once.
 */
package tv.telvador.phone.works_play;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import tv.telvador.phone.R;

public class UserWorksPlayFragment_ViewBinding implements Unbinder {
    private UserWorksPlayFragment target;

    /**
     * The play/pause button view, kept so unbind can remove its listener.
     */
    private View view2131493079;
    /**
     * The homepage button view, kept so unbind can remove its listener.
     */
    private View view2131492921;

    @UiThread
    public UserWorksPlayFragment_ViewBinding(final UserWorksPlayFragment target, View source) {
        this.target = target;

        target.mWorksCover = Utils.findRequiredViewAsType(source, R.id.sdv_works_cover, "field 'mWorksCover'", SimpleDraweeView.class);
        target.mWorksName = Utils.findRequiredViewAsType(source, R.id.txt_works_name, "field 'mWorksName'", TextView.class);
        target.mPlayState = Utils.findRequiredViewAsType(source, R.id.img_play_state, "field 'mPlayState'", ImageView.class);
        // One lookup serves both the field and the click listener. The description names the field
        // and the method for the error message.
        View view = Utils.findRequiredView(source, R.id.imb_play_pause, "field 'mPlayPause' and method 'onPlayPauseClick'");
        target.mPlayPause = Utils.castView(view, R.id.imb_play_pause, "field 'mPlayPause'", ImageButton.class);
        view2131493079 = view;
        // The debouncing listener filters rapid repeat clicks before it calls doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPlayPauseClick();
            }
        });
        target.mHeadPath = Utils.findRequiredViewAsType(source, R.id.sdv_head_path, "field 'mHeadPath'", SimpleDraweeView.class);
        target.mNickName = Utils.findRequiredViewAsType(source, R.id.txt_nick_name, "field 'mNickName'", TextView.class);
        target.mUserInfo = Utils.findRequiredViewAsType(source, R.id.txt_info, "field 'mUserInfo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_homepage, "field 'mHomepageButton' and method 'taHomepageClick'");
        target.mHomepageButton = Utils.castView(view, R.id.btn_homepage, "field 'mHomepageButton'", Button.class);
        view2131492921 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through to the handler.
                target.taHomepageClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UserWorksPlayFragment target = this.target;
        // target is nulled by the first unbind, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mWorksCover = null;
        target.mWorksName = null;
        target.mPlayState = null;
        target.mPlayPause = null;
        target.mHeadPath = null;
        target.mNickName = null;
        target.mUserInfo = null;
        target.mHomepageButton = null;

        // Removing the listeners drops their captured reference to the fragment from the views.
        view2131493079.setOnClickListener(null);
        view2131493079 = null;
        view2131492921.setOnClickListener(null);
        view2131492921 = null;
    }
}
