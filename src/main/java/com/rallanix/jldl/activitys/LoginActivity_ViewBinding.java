/*
 * Binds LoginActivity's phone and password fields, login button and register text, and sends
 * clicks on the button and the register text to OnClick. The two input fields are only looked up
 * and stored. The two clickable views are kept here so unbind can clear their listeners. unbind
 * nulls the target first, so a second call throws IllegalStateException.
 */
package com.rallanix.jldl.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallanix.jldl.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View btnView;
  private View tvRegisterView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // The decor view serves as the search root for every id below.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Fields without a click method are found and cast in one call; a missing id throws
    // IllegalStateException naming the field.
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.pwd = Utils.findRequiredViewAsType(source, R.id.pwd, "field 'pwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'OnClick'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    btnView = view;
    // The debouncing listener ignores taps until the main thread re-enables clicks, so one quick
    // double tap sends a single slide-code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'OnClick'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    tvRegisterView = view;
    // The register text shares the same OnClick, which tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone = null;
    target.pwd = null;
    target.btn = null;
    target.tvRegister = null;

    // Both listeners captured the activity and are removed before their view references are
    // dropped.
    btnView.setOnClickListener(null);
    btnView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
  }
}
