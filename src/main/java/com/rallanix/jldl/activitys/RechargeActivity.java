/*
 * Collects a feedback ticket for one issue category. initData fills the phone field from stored
 * preferences and sets the title and hint text from the "type" extra. The image area opens a
 * picture picker, and onActivityResult previews the result and stores the picked file in albumDir.
 * Submitting takes two requests in order: the picture is uploaded first, and only a code 200
 * upload reply leads to posting the feedback with the returned picture reference. A code 200 reply
 * to the feedback closes the screen.
 */
package com.rallanix.jldl.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import com.rallanix.jldl.utils.SPUtils;
import com.rallanix.jldl.utils.StatusBarUtil;
import com.rallanix.jldl.views.PictureSelectorConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Feedback form for one issue category.
 */
@SuppressWarnings("ALL")
public class RechargeActivity extends BaseActivity {

    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_phone)
    TextView etPhone;
    @BindView(R.id.et_describe)
    EditText etDescribe;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.wabei)
    TextView wabei;
    @BindView(R.id.rl_img)
    RelativeLayout rlImg;
    @BindView(R.id.btn)
    Button btn;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_wenti)
    TextView tvWenti;
    /**
     * Read from preferences in initData, shown in etPhone, and later sent as "mobile" in the
     * feedback request.
     */
    private String phone;
    /**
     * Category taken from the launch extras; values 1 to 5 pick the title and hint, and the same
     * number is sent back as "type" with the feedback. Without extras it stays 0.
     */
    private int type;
    /**
     * Picture picker results; OnClick clears the list before each pick and checks that it is
     * non-empty before submitting.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * File sent by the upload request; set only after a picture has been picked in
     * onActivityResult.
     */
    private File albumDir;
    /**
     * Path of the last picture in selectList, using its compressed path when one exists.
     */
    private String path;
    private String token;

    @Override
    protected void initData() {
        // Token read once here and reused for both the upload and the feedback request.
        token = (String) SPUtils.get(mContext, "token", "");
        phone = (String) SPUtils.get(mContext, "phone", "");
        etPhone.setText(phone);
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme((Activity) mContext, true);
        etPhone.setText(phone);
        // With no extras, type stays 0 and none of the branches below runs, so no title or hint is
        // set here.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getInt("type");
            // Only type 5 hides tvWenti and empties the hint; any type outside 1 to 5 leaves the
            // texts unchanged.
            if (type == 1) {
                tvTitle.setText("领养问题");
                content.setText("领养提示成功，已领养列表不显示，请刷新一下数据或者重新" + "  ");
            } else if (type == 2) {
                tvTitle.setText("充值问题");
                content.setText("已充值，一直未审核，我们会在2小时内审核。 ");
            } else if (type == 3) {
                tvTitle.setText("账户问题");
                content.setText("账户密码忘记，在登录页点击忘记密码，进入找回密码界面。 ");
            } else if (type == 5) {
                tvTitle.setText("其他问题");
                tvWenti.setVisibility(View.GONE);
                content.setText("");
            } else if (type == 4) {
                tvTitle.setText("实名认证");
                content.setText("如何实名认证？ \n在我的页面，点击实名认证，上传身份证，后台审核成功后即 认证成功。 ");
            }
        }
        // Shown for every type, including when no extras were given.
        llContent.setVisibility(View.VISIBLE);

    }


    @OnClick({R.id.ll_return, R.id.rl_img, R.id.btn})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.ll_return:
                finish();
                break;

            case R.id.rl_img:
                // Cleared before opening the picker so a new pick replaces the earlier selection
                // instead of adding to it.
                selectList.clear();
                PictureSelectorConfig.initMultiConfig(RechargeActivity.this, 1, selectList);
                //多选

                break;

            case R.id.btn:

                // Checks the description first and the picture second, so the upload starts only
                // when both are present; a description of only spaces trims to empty and is
                // rejected.
                if (TextUtils.isEmpty(etDescribe.getText().toString().trim())) {
                    showMsg("简单扼要描述本次工单遇到的问题");
                } else if (selectList.size() == 0) {
                    Toast.makeText(this, "请选择照片", Toast.LENGTH_LONG).show();
                } else {
                    HashMap<String, String> map = new HashMap<>();
                    // The upload carries its own type of "6", not this screen's category; its
                    // reply is handled by the "upload" case in onRequestSuccess.
                    map.put("type", "6");
                    loadImgPostToken("https://api.backend.example/api/user/upload", "upload", "upload", token, map, albumDir, false, true);
                }
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the list, preview and albumDir unchanged.
        if (resultCode == Activity.RESULT_OK) {
            // 图片选择结果回调
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:

                    List<LocalMedia> media = PictureSelector.obtainMultipleResult(data);
                    selectList.addAll(media);
                    if (selectList.size() != 0) {
                        wabei.setVisibility(View.GONE);
                    }
                    // Every picked item is loaded into the same ImageView, so the last one stays
                    // visible and path ends as that item's path, which then becomes albumDir; for
                    // example, with two picks where the second is compressed, path is the second
                    // item's compressed path.
                    for (int i = 0; i < selectList.size(); i++) {
                        if (selectList.get(i).isCompressed()) {
                            path = selectList.get(i).getCompressPath();
                        } else {
                            path = selectList.get(i).getPath();
                        }
                        Glide.with(this).load(path).into(img);
                    }
                    //取单张路径
                    albumDir = new File(path);
                    break;
            }
        }
    }

    @Override
    public void onRequestSuccess(String type, Response<String> response) {
        super.onRequestSuccess(type, response);
        switch (type) {
            case "upload":
                // A non-200 upload reply shows a message and stops here, so no feedback is posted.
                ImgBean imgBean = gson.fromJson(response.body(), ImgBean.class);
                if (imgBean.getCode() != 200) {
                    showMsg("图片上传失败");
                    break;
                }
                // The server's reference to the uploaded picture, sent as "picUrl" in the
                // feedback.
                String data = imgBean.getData();
                HashMap<String, String> map = new HashMap<>();
                map.put("type", this.type + "");
                map.put("title", etDescribe.getText().toString().trim());
                map.put("mobile", phone);
                map.put("content", etContent.getText().toString().trim());
                map.put("picUrl", data);
                loadNetDataPostToken("https://api.backend.example/api/user/feedback", "message", "message", token, map);
                break;

            // The reply message is always shown, but the screen closes only on code 200, so the
            // user can submit again after a failure.
            case "message":
                //发布工单
                CusBean cusBean = gson.fromJson(response.body(), CusBean.class);
                showMsg(cusBean.getMsg());
                if (cusBean.getCode() == 200) {
                    finish();
                }
                break;
        }
    }

    @Override
    public int findviews() {
        return R.layout.activity_recharge;
    }
}
