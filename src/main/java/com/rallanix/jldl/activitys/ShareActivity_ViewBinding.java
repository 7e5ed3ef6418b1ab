/*
 * Binds ShareActivity's views and its back-row click handler. The constructor finds ll_return,
 * tv_title, invite_code, link and img under the source view and stores them in the activity's
 * fields. ll_return gets a debounced listener that calls OnClick. unbind nulls the five fields and
 * removes the listener, and a second call throws.
 */
package com.rallanix.jldl.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallanix.jldl.R;

public class ShareActivity_ViewBinding implements Unbinder {
  private ShareActivity target;

  /**
   * Held so that unbind can detach the listener set in the constructor.
   */
  private View llReturnView;

  public ShareActivity_ViewBinding(ShareActivity target) {
    // Uses the decor view as the root, so the layout must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'OnClick'");
    target.llReturn = Utils.castView(view, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    llReturnView = view;
    // The debouncing listener passes only the first of several rapid clicks on to OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.inviteCode = Utils.findRequiredViewAsType(source, R.id.invite_code, "field 'inviteCode'", TextView.class);
    target.link = Utils.findRequiredViewAsType(source, R.id.link, "field 'link'", TextView.class);
    // img is typed as ImageView, so the QR bitmap set by the activity lands in this view.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShareActivity target = this.target;
    // Throws when unbind is called again, because target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llReturn = null;
    target.tvTitle = null;
    target.inviteCode = null;
    target.link = null;
    target.img = null;

    // Clears the listener, which references the activity, before the view field is released.
    llReturnView.setOnClickListener(null);
    llReturnView = null;
  }
}
