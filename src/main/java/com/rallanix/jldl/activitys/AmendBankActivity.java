/*
 * Edits a saved bank card entry. initData fills the form from the serialized entry passed in the
 * launch extras, and OnClick handles the three clickable views. Submit checks the inputs and posts
 * the edited card under the entry's id. The code link requests an SMS code and starts a 60-second
 * lockout. onRequestSuccess tells the two kinds of reply apart by the tag each request was sent
 * with, and the token read once in initData goes with both requests.
 */
package com.rallanix.jldl.activitys;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import com.rallanix.jldl.beans.MyPayBean;
import com.rallanix.jldl.utils.SPUtils;
import com.rallanix.jldl.utils.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

public class AmendBankActivity extends BaseActivity {

    @BindView(R.id.bank_name)
    EditText bankName;
    @BindView(R.id.branch)
    EditText branch;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.account)
    EditText account;
    @BindView(R.id.code)
    EditText code;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.btn)
    Button btn;
    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Read once in initData from SPUtils; an empty string is stored when nothing was saved.
     */
    private String token;

    /**
     * Entry being edited, taken from the launch extras; its id is what the edit request targets.
     */
    private MyPayBean.DataBean.ListBean mListBean = null;

    @Override
    public int findviews() {
        return R.layout.activity_amendbank;
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme((Activity) mContext, true);
        tvTitle.setText("修改银行卡");
        token = (String) SPUtils.get(mContext, "token", "");
        Bundle bundle = getIntent().getExtras();
        // Without extras the form stays empty and mListBean stays null.
        if (bundle != null) {
            // The sending screen must put the entry under the key "bean".
            mListBean = (MyPayBean.DataBean.ListBean) bundle.getSerializable("bean");
            bankName.setText(mListBean.getBankName());
            branch.setText(mListBean.getBankBranch());
            name.setText(mListBean.getName());
            account.setText(mListBean.getAccount());
        }
    }

    @OnClick({R.id.btn, R.id.ll_return, R.id.tv_code})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.btn:
                // Each check trims first, so input that is only whitespace counts as empty. The
                // first failing field shows a toast and ends the submit before any request is
                // sent.
                if (TextUtils.isEmpty(bankName.getText().toString().trim())) {
                    Toast.makeText(this, "请输入银行名称", Toast.LENGTH_LONG).show();
                    return;
                }
                if (TextUtils.isEmpty(branch.getText().toString().trim())) {
                    Toast.makeText(this, "请输入支行名称", Toast.LENGTH_LONG).show();
                    return;
                }
                if (TextUtils.isEmpty(account.getText().toString().trim())) {
                    Toast.makeText(this, "请输入账号", Toast.LENGTH_LONG).show();
                    return;
                }
                if (TextUtils.isEmpty(code.getText().toString().trim())) {
                    Toast.makeText(this, "请输入验证码", Toast.LENGTH_LONG).show();
                    return;
                }
                // Every value is the trimmed field text. The name field has no emptiness check
                // above, so it is sent as it stands.
                Map<String, String> params = new HashMap<>();
                params.put("id", "" + mListBean.getId());
                params.put("bankBranch", branch.getText().toString().trim());
                params.put("account", account.getText().toString().trim());
                params.put("name", name.getText().toString().trim());
                params.put("bankName", bankName.getText().toString().trim());
                params.put("validCode", code.getText().toString().trim());
                // Tagged "send_code1", so onRequestSuccess shows the server's message and then
                // closes the screen.
                loadNetDataPostToken("https://app.example/api/user/editBank", "send_code1", "send_code1", token, params);
                break;
            case R.id.ll_return:
                finish();
                break;
            case R.id.tv_code:
                timer();
                break;
        }
    }

    @Override
    public void onRequestSuccess(String requestType, Response<String> response) {
        super.onRequestSuccess(requestType, response);
        // Dispatches on the tag given when the request was sent. Any other tag gets only the base
        // class handling.
        switch (requestType) {
            case "send_code":
                // The reply body is parsed as CusBean just to read its message.
                showMsg(gson.fromJson(response.body(), CusBean.class).getMsg());
                break;
            case "send_code1":
                showMsg(gson.fromJson(response.body(), CusBean.class).getMsg());
                // Only the edit reply closes the screen; a code reply leaves the form open for
                // input.
                finish();
                break;
        }
    }

    /**
     * Holds the latest countdown so onDestroy can cancel it; it is null until the code link is
     * first tapped.
     */
    private CountDownTimer timer;

    /**
     * Requests an SMS code for the stored phone and locks tvCode for 60 seconds.
     */
    private void timer() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "8");
        params.put("mobile", (String) SPUtils.get(this, "phone", ""));
        // Tagged "send_code", so its reply only shows a message. The countdown below starts
        // without waiting for that reply.
        loadNetDataPostToken("https://app.example/api/user/getSmsCode", "send_code", "send_code", token, params);
        // Runs 60000 ms with 1000 ms ticks. The label shows whole seconds by integer division,
        // e.g. 59990 ms left gives 59 and the text "59s".
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvCode.setClickable(false);
                tvCode.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // At the end the link is clickable again, so a further code can be requested.
                tvCode.setClickable(true);
                tvCode.setText("重新获取验证码");
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A running code countdown would go on updating this closed screen.
        if (timer != null) {
            timer.cancel();
        }
    }
}
