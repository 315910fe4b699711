/*
 * Looks up the three views of a YhxItemView by id, stores them in its fields, and clears them
 * again on unbind.
 */
package tv.telvador.main.leanback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import tv.telvador.main.R;

public class YhxItemView_ViewBinding implements Unbinder {
  private YhxItemView target;

  @UiThread
  public YhxItemView_ViewBinding(YhxItemView target) {
    // Uses the view itself as the source to search.
    this(target, target);
  }

  @UiThread
  public YhxItemView_ViewBinding(YhxItemView target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view is of another type.
    target.mCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mCover'", SimpleDraweeView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTitle'", TextView.class);
    target.mArtistName = Utils.findRequiredViewAsType(source, R.id.txt_artist_name, "field 'mArtistName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YhxItemView target = this.target;
    // Unbinding twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCover = null;
    target.mTitle = null;
    target.mArtistName = null;
  }
}
