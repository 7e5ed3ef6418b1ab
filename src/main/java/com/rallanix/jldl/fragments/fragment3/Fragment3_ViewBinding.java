/*
 * Fills the fragment's four view fields from an inflated layout and sends taps on the title's
 * right-hand text to Fragment3.OnClick, then undoes both in unbind. The constructor must run
 * before the fragment uses those fields, and unbind works only once.
 */
package com.rallanix.jldl.fragments.fragment3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.rallanix.jldl.R;

public class Fragment3_ViewBinding implements Unbinder {
  private Fragment3 target;

  private View tvTitleRigheView;

  public Fragment3_ViewBinding(final Fragment3 target, View source) {
    this.target = target;

    View view;
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.XRecyclerView, "field 'mRecyclerview'", XRecyclerView.class);
    target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_righe, "field 'tvTitleRighe' and method 'OnClick'");
    target.tvTitleRighe = Utils.castView(view, R.id.tv_title_righe, "field 'tvTitleRighe'", TextView.class);
    // Kept so that unbind can remove its listener after the field is cleared.
    tvTitleRigheView = view;
    // The debouncing listener filters out rapid repeat taps before calling OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    Fragment3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of clearing the fields again.
    this.target = null;

    target.mRecyclerview = null;
    target.llReturn = null;
    target.tvTitle = null;
    target.tvTitleRighe = null;

    tvTitleRigheView.setOnClickListener(null);
    tvTitleRigheView = null;
  }
}
