/*
 * ButterKnife binding for the transfer dialog. The constructor looks up the description TextView
 * and the two buttons in the inflated layout and wires each button to the fragment's click method.
 * unbind later clears the field and the listeners. Each button view is kept in a field only so
 * that unbind can detach its listener.
 */
package tv.telvador.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.telvador.main.R;

public class MembershipTransferFragment_ViewBinding implements Unbinder {
  private MembershipTransferFragment target;

  private View view2131427516;

  private View view2131427528;

  @UiThread
  public MembershipTransferFragment_ViewBinding(final MembershipTransferFragment target,
      View source) {
    this.target = target;

    View view;
    // The findRequiredView variants throw IllegalStateException when the id is absent from the
    // layout, so a missing view fails at bind time rather than on first use.
    target.mMemberTransferDescription = Utils.findRequiredViewAsType(source, R.id.txt_member_transfer_description, "field 'mMemberTransferDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imb_not_transfer, "method 'onNotTransferClick'");
    view2131427516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotTransferClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imb_transfer, "method 'onTransferClick'");
    view2131427528 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTransferClick();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    MembershipTransferFragment target = this.target;
    // A second unbind throws, since target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMemberTransferDescription = null;

    view2131427516.setOnClickListener(null);
    view2131427516 = null;
    view2131427528.setOnClickListener(null);
    view2131427528 = null;
  }
}
