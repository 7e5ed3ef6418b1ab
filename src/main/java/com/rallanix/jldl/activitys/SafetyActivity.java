/*
 * Lets the user pick the login or pay password, request an SMS code for the stored phone number,
 * and submit the code with the new password typed twice. Two requests go through the base class:
 * "send_code" from the code label and "edit_pwd" from the submit button, and onRequestSuccess
 * tells their replies apart by tag. The type field holds the current choice and is read only when
 * the submit request is built.
 */
package com.rallanix.jldl.activitys;

import android.app.Activity;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.Response;
import com.rallanix.jldl.R;
import com.rallanix.jldl.base.BaseActivity;
import com.rallanix.jldl.beans.CusBean;
import com.rallanix.jldl.utils.SPUtils;
import com.rallanix.jldl.utils.StatusBarUtil;

import java.util.HashMap;

/**
 * Safety centre: changes the login password (type 1) or the pay password (type 2) with an SMS code
 * sent to the stored phone.
 */
public class SafetyActivity extends BaseActivity {

    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.first)
    TextView first;
    @BindView(R.id.second)
    TextView second;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.code)
    EditText code;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.pwd)
    EditText pwd;
    @BindView(R.id.pwd1)
    EditText pwd1;
    @BindView(R.id.btn)
    Button btn;
    private String token;
    /**
     * Taken from the "phone" preference in initData, then shown and sent as the mobile field of
     * both requests; empty when none was saved.
     */
    private String mobile;
    /**
     * 1 for the first tab and 2 for the second; it starts at 1, so submitting without touching
     * either tab sends type 1.
     */
    private int type = 1;

    @Override
    public int findviews() {
        return R.layout.activity_safety;
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme((Activity) mContext, true);
        tvTitle.setText("安全中心");
        token = (String) SPUtils.get(mContext, "token", "");
        mobile = (String) SPUtils.get(mContext, "phone", "");
        phone.setText(mobile);
    }

    @OnClick({R.id.ll_return, R.id.first, R.id.second, R.id.tv_code, R.id.btn})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.ll_return:
                finish();
                break;
            case R.id.first:
                // The chosen tab turns the theme colour and the other turns tv_9E; only the
                // colours and type change, and the entered fields stay.
                first.setTextColor(getResources().getColor(R.color.themeColor));
                second.setTextColor(getResources().getColor(R.color.tv_9E));
                type = 1;
                break;
            case R.id.second:
                first.setTextColor(getResources().getColor(R.color.tv_9E));
                second.setTextColor(getResources().getColor(R.color.themeColor));
                type = 2;
                break;
            case R.id.tv_code:
                timer();
                break;
            case R.id.btn:
                // Empty checks run on code, new password and repeat, in that order, and stop at
                // the first miss; the two passwords are sent as typed, as pwd and confirmPwd.
                if (TextUtils.isEmpty(code.getText().toString().trim())) {
                    showMsg("请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(pwd.getText().toString().trim())) {
                    showMsg("请输入新密码");
                    return;
                }
                if (TextUtils.isEmpty(pwd1.getText().toString().trim())) {
                    showMsg("请再次输入新密码");
                    return;
                }
                HashMap<String, String> map = new HashMap<>();
                map.put("mobile", mobile);
                map.put("validCode", code.getText().toString().trim());
                map.put("pwd", pwd.getText().toString().trim());
                map.put("confirmPwd", pwd1.getText().toString().trim());
                // type is sent as the string "1" or "2".
                map.put("type", String.valueOf(type));
                loadNetDataPostToken("https://api.example/api/user/editPwd", "edit_pwd", "edit_pwd", token, map);
                break;
        }
    }

    @Override
    public void onRequestSuccess(String tag, Response<String> response) {
        super.onRequestSuccess(tag, response);
        switch (tag) {
            case "send_code":
                // The send-code reply only shows its message; the countdown is already running
                // whatever the reply says.
                showMsg(gson.fromJson(response.body(), CusBean.class).getMsg());
                break;
            case "edit_pwd":
                CusBean bean = gson.fromJson(response.body(), CusBean.class);
                showMsg(bean.getMsg());
                // Code 200 closes the screen after its message is shown.
                if (bean.getCode() == 200) {
                    finish();
                }
                break;
        }
    }

    /**
     * Requests an SMS code (type "11": password change) and locks tvCode for 60 seconds.
     */
    private void timer() {
        // The request type is fixed at "11" on this screen, apart from the 1 or 2 password type.
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "11");
        map.put("mobile", mobile);
        loadNetDataPostToken("https://api.example/api/user/getSmsCode", "send_code", "send_code", token, map);
        // The countdown starts right after the request is queued, not when its reply arrives, and
        // runs 60000 ms in 1000 ms steps.
        new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Clickability is reset on every tick, so tvCode stays locked for the whole
                // minute; the remaining milliseconds are cut down to whole seconds, so 42800 ms
                // shows "42s".
                tvCode.setClickable(false);
                tvCode.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // After the minute the label changes and taps reach OnClick again.
                tvCode.setClickable(true);
                tvCode.setText("重新获取验证码");
            }
        }.start();
    }
}
