/*
 * Binds RechargeActivity's views by id under a root view and fails through Butterknife's Utils
 * when a required view is missing or has the wrong type. Clicks on ll_return, rl_img and btn are
 * routed to the activity's single OnClick, which branches on the view id. The three clicked views
 * are also kept in fields so that unbind can detach their listeners. unbind clears every bound
 * field and may run only once.
 */
package com.rallanix.jldl.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallanix.jldl.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  /**
   * Kept only so unbind can remove the click listener; the same applies to the next two fields.
   */
  private View view2131231078;

  private View view2131231219;

  private View view2131230858;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * window.
   */
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method, and appears in the error when the
    // view is missing.
    view = Utils.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'OnClick'");
    target.llReturn = Utils.castView(view, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    view2131231078 = view;
    // Butterknife's debouncing listener drops clicks that arrive in quick succession, then passes
    // the clicked view to OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Cast to TextView to match the declared type of etPhone.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", TextView.class);
    target.etDescribe = Utils.findRequiredViewAsType(source, R.id.et_describe, "field 'etDescribe'", EditText.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.wabei = Utils.findRequiredViewAsType(source, R.id.wabei, "field 'wabei'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_img, "field 'rlImg' and method 'OnClick'");
    target.rlImg = Utils.castView(view, R.id.rl_img, "field 'rlImg'", RelativeLayout.class);
    view2131231219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'OnClick'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    view2131230858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvWenti = Utils.findRequiredViewAsType(source, R.id.tv_wenti, "field 'tvWenti'", TextView.class);
  }

  @Override
  public void unbind() {
    RechargeActivity target = this.target;
    // target is nulled below, so a second unbind throws here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llReturn = null;
    target.tvTitle = null;
    target.etPhone = null;
    target.etDescribe = null;
    target.img = null;
    target.wabei = null;
    target.rlImg = null;
    target.btn = null;
    target.content = null;
    target.etContent = null;
    target.llContent = null;
    target.tvWenti = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // click listeners.
    view2131231078.setOnClickListener(null);
    view2131231078 = null;
    view2131231219.setOnClickListener(null);
    view2131231219 = null;
    view2131230858.setOnClickListener(null);
    view2131230858 = null;
  }
}
