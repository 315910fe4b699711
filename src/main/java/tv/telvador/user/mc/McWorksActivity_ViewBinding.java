/*
 * Connects McWorksActivity's annotated fields to views in its layout and sends clicks on the
 * unbind button to onUnBind, and unbind undoes both. The one-argument constructor searches from
 * the window's decor view, so the activity's content must already be set. Each lookup fails at
 * once if an id is missing or the view has the wrong type. unbind may run only once: it clears
 * target first and throws on a second call, then nulls each field and removes the click listener.
 */
package tv.telvador.user.mc;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.telvador.main.R;

public class McWorksActivity_ViewBinding implements Unbinder {
  private McWorksActivity target;

  private View unbindView;

  @UiThread
  public McWorksActivity_ViewBinding(McWorksActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public McWorksActivity_ViewBinding(final McWorksActivity target, View source) {
    this.target = target;

    View view;
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.mc_user_avatar, "field 'mAvatar'", ImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.mc_user_name, "field 'mUserName'", TextView.class);
    target.mMcId = Utils.findRequiredViewAsType(source, R.id.mc_user_mcid, "field 'mMcId'", TextView.class);
    target.mFollow = Utils.findRequiredViewAsType(source, R.id.mc_user_follow, "field 'mFollow'", TextView.class);
    target.mNoWorkImg = Utils.findRequiredViewAsType(source, R.id.mc_user_no_works_img, "field 'mNoWorkImg'", ImageView.class);
    target.mNoWorkTxt = Utils.findRequiredViewAsType(source, R.id.mc_user_no_works_txt, "field 'mNoWorkTxt'", TextView.class);
    target.mWorksRec = Utils.findRequiredViewAsType(source, R.id.mc_user_works, "field 'mWorksRec'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mc_user_unbind, "method 'onUnBind'");
    unbindView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a double tap
    // calls onUnBind only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUnBind();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    McWorksActivity target = this.target;
    // A null target means unbind already ran; throwing keeps a second call from reaching
    // unbindView, which is null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatar = null;
    target.mUserName = null;
    target.mMcId = null;
    target.mFollow = null;
    target.mNoWorkImg = null;
    target.mNoWorkTxt = null;
    target.mWorksRec = null;

    unbindView.setOnClickListener(null);
    unbindView = null;
  }
}
