/*
 * Connects UserRankActivity to its layout. It looks up the grid, the title, the count label and
 * the four tab buttons by id and stores them in the activity's fields. It also routes focus
 * changes on each tab to onTabCheckChanged, with the view cast to RadioButton. The tab views are
 * kept in their own fields so that unbind can detach those focus listeners and clear every
 * reference it set.
 */
package tv.telvador.phone_user.rank.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.telvador.common.widget.TVRecyclerView;
import tv.telvador.phone_user.R;

public class UserRankActivity_ViewBinding implements Unbinder {
  private UserRankActivity target;

  private View view2131493239;

  private View view2131493245;

  private View view2131493241;

  private View view2131493244;

  @UiThread
  public UserRankActivity_ViewBinding(UserRankActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserRankActivity_ViewBinding(final UserRankActivity target, View source) {
    this.target = target;

    View view;
    target.mUserRankView = Utils.findRequiredViewAsType(source, R.id.rcv_user_rank, "field 'mUserRankView'", TVRecyclerView.class);
    target.mTitle = Utils.findRequiredView(source, R.id.user_rank_title, "field 'mTitle'");
    target.mSongTotal = Utils.findRequiredViewAsType(source, R.id.text_song_total, "field 'mSongTotal'", TextView.class);
    // Each required lookup throws if the id is absent from the layout, so a missing view fails at
    // bind time instead of later as a null.
    view = Utils.findRequiredView(source, R.id.rbn_day, "method 'onTabCheckChanged'");
    view2131493239 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onTabCheckChanged(Utils.castParam(p0, "onFocusChange", 0, "onTabCheckChanged", 0, RadioButton.class), p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbn_week, "method 'onTabCheckChanged'");
    view2131493245 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onTabCheckChanged(Utils.castParam(p0, "onFocusChange", 0, "onTabCheckChanged", 0, RadioButton.class), p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbn_month, "method 'onTabCheckChanged'");
    view2131493241 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onTabCheckChanged(Utils.castParam(p0, "onFocusChange", 0, "onTabCheckChanged", 0, RadioButton.class), p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbn_total, "method 'onTabCheckChanged'");
    view2131493244 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onTabCheckChanged(Utils.castParam(p0, "onFocusChange", 0, "onTabCheckChanged", 0, RadioButton.class), p1);
      }
    });
    // The list order day, week, month, total fixes each tab's index in the activity, and that
    // index plus one is the value the activity sends with its request.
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
    // A second unbind finds the target already cleared and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserRankView = null;
    target.mTitle = null;
    target.mSongTotal = null;
    target.mTabs = null;

    // Removing the listeners stops later focus changes from calling into an activity whose fields
    // are now null.
    view2131493239.setOnFocusChangeListener(null);
    view2131493239 = null;
    view2131493245.setOnFocusChangeListener(null);
    view2131493245 = null;
    view2131493241.setOnFocusChangeListener(null);
    view2131493241 = null;
    view2131493244.setOnFocusChangeListener(null);
    view2131493244 = null;
  }
}
