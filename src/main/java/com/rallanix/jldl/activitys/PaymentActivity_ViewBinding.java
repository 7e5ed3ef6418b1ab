/*
 * Binds PaymentActivity's views by id from a root view into its fields and sends clicks on the
 * return row, the image row and the button to its one OnClick method. The constructor does every
 * lookup at once, so each id must exist in the inflated layout with the expected widget type, or
 * the lookup throws. unbind later clears the same fields and listeners and may run only once.
 */
package com.rallanix.jldl.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallanix.jldl.R;

public class PaymentActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null here means the bindings were already
   * released.
   */
  private PaymentActivity target;

  /**
   * Clickable views are kept separately so unbind can detach their listeners after the activity
   * fields are nulled.
   */
  private View llReturnView;
  private View rlImgView;
  private View btnView;

  public PaymentActivity_ViewBinding(PaymentActivity target) {
    // The one-argument form searches the whole window's decor view, so the content view must be
    // set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the description string goes into that
    // error message.
    view = Utils.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'OnClick'");
    target.llReturn = Utils.castView(view, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    llReturnView = view;
    // The debouncing listener drops a repeated click that arrives before the previous one was
    // handled, then calls the shared OnClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.TpImg = Utils.findRequiredViewAsType(source, R.id.Tp_img, "field 'TpImg'", ImageView.class);
    target.wabei = Utils.findRequiredViewAsType(source, R.id.wabei, "field 'wabei'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_img, "field 'rlImg' and method 'OnClick'");
    target.rlImg = Utils.castView(view, R.id.rl_img, "field 'rlImg'", RelativeLayout.class);
    rlImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'OnClick'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PaymentActivity target = this.target;
    // A second call to unbind stops here instead of failing later on a null listener field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llReturn = null;
    target.tvTitle = null;
    target.TpImg = null;
    target.wabei = null;
    target.rlImg = null;
    target.btn = null;

    llReturnView.setOnClickListener(null);
    llReturnView = null;
    rlImgView.setOnClickListener(null);
    rlImgView = null;
    btnView.setOnClickListener(null);
    btnView = null;
  }
}
