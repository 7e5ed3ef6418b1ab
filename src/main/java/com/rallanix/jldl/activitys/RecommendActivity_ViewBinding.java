/*
 * Binds a RecommendActivity's thirteen view fields to views in its layout and sends clicks on six
 * of them to the activity's OnClick method, using ButterKnife's helpers. The constructor looks up
 * each view by id under a root view, casts it to the field's type and stores it in the activity.
 * It also keeps each clickable view in a private field. unbind() reverses this by nulling the
 * activity's fields and removing those listeners, and it may run only once per binding.
 */
package com.rallanix.jldl.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.superluo.textbannerlibrary.TextBannerView;
import com.rallanix.jldl.R;

public class RecommendActivity_ViewBinding implements Unbinder {
  private RecommendActivity target;

  /**
   * The six clickable views are kept here only so unbind can detach their listeners; views bound
   * without a click handler need no local reference.
   */
  private View llReturnView;
  private View tvTitleRigheView;
  private View btnExamineView;
  private View btnShareView;
  private View firstView;
  private View secondView;

  public RecommendActivity_ViewBinding(RecommendActivity target) {
    // The root is the activity's whole window decor view, so the content view must already be set
    // when this constructor runs or the required-view lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public RecommendActivity_ViewBinding(final RecommendActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error raised when the id is missing, naming both the
    // field and the click method tied to this view.
    view = Utils.findRequiredView(source, R.id.ll_return, "field 'llReturn' and method 'OnClick'");
    // castView checks that the found view really is a LinearLayout before assigning it, so a
    // layout with a different widget type under this id fails here rather than later.
    target.llReturn = Utils.castView(view, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    llReturnView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap does not call OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Views with no click handler are found and cast in one call and are not stored locally.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_righe, "field 'tvTitleRighe' and method 'OnClick'");
    target.tvTitleRighe = Utils.castView(view, R.id.tv_title_righe, "field 'tvTitleRighe'", TextView.class);
    tvTitleRigheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.addup = Utils.findRequiredViewAsType(source, R.id.addup, "field 'addup'", TextView.class);
    target.extract = Utils.findRequiredViewAsType(source, R.id.extract, "field 'extract'", TextView.class);
    target.led = Utils.findRequiredViewAsType(source, R.id.led, "field 'led'", TextBannerView.class);
    target.invite = Utils.findRequiredViewAsType(source, R.id.invite, "field 'invite'", TextView.class);
    // The layout id xrecyclerview is bound to the field mRecyclerview; the type check requires an
    // XRecyclerView there.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.xrecyclerview, "field 'mRecyclerview'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_examine, "field 'btnExamine' and method 'OnClick'");
    target.btnExamine = Utils.castView(view, R.id.btn_examine, "field 'btnExamine'", Button.class);
    btnExamineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'OnClick'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", Button.class);
    btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.first, "field 'first' and method 'OnClick'");
    target.first = Utils.castView(view, R.id.first, "field 'first'", TextView.class);
    firstView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.second, "field 'second' and method 'OnClick'");
    target.second = Utils.castView(view, R.id.second, "field 'second'", TextView.class);
    secondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RecommendActivity target = this.target;
    // Clearing target before the rest means any second unbind call throws instead of touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the activity drop its references to the view tree.
    target.llReturn = null;
    target.tvTitle = null;
    target.tvTitleRighe = null;
    target.money = null;
    target.addup = null;
    target.extract = null;
    target.led = null;
    target.invite = null;
    target.mRecyclerview = null;
    target.btnExamine = null;
    target.btnShare = null;
    target.first = null;
    target.second = null;

    // Removing each listener cuts the link from the view back to the anonymous listener, which
    // holds the activity as target.
    llReturnView.setOnClickListener(null);
    llReturnView = null;
    tvTitleRigheView.setOnClickListener(null);
    tvTitleRigheView = null;
    btnExamineView.setOnClickListener(null);
    btnExamineView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;
    firstView.setOnClickListener(null);
    firstView = null;
    secondView.setOnClickListener(null);
    secondView = null;
  }
}
