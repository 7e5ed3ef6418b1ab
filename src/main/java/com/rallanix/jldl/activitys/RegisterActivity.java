/*
 * Registration screen: it collects a phone number, SMS code, login password twice, security
 * password twice and a referrer, then posts them to the register endpoint. initData, findviews and
 * onRequestSuccess override BaseActivity hooks, and server replies come back to onRequestSuccess
 * under the tag given when the request was sent. The two tags are "register", sent from OnClick,
 * and "send_code", sent from timer. Tapping the code view checks the phone number, requests an SMS
 * code and starts a 60-second lockout on that view.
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
import com.rallanix.jldl.beans.CommonalityBean;
import com.rallanix.jldl.beans.RegisterBean;
import com.rallanix.jldl.utils.MatchUtils;
import com.rallanix.jldl.utils.StatusBarUtil;

import java.util.HashMap;

/**
 * Registration screen.
 */
public class RegisterActivity extends BaseActivity {

    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.et_smsnum)
    EditText etSmsnum;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.pwd)
    EditText pwd;
    @BindView(R.id.pwd1)
    EditText pwd1;
    @BindView(R.id.secpwd)
    EditText secpwd;
    @BindView(R.id.secpwd1)
    EditText secpwd1;
    /**
     * A TextView rather than an input field; its text comes from the "newstr" intent extra and is
     * sent as inviteCode.
     */
    @BindView(R.id.referrer)
    TextView referrer;
    @BindView(R.id.btn)
    Button btn;

    @Override
    protected void initData() {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme((Activity) mContext, true);
        tvTitle.setText("注册");
        //接收传递的值
        Bundle extras = getIntent().getExtras();
        // Without extras the referrer keeps its layout text, and that text is what goes out as
        // inviteCode.
        if (extras != null) {
            String newstr = extras.getString("newstr");
            referrer.setText(newstr);
        }
    }

    @Override
    public void onRequestSuccess(String tag, Response<String> response) {
        super.onRequestSuccess(tag, response);
        switch (tag) {
            case "register":
                // Only the message of the parsed RegisterBean is shown, whatever the outcome, so
                // the screen stays open after a successful registration.
                RegisterBean registerBean = gson.fromJson(response.body(), RegisterBean.class);
                showMsg(registerBean.getMessage());
                break;
            // Reply to the code request sent by timer; again only its message is shown.
            case "send_code":
                CommonalityBean commonalityBean = gson.fromJson(response.body(), CommonalityBean.class);
                showMsg(commonalityBean.getMessage());
                break;
        }
    }

    @Override
    public int findviews() {
        return R.layout.activity_register;
    }

    @OnClick({R.id.ll_return, R.id.tv_code, R.id.btn})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_return:
                finish();
                break;
            case R.id.tv_code://验证码
                // The phone number passes two checks: first it must be non-empty after trimming,
                // then MatchUtils.isMobileNO must accept its format.
                if (TextUtils.isEmpty(phone.getText().toString().trim())) {
                    showMsg("请输入手机号码");
                    return;
                }
                if (!MatchUtils.isMobileNO(phone.getText().toString().trim())) {
                    Toast.makeText(mContext, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The trimmed number is handed to timer, which both sends the request and locks
                // the button.
                timer(phone.getText().toString().trim());
                break;
            case R.id.btn://注册
                // Each field is checked only for being non-empty after trimming. The prompts
                // mention 6-20 characters, but this code checks neither length nor characters, and
                // it does not compare the two entries of each password.
                if (TextUtils.isEmpty(phone.getText().toString().trim())) {
                    showMsg("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(etSmsnum.getText().toString().trim())) {
                    showMsg("请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(pwd.getText().toString().trim())) {
                    showMsg("请输入6-20位数字加字母");
                    return;
                }
                if (TextUtils.isEmpty(pwd1.getText().toString().trim())) {
                    showMsg("请再次输入登录密码");
                    return;
                }
                if (TextUtils.isEmpty(secpwd.getText().toString().trim())) {
                    showMsg("请输入6-20位数字安全密码");
                    return;
                }
                if (TextUtils.isEmpty(secpwd1.getText().toString().trim())) {
                    showMsg("请再次输入安全密码");
                    return;
                }
                // Every value is trimmed before sending, so leading or trailing spaces in a
                // password are dropped.
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("mobile", phone.getText().toString().trim());//手机号
                hashMap.put("validCode", etSmsnum.getText().toString().trim());//验证码
                hashMap.put("pwd", pwd.getText().toString().trim());//密码
                hashMap.put("confirmPwd", pwd1.getText().toString().trim());//二次输入密码
                hashMap.put("newPayPwd", secpwd.getText().toString().trim());//安全密码
                hashMap.put("confirmPayPwd", secpwd1.getText().toString().trim());//二次输入安全密码
                hashMap.put("inviteCode", referrer.getText().toString().trim());//推荐人
                hashMap.put("regType", "1");
                String url = "https://app.example/api/user/register";
                // The tag "register" is how onRequestSuccess recognises the reply to this post.
                loadNetDataPost(url, "register", "register", hashMap);
                break;
        }
    }


    /**
     * 验证码
     */
    private void timer(String phone) {
        // The countdown starts right after the request is queued, without waiting for the reply,
        // so the code view locks even if the request fails.
        String url = "https://app.example/api/notice/getSmsCode";
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("phone", phone);
        loadNetDataPost(url, "send_code", "send_code", hashMap);
        // 总共60s，每秒回调一次
        new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Each tick keeps the view unclickable and shows whole seconds left. For example,
                // millisUntilFinished 59400 gives 59400 / 1000 = 59, shown as "59s".
                tvCode.setClickable(false);
                tvCode.setText((millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                // After 60 s the view becomes clickable again and offers to resend the code.
                tvCode.setClickable(true);
                tvCode.setText("重新获取验证码");
            }
        }.start();
    }
}
