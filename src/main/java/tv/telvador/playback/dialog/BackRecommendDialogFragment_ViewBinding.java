/*
 * Binds the dialog fragment's views and click handlers to a given root view, and undoes both in
 * unbind. The constructor finds each required view by id, casts it to the field's type and stores
 * it in the target, then wraps each handler in a debouncing listener. It keeps its own references
 * to the five clicked views, so unbind can detach their listeners after clearing the target's
 * fields. A second unbind throws.
 */
package tv.telvador.playback.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import tv.telvador.common.widget.TVFrameLayout;
import tv.telvador.common.widget.TVImageView;
import tv.telvador.playback.R;

public class BackRecommendDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private BackRecommendDialogFragment target;

  /**
   * Confirm button, held so unbind can remove its listener.
   */
  private View view2131427457;

  /**
   * First recommendation frame, held so unbind can remove its listener; the next two fields hold
   * the second and third frames.
   */
  private View view2131427430;

  private View view2131427431;

  private View view2131427432;

  /**
   * Cancel button, held so unbind can remove its listener.
   */
  private View view2131427454;

  @UiThread
  public BackRecommendDialogFragment_ViewBinding(final BackRecommendDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout, naming the field in the message.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTitle'", TextView.class);
    // The confirm view is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.imb_confirm, "field 'mConfirm' and method 'onConfirmClick'");
    target.mConfirm = Utils.castView(view, R.id.imb_confirm, "field 'mConfirm'", TVImageView.class);
    view2131427457 = view;
    // The debouncing listener keeps rapid repeated taps from calling the handler more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClick();
      }
    });
    target.mRoot = Utils.findRequiredViewAsType(source, R.id.root_dialog, "field 'mRoot'", ConstraintLayout.class);
    // Each frame is found here for its click and again below for mRecViews, so it appears in both
    // places.
    view = Utils.findRequiredView(source, R.id.fl_rec1, "method 'onRecClick'");
    view2131427430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so onRecClick can find its index in mRecViews.
        target.onRecClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_rec2, "method 'onRecClick'");
    view2131427431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRecClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_rec3, "method 'onRecClick'");
    view2131427432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRecClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imb_cancel, "method 'onCancelClick'");
    view2131427454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    // The lists follow id order 1, 2, 3, which ties slot index i in covers, names and frames to
    // the same recommendation.
    target.mRecCovers = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.sdv_rec1, "field 'mRecCovers'", SimpleDraweeView.class), 
        Utils.findRequiredViewAsType(source, R.id.sdv_rec2, "field 'mRecCovers'", SimpleDraweeView.class), 
        Utils.findRequiredViewAsType(source, R.id.sdv_rec3, "field 'mRecCovers'", SimpleDraweeView.class));
    target.mRecNames = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.txt_rec1, "field 'mRecNames'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.txt_rec2, "field 'mRecNames'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.txt_rec3, "field 'mRecNames'", TextView.class));
    target.mRecViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.fl_rec1, "field 'mRecViews'", TVFrameLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.fl_rec2, "field 'mRecViews'", TVFrameLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.fl_rec3, "field 'mRecViews'", TVFrameLayout.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    BackRecommendDialogFragment target = this.target;
    // Guards against a second unbind; the target reference is cleared first so it cannot be used
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the fragment detect a destroyed view, as setVideoInfos does for
    // mRecCovers.
    target.mTitle = null;
    target.mConfirm = null;
    target.mRoot = null;
    target.mRecCovers = null;
    target.mRecNames = null;
    target.mRecViews = null;

    // Removes each listener so the views no longer hold the fragment through these handlers.
    view2131427457.setOnClickListener(null);
    view2131427457 = null;
    view2131427430.setOnClickListener(null);
    view2131427430 = null;
    view2131427431.setOnClickListener(null);
    view2131427431 = null;
    view2131427432.setOnClickListener(null);
    view2131427432 = null;
    view2131427454.setOnClickListener(null);
    view2131427454 = null;
  }
}
