/*
 * Connects MyPayActivity to its layout. It finds the back area, title, add text and list by id,
 * puts them in the activity's fields, and sends clicks on the back area and the add text to the
 * activity's OnClick. Each required lookup fails with the given description if the id is missing
 * or has the wrong type.
 */
package com.rallanix.jldl.activitys;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallanix.jldl.R;

public class MyPayActivity_ViewBinding implements Unbinder {
  private MyPayActivity target;

  private View llReturnView;

  /**
   * Held so unbind can detach this listener, because the activity's own field is nulled first.
   */
  private View tvTitleRigheView;

  public MyPayActivity_ViewBinding(MyPayActivity target) {
    // The decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public MyPayActivity_ViewBinding(final MyPayActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'OnClick'");
    target.llReturn = Utils.castView(view, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    llReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_righe, "field 'tvTitleRighe' and method 'OnClick'");
    target.tvTitleRighe = Utils.castView(view, R.id.tv_title_righe, "field 'tvTitleRighe'", TextView.class);
    tvTitleRigheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyPayActivity target = this.target;
    // A second unbind throws here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llReturn = null;
    target.tvTitle = null;
    target.tvTitleRighe = null;
    target.mRecyclerview = null;

    llReturnView.setOnClickListener(null);
    llReturnView = null;
    tvTitleRigheView.setOnClickListener(null);
    tvTitleRigheView = null;
  }
}
