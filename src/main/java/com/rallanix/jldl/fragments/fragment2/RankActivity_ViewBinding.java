/*
 * Binds RankActivity's back button, title and list fields, and routes clicks on the back button to
 * OnClick. The one-argument constructor uses the window's decor view as the lookup root. unbind
 * nulls the fields and removes the click listener, and a second call throws IllegalStateException.
 */
package com.rallanix.jldl.fragments.fragment2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.rallanix.jldl.R;

public class RankActivity_ViewBinding implements Unbinder {
  private RankActivity target;

  /**
   * Kept only so unbind can detach the listener set on this view.
   */
  private View llReturnClickView;

  public RankActivity_ViewBinding(RankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RankActivity_ViewBinding(final RankActivity target, View source) {
    this.target = target;

    View view;
    // The lookup and the cast are split so the same view can be stored in the field and also given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'OnClick'");
    target.llReturn = Utils.castView(view, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    llReturnClickView = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before they reach OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.XRecyclerView, "field 'mRecyclerview'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    RankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llReturn = null;
    target.tvTitle = null;
    target.mRecyclerview = null;

    // Removing the listener stops the view from holding the anonymous listener, which refers to
    // the target activity.
    llReturnClickView.setOnClickListener(null);
    llReturnClickView = null;
  }
}
