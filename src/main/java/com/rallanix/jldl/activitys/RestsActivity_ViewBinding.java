/*
 * Connects RestsActivity's six view fields to views in its layout and sends clicks on the back row
 * and the submit button to OnClick. The constructor finds and type-checks each view under a root
 * view and keeps the two clickable views so that unbind() can remove their listeners and null the
 * activity's fields. The binding can be cleared only once.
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

public class RestsActivity_ViewBinding implements Unbinder {
  private RestsActivity target;

  /**
   * Only the two clickable views are kept, because unbind needs them to detach their listeners.
   */
  private View llReturnView;
  private View btnPresentView;

  public RestsActivity_ViewBinding(RestsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RestsActivity_ViewBinding(final RestsActivity target, View source) {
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
    // The view with id et_phone is bound as a TextView, which matches the display-only field in
    // RestsActivity.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", TextView.class);
    target.etDescribe = Utils.findRequiredViewAsType(source, R.id.et_describe, "field 'etDescribe'", EditText.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_present, "field 'btnPresent' and method 'OnClick'");
    target.btnPresent = Utils.castView(view, R.id.btn_present, "field 'btnPresent'", Button.class);
    btnPresentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RestsActivity target = this.target;
    // Nulling target first makes any repeated unbind throw rather than act on released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llReturn = null;
    target.tvTitle = null;
    target.etPhone = null;
    target.etDescribe = null;
    target.content = null;
    target.btnPresent = null;

    // Removing the listeners breaks each view's reference to the activity held inside its
    // anonymous listener.
    llReturnView.setOnClickListener(null);
    llReturnView = null;
    btnPresentView.setOnClickListener(null);
    btnPresentView = null;
  }
}
