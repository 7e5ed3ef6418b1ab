/*
 * Butter Knife binding for AddupActivity. It looks up three views by id under the given root,
 * assigns the activity's fields and routes ll_return clicks to OnClick. unbind clears those fields
 * and the listener, and a second unbind throws because target is nulled first.
 */
package com.rallanix.jldl.activitys;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.rallanix.jldl.R;

public class AddupActivity_ViewBinding implements Unbinder {
  private AddupActivity target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View llReturnView;

  /**
   * Uses the window's decor view as root, so the layout must already be set; a missing required
   * view makes the lookup throw.
   */
  public AddupActivity_ViewBinding(AddupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddupActivity_ViewBinding(final AddupActivity target, View source) {
    this.target = target;

    View view;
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
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.xrecyclerview, "field 'mRecyclerview'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    AddupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llReturn = null;
    target.tvTitle = null;
    target.mRecyclerview = null;

    llReturnView.setOnClickListener(null);
    llReturnView = null;
  }
}
