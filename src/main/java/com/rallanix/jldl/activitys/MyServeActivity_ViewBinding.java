/*
 * Connects MyServeActivity to its layout. The title and each of the seven clickable views are
 * found by id and stored in the activity's fields, and every clickable one gets a listener that
 * forwards to the activity's single OnClick. A reference to each clickable view is also kept here,
 * because unbind nulls the activity's fields and then still has to detach the listeners. unbind
 * may run only once, and the cleared target marks that it has run.
 */
package com.rallanix.jldl.activitys;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallanix.jldl.R;

public class MyServeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means the bindings are gone.
   */
  private MyServeActivity target;

  /**
   * There is one kept view per clickable entry, and each is used only to remove its listener in
   * unbind.
   */
  private View llReturnView;

  private View adoptionView;

  private View rechargeView;

  private View accountView;

  private View restsView;

  private View realnameView;

  private View bbsView;

  public MyServeActivity_ViewBinding(MyServeActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public MyServeActivity_ViewBinding(final MyServeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is absent, so a layout without the
    // back area cannot be bound.
    view = Utils.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'OnClick'");
    target.llReturn = Utils.castView(view, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    llReturnView = view;
    // ButterKnife's debouncing listener ignores a repeat click that comes right after another, so
    // a quick double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // The title takes no clicks, so it is looked up and cast in one step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.adoption, "field 'adoption' and method 'OnClick'");
    target.adoption = Utils.castView(view, R.id.adoption, "field 'adoption'", TextView.class);
    adoptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge, "field 'recharge' and method 'OnClick'");
    target.recharge = Utils.castView(view, R.id.recharge, "field 'recharge'", TextView.class);
    rechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.account, "field 'account' and method 'OnClick'");
    target.account = Utils.castView(view, R.id.account, "field 'account'", TextView.class);
    accountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rests, "field 'rests' and method 'OnClick'");
    target.rests = Utils.castView(view, R.id.rests, "field 'rests'", TextView.class);
    restsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.realname, "field 'realname' and method 'OnClick'");
    target.realname = Utils.castView(view, R.id.realname, "field 'realname'", TextView.class);
    realnameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bbs, "field 'bbs' and method 'OnClick'");
    target.bbs = Utils.castView(view, R.id.bbs, "field 'bbs'", TextView.class);
    bbsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyServeActivity target = this.target;
    // Reading and then clearing target makes a second call fail here instead of touching views
    // that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared before the listeners; the views kept by this class make the listener
    // removal below still possible.
    target.llReturn = null;
    target.tvTitle = null;
    target.adoption = null;
    target.recharge = null;
    target.account = null;
    target.rests = null;
    target.realname = null;
    target.bbs = null;

    llReturnView.setOnClickListener(null);
    llReturnView = null;
    adoptionView.setOnClickListener(null);
    adoptionView = null;
    rechargeView.setOnClickListener(null);
    rechargeView = null;
    accountView.setOnClickListener(null);
    accountView = null;
    restsView.setOnClickListener(null);
    restsView = null;
    realnameView.setOnClickListener(null);
    realnameView = null;
    bbsView.setOnClickListener(null);
    bbsView = null;
  }
}
