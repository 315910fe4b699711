/*
 * Binds the coming-concert holder's cover and four text views from its item view by resource id,
 * and nulls them again on unbind. ButterKnife.bind in the holder's constructor is what creates
 * this binding.
 */
package tv.telvador.concert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

public class ConcertAdapter$ConcertComingHolder_ViewBinding implements Unbinder {
  private ConcertAdapter.ConcertComingHolder target;

  @UiThread
  public ConcertAdapter$ConcertComingHolder_ViewBinding(ConcertAdapter.ConcertComingHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type; the quoted field
    // name is only used in that error message.
    target.mConcertCover = Utils.findRequiredViewAsType(source, R.id.item_concert_live_cover, "field 'mConcertCover'", SimpleDraweeView.class);
    target.mConcertName = Utils.findRequiredViewAsType(source, R.id.txt_item_concert_live_name, "field 'mConcertName'", TextView.class);
    target.mConcertArtist = Utils.findRequiredViewAsType(source, R.id.txt_item_concert_live_artist, "field 'mConcertArtist'", TextView.class);
    target.mConcertTime = Utils.findRequiredViewAsType(source, R.id.txt_item_concert_live_time, "field 'mConcertTime'", TextView.class);
    target.mCOncertAddress = Utils.findRequiredViewAsType(source, R.id.txt_item_concert_live_address, "field 'mCOncertAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConcertAdapter.ConcertComingHolder target = this.target;
    // Unbinding twice fails here; the target reference is dropped before its fields are nulled, so
    // any later call sees the cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mConcertCover = null;
    target.mConcertName = null;
    target.mConcertArtist = null;
    target.mConcertTime = null;
    target.mCOncertAddress = null;
  }
}
