/*
 * Connects TeamSellActivity's annotated fields to views found under a root view and routes clicks
 * on four views to the activity's OnClick. The constructor looks up each required view by id,
 * casts it to the field's type and stores it in the activity. The clickable views are also kept in
 * private fields so unbind can detach their listeners later. unbind nulls the activity's view
 * fields, clears those listeners and throws IllegalStateException if it is called again.
 */
package com.rallanix.jldl.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallanix.jldl.R;

public class TeamSellActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so null means the bindings were already released.
   */
  private TeamSellActivity target;

  /**
   * The four clickable views are kept here so unbind can remove the listeners set on them.
   */
  private View llReturnView;

  private View tvRightView;

  private View tvSellView;

  private View btnView;

  /**
   * Uses the window's decor view as the search root, so every id must be present in the activity's
   * content.
   */
  public TeamSellActivity_ViewBinding(TeamSellActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TeamSellActivity_ViewBinding(final TeamSellActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is missing, and castView throws if
    // the view is not the field's type.
    view = Utils.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'OnClick'");
    target.llReturn = Utils.castView(view, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    llReturnView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive in quick succession, so a
    // burst of taps reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Views that are not clickable are looked up and cast in one step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_righe, "field 'tvRight' and method 'OnClick'");
    target.tvRight = Utils.castView(view, R.id.tv_title_righe, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sell, "field 'tvSell' and method 'OnClick'");
    target.tvSell = Utils.castView(view, R.id.tv_sell, "field 'tvSell'", TextView.class);
    tvSellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvSellJl = Utils.findRequiredViewAsType(source, R.id.tv_sell_jl, "field 'tvSellJl'", TextView.class);
    target.tvSellTeam = Utils.findRequiredViewAsType(source, R.id.tv_sell_team, "field 'tvSellTeam'", TextView.class);
    target.tvSellTitle = Utils.findRequiredViewAsType(source, R.id.tv__teamSell_title, "field 'tvSellTitle'", TextView.class);
    target.tvSellTitle1 = Utils.findRequiredViewAsType(source, R.id.tv__teamSell_title1, "field 'tvSellTitle1'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'OnClick'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rbSell1 = Utils.findRequiredViewAsType(source, R.id.rb_teamSell1, "field 'rbSell1'", RadioButton.class);
    target.rbSell2 = Utils.findRequiredViewAsType(source, R.id.rb_teamSell2, "field 'rbSell2'", RadioButton.class);
    target.rgSell = Utils.findRequiredViewAsType(source, R.id.rg_teamSell, "field 'rgSell'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    // A local copy lets the field be nulled first while the target's views are still cleared
    // below.
    TeamSellActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llReturn = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tvSell = null;
    target.tvSellJl = null;
    target.tvSellTeam = null;
    target.tvSellTitle = null;
    target.tvSellTitle1 = null;
    target.num = null;
    target.password = null;
    target.btn = null;
    target.tvContent = null;
    target.rbSell1 = null;
    target.rbSell2 = null;
    target.rgSell = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    llReturnView.setOnClickListener(null);
    llReturnView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvSellView.setOnClickListener(null);
    tvSellView = null;
    btnView.setOnClickListener(null);
    btnView = null;
  }
}
