/*
 * Lets a signed-in user submit an "other issue" message made of a title and content. initData
 * reads the saved token and phone number through SPUtils and shows the phone number. The submit
 * button checks both text fields and posts them with type "4" and the token. A reply with status 1
 * closes the screen, and the server's message is shown in every case.
 */
package com.rallanix.jldl.activitys;

import android.app.Activity;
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
import com.rallanix.jldl.beans.CommonalityBean;
import com.rallanix.jldl.utils.SPUtils;
import com.rallanix.jldl.utils.StatusBarUtil;

import java.util.HashMap;

/**
 * 其他问题
 */
public class RestsActivity extends BaseActivity {


    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Display only: it shows the saved phone number, which is not part of the submitted map.
     */
    @BindView(R.id.et_phone)
    TextView etPhone;
    @BindView(R.id.et_describe)
    EditText etDescribe;
    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.btn_present)
    Button btnPresent;
    /**
     * Read once in initData, with "" as the default when nothing is saved, and passed unchanged to
     * loadNetDataPostToken.
     */
    private String token;
    private String phone;

    @Override
    protected void initData() {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme((Activity) mContext, true);
        this.token = (String) SPUtils.get(mContext, "token", "");
        this.phone = (String) SPUtils.get(mContext, "phone", "");
        etPhone.setText(phone);
        tvTitle.setText("其他问题");
    }

    @Override
    public void onRequestSuccess(String tag, Response<String> response) {
        super.onRequestSuccess(tag, response);
        switch (tag) {
            case "putin":
                CommonalityBean commonalityBean = gson.fromJson(response.body(), CommonalityBean.class);
                // finish() does not end this method, so showMsg below still runs after a
                // successful submit, as it does after a failed one.
                if (commonalityBean.getStatus() == 1) {
                    finish();
                }
                showMsg(commonalityBean.getMessage());
                break;
        }
    }

    @Override
    public int findviews() {
        return R.layout.activity_rests;
    }

    @OnClick({R.id.ll_return, R.id.btn_present})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_return:
                finish();
                break;
            case R.id.btn_present:
                // Title and content are checked only for being non-empty after trimming.
                if (TextUtils.isEmpty(etDescribe.getText().toString().trim())) {
                    showMsg("请输入标题");
                    return;
                }
                if (TextUtils.isEmpty(content.getText().toString().trim())) {
                    showMsg("请输入内容");
                    return;
                }
                HashMap<String, String> map = new HashMap<>();
                map.put("title", etDescribe.getText().toString().trim());
                map.put("content", content.getText().toString().trim());
                // The type value "4" marks the message as an other-issue report.
                map.put("type", "4");//4 其他问题
                loadNetDataPostToken("https://app.example/Message/message", "putin", "putin", token, map);
                break;
        }
    }
}
