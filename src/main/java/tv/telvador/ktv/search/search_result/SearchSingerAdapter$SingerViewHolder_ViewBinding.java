/*
 * Finds the singer row's name and cover views by id in the item view and stores them in the
 * holder's fields, failing if either view is missing or has another type. unbind clears those
 * fields and the target, and a second unbind throws IllegalStateException.
 */
package tv.telvador.ktv.search.search_result;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import tv.telvador.common.widget.GlowTextView;
import tv.telvador.ktv.R;

public class SearchSingerAdapter$SingerViewHolder_ViewBinding implements Unbinder {
  private SearchSingerAdapter.SingerViewHolder target;

  @UiThread
  public SearchSingerAdapter$SingerViewHolder_ViewBinding(SearchSingerAdapter.SingerViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is used only in the error message when the view can't be found or
    // cast.
    target.mSingertName = Utils.findRequiredViewAsType(source, R.id.txt_search_result_name, "field 'mSingertName'", GlowTextView.class);
    target.mSingerCover = Utils.findRequiredViewAsType(source, R.id.img_search_result_cover, "field 'mSingerCover'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchSingerAdapter.SingerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSingertName = null;
    target.mSingerCover = null;
  }
}
