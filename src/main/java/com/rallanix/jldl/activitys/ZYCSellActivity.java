/*
 * Shows the user's JLC balance and sends a request to move an entered amount to an XRP address and
 * tag, confirmed by a second-level password. initData asks the wallet endpoint for the balance.
 * The submit button checks the four inputs and posts them with the stored token. Both replies come
 * back through onRequestSuccess, switched on the cache key given to loadNetDataPostToken.
 */
package com.rallanix.jldl.activitys;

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
import com.rallanix.jldl.beans.CusBean;
import com.rallanix.jldl.beans.JlcNumBean;
import com.rallanix.jldl.utils.SPUtils;
import com.rallanix.jldl.utils.StatusBarUtil;

import java.util.HashMap;

public class ZYCSellActivity extends BaseActivity {


    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sum)
    TextView tvSum;
    @BindView(R.id.num)
    EditText num;
    @BindView(R.id.et_dizhi)
    EditText etDizhi;
    @BindView(R.id.et_biaoqian)
    EditText etBiaoqian;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.btn)
    Button btn;
    /**
     * Read from SharedPreferences in initData and sent as the "token" header on both requests of
     * this screen.
     */
    private String token;

    @Override
    public int findviews() {
        return R.layout.activity_zycsell;
    }

    @Override
    protected void initData() {
        token = (String) SPUtils.get(mContext, "token", "");
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme(ZYCSellActivity.this, true);
        tvTitle.setText("JLC提出");
        HashMap<String, String> map = new HashMap<>();
        // The third argument, not the second, is what onRequestSuccess receives, so the "num" case
        // below depends on it; the empty map sends no form fields.
        loadNetDataPostToken("https://app.example/api/wallet/getJlcNum", "num", "num", token, map);
    }

    @Override
    public void onRequestSuccess(String tag, Response<String> response) {
        // Called first so BaseActivity still gets to handle its own "update" reply before the keys
        // of this screen are checked.
        super.onRequestSuccess(tag, response);
        switch (tag) {
            case "jlc_recharge_edit":
                CusBean bean2 = gson.fromJson(response.body(), CusBean.class);
                // Code 200 closes the screen; the server's msg is toasted whatever the code.
                if (bean2.getCode() == 200) {
                    ZYCSellActivity.this.finish();
                }
                showMsg(bean2.getMsg());
                break;
            case "num":
                JlcNumBean bean = gson.fromJson(response.body(), JlcNumBean.class);
                // Concatenating with "" turns the balance into text; TextView.setText given a bare
                // int would treat it as a string resource id instead.
                tvSum.setText(bean.getJlcBalance() + "");
                break;
        }

    }

    @OnClick({R.id.ll_return, R.id.btn})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.ll_return:
                ZYCSellActivity.this.finish();
                break;
            case R.id.btn:
                // Fields are checked in screen order and the first empty one stops the submit with
                // its own long toast; trim makes a whitespace-only entry count as empty, e.g. "  "
                // becomes "".
                if (TextUtils.isEmpty(num.getText().toString().trim())) {
                    Toast.makeText(ZYCSellActivity.this, "请输入提出JLC数量", Toast.LENGTH_LONG).show();
                    return;
                }
                if (TextUtils.isEmpty(etDizhi.getText().toString().trim())) {
                    Toast.makeText(ZYCSellActivity.this, "请输入XRP地址", Toast.LENGTH_LONG).show();
                    return;
                }
                if (TextUtils.isEmpty(etBiaoqian.getText().toString().trim())) {
                    Toast.makeText(ZYCSellActivity.this, "请输入XRP标签", Toast.LENGTH_LONG).show();
                    return;
                }
                if (TextUtils.isEmpty(password.getText().toString().trim())) {
                    Toast.makeText(ZYCSellActivity.this, "请输入二级密码", Toast.LENGTH_LONG).show();
                    return;
                }
                // Values are trimmed again when sent, so the server gets exactly what the checks
                // above tested.
                HashMap<String, String> map = new HashMap<>();
                map.put("xrpAddress", etDizhi.getText().toString().trim());
                map.put("xrpLable", etBiaoqian.getText().toString().trim());
                map.put("pwd", password.getText().toString().trim());
                map.put("num", num.getText().toString().trim());
                // Sent without a loading dialog; the reply reaches onRequestSuccess under
                // "jlc_recharge_edit".
                loadNetDataPostToken("https://app.example/api/wallet/transferJlc", "jlc_recharge_edit", "jlc_recharge_edit", token, map);

                break;
        }
    }
}
