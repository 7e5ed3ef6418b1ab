/*
 * Connects Fragment4's six TextViews to an inflated layout and sends each one's clicks to
 * Fragment4.OnClick. The constructor looks up each id in source, casts it to TextView, stores it
 * on the target, keeps its own reference to the view and sets a debouncing click listener. unbind
 * undoes this by clearing the target's fields and removing every listener. It may run once only,
 * and a second call throws IllegalStateException.
 */
package com.rallanix.jldl.fragments.fragment4;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallanix.jldl.R;

public class Fragment4_ViewBinding implements Unbinder {
  private Fragment4 target;

  /**
   * These references let unbind reach the views after the target's own fields have been set to
   * null.
   */
  private View adoptionClick;
  private View rechargeClick;
  private View accountClick;
  private View restsClick;
  private View realnameClick;
  private View bbsClick;

  public Fragment4_ViewBinding(final Fragment4 target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout, findRequiredView throws, and the message names the
    // field and method that needed it.
    view = Utils.findRequiredView(source, R.id.adoption, "field 'adoption' and method 'OnClick'");
    // castView throws if the view found is not a TextView.
    target.adoption = Utils.castView(view, R.id.adoption, "field 'adoption'", TextView.class);
    adoptionClick = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so OnClick's switch on its id picks the menu item.
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge, "field 'recharge' and method 'OnClick'");
    target.recharge = Utils.castView(view, R.id.recharge, "field 'recharge'", TextView.class);
    rechargeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account, "field 'account' and method 'OnClick'");
    target.account = Utils.castView(view, R.id.account, "field 'account'", TextView.class);
    accountClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rests, "field 'rests' and method 'OnClick'");
    target.rests = Utils.castView(view, R.id.rests, "field 'rests'", TextView.class);
    restsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.realname, "field 'realname' and method 'OnClick'");
    target.realname = Utils.castView(view, R.id.realname, "field 'realname'", TextView.class);
    realnameClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bbs, "field 'bbs' and method 'OnClick'");
    target.bbs = Utils.castView(view, R.id.bbs, "field 'bbs'", TextView.class);
    bbsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Fragment4 target = this.target;
    // target is null only after an earlier unbind, which makes this the guard against unbinding
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adoption = null;
    target.recharge = null;
    target.account = null;
    target.rests = null;
    target.realname = null;
    target.bbs = null;

    // Each anonymous listener holds the final target, so removing the listeners stops the views
    // from keeping the fragment reachable.
    adoptionClick.setOnClickListener(null);
    adoptionClick = null;
    rechargeClick.setOnClickListener(null);
    rechargeClick = null;
    accountClick.setOnClickListener(null);
    accountClick = null;
    restsClick.setOnClickListener(null);
    restsClick = null;
    realnameClick.setOnClickListener(null);
    realnameClick = null;
    bbsClick.setOnClickListener(null);
    bbsClick = null;
  }
}
