/*
 * ButterKnife binding for the user screen. The constructor looks up six views into the activity's
 * fields and attaches click listeners for the switch-account, favorite, recent-play and VIP
 * buttons, each forwarding to the activity's handler. Every clickable view is also stored here so
 * that unbind can detach its listener and drop the reference; after unbind, the binding cannot be
 * used again.
 */
package tv.telvador.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.telvador.main.R;

public class UserActivity_ViewBinding implements Unbinder {
  private UserActivity target;

  private View view2131427600;

  private View view2131427558;

  private View view2131427559;

  private View view2131427561;

  @UiThread
  public UserActivity_ViewBinding(UserActivity target) {
    // Searches from the window's decor view, so it must run after setContentView, as it does when
    // UserActivity calls ButterKnife.bind(this) in initTools.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserActivity_ViewBinding(final UserActivity target, View source) {
    this.target = target;

    View view;
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.txt_user_name, "field 'mUserName'", TextView.class);
    target.mVipLogo = Utils.findRequiredViewAsType(source, R.id.img_vip_logo, "field 'mVipLogo'", ImageView.class);
    target.mVipDeadline = Utils.findRequiredViewAsType(source, R.id.txt_vip_dead_line, "field 'mVipDeadline'", TextView.class);
    // The switch-account view is both a field and a click target, so it is found once without a
    // type for the listener and then cast; castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.img_switch_account, "field 'mSwitchAccount' and method 'onSwitchAccount'");
    target.mSwitchAccount = Utils.castView(view, R.id.img_switch_account, "field 'mSwitchAccount'", ImageView.class);
    view2131427600 = view;
    // Debouncing listener: a second tap that arrives before the main thread has re-enabled clicks
    // is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwitchAccount();
      }
    });
    target.mDeviceTip = Utils.findRequiredViewAsType(source, R.id.txt_device_tip, "field 'mDeviceTip'", TextView.class);
    target.mUserWorks = Utils.findRequiredViewAsType(source, R.id.rcv_mine_works, "field 'mUserWorks'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_mine_favorite, "method 'onFavoriteClick'");
    view2131427558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFavoriteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_mine_recentplay, "method 'onHistoryClick'");
    view2131427559 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHistoryClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_mine_vip, "method 'onVipPrivilegesClick'");
    view2131427561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVipPrivilegesClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    UserActivity target = this.target;
    // Throws on a second call because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields, so any code that touches them after unbind gets null.
    target.mUserName = null;
    target.mVipLogo = null;
    target.mVipDeadline = null;
    target.mSwitchAccount = null;
    target.mDeviceTip = null;
    target.mUserWorks = null;

    // Listeners are removed so the views no longer hold the anonymous listeners and, through them,
    // the activity.
    view2131427600.setOnClickListener(null);
    view2131427600 = null;
    view2131427558.setOnClickListener(null);
    view2131427558 = null;
    view2131427559.setOnClickListener(null);
    view2131427559 = null;
    view2131427561.setOnClickListener(null);
    view2131427561 = null;
  }
}
