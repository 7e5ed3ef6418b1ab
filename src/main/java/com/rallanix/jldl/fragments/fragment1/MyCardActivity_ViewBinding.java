/*
 * Connects MyCardActivity's view fields to views in its layout, routes back-view clicks to its
 * OnClick method, and undoes both on unbind.
 */
package com.rallanix.jldl.fragments.fragment1;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.rallanix.jldl.R;

public class MyCardActivity_ViewBinding implements Unbinder {
  private MyCardActivity target;

  private View llReturnView;

  public MyCardActivity_ViewBinding(MyCardActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public MyCardActivity_ViewBinding(final MyCardActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is absent or the view has another type, so the layout must
    // contain all three ids.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.XRecyclerView, "field 'mRecyclerview'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'OnClick'");
    target.llReturn = Utils.castView(view, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    llReturnView = view;
    // A debouncing listener keeps rapid repeat taps from each calling OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MyCardActivity target = this.target;
    // Clearing target before the fields means a second unbind call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
    target.llReturn = null;
    target.tvTitle = null;

    llReturnView.setOnClickListener(null);
    llReturnView = null;
  }
}
