package com.rallanix.jldl.fragments.fragment1;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.rallanix.jldl.R;

/**
 * Binds Fragment1's views and routes clicks on rollout, recharge, img and url to OnClick.
 */
public class Fragment1_ViewBinding implements Unbinder {
  private Fragment1 target;

  /**
   * Each clickable view is kept so unbind can detach its listener.
   */
  private View rolloutSource;

  private View rechargeSource;

  private View imgSource;

  private View urlSource;

  public Fragment1_ViewBinding(final Fragment1 target, View source) {
    this.target = target;

    // The list has no click handler, so it is only looked up and cast.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", XRecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rollout, "field 'rollout' and method 'OnClick'");
    target.rollout = Utils.castView(view, R.id.rollout, "field 'rollout'", TextView.class);
    rolloutSource = view;
    // The debouncing listener ignores further clicks until its re-enable runs on the main thread.
    // A fast double tap therefore calls OnClick once.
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
    // unbind may run only once. A second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
    target.rollout = null;
    target.money = null;
    target.recharge = null;
    target.img = null;
    target.url = null;

    // Clearing the listeners stops these views from holding a reference to the fragment after
    // unbind.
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
