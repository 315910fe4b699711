/*
 * Fills ConcertCoverView's mCover and mLabel by finding their ids in a source view, and clears
 * them on unbind. The one-argument constructor uses the view itself as the source, the form used
 * when a view binds its own children.
 */
package tv.telvador.concert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import tv.telvador.main.R;

public class ConcertCoverView_ViewBinding implements Unbinder {
    private ConcertCoverView target;

    @UiThread
    public ConcertCoverView_ViewBinding(ConcertCoverView target) {
        this(target, target);
    }

    @UiThread
    public ConcertCoverView_ViewBinding(ConcertCoverView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type. The
        // quoted field name goes into that error message.
        target.mCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mCover'", SimpleDraweeView.class);
        target.mLabel = Utils.findRequiredViewAsType(source, R.id.img_label, "field 'mLabel'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConcertCoverView target = this.target;
        // A second unbind throws, because the first one nulls target. The target reference is
        // dropped before its fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCover = null;
        target.mLabel = null;
    }
}
