/*
 * Shows the settings screen. findviews supplies the layout, and initData sets a translucent status
 * bar with dark icons, sets the title, and fills the account and phone texts from the intent
 * extras. The back row closes the activity.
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
import com.rallanix.jldl.utils.StatusBarUtil;

/**
 * Settings: shows the "account" and "phone" extras handed in.
 */
public class SettingActivity extends BaseActivity {

    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.account)
    TextView account;
    @BindView(R.id.phone)
    TextView phone;

    @Override
    public int findviews() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme((Activity) mContext, true);
        tvTitle.setText("设置");
        Bundle bundle = getIntent().getExtras();
        // With no extras, both texts keep their layout values. A single missing key gives null
        // from getString, and TextView shows null as empty text.
        if (bundle != null) {
            account.setText(bundle.getString("account"));
            phone.setText(bundle.getString("phone"));
        }
    }

    @OnClick({R.id.ll_return})
    public void OnClick(View v) {
        // ll_return is the only id bound to this handler, so every click that arrives here
        // finishes the screen.
        switch (v.getId()) {
            case R.id.ll_return:
                finish();
                break;
        }
    }
}
