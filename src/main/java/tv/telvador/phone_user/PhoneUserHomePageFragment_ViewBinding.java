/*
 * Assigns six views of a PhoneUserHomePageFragment to its fields by looking up each id in a source
 * view, and detaches them later. The constructor keeps the target and fills in the cover image,
 * three text views and two recycler lists. unbind clears its own target reference before it nulls
 * each bound field, so a second call finds null and throws, and an instance can be unbound only
 * once.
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

public class PhoneUserHomePageFragment_ViewBinding implements Unbinder {
  private PhoneUserHomePageFragment target;

  @UiThread
  public PhoneUserHomePageFragment_ViewBinding(PhoneUserHomePageFragment target, View source) {
    this.target = target;

    // Each lookup throws with the field name in its message if the id is missing from source or
    // the view is of another class, so the layout must hold all six ids.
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
    PhoneUserHomePageFragment target = this.target;
    // A null target means unbind already ran, and this line turns a repeated call into an error.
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
