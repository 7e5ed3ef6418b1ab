/*
 * Shows referral earnings as three balance figures above a paged list that is filtered by the
 * selected tab. initData sets up the XRecyclerView, and listdata registers the refresh and
 * load-more listener and starts a refresh. initData also asks for the share data, from which a QR
 * bitmap is built. Both replies arrive in onRequestSuccess by tag, and paging, which is set just
 * before each list request, tells the reply whether to replace the list or append to it. Sharing
 * works only when the share reply reports dtaaccount 1, and the title action opens
 * TeamSellActivity with the latest total.
 */
package com.rallanix.jldl.activitys;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.model.Response;
import com.superluo.textbannerlibrary.TextBannerView;
import com.rallanix.jldl.Adapters.RecommendAdapter;
import com.rallanix.jldl.R;
import com.rallanix.jldl.base.BaseActivity;
import com.rallanix.jldl.beans.RecommendBean;
import com.rallanix.jldl.utils.ActivityUtils;
import com.rallanix.jldl.utils.LogUtils;
import com.rallanix.jldl.utils.QrCodeUtil;
import com.rallanix.jldl.utils.SPUtils;
import com.rallanix.jldl.utils.StatusBarUtil;
import com.rallanix.jldl.views.RecommendDialog;
import com.rallanix.jldl.views.ShareDialog;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Referral earnings screen with two tabs (btn_option 1 and 2).
 */
