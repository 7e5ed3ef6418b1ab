/*
 * Shows a paged list of the user's cards and lets the user buy one. loadData sets up the title,
 * the adapter and a loading listener, then starts a refresh. Pull-down and scroll-end both post
 * the same list request with pageNum taken from page. rltype, set just before sending, tells
 * onRequestSuccess whether a "data" reply replaces mList or extends it. btnOnClick opens an
 * FDialog whose callback sends a "buy" request; the reply to that request shows its message and
 * closes the dialog. onItem reloads from page 1.
 */
package com.rallanix.jldl.fragments.fragment1;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.model.Response;
import com.rallanix.jldl.Adapters.FAdapter;
import com.rallanix.jldl.R;
import com.rallanix.jldl.base.BaseFragment;
import com.rallanix.jldl.beans.CusBean;
import com.rallanix.jldl.beans.FBean;
import com.rallanix.jldl.utils.LogUtils;
import com.rallanix.jldl.utils.SPUtils;
import com.rallanix.jldl.views.FDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Card list loaded page by page into an XRecyclerView, with a buy flow behind a password dialog.
 */
public class FragFirst extends BaseFragment implements FAdapter.ShopListClickListener, FDialog.OnItemClickListener {
    @BindView(R.id.XRecyclerView)
    XRecyclerView mRecyclerview;
    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_righe)
    TextView tvTitleRighe;
    private FBean fBean;
    /**
     * The same list object is handed to FAdapter, so replies edit it in place and then call
     * notifyDataSetChanged. Assigning a new list without also making a new adapter would leave the
     * rows showing the old one.
     */
    private List<FBean.DataBean.ListBean> mList;
    private FAdapter mFAdapter;
    private String token;
    /**
     * 1-based page number sent as pageNum. It is reset to 1 for a refresh, raised before a
     * load-more, and lowered again when that page fails.
     */
    private int page = 1;
    /**
     * Tells the "data" response to replace the list (0, refresh) or append to it (1, load more).
     */
    private int rltype = 0;
    /**
     * The last dialog opened by btnOnClick, kept so the "buy" reply can close it. Each click makes
     * a new dialog and overwrites this reference.
     */
    private FDialog fDialog = null;

    @Override
    protected View initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment, null);
    }

    @Override
    public void loadData() {
        page = 1;
        llReturn.setVisibility(View.GONE);
        tvTitle.setText("冒险卡");
        // Read on each loadData and sent with every request; a missing entry gives the empty
        // string.
        token = (String) SPUtils.get(mContext, "token", "");
        mList = new ArrayList<>();
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mRecyclerview.setRefreshProgressStyle(22);
        mRecyclerview.setLoadingMoreProgressStyle(2);
        mRecyclerview.setLayoutManager(linearLayoutManager);
        mFAdapter = new FAdapter(mContext, mList);
        mRecyclerview.setAdapter(mFAdapter);
        mFAdapter.setOnItemClickListener(this);

        mRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {//下拉刷新
                page = 1;
                // Even with a delay of 0, the request runs on a later turn of the looper rather
                // than inside the refresh callback.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // rltype is set when a request is sent but read when its reply arrives.
                        // With two requests in flight, the one sent last decides how both replies
                        // are applied.
                        rltype = 0;
                        HashMap<String, String> map = new HashMap<>();
                        map.put("pageSize", "10");
                        map.put("pageNum", String.valueOf(page));

                        loadNetDataPost("https://api.example/api/userCard/getUserCardList", "data", "data", token, map);
                    }
                }, 0);
            }

            @Override
            public void onLoadMore() {//上拉加载

                // Example: after page 1 has loaded, a load-more sets page to 2 and asks for
                // pageNum 2. If that reply's code is not 200, page drops back to 1, so the next
                // load-more asks for 2 again.
                page++;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        rltype = 1;
                        HashMap<String, String> map = new HashMap<>();
                        map.put("pageSize", "10");
                        map.put("pageNum", String.valueOf(page));

                        loadNetDataPost("https://api.example/api/userCard/getUserCardList", "data", "data", token, map);
                    }
                }, 0);
            }
        });
        // The loading listener is registered before this call, so this refresh goes through
        // onRefresh and fetches page 1.
        mRecyclerview.refresh();
    }

    /**
     * Reloads page 1 at once, without the Handler post, and replaces the list on success.
     * FAdapter's onItem callback triggers it.
     */
    private void Netpost() {
        page = 1;
        rltype = 0;
        HashMap<String, String> map = new HashMap<>();
        map.put("pageSize", "10");
        map.put("pageNum", "1");
        loadNetDataPost("https://api.example/api/userCard/getUserCardList", "data", "data", token, map);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onRequestSuccess(String requestCode, Response<String> response) {
        super.onRequestSuccess(requestCode, response);
        switch (requestCode) {
            case "buy":
                // The reply's message is shown whatever the outcome. The dialog is closed only if
                // it exists and is still showing.
                CusBean cusBean = gson.fromJson(response.body(), CusBean.class);
                showMsg(cusBean.getMsg());
                if (fDialog != null && fDialog.isShowing()) {
                    fDialog.dismiss();
                }
                break;
            case "data":
                fBean = gson.fromJson(response.body(), FBean.class);
                if (fBean.getCode() == 200) {//成功

                    if (rltype == 0) {
                        mList.clear();

                        mList.addAll(fBean.getData().getList());
                    } else if (rltype == 1) {
                        mList.addAll(fBean.getData().getList());
                    }

                    mFAdapter.notifyDataSetChanged();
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

    @Override
    public void onItem() {
        Netpost();
    }

    @Override
    public void provisional() {
        LogUtils.e("暂停", "1");
    }

    @Override
    public void btnOnClick(final int state, final int id) {
        fDialog = new FDialog(getActivity(), R.style.dialog, new FDialog.OnItemClickListener() {

            @Override
            public void onClick(String nums, String edit2content) {
                // An empty password stops here with a prompt. The dialog stays open and no request
                // is sent.
                if (TextUtils.isEmpty(edit2content)) {
                    showMsg("请填入密码");
                    return;
                }
                HashMap<String, String> map = new HashMap<>();
                map.put("id", String.valueOf(id));
                map.put("nums", nums);
                map.put("payPwd", edit2content);
                loadNetDataPost("https://api.example/api/userCard/buyUserCard", "buy", "buy", token, map);
            }
        });
        fDialog.show();
    }

    /**
     * Required by FDialog.OnItemClickListener. The dialogs opened in btnOnClick get their own
     * anonymous listener, so the buy flow never reaches this method.
     */
    @Override
    public void onClick(String nums, String edit2content) {

    }
}
