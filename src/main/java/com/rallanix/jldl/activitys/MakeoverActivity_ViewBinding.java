/*
 * Binds MakeoverActivity's return bar, title, tab strip and pager, and sends return-bar clicks to
 * OnClick. The tab strip and pager are only looked up and stored for initData to wire together.
 * The return bar is kept here so unbind can remove its listener. unbind runs once, because it
 * clears the target before anything else.
 */
package com.rallanix.jldl.activitys;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.rallanix.jldl.R;

public class MakeoverActivity_ViewBinding implements Unbinder {
  private MakeoverActivity target;

  private View llReturnView;

  public MakeoverActivity_ViewBinding(MakeoverActivity target) {
    // Looks up every id under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MakeoverActivity_ViewBinding(final MakeoverActivity target, View source) {
    this.target = target;

    View view;
    // A missing ll_return throws IllegalStateException naming the field and the OnClick method.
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
    // Cast to SlidingTabLayout; a view of another type under this id makes the lookup throw.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MakeoverActivity target = this.target;
    // A second unbind sees the null target and throws IllegalStateException instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llReturn = null;
    target.tvTitle = null;
    target.tablayout = null;
    target.viewpager = null;

    // The listener captured the activity, so it is detached before the view reference is dropped.
    llReturnView.setOnClickListener(null);
    llReturnView = null;
  }
}
