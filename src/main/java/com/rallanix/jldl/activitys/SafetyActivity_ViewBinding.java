/*
 * Binds SafetyActivity's ten views by id and sends clicks on the return row, both tab labels, the
 * code label and the submit button to its single OnClick. The other five views (the title, the
 * phone, the code input and both password inputs) are only looked up. Every lookup happens in the
 * constructor and throws on a missing id or a wrong type. unbind nulls all ten fields, detaches
 * the five listeners, and throws if run twice.
 */
package com.rallanix.jldl.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallanix.jldl.R;

public class SafetyActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind, so null here means the bindings are released.
   */
  private SafetyActivity target;

  /**
   * One reference per clickable view, which unbind uses to remove the listeners added here.
   */
  private View llReturnView;
  private View firstView;
  private View secondView;
  private View tvCodeView;
  private View btnView;

  public SafetyActivity_ViewBinding(SafetyActivity target) {
    // Binds against the window decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SafetyActivity_ViewBinding(final SafetyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'OnClick'");
    target.llReturn = Utils.castView(view, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    llReturnView = view;
    // Each listener drops a click that arrives before the previous one is handled, then calls
    // OnClick, which switches on the view id, so all five share one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // first and second are plain TextViews used as tabs; both get the same handler, and the
    // activity tells them apart by id.
    view = Utils.findRequiredView(source, R.id.first, "field 'first' and method 'OnClick'");
    target.first = Utils.castView(view, R.id.first, "field 'first'", TextView.class);
    firstView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.second, "field 'second' and method 'OnClick'");
    target.second = Utils.castView(view, R.id.second, "field 'second'", TextView.class);
    secondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", EditText.class);
    // tvCode is both a field and a click target, because the activity changes its text and
    // clickability during the countdown.
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'OnClick'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    tvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.pwd = Utils.findRequiredViewAsType(source, R.id.pwd, "field 'pwd'", EditText.class);
    target.pwd1 = Utils.findRequiredViewAsType(source, R.id.pwd1, "field 'pwd1'", EditText.class);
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
    SafetyActivity target = this.target;
    // A second unbind stops here instead of failing on a nulled view reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llReturn = null;
    target.tvTitle = null;
    target.first = null;
    target.second = null;
    target.phone = null;
    target.code = null;
    target.tvCode = null;
    target.pwd = null;
    target.pwd1 = null;
    target.btn = null;

    // Listeners come off after the fields are nulled; the references held here still point at the
    // views.
    llReturnView.setOnClickListener(null);
    llReturnView = null;
    firstView.setOnClickListener(null);
    firstView = null;
    secondView.setOnClickListener(null);
    secondView = null;
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    btnView.setOnClickListener(null);
    btnView = null;
  }
}
