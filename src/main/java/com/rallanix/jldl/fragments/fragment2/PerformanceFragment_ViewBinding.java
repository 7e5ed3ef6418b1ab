/*
 * Connects the twenty TextView fields of PerformanceFragment to views found in a given root, and
 * detaches them again later. The constructor looks up each id with ButterKnife's Utils and casts
 * the result to TextView. That lookup throws if an id is absent or of another type, and the quoted
 * field description goes into the error message. unbind clears the stored target before nulling
 * the fields, so it can succeed only once.
 */
package com.rallanix.jldl.fragments.fragment2;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rallanix.jldl.R;

public class PerformanceFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null to mark the bindings as cleared.
   */
  private PerformanceFragment target;

  public PerformanceFragment_ViewBinding(PerformanceFragment target, View source) {
    this.target = target;

    // The "field 'stair1'" text only surfaces in the exception raised when R.id.stair1 cannot be
    // found as a TextView under source.
    target.stair1 = Utils.findRequiredViewAsType(source, R.id.stair1, "field 'stair1'", TextView.class);
    target.vfp1 = Utils.findRequiredViewAsType(source, R.id.vfp1, "field 'vfp1'", TextView.class);
    target.three1 = Utils.findRequiredViewAsType(source, R.id.three1, "field 'three1'", TextView.class);
    target.rests1 = Utils.findRequiredViewAsType(source, R.id.rests1, "field 'rests1'", TextView.class);
    target.stair2 = Utils.findRequiredViewAsType(source, R.id.stair2, "field 'stair2'", TextView.class);
    target.vfp2 = Utils.findRequiredViewAsType(source, R.id.vfp2, "field 'vfp2'", TextView.class);
    target.three2 = Utils.findRequiredViewAsType(source, R.id.three2, "field 'three2'", TextView.class);
    target.rests2 = Utils.findRequiredViewAsType(source, R.id.rests2, "field 'rests2'", TextView.class);
    target.stair3 = Utils.findRequiredViewAsType(source, R.id.stair3, "field 'stair3'", TextView.class);
    target.vfp3 = Utils.findRequiredViewAsType(source, R.id.vfp3, "field 'vfp3'", TextView.class);
    target.three3 = Utils.findRequiredViewAsType(source, R.id.three3, "field 'three3'", TextView.class);
    target.rests3 = Utils.findRequiredViewAsType(source, R.id.rests3, "field 'rests3'", TextView.class);
    target.stair4 = Utils.findRequiredViewAsType(source, R.id.stair4, "field 'stair4'", TextView.class);
    target.vfp4 = Utils.findRequiredViewAsType(source, R.id.vfp4, "field 'vfp4'", TextView.class);
    target.three4 = Utils.findRequiredViewAsType(source, R.id.three4, "field 'three4'", TextView.class);
    target.rests4 = Utils.findRequiredViewAsType(source, R.id.rests4, "field 'rests4'", TextView.class);
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
    target.tvName3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'tvName3'", TextView.class);
    target.tvName4 = Utils.findRequiredViewAsType(source, R.id.tv_name4, "field 'tvName4'", TextView.class);
  }

  @Override
  public void unbind() {
    PerformanceFragment target = this.target;
    // A second unbind finds target already null and fails here instead of nulling fields on a
    // stale object.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so the binding counts as spent even if the code below
    // is interrupted.
    this.target = null;

    // Nulling each view field drops the fragment's references to the old view hierarchy once its
    // view is torn down.
    target.stair1 = null;
    target.vfp1 = null;
    target.three1 = null;
    target.rests1 = null;
    target.stair2 = null;
    target.vfp2 = null;
    target.three2 = null;
    target.rests2 = null;
    target.stair3 = null;
    target.vfp3 = null;
    target.three3 = null;
    target.rests3 = null;
    target.stair4 = null;
    target.vfp4 = null;
    target.three4 = null;
    target.rests4 = null;
    target.tvName1 = null;
    target.tvName2 = null;
    target.tvName3 = null;
    target.tvName4 = null;
  }
}
