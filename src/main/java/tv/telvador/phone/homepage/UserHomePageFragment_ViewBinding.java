/*
 * Finds the six views of UserHomePageFragment in the inflated layout by id and stores them in the
 * fragment's package-private fields. ButterKnife.bind in onCreateView returns this object as the
 * Unbinder, and onDestroyView calls unbind on it.
 */
package tv.telvador.phone.homepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import tv.telvador.common.widget.TVRecyclerView;
import tv.telvador.phone.R;

public class UserHomePageFragment_ViewBinding implements Unbinder {
  private UserHomePageFragment target;

  @UiThread
  public UserHomePageFragment_ViewBinding(UserHomePageFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or has another view type; the quoted
    // field name is used in that error message.
    target.mUserCover = Utils.findRequiredViewAsType(source, R.id.img_mine_userCover, "field 'mUserCover'", SimpleDraweeView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.txt_mine_userName, "field 'mUserName'", TextView.class);
    target.mUserFans = Utils.findRequiredViewAsType(source, R.id.txt_mine_fans, "field 'mUserFans'", TextView.class);
    target.mUserAttention = Utils.findRequiredViewAsType(source, R.id.txt_mine_attention, "field 'mUserAttention'", TextView.class);
    target.mWorksView = Utils.findRequiredViewAsType(source, R.id.rcv_ta_works, "field 'mWorksView'", TVRecyclerView.class);
    target.mTaPhotos = Utils.findRequiredViewAsType(source, R.id.rcv_ta_photos, "field 'mTaPhotos'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserHomePageFragment target = this.target;
    // target is cleared first, so a second unbind throws instead of quietly repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null until the next onCreateView binds a fresh
    // view.
    target.mUserCover = null;
    target.mUserName = null;
    target.mUserFans = null;
    target.mUserAttention = null;
    target.mWorksView = null;
    target.mTaPhotos = null;
  }
}
