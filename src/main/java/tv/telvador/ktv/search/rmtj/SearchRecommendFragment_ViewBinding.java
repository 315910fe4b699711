/*
 * Binds the header text view and the recycler view of SearchRecommendFragment into its fields, and
 * sets them back to null on unbind.
 */
package tv.telvador.ktv.search.rmtj;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.telvador.ktv.R;

public class SearchRecommendFragment_ViewBinding implements Unbinder {
  private SearchRecommendFragment target;

  @UiThread
  public SearchRecommendFragment_ViewBinding(SearchRecommendFragment target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.txt_list_header, "field 'mTitle'", TextView.class);
    target.mContentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'mContentView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchRecommendFragment target = this.target;
    // A second unbind is refused, so the binder must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mContentView = null;
  }
}
