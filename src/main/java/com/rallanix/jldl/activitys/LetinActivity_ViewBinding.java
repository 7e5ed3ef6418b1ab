/*
 * ButterKnife binding for LetinActivity. It stores every bound label, the image and the button in
 * the activity's fields. Clicks on the back row, the image and the button all go through
 * debouncing listeners to the same OnClick method, which tells them apart by view id. unbind nulls
 * the fields, removes the three listeners and throws if it is called again.
 */
package com.rallanix.jldl.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallanix.jldl.R;

public class LetinActivity_ViewBinding implements Unbinder {
  private LetinActivity target;

  /**
   * The back row is both a bound field and a click source, so the view is kept for removing its
   * listener.
   */
  private View llReturnView;

  /**
   * Kept so that unbind can remove the listener attached to the payment image.
   */
  private View picView;

  /**
   * Kept so that unbind can remove the listener attached to the confirm button.
   */
  private View btnView;

  public LetinActivity_ViewBinding(LetinActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public LetinActivity_ViewBinding(final LetinActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is absent, so a layout without
    // ll_return fails at bind time.
    view = Utils.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'OnClick'");
    target.llReturn = Utils.castView(view, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    llReturnView = view;
    // The debouncing listener drops clicks that follow too quickly after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The plain labels are looked up and cast in one step because none of them needs a listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.orderNum = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'orderNum'", TextView.class);
    target.tige = Utils.findRequiredViewAsType(source, R.id.tige, "field 'tige'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.reward = Utils.findRequiredViewAsType(source, R.id.reward, "field 'reward'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.trName = Utils.findRequiredViewAsType(source, R.id.tr_name, "field 'trName'", TextView.class);
    target.trPhone = Utils.findRequiredViewAsType(source, R.id.tr_phone, "field 'trPhone'", TextView.class);
    target.adName = Utils.findRequiredViewAsType(source, R.id.ad_name, "field 'adName'", TextView.class);
    target.adPhone = Utils.findRequiredViewAsType(source, R.id.ad_phone, "field 'adPhone'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.jietu = Utils.findRequiredViewAsType(source, R.id.jietu, "field 'jietu'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    // The image is cast to ImageView and also wired as a click source that opens the enlarged
    // image.
    view = Utils.findRequiredView(source, R.id.pic, "field 'pic' and method 'OnClick'");
    target.pic = Utils.castView(view, R.id.pic, "field 'pic'", ImageView.class);
    picView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Guarding the button with debouncing keeps a quick double tap from sending the confirm
    // request twice.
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
    LetinActivity target = this.target;
    // target is nulled just below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so that the activity stops holding on to its views.
    target.llReturn = null;
    target.tvTitle = null;
    target.orderNum = null;
    target.tige = null;
    target.price = null;
    target.reward = null;
    target.date = null;
    target.trName = null;
    target.trPhone = null;
    target.adName = null;
    target.adPhone = null;
    target.total = null;
    target.jietu = null;
    target.state = null;
    target.pic = null;
    target.btn = null;

    // Each stored click source has its listener removed, because the listeners keep a reference to
    // the activity.
    llReturnView.setOnClickListener(null);
    llReturnView = null;
    picView.setOnClickListener(null);
    picView = null;
    btnView.setOnClickListener(null);
    btnView = null;
  }
}
