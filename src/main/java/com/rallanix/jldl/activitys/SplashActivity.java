/*
 * Decides where the app goes after the splash screen. It sends the installed version name to the
 * server. If the first version in the reply differs, it offers a download-only update. Otherwise
 * it waits two seconds and opens the main or login screen. initData starts the request and
 * onRequestSuccess fills updateBean, which crateUIData then reads, so installApk must come after
 * the reply. When run-time permission applies, the update path goes through
 * onRequestPermissionsResult first. A refused permission or a cancelled update closes the splash.
 */
package com.rallanix.jldl.activitys;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.allenliu.versionchecklib.callback.OnCancelListener;
import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.lzy.okgo.model.Response;
import com.rallanix.jldl.MainActivity;
import com.rallanix.jldl.R;
import com.rallanix.jldl.base.BaseActivity;
import com.rallanix.jldl.base.BaseDialog;
import com.rallanix.jldl.beans.UpdateBean;
import com.rallanix.jldl.utils.APKVersionCodeUtils;
import com.rallanix.jldl.utils.ActivityUtils;
import com.rallanix.jldl.utils.SPUtils;
import com.rallanix.jldl.utils.StatusBarUtil;

import java.util.HashMap;

public class SplashActivity extends BaseActivity {
    private static final int msg_jump = 0;
    private UpdateBean updateBean;
    /**
     * Acts only on msg_jump, which is posted only when the reply shows the installed version
     * matches the server's.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {

            if (msg.what == msg_jump) {
                //判断是否登陆
                if((boolean)SPUtils.get(mContext,"user_isLogin",false)){
                    ActivityUtils.jumpToActivity(mContext,MainActivity.class,null);
                }else {
                    ActivityUtils.jumpToActivity(mContext,LoginActivity.class,null);
                }

                // Finishing takes the splash off the back stack, so pressing back on the next
                // screen does not return here.
                finish();
            }
        }
    };

    @Override
    protected void initData() {
        activity = 1;
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme(((Activity) mContext), false);
        //获取信息
        HashMap<String,String> param1 = new HashMap<>();
        //软件版本
        param1.put("version", APKVersionCodeUtils.getVerName(this));
        // mobileType always goes out as "1", next to the installed version name.
        param1.put("mobileType", "1");
        loadNetDataPost("https://api.example/api/version/list","update","update",param1);

    }

    @Override
    public void onRequestSuccess(String tag, Response<String> response) {
        super.onRequestSuccess(tag, response);
        switch (tag){
            case "update":
                updateBean = gson.fromJson(response.body(), UpdateBean.class);
                // Only the first data entry is compared, by plain string equality. A local "1.0.1"
                // against a server "1.0.2" starts the update, and so would any other difference,
                // including an older server value.
                if (!APKVersionCodeUtils.getVerName(this).equals(updateBean.getData().get(0).getVersion())){
                    // LOLLIPOP is API 21, so the run-time storage check happens only on API 22 and
                    // above.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            // The answer comes back in onRequestPermissionsResult under
                            // REQUEST_PERMISSION_CODE2.
                            ActivityCompat.requestPermissions(this,PERMISSIONS_STORAGE, REQUEST_PERMISSION_CODE2);
                        } else {
                            installApk();
                        }
                    } else {
                        // Storage is granted at install time on these versions.
                        installApk();
                    }
                }else {
                    // Only this branch posts msg_jump; the update branch never schedules the jump.
                    handler.sendEmptyMessageDelayed(msg_jump,2000);
                }
                break;
        }
    }

    /**
     * Both permissions are requested even though only write is checked above, and the result
     * handler needs every one granted.
     */
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static int REQUEST_PERMISSION_CODE2 = 2;
    private DownloadBuilder builder;

    private void installApk() {
        builder = AllenVersionChecker
                .getInstance()
                .downloadOnly(crateUIData());
        //设置自定义安装路径
        builder.setDownloadAPKPath(Environment.getExternalStorageDirectory() + "/ALLEN/AllenVersionPath2/");

        builder.setCustomVersionDialogListener(createCustomDialogTwo());
        builder.setCustomDownloadingDialogListener(createCustomDownloadingDialog());
        // Cancelling ends the splash without opening another screen.
        builder.setOnCancelListener(new OnCancelListener(){

            @Override
            public void onCancel() {
                finish();
            }
        });
        builder.executeMission(this);
    }

    private CustomVersionDialogListener createCustomDialogTwo() {
        // The library passes in the UIData from crateUIData, so the dialog shows that title and
        // content.
        return (context, versionBundle) -> {
            BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog, R.layout.custom_dialog_two_layout);
            TextView textView=dialog.findViewById(R.id.tv_msg);

            TextView textView2=dialog.findViewById(R.id.tv_title);
            textView2.setText(versionBundle.getTitle());
            textView.setText(versionBundle.getContent());
            // With both switches off, neither back nor an outside touch closes the dialog.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            return dialog;
        };
    }

    private UIData crateUIData() {
        UIData uiData = UIData.create();
        // For a server version "2.0" the title is the fixed text followed by "V2.0". All three
        // values come from the first entry of updateBean.
        uiData.setTitle("发现现版本V"+updateBean.getData().get(0).getVersion());
        uiData.setDownloadUrl(updateBean.getData().get(0).getLoadUrl());
        uiData.setContent(updateBean.getData().get(0).getContent());
        return uiData;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION_CODE2) {
            // Starting from the length check makes an empty result, which Android delivers for an
            // interrupted request, count as refused.
            boolean granted = grantResults.length > 0;
            for (int i = 0; i < permissions.length; i++) {
                Log.i("MainActivity", "申请的权限为：" + permissions[i] + ",申请结果：" + grantResults[i]);
                // A single denied entry leaves granted false.
                granted &= grantResults[i] == PackageManager.PERMISSION_GRANTED;
            }
            // Without storage the update cannot be saved: a refusal ends like a cancelled update.
            if (granted) {
                installApk();
            } else {
                finish();
            }
        } else {
            finish();
        }

    }

    private CustomDownloadingDialogListener createCustomDownloadingDialog() {
        return new CustomDownloadingDialogListener() {

            @Override
            public Dialog getCustomDownloadingDialog(Context context, int progress, UIData versionBundle) {
                return new BaseDialog(context, R.style.BaseDialog, R.layout.custom_download_layout);
            }

            @Override
            public void updateUI(final Dialog dialog, int progress, UIData versionBundle) {
                // Each progress value is written to the bar and to the text, formatted with the
                // versionchecklib_progress string.
                TextView tvProgress = dialog.findViewById(R.id.tv_progress);
                ProgressBar progressBar=dialog.findViewById(R.id.pb);
                progressBar.setProgress(progress);
                tvProgress.setText(getString(R.string.versionchecklib_progress, progress));
            }
        };
    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A splash closed during its delay opens no screen.
        handler.removeMessages(msg_jump);
    }

    @Override
    public int findviews() {
        return R.layout.activity_splash;
    }
}
