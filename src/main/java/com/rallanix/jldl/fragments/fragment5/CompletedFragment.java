/*
 * Shows transfers fetched with state "1" in a pull-to-refresh list. refreshData builds the layout
 * manager, adapter and loading listener, then starts a refresh. A pull-down requests page 1, and
 * load-more requests the next page; both send tag "achieve". onRequestSuccess parses the reply
 * and, by rltype, replaces or extends mList, the same list the adapter draws. loadData sets token
 * and mList before its first refreshData.
 */
package com.rallanix.jldl.fragments.fragment5;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.model.Response;
import com.rallanix.jldl.Adapters.CompletedAdapter;
import com.rallanix.jldl.R;
import com.rallanix.jldl.base.BaseFragment;
import com.rallanix.jldl.beans.CompletedBean;
import com.rallanix.jldl.utils.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lists completed transfers (state "1"), paged ten at a time.
 */
public class CompletedFragment extends BaseFragment {
    @BindView(R.id.XRecyclerView)
    XRecyclerView mRecyclerview;
    /**
     * page holds the number of the page last asked for, starting at 1 on each refresh.
     */
    private int page;
    /**
     * rltype is set inside the posted runnable just before sending, so it always describes the
     * latest request.
     */
    private int rltype;
    private CompletedAdapter mAdapter;
    private List<CompletedBean.DataBean.ListBean> mList;
    private String token;
    private boolean userVisibleHint;

    @Override
    protected View initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_completed, null);
        return view;
    }

    @Override
    public void loadData() {
        // The token comes from shared preferences, with an empty string if none is saved, and it
        // is sent with every request.
        token = (String) SPUtils.get(mContext, "token", "");
        mList = new ArrayList<>();
        refreshData();
    }

    /**
     * This returns early while the view is not yet bound, for example when visibility changes
     * before the view exists. Each call builds a new adapter around the same mList, so later
     * changes to mList appear after notifyDataSetChanged.
     */
    private void refreshData() {
        if (mRecyclerview == null) {
            return;
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mRecyclerview.setLayoutManager(layoutManager);
        mRecyclerview.setRefreshProgressStyle(22);
        mRecyclerview.setLoadingMoreProgressStyle(2);
        mAdapter = new CompletedAdapter(mContext, mList);
        mRecyclerview.setAdapter(mAdapter);
        mRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // page is reset before posting, so the runnable reads 1.
                page = 1;
                // A zero delay runs the request on a later pass of this thread's message loop
                // instead of inside the listener callback.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        rltype = 0;
                        HashMap<String, String> map = new HashMap<>();
                        map.put("pageNum", page + "");
                        map.put("pageSize", "10");
                        map.put("state", "1");

                        loadNetDataPost("https://app.example/api/transfer/havingTransferList", "achieve", "achieve", token, map);
                    }
                }, 0);

            }

            @Override
            public void onLoadMore() {
                // page is raised before the request is sent. For example, on page 2 a load-more
                // asks for page 3, and a failed reply puts page back to 2.
                page++;
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        rltype = 1;
                        HashMap<String, String> map = new HashMap<>();
                        map.put("pageNum", page + "");
                        map.put("pageSize", "10");
                        map.put("state", "1");

                        loadNetDataPost("https://app.example/api/transfer/havingTransferList", "achieve", "achieve", token, map);
                    }
                }, 0);
            }
        });
        // refresh shows the pull indicator and calls onRefresh, so page 1 loads right away.
        mRecyclerview.refresh();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Every time the fragment becomes visible, the list is rebuilt and page 1 is loaded again.
        userVisibleHint = getUserVisibleHint();
        if (userVisibleHint) {
            refreshData();
        }
    }

    @Override
    public void onRequestSuccess(String tag, Response<String> response) {
        super.onRequestSuccess(tag, response);
        // The tag matches the one passed to loadNetDataPost, so replies with other tags fall
        // through without effect.
        switch (tag) {
            case "achieve":
                CompletedBean completedBean = gson.fromJson(response.body(), CompletedBean.class);
                if (completedBean.getCode() == 200) {
                    // rltype 0 replaces the list and 1 appends the next page.
                    if (rltype == 0) {
                        mList.clear();
                        mList.addAll(completedBean.getData().getList());
                    } else if (rltype == 1) {
                        mList.addAll(completedBean.getData().getList());
                    }
                    mAdapter.notifyDataSetChanged();
                    // Ending the refresh state here lets the next pull-down or load-more begin.
                    mRecyclerview.refreshComplete();
                    mRecyclerview.setPullRefreshEnabled(true);
                } else {
                    // A failed reply ends the loading too, and a failed next page is asked for again.
                    if (rltype == 1) {
                        page--;
                    }
                    mRecyclerview.refreshComplete();
                }
                break;
        }
    }
}
