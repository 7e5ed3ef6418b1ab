/*
 * Looks up RevertActivity's title, phone, content and reply text views by id and sends clicks on
 * the return row and the image view to its OnClick through debounced listeners. All lookups happen
 * in the constructor. unbind nulls each field and clears both listeners, and a second unbind
 * throws.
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

public class RevertActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private RevertActivity target;

  private View llReturnView;

  /**
   * Kept only so unbind can remove the image's click listener.
   */
  private View imgView;

  public RevertActivity_ViewBinding(RevertActivity target) {
    // Binds against the window's decor view, which holds whatever layout the activity has already
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public RevertActivity_ViewBinding(final RevertActivity target, View source) {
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
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The image is both a bound field and a click target, so it is found and then cast in two
    // steps rather than through findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'OnClick'");
    target.img = Utils.castView(view, R.id.img, "field 'img'", ImageView.class);
    imgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.reply = Utils.findRequiredViewAsType(source, R.id.reply, "field 'reply'", TextView.class);
  }

  @Override
  public void unbind() {
    RevertActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above.
    this.target = null;

    target.llReturn = null;
    target.tvTitle = null;
    target.phone = null;
    target.title = null;
    target.img = null;
    target.content = null;
    target.reply = null;

    llReturnView.setOnClickListener(null);
    llReturnView = null;
    imgView.setOnClickListener(null);
    imgView = null;
  }
}
