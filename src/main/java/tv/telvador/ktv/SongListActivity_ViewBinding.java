/*
 * Looks up the four views SongListActivity uses under a root view and stores them in its fields.
 * It also wires the mini-program button and favorite icon to onMiniProgramClick and
 * onCollectClick. The one-argument constructor uses the window's decor view as the root, so the
 * content view must already be set. unbind clears the fields and click listeners; a second unbind
 * call throws.
 */
package tv.telvador.ktv;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gcssloop.widget.RCImageView;

public class SongListActivity_ViewBinding implements Unbinder {
    private SongListActivity target;

    /**
     * Holds the clicked views so unbind can remove their listeners.
     */
    private View view2131427359;

    private View view2131427464;

    @UiThread
    public SongListActivity_ViewBinding(SongListActivity target) {
        // The decor view only holds the screen's views once setContentView has run, which the
        // activity does before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SongListActivity_ViewBinding(final SongListActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong type raises an exception whose message names the
        // quoted field.
        target.mNickName = Utils.findRequiredViewAsType(source, R.id.txt_nick_name, "field 'mNickName'", TextView.class);
        target.mHeadShot = Utils.findRequiredViewAsType(source, R.id.img_headshot, "field 'mHeadShot'", RCImageView.class);
        target.mSongListView = Utils.findRequiredViewAsType(source, R.id.song_list, "field 'mSongListView'", RecyclerView.class);
        target.mPrompt = Utils.findRequiredViewAsType(source, R.id.song_list_info, "field 'mPrompt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_mini_program, "method 'onMiniProgramClick'");
        // Kept so unbind can detach the listener.
        view2131427359 = view;
        // The debouncing listener filters rapid repeated clicks before calling the activity's
        // handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMiniProgramClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_favorite, "method 'onCollectClick'");
        view2131427464 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCollectClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SongListActivity target = this.target;
        // target is nulled on the first unbind, so this check makes a second call fail instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNickName = null;
        target.mHeadShot = null;
        target.mSongListView = null;
        target.mPrompt = null;

        // Removing the listeners drops the anonymous listeners, which capture the activity.
        view2131427359.setOnClickListener(null);
        view2131427359 = null;
        view2131427464.setOnClickListener(null);
        view2131427464 = null;
    }
}
