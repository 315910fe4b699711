/*
 * Looks up the activity's banner pager, indicator row and concert grid by id and stores them in
 * its fields, then nulls them on unbind; a second unbind throws.
 */
package tv.telvador.concert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ConcertLiveActivity_ViewBinding implements Unbinder {
  private ConcertLiveActivity target;

  @UiThread
  public ConcertLiveActivity_ViewBinding(ConcertLiveActivity target) {
    // Without an explicit root view, lookups search the whole window from its decor view, so
    // setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConcertLiveActivity_ViewBinding(ConcertLiveActivity target, View source) {
    this.target = target;

    // A missing or mistyped view throws at once, naming the field in the message.
    target.mBannerView = Utils.findRequiredViewAsType(source, R.id.vp_concert_live_banner, "field 'mBannerView'", ViewPager.class);
    target.mIndicators = Utils.findRequiredViewAsType(source, R.id.ll_concert_live_indicators, "field 'mIndicators'", LinearLayout.class);
    target.mConcertViews = Utils.findRequiredViewAsType(source, R.id.rcv_concert_live, "field 'mConcertViews'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConcertLiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBannerView = null;
    target.mIndicators = null;
    target.mConcertViews = null;
  }
}
