/*
 * Connects EarningsActivity's view fields, including the radio group and its three buttons, to
 * views in its layout, and routes back-view clicks to OnClick. unbind then clears every field and
 * removes the click listener. Each lookup is required, so a missing id or a view of the wrong type
 * fails when binding, not later.
 */
package com.rallanix.jldl.fragments.fragment2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.rallanix.jldl.R;

public class EarningsActivity_ViewBinding implements Unbinder {
  private EarningsActivity target;

  private View llReturnView;

  public EarningsActivity_ViewBinding(EarningsActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public EarningsActivity_ViewBinding(final EarningsActivity target, View source) {
    this.target = target;

    View view;
    // The back view is looked up once, stored in the activity field and also kept here, so unbind
    // can remove its listener.
    view = Utils.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'OnClick'");
    target.llReturn = Utils.castView(view, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    llReturnView = view;
    // A debouncing listener keeps rapid repeated taps from each calling OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.XRecyclerView, "field 'mRecyclerview'", XRecyclerView.class);
    // Each of these throws if its id is absent or the view has a different type.
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb_earn1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb_earn2, "field 'rb2'", RadioButton.class);
    target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb_earn3, "field 'rb3'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg_earn, "field 'rg'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    EarningsActivity target = this.target;
    // Clearing target before the fields means a repeated unbind throws instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llReturn = null;
    target.tvTitle = null;
    target.mRecyclerview = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.rg = null;

    llReturnView.setOnClickListener(null);
    llReturnView = null;
  }
}
