/*
 * Wires the home screen's views to BaseMainActivity. It looks up nine views into the activity's
 * fields and attaches click listeners that call the activity's handlers for the user center,
 * renewal, sign-in and points buttons. It also attaches focus listeners to the five tab items.
 * Every view that got a listener is kept in a field of this binder, so unbind can clear the
 * activity's fields and detach each listener it set.
 */
package tv.telvador.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import tv.telvador.main.widget.MusicBanner;
import tv.telvador.main.widget.NoKeyScrollViewPager;

public class BaseMainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as released.
   */
  private BaseMainActivity target;

  /**
   * Kept only so unbind can remove the listener from this view; the other view fields below follow
   * the same pattern.
   */
  private View view2131165812;

  private View view2131165813;

  private View view2131165815;

  private View view2131165814;

  private View view2131165817;

  private View view2131165818;

  private View view2131165819;

  private View view2131165820;

  private View view2131165821;

  @UiThread
  public BaseMainActivity_ViewBinding(BaseMainActivity target) {
    // With no root given, the window's decor view is searched, and it contains the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseMainActivity_ViewBinding(final BaseMainActivity target, View source) {
    this.target = target;

    View view;
    target.mMenuGroup = Utils.findRequiredViewAsType(source, R.id.tab_menu_group, "field 'mMenuGroup'", RadioGroup.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_main, "field 'mViewPager'", NoKeyScrollViewPager.class);
    target.mMusicBanner = Utils.findRequiredViewAsType(source, R.id.musicBanner, "field 'mMusicBanner'", MusicBanner.class);
    // Looked up once as a plain view and then cast, so one instance serves both as mUserCenter and
    // as the click target kept in view2131165815.
    view = Utils.findRequiredView(source, R.id.user_center_menu, "field 'mUserCenter' and method 'onUserCenterClick'");
    target.mUserCenter = Utils.castView(view, R.id.user_center_menu, "field 'mUserCenter'", ImageButton.class);
    view2131165815 = view;
    // The debouncing listener ignores a click that comes right after one it has just handled, so a
    // fast double press runs onUserCenterClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserCenterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.member_renewal, "field 'mMemberRenewal' and method 'onMemberRenewal'");
    target.mMemberRenewal = Utils.castView(view, R.id.member_renewal, "field 'mMemberRenewal'", ImageButton.class);
    view2131165814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMemberRenewal();
      }
    });
    target.mTitleWrap = Utils.findRequiredView(source, R.id.title_wrap, "field 'mTitleWrap'");
    target.mActivityBg = Utils.findRequiredViewAsType(source, R.id.activity_bg_img, "field 'mActivityBg'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.user_sign, "field 'mUserSign' and method 'onUserSignClick'");
    target.mUserSign = Utils.castView(view, R.id.user_sign, "field 'mUserSign'", ImageButton.class);
    view2131165812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserSignClick();
      }
    });
    target.mAnimationView = Utils.findRequiredViewAsType(source, R.id.animationView, "field 'mAnimationView'", ImageView.class);
    // The points button gets a click handler but no field in the activity.
    view = Utils.findRequiredView(source, R.id.user_point, "method 'onUserPointClick'");
    view2131165813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserPointClick();
      }
    });
    // The returned views are kept so unbind can detach their focus listeners; none of the tab
    // items is assigned to an activity field here.
    view2131165817 = bindTab(source, R.id.tab_menu_item_recommend);
    view2131165818 = bindTab(source, R.id.tab_menu_item_ktv);
    view2131165819 = bindTab(source, R.id.tab_menu_item_concert);
    view2131165820 = bindTab(source, R.id.tab_menu_item_dance);
    view2131165821 = bindTab(source, R.id.tab_menu_item_song);
  }

  private View bindTab(View source, int id) {
    // One helper serves all five tabs, since each only forwards its focus changes to the same
    // onFocusChange method.
    View view = Utils.findRequiredView(source, id, "method 'onFocusChange'");
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        // Reads this binder's target field, not a captured value, and unbind nulls that field in
        // the same call that removes this listener. castParam throws if the view is not a
        // RadioButton, so every tab id must name one. The boolean passed on is whether the view
        // now has focus.
        target.onFocusChange(Utils.castParam(p0, "onFocusChange", 0, "onFocusChange", 0, RadioButton.class), p1);
      }
    });
    return view;
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseMainActivity target = this.target;
    // Calling unbind a second time throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMenuGroup = null;
    target.mViewPager = null;
    target.mMusicBanner = null;
    target.mUserCenter = null;
    target.mMemberRenewal = null;
    target.mTitleWrap = null;
    target.mActivityBg = null;
    target.mUserSign = null;
    target.mAnimationView = null;

    // Detaching the listeners stops the views from reaching the activity after unbind, since each
    // click listener holds the activity it was built with.
    view2131165812.setOnClickListener(null);
    view2131165812 = null;
    view2131165813.setOnClickListener(null);
    view2131165813 = null;
    view2131165815.setOnClickListener(null);
    view2131165815 = null;
    view2131165814.setOnClickListener(null);
    view2131165814 = null;
    view2131165817.setOnFocusChangeListener(null);
    view2131165817 = null;
    view2131165818.setOnFocusChangeListener(null);
    view2131165818 = null;
    view2131165819.setOnFocusChangeListener(null);
    view2131165819 = null;
    view2131165820.setOnFocusChangeListener(null);
    view2131165820 = null;
    view2131165821.setOnFocusChangeListener(null);
    view2131165821 = null;
  }
}
