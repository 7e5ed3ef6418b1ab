/*
 * Finds the XRecyclerView in the inflated layout and stores it in CompletedFragment.mRecyclerview.
 * unbind sets that field back to null, and a second unbind throws IllegalStateException.
 */
package com.rallanix.jldl.fragments.fragment5;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.rallanix.jldl.R;

public class CompletedFragment_ViewBinding implements Unbinder {
  private CompletedFragment target;

  public CompletedFragment_ViewBinding(CompletedFragment target, View source) {
    this.target = target;

    // The lookup throws if the id is missing or the view is not an XRecyclerView.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.XRecyclerView, "field 'mRecyclerview'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    CompletedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
  }
}
