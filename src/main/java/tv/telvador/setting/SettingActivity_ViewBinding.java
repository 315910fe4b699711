/*
 * Connects SettingActivity's layout to its annotated field and click methods. The constructor
 * finds each required view by id, casts the phone_connect view into mSettingView, and attaches a
 * DebouncingOnClickListener to each view that calls the matching activity method. Each view is
 * also kept in its own field so that unbind can detach the listeners later. unbind clears the
 * target first, so a second call throws IllegalStateException, and afterwards the activity's
 * mSettingView is null.
 */
package tv.telvador.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.telvador.setting.view.SettingView;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View view2131493136;

  private View view2131493129;

  private View view2131493175;

  private View view2131493174;

  private View view2131493176;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the search root, so the activity must already have its
    // content view set, as onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source, and the description string
    // names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.phone_connect, "field 'mSettingView' and method 'setPhoneClick'");
    target.mSettingView = Utils.castView(view, R.id.phone_connect, "field 'mSettingView'", SettingView.class);
    view2131493136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPhoneClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.order_guild, "method 'orderGuildClick'");
    view2131493129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderGuildClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_problem, "method 'problemClick'");
    view2131493175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.problemClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_feedback, "method 'feedBackClick'");
    view2131493174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.feedBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_usehelp, "method 'useHelpClick'");
    view2131493176 = view;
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
    // Reading and nulling target before anything else makes a repeated unbind fail fast instead of
    // calling setOnClickListener on view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSettingView = null;

    view2131493136.setOnClickListener(null);
    view2131493136 = null;
    view2131493129.setOnClickListener(null);
    view2131493129 = null;
    view2131493175.setOnClickListener(null);
    view2131493175 = null;
    view2131493174.setOnClickListener(null);
    view2131493174 = null;
    view2131493176.setOnClickListener(null);
    view2131493176 = null;
  }
}
