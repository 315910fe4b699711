/*
 * Binds and clears the two views of a SearchRmtjAdapter.ResultHolder. The constructor looks up the
 * name GlowTextView and the cover SimpleDraweeView by id in the item view, and unbind nulls both
 * fields and drops its target.
 */
package tv.telvador.ktv.search.rmtj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import tv.telvador.common.widget.GlowTextView;
import tv.telvador.ktv.R;

public class SearchRmtjAdapter$ResultHolder_ViewBinding implements Unbinder {

  private SearchRmtjAdapter.ResultHolder target;

  @UiThread
  public SearchRmtjAdapter$ResultHolder_ViewBinding(SearchRmtjAdapter.ResultHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, and the
    // quoted field name goes into that error message.
    target.mResultName = Utils.findRequiredViewAsType(source, R.id.txt_search_result_name, "field 'mResultName'", GlowTextView.class);
    target.mRmtjCover = Utils.findRequiredViewAsType(source, R.id.img_search_result_cover, "field 'mRmtjCover'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchRmtjAdapter.ResultHolder target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mResultName = null;
    target.mRmtjCover = null;
  }
}
