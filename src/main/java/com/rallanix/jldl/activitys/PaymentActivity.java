/*
 * Pays for an adoption by uploading a payment photo and then confirming it. Tapping the image area
 * opens the picture selector, and onActivityResult shows the chosen photo and remembers its file.
 * The button uploads that file; the "upload" reply's data is sent as payUrl with the adoption id
 * to confirmPayment. The "pay" reply's message is shown, and code 200 closes the screen. The saved
 * token goes with both requests.
 */
package com.rallanix.jldl.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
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
 * The buyer confirms paying the adoption with the int "id" extra.
 */
public class PaymentActivity extends BaseActivity {

    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.Tp_img)
    ImageView TpImg;
    @BindView(R.id.wabei)
    TextView wabei;
    @BindView(R.id.rl_img)
    RelativeLayout rlImg;
    @BindView(R.id.btn)
    Button btn;
    /**
     * Adoption id from the "id" extra; stays 0 if the activity starts without extras.
     */
    private int id;
    /**
     * Selector results, cleared each time the image area is tapped so a new pick replaces the old
     * one.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * File handed to the upload call; set from the last path in onActivityResult.
     */
    private File albumDir;
    /**
     * Path of the photo most recently loaded into TpImg: the compressed copy when there is one,
     * otherwise the original.
     */
    private String path;
    /**
     * Read once in initData and reused for both requests.
     */
    private String token;

    @Override
    public int findviews() {
        return R.layout.activity_payment;
    }

    @Override
    protected void initData() {
        // Defaults to "" when no token is stored.
        token = (String) SPUtils.get(mContext, "token", "");
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme((Activity) mContext, true);
        tvTitle.setText("确认付款");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getInt("id");
        }
    }

    @OnClick({R.id.ll_return, R.id.rl_img, R.id.btn})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.ll_return:
                finish();
                break;
            case R.id.rl_img:
                // Clearing before the selector opens means the result list holds only the new
                // pick.
                selectList.clear();
                PictureSelectorConfig.initMultiConfig(this, 1, selectList);
                break;
            case R.id.btn:
                // Tested against selectList, so the upload cannot start before a pick has been
                // returned.
                if (selectList.size() == 0) {
                    Toast.makeText(this, "请选择照片", Toast.LENGTH_LONG).show();
                    return;
                }
                HashMap<String, String> map = new HashMap<>();
                map.put("type", "4");
                // Uploads the file chosen in onActivityResult with type "4"; the reply arrives in
                // onRequestSuccess under the "upload" tag.
                loadIMGPostToken("https://api.example/api/user/upload", "upload", "upload", token, albumDir, map);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled selector returns another result code and leaves the list and preview as they
        // were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> media = PictureSelector.obtainMultipleResult(data);
                    selectList.addAll(media);
                    // The hint text is hidden once at least one photo is in the list.
                    if (selectList.size() != 0) {
                        wabei.setVisibility(View.GONE);
                    }
                    // Each item overwrites path and the preview, so after the loop both refer to
                    // the last item; with one pick that is the only photo.
                    for (int i = 0; i < selectList.size(); i++) {
                        if (selectList.get(i).isCompressed()) {
                            path = selectList.get(i).getCompressPath();
                        } else {
                            path = selectList.get(i).getPath();
                        }
                        Glide.with(this).load(path).into(TpImg);
                    }
                    // The upload file is built from the final path, so it matches the photo shown
                    // in TpImg.
                    albumDir = new File(path);
                    break;
            }
        }
    }

    @Override
    public void onRequestSuccess(String tag, Response<String> response) {
        super.onRequestSuccess(tag, response);
        switch (tag) {
            case "upload":
                // The upload reply's data field is passed on unchanged as payUrl.
                ImgBean imgBean = gson.fromJson(response.body(), ImgBean.class);
                HashMap<String, String> map = new HashMap<>();
                // The id goes out as decimal text, e.g. 42 becomes "42".
                map.put("id", String.valueOf(id));
                map.put("payUrl", imgBean.getData());
                loadNetDataPostToken("https://api.example/api/adopt/confirmPayment", "pay", "pay", token, map);
                break;
            case "pay":
                CusBean cusBean = gson.fromJson(response.body(), CusBean.class);
                showMsg(cusBean.getMsg());
                // Any other code shows the message and keeps the screen open so the user can try
                // again.
                if (cusBean.getCode() == 200) {
                    finish();
                }
                break;
        }
    }
}
