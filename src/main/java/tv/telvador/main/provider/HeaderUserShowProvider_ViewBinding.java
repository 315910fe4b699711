/*
 * Connects HeaderUserShowProvider's annotated handlers to views found under a root view, and later
 * releases them. The constructor looks up ten required views and gives each a debounced click
 * listener that calls the matching provider method. The five category views also get a focus
 * listener that forwards to onFocusChanged. Finally it fills the provider's mRanks with the five
 * ranked views, checked as YhxItemView. References to each view are kept so that unbind can detach
 * exactly these listeners. unbind can succeed only once per binding.
 */
package tv.telvador.main.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.telvador.main.R;
import tv.telvador.main.leanback.YhxItemView;

public class HeaderUserShowProvider_ViewBinding implements Unbinder {
  /**
   * The provider that receives every callback. unbind sets this to null, which also marks the
   * binding as cleared.
   */
  private HeaderUserShowProvider target;

  /**
   * These fields are kept only so unbind can remove listeners from the same views it attached them
   * to.
   */
  private View rankOneView;
  private View rankTwoView;
  private View rankThreeView;
  private View rankFourView;
  private View rankFiveView;
  private View tjView;
  private View rmView;
  private View zxzpView;
  private View jrmxView;
  private View yyjxView;

  /**
   * Must run on the UI thread. Each required lookup throws if the ID is not found under source,
   * and the quoted description names the method or field in the error message.
   */
  @UiThread
  public HeaderUserShowProvider_ViewBinding(final HeaderUserShowProvider target, View source) {
    this.target = target;

    // One local variable is reused for every lookup, and each view is copied into its own field
    // before the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.img_rank_one, "method 'onPlayClickOne'");
    rankOneView = view;
    // A debouncing listener suppresses further clicks until the main thread handles its next
    // message, so a rapid double press triggers the handler at most once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayClickOne();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_rank_two, "method 'onPlayClickTwo'");
    rankTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayClickTwo();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_rank_three, "method 'onPlayClickthree'");
    rankThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayClickthree();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_rank_four, "method 'onPlayClickFour'");
    rankFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayClickFour();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_rank_five, "method 'onPlayClickFive'");
    rankFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayClickFive();
      }
    });
    // The category tiles get both a click listener and a focus listener. The focus listener
    // forwards the view and the new focus state, so the provider can bring the focused tile to the
    // front.
    view = Utils.findRequiredView(source, R.id.img_tj, "method 'onTuiJClick' and method 'onFocusChanged'");
    tjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTuiJClick();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_rm, "method 'onReMClick' and method 'onFocusChanged'");
    rmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReMClick();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_zxzp, "method 'onZxClick' and method 'onFocusChanged'");
    zxzpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onZxClick();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_jrmx, "method 'onTodayStarClick' and method 'onFocusChanged'");
    jrmxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTodayStarClick();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_yyjx, "method 'onMusicClick' and method 'onFocusChanged'");
    yyjxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMusicClick();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChanged(p0, p1);
      }
    });
    // The ranked views are looked up a second time, now type-checked as YhxItemView. The argument
    // order sets the array order, so mRanks[0] is the first ranked tile and mRanks[4] the fifth.
    target.mRanks = Utils.arrayOf(
        Utils.findRequiredViewAsType(source, R.id.img_rank_one, "field 'mRanks'", YhxItemView.class),
        Utils.findRequiredViewAsType(source, R.id.img_rank_two, "field 'mRanks'", YhxItemView.class),
        Utils.findRequiredViewAsType(source, R.id.img_rank_three, "field 'mRanks'", YhxItemView.class),
        Utils.findRequiredViewAsType(source, R.id.img_rank_four, "field 'mRanks'", YhxItemView.class),
        Utils.findRequiredViewAsType(source, R.id.img_rank_five, "field 'mRanks'", YhxItemView.class));
  }

  /**
   * Subclasses that override this must call it, or the listeners and references below are not
   * released.
   */
  @Override
  @CallSuper
  public void unbind() {
    HeaderUserShowProvider target = this.target;
    // A second call finds target already null and throws, so unbinding twice is an error, not a
    // silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the provider's array of ranked tiles that was set up by the constructor.
    target.mRanks = null;

    // Each listener is removed before its field is cleared, so the views stop holding listener
    // objects that point back to the provider. Ranked tiles had only click listeners, while
    // category tiles had click and focus listeners.
    rankOneView.setOnClickListener(null);
    rankOneView = null;
    rankTwoView.setOnClickListener(null);
    rankTwoView = null;
    rankThreeView.setOnClickListener(null);
    rankThreeView = null;
    rankFourView.setOnClickListener(null);
    rankFourView = null;
    rankFiveView.setOnClickListener(null);
    rankFiveView = null;
    tjView.setOnClickListener(null);
    tjView.setOnFocusChangeListener(null);
    tjView = null;
    rmView.setOnClickListener(null);
    rmView.setOnFocusChangeListener(null);
    rmView = null;
    zxzpView.setOnClickListener(null);
    zxzpView.setOnFocusChangeListener(null);
    zxzpView = null;
    jrmxView.setOnClickListener(null);
    jrmxView.setOnFocusChangeListener(null);
    jrmxView = null;
    yyjxView.setOnClickListener(null);
    yyjxView.setOnFocusChangeListener(null);
    yyjxView = null;
  }
}
