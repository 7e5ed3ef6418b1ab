/*
 * ButterKnife binder that fills MainActivity's Mviewpager and Mctablayout from a view tree and
 * sets them back to null on unbind.
 */
package com.rallanix.jldl;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the activity's decor view as the root, so both ids are searched across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Throws if no view has this id or it has another type; the string names the field in that
    // error.
    target.Mviewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'Mviewpager'", ViewPager.class);
    target.Mctablayout = Utils.findRequiredViewAsType(source, R.id.ctablayout, "field 'Mctablayout'", CommonTabLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Mviewpager = null;
    target.Mctablayout = null;
  }
}
