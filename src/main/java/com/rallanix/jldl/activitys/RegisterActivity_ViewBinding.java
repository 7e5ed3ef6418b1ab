/*
 * Connects RegisterActivity's eleven view fields to the views in its layout and routes clicks on
 * the back row, the code view and the submit button to OnClick. The constructor finds and
 * type-checks each view under a root view and keeps the three clickable ones. unbind() clears the
 * activity's fields and those listeners, and it throws if called a second time.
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

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * These three views are held only so unbind can remove their click listeners.
   */
  private View llReturnView;
  private View tvCodeView;
  private View btnView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Searching from the window decor view requires the activity's content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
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
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.etSmsnum = Utils.findRequiredViewAsType(source, R.id.et_smsnum, "field 'etSmsnum'", EditText.class);
    // tvCode gets its listener once, here; RegisterActivity's countdown later toggles its
    // clickability, and that alone stops clicks while the timer runs.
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
    target.secpwd = Utils.findRequiredViewAsType(source, R.id.secpwd, "field 'secpwd'", EditText.class);
    target.secpwd1 = Utils.findRequiredViewAsType(source, R.id.secpwd1, "field 'secpwd1'", EditText.class);
    // The referrer is bound as a TextView, matching the activity field that displays the passed-in
    // invite code.
    target.referrer = Utils.findRequiredViewAsType(source, R.id.referrer, "field 'referrer'", TextView.class);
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
    RegisterActivity target = this.target;
    // Throwing on a second call keeps unbind from running twice on views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llReturn = null;
    target.tvTitle = null;
    target.phone = null;
    target.etSmsnum = null;
    target.tvCode = null;
    target.pwd = null;
    target.pwd1 = null;
    target.secpwd = null;
    target.secpwd1 = null;
    target.referrer = null;
    target.btn = null;

    // Detaching listeners drops the anonymous listeners' references to the activity.
    llReturnView.setOnClickListener(null);
    llReturnView = null;
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    btnView.setOnClickListener(null);
    btnView = null;
  }
}
