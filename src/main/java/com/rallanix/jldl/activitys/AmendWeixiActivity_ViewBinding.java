/*
 * Wires AmendWeixiActivity's annotated fields and its single click handler to the layout. The
 * constructor finds each required view by id, casts it to the field's type and assigns it. For the
 * five clickable views (return, current-image area, pick area, code link and submit) it keeps the
 * view and installs a debouncing listener that forwards to OnClick. unbind clears every field and
 * detaches every listener, and it can succeed only once.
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

public class AmendWeixiActivity_ViewBinding implements Unbinder {
  private AmendWeixiActivity target;

  private View llReturnView;
  private View rlAiliView;
  private View rlImgView;
  private View tvCodeView;
  private View btnView;

  public AmendWeixiActivity_ViewBinding(AmendWeixiActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public AmendWeixiActivity_ViewBinding(final AmendWeixiActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the given description if the id is missing from the layout, so a layout without
    // any of these views fails here at bind time.
    view = Utils.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'OnClick'");
    target.llReturn = Utils.castView(view, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    // Kept so unbind can detach the listener after the activity field is nulled.
    llReturnView = view;
    // The debouncing listener drops rapid repeat clicks, then hands the view to OnClick, which
    // switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.select = Utils.findRequiredViewAsType(source, R.id.select, "field 'select'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", EditText.class);
    target.ailiImg = Utils.findRequiredViewAsType(source, R.id.aili_img, "field 'ailiImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_aili, "field 'rlAili' and method 'OnClick'");
    target.rlAili = Utils.castView(view, R.id.rl_aili, "field 'rlAili'", RelativeLayout.class);
    // rlAili opens the dialog that previews the current payment code.
    rlAiliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.TpImg = Utils.findRequiredViewAsType(source, R.id.Tp_img, "field 'TpImg'", ImageView.class);
    target.wabei = Utils.findRequiredViewAsType(source, R.id.wabei, "field 'wabei'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_img, "field 'rlImg' and method 'OnClick'");
    target.rlImg = Utils.castView(view, R.id.rl_img, "field 'rlImg'", RelativeLayout.class);
    // rlImg launches the image picker.
    rlImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'OnClick'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    tvCodeView = view;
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
    AmendWeixiActivity target = this.target;
    // target is nulled right after this check, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llReturn = null;
    target.tvTitle = null;
    target.select = null;
    target.name = null;
    target.account = null;
    target.ailiImg = null;
    target.rlAili = null;
    target.TpImg = null;
    target.wabei = null;
    target.rlImg = null;
    target.code = null;
    target.tvCode = null;
    target.btn = null;

    // Listeners are detached through the kept views, because the activity's fields were cleared
    // above.
    llReturnView.setOnClickListener(null);
    llReturnView = null;
    rlAiliView.setOnClickListener(null);
    rlAiliView = null;
    rlImgView.setOnClickListener(null);
    rlImgView = null;
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    btnView.setOnClickListener(null);
    btnView = null;
  }
}
