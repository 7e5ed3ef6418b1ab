/*
 * Shows the result of a finished real-name check, chosen by the "type" string extra. The title is
 * fixed, tvState gets one of two texts, and the return bar closes the screen.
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
 * Shows the finished real-name check: "type" "0" verified, "1" rejected.
 */
public class FinishAutonymActivity extends BaseActivity {

    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_state)
    TextView tvState;

    @Override
    public int findviews() {
        return R.layout.activity_finishautonym;
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme((Activity) mContext, true);
        tvTitle.setText("实名认证");
        // With no extras, or a type other than "0" or "1", tvState keeps the layout's own text.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The literal comes first, so a missing "type" (null from getString) just fails the
            // comparison instead of throwing.
            if ("0".equals(bundle.getString("type"))) {
                tvState.setText("认证成功");
            } else if ("1".equals(bundle.getString("type"))) {
                tvState.setText("认证失败");
            }
        }
    }

    @OnClick({R.id.ll_return})
    public void OnClick(View v) {
        // ll_return is the only id bound to this method, so a click always finishes.
        switch (v.getId()) {
            case R.id.ll_return:
                finish();
                break;
        }
    }
}
