/*
 * Sends a recharge request made of a photo, an amount and a password. onCreate reads the saved
 * token. Tapping rl_img clears selectList and opens the picker, and onActivityResult previews what
 * comes back in TpImg and keeps its file in albumDir. The submit button checks photo, amount and
 * password in that order, then okgodata posts the amount as "num", the password as "secpwd" and
 * the image under "pic" with the token header. The server's message is shown for every successful
 * response; only a status of 1 clears the fields and closes the screen, and no progress dialog is
 * shown.
 */
package com.rallanix.jldl.activitys;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.rallanix.jldl.R;
import com.rallanix.jldl.beans.CommonalityBean;
import com.rallanix.jldl.utils.SPUtils;
import com.rallanix.jldl.utils.StatusBarUtil;
import com.rallanix.jldl.views.PictureSelectorConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class F1RechargeActivity extends Activity {

    @BindView(R.id.img)
    LinearLayout img;
    @BindView(R.id.unm)
    EditText unm;
    @BindView(R.id.Tp_img)
    ImageView TpImg;
    @BindView(R.id.wabei)
    TextView wabei;
    @BindView(R.id.rl_img)
    RelativeLayout rlImg;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.btn)
    Button btn;
    private Uri mImageUri;
    /**
     * Picker results; emptied right before the picker opens, so it holds only the latest pick.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    public Gson gson = new Gson();
    /**
     * File of the last picked image, sent under "pic"; null until a pick returns.
     */
    private File albumDir;
    private String path;
    private String token;
    private String mph;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_f1recharge);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme(this, false);
        // Empty string when no token is saved; sent as the "token" header.
        token = (String) SPUtils.get(this, "token", "");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled pick is skipped, leaving selectList empty after the clear, so the photo
        // check fails on submit.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(intent);
                    selectList.addAll(localMedia);
                    if (selectList.size() != 0) {
                        wabei.setVisibility(View.GONE);
                    }
                    // All items go into the same TpImg, so the last one stays on screen and path
                    // ends as its compressed path when compression happened, otherwise its
                    // original path.
                    for (int i = 0; i < selectList.size(); i++) {
                        if (selectList.get(i).isCompressed()) {
                            path = selectList.get(i).getCompressPath();
                        } else {
                            path = selectList.get(i).getPath();
                        }
                        Glide.with(this).load(path).into(TpImg);
                    }
                    albumDir = new File(path);
                    break;
            }
        }
    }

    @OnClick({R.id.img,R.id.rl_img,R.id.btn})
    public void OnClick(View v){
        switch (v.getId()){
            case R.id.img:
                finish();
                break;
            case R.id.rl_img:
                // Clearing first makes a new pick replace the old one instead of adding to it.
                selectList.clear();
                PictureSelectorConfig.initMultiConfig(this, 1, selectList);
                break;
            case R.id.btn:
                // Checks stop at the first failure with a toast: photo, then amount, then
                // password.
                if (selectList.size()==0){
                    Toast.makeText(this, "请选择照片", Toast.LENGTH_LONG).show();
                    return;
                }
                if (TextUtils.isEmpty(unm.getText().toString().trim())) {
                    Toast.makeText(this, "请输入数量", Toast.LENGTH_LONG).show();
                    return;
                }
                if (TextUtils.isEmpty(password.getText().toString().trim())) {
                    Toast.makeText(this, "请输入密码", Toast.LENGTH_LONG).show();
                    return;
                }
                Map<String,String> map = new HashMap<>();
                // Both values are trimmed, so leading or trailing spaces in the password are not
                // sent.
                map.put("secpwd", password.getText().toString().trim());
                map.put("num", unm.getText().toString().trim());
                okgodata((HashMap<String, String>) map);
                break;
        }
    }

    private void okgodata(HashMap<String, String> map) {
        // The file goes in as a request parameter next to the map's text fields; the token travels
        // as a header, not a parameter.
        PostRequest post=OkGo.post("https://app-server.example/Pin/recharge_edit")
                .headers("token", token).params("pic", albumDir)
                .params(map, false);
        post.execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                Log.e("上下文：", "请求中");
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e("上下文：", "请求成功");
                CommonalityBean cusBean = gson.fromJson(response.body(), CommonalityBean.class);
                Toast.makeText(F1RechargeActivity.this, cusBean.getMessage(), Toast.LENGTH_LONG).show();
                // Any other status leaves the screen open with the typed amount and password still
                // in place.
                if (cusBean.getStatus() == 1) {
                    unm.getText().clear();
                    password.getText().clear();
                    finish();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // On error the screen stays open with its inputs intact, and says so.
                Log.e("上下文：", "请求失败");
                Toast.makeText(F1RechargeActivity.this, "请求失败", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                Log.e("上下文：", "请求都会走");
            }
        });
    }


}
