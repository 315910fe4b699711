/*
 * Binds PictorialActivity's mBackground to the SimpleDraweeView with id pictorial_background. The
 * one-argument constructor searches the window's decor view, and unbind clears the field once and
 * throws IllegalStateException if called again.
 */
package tv.telvador.pictorial;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import tv.telvador.main.R;

public class PictorialActivity_ViewBinding implements Unbinder {
  private PictorialActivity target;

  @UiThread
  public PictorialActivity_ViewBinding(PictorialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PictorialActivity_ViewBinding(PictorialActivity target, View source) {
    this.target = target;

    // Fails at binding time if the layout has no view with this id or the view is not a
    // SimpleDraweeView.
    target.mBackground = Utils.findRequiredViewAsType(source, R.id.pictorial_background, "field 'mBackground'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PictorialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackground = null;
  }
}
