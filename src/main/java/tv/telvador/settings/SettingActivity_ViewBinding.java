/*
 * ButterKnife binding for SettingActivity. It connects five rows of the layout to their click
 * handlers, each through a debouncing listener, and also stores the phone_connect row in
 * mSettingView. unbind runs once: it clears the target and mSettingView, then detaches and drops
 * every listener.
 */
package tv.telvador.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.telvador.main.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * This becomes null after unbind, which is how a repeated unbind is detected.
   */
  private SettingActivity target;

  private View phoneConnectView;

  private View orderGuildView;

  private View settingProblemView;

  private View settingFeedbackView;

  private View settingUsehelpView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Views are found from the window's decor view, so setContentView must run first, as
    // SettingActivity does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // phone_connect is both a field and a click target, so a single lookup is cast to SettingView
    // and also given the listener.
    view = Utils.findRequiredView(source, R.id.phone_connect, "field 'mSettingView' and method 'setPhoneClick'");
    target.mSettingView = Utils.castView(view, R.id.phone_connect, "field 'mSettingView'", SettingView.class);
    phoneConnectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPhoneClick();
      }
    });
    // The remaining four rows have no field. Their views are kept only so that unbind can remove
    // the listeners.
    view = Utils.findRequiredView(source, R.id.order_guild, "method 'orderGuildClick'");
    orderGuildView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderGuildClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_problem, "method 'problemClick'");
    settingProblemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.problemClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_feedback, "method 'feedBackClick'");
    settingFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.feedBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_usehelp, "method 'useHelpClick'");
    settingUsehelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.useHelpClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second call throws rather than touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSettingView = null;

    phoneConnectView.setOnClickListener(null);
    phoneConnectView = null;
    orderGuildView.setOnClickListener(null);
    orderGuildView = null;
    settingProblemView.setOnClickListener(null);
    settingProblemView = null;
    settingFeedbackView.setOnClickListener(null);
    settingFeedbackView = null;
    settingUsehelpView.setOnClickListener(null);
    settingUsehelpView = null;
  }
}
