/*
 * The constructor looks up each view by id, assigns the ones that have fields to Fragment5's
 * fields, and gives clickable ones a debounced listener that calls Fragment5.OnClick with the
 * clicked view. It keeps a reference to each clicked view so unbind can take the listeners off
 * again. unbind may run once: it clears the target, every field and every listener, and a second
 * call throws.
 */
package com.rallanix.jldl.fragments.fragment5;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rallanix.jldl.R;

public class Fragment5_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind, which is how a repeated unbind is detected.
   */
  private Fragment5 target;

  /**
   * Each ...View field holds the exact view given a listener, eighteen in all, so unbind can clear
   * listeners without looking views up again.
   */
  private View llCoinView;

  private View llZycView;

  private View llRecommendView;

  private View llAddupView;

  private View llRechargeView;

  private View llTotalassetsView;

  private View mImgZiChanView;

  private View adoptView;

  private View makeoverView;

  private View llAutonymView;

  private View safetyView;

  private View mypayView;

  private View mycckView;

  private View inviteView;

  private View systemView;

  private View settingView;

  private View subscribeView;

  private View serverView;

  /**
   * Must run on a source whose layout holds every id below. Any missing id or wrong view type
   * throws IllegalStateException carrying the quoted field or method text.
   */
  public Fragment5_ViewBinding(final Fragment5 target, View source) {
    this.target = target;

    // Display-only views are fetched and cast in one step and get no listener.
    target.autonym = Utils.findRequiredViewAsType(source, R.id.autonym, "field 'autonym'", TextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    // One local variable is reused for each lookup, so at any step it refers only to the view
    // being wired there.
    View view;
    // A view that is both a field and a click target is found once and cast into the field with
    // castView. The same uncast reference is kept for the listener.
    view = Utils.findRequiredView(source, R.id.ll_coin, "field 'llCoin' and method 'OnClick'");
    target.llCoin = Utils.castView(view, R.id.ll_coin, "field 'llCoin'", LinearLayout.class);
    llCoinView = view;
    // Every listener calls the one OnClick, so Fragment5 must tell the views apart by id. The
    // debouncing wrapper ignores another debounced click until the current one's frame is done.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The same find, cast, keep and listen steps repeat for each clickable LinearLayout below;
    // only the id and field differ.
    view = Utils.findRequiredView(source, R.id.ll_zyc, "field 'llZyc' and method 'OnClick'");
    target.llZyc = Utils.castView(view, R.id.ll_zyc, "field 'llZyc'", LinearLayout.class);
    llZycView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_recommend, "field 'llRecommend' and method 'OnClick'");
    target.llRecommend = Utils.castView(view, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
    llRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_addup, "field 'llAddup' and method 'OnClick'");
    target.llAddup = Utils.castView(view, R.id.ll_addup, "field 'llAddup'", LinearLayout.class);
    llAddupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_recharge, "field 'llRecharge' and method 'OnClick'");
    target.llRecharge = Utils.castView(view, R.id.ll_recharge, "field 'llRecharge'", LinearLayout.class);
    llRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_totalassets, "field 'llTotalassets' and method 'OnClick'");
    target.llTotalassets = Utils.castView(view, R.id.ll_totalassets, "field 'llTotalassets'", LinearLayout.class);
    llTotalassetsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // These eight text views are only displayed, so they get no listener and no ...View reference.
    target.ljSY = Utils.findRequiredViewAsType(source, R.id.ljsy, "field 'ljSY'", TextView.class);
    target.tjSY = Utils.findRequiredViewAsType(source, R.id.tj_sy, "field 'tjSY'", TextView.class);
    target.totalZC = Utils.findRequiredViewAsType(source, R.id.total_zc, "field 'totalZC'", TextView.class);
    target.myJf = Utils.findRequiredViewAsType(source, R.id.my_jf, "field 'myJf'", TextView.class);
    target.jlcBalance = Utils.findRequiredViewAsType(source, R.id.jlc, "field 'jlcBalance'", TextView.class);
    target.jlicBalance = Utils.findRequiredViewAsType(source, R.id.jlic, "field 'jlicBalance'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    // An ImageView, unlike the LinearLayout and TextView targets around it. castView would throw
    // if the layout held another type at this id.
    view = Utils.findRequiredView(source, R.id.img_zichan, "field 'mImgZiChan' and method 'OnClick'");
    target.mImgZiChan = Utils.castView(view, R.id.img_zichan, "field 'mImgZiChan'", ImageView.class);
    mImgZiChanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // tvID is bound under the id tv_mine_id. The field name and the layout id differ, so a search
    // by one will not find the other.
    target.tvID = Utils.findRequiredViewAsType(source, R.id.tv_mine_id, "field 'tvID'", TextView.class);
    view = Utils.findRequiredView(source, R.id.adopt, "field 'adopt' and method 'OnClick'");
    target.adopt = Utils.castView(view, R.id.adopt, "field 'adopt'", TextView.class);
    adoptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // adoptNum and makeoverNum sit beside their clickable labels but take no clicks themselves.
    target.adoptNum = Utils.findRequiredViewAsType(source, R.id.adopt_num, "field 'adoptNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.makeover, "field 'makeover' and method 'OnClick'");
    target.makeover = Utils.castView(view, R.id.makeover, "field 'makeover'", TextView.class);
    makeoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.makeoverNum = Utils.findRequiredViewAsType(source, R.id.makeover_num, "field 'makeoverNum'", TextView.class);
    // llAutonym is a clickable row, while autonym, bound first, is a display-only TextView.
    view = Utils.findRequiredView(source, R.id.ll_autonym, "field 'llAutonym' and method 'OnClick'");
    target.llAutonym = Utils.castView(view, R.id.ll_autonym, "field 'llAutonym'", LinearLayout.class);
    llAutonymView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.safety, "field 'safety' and method 'OnClick'");
    target.safety = Utils.castView(view, R.id.safety, "field 'safety'", TextView.class);
    safetyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mypay, "field 'mypay' and method 'OnClick'");
    target.mypay = Utils.castView(view, R.id.mypay, "field 'mypay'", TextView.class);
    mypayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mycck, "field 'mycck' and method 'OnClick'");
    target.mycck = Utils.castView(view, R.id.mycck, "field 'mycck'", TextView.class);
    mycckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.invite, "field 'invite' and method 'OnClick'");
    target.invite = Utils.castView(view, R.id.invite, "field 'invite'", TextView.class);
    inviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.system, "field 'system' and method 'OnClick'");
    target.system = Utils.castView(view, R.id.system, "field 'system'", TextView.class);
    systemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // version is display-only, placed between the clickable system and setting views.
    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setting, "field 'setting' and method 'OnClick'");
    // setting is the second ImageView target.
    target.setting = Utils.castView(view, R.id.setting, "field 'setting'", ImageView.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.subscribe, "field 'subscribe' and method 'OnClick'");
    target.subscribe = Utils.castView(view, R.id.subscribe, "field 'subscribe'", TextView.class);
    subscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // server takes clicks but has no field in Fragment5, so only serverView holds it and unbind
    // has no field to null for it.
    view = Utils.findRequiredView(source, R.id.server, "method 'OnClick'");
    serverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * Clears everything the constructor set in two passes: fields first, then listeners.
   */
  @Override
  public void unbind() {
    Fragment5 target = this.target;
    // Throws if unbind already ran, since target was nulled on that first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are touched, so even if a later step here throws, later calls still
    // throw.
    this.target = null;

    // Every one of the 31 fields set in the constructor is nulled here. Adding a binding above
    // means adding its line here too.
    target.autonym = null;
    target.ll1 = null;
    target.llCoin = null;
    target.llZyc = null;
    target.llRecommend = null;
    target.llAddup = null;
    target.llRecharge = null;
    target.llTotalassets = null;
    target.ljSY = null;
    target.tjSY = null;
    target.totalZC = null;
    target.myJf = null;
    target.jlcBalance = null;
    target.jlicBalance = null;
    target.name = null;
    target.phone = null;
    target.mImgZiChan = null;
    target.tvID = null;
    target.adopt = null;
    target.adoptNum = null;
    target.makeover = null;
    target.makeoverNum = null;
    target.llAutonym = null;
    target.safety = null;
    target.mypay = null;
    target.mycck = null;
    target.invite = null;
    target.system = null;
    target.version = null;
    target.setting = null;
    target.subscribe = null;

    // Each listener is removed from its stored view before the reference is dropped, so the views
    // no longer call into the fragment after unbinding.
    llCoinView.setOnClickListener(null);
    llCoinView = null;
    llZycView.setOnClickListener(null);
    llZycView = null;
    llRecommendView.setOnClickListener(null);
    llRecommendView = null;
    llAddupView.setOnClickListener(null);
    llAddupView = null;
    llRechargeView.setOnClickListener(null);
    llRechargeView = null;
    llTotalassetsView.setOnClickListener(null);
    llTotalassetsView = null;
    mImgZiChanView.setOnClickListener(null);
    mImgZiChanView = null;
    adoptView.setOnClickListener(null);
    adoptView = null;
    makeoverView.setOnClickListener(null);
    makeoverView = null;
    llAutonymView.setOnClickListener(null);
    llAutonymView = null;
    safetyView.setOnClickListener(null);
    safetyView = null;
    mypayView.setOnClickListener(null);
    mypayView = null;
    mycckView.setOnClickListener(null);
    mycckView = null;
    inviteView.setOnClickListener(null);
    inviteView = null;
    systemView.setOnClickListener(null);
    systemView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    subscribeView.setOnClickListener(null);
    subscribeView = null;
    // serverView is cleared like the others even though it never had a field.
    serverView.setOnClickListener(null);
    serverView = null;
  }
}
