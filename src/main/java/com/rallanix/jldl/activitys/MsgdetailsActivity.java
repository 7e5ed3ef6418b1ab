/*
 * Shows a notice in a WebView built in code and added to the ll_system container. It loads the
 * page given by the "url" string extra. The return bar closes the screen.
 */
package com.rallanix.jldl.activitys;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rallanix.jldl.R;
import com.rallanix.jldl.base.BaseActivity;
import com.rallanix.jldl.utils.StatusBarUtil;

/**
 * Notice detail: the page at the "url" extra, shown in a WebView.
 */
public class MsgdetailsActivity extends BaseActivity {

    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_system)
    LinearLayout llsystem;

    @Override
    public int findviews() {
        return R.layout.activity_msgdetails;
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme((Activity) mContext, true);
        tvTitle.setText("消息详情");
        Bundle bundle = getIntent().getExtras();
        // With no extras no WebView is created, and the container stays empty.
        if (bundle != null) {
            WebView webView = new WebView(this);
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // links to another app.
            webView.setWebViewClient(new WebViewClient());
            // The WebView fills the LinearLayout container in both directions.
            llsystem.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // The URL is read only at load time; a missing "url" key gives getString null.
            webView.loadUrl(bundle.getString("url"));
        }
    }

    @OnClick({R.id.ll_return})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.ll_return:
                finish();
                break;
        }
    }
}
