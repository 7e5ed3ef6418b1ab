/*
 * Lets the user file an appeal with a note and one photo for the record whose "id" arrives as an
 * intent extra. onCreate reads the saved token and the id. Tapping rl_img clears selectList and
 * opens the picker, and onActivityResult previews what comes back in TpImg and keeps its file in
 * albumDir. The submit button requires a non-empty trimmed note and a non-empty selectList, then
 * okgodata posts the note, the id and the image file with the token as a header. A progress dialog
 * covers the request, and any successful response shows the server's message and closes the
 * screen.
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
import com.rallanix.jldl.utils.DialogUtils;
import com.rallanix.jldl.utils.SPUtils;
import com.rallanix.jldl.utils.StatusBarUtil;
import com.rallanix.jldl.views.PictureSelectorConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ComplainActivity extends Activity {

    @BindView(R.id.img)
    ImageView img;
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
    /**
     * Media returned by the picker; it is cleared just before the picker opens, so after a pick it
     * holds only that pick's results.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    public Gson gson = new Gson();
    /**
     * File of the last picked image, uploaded under "img"; it stays null until a pick returns.
     */
    private File albumDir;
    private String path;
    private String token;
    private String id;
    private String mph;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complain);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        // Falls back to an empty string when no token is saved; it is sent as the "token" header.
        token = (String) SPUtils.get(this, "token", "");
        Bundle b = this.getIntent().getExtras();
        if (b != null) {
            // Without extras id stays null and is still put into the request map.
            id = b.getString("id");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled pick is ignored, which leaves selectList empty because it was cleared before
        // the picker opened, so submitting asks for a photo again.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(intent);
                    selectList.addAll(localMedia);
                    if (selectList.size() != 0) {
                        wabei.setVisibility(View.GONE);
                    }
                    // Each item is loaded into the same TpImg, so only the last one stays visible,
                    // and path ends as that item's compressed path if it was compressed, otherwise
                    // its original path.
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
                selectList.clear();
                PictureSelectorConfig.initMultiConfig(this, 1, selectList);
                break;
            case R.id.btn:
                // Checks run note first, then photo; each failure shows a toast and returns before
                // anything is sent.
                if (TextUtils.isEmpty(password.getText().toString().trim())) {
                    Toast.makeText(this, "请输入申诉内容", Toast.LENGTH_LONG).show();
                    return;
                }
                if (selectList.size()==0){
                    Toast.makeText(this, "请选择照片", Toast.LENGTH_LONG).show();
                    return;
                }
                Map<String,String> map = new HashMap<>();
                map.put("note", password.getText().toString().trim());
                map.put("id", id);
                // The cast holds because map was created as a HashMap.
                okgodata((HashMap<String, String>) map);
                break;
        }
    }

    private void okgodata(HashMap<String, String> map) {
        PostRequest post=OkGo.post("https://app-server.example/Trade/appeal")
                .headers("token", token).params("img", albumDir)
                .params(map, false);
        post.execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                Log.e("上下文：", "请求中");
                // This dialog is dismissed in onSuccess and in onError.
                DialogUtils.showDialog_p(ComplainActivity.this,"请求网络中");
            }

            @Override
            public void onSuccess(Response<String> response) {
                Log.e("上下文：", "请求成功");
                DialogUtils.dismssDialog_p();
                // The message is shown and the screen closed whatever the parsed result says, as
                // long as the request itself succeeded.
                CommonalityBean cusBean = gson.fromJson(response.body(), CommonalityBean.class);
                Toast.makeText(ComplainActivity.this, cusBean.getMessage(), Toast.LENGTH_LONG).show();
                finish();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                DialogUtils.dismssDialog_p();
                Log.e("上下文：", "请求失败");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                Log.e("上下文：", "请求都会走");
            }
        });
    }


}
