/*
 * Butter Knife binding for FragFirst. The constructor finds four views in source by id and stores
 * each one, cast to its type, in the fragment's field. unbind sets those fields back to null and
 * may run only once: it clears target first, so any second call hits the check and throws
 * IllegalStateException.
 */
package com.rallanix.jldl.fragments.fragment1;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.rallanix.jldl.R;

public class FragFirst_ViewBinding implements Unbinder {
  private FragFirst target;

  public FragFirst_ViewBinding(FragFirst target, View source) {
    this.target = target;

    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.XRecyclerView, "field 'mRecyclerview'", XRecyclerView.class);
    target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitleRighe = Utils.findRequiredViewAsType(source, R.id.tv_title_righe, "field 'tvTitleRighe'", TextView.class);
  }

  @Override
  public void unbind() {
    FragFirst target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
    target.llReturn = null;
    target.tvTitle = null;
    target.tvTitleRighe = null;
  }
}
