/*
 * ButterKnife binding that looks up McWorksActivity's views by ID and assigns them to the
 * activity's fields. It also routes clicks on the unbind button to onUnBind. unbind() reverses the
 * work, nulling the fields and removing the listener.
 */
package tv.telvador.mocca.maichang.mclogin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.telvador.mocca.R;

public class McWorksActivity_ViewBinding implements Unbinder {
  private McWorksActivity target;

  private View view2131427459;

  @UiThread
  public McWorksActivity_ViewBinding(McWorksActivity target) {
    // Binds against the window's decor view, so every ID in the activity layout can be found;
    // ButterKnife.bind(this) leads here.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public McWorksActivity_ViewBinding(final McWorksActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a missing ID or wrong view type fails at bind time, not later at
    // first use.
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.mc_user_avatar, "field 'mAvatar'", ImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.mc_user_name, "field 'mUserName'", TextView.class);
    target.mMcId = Utils.findRequiredViewAsType(source, R.id.mc_user_mcid, "field 'mMcId'", TextView.class);
    target.mFollow = Utils.findRequiredViewAsType(source, R.id.mc_user_follow, "field 'mFollow'", TextView.class);
    target.mNoWorkImg = Utils.findRequiredViewAsType(source, R.id.mc_user_no_works_img, "field 'mNoWorkImg'", ImageView.class);
    target.mNoWorkTxt = Utils.findRequiredViewAsType(source, R.id.mc_user_no_works_txt, "field 'mNoWorkTxt'", TextView.class);
    target.mWorksRec = Utils.findRequiredViewAsType(source, R.id.mc_user_works, "field 'mWorksRec'", RecyclerView.class);
    // The button is kept in a field so unbind() can remove its listener.
    view2131427459 = Utils.findRequiredView(source, R.id.mc_user_unbind, "method 'onUnBind'");
    // The debouncing listener drops a second click that arrives right after the first, so onUnBind
    // is not run twice at once.
    view2131427459.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUnBind();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    McWorksActivity target = this.target;
    // A second unbind() call throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatar = null;
    target.mUserName = null;
    target.mMcId = null;
    target.mFollow = null;
    target.mNoWorkImg = null;
    target.mNoWorkTxt = null;
    target.mWorksRec = null;

    // Removing the listener releases the inner class's reference to the activity.
    view2131427459.setOnClickListener(null);
    view2131427459 = null;
  }
}
