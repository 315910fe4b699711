/*
 * Looks up the cover image and the user-name text in a row view by id and assigns them to a
 * UserRankVH. unbind clears both fields and throws if it is called again after the target is
 * cleared.
 */
package tv.telvador.phone_user.rank.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import tv.telvador.phone_user.R;

public class UserRankAdapter$UserRankVH_ViewBinding implements Unbinder {
  private UserRankAdapter.UserRankVH target;

  @UiThread
  public UserRankAdapter$UserRankVH_ViewBinding(UserRankAdapter.UserRankVH target, View source) {
    this.target = target;

    // Either lookup throws if the row layout lacks the id, so a bound holder never has a null
    // cover or name.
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
