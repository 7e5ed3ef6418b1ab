/*
 * Connects MsgdetailsActivity to its layout: it looks up the return button, title and system views
 * by id, stores them in the activity's fields, and sends return-button clicks to the activity's
 * OnClick. unbind later clears those fields and the listener, and it may run only once.
 */
package com.rallanix.jldl.activitys;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallanix.jldl.R;

public class MsgdetailsActivity_ViewBinding implements Unbinder {
  private MsgdetailsActivity target;

  private View llReturnView;

  public MsgdetailsActivity_ViewBinding(MsgdetailsActivity target) {
    // With no root given, every id is searched for under the window's decor view, so the
    // activity's content must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  public MsgdetailsActivity_ViewBinding(final MsgdetailsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'OnClick'");
    target.llReturn = Utils.castView(view, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    // Kept so unbind can still remove the listener after the activity's own field has been nulled.
    llReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llsystem = Utils.findRequiredViewAsType(source, R.id.ll_system, "field 'llsystem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MsgdetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llReturn = null;
    target.tvTitle = null;
    target.llsystem = null;

    llReturnView.setOnClickListener(null);
    llReturnView = null;
  }
}
