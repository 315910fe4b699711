/*
 * Binds the rank screen's views into RankActivity fields and routes focus changes on the four
 * period tabs to its onTabFocusChanged, then releases them in unbind. The one-argument constructor
 * uses the window's decor view as the search root, so it must run after setContentView. mTabs is
 * built in day, total, week, month order, which gives the tab indices the activity uses to choose
 * what to fetch.
 */
package tv.telvador.phone_user.rank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.telvador.common.widget.TVRecyclerView;
import tv.telvador.phone_user.R;

public class RankActivity_ViewBinding implements Unbinder {
  private RankActivity target;

  /**
   * The four tab views are kept only so unbind can remove their focus listeners.
   */
  private View dayView;

  private View totalView;

  private View weekView;

  private View monthView;

  @UiThread
  public RankActivity_ViewBinding(RankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankActivity_ViewBinding(final RankActivity target, View source) {
    this.target = target;

    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.rbn_group, "field 'mRadioGroup'", RadioGroup.class);
    target.mIconName = Utils.findRequiredViewAsType(source, R.id.txt_rank_name, "field 'mIconName'", TextView.class);
    target.mTitleWrap = Utils.findRequiredView(source, R.id.work_rank_title, "field 'mTitleWrap'");
    target.mTVRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_content, "field 'mTVRecyclerView'", TVRecyclerView.class);
    target.mTextSongTotal = Utils.findRequiredViewAsType(source, R.id.text_song_total, "field 'mTextSongTotal'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.rbn_day, "method 'onTabFocusChanged'");
    dayView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        // castParam checks that the focused view is a RadioButton and names both methods in its
        // error if not; p1 is true on focus gain, the only case the activity acts on.
        target.onTabFocusChanged(Utils.castParam(p0, "onFocusChange", 0, "onTabFocusChanged", 0, RadioButton.class), p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbn_total, "method 'onTabFocusChanged'");
    totalView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onTabFocusChanged(Utils.castParam(p0, "onFocusChange", 0, "onTabFocusChanged", 0, RadioButton.class), p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbn_week, "method 'onTabFocusChanged'");
    weekView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onTabFocusChanged(Utils.castParam(p0, "onFocusChange", 0, "onTabFocusChanged", 0, RadioButton.class), p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbn_month, "method 'onTabFocusChanged'");
    monthView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onTabFocusChanged(Utils.castParam(p0, "onFocusChange", 0, "onTabFocusChanged", 0, RadioButton.class), p1);
      }
    });
    // Looks up the same four tab views again in a fixed order that sets each tab's index, so
    // reordering this list changes which endpoint and period a tab requests.
    target.mTabs = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.rbn_day, "field 'mTabs'", RadioButton.class), 
        Utils.findRequiredViewAsType(source, R.id.rbn_total, "field 'mTabs'", RadioButton.class), 
        Utils.findRequiredViewAsType(source, R.id.rbn_week, "field 'mTabs'", RadioButton.class), 
        Utils.findRequiredViewAsType(source, R.id.rbn_month, "field 'mTabs'", RadioButton.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    RankActivity target = this.target;
    // Calling unbind twice throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRadioGroup = null;
    target.mIconName = null;
    target.mTitleWrap = null;
    target.mTVRecyclerView = null;
    target.mTextSongTotal = null;
    target.mTabs = null;

    // Removing the listeners drops their captured reference to the activity and stops later focus
    // events from reaching it after its fields are null.
    dayView.setOnFocusChangeListener(null);
    dayView = null;
    totalView.setOnFocusChangeListener(null);
    totalView = null;
    weekView.setOnFocusChangeListener(null);
    weekView = null;
    monthView.setOnFocusChangeListener(null);
    monthView = null;
  }
}
