/*
 * Binds SettingActivity's views and its back-row click handler. The constructor looks up
 * ll_return, tv_title, account and phone under the source view and assigns them to the activity's
 * fields. ll_return's clicks are debounced and forwarded to OnClick. unbind nulls all four fields
 * and detaches the listener.
 */
package com.rallanix.jldl.activitys;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallanix.jldl.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Kept only so that unbind can clear the click listener on ll_return.
   */
  private View llReturnView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // The decor view is the root of every lookup, so this must run after the activity's layout is
    // inflated.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredView throws when the id is absent, and the string names the field
    // and method in that error.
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
    target.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Guards against a double unbind, because target has already been cleared here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llReturn = null;
    target.tvTitle = null;
    target.account = null;
    target.phone = null;

    // Drops the listener, which captures the activity, before the view reference itself is
    // released.
    llReturnView.setOnClickListener(null);
    llReturnView = null;
  }
}
