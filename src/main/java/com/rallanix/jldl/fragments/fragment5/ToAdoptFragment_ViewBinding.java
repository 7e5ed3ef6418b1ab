package com.rallanix.jldl.fragments.fragment5;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.rallanix.jldl.R;

/**
 * Sets the fragment's recycler view from the inflated layout; unbind clears it again.
 */
public class ToAdoptFragment_ViewBinding implements Unbinder {
  private ToAdoptFragment target;

  public ToAdoptFragment_ViewBinding(ToAdoptFragment target, View source) {
    this.target = target;

    // This throws if the layout has no view with this id or if that view is not an XRecyclerView.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.XRecyclerView, "field 'mRecyclerview'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    ToAdoptFragment target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // A later refreshData call then returns early on its null check.
    target.mRecyclerview = null;
  }
}
