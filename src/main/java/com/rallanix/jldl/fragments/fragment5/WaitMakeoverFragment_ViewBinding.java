/*
 * Assigns the fragment's recycler field from the view with id XRecyclerView in the layout, and
 * sets it back to null on unbind.
 */
package com.rallanix.jldl.fragments.fragment5;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.rallanix.jldl.R;

public class WaitMakeoverFragment_ViewBinding implements Unbinder {
  private WaitMakeoverFragment target;

  public WaitMakeoverFragment_ViewBinding(WaitMakeoverFragment target, View source) {
    this.target = target;

    // Fails with an exception if the layout has no such view or if that view is not an
    // XRecyclerView.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.XRecyclerView, "field 'mRecyclerview'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    WaitMakeoverFragment target = this.target;
    // Calling unbind a second time throws, since the target reference has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
  }
}
