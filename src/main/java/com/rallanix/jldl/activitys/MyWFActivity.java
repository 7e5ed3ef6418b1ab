/*
 * Shows a wf balance and a paged list in an XRecyclerView with pull-to-refresh and load-more. It
 * also has a button that opens WFTransActivity and one that fetches an image URL to show in a
 * RechDialog. listdata installs a loading listener and triggers a refresh; refresh and load-more
 * set page and the paging mode, then request the list with the stored token. onRequestSuccess
 * reads paging to decide whether the reply replaces or extends mList, which the adapter shares,
 * and it ends the loading state on both success and failure.
 */
package com.rallanix.jldl.activitys;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.model.Response;
import com.rallanix.jldl.Adapters.WfAdapter;
import com.rallanix.jldl.R;
import com.rallanix.jldl.base.BaseActivity;
import com.rallanix.jldl.beans.ImgBean;
import com.rallanix.jldl.beans.WfBean;
import com.rallanix.jldl.utils.ActivityUtils;
import com.rallanix.jldl.utils.SPUtils;
import com.rallanix.jldl.utils.StatusBarUtil;
import com.rallanix.jldl.views.RechDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Shows the wf balance and a paged list with pull-to-refresh and load-more.
 */
public class MyWFActivity extends BaseActivity {

    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_righe)
    TextView tvTitleRighe;
    @BindView(R.id.tv_wf)
    TextView wia;
    @BindView(R.id.tv_rech)
    TextView tvRech;
    @BindView(R.id.xrecyclerview)
    XRecyclerView mRecyclerview;

    private List<WfBean.DataBean.ListBean> mList;
    private WfAdapter mAdapter;

    /**
     * The page last asked for. It starts at 1, rises on load-more and drops back if that page
     * fails.
     */
    private int page = 1;
    /**
     * Set just before each request is sent and read again when its reply arrives.
     */
    private int paging = 0;
    //0 下拉刷新
    //1 上拉请求

    private WfBean wfBean;
    private String token;

    @Override
    public int findviews() {
        return R.layout.activity_wf;
    }

    @Override
    protected void initData() {
        token = (String) SPUtils.get(mContext, "token", "");
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme((Activity) mContext, false);
        tvTitle.setText("我的微分");
        tvTitleRighe.setText("转出");
        mList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mRecyclerview.setLayoutManager(manager);
        mRecyclerview.setRefreshProgressStyle(22);
        mRecyclerview.setLoadingMoreProgressStyle(2);
        mAdapter = new WfAdapter(mContext, mList);
        mRecyclerview.setAdapter(mAdapter);
        // listdata ends by calling refresh, which loads the first page into the adapter set above.
        listdata();
    }

    private void listdata() {
        mRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 before the request means a refresh always starts again from the
                // first page.
                page = 1;
                // Posting with zero delay runs the request on a later turn of this thread's
                // message loop, not inside the listener callback.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        paging = 0;
                        HashMap<String, String> map = new HashMap<>();
                        map.put("pageNum", "" + page);
                        loadNetDataPostToken("https://app.example/api/wallet/getWfList", "wf_list", "wf_list", token, map);
                    }
                }, 0);
            }

            @Override
            public void onLoadMore() {
                // Example: after page 1 is shown, load-more asks for page 2. If that reply is not
                // 200, page returns to 1 and the next load-more asks for 2 again.
                page++;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        paging = 1;
                        HashMap<String, String> map = new HashMap<>();
                        map.put("pageNum", "" + page);
                        loadNetDataPostToken("https://app.example/api/wallet/getWfList", "wf_list", "wf_list", token, map);
                    }
                }, 0);
            }
        });
        mRecyclerview.refresh();
    }

    @Override
    public void onRequestSuccess(String tag, Response<String> response) {
        super.onRequestSuccess(tag, response);
        switch (tag) {
            case "wf_list": {
                wfBean = gson.fromJson(response.body(), WfBean.class);
                if (wfBean.getCode() == 200) {
                    // The balance is updated from every successful reply, whether it is the first
                    // page or a later one.
                    wia.setText(wfBean.getWf() + "");
                    if (paging == 0) {
                        // A refresh replaces the items. For example, reloading page 1 with 10 rows
                        // after 25 rows were loaded leaves 10.
                        mList.clear();
                        mList.addAll(wfBean.getData().getList());
                    } else if (paging == 1) {
                        mList.addAll(wfBean.getData().getList());
                    }
                    mAdapter.notifyDataSetChanged();
                    mRecyclerview.refreshComplete();
                    // Pull-to-refresh is enabled again after each successful load.
                    mRecyclerview.setPullRefreshEnabled(true);
                } else {
                    // A failed reply ends the loading too, and a failed next page is asked for again.
                    if (paging == 1) {
                        page--;
                    }
                    mRecyclerview.refreshComplete();
                }
            }
            break;
            case "code": {
                ImgBean bean = gson.fromJson(response.body(), ImgBean.class);
                if (bean.getCode() == 200) {
                    new RechDialog(this, bean.getUrl(), R.style.dialog,null).show();
                }
            }
            break;
        }
    }

    @OnClick({R.id.ll_return, R.id.tv_title_righe, R.id.tv_rech})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_return:
                finish();
                break;
            case R.id.tv_title_righe:
                ActivityUtils.jumpToActivity(mContext, WFTransActivity.class, null);
                break;
            case R.id.tv_rech:
                HashMap<String, String> map = new HashMap<>();
                // Sends no parameters besides the token; a 200 reply opens RechDialog with the
                // returned URL.
                loadNetDataPostToken("https://app.example/api/user/getPicByCustomerScanCode", "code", "code", token, map);
                break;
        }
    }
}
