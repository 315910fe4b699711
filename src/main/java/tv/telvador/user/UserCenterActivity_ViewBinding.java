/*
 * Connects UserCenterActivity to its layout. The constructor looks up views by id under a root
 * view, stores eight of them in the activity's fields and attaches listeners to seven clickable
 * views that forward taps to the activity's handler methods. Each clickable view is also kept in a
 * field here so unbind can detach its listener later. unbind reverses this and may run only once
 * per instance; afterwards the activity's view fields are null.
 */
package tv.telvador.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.gcssloop.widget.RCImageView;

import tv.telvador.main.R;

public class UserCenterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null and uses that to detect a second call.
   */
  private UserCenterActivity target;

  /**
   * The seven View fields hold the clickable views only so unbind can remove their listeners; the
   * login button is held here as well as in the activity's field.
   */
  private View view7f0b0042;

  private View view7f0b00b9;

  private View view7f0b00cc;

  private View view7f0b00c5;

  private View view7f0b00b8;

  private View view7f0b00b7;

  private View view7f0b00c2;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs.
   */
  @UiThread
  public UserCenterActivity_ViewBinding(UserCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCenterActivity_ViewBinding(final UserCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and its error message includes the description
    // string. A layout that lacks one of these ids therefore fails when binding rather than on
    // first use.
    view = Utils.findRequiredView(source, R.id.btn_wechat_login, "field 'mWeChatLogin' and method 'onWeChatLoginClick'");
    // castView checks that the found view is a Button and reports a mismatch with the same
    // description.
    target.mWeChatLogin = Utils.castView(view, R.id.btn_wechat_login, "field 'mWeChatLogin'", Button.class);
    view7f0b0042 = view;
    // The debouncing listener drops extra clicks that arrive in quick succession, so a double tap
    // does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeChatLoginClick();
      }
    });
    // Views without a click handler are looked up and type-checked in one call and are not kept
    // here, since only views with listeners need cleanup.
    target.mWeChatPromotion = Utils.findRequiredViewAsType(source, R.id.img_wechat_promotion, "field 'mWeChatPromotion'", ImageView.class);
    target.mVipLabel = Utils.findRequiredViewAsType(source, R.id.img_vip_label, "field 'mVipLabel'", ImageView.class);
    target.mNickName = Utils.findRequiredViewAsType(source, R.id.txt_nick_name, "field 'mNickName'", TextView.class);
    target.mFakeId = Utils.findRequiredViewAsType(source, R.id.txt_fake_id, "field 'mFakeId'", TextView.class);
    target.mVipExpiration = Utils.findRequiredViewAsType(source, R.id.txt_vip_expiration, "field 'mVipExpiration'", TextView.class);
    target.mHeadShot = Utils.findRequiredViewAsType(source, R.id.img_headshot, "field 'mHeadShot'", RCImageView.class);
    target.mPointLevel = Utils.findRequiredViewAsType(source, R.id.img_point_level, "field 'mPointLevel'", SimpleDraweeView.class);
    // The description names only the method because this view has no field in the activity.
    view = Utils.findRequiredView(source, R.id.imb_mc_opus, "method 'onMcOpusClick'");
    view7f0b00b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMcOpusClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imb_vip_service, "method 'onMembershipRenewal'");
    view7f0b00cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMembershipRenewal();
      }
    });
    view = Utils.findRequiredView(source, R.id.imb_setting, "method 'onSettingsClick'");
    view7f0b00c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imb_history, "method 'onHistoryClick'");
    view7f0b00b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHistoryClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imb_favorite, "method 'onFavoriteClick'");
    view7f0b00b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFavoriteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imb_point_info, "method 'onPointMall'");
    view7f0b00c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPointMall();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCenterActivity target = this.target;
    // Because the first call clears target, a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the remaining steps means a repeated unbind is refused even if a
    // later step fails.
    this.target = null;

    // After these assignments the activity's view fields are null, so its handlers that use them
    // must not run after unbind.
    target.mWeChatLogin = null;
    target.mWeChatPromotion = null;
    target.mVipLabel = null;
    target.mNickName = null;
    target.mFakeId = null;
    target.mVipExpiration = null;
    target.mHeadShot = null;
    target.mPointLevel = null;

    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into the activity.
    view7f0b0042.setOnClickListener(null);
    view7f0b0042 = null;
    view7f0b00b9.setOnClickListener(null);
    view7f0b00b9 = null;
    view7f0b00cc.setOnClickListener(null);
    view7f0b00cc = null;
    view7f0b00c5.setOnClickListener(null);
    view7f0b00c5 = null;
    view7f0b00b8.setOnClickListener(null);
    view7f0b00b8 = null;
    view7f0b00b7.setOnClickListener(null);
    view7f0b00b7 = null;
    view7f0b00c2.setOnClickListener(null);
    view7f0b00c2 = null;
  }
}
