/*
 * Shows a paged list in an XRecyclerView with pull-to-refresh and load-more, and lets each row
 * confirm payment or appeal. A refresh sets page to 1 and replaces mList, while a load-more raises
 * page and appends, and the reply handler tells the two apart by reading rltype. Both row actions
 * post a request and, on any reply, show its message and refresh from page 1.
 */
package com.rallanix.jldl.fragments.fragment5;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.model.Response;
import com.rallanix.jldl.Adapters.LetinAdapter;
import com.rallanix.jldl.R;
import com.rallanix.jldl.base.BaseFragment;
import com.rallanix.jldl.beans.CusBean;
import com.rallanix.jldl.beans.LetinBean;
import com.rallanix.jldl.utils.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The seller's transfers in progress (havingTransferList beside CompletedFragment's state "1"), paged
 * ten at a time: confirm the money received, or appeal.
 */
public class LetinFragment extends BaseFragment implements LetinAdapter.ShopListClickListener {
    @BindView(R.id.XRecyclerView)
    XRecyclerView mRecyclerview;
    /**
     * 1-based page number sent as pageNum. It is set to 1 on refresh and raised by one per
     * load-more.
     */
    private int page;
    /**
     * 0 for refresh and 1 for load-more. It is set just before each request and read when the
     * reply comes, so it reflects the most recently started load.
     */
    private int rltype;
    private LetinAdapter mAdapter;
    /**
     * Shared by reference with the adapter, so changing it and calling notifyDataSetChanged
     * redraws the rows.
     */
    private List<LetinBean.DataBean.ListBean> mList;
    private String token;

    @Override
    protected View initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_letin, null);
    }

    @Override
    public void loadData() {
        token = (String) SPUtils.get(mContext, "token", "");
        mList = new ArrayList<>();
        refreshData();
    }

    private void refreshData() {
        // mRecyclerview is null before the view is bound, as when setUserVisibleHint runs before
        // the view exists. Returning here avoids a NullPointerException.
        if (mRecyclerview == null) {
            return;
        }
        mRecyclerview.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRecyclerview.setRefreshProgressStyle(22);
        mRecyclerview.setLoadingMoreProgressStyle(2);
        // Each call builds a new adapter, but always over the same mList.
        mAdapter = new LetinAdapter(mContext, mList);
        mAdapter.setOnItemClickListener(this);
        mRecyclerview.setAdapter(mAdapter);
        mRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                // A zero-delay post runs the load on a later turn of the main looper, after the
                // loading callback has returned.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        rltype = 0;
                        load();
                    }
                }, 0);
            }

            @Override
            public void onLoadMore() {
                page++;
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        rltype = 1;
                        load();
                    }
                }, 0);
            }
        });
        // Starts a refresh, which goes through onRefresh above and so loads page 1.
        mRecyclerview.refresh();
    }

    private void load() {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", page + "");
        map.put("pageSize", "10");
        // pageNum and pageSize are sent as strings, and the state value is fixed at 0 for this
        // list.
        map.put("state", "0");
        loadNetDataPost("https://app.example/api/transfer/havingTransferList", "letin", "letin", token, map);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume rebuilds the adapter and refreshes from page 1.
        refreshData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible in a pager also triggers a refresh, in addition to onResume.
        if (getUserVisibleHint()) {
            refreshData();
        }
    }

    @Override
    public void onRequestSuccess(String tag, Response<String> response) {
        super.onRequestSuccess(tag, response);
        switch (tag) {
            case "letin":
                LetinBean letinBean = gson.fromJson(response.body(), LetinBean.class);
                if (letinBean.getCode() == 200) {
                    // Example: a refresh returning 10 rows leaves 10, and a load-more of page 2
                    // returning 7 then makes 17.
                    if (rltype == 0) {
                        mList.clear();
                    }
                    mList.addAll(letinBean.getData().getList());
                    mAdapter.notifyDataSetChanged();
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
            case "money_edit":
            case "apply":
                CusBean cusBean = gson.fromJson(response.body(), CusBean.class);
                showMsg(cusBean.getMsg());
                // Either action refreshes from page 1 whatever the reply's code, so the row's new
                // state shows.
                mRecyclerview.refresh();
                break;
        }
    }

    @Override
    public void btnonCilck(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        loadNetDataPost("https://app.example/api/adopt/confirmGetMoney", "money_edit", "money_edit", token, map);
    }

    @Override
    public void btn2onClick(final String adoptNo) {
        new AlertDialog.Builder(getActivity())
                .setMessage("是否确定申诉")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("adoptNo", adoptNo);
                        loadNetDataPost("https://app.example/api/adopt/confirmNoGetMoney", "apply", "apply", token, map);
                    }
                })
                .setNegativeButton("取消", null)
                .create()
                .show();
    }
}
