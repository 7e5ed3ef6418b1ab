/*
 * The constructor finds five views by id, stores them in Fragment2's fields, then wires three
 * clicks to its OnClick. unbind reverses this once, clearing the fields and the listeners.
 */
package com.rallanix.jldl.fragments.fragment2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.rallanix.jldl.R;

public class Fragment2_ViewBinding implements Unbinder {
  private Fragment2 target;

  /**
   * Kept so unbind can remove the listeners from the same views it set them on.
   */
  private View tvRankView;
  private View tvEarningsView;
  private View tvTeamSellView;

  public Fragment2_ViewBinding(final Fragment2 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
    // missing or the view has another type.
    target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTeamBalance = Utils.findRequiredViewAsType(source, R.id.tv_team_balance, "field 'tvTeamBalance'", TextView.class);
    target.tlTeam = Utils.findRequiredViewAsType(source, R.id.tl_team, "field 'tlTeam'", SlidingTabLayout.class);
    target.vpTeam = Utils.findRequiredViewAsType(source, R.id.vp_team, "field 'vpTeam'", ViewPager.class);
    // This view gets a listener only, with no field. All three clicks route to the same OnClick,
    // which switches on the view id.
    view = Utils.findRequiredView(source, R.id.tv_rank, "method 'OnClick'");
    tvRankView = view;
    // DebouncingOnClickListener drops a further click on any debounced view until the current
    // click's frame has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_earnings, "method 'OnClick'");
    tvEarningsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_team_sell, "method 'OnClick'");
    tvTeamSellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Fragment2 target = this.target;
    // A second unbind call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llReturn = null;
    target.tvTitle = null;
    target.tvTeamBalance = null;
    target.tlTeam = null;
    target.vpTeam = null;

    tvRankView.setOnClickListener(null);
    tvRankView = null;
    tvEarningsView.setOnClickListener(null);
    tvEarningsView = null;
    tvTeamSellView.setOnClickListener(null);
    tvTeamSellView = null;
  }
}
