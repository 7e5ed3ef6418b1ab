/*
 * Binds AutonymActivity's views by id from a root view into the activity's fields. Clicks on the
 * return bar, the two photo areas and the submit button all go to its one OnClick method. unbind
 * undoes this once, clearing the fields and removing the four click listeners.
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

public class AutonymActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a second unbind call is detected.
   */
  private AutonymActivity target;

  /**
   * The four clickable views are kept so unbind can remove their listeners after the activity's
   * fields are cleared.
   */
  private View llReturnView;

  private View rlImgView;

  private View rlImg1View;

  private View btnView;

  public AutonymActivity_ViewBinding(AutonymActivity target) {
    // With no root given, the window's decor view is searched, so the activity's layout must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AutonymActivity_ViewBinding(final AutonymActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and its message names the field and method.
    // castView then checks that the view is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'OnClick'");
    target.llReturn = Utils.castView(view, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    llReturnView = view;
    // The debouncing listener filters rapid repeat taps. Each click reaches the same OnClick,
    // which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Views that need no listener are looked up and cast in one call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
    target.etDescribe = Utils.findRequiredViewAsType(source, R.id.et_describe, "field 'etDescribe'", EditText.class);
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
    target.TpImg1 = Utils.findRequiredViewAsType(source, R.id.Tp_img1, "field 'TpImg1'", ImageView.class);
    target.wabei1 = Utils.findRequiredViewAsType(source, R.id.wabei1, "field 'wabei1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_img1, "field 'rlImg1' and method 'OnClick'");
    target.rlImg1 = Utils.castView(view, R.id.rl_img1, "field 'rlImg1'", RelativeLayout.class);
    rlImg1View = view;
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
    AutonymActivity target = this.target;
    // A second unbind throws instead of clearing already-null fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llReturn = null;
    target.tvTitle = null;
    target.tvName = null;
    target.etDescribe = null;
    target.TpImg = null;
    target.wabei = null;
    target.rlImg = null;
    target.TpImg1 = null;
    target.wabei1 = null;
    target.rlImg1 = null;
    target.btn = null;

    // Removing the listeners stops the views from keeping a reference to the activity.
    llReturnView.setOnClickListener(null);
    llReturnView = null;
    rlImgView.setOnClickListener(null);
    rlImgView = null;
    rlImg1View.setOnClickListener(null);
    rlImg1View = null;
    btnView.setOnClickListener(null);
    btnView = null;
  }
}
