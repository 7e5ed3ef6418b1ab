/*
 * Binds F5SettingActivity's return bar, title and the three user text views, and sends return-bar
 * clicks to OnClick. The four text views are only looked up and stored. The return bar is also
 * kept here so unbind can remove its listener. unbind nulls the target first, so calling it twice
 * throws IllegalStateException.
 */
package com.rallanix.jldl.activitys;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallanix.jldl.R;

public class F5SettingActivity_ViewBinding implements Unbinder {
  private F5SettingActivity target;

  private View llReturnView;

  public F5SettingActivity_ViewBinding(F5SettingActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public F5SettingActivity_ViewBinding(final F5SettingActivity target, View source) {
    this.target = target;

    View view;
    // A missing ll_return throws IllegalStateException naming both the field and the OnClick
    // method that need it.
    view = Utils.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'OnClick'");
    target.llReturn = Utils.castView(view, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    llReturnView = view;
    // The debouncing listener drops taps that come before the main thread re-enables clicks, so a
    // double tap finishes the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    // Required lookups: a layout without autonym fails here when binding, not later when initData
    // sets its text.
    target.autonym = Utils.findRequiredViewAsType(source, R.id.autonym, "field 'autonym'", TextView.class);
  }

  @Override
  public void unbind() {
    F5SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llReturn = null;
    target.tvTitle = null;
    target.name = null;
    target.phone = null;
    target.autonym = null;

    // The listener holds the activity, so it is removed before the view reference is dropped.
    llReturnView.setOnClickListener(null);
    llReturnView = null;
  }
}
