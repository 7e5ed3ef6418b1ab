/*
 * Butter Knife binding for BlockDetailsActivity, which has twenty-eight bound fields. The
 * constructor fetches each field's view from the root by id. Eight of them (ll_return, aili,
 * weixin, bank, tv_copy, pic, pic1, btn) are fetched as plain views, given a debouncing listener
 * that forwards to the activity's OnClick, and remembered here. unbind nulls all twenty-eight
 * fields, then strips those eight listeners, and it can run only once.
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

public class BlockDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; nulling it marks the binding as spent.
   */
  private BlockDetailsActivity target;

  /**
   * Each of the eight View fields below exists only so unbind can remove that view's click
   * listener.
   */
  private View llReturnView;

  private View ailiView;

  private View weixinView;

  private View bankView;

  private View tvCopyView;

  private View picView;

  private View pic1View;

  private View btnView;

  /**
   * Resolves views under the decor view of the activity's window, which holds whatever layout the
   * activity has set.
   */
  public BlockDetailsActivity_ViewBinding(BlockDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can call target.OnClick. They all share that one
   * method, so it must tell the views apart by id.
   */
  public BlockDetailsActivity_ViewBinding(final BlockDetailsActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws here with a message naming the field and method, so a layout that drops
    // one of these ids fails at bind time rather than later.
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
    // Display-only text fields are found and cast in a single call with no reference kept, since
    // they have no listener to detach.
    target.orderNum = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'orderNum'", TextView.class);
    target.tige = Utils.findRequiredViewAsType(source, R.id.tige, "field 'tige'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.reward = Utils.findRequiredViewAsType(source, R.id.reward, "field 'reward'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.trName = Utils.findRequiredViewAsType(source, R.id.tr_name, "field 'trName'", TextView.class);
    target.trPhone = Utils.findRequiredViewAsType(source, R.id.tr_phone, "field 'trPhone'", TextView.class);
    target.adName = Utils.findRequiredViewAsType(source, R.id.ad_name, "field 'adName'", TextView.class);
    target.adPhone = Utils.findRequiredViewAsType(source, R.id.ad_phone, "field 'adPhone'", TextView.class);
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
    // aili, weixin and bank are clickable ImageViews, so each keeps its reference for unbind, like
    // ll_return.
    view = Utils.findRequiredView(source, R.id.aili, "field 'aili' and method 'OnClick'");
    target.aili = Utils.castView(view, R.id.aili, "field 'aili'", ImageView.class);
    ailiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weixin, "field 'weixin' and method 'OnClick'");
    target.weixin = Utils.castView(view, R.id.weixin, "field 'weixin'", ImageView.class);
    weixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bank, "field 'bank' and method 'OnClick'");
    target.bank = Utils.castView(view, R.id.bank, "field 'bank'", ImageView.class);
    bankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // mtext, type, truename and bankNum are plain text fields with no listener.
    target.mtext = Utils.findRequiredViewAsType(source, R.id.mtext, "field 'mtext'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.truename = Utils.findRequiredViewAsType(source, R.id.truename, "field 'truename'", TextView.class);
    target.bankNum = Utils.findRequiredViewAsType(source, R.id.bank_num, "field 'bankNum'", TextView.class);
    // tv_copy is a clickable TextView; its listener forwards to the same OnClick as the images.
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'OnClick'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    tvCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // tvJietu is bound by type only.
    target.tvJietu = Utils.findRequiredViewAsType(source, R.id.tv_jietu, "field 'tvJietu'", TextView.class);
    // pic and pic1 are both clickable ImageViews, each with its own listener instance and its own
    // kept reference.
    view = Utils.findRequiredView(source, R.id.pic, "field 'pic' and method 'OnClick'");
    target.pic = Utils.castView(view, R.id.pic, "field 'pic'", ImageView.class);
    picView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pic1, "field 'pic1' and method 'OnClick'");
    target.pic1 = Utils.castView(view, R.id.pic1, "field 'pic1'", ImageView.class);
    pic1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // llContent and llBank are container layouts bound without listeners.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llBank = Utils.findRequiredViewAsType(source, R.id.ll_bank, "field 'llBank'", LinearLayout.class);
    // btn is the last clickable view, which makes eight with listeners in all.
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'OnClick'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Bound as a plain View, so any view type under that id passes the cast.
    target.llview = Utils.findRequiredViewAsType(source, R.id.llview, "field 'llview'", View.class);
  }

  @Override
  public void unbind() {
    BlockDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second call hits the null check and throws.
    this.target = null;

    target.llReturn = null;
    target.tvTitle = null;
    target.orderNum = null;
    target.tige = null;
    target.total = null;
    target.price = null;
    target.reward = null;
    target.date = null;
    target.trName = null;
    target.trPhone = null;
    target.adName = null;
    target.adPhone = null;
    target.tvBank = null;
    target.aili = null;
    target.weixin = null;
    target.bank = null;
    target.mtext = null;
    target.type = null;
    target.truename = null;
    target.bankNum = null;
    target.tvCopy = null;
    target.tvJietu = null;
    target.pic = null;
    target.pic1 = null;
    target.llContent = null;
    target.llBank = null;
    target.btn = null;
    target.llview = null;

    // The listeners are removed through the references kept above, since the activity's own fields
    // are already null by now.
    llReturnView.setOnClickListener(null);
    llReturnView = null;
    ailiView.setOnClickListener(null);
    ailiView = null;
    weixinView.setOnClickListener(null);
    weixinView = null;
    bankView.setOnClickListener(null);
    bankView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    picView.setOnClickListener(null);
    picView = null;
    pic1View.setOnClickListener(null);
    pic1View = null;
    btnView.setOnClickListener(null);
    btnView = null;
  }
}
