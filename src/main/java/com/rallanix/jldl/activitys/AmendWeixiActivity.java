/*
 * Edits a saved payment entry made of a name, an account and a payment-code image, confirmed with
 * an SMS code. initData fills the form and loads the entry's current image. Picking a new image
 * through the picker stores its local file in albumDir. On submit, a picked file is uploaded
 * first, and the "send_img" reply supplies the path the edit request then carries. Without a
 * picked file the edit goes out at once with the existing path. onRequestSuccess dispatches on
 * request tags, and only the edit reply closes the screen.
 */
package com.rallanix.jldl.activitys;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Response;
import com.rallanix.jldl.R;
import com.rallanix.jldl.base.BaseActivity;
import com.rallanix.jldl.beans.CusBean;
import com.rallanix.jldl.beans.ImgBean;
import com.rallanix.jldl.beans.MyPayBean;
import com.rallanix.jldl.utils.SPUtils;
import com.rallanix.jldl.utils.StatusBarUtil;
import com.rallanix.jldl.views.AiliWeixinImgDialog;
import com.rallanix.jldl.views.PictureSelectorConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AmendWeixiActivity extends BaseActivity {

    @BindView(R.id.select)
    TextView select;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.account)
    EditText account;
    @BindView(R.id.aili_img)
    ImageView ailiImg;
    @BindView(R.id.rl_aili)
    RelativeLayout rlAili;
    @BindView(R.id.Tp_img)
    ImageView TpImg;
    @BindView(R.id.wabei)
    TextView wabei;
    @BindView(R.id.rl_img)
    RelativeLayout rlImg;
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
     * Local file of the newly picked image. A non-null value is what makes submit upload before
     * editing.
     */
    private File albumDir;
    private String token;
    private String mph;
    /**
     * Picker results; cleared before each picker launch so only the latest pick is kept.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Current payment-code location. It starts as the entry's stored value, becomes a local file
     * path after a pick, and becomes the uploaded path after the "send_img" reply. The preview
     * dialog and the edit request both read it.
     */
    private String path = "";
    private MyPayBean.DataBean.ListBean mListBean = null;
    private String pic;

    @Override
    public int findviews() {
        return R.layout.activity_amendweixin;
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme((Activity) mContext, true);
        tvTitle.setText("修改微信");
        token = (String) SPUtils.get(mContext, "token", "");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mListBean = (MyPayBean.DataBean.ListBean) bundle.getSerializable("bean");
            select.setText("微信支付");
            name.setText(mListBean.getName());
            account.setText(mListBean.getAccount());
            // Keeps the stored code, so an edit without a new pick sends it back unchanged.
            path = mListBean.getPaymentCode();
            Glide.with(this).load(path).into(ailiImg);
        }
    }

    @OnClick({R.id.rl_aili, R.id.rl_img, R.id.btn, R.id.ll_return, R.id.tv_code})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.rl_aili:
                // Shows the image at the current path in a dialog. The item listener is empty, so
                // taps inside the dialog do nothing here.
                AiliWeixinImgDialog alliDialog = new AiliWeixinImgDialog((Activity) mContext, R.style.dialog, path, new AiliWeixinImgDialog
                        .OnItemClickListener() {
                    @Override
                    public void onClick(Dialog dialog, int type, int position) {
                    }
                });
                alliDialog.show();
                break;
            case R.id.rl_img:
                // Cleared first because the result handler adds to this list rather than replacing
                // it.
                selectList.clear();
                PictureSelectorConfig.initMultiConfig(this, 1, selectList);
                break;
            case R.id.btn:
                // Both checks trim first, so input that is only whitespace counts as empty. The
                // name field is not checked.
                if (TextUtils.isEmpty(account.getText().toString().trim())) {
                    Toast.makeText(this, "请输入支付宝账号", Toast.LENGTH_LONG).show();
                    return;
                }
                if (TextUtils.isEmpty(code.getText().toString().trim())) {
                    Toast.makeText(this, "请输入验证码", Toast.LENGTH_LONG).show();
                    return;
                }
                if (albumDir != null) {
                    // upload the new payment code first; the edit request follows in onRequestSuccess
                    Map<String, String> paramss = new HashMap<>();
                    paramss.put("type", "2");
                    // Tagged "send_img", so its reply goes to the branch in onRequestSuccess that
                    // sends the edit.
                    loadImgPostToken("https://app.example/api/user/upload", "send_img", "send_img", token, paramss, albumDir, false, true);
                } else {
                    // No new image was picked, so the edit is sent at once with the stored path.
                    Map<String, String> params = new HashMap<>();
                    params.put("id", "" + mListBean.getId());
                    params.put("name", name.getText().toString().trim());
                    params.put("account", account.getText().toString().trim());
                    params.put("paymentCode", path);
                    params.put("validCode", code.getText().toString().trim());
                    loadNetDataPostToken("https://app.example/api/user/editWeiXin", "send_code1", "send_code1", token, params);
                }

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
        switch (requestType) {
            case "send_code":
                showMsg(gson.fromJson(response.body(), CusBean.class).getMsg());
                break;
            case "send_code1":
                showMsg(gson.fromJson(response.body(), CusBean.class).getMsg());
                finish();
                break;
            case "send_img":
                // Replaces path with the uploaded location from ImgBean, so the edit refers to the
                // server copy rather than the local file.
                path = gson.fromJson(response.body(), ImgBean.class).getData();
                // Builds the same fields as the direct branch in OnClick. The form texts are read
                // when the upload reply arrives, not when submit was tapped.
                Map<String, String> params = new HashMap<>();
                params.put("id", "" + mListBean.getId());
                params.put("name", name.getText().toString().trim());
                params.put("account", account.getText().toString().trim());
                params.put("paymentCode", path);
                params.put("validCode", code.getText().toString().trim());
                loadNetDataPostToken("https://app.example/api/user/editWeiXin", "send_code1", "send_code1", token, params);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves albumDir and path as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
                    selectList.addAll(localMediaList);
                    // Once a pick exists, wabei and rlAili are hidden, and that preview dialog can
                    // no longer be opened.
                    if (selectList.size() != 0) {
                        wabei.setVisibility(View.GONE);
                        rlAili.setVisibility(View.GONE);
                    }
                    // Each item overwrites path, so with several picks the last one is the one
                    // uploaded. A compressed copy is used when the picker made one.
                    for (int i = 0; i < selectList.size(); i++) {
                        if (selectList.get(i).isCompressed()) {
                            path = selectList.get(i).getCompressPath();
                        } else {
                            path = selectList.get(i).getPath();
                        }
                        Glide.with(this).load(path).into(TpImg);
                    }
                    // From here on submit takes the upload path.
                    albumDir = new File(path);
                    break;
            }
        }
    }


    private CountDownTimer timer;

    /**
     * Requests an SMS code for the stored phone and locks tvCode for 60 seconds.
     */
    private void timer() {
        // Sends the stored phone with type "10", tagged "send_code" so the reply only shows a
        // message.
        Map<String, String> params = new HashMap<>();
        params.put("type", "10");
        params.put("mobile", (String) SPUtils.get(this, "phone", ""));
        loadNetDataPostToken("https://app.example/api/user/getSmsCode", "send_code", "send_code", token, params);
        // Runs 60000 ms with 1000 ms ticks. Integer division shows whole seconds, e.g. 30400 ms
        // left gives 30 and the text "30s".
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
