/*
 * Transfers JLIC out of the wallet. initData posts for the current balance under the num tag and
 * shows it in tvUnm. The button checks the amount, address and password before posting the
 * transfer under jlic_recharge_edit. The transfer reply always shows the server message and closes
 * the screen on status 1.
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
import com.rallanix.jldl.beans.JlcNumBean;
import com.rallanix.jldl.utils.SPUtils;
import com.rallanix.jldl.utils.StatusBarUtil;

import java.util.HashMap;

//转账
public class BTCSellActivity extends BaseActivity {

    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_unm)
    TextView tvUnm;
    @BindView(R.id.num)
    EditText num;
    @BindView(R.id.et_dizhi)
    EditText etDizhi;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.btn)
    Button btn;
    private String token;

    @Override
    protected void initData() {
        token = (String) SPUtils.get(mContext, "token", "");
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme((Activity) mContext, true);
        tvTitle.setText("JLIC转出");
        HashMap<String, String> hashMap = new HashMap<>();
        // No parameters are put in the map, so apart from the tags only the token goes with the
        // balance request.
        loadNetDataPostToken("https://backend.example/api/wallet/getJlcNum", "num", "num", token, hashMap);

    }

    @Override
    public void onRequestSuccess(String type, Response<String> response) {
        super.onRequestSuccess(type, response);
        switch (type) {
            case "jlic_recharge_edit": //申请提币
                CommonalityBean commonalityBean = gson.fromJson(response.body(), CommonalityBean.class);
                // showMsg runs after the finish call as well, so the message appears on success as
                // well as failure.
                if (commonalityBean.getStatus() == 1) {
                    finish();
                }
                showMsg(commonalityBean.getMessage());
                break;
            case "num": //获取JLIC数量
                JlcNumBean jlcNumBean = gson.fromJson(response.body(), JlcNumBean.class);
                // Appending "" turns the balance value into text for setText.
                tvUnm.setText(jlcNumBean.getJlicBalance()+"");
                break;
        }

    }

    @Override
    public int findviews() {
        return R.layout.activity_btcsell;
    }

    @OnClick({R.id.ll_return, R.id.btn})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_return:
                finish();
                break;
            case R.id.btn: //申请提币
                // The fields are checked in order: amount, address, password. The first empty one
                // shows a long toast and returns without sending.
                if (TextUtils.isEmpty(num.getText().toString().trim())) {
                    Toast.makeText(BTCSellActivity.this, "请输入提出ZYC数量", Toast.LENGTH_LONG).show();
                    return;
                }
                if (TextUtils.isEmpty(etDizhi.getText().toString().trim())) {
                    Toast.makeText(BTCSellActivity.this, "请输入XRP地址", Toast.LENGTH_LONG).show();
                    return;
                }
                if (TextUtils.isEmpty(password.getText().toString().trim())) {
                    Toast.makeText(BTCSellActivity.this, "请输入二级密码", Toast.LENGTH_LONG).show();
                    return;
                }
                HashMap<String, String> hashMap = new HashMap<>();
                // The values are trimmed before sending, the same way they were checked, so
                // surrounding spaces never reach the request.
                hashMap.put("address", etDizhi.getText().toString().trim());
                hashMap.put("pwd", password.getText().toString().trim());
                hashMap.put("num", num.getText().toString().trim());
                loadNetDataPostToken("https://backend.example/api/wallet/transferJlic", "jlic_recharge_edit", "jlic_recharge_edit", token, hashMap);
                break;
        }
    }
}
