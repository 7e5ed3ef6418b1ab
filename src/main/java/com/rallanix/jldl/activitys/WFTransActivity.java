/*
 * Transfers an amount to another user, identified by mobile number and confirmed with the
 * secondary password. initData reads the token and requests the current balance under the
 * "capital" tag. The confirm button validates three inputs and posts the transfer under
 * "wf_recharge_edit". onRequestSuccess dispatches on these tags, showing the balance or closing
 * the screen after a successful transfer.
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
import com.rallanix.jldl.beans.CapitalBean;
import com.rallanix.jldl.beans.CusBean;
import com.rallanix.jldl.utils.SPUtils;
import com.rallanix.jldl.utils.StatusBarUtil;

import java.util.HashMap;

/**
 * Transfers an amount to another user, identified by mobile number and confirmed with the
 * secondary password.
 */
public class WFTransActivity extends BaseActivity {
    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sum)
    TextView tvSum;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.num)
    EditText num;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.btn)
    Button btn;
    private String token;

    @Override
    protected void initData() {
        // The token comes from SPUtils, defaulting to an empty string, and is sent with both
        // requests.
        token = (String) SPUtils.get(mContext, "token", "");
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme((Activity) mContext, true);
        tvTitle.setText("转出");
        HashMap<String, String> map = new HashMap<>();

        // No parameters are sent; the reply fills tvSum.
        loadNetDataPostToken("https://api.example/api/wallet/getCapitalFund", "capital", "capital", token, map);
    }

    @Override
    public void onRequestSuccess(String tag, Response<String> response) {
        super.onRequestSuccess(tag, response);
        switch (tag) {
            case "wf_recharge_edit":
                CusBean bean = gson.fromJson(response.body(), CusBean.class);
                // On code 200 the screen closes; the server message is shown in either case.
                if (bean.getCode() == 200) {
                    finish();
                }
                showMsg(bean.getMsg());
                break;
            case "capital":
                CapitalBean capitalBean = gson.fromJson(response.body(), CapitalBean.class);
                // The balance string is parsed as a double and cut to its integer part, so "12.9"
                // shows as 12. A non-numeric string makes Double.valueOf throw
                // NumberFormatException.
                tvSum.setText(String.valueOf(Double.valueOf(capitalBean.getAdminRechargeBalance()).intValue()));
                break;
        }
    }

    @Override
    public int findviews() {
        return R.layout.activity_wfsell;
    }

    @OnClick({R.id.ll_return, R.id.btn})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_return:
                finish();
                break;
            case R.id.btn:
                // The checks run in the order amount, phone, password, so only the first missing
                // field is reported, in a long Toast. Values are sent trimmed, with no format
                // check.
                if (TextUtils.isEmpty(num.getText().toString().trim())) {
                    Toast.makeText(this, "请输入转出数量", Toast.LENGTH_LONG).show();
                    return;
                }
                if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                    Toast.makeText(this, "请输入对方手机号", Toast.LENGTH_LONG).show();
                    return;
                }
                if (TextUtils.isEmpty(password.getText().toString().trim())) {
                    Toast.makeText(this, "请输入二级密码", Toast.LENGTH_LONG).show();
                    return;
                }
                HashMap<String, String> map = new HashMap<>();
                map.put("mobile", etPhone.getText().toString().trim());
                map.put("pwd", password.getText().toString().trim());
                map.put("num", num.getText().toString().trim());
                // The reply tag "wf_recharge_edit" is the case in onRequestSuccess that closes the
                // screen on success.
                loadNetDataPostToken("https://api.example/api/wallet/transferWf", "wf_recharge_edit", "wf_recharge_edit", token, map);
                break;
        }
    }
}
