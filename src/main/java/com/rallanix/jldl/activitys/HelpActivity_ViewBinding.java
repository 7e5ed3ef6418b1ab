/*
 * ButterKnife binding for HelpActivity: it looks up the four bound views in the layout, stores
 * them in the activity's fields, and sends clicks on the back row to OnClick. unbind reverses this
 * and may run only once.
 */
package com.rallanix.jldl.activitys;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallanix.jldl.R;

public class HelpActivity_ViewBinding implements Unbinder {
  private HelpActivity target;

  private View llReturnView;

  public HelpActivity_ViewBinding(HelpActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public HelpActivity_ViewBinding(final HelpActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is absent, so a layout without
    // ll_return fails at bind time.
    view = Utils.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'OnClick'");
    target.llReturn = Utils.castView(view, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    llReturnView = view;
    // The debouncing listener drops clicks that follow too quickly after the previous one, so a
    // double tap finishes the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitleRighe = Utils.findRequiredViewAsType(source, R.id.tv_title_righe, "field 'tvTitleRighe'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  public void unbind() {
    HelpActivity target = this.target;
    // target is nulled just below, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llReturn = null;
    target.tvTitle = null;
    target.tvTitleRighe = null;
    target.content = null;

    // Removing the listener drops its reference to the activity.
    llReturnView.setOnClickListener(null);
    llReturnView = null;
  }
}
