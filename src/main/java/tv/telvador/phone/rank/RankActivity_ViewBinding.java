/*
 * Binds RankActivity's view fields and tab focus handlers to views found under a given root view,
 * and undoes that binding on unbind. Each required view is looked up by id and cast to its field
 * type. The four tab views are also kept here so that unbind can detach their listeners. mTabs is
 * built in day, total, week, month order, which is the order the activity's index relies on.
 */
package tv.telvador.phone.rank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.telvador.common.widget.TVRecyclerView;
import tv.telvador.phone.R;

public class RankActivity_ViewBinding implements Unbinder {
  private RankActivity target;

  private View dayView;

  private View totalView;

  private View weekView;

  private View monthView;

  @UiThread
  public RankActivity_ViewBinding(RankActivity target) {
    // Passes the activity window's decor view as the root, so every id is searched in the whole
    // content view set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankActivity_ViewBinding(final RankActivity target, View source) {
    this.target = target;

    View view;
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.rbn_group, "field 'mRadioGroup'", RadioGroup.class);
    target.mIconName = Utils.findRequiredViewAsType(source, R.id.txt_rank_name, "field 'mIconName'", TextView.class);
    target.mTitleWrap = Utils.findRequiredView(source, R.id.work_rank_title, "field 'mTitleWrap'");
    target.mTVRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_content, "field 'mTVRecyclerView'", TVRecyclerView.class);
    target.mTextSongTotal = Utils.findRequiredViewAsType(source, R.id.text_song_total, "field 'mTextSongTotal'", TextView.class);
    // Each tab gets a focus listener that casts the view to RadioButton and forwards it, with the
    // focus flag, to onTabFocusChanged.
    view = Utils.findRequiredView(source, R.id.rbn_day, "method 'onTabFocusChanged'");
    // Kept so unbind can remove this listener later. The same holds for the other three tab
    // fields.
    dayView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onTabFocusChanged(Utils.<RadioButton>castParam(p0, "onFocusChange", 0, "onTabFocusChanged", 0), p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbn_total, "method 'onTabFocusChanged'");
    totalView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onTabFocusChanged(Utils.<RadioButton>castParam(p0, "onFocusChange", 0, "onTabFocusChanged", 0), p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbn_week, "method 'onTabFocusChanged'");
    weekView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onTabFocusChanged(Utils.<RadioButton>castParam(p0, "onFocusChange", 0, "onTabFocusChanged", 0), p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbn_month, "method 'onTabFocusChanged'");
    monthView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onTabFocusChanged(Utils.<RadioButton>castParam(p0, "onFocusChange", 0, "onTabFocusChanged", 0), p1);
      }
    });
    // The list order fixes the tab indexes: rbn_day is 0, rbn_total 1, rbn_week 2, rbn_month 3.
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
    // Clearing target on the first call makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds these views after unbinding.
    target.mRadioGroup = null;
    target.mIconName = null;
    target.mTitleWrap = null;
    target.mTVRecyclerView = null;
    target.mTextSongTotal = null;
    target.mTabs = null;

    // Detaches each listener so the tab views no longer call into the activity, then drops the
    // reference.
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
