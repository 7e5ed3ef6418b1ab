/*
 * Runs the real-name verification flow. The user types a name and an ID number, then picks one
 * photo for each side of the ID card. The submit button starts a chain of three requests. The
 * front photo is uploaded first; its reply stores the returned address in path and starts the
 * back-photo upload. That reply stores path1 and posts both addresses with the typed fields. The
 * last reply shows the server message and, on code 200, opens BankAddActivity and closes this
 * screen. onActivityResult fills the picked-image lists and upload files that OnClick checks and
 * sends.
 */
package com.rallanix.jldl.activitys;

import android.app.Activity;
import android.content.Intent;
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
import com.rallanix.jldl.utils.ActivityUtils;
import com.rallanix.jldl.utils.SPUtils;
import com.rallanix.jldl.utils.StatusBarUtil;
import com.rallanix.jldl.views.PictureSelectorConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Real-name verification screen. It collects a name, an ID number and two ID-card photos.
 */
public class AutonymActivity extends BaseActivity {

    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    EditText tvName;
    @BindView(R.id.et_describe)
    EditText etDescribe;
    @BindView(R.id.Tp_img)
    ImageView TpImg;
    @BindView(R.id.wabei)
    TextView wabei;
    @BindView(R.id.rl_img)
    RelativeLayout rlImg;
    @BindView(R.id.Tp_img1)
    ImageView TpImg1;
    @BindView(R.id.wabei1)
    TextView wabei1;
    @BindView(R.id.rl_img1)
    RelativeLayout rlImg1;
    @BindView(R.id.btn)
    Button btn;
    private String token;
    //人像面与国徽面各自选中的图片
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * selectList holds the front-side pick and selectList1 the back-side pick.
     */
    private List<LocalMedia> selectList1 = new ArrayList<>();


    /**
     * path and path1 first hold the local image paths used for the previews. The two upload
     * replies then overwrite them with returned addresses, which the identity request sends as
     * frontUrl and backUrl.
     */
    private String path, path1;
    /**
     * These are the files sent by the two uploads.
     */
    private File albumDir, albumDir1;
    private String mph, mph1;
    private int clickType=0;



    @Override
    protected void initData() {
        // The token is read once here, with "" as the default when none is stored, and it goes
        // with every request on this screen.
        token = (String) SPUtils.get(mContext, "token", "");
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme((Activity) mContext, true);
        tvTitle.setText("实名认证");


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful picks are handled; a cancelled picker leaves the lists, previews and
        // files as they were.
        if (resultCode==RESULT_OK){
            switch (requestCode) {
                // Front side: the new picks are appended to selectList, which OnClick cleared just
                // before opening the picker, and the wabei hint is hidden once the list holds
                // anything.
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                    selectList.addAll(list);
                    if (selectList.size() != 0) {
                        wabei.setVisibility(View.GONE);
                    }
                    // Every entry loads into the same ImageView, so the last entry is what shows
                    // and what path ends up holding; a compressed copy is preferred when the
                    // picker made one.
                    for (int i = 0; i < selectList.size(); i++) {

                        LocalMedia media = selectList.get(i);
                        if (media.isCompressed()) {
                            Log.i("xxxxxxxxxxx", "压缩了");
                            path = media.getCompressPath();
                        } else {
                            path = media.getPath();
                        }
                        Glide.with(this).load(path).into(TpImg);
                    }
                    // albumDir is built from whichever path the loop left, and it is the file the
                    // front upload sends.
                    albumDir = new File(path);
                    break;
                // 10086 is the request code for the back side; this branch mirrors the front one
                // using selectList1, wabei1, TpImg1, path1 and albumDir1.
                case 10086:
                    List<LocalMedia> list1 = PictureSelector.obtainMultipleResult(data);
                    selectList1.addAll(list1);
                    if (selectList1.size() != 0) {
                        wabei1.setVisibility(View.GONE);
                    }
                    for (int i = 0; i < selectList1.size(); i++) {

                        LocalMedia media = selectList1.get(i);
                        if (media.isCompressed()) {
                            path1 = media.getCompressPath();
                        } else {
                            path1 = media.getPath();
                        }

                        Glide.with(this).load(path1).into(TpImg1);
                    }
                    albumDir1 = new File(path1);
                    break;

            }
        }

    }

