package com.rallanix.jldl.fragments.fragment5;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.rallanix.jldl.R;

/**
 * Binds CompletedFragment.mRecyclerview. This throws if the id is missing or the view is not an
 * XRecyclerView.
 */
public class CompletedFragment_ViewBinding implements Unbinder {
  private CompletedFragment target;

  public CompletedFragment_ViewBinding(CompletedFragment target, View source) {
    this.target = target;

    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.XRecyclerView, "field 'mRecyclerview'", XRecyclerView.class);
  }

  /**
   * A second call throws. Afterwards mRecyclerview is null, which refreshData checks for.
   */
  @Override
  public void unbind() {
    CompletedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
  }
}
