/*
 * Butter Knife binding for MineActivity. The constructor looks up each required view in the source
 * view, assigns the eight view fields, and attaches debounced click listeners that forward to
 * onSwitchAccount, onFavoriteClick, onHistoryClick and onVipPrivilegesClick. The four clickable
 * views are kept in fields so that unbind can detach their listeners. unbind nulls the target's
 * view fields and may run only once per binding.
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

public class MineActivity_ViewBinding implements Unbinder {
  private MineActivity target;

  /**
   * Kept only so unbind can clear its click listener; favoriteView, historyView and vipView serve
   * the same purpose.
   */
  private View switchAccountView;

  private View favoriteView;

  private View historyView;

  private View vipView;

  @UiThread
  public MineActivity_ViewBinding(MineActivity target) {
    // By default the lookup searches the window's decor view, which contains the activity's whole
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineActivity_ViewBinding(final MineActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is of another type; the description string names the
    // field in that error.
    target.mUserCover = Utils.findRequiredViewAsType(source, R.id.img_user_cover, "field 'mUserCover'", SimpleDraweeView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.txt_user_name, "field 'mUserName'", TextView.class);
    target.mVipLogo = Utils.findRequiredViewAsType(source, R.id.img_vip_logo, "field 'mVipLogo'", ImageView.class);
    target.mVipDeadline = Utils.findRequiredViewAsType(source, R.id.txt_vip_dead_line, "field 'mVipDeadline'", TextView.class);
    // This view is both a bound field and a click target, so it is found once and then cast for
    // the field.
    view = Utils.findRequiredView(source, R.id.img_switch_account, "field 'mSwitchAccount' and method 'onSwitchAccount'");
    target.mSwitchAccount = Utils.castView(view, R.id.img_switch_account, "field 'mSwitchAccount'", ImageView.class);
    switchAccountView = view;
    // Butter Knife's debouncing listener ignores rapid repeat clicks, so a double tap does not
    // fire the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwitchAccount();
      }
    });
    target.mDeviceTip = Utils.findRequiredViewAsType(source, R.id.txt_device_tip, "field 'mDeviceTip'", TextView.class);
    target.mUserWorks = Utils.findRequiredViewAsType(source, R.id.rcv_mine_works, "field 'mUserWorks'", RecyclerView.class);
    target.mWorksEmptyTip = Utils.findRequiredViewAsType(source, R.id.txt_empty_tip, "field 'mWorksEmptyTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_mine_favorite, "method 'onFavoriteClick'");
    favoriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFavoriteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_mine_recentplay, "method 'onHistoryClick'");
    historyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHistoryClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_mine_vip, "method 'onVipPrivilegesClick'");
    vipView = view;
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
    MineActivity target = this.target;
    // A second unbind call fails here instead of clearing views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so the same check catches any later call.
    this.target = null;

    target.mUserCover = null;
    target.mUserName = null;
    target.mVipLogo = null;
    target.mVipDeadline = null;
    target.mSwitchAccount = null;
    target.mDeviceTip = null;
    target.mUserWorks = null;
    target.mWorksEmptyTip = null;

    // Detaching each listener releases the anonymous class's reference to the activity.
    switchAccountView.setOnClickListener(null);
    switchAccountView = null;
    favoriteView.setOnClickListener(null);
    favoriteView = null;
    historyView.setOnClickListener(null);
    historyView = null;
    vipView.setOnClickListener(null);
    vipView = null;
  }
}
