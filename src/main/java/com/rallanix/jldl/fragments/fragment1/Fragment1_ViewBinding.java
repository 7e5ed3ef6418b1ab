/*
 * Butter Knife binding for Fragment1. The constructor finds six views in source by id, stores them
 * in the fragment's fields, and gives four of them a click listener that forwards to
 * target.OnClick. unbind may run only once: it clears the fields, removes the listeners and drops
 * its own references, and a second call throws IllegalStateException.
 */
package com.rallanix.jldl.fragments.fragment1;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.rallanix.jldl.R;

public class Fragment1_ViewBinding implements Unbinder {
  private Fragment1 target;

  /**
   * Each clickable view is kept here so unbind can remove its listener later.
   */
  private View rolloutSource;

  private View rechargeSource;

  private View imgSource;

  private View urlSource;

  public Fragment1_ViewBinding(final Fragment1 target, View source) {
    this.target = target;

    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", XRecyclerView.class);
    View view;
    // Looked up as a plain View first, because the same view is both cast into the field and given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.rollout, "field 'rollout' and method 'OnClick'");
    target.rollout = Utils.castView(view, R.id.rollout, "field 'rollout'", TextView.class);
    rolloutSource = view;
    // This anonymous listener holds the final target, so until unbind removes it the view keeps
    // the fragment reachable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.recharge, "field 'recharge' and method 'OnClick'");
    target.recharge = Utils.castView(view, R.id.recharge, "field 'recharge'", TextView.class);
    rechargeSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'OnClick'");
    target.img = Utils.castView(view, R.id.img, "field 'img'", ImageView.class);
    imgSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.url, "field 'url' and method 'OnClick'");
    target.url = Utils.castView(view, R.id.url, "field 'url'", TextView.class);
    urlSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Fragment1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
    target.rollout = null;
    target.money = null;
    target.recharge = null;
    target.img = null;
    target.url = null;

    // Listeners are removed before the references are dropped, so afterwards the views no longer
    // reach the fragment through them.
    rolloutSource.setOnClickListener(null);
    rolloutSource = null;
    rechargeSource.setOnClickListener(null);
    rechargeSource = null;
    imgSource.setOnClickListener(null);
    imgSource = null;
    urlSource.setOnClickListener(null);
    urlSource = null;
  }
}