    @Override
    public void onRequestSuccess(String type, Response<String> response) {
        super.onRequestSuccess(type, response);
        // The replies chain by tag: upload leads to upload1, and upload1 leads to certification.
        // The back photo is sent only after the front upload returned 200, and the identity
        // request only after both did.
        switch (type) {
            case "upload":  //身份证人像面
                ImgBean imgBean = gson.fromJson(response.body(), ImgBean.class);
                // A refused upload stops the steps here.
                if (imgBean.getCode() != 200) {
                    showMsg("图片上传失败");
                    break;
                }
                // From here on, path holds the server's address for the front image instead of the
                // local file path. It must be set before the upload1 reply builds the identity
                // map.
                path = imgBean.getData();
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("type", "3");
                // Starts the back-side upload with albumDir1, sending the same type value as the
                // front upload; the upload1 case below handles its reply.
                loadImgPostToken("https://backend.example/api/user/upload", "upload1", "upload1", token, hashMap, albumDir1, false, true);
                break;
            case "upload1": //身份证国徽面
                ImgBean imgBean1 = gson.fromJson(response.body(), ImgBean.class);
                if (imgBean1.getCode() != 200) {
                    showMsg("图片上传失败");
                    break;
                }
                path1 = imgBean1.getData();
                // The name goes as typed, while the ID number is trimmed; the two image addresses
                // come from the two upload replies before this one.
                HashMap<String, String> map = new HashMap<>();
                map.put("name", tvName.getText().toString());//真实姓名
                map.put("idCard", etDescribe.getText().toString().trim());//身份证号
                map.put("frontUrl", path);//人像面路径
                map.put("backUrl", path1);//国徽面路径
                loadNetDataPostToken("https://backend.example/api/user/identityAuth", "certification", "certification", token, map);

                break;
            case "certification":   //结果的判断是否成功
                CusBean cusBean = gson.fromJson(response.body(), CusBean.class);
                showMsg(cusBean.getMsg());
                // The server message is shown whatever the code. Only 200 opens BankAddActivity
                // with type set to auto and finishes this screen.
                if (cusBean.getCode() == 200) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "auto");
                    ActivityUtils.jumpToActivity(mContext, BankAddActivity.class, bundle);
                    finish();

                }
                break;
        }
    }

    @Override
    public int findviews() {
        return R.layout.activity_autonym;
    }


    @OnClick({R.id.ll_return, R.id.rl_img, R.id.rl_img1, R.id.btn})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_return:
                finish();
                break;
            case R.id.rl_img: //选择身份证人像面
                // Clearing before the picker opens leaves only the new pick in the list, since
                // onActivityResult appends to it.
                selectList.clear();
                PictureSelectorConfig.initMultiConfig(this, 1, selectList);
                break;
            case R.id.rl_img1://选择身份证国徽面
                selectList1.clear();
                PictureSelectorConfig.initMultiConfig1(this, 1, selectList1);
                break;
            case R.id.btn:
                // The checks run in this order: name, ID number, front photo, back photo. The
                // first one that fails shows its message and stops the submit.
                if (TextUtils.isEmpty(tvName.getText().toString().trim())){
                    showMsg("请填写姓名");
                    return;
                }
                if (TextUtils.isEmpty(etDescribe.getText().toString().trim())){
                    showMsg("请填写身份证号");
                    return;
                }
                if (selectList.size()==0){
                    Toast.makeText(AutonymActivity.this,"请选择照片",Toast.LENGTH_LONG).show();
                    return;
                }
                if (selectList1.size()==0){
                    Toast.makeText(AutonymActivity.this,"请选择照片",Toast.LENGTH_LONG).show();
                    return;
                }
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("type", "3");
                // Only the front upload starts here; onRequestSuccess runs the rest of the chain
                // from its reply.
                loadImgPostToken("https://backend.example/api/user/upload", "upload", "upload", token, hashMap, albumDir, false, true);
                break;
        }
    }


}
