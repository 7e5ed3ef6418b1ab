/*
 * Shows a menu of service entries. Five of them open RechargeActivity with a type number that
 * tells it which entry was chosen, one opens BbsActivity, and the back area closes the screen. All
 * taps go through OnClick, which picks the action from the tapped view's id.
 */
package com.rallanix.jldl.activitys;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rallanix.jldl.R;
import com.rallanix.jldl.base.BaseActivity;
import com.rallanix.jldl.utils.ActivityUtils;
import com.rallanix.jldl.utils.StatusBarUtil;

/**
 * Service-centre menu.
 */
public class MyServeActivity extends BaseActivity {

    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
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
    public int findviews() {
        return R.layout.activity_server;
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme((Activity) mContext, true);
        tvTitle.setText("服务中心");
    }

    /**
     * Each listed id must exist in activity_server, because the binding looks every one up as
     * required.
     */
    @OnClick({R.id.ll_return, R.id.adoption, R.id.recharge, R.id.account, R.id.rests, R.id.realname, R.id.bbs})
    public void OnClick(View view) {
        // Made on every tap, but only filled and passed in the RechargeActivity cases.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ll_return:
                finish();
                break;
            case R.id.adoption:
                // Type values are fixed per entry: 1 here, then 2 and 3. realname sends 4 and
                // rests sends 5, so the numbers do not follow the field order.
                bundle.putInt("type", 1);
                ActivityUtils.jumpToActivity(mContext, RechargeActivity.class, bundle);
                break;
            case R.id.recharge:
                bundle.putInt("type", 2);
                ActivityUtils.jumpToActivity(mContext, RechargeActivity.class, bundle);
                break;
            case R.id.account:
                bundle.putInt("type", 3);
                ActivityUtils.jumpToActivity(mContext, RechargeActivity.class, bundle);
                break;
            case R.id.realname:
                bundle.putInt("type", 4);
                ActivityUtils.jumpToActivity(mContext, RechargeActivity.class, bundle);
                break;
            case R.id.rests:
                bundle.putInt("type", 5);
                ActivityUtils.jumpToActivity(mContext, RechargeActivity.class, bundle);
                break;
            case R.id.bbs:
                ActivityUtils.jumpToActivity(mContext, BbsActivity.class, null);
                break;
        }
    }
}
