/*
 * Connects UserRankActivity's fields to views found by id under a root view, which is the window's
 * decor view in the one-argument form. The four tab buttons each get a focus listener that
 * forwards to onTabCheckChanged, and mTabs is built in day, week, month, total order, the order
 * the activity's index and API argument depend on. unbind clears the fields and detaches the
 * listeners, and it may run only once.
 */
package tv.telvador.phone.rank.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.telvador.common.widget.TVRecyclerView;
import tv.telvador.phone.R;

public class UserRankActivity_ViewBinding implements Unbinder {
  private UserRankActivity target;

  @UiThread
  public UserRankActivity_ViewBinding(UserRankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserRankActivity_ViewBinding(final UserRankActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at once if the id is absent from the layout or the view has the
    // wrong type, rather than leaving a null field.
    target.mUserRankView = Utils.findRequiredViewAsType(source, R.id.rcv_user_rank, "field 'mUserRankView'", TVRecyclerView.class);
    target.mTitle = Utils.findRequiredView(source, R.id.user_rank_title, "field 'mTitle'");
    target.mSongTotal = Utils.findRequiredViewAsType(source, R.id.text_song_total, "field 'mSongTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rbn_day, "method 'onTabCheckChanged'");
    // The button is also kept in a private field so that unbind can remove its listener later.
    rbnDayView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        // The focused view is cast to RadioButton before being passed on, along with the focus
        // flag.
        target.onTabCheckChanged(Utils.<RadioButton>castParam(p0, "onFocusChange", 0, "onTabCheckChanged", 0), p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbn_week, "method 'onTabCheckChanged'");
    rbnWeekView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onTabCheckChanged(Utils.<RadioButton>castParam(p0, "onFocusChange", 0, "onTabCheckChanged", 0), p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbn_month, "method 'onTabCheckChanged'");
    rbnMonthView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onTabCheckChanged(Utils.<RadioButton>castParam(p0, "onFocusChange", 0, "onTabCheckChanged", 0), p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbn_total, "method 'onTabCheckChanged'");
    rbnTotalView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onTabCheckChanged(Utils.<RadioButton>castParam(p0, "onFocusChange", 0, "onTabCheckChanged", 0), p1);
      }
    });
    target.mTabs = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.rbn_day, "field 'mTabs'", RadioButton.class), 
        Utils.findRequiredViewAsType(source, R.id.rbn_week, "field 'mTabs'", RadioButton.class), 
        Utils.findRequiredViewAsType(source, R.id.rbn_month, "field 'mTabs'", RadioButton.class), 
        Utils.findRequiredViewAsType(source, R.id.rbn_total, "field 'mTabs'", RadioButton.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    UserRankActivity target = this.target;
    // A second call throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserRankView = null;
    target.mTitle = null;
    target.mSongTotal = null;
    target.mTabs = null;

    rbnDayView.setOnFocusChangeListener(null);
    rbnDayView = null;
    rbnWeekView.setOnFocusChangeListener(null);
    rbnWeekView = null;
    rbnMonthView.setOnFocusChangeListener(null);
    rbnMonthView = null;
    rbnTotalView.setOnFocusChangeListener(null);
    rbnTotalView = null;
  }

  private View rbnDayView;
  private View rbnWeekView;
  private View rbnMonthView;
  private View rbnTotalView;
}
