/*
 * Wires a ConcertActivity to the views of its layout with ButterKnife and undoes that wiring on
 * unbind. The constructor looks up every required view under a source view and stores the plain
 * views in the activity's fields. It attaches click and focus listeners to the three cover views
 * and the surface frame, and these forward to activity methods. Those four views are also kept
 * here, so unbind can detach their listeners after the activity fields are cleared. One binding
 * instance serves a single bind and a single unbind.
 */
package tv.telvador.concert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import tv.telvador.main.R;

public class ConcertActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks that the bindings are gone.
   */
  private ConcertActivity target;

  /**
   * Kept here rather than read back from the activity, because unbind nulls the activity's fields
   * before it removes these listeners.
   */
  private View part1View;

  private View part2View;

  private View part3View;

  private View flSurfaceView;

  @UiThread
  public ConcertActivity_ViewBinding(ConcertActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConcertActivity_ViewBinding(final ConcertActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the source or the view is not of the given
    // class; the quoted text names the field in that error.
    target.mSurfaceViewContainer = Utils.findRequiredViewAsType(source, R.id.surface_view_container, "field 'mSurfaceViewContainer'", FrameLayout.class);
    target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.surfaceView, "field 'mSurfaceView'", SurfaceView.class);
    target.mInfoContainer = Utils.findRequiredViewAsType(source, R.id.info_container, "field 'mInfoContainer'", RelativeLayout.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'mName'", TextView.class);
    target.mYear = Utils.findRequiredViewAsType(source, R.id.txt_year, "field 'mYear'", TextView.class);
    target.mArtist = Utils.findRequiredViewAsType(source, R.id.txt_artist, "field 'mArtist'", TextView.class);
    target.mReview = Utils.findRequiredViewAsType(source, R.id.txt_review, "field 'mReview'", TextView.class);
    target.mVenue = Utils.findRequiredViewAsType(source, R.id.txt_venue, "field 'mVenue'", TextView.class);
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'mRatingBar'", RatingBar.class);
    target.mBgView = Utils.findRequiredViewAsType(source, R.id.sdv_bg, "field 'mBgView'", SimpleDraweeView.class);
    target.mFullScreenLabel = Utils.findRequiredViewAsType(source, R.id.img_full_screen, "field 'mFullScreenLabel'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mVipGuideText = Utils.findRequiredViewAsType(source, R.id.txt_vip_guide, "field 'mVipGuideText'", TextView.class);
    target.mVipGuideImage = Utils.findRequiredViewAsType(source, R.id.img_vip_guide, "field 'mVipGuideImage'", ImageView.class);
    // The three cover views share onFocusChanged, which receives the view itself so it can tell
    // the covers apart, while each cover has its own click method.
    view = Utils.findRequiredView(source, R.id.concert_part1, "method 'onCover1Click' and method 'onFocusChanged'");
    part1View = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession before
    // forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCover1Click();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.concert_part2, "method 'onCover2Click' and method 'onFocusChanged'");
    part2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCover2Click();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.concert_part3, "method 'onCover3Click' and method 'onFocusChanged'");
    part3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCover3Click();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_surface, "method 'onSurfaceClick' and method 'onSurfaceFocusChange'");
    flSurfaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSurfaceClick();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        // Only the focus flag is passed on for the surface frame, unlike the covers, which also
        // pass the view.
        target.onSurfaceFocusChange(p1);
      }
    });
    // The same three cover ids are looked up again as ImageView, so those layout views must be
    // ImageViews even though the listeners above only need View.
    target.mCoverViews = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.concert_part1, "field 'mCoverViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.concert_part2, "field 'mCoverViews'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.concert_part3, "field 'mCoverViews'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    ConcertActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSurfaceViewContainer = null;
    target.mSurfaceView = null;
    target.mInfoContainer = null;
    target.mName = null;
    target.mYear = null;
    target.mArtist = null;
    target.mReview = null;
    target.mVenue = null;
    target.mRatingBar = null;
    target.mBgView = null;
    target.mFullScreenLabel = null;
    target.mRecyclerView = null;
    target.mVipGuideText = null;
    target.mVipGuideImage = null;
    target.mCoverViews = null;

    // Detaching the listeners drops the callbacks that hold the activity, so these views no longer
    // reach it after unbind.
    part1View.setOnClickListener(null);
    part1View.setOnFocusChangeListener(null);
    part1View = null;
    part2View.setOnClickListener(null);
    part2View.setOnFocusChangeListener(null);
    part2View = null;
    part3View.setOnClickListener(null);
    part3View.setOnFocusChangeListener(null);
    part3View = null;
    flSurfaceView.setOnClickListener(null);
    flSurfaceView.setOnFocusChangeListener(null);
    flSurfaceView = null;
  }
}
