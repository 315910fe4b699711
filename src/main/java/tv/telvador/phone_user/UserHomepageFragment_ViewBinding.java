/*
 * Connects UserHomepageFragment's six view fields to the views of its inflated layout and clears
 * them again. The constructor looks up each id in source and casts the view to the field's type,
 * failing if a required view is absent. unbind nulls every field and drops the fragment reference.
 */
package tv.telvador.phone_user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import tv.telvador.common.widget.TVRecyclerView;

public class UserHomepageFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which marks the bindings as cleared.
   */
  private UserHomepageFragment target;

  @UiThread
  public UserHomepageFragment_ViewBinding(UserHomepageFragment target, View source) {
    this.target = target;

    target.mUserCover = Utils.findRequiredViewAsType(source, R.id.img_mine_userCover, "field 'mUserCover'", SimpleDraweeView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.txt_mine_userName, "field 'mUserName'", TextView.class);
    target.mUserFans = Utils.findRequiredViewAsType(source, R.id.txt_mine_fans, "field 'mUserFans'", TextView.class);
    target.mUserAttention = Utils.findRequiredViewAsType(source, R.id.txt_mine_attention, "field 'mUserAttention'", TextView.class);
    target.mTaWorks = Utils.findRequiredViewAsType(source, R.id.rcv_ta_works, "field 'mTaWorks'", TVRecyclerView.class);
    target.mTaPhotos = Utils.findRequiredViewAsType(source, R.id.rcv_ta_photos, "field 'mTaPhotos'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserHomepageFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserCover = null;
    target.mUserName = null;
    target.mUserFans = null;
    target.mUserAttention = null;
    target.mTaWorks = null;
    target.mTaPhotos = null;
  }
}
