/*
 * Menu screen whose six text items each open another screen through one click handler that
 * switches on the clicked view's id. Five items open RechargeActivity with a Bundle whose int
 * under "type" is 1 to 5, and the bbs item opens BbsActivity with no extras. The fields and the
 * handler are wired by Fragment4_ViewBinding, so they stay null until that binding has run.
 */
package com.rallanix.jldl.fragments.fragment4;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rallanix.jldl.R;
import com.rallanix.jldl.activitys.BbsActivity;
import com.rallanix.jldl.activitys.RechargeActivity;
import com.rallanix.jldl.base.BaseFragment;
import com.rallanix.jldl.utils.ActivityUtils;

/**
 * Menu screen.
 */
public class Fragment4 extends BaseFragment {
    @BindView(R.id.adoption)
    TextView adoption;
    @BindView(R.id.recharge)
    TextView recharge;
    @BindView(R.id.account)
    TextView account;
    @BindView(R.id.rests)
    TextView rests;
    @BindView(R.id.realname)
    TextView realname;
    @BindView(R.id.bbs)
    TextView bbs;


    @Override
    protected View initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container is not passed, so the inflated root is returned unattached and its parent
        // is left to the caller.
        View view = inflater.inflate(R.layout.fragment4, null);
        return view;
    }

    /**
     * Nothing is fetched because the menu content is fixed in the layout.
     */
    @Override
    public void loadData() {

    }

    /**
     * Five items differ only in the "type" value sent: adoption 1, recharge 2, account 3, realname
     * 4, rests 5.
     */
    @OnClick({R.id.account, R.id.adoption, R.id.bbs, R.id.realname, R.id.recharge, R.id.rests})
    public void OnClick(View view) {
        // A fresh Bundle for each click keeps one click's "type" from carrying over to the next.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.account:
                bundle.putInt("type", 3);
                ActivityUtils.jumpToActivity(mContext, RechargeActivity.class, bundle);
                break;
            case R.id.adoption:
                bundle.putInt("type", 1);
                ActivityUtils.jumpToActivity(mContext, RechargeActivity.class, bundle);
                break;
            case R.id.bbs:
                // Null is passed instead of the bundle, so BbsActivity gets no "type".
                ActivityUtils.jumpToActivity(mContext, BbsActivity.class, null);
                break;
            case R.id.realname:
                bundle.putInt("type", 4);
                ActivityUtils.jumpToActivity(mContext, RechargeActivity.class, bundle);
                break;
            case R.id.recharge:
                bundle.putInt("type", 2);
                ActivityUtils.jumpToActivity(mContext, RechargeActivity.class, bundle);
                break;
            case R.id.rests:
                bundle.putInt("type", 5);
                ActivityUtils.jumpToActivity(mContext, RechargeActivity.class, bundle);
                break;
        }
    }
}
