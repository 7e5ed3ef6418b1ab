/*
 * Binds EliteFragment's RecyclerView field to the view with that id inside the given source view,
 * and clears it again on unbind.
 */
package com.rallanix.jldl.fragments.fragment2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallanix.jldl.R;

public class EliteFragment_ViewBinding implements Unbinder {
  private EliteFragment target;

  public EliteFragment_ViewBinding(EliteFragment target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a RecyclerView.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EliteFragment target = this.target;
    // Clearing target first makes a second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
  }
}
