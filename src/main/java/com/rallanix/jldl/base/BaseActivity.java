/*
 * Base for the app's screens: it sets the layout, binds views, sends form POST and GET requests
 * through OkGo and hands each successful reply body to onRequestSuccess under the request's cache
 * key. Every success callback first parses the body as CusBean; code 5001 clears the saved login,
 * closes the registered activities and opens LoginActivity instead of passing the reply on. On
 * restart, and after storage permission is granted, it asks the server for the version list, and
 * when the first entry's version name differs from the installed one it shows an update dialog and
 * downloads the package with AllenVersionChecker.
 */
package com.rallanix.jldl.base;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import butterknife.ButterKnife;

import com.allenliu.versionchecklib.callback.OnCancelListener;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.rallanix.jldl.R;
import com.rallanix.jldl.activitys.LoginActivity;
import com.rallanix.jldl.beans.CusBean;
import com.rallanix.jldl.beans.UpdateBean;
import com.rallanix.jldl.utils.APKVersionCodeUtils;
import com.rallanix.jldl.utils.ActivityUtils;
import com.rallanix.jldl.utils.DialogUtils;
import com.rallanix.jldl.utils.SPUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Tag of the latest request; every load method overwrites it.
     */
    private String tag;
    private DownloadBuilder builder;
    /**
     * Shared with subclasses, so the same reply body is parsed once here as CusBean and again by
     * the subclass into its own type.
     */
    public Gson gson = new Gson();
    /**
     * Set by the first 5001 reply, so later 5001 replies on the same instance, e.g. from two
     * requests sent together, return silently instead of showing the message and opening
     * LoginActivity again.
     */
    private boolean isNeedLogin = false;
    /**
     * A value of 1 turns off the restart version check and the "update" handling; onCreate resets
     * it to 0 just before initData, so a subclass has to set it in initData or later.
     */
    protected int activity = 0;
    public static Map<String, String> paramsMap = new HashMap<>();

    protected boolean isFrist = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        isFrist = true;
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks views up in the window;
        // mContext is assigned before initData because subclasses use it there, as ZYCSellActivity
        // does for SPUtils.
        setContentView(findviews());
        mContext = this;
        ButterKnife.bind(this);
        // Registers the activity so that ActivityUtils.exitAll can close it when a 5001 reply
        // arrives.
        ActivityUtils.add(this);
        activity = 0;
        // Runs last, once views are bound and mContext is set.
        initData();


    }

    /**
     * Returns the layout resource id handed to setContentView.
     */
    public abstract int findviews();

    public Context mContext;

    protected abstract void initData();


    public void showMsg(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * The int is a string resource id, not a number to display.
     */
    public void showMsg(int useridrequired) {
        Toast.makeText(this, useridrequired, Toast.LENGTH_SHORT).show();
    }


    /**
     * @param biz     接口
     * @param tag     设置tag
     * @param key     设置缓存key
     * @param rParams 接口需要的参数
     */
    public void loadNetDataPost(String biz, String tag, String key, Map<String, String> rParams) {
        // No cache and no token header.
        loadNetDataPost(biz, tag, key, rParams, false, true);
    }

    public void loadNetDataPostToken(String biz, String tag, String key, String token, Map<String, String> rParams) {
        // No cache and no loading dialog; both requests of ZYCSellActivity go through here.
        loadNetDataPostToken(biz, tag, key, token, rParams, false, false);
    }// 图片请求

    public void loadIMGPostToken(String biz, String tag, String key, String token, File file, Map<String, String> rParams) {
        // Only reorders the arguments: loadImgPostToken takes the file after rParams.
        loadImgPostToken(biz, tag, key, token, rParams, file, false, false);
    }

    /**
     * @param biz     接口
     * @param tag     设置tag
     * @param key     设置缓存key
     * @param rParams 接口需要的参数
     */
    public void loadNetDataGet(String biz, String tag, String key, String token, Map<String, String> rParams) {
        // GET with the token header and no cache.
        loadNetDataGet(biz, tag, key, token, rParams, false, true);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Screens that set activity to 1 skip the version check when shown again.
        if (activity == 1) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        // Sends the installed version name with mobileType "1"; the reply comes back to
        // onRequestSuccess under "update".
        map.put("version", APKVersionCodeUtils.getVerName(this));
        map.put("mobileType", "1");
        loadNetDataPost("https://app.example/api/version/list", "update", "update", map);
    }

    /**
     * @param biz     接口
     * @param tag     设置tag
     * @param key     设置缓存key
     * @param rParams 接口需要的参数
     */
    public void loadNetDataPost(String biz, String tag, String key, Map<String, String> rParams, boolean isCache, boolean isShowLoading) {
        this.tag = tag;
        // With isCache true the entry saved under key is read only when the network request fails;
        // with false the cache is never used.
        CacheMode cacheMode = isCache ? CacheMode.REQUEST_FAILED_READ_CACHE : CacheMode.NO_CACHE;
        OkGo.<String>post(biz)
                .tag(tag)
                .cacheKey(key)
                .params(rParams, false)
                .cacheMode(cacheMode)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        // Every reply is parsed as CusBean only to read its code; a body that does
                        // not parse fails here, before the subclass sees it.
                        CusBean bean = gson.fromJson(response.body(), CusBean.class);
                        if (bean.getCode() == 5001) {
                            if (isNeedLogin) {
                                return;
                            }
                            isNeedLogin = true;
                            showMsg("登录失效,请重新登录");
                            SPUtils.put(BaseActivity.this, "user_isLogin", false);
                            SPUtils.put(BaseActivity.this, "token", "");
                            // Registered activities are closed first, then LoginActivity is
                            // started from this one.
                            ActivityUtils.exitAll();
                            ActivityUtils.jumpToActivity(BaseActivity.this, LoginActivity.class, null);
                            return;
                        }
                        // Passes key, not tag, so subclasses must switch on the cache key they
                        // gave.
                        onRequestSuccess(key, response);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Errors only get the library's default handling; onRequestSuccess is not
                        // called, so the caller gets no notice.
                        super.onError(response);

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();

                    }
                });
    }

    public void loadNetDataPostToken(String biz, String tag, String key, String token, Map<String, String> rParams, boolean isCache, boolean isShowLoading) {
        this.tag = tag;
        CacheMode cacheMode = isCache ? CacheMode.REQUEST_FAILED_READ_CACHE : CacheMode.NO_CACHE;
        // The token travels as a "token" header, not as a form field.
        OkGo.<String>post(biz)
                .tag(tag)
                .cacheKey(key)
                .headers("token", token)
                .params(rParams, false)
                .cacheMode(cacheMode)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        // A dialog shown here is closed on success or on error, so every path
                        // through the callbacks removes it.
                        if (isShowLoading) {
                            DialogUtils.showDialog_p(mContext, "请求网络中");
                        }

                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        // Dismissed before parsing, so the 5001 branch and a failing subclass
                        // handler both leave no dialog on screen.
                        DialogUtils.dismssDialog_p();
                        CusBean bean = gson.fromJson(response.body(), CusBean.class);
                        if (bean.getCode() == 5001) {
                            if (isNeedLogin) {
                                return;
                            }
                            isNeedLogin = true;
                            showMsg("登录失效,请重新登录");
                            Log.e("xxxxxx", "登录失效");
                            SPUtils.put(BaseActivity.this, "user_isLogin", false);
                            SPUtils.put(BaseActivity.this, "token", "");
                            ActivityUtils.exitAll();
                            ActivityUtils.jumpToActivity(BaseActivity.this, LoginActivity.class, null);
                            return;
                        }
                        onRequestSuccess(key, response);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        DialogUtils.dismssDialog_p();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }


    //   带token的上传文件
    public void loadImgPostToken(String biz, String tag, String key, String token, Map<String, String> rParams, File file, boolean isCache, boolean isShowLoading) {
        this.tag = tag;
        CacheMode cacheMode = isCache ? CacheMode.REQUEST_FAILED_READ_CACHE : CacheMode.NO_CACHE;
        // Forces a multipart body, so the file goes up as the part "file" next to the form fields.
        OkGo.<String>post(biz)
                .tag(tag)
                .cacheKey(key)
                .headers("token", token)
                .isMultipart(true)
                .params(rParams, false)
                .params("file", file)
                .cacheMode(cacheMode)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        if (isShowLoading) {
                            DialogUtils.showDialog_p(mContext, "请求网络中");
                        }

                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        DialogUtils.dismssDialog_p();
                        CusBean bean = gson.fromJson(response.body(), CusBean.class);
                        if (bean.getCode() == 5001) {
                            if (isNeedLogin) {
                                return;
                            }
                            isNeedLogin = true;
                            showMsg("登录失效,请重新登录");
                            Log.e("xxxxxx", "登录失效");
                            SPUtils.put(BaseActivity.this, "user_isLogin", false);
                            SPUtils.put(BaseActivity.this, "token", "");
                            ActivityUtils.exitAll();
                            ActivityUtils.jumpToActivity(BaseActivity.this, LoginActivity.class, null);
                            return;
                        }
                        onRequestSuccess(key, response);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        DialogUtils.dismssDialog_p();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }


    //   带token的上传文件
    public void loadImg2PostToken(String biz, String tag, String key, String token, Map<String, String> rParams, File img, File img1, boolean isCache, boolean isShowLoading) {
        this.tag = tag;
        CacheMode cacheMode = isCache ? CacheMode.REQUEST_FAILED_READ_CACHE : CacheMode.NO_CACHE;
        // The two files go up as the parts "img" and "img1" next to the form fields.
        OkGo.<String>post(biz)
                .tag(tag)
                .cacheKey(key)
                .headers("token", token)
                .params(rParams, false)
                .params("img", img)
                .params("img1", img1)
                .cacheMode(cacheMode)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        if (isShowLoading) {
                            DialogUtils.showDialog_p(mContext, "请求网络中");
                        }

                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        DialogUtils.dismssDialog_p();
                        CusBean bean = gson.fromJson(response.body(), CusBean.class);
                        if (bean.getCode() == 5001) {
                            if (isNeedLogin) {
                                return;
                            }
                            isNeedLogin = true;
                            showMsg("登录失效,请重新登录");
                            SPUtils.put(BaseActivity.this, "user_isLogin", false);
                            SPUtils.put(BaseActivity.this, "token", "");
                            ActivityUtils.exitAll();
                            ActivityUtils.jumpToActivity(BaseActivity.this, LoginActivity.class, null);
                            return;
                        }
                        onRequestSuccess(key, response);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        DialogUtils.dismssDialog_p();
                        super.onError(response);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }

    /**
     * @param biz     接口
     * @param tag     设置tag
     * @param key     设置缓存key
     * @param rParams 接口需要的参数
     */
    public void loadNetDataGet(String biz, String tag, String key, String token, Map<String, String> rParams, boolean isCache, boolean isShowLoading) {
        this.tag = tag;
        CacheMode cacheMode = isCache ? CacheMode.REQUEST_FAILED_READ_CACHE : CacheMode.NO_CACHE;
        // Same flow as the token POST, but rParams go into the URL query string.
        OkGo.<String>get(biz)
                .tag(tag)
                .cacheKey(key)
                .headers("token", token)
                .params(rParams, false)
                .cacheMode(cacheMode)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        CusBean bean = gson.fromJson(response.body(), CusBean.class);
                        if (bean.getCode() == 5001) {
                            if (isNeedLogin) {
                                return;
                            }
                            isNeedLogin = true;
                            showMsg("登录失效,请重新登录");
                            SPUtils.put(BaseActivity.this, "user_isLogin", false);
                            SPUtils.put(BaseActivity.this, "token", "");
                            ActivityUtils.exitAll();
                            ActivityUtils.jumpToActivity(BaseActivity.this, LoginActivity.class, null);
                            return;
                        }
                        onRequestSuccess(key, response);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }


    /**
     * @param key      请求接口类型
     * @param response 请求回来的数据
     */
    public void onRequestSuccess(String key, Response<String> response) {

        // The base handles only "update"; subclasses call super and then switch on their own keys.
        switch (key) {
            case "update":
                // Also covers an "update" reply that arrives after activity has been set to 1.
                if (activity == 1) {
                    break;
                }
                UpdateBean bean = gson.fromJson(response.body(), UpdateBean.class);
                // Any difference in the version name counts, older as well as newer, e.g.
                // installed "1.0.2" against server "1.0.1" still prompts; the reply must hold at
                // least one data entry.
                if (!APKVersionCodeUtils.getVerName(this).equals(bean.getData().get(0).getVersion())) {
                    // Above Lollipop the download waits for storage write permission; when it is
                    // missing, onRequestPermissionsResult asks for the version list again once
                    // granted, and installApk runs on that second reply.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                        int permission = ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        if (permission != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_PERMISSION_CODE);
                        } else {
                            installApk(bean);
                        }
                    } else {
                        installApk(bean);
                    }
                }
                break;
        }

    }

    /**
     * Read and write are requested together, though only write is checked before asking.
     */
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Request code matched in onRequestPermissionsResult to tell the storage request apart.
     */
    private static int REQUEST_PERMISSION_CODE = 1;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION_CODE) {
            // Starting from length > 0 treats an interrupted request with no results as a refusal;
            // each entry must then be granted, e.g. results [GRANTED, DENIED] give false.
            boolean granted = grantResults.length > 0;
            for (int i = 0; i < permissions.length; i++) {
                Log.i("MainActivity", "申请的权限为：" + permissions[i] + ",申请结果：" + grantResults[i]);
                granted &= grantResults[i] == PackageManager.PERMISSION_GRANTED;
            }
            // A refused permission ends here: asking the version again would ask it again.
            if (!granted) {
                return;
            }
            HashMap<String, String> map = new HashMap<>();
            map.put("version", APKVersionCodeUtils.getVerName(this));
            map.put("mobileType", "1");
            loadNetDataPost("https://app.example/api/version/list", "update", "update", map);
        } else if (activity != 1) {
            finish();
        }
    }

    /**
     * 根据更新信息创建UI数据
     */
    private UIData crateUIData(UpdateBean bean) {
        // Title, download URL and text all come from the first data entry, the same entry the
        // version check compared.
        UIData uiData = UIData.create();
        uiData.setTitle("发现现版本V" + bean.getData().get(0).getVersion());
        uiData.setDownloadUrl(bean.getData().get(0).getLoadUrl());
        uiData.setContent(bean.getData().get(0).getContent());
        return uiData;
    }

    /**
     * 自定义对话框2
     */
    private CustomVersionDialogListener createCustomDialogTwo() {
        // Builds the update prompt from the custom layout, filling title and message from the
        // UIData.
        return (context, versionBundle) -> {

            BaseDialog baseDialog = new BaseDialog(context, R.style.BaseDialog,
                    R.layout.custom_dialog_two_layout);
            TextView textView = baseDialog.findViewById(R.id.tv_msg);
            TextView tv = baseDialog.findViewById(R.id.tv_title);
            tv.setText(versionBundle.getTitle());
            textView.setText(versionBundle.getContent());
            // Neither a tap outside nor Back closes it, so the user has to answer through the
            // dialog itself.
            baseDialog.setCanceledOnTouchOutside(false);
            baseDialog.setCancelable(false);
            return baseDialog;
        };
    }


    /**
     * 自定义下载进度框
     */
    private CustomDownloadingDialogListener createCustomDownloadingDialog() {
        return new CustomDownloadingDialogListener() {
            @Override
            public Dialog getCustomDownloadingDialog(Context context, int progress, UIData versionBundle) {
                BaseDialog baseDialog = new BaseDialog(context, R.style.BaseDialog,
                        R.layout.custom_download_layout);

                return baseDialog;
            }

            @Override
            public void updateUI(Dialog dialog, int progress, UIData versionBundle) {
                TextView textView = dialog.findViewById(R.id.tv_progress);
                ProgressBar pb = dialog.findViewById(R.id.pb);
                pb.setProgress(progress);
                // The progress number is formatted into the library's progress string resource.
                textView.setText(getString(R.string.versionchecklib_progress, progress));
            }
        };
    }

    private void installApk(UpdateBean bean) {
        if (bean == null) {
            return;
        }
        // downloadOnly skips the library's own version request and uses the UIData built from this
        // reply.
        builder = AllenVersionChecker
                .getInstance()
                .downloadOnly(crateUIData(bean));
        // The package is saved in a fixed folder on external storage, which is why write
        // permission is required before this runs.
        builder.setDownloadAPKPath(Environment.getExternalStorageDirectory() + "/ALLEN/AllenVersionPath2/");
        builder.setCustomVersionDialogListener(createCustomDialogTwo());
        builder.setCustomDownloadingDialogListener(createCustomDownloadingDialog());
        builder.setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel() {
                // Cancelling the update closes this screen.
                finish();
            }
        });
        // Starts the prompt and the download, with this activity as context.
        builder.executeMission(this);
    }
}
