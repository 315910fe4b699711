/*
 * Connects TJActivity's annotated fields and focus handler to the views of a layout, and undoes
 * that on unbind. The constructor looks up the pager, the menu group and the two title buttons and
 * assigns them to the activity. It then gives each of the six menu buttons a focus listener that
 * forwards to the activity's onFocusChange with the view cast to RadioButton. Each menu view is
 * kept so unbind can detach its listener. unbind clears everything and may run only once.
 */
package tv.telvador.tianjin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.telvador.main.R;
import tv.telvador.tianjin.widget.TianjinScrollViewPager;

public class TJActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is how a second unbind call is detected.
   */
  private TJActivity target;

  private View menuTjView;
  private View menuKtvView;
  private View menuYchView;
  private View menuEgView;
  private View menuGcwView;
  private View menuZyxView;

  @UiThread
  public TJActivity_ViewBinding(TJActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TJActivity_ViewBinding(final TJActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if an id is missing or has the wrong type; the description
    // strings only feed that error message.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.content_wrap, "field 'mViewPager'", TianjinScrollViewPager.class);
    target.mMenuGroup = Utils.findRequiredViewAsType(source, R.id.menu_group, "field 'mMenuGroup'", RadioGroup.class);
    target.mHelp = Utils.findRequiredView(source, R.id.btn_help, "field 'mHelp'");
    target.morder=Utils.findRequiredView(source, R.id.btn_order, "field 'morder'");
    view = Utils.findRequiredView(source, R.id.menu_tj, "method 'onFocusChange'");
    // Kept only so unbind can remove this button's listener.
    menuTjView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        // castParam casts the View to the RadioButton parameter that onFocusChange declares; the
        // other arguments only describe the call for a failed cast's message.
        target.onFocusChange(Utils.castParam(p0, "onFocusChange", 0, "onFocusChange", 0), p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_ktv, "method 'onFocusChange'");
    menuKtvView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(Utils.castParam(p0, "onFocusChange", 0, "onFocusChange", 0), p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_ych, "method 'onFocusChange'");
    menuYchView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(Utils.castParam(p0, "onFocusChange", 0, "onFocusChange", 0), p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_eg, "method 'onFocusChange'");
    menuEgView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(Utils.castParam(p0, "onFocusChange", 0, "onFocusChange", 0), p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_gcw, "method 'onFocusChange'");
    menuGcwView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(Utils.castParam(p0, "onFocusChange", 0, "onFocusChange", 0), p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_zyx, "method 'onFocusChange'");
    menuZyxView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(Utils.castParam(p0, "onFocusChange", 0, "onFocusChange", 0), p1);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TJActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a repeated call fails the check above.
    this.target = null;

    target.mViewPager = null;
    target.mMenuGroup = null;
    target.mHelp = null;
    target.morder=null;
    // Removing the listeners stops focus events from reaching an activity whose bound fields are
    // now null.
    menuTjView.setOnFocusChangeListener(null);
    menuTjView = null;
    menuKtvView.setOnFocusChangeListener(null);
    menuKtvView = null;
    menuYchView.setOnFocusChangeListener(null);
    menuYchView = null;
    menuEgView.setOnFocusChangeListener(null);
    menuEgView = null;
    menuGcwView.setOnFocusChangeListener(null);
    menuGcwView = null;
    menuZyxView.setOnFocusChangeListener(null);
    menuZyxView = null;
  }
}
