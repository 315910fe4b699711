/*
 * ButterKnife binding for FeedBackActivity, picked up when the activity calls ButterKnife.bind.
 * The constructor looks up the six image views and gives each one a debouncing click listener.
 * That listener casts the clicked view to ImageView and passes it to setOnCilck. The constructor
 * then fills target.mTabs with the same six views in declaration order. unbind reverses this once:
 * it drops the target, clears mTabs and removes every listener.
 */
package tv.telvador.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FeedBackActivity_ViewBinding implements Unbinder {
  /**
   * This is non-null between construction and unbind, and unbind treats null here as a second
   * call.
   */
  private FeedBackActivity target;

  /**
   * The six view fields are kept only so that unbind can detach their listeners.
   */
  private View imgProOneView;

  private View imgProTwoView;

  private View imgProThreeView;

  private View imgProFourView;

  private View imgProFiveView;

  private View imgProSixView;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // With no explicit source, views are searched from the activity window's decor view, so the
    // activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and the description string is used in
    // that error's message.
    view = Utils.findRequiredView(source, R.id.img_pro_one, "method 'setOnCilck'");
    imgProOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam makes sure the clicked view is an ImageView before it reaches setOnCilck,
        // which looks it up in mTabs.
        target.setOnCilck(Utils.castParam(p0, "doClick", 0, "setOnCilck", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.img_pro_two, "method 'setOnCilck'");
    imgProTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnCilck(Utils.castParam(p0, "doClick", 0, "setOnCilck", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.img_pro_three, "method 'setOnCilck'");
    imgProThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnCilck(Utils.castParam(p0, "doClick", 0, "setOnCilck", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.img_pro_four, "method 'setOnCilck'");
    imgProFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnCilck(Utils.castParam(p0, "doClick", 0, "setOnCilck", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.img_pro_five, "method 'setOnCilck'");
    imgProFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnCilck(Utils.castParam(p0, "doClick", 0, "setOnCilck", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.img_pro_six, "method 'setOnCilck'");
    imgProSixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnCilck(Utils.castParam(p0, "doClick", 0, "setOnCilck", 0, ImageView.class));
      }
    });
    // The list order here fixes the indices setOnCilck computes: img_pro_one is 0 and img_pro_six
    // is 5, which are sent as 1 through 6.
    target.mTabs = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.img_pro_one, "field 'mTabs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img_pro_two, "field 'mTabs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img_pro_three, "field 'mTabs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img_pro_four, "field 'mTabs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img_pro_five, "field 'mTabs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.img_pro_six, "field 'mTabs'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabs = null;

    // Removing the listeners keeps later clicks from reaching an activity whose mTabs has just
    // been set to null.
    imgProOneView.setOnClickListener(null);
    imgProOneView = null;
    imgProTwoView.setOnClickListener(null);
    imgProTwoView = null;
    imgProThreeView.setOnClickListener(null);
    imgProThreeView = null;
    imgProFourView.setOnClickListener(null);
    imgProFourView = null;
    imgProFiveView.setOnClickListener(null);
    imgProFiveView = null;
    imgProSixView.setOnClickListener(null);
    imgProSixView = null;
  }
}
