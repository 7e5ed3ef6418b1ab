/*
 * Connects a BbsActivity to its views. The constructor looks up each required view by id under the
 * given root, stores it in the activity's fields, and gives the return button and the four tab
 * labels click listeners that forward to OnClick. The one-argument constructor uses the activity's
 * window decor view as the root. The clickable views are also kept here so unbind can remove their
 * listeners after clearing the activity's view fields.
 */
package com.rallanix.jldl.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.rallanix.jldl.R;

public class BbsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a second unbind is detected.
   */
  private BbsActivity target;

  private View llReturnView;
  private View btn1View;
  private View btn2View;
  private View btn3View;
  private View btn4View;

  public BbsActivity_ViewBinding(BbsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BbsActivity_ViewBinding(final BbsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under the root; the message names the field and
    // method this view serves.
    view = Utils.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'OnClick'");
    target.llReturn = Utils.castView(view, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    llReturnView = view;
    // DebouncingOnClickListener collapses rapid repeat clicks, so a quick double tap calls OnClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitleRighe = Utils.findRequiredViewAsType(source, R.id.tv_title_righe, "field 'tvTitleRighe'", TextView.class);
    target.etSeek = Utils.findRequiredViewAsType(source, R.id.et_seek, "field 'etSeek'", EditText.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn1, "field 'btn1' and method 'OnClick'");
    target.btn1 = Utils.castView(view, R.id.btn1, "field 'btn1'", TextView.class);
    btn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn2, "field 'btn2' and method 'OnClick'");
    target.btn2 = Utils.castView(view, R.id.btn2, "field 'btn2'", TextView.class);
    btn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn3, "field 'btn3' and method 'OnClick'");
    target.btn3 = Utils.castView(view, R.id.btn3, "field 'btn3'", TextView.class);
    btn3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn4, "field 'btn4' and method 'OnClick'");
    target.btn4 = Utils.castView(view, R.id.btn4, "field 'btn4'", TextView.class);
    btn4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // llTab gets no click listener, so it is only looked up and cast.
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BbsActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llReturn = null;
    target.tvTitle = null;
    target.tvTitleRighe = null;
    target.etSeek = null;
    target.mRecyclerview = null;
    target.btn1 = null;
    target.btn2 = null;
    target.btn3 = null;
    target.btn4 = null;
    target.llTab = null;

    // Listeners are taken off the kept views so they no longer refer to the activity.
    llReturnView.setOnClickListener(null);
    llReturnView = null;
    btn1View.setOnClickListener(null);
    btn1View = null;
    btn2View.setOnClickListener(null);
    btn2View = null;
    btn3View.setOnClickListener(null);
    btn3View = null;
    btn4View.setOnClickListener(null);
    btn4View = null;
  }
}
