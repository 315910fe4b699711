/*
 * Wires UserActivity's views to its fields and click handlers from a root view, and undoes that
 * wiring on unbind. The constructor looks up each required view by id, casts it where the target
 * field is typed, and attaches click listeners that forward to the activity's handler methods. The
 * views that carry listeners are kept in fields so unbind can detach them later. unbind may run
 * only once per binding, because it clears the target reference first and a second call then
 * fails.
 */
package tv.telvador.tv_user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

public class UserActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields receive the views; it becomes null after unbind, and that null is how a
   * repeated unbind is detected.
   */
  private UserActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View mSwitchAccountView;

  private View mFavoriteView;

  private View mRecentPlayView;

  private View mVipView;

  @UiThread
  public UserActivity_ViewBinding(UserActivity target) {
    // Searches from the window's decor view, so every bound id must already be in the activity's
    // content at this point; a required view that is missing makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserActivity_ViewBinding(final UserActivity target, View source) {
    this.target = target;

    View view;
    target.mUserCover = Utils.findRequiredViewAsType(source, R.id.img_user_cover, "field 'mUserCover'", SimpleDraweeView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.txt_user_name, "field 'mUserName'", TextView.class);
    target.mVipLogo = Utils.findRequiredViewAsType(source, R.id.img_vip_logo, "field 'mVipLogo'", ImageView.class);
    target.mVipDeadline = Utils.findRequiredViewAsType(source, R.id.txt_vip_dead_line, "field 'mVipDeadline'", TextView.class);
    // Looked up once and used for both the field cast and the click listener, which is why the
    // description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.img_switch_account, "field 'mSwitchAccount' and method 'onSwitchAccount'");
    target.mSwitchAccount = Utils.castView(view, R.id.img_switch_account, "field 'mSwitchAccount'", ImageView.class);
    mSwitchAccountView = view;
    // The debouncing listener suppresses rapid repeat clicks before calling doClick, so a double
    // tap triggers the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwitchAccount();
      }
    });
    target.mDeviceTip = Utils.findRequiredViewAsType(source, R.id.txt_device_tip, "field 'mDeviceTip'", TextView.class);
    target.mUserWorks = Utils.findRequiredViewAsType(source, R.id.rcv_mine_works, "field 'mUserWorks'", RecyclerView.class);
    target.mWorksEmptyTip = Utils.findRequiredViewAsType(source, R.id.txt_empty_tip, "field 'mWorksEmptyTip'", TextView.class);
    // The favorite, recent-play and VIP views have no field on the activity, only a listener, so
    // the binding holds its own reference to each one for unbind.
    view = Utils.findRequiredView(source, R.id.img_mine_favorite, "method 'onFavoriteClick'");
    mFavoriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFavoriteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_mine_recentplay, "method 'onHistoryClick'");
    mRecentPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHistoryClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_mine_vip, "method 'onVipPrivilegesClick'");
    mVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVipPrivilegesClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserActivity target = this.target;
    // A second unbind finds target already null and throws, so the owner must call it exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserCover = null;
    target.mUserName = null;
    target.mVipLogo = null;
    target.mVipDeadline = null;
    target.mSwitchAccount = null;
    target.mDeviceTip = null;
    target.mUserWorks = null;
    target.mWorksEmptyTip = null;

    // Listeners are removed before the references are dropped so the views stop holding anonymous
    // classes that capture the activity.
    mSwitchAccountView.setOnClickListener(null);
    mSwitchAccountView = null;
    mFavoriteView.setOnClickListener(null);
    mFavoriteView = null;
    mRecentPlayView.setOnClickListener(null);
    mRecentPlayView = null;
    mVipView.setOnClickListener(null);
    mVipView = null;
  }
}
