/*
 * Finds the count text, title, grid and prompt views under a root view and stores them in
 * SongListDetailActivity's fields. This screen has no click bindings; song clicks are set per item
 * by the adapter instead. unbind nulls those fields once; a second call throws because target has
 * already been cleared.
 */
package tv.telvador.ktv;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.telvador.common.widget.TVRecyclerView;

public class SongListDetailActivity_ViewBinding implements Unbinder {
    private SongListDetailActivity target;

    @UiThread
    public SongListDetailActivity_ViewBinding(SongListDetailActivity target) {
        // Uses the decor view as the root, so binding must follow setContentView, as it does in
        // the activity's inject method.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SongListDetailActivity_ViewBinding(SongListDetailActivity target, View source) {
        this.target = target;

        target.mFavoriteNum = Utils.findRequiredViewAsType(source, R.id.txt_favorite_num, "field 'mFavoriteNum'", TextView.class);
        target.mListName = Utils.findRequiredViewAsType(source, R.id.collected_title, "field 'mListName'", TextView.class);
        // Fails with a message naming the field if the view is missing or is not a TVRecyclerView.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", TVRecyclerView.class);
        target.mPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'mPrompt'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SongListDetailActivity target = this.target;
        // target is nulled on the first unbind, which turns a repeat call into an error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFavoriteNum = null;
        target.mListName = null;
        target.mRecyclerView = null;
        target.mPrompt = null;
    }
}
