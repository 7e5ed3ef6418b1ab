/*
 * Shows a paged list of entries waiting for transfer, in pages of ten, with pull-to-refresh
 * reloading page 1 and load-more appending the next page. Unlike the adopt list, refreshData
 * rebuilds the layout manager and the adapter on every call before it installs the loading
 * listener and starts a refresh. Replies are routed by tag in onRequestSuccess, and page and
 * rltype carry state from each request to its reply. Tapping an item's button opens a dialog, and
 * confirming it sends a "callback" request whose reply shows the server message and reloads the
 * list.
 */
package com.rallanix.jldl.fragments.fragment5;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.model.Response;
import com.rallanix.jldl.Adapters.WaitMakeoverAdapter;
import com.rallanix.jldl.R;
import com.rallanix.jldl.base.BaseFragment;
import com.rallanix.jldl.beans.CusBean;
import com.rallanix.jldl.beans.WaitMakeoverBean;
import com.rallanix.jldl.utils.SPUtils;
import com.rallanix.jldl.views.BackDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lists entries waiting for transfer.
 */
public class WaitMakeoverFragment extends BaseFragment implements WaitMakeoverAdapter.ShopListClickListener {
    @BindView(R.id.XRecyclerView)
    XRecyclerView mRecyclerview;
    private WaitMakeoverAdapter mAdapter;
    /**
     * Created once in loadData and handed to every new adapter, so rebuilt adapters still show the
     * rows loaded so far.
     */
    private List<WaitMakeoverBean.DataBean.ListBean> mList;
    /**
     * 0 means the next "wait" reply replaces the list and 1 means it is appended; it is set right
     * before each request is sent.
     */
    private int rltype;
    private boolean userVisibleHint;
    private String token;
    /**
     * Holds the id of the last tapped item.
     */
    private int mbtnid;
    /**
     * Starts at 0, but every refresh sets it to 1 before any request is sent.
     */
    private int page;
    private int call_back = 0;

    @Override
    protected View initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_waitmakeover, null);
    }

    @Override
    public void loadData() {
        // Read once, with an empty-string default, and sent with every request.
        token = (String) SPUtils.get(mContext, "token", "");
        mList = new ArrayList<>();
        refreshData();
    }

    private void refreshData() {
        if (mRecyclerview == null) {
            return;
        }

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext, OrientationHelper.VERTICAL, false);
        mRecyclerview.setLayoutManager(mLinearLayoutManager);
        mRecyclerview.setRefreshProgressStyle(22);
        mRecyclerview.setLoadingMoreProgressStyle(2);
        // A new adapter is made on every refreshData call, for example each time the fragment
        // becomes visible, and it wraps the same mList.
        mAdapter = new WaitMakeoverAdapter(mContext, mList);
        mRecyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        //下拉刷新，上拉加载
        mRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                Handler handler = new Handler();
                // Posting with zero delay moves the request out of the listener callback onto this
                // thread's looper.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        rltype = 0;
                        HashMap<String, String> param = new HashMap<>();
                        param.put("pageNum", "" + page);
                        param.put("pageSize", "10");
                        loadNetDataPost("https://shop.example/api/transfer/waitingTransferList", "wait", "wait", token, param);
                    }
                }, 0L);
            }

            @Override
            public void onLoadMore() {
                // Example: from page 2, a load-more asks for page 3, that is, entries 21 to 30.
                page++;
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        rltype = 1;
                        HashMap<String, String> param = new HashMap<>();
                        param.put("pageNum", "" + page);
                        param.put("pageSize", "10");
                        loadNetDataPost("https://shop.example/api/transfer/waitingTransferList", "wait", "wait", token, param);
                    }
                }, 0L);
            }
        });

        // Triggers onRefresh, which requests page 1 right away.
        mRecyclerview.refresh();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisibleHint = getUserVisibleHint();
        // Each time the fragment becomes visible, the views are rebuilt and page 1 is reloaded.
        if (userVisibleHint) {
            refreshData();
        }
    }

    @Override
    public void onRequestSuccess(String name, Response<String> response) {
        super.onRequestSuccess(name, response);
        switch (name) {
            case "wait":
                WaitMakeoverBean bean = gson.fromJson(response.body(), WaitMakeoverBean.class);
                if (bean.getCode() == 200) {
                    // Example: a refresh reply with 7 items leaves exactly 7 rows, and a later
                    // load-more reply with 10 items makes 17.
                    if (rltype == 0) {
                        mList.clear();
                        mList.addAll(bean.getData().getList());
                    } else if (rltype == 1) {
                        mList.addAll(bean.getData().getList());
                    }
                    mAdapter.notifyDataSetChanged();
                    mRecyclerview.refreshComplete();
                    // Pull-to-refresh is enabled again after each successful page.
                    mRecyclerview.setPullRefreshEnabled(true);
                } else {
                    // A failed reply ends the loading too, and a failed next page is asked for again.
                    if (rltype == 1) {
                        page--;
                    }
                    mRecyclerview.refreshComplete();
                }
                break;
            case "callback":
                CusBean cusBean=gson.fromJson(response.body(),CusBean.class);
                showMsg(cusBean.getMsg());
                // After the confirm reply, the list is reloaded from page 1 whatever the message
                // says.
                mRecyclerview.refresh();
                break;
        }
    }


    @Override
    public void btnOnClick(int id) {
        mbtnid = id;
        //新建dialog对象
        BackDialog dialog = new BackDialog(getActivity(), R.style.dialog, new BackDialog.OnItemClickListener() {
            @Override
            public void onClick(Dialog dialog, int type, String content) {
                // The dialog closes for any choice, but only type 1 sends the request.
                dialog.dismiss();
                if (type == 1) {
                    HashMap<String, String> param = new HashMap<>();
                    param.put("id", "" + mbtnid);
                    // The reply is tagged "callback" and is handled in onRequestSuccess.
                    loadNetDataPost("https://shop.example/api/transfer/confirmBack", "callback", "callback", token, param);
                }
            }
        });
        dialog.show();
    }
}
