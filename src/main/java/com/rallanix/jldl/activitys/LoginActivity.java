/*
 * Logs in with two server calls and the slide puzzle in between. The button checks both fields and
 * asks for a slide code for the mobile number; the "slide" reply builds and shows a LoginDialog.
 * The dialog's callback posts mobile, password and the slider offset as "login". A passed "login"
 * reply stores the token, phone and login flag, then opens MainActivity and closes this screen.
 * Both replies come back through onRequestSuccess, which picks the step by tag.
 */
package com.rallanix.jldl.activitys;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.Response;
import com.rallanix.jldl.MainActivity;
import com.rallanix.jldl.R;
import com.rallanix.jldl.base.BaseActivity;
import com.rallanix.jldl.beans.CusBean;
import com.rallanix.jldl.utils.ActivityUtils;
import com.rallanix.jldl.utils.SPUtils;
import com.rallanix.jldl.utils.StatusBarUtil;
import com.rallanix.jldl.views.LoginDialog;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

/**
 * Phone and password, then the slide check; a passed login stores the token and opens MainActivity.
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.pwd)
    EditText pwd;
    @BindView(R.id.btn)
    Button btn;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    /**
     * Created by the "slide" reply and dismissed by the "login" reply, so a login reply is
     * expected only after a slide reply has shown the dialog.
     */
    private LoginDialog loginDialog;

    @Override
    protected void initData() {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme((Activity) mContext, true);
    }

    @Override
    public void onRequestSuccess(String tag, Response<String> response) {
        super.onRequestSuccess(tag, response);
        switch (tag) {
            // A code other than 200 shows the server's message and stops, so no dialog is built.
            case "slide":
                CusBean slideBean = gson.fromJson(response.body(), CusBean.class);
                if (slideBean.getCode() != 200) {
                    showMsg(slideBean.getMsg());
                    return;
                }
                try {
                    // The reply is read twice: once through gson for code and msg, and again as a
                    // JSONObject for the data fields. A missing key lands in the catch below and
                    // no dialog appears.
                    JSONObject data = new JSONObject(response.body()).getJSONObject("data");
                    // Both puzzle images arrive as base64 text and become bitmaps before the
                    // dialog is built; yHeight is passed on as an int.
                    loginDialog = new LoginDialog(this, decode(data.getString("smallImage")), decode(data.getString("bigImage")),
                            data.getInt("yHeight"), R.style.dialog, new LoginDialog.OnItemClickListener() {
                        @Override
                        public void onClick(int type, int xPoint) {
                            // The phone and password fields are read again when the slider is
                            // released, so edits made while the dialog is open are what gets sent.
                            HashMap<String, String> map = new HashMap<>();
                            map.put("mobile", phone.getText().toString().trim());
                            map.put("pwd", pwd.getText().toString().trim());
                            // The slider offset is sent as its decimal string, e.g. 137 becomes
                            // "137".
                            map.put("xPoint", xPoint + "");
                            loadNetDataPost("https://api.example/api/user/login", "login", "login", map);
                        }
                    });
                    loginDialog.show();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "login":
                CusBean cusBean = gson.fromJson(response.body(), CusBean.class);
                if (cusBean.getCode() == 200) {
                    try {
                        // The token is stored first; if it cannot be read, the return skips saving
                        // phone and the login flag and leaves the dialog open.
                        SPUtils.put(mContext, "token", new JSONObject(response.body()).getJSONObject("data").getString("token"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return;
                    }
                    SPUtils.put(mContext, "phone", phone.getText().toString().trim());
                    SPUtils.put(mContext, "user_isLogin", true);
                    // Dismissed before jumping, then finish removes the login screen, so back from
                    // MainActivity does not return here.
                    loginDialog.dismiss();
                    ActivityUtils.jumpToActivity(mContext, MainActivity.class, null);
                    finish();
                } else {
                    showMsg(cusBean.getMsg());
                    // A failed login closes the dialog, and the next button press fetches a new
                    // slide code.
                    loginDialog.dismiss();
                }
                break;
        }
    }

    /**
     * Turns base64 text into a Bitmap. BitmapFactory.decodeByteArray returns null when the bytes
     * are not an image it can read.
     */
    private Bitmap decode(String base64) {
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    @Override
    public int findviews() {
        return R.layout.activity_login;
    }

    @OnClick({R.id.btn, R.id.tv_register})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn:
                // The fields are checked in order, so an empty phone shows only the phone prompt
                // even if the password is also empty.
                if (TextUtils.isEmpty(phone.getText().toString().trim())) {
                    showMsg("请输入手机号");
                    return;
                }
                if (TextUtils.isEmpty(pwd.getText().toString().trim())) {
                    showMsg("请输入密码");
                    return;
                }
                HashMap<String, String> map = new HashMap<>();
                map.put("mobile", phone.getText().toString().trim());
                // Only the mobile number is sent here; the password waits until the slider has
                // been moved.
                loadNetDataPost("https://api.example/api/user/getSlideCode", "slide", "slide", map);
                break;
            case R.id.tv_register:
                ActivityUtils.jumpToActivity(mContext, RegisterActivity.class, null);
                break;
        }
    }
}