@SuppressWarnings("ALL")
public class RecommendActivity extends BaseActivity {

    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_righe)
    TextView tvTitleRighe;
    @BindView(R.id.first)
    TextView first;
    @BindView(R.id.second)
    TextView second;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.addup)
    TextView addup;
    @BindView(R.id.extract)
    TextView extract;
    @BindView(R.id.btn_share)
    Button btnShare;
    @BindView(R.id.btn_examine)
    Button btnExamine;
    @BindView(R.id.led)
    TextBannerView led;
    @BindView(R.id.invite)
    TextView invite;
    @BindView(R.id.xrecyclerview)
    XRecyclerView mRecyclerview;
    /**
     * Shared with the adapter and changed in place by replies before notifyDataSetChanged, so it
     * must not be swapped for a new list after the adapter is built.
     */
    private List<RecommendBean.DataBean.ListBean> mList;
    private RecommendAdapter mAdapter;

    private String token;
    /**
     * Current tab; the listener reads this field when each request runs, so switching tabs changes
     * every later request.
     */
    private int btn_option = 1;
    /**
     * 0 makes the reply replace the list and 1 makes it append.
     */
    private int paging = 0;
    /**
     * Page to request: set to 1 on refresh, raised before a load-more, and lowered again when that
     * load-more fails. For example, page 3 becomes 4 on load-more, returns to 3 on failure, and
     * the next load-more asks for 4 again.
     */
    private int page;
    /**
     * From the share reply; encoded into qrBitmap and passed to ShareDialog.
     */
    private String link;
    /**
     * qrBitmap stays null until the share reply has been parsed.
     */
    private Bitmap bitmap, qrBitmap;
    /**
     * 申请权限码
     */
    private static int REQUEST_PERMISSION_CODE = 1;
    /**
     * 图片保存所需要的权限
     */
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Last shareBalance from a successful list reply, passed to TeamSellActivity as "num"; it is 0
     * before any reply.
     */
    private double totalNum = 0;
    /**
     * Sharing is enabled only when this is 1; it is 0 until the share reply sets it, so an early
     * tap shows the not-activated message.
     */
    private int dtaaccount;
    /**
     * Passed to RecommendDialog for display.
     */
    private String account;

    ArrayList<String> introduce = new ArrayList<>();

    @Override
    protected void initData() {
        token = (String) SPUtils.get(mContext, "token", "");
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme((Activity) mContext, false);
        tvTitle.setText("推荐收益");
        tvTitleRighe.setText("出售");
        mList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        mRecyclerview.setLayoutManager(manager);

        mRecyclerview.setRefreshProgressStyle(22);
        mRecyclerview.setLoadingMoreProgressStyle(2);

        mAdapter = new RecommendAdapter(mContext, mList);
        mRecyclerview.setAdapter(mAdapter);

        // Registers the listener and triggers the first refresh, which loads page 1 of tab 1.
        listdata(btn_option);
        // Share info request with no parameters; its reply is handled by the "share" case below.
        loadNetDataPostToken("https://api.example/api/user/extension", "share", "share", token, new HashMap<String, String>());
    }

    /**
     * Sets the loading listener on the recycler view, replacing any earlier one, then starts a
     * refresh so the current tab reloads from page 1.
     */
    private void listdata(int btn_option) {
        mRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                // Posting with zero delay runs the request on the main thread after the current
                // work finishes; paging is set inside run, just before the request, so the reply
                // sees the matching mode.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        paging = 0;
                        HashMap<String, String> map = new HashMap<>();
                        map.put("pageNum", page + "");
                        map.put("type", RecommendActivity.this.btn_option + "");
                        loadNetDataPostToken("https://api.backend.example/api/wallet/getShareList", "reward_list", "reward_list", token, map);
                    }
                }, 0);
            }

            @Override
            public void onLoadMore() {
                // page is raised before posting, so the request asks for the next page.
                page++;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        paging = 1;
                        HashMap<String, String> map = new HashMap<>();
                        map.put("pageNum", page + "");
                        map.put("type", RecommendActivity.this.btn_option + "");
                        loadNetDataPostToken("https://api.backend.example/api/wallet/getShareList", "reward_list", "reward_list", token, map);

                    }
                }, 0);
            }
        });
        mRecyclerview.refresh();


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are only logged; a grant or denial does not change what happens next.
        if (REQUEST_PERMISSION_CODE == requestCode) {
            for (int i = 0; i < permissions.length; ++i) {
                LogUtils.e("MainActivity", "申请的权限为：" + permissions[i] + ",申请结果：" + grantResults[i]);
            }
        }
    }


    @OnClick({R.id.ll_return, R.id.tv_title_righe, R.id.first, R.id.second, R.id.btn_share, R.id.btn_examine,})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.ll_return:
                finish();
                break;
            case R.id.btn_share:
                // Sharing is allowed only when the share reply reported dtaaccount 1; any other
                // value shows a message instead.
                if (dtaaccount == 1) {
                    new ShareDialog(this, R.style.dialog, dtaaccount, link, new ShareDialog.OnItemClickListener() {
                        @Override
                        public void onClick(Dialog dialog, int location) {
                            dialog.dismiss();
                            // Only choice 1 saves the QR image; any other choice just dismisses
                            // the dialog.
                            if (location == 1) {
                                // requestPermissions returns at once, so save runs in the same
                                // call whatever the user later answers.
                                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                                    int checkPermission = ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                    if (checkPermission != PackageManager.PERMISSION_GRANTED) {
                                        ActivityCompat.requestPermissions(RecommendActivity.this, PERMISSIONS_STORAGE, REQUEST_PERMISSION_CODE);
                                    }
                                }
                                save(mContext, qrBitmap);
                            }
                        }
                    }).show();
                } else {
                    showMsg("未激活账户没有推荐权，请实名认证、支付认证。");
                }
                break;
            case R.id.btn_examine:
                // Displays account; every choice in this dialog only dismisses it.
                new RecommendDialog(this, R.style.dialog, account, new RecommendDialog.OnItemClickListener() {
                    @Override
                    public void onClick(Dialog dialog, int type, int location) {
                        dialog.dismiss();
                    }
                }).show();
                break;
            case R.id.first:
                // Switching tabs resets the page, swaps the highlight colour, and sets btn_option
                // before listdata reloads the list; the second tab does the same with 2.
                page = 1;
                first.setTextColor(getResources().getColor(R.color.themeColor));
                second.setTextColor(getResources().getColor(R.color.tv_9E));
                btn_option = 1;
                listdata(btn_option);
                break;
            case R.id.second:
                page = 1;
                second.setTextColor(getResources().getColor(R.color.themeColor));
                first.setTextColor(getResources().getColor(R.color.tv_9E));
                btn_option = 2;
                listdata(btn_option);
                break;
            case R.id.tv_title_righe:
                Bundle bundle = new Bundle();
                // TeamSellActivity receives type 1 and the total from the last successful list
                // reply.
                bundle.putInt("type", 1);
                bundle.putDouble("num", totalNum);
                ActivityUtils.jumpToActivity(mContext, TeamSellActivity.class, bundle);
                break;
        }
    }

    @Override
    public void onRequestSuccess(String type, Response<String> response) {
        super.onRequestSuccess(type, response);
        switch (type) {

            case "reward_list":
                // 推荐收益列表
                RecommendBean recommendBean = gson.fromJson(response.body(), RecommendBean.class);
                // On success, the balances are updated in both modes; paging 0 clears the list
                // before adding the new rows, and paging 1 appends them to the rows already
                // loaded.
                if (recommendBean.getCode() == 200) {
                    //总收益金额
                    totalNum = recommendBean.getShareBalance();
                    money.setText(String.valueOf(recommendBean.getShareBalance()));
                    addup.setText(String.valueOf(recommendBean.getSourceProfitBalance()));
                    extract.setText(String.valueOf(recommendBean.getOutShareBalance()));
                    if (paging == 0) {
                        mList.clear();
                        mList.addAll(recommendBean.getData().getList());
                    } else if (paging == 1) {
                        mList.addAll(recommendBean.getData().getList());
                    }
                    mAdapter.notifyDataSetChanged();
                    mRecyclerview.refreshComplete();
                    mRecyclerview.setPullRefreshEnabled(true);
                } else {
                    // A failed reply ends the loading too, and a failed next page is asked for again.
                    if (paging == 1) {
                        page--;
                    }
                    mRecyclerview.refreshComplete();
                }
                break;
            case "share":
                try {
                    // Reads dtaaccount, link and account from the "data" object; a JSON error is
                    // only printed, leaving the earlier values in place.
                    JSONObject data = new JSONObject(response.body()).getJSONObject("data");
                    dtaaccount = data.getInt("dtaaccount");
                    link = data.getString("link");
                    account = data.getString("account");
                    // Builds a 400 by 400 QR bitmap from link; sharing saves this bitmap.
                    qrBitmap = QrCodeUtil.createImage(link, 400, 400, null);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    //保存图片
    public String save(Context context, Bitmap bmp) {
        // Writes into a "vgmap" folder under the external storage root, creating it when missing,
        // and names the file after the current time in milliseconds.
        File appDir = new File(Environment.getExternalStorageDirectory(), "vgmap");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File saveFile = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(saveFile);
            // The bitmap is written as PNG, which ignores the quality value of 50.
            bmp.compress(Bitmap.CompressFormat.PNG, 50, fos);
            fos.flush();
            fos.close();
            // Also inserts the image into the media store, then broadcasts a scan request for the
            // saved file.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), saveFile.getAbsolutePath(), fileName, null);
            // 通知图库更新
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + saveFile.getAbsolutePath())));
            Toast.makeText(context, "保存成功", Toast.LENGTH_LONG).show();
            // Returns the saved path on success; after an IO error the stack trace is printed and
            // an empty string is returned.
            return saveFile.getPath();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public int findviews() {
        return R.layout.activity_recommend;
    }
}
