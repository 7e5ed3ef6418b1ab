/*
 * Connects ZYCSellActivity's annotated fields to the views of its layout and sends clicks on the
 * return row and the submit button to its OnClick method, which tells them apart by view id. The
 * constructor fills every field and keeps the two clickable views, so that unbind can later detach
 * their listeners and clear all fields.
 */
package com.rallanix.jldl.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallanix.jldl.R;

public class ZYCSellActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a second unbind is detected.
   */
  private ZYCSellActivity target;

  private View view7f080166;

  private View view7f08008a;

  @UiThread
  public ZYCSellActivity_ViewBinding(ZYCSellActivity target) {
    // With no explicit root, views are looked up from the activity window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZYCSellActivity_ViewBinding(final ZYCSellActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the layout lacks the id, and castView
    // then checks that the view really is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'OnClick'");
    target.llReturn = Utils.castView(view, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    view7f080166 = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled and re-enabled, so a quick double tap on submit sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", EditText.class);
    target.etDizhi = Utils.findRequiredViewAsType(source, R.id.et_dizhi, "field 'etDizhi'", EditText.class);
    target.etBiaoqian = Utils.findRequiredViewAsType(source, R.id.et_biaoqian, "field 'etBiaoqian'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'OnClick'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    view7f08008a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZYCSellActivity target = this.target;
    // A second call throws here instead of working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llReturn = null;
    target.tvTitle = null;
    target.tvSum = null;
    target.num = null;
    target.etDizhi = null;
    target.etBiaoqian = null;
    target.password = null;
    target.btn = null;

    // Clearing the listeners stops the views from keeping the activity reachable through the
    // anonymous click handlers.
    view7f080166.setOnClickListener(null);
    view7f080166 = null;
    view7f08008a.setOnClickListener(null);
    view7f08008a = null;
  }
}
