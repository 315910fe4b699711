/*
 * Connects a UserRankVH's cover image and name text to views found by id inside one item view.
 * unbind clears both fields and then throws if it is called again.
 */
package tv.telvador.phone.rank.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import tv.telvador.phone.R;

public class UserRankAdapter$UserRankVH_ViewBinding implements Unbinder {
  private UserRankAdapter.UserRankVH target;

  @UiThread
  public UserRankAdapter$UserRankVH_ViewBinding(UserRankAdapter.UserRankVH target, View source) {
    this.target = target;

    // Each lookup fails at once if the item layout lacks the id or holds a different view type.
    target.mCover = Utils.findRequiredViewAsType(source, R.id.sdv_cover, "field 'mCover'", SimpleDraweeView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.txt_user_name, "field 'mName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserRankAdapter.UserRankVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCover = null;
    target.mName = null;
  }
}
