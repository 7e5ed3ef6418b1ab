/*
 * Collects a wallet address, an amount and a pay password, checks that each is non-empty after
 * trimming, and posts them with the saved token under the tag "transfer". The reply comes back
 * through onRequestSuccess, which closes the screen on status 1 and shows the server message in
 * both cases. The token is read once in initData, so a token saved later is not seen by this
 * screen.
 */
package com.rallanix.jldl.activitys;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.Response;
import com.rallanix.jldl.R;
import com.rallanix.jldl.base.BaseActivity;
import com.rallanix.jldl.beans.CommonalityBean;
import com.rallanix.jldl.utils.SPUtils;
import com.rallanix.jldl.utils.StatusBarUtil;

import java.util.HashMap;

/**
 * Wallet transfer out (Fragment1 "转出"): address, amount and pay password.
 */
public class RolloutActivity extends BaseActivity {

    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_dizhi)
    EditText etDizhi;
    @BindView(R.id.num)
    EditText num;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.btn)
    Button btn;
    /**
     * Read from shared preferences in initData, and an empty string when none was saved.
     */
    private String token;

    @Override
    public int findviews() {
        return R.layout.activity_rollout;
    }

    @Override
    protected void initData() {
        token = (String) SPUtils.get(mContext, "token", "");
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme((Activity) mContext, true);
        tvTitle.setText("转出");
    }

    @Override
    public void onRequestSuccess(String tag, Response<String> response) {
        super.onRequestSuccess(tag, response);
        // Only the "transfer" tag is handled here; other tags pass through after the base class
        // has seen them.
        switch (tag) {
            case "transfer":
                CommonalityBean bean = gson.fromJson(response.body(), CommonalityBean.class);
                // Status 1 is the success case: the activity finishes, and the message below is
                // still shown.
                if (bean.getStatus() == 1) {
                    finish();
                }
                showMsg(bean.getMessage());
                break;
        }
    }

    @OnClick({R.id.ll_return, R.id.btn})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.ll_return:
                finish();
                break;
            case R.id.btn:
                // The checks run in address, amount, password order and stop at the first empty
                // field, so each tap shows at most one toast.
                if (TextUtils.isEmpty(etDizhi.getText().toString().trim())) {
                    Toast.makeText(this, "请输入钱包地址", Toast.LENGTH_LONG).show();
                    return;
                }
                if (TextUtils.isEmpty(num.getText().toString().trim())) {
                    Toast.makeText(this, "请输入数量", Toast.LENGTH_LONG).show();
                    return;
                }
                if (TextUtils.isEmpty(password.getText().toString().trim())) {
                    Toast.makeText(this, "请输入密码", Toast.LENGTH_LONG).show();
                    return;
                }
                // The same trimmed values that passed the checks are sent, under the keys address,
                // num and secpwd.
                HashMap<String, String> map = new HashMap<>();
                map.put("address", etDizhi.getText().toString().trim());
                map.put("num", num.getText().toString().trim());
                map.put("secpwd", password.getText().toString().trim());
                // The tag passed here must match the case label in onRequestSuccess, or the reply
                // is not handled.
                loadNetDataPostToken("https://api.example/Pin/transfer_edit", "transfer", "transfer", token, map);
                break;
        }
    }
}
