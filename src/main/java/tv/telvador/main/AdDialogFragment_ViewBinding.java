/*
 * Connects AdDialogFragment's fields to the views under a given root and sends clicks on the left,
 * right and center images to the fragment's matching handlers; unbind reverses it. Each of the
 * three clickable views is also kept in its own field so its listener can be removed later. A
 * lookup throws when a view is missing or has the wrong type, and its message names the field.
 */
package tv.telvador.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AdDialogFragment_ViewBinding implements Unbinder {
  private AdDialogFragment target;

  private View view2131427556;

  private View view2131427569;

  private View view2131427537;

  /**
   * ButterKnife.bind(this, view) in the fragment supplies the inflated layout root as source.
   */
  @UiThread
  public AdDialogFragment_ViewBinding(final AdDialogFragment target, View source) {
    this.target = target;

    target.mLabel = Utils.findRequiredViewAsType(source,
        R.id.txt_label, "field 'mLabel'", TextView.class);
    // One local is reused for the three click targets, and each is stored in its own field before
    // it is overwritten.
    View view;
    view = Utils.findRequiredView(source, R.id.img_left, "field 'mLeft' and method 'onLeftClick'");
    target.mLeft = Utils.castView(view, R.id.img_left, "field 'mLeft'", ImageView.class);
    view2131427556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLeftClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_right, "field 'mRight' and method 'onRightClick'");
    target.mRight = Utils.castView(view, R.id.img_right, "field 'mRight'", ImageView.class);
    view2131427569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_center, "field 'mCenter' and method 'onCenterClick'");
    target.mCenter = Utils.castView(view, R.id.img_center, "field 'mCenter'", ImageView.class);
    view2131427537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCenterClick();
      }
    });
    target.mAd = Utils.findRequiredViewAsType(source,
        R.id.img_ad, "field 'mAd'", ImageView.class);
    // The overlay is only needed as a plain View, so no cast is made.
    target.mOverlay = Utils.findRequiredView(source, R.id.overlay, "field 'mOverlay'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AdDialogFragment target = this.target;
    // A second unbind fails here instead of running on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLabel = null;
    target.mLeft = null;
    target.mRight = null;
    target.mCenter = null;
    target.mAd = null;
    target.mOverlay = null;

    // Clearing the listeners releases their references to the fragment, whose view fields were
    // already set to null above.
    view2131427556.setOnClickListener(null);
    view2131427556 = null;
    view2131427569.setOnClickListener(null);
    view2131427569 = null;
    view2131427537.setOnClickListener(null);
    view2131427537 = null;
  }
}
