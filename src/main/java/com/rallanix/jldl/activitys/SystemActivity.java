/*
 * Lists system notices of type "2" page by page: a pull refreshes the list and load-more extends
 * it. Both paths post the same request with pageNum. paging tells onRequestSuccess whether to
 * replace mList or append to it before the adapter is notified. Each successful reply also stores
 * the server's newestId in shared preferences.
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
import com.rallanix.jldl.Adapters.SystemAdapter;
import com.rallanix.jldl.R;
import com.rallanix.jldl.base.BaseActivity;
import com.rallanix.jldl.beans.SystemBean;
import com.rallanix.jldl.utils.SPUtils;
import com.rallanix.jldl.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SystemActivity extends BaseActivity {

    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_righe)
    TextView tvTitleRighe;
    @BindView(R.id.xrecyclerview)
    XRecyclerView mRecyclerview;
    private SystemAdapter mAdapter;
    private List<SystemBean.DataBean> mList;
    private String token;
    private int rltype;
    /**
     * Starts at 1, is reset to 1 by every refresh, and is advanced before each load-more request.
     */
    private int page=1;
    private int paging = 0;	//0为初次获取数据，1为加载更多数据

    @Override
    protected void initData() {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme(((Activity)mContext), true);
        tvTitle.setText("系统消息");
        // A token that was never saved reads as an empty string and is still sent.
        token= (String) SPUtils.get(mContext,"token","");
        mList=new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mRecyclerview.setLayoutManager(layoutManager);
        mRecyclerview.setRefreshProgressStyle(22);
        mRecyclerview.setLoadingMoreProgressStyle(2);
        mAdapter = new SystemAdapter(mContext, mList);
        mRecyclerview.setAdapter(mAdapter);

        mRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page=1;
                // A zero delay still queues the request on the main thread, after this callback
                // returns.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        paging = 0;
                        HashMap<String, String> map = new HashMap<>();
                        // Unlike the appointment list, this request sends no pageSize.
                        map.put("type", "2");
                        map.put("pageNum", page + "");
                        loadNetDataPostToken("https://api.example/api/notice/list", "notice", "notice", token, map);
                    }
                }, 0);

            }

            @Override
            public void onLoadMore() {
                page++;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Set just before the request, so its reply is read as an append.
                        paging = 1;
                        HashMap<String, String> map = new HashMap<>();
                        map.put("pageNum", page + "");
                        map.put("type", "2");
                        loadNetDataPostToken("https://api.example/api/notice/list", "notice", "notice", token, map);
                    }
                }, 0);
            }
        });

        // Starts the first load through the refresh path, without a pull.
        mRecyclerview.refresh();



    }

    @Override
    public void onRequestSuccess(String tag, Response<String> response) {
        super.onRequestSuccess(tag, response);
        switch (tag){
            case "notice":
                SystemBean systemBean= gson.fromJson(response.body(),SystemBean.class);
                if (systemBean.getCode() == 200) {
                    // Written on every success, load-more included, so the stored value is
                    // whatever the latest reply carried.
                    SPUtils.put(this,"newestId",systemBean.getNewestId());
                    // paging only ever holds 0 or 1, so one of these branches always runs.
                    if (paging == 0) {
                        mList.clear();
                        mList.addAll(systemBean.getData());
                    } else if (paging == 1) {
                        mList.addAll(systemBean.getData());
                    }
                    mAdapter.notifyDataSetChanged();
                    mRecyclerview.refreshComplete();
                    mRecyclerview.setPullRefreshEnabled(true);
                } else {
                    // A failed reply ends the loading too, and a failed next page is asked for again.
                    if (paging == 1) {
                        // If page 4 fails, page returns to 3, so the next load-more asks for 4
                        // again.
                        page--;
                    }
                    mRecyclerview.refreshComplete();
                }
                break;
        }
    }

    @Override
    public int findviews() {
        return R.layout.activity_system;
    }

    @OnClick(R.id.ll_return)
    public void OnClick(View view){
        // ll_return is the only view bound to this method.
        switch (view.getId()){
            case R.id.ll_return:
                finish();
                break;
        }
    }
}
