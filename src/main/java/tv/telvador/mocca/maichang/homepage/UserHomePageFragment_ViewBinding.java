/*
 * Connects UserHomePageFragment's view fields to views in an inflated layout. The constructor
 * looks up each required id in the source view, checks it against the expected type and assigns
 * it, and unbind clears those same fields. ButterKnife.bind in the fragment returns this object,
 * and the fragment keeps it so it can call unbind from onDestroyView.
 */
package tv.telvador.mocca.maichang.homepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import tv.telvador.common.widget.TVRecyclerView;
import tv.telvador.mocca.R;

public class UserHomePageFragment_ViewBinding implements Unbinder {
  private UserHomePageFragment target;

  @UiThread
  public UserHomePageFragment_ViewBinding(UserHomePageFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type, and the quoted field name goes into that error message.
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
    // Because target is set to null on the first call, a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserCover = null;
    target.mUserName = null;
    target.mUserFans = null;
    target.mUserAttention = null;
    target.mWorksView = null;
    target.mTaPhotos = null;
  }
}
