/*
 * Binds AwaitActivity's return bar, title and four detail text views from a root view. Return-bar
 * clicks go to OnClick through a debouncing listener. unbind clears the fields and that listener,
 * and it can run only once.
 */
package com.rallanix.jldl.activitys;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallanix.jldl.R;

public class AwaitActivity_ViewBinding implements Unbinder {
  private AwaitActivity target;

  /**
   * The return bar is the only view with a listener, so it is the only view kept for unbind.
   */
  private View llReturnView;

  public AwaitActivity_ViewBinding(AwaitActivity target) {
    // With no root given, the window's decor view is searched, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AwaitActivity_ViewBinding(final AwaitActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'OnClick'");
    target.llReturn = Utils.castView(view, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    llReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.orderNum = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'orderNum'", TextView.class);
    target.tige = Utils.findRequiredViewAsType(source, R.id.tige, "field 'tige'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.reward = Utils.findRequiredViewAsType(source, R.id.reward, "field 'reward'", TextView.class);
  }

  @Override
  public void unbind() {
    AwaitActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llReturn = null;
    target.tvTitle = null;
    target.orderNum = null;
    target.tige = null;
    target.price = null;
    target.reward = null;

    // Removing the listener stops the return bar from keeping a reference to the activity.
    llReturnView.setOnClickListener(null);
    llReturnView = null;
  }
}
