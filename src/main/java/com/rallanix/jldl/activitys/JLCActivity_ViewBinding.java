/*
 * ButterKnife binding for JLCActivity: it stores the five bound views in the activity and sends
 * clicks on both the back row and the right-hand title text to its OnClick. unbind clears those
 * fields and both listeners, and can run only once.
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

public class JLCActivity_ViewBinding implements Unbinder {
  private JLCActivity target;

  private View llReturnView;

  /**
   * Kept so that unbind can remove the listener attached to the title text.
   */
  private View tvTitleRigheView;

  public JLCActivity_ViewBinding(JLCActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public JLCActivity_ViewBinding(final JLCActivity target, View source) {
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
    // The same view object serves as both the tvTitleRighe field and a click source, which is why
    // it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_title_righe, "field 'tvTitleRighe' and method 'OnClick'");
    target.tvTitleRighe = Utils.castView(view, R.id.tv_title_righe, "field 'tvTitleRighe'", TextView.class);
    tvTitleRigheView = view;
    // The debouncing listener drops clicks that follow too quickly after the previous one, so one
    // tap opens the transfer screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The description string names the field in the exception thrown when the id is missing or the
    // view is not an XRecyclerView.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.xrecyclerview, "field 'mRecyclerview'", XRecyclerView.class);
    target.wia = Utils.findRequiredViewAsType(source, R.id.wia, "field 'wia'", TextView.class);
  }

  @Override
  public void unbind() {
    JLCActivity target = this.target;
    // target is nulled just below, so a second call fails here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llReturn = null;
    target.tvTitle = null;
    target.tvTitleRighe = null;
    target.mRecyclerview = null;
    target.wia = null;

    llReturnView.setOnClickListener(null);
    llReturnView = null;
    // Both stored click sources get their listeners removed so that neither keeps a reference to
    // the activity.
    tvTitleRigheView.setOnClickListener(null);
    tvTitleRigheView = null;
  }
}
