/*
 * Shows a paged performance ranking in an XRecyclerView, requesting ten entries per page. initData
 * reads the token, styles the status bar and sets the title, then builds mList and the adapter,
 * which share that one list. listdata then installs the refresh and load-more listener and starts
 * a refresh. Each listener callback updates page, sets paging and posts a "rank_list" request.
 * onRequestSuccess reads paging to decide whether the reply replaces the list or is appended to
 * it. page and paging are shared by the callbacks and the reply handler, so each reply is handled
 * in the mode of the most recent request.
 */
package com.rallanix.jldl.fragments.fragment2;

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
import com.rallanix.jldl.Adapters.RankAdapter;
import com.rallanix.jldl.R;
import com.rallanix.jldl.base.BaseActivity;
import com.rallanix.jldl.beans.RankBean;
import com.rallanix.jldl.utils.SPUtils;
import com.rallanix.jldl.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RankActivity extends BaseActivity {
    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.XRecyclerView)
    XRecyclerView mRecyclerview;
    /**
     * Mutated in place and never reassigned after initData, because the adapter holds this same
     * list and only sees changes through notifyDataSetChanged.
     */
    private List<RankBean.DataBean> mList;
    private RankAdapter mAdapter;
    /**
     * One-based page number sent as pageNum; a refresh resets it to 1.
     */
    private int page = 1;
    private String token;
    // 0 = refresh (replace list), 1 = load more (append)
    private int paging = 0;

    @Override
    public int findviews() {
        return R.layout.activity_rank;
    }

    @Override
    protected void initData() {
        token = (String) SPUtils.get(mContext, "token", "");
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme((Activity) mContext, false);
        tvTitle.setText("业绩排名");
        mList = new ArrayList<>();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mRecyclerview.setLayoutManager(mLayoutManager);
        mRecyclerview.setRefreshProgressStyle(22);
        mRecyclerview.setLoadingMoreProgressStyle(2);
        mAdapter = new RankAdapter(mContext, mList);
        mRecyclerview.setAdapter(mAdapter);
        // Must come after the adapter is set, because the refresh started in listdata leads to a
        // reply that fills mList and notifies mAdapter.
        listdata();
    }

    @OnClick({R.id.ll_return})
    public void OnClick(View view) {
        if (view.getId() == R.id.ll_return) {
            finish();
        }
    }

    private void listdata() {
        mRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // page is reset at once, but the runnable reads it only when it runs, so both
                // steps happen on the main thread before the request is built.
                page = 1;
                // With a zero delay the request is queued on the main looper to run after this
                // callback returns, rather than running inside it.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        paging = 0;
                        HashMap<String, String> map = new HashMap<>();
                        // For example, after two load-mores page is 3, so pageNum is "3" with
                        // pageSize "10".
                        map.put("pageNum", "" + page);
                        map.put("pageSize", "10");
                        loadNetDataPostToken("https://api.example/api/teamBalance/getTopTenList", "rank_list", "rank_list", token, map);
                    }
                }, 0);
            }

            @Override
            public void onLoadMore() {
                // Advanced before the request is sent; a failed reply steps it back in
                // onRequestSuccess.
                page++;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        paging = 1;
                        HashMap<String, String> map = new HashMap<>();
                        map.put("pageNum", "" + page);
                        map.put("pageSize", "10");
                        loadNetDataPostToken("https://api.example/api/teamBalance/getTopTenList", "rank_list", "rank_list", token, map);
                    }
                }, 0);
            }
        });
        // Puts the list into its refreshing state so onRefresh sends the first-page request
        // without a user pull.
        mRecyclerview.refresh();
    }

    @Override
    public void onRequestSuccess(final String type, Response<String> response) {
        super.onRequestSuccess(type, response);
        switch (type) {
            case "rank_list":
                RankBean rankBean = gson.fromJson(response.body(), RankBean.class);
                // Only code 200 changes the list; any other code leaves mList as it was.
                if (rankBean.getCode() == 200) {
                    if (paging == 0) {
                        mList.clear();
                        // For example, a refresh after two loaded pages drops the 20 shown rows
                        // and keeps only the 10 from page 1.
                        mList.addAll(rankBean.getData());
                    } else if (paging == 1) {
                        mList.addAll(rankBean.getData());
                    }
                    mAdapter.notifyDataSetChanged();
                    mRecyclerview.refreshComplete();
                    mRecyclerview.setPullRefreshEnabled(true);
                } else {
                    // A failed reply ends the loading too, and a failed next page is asked for again.
                    if (paging == 1) {
                        // For example, a load-more that moved page from 2 to 3 and then failed
                        // sets it back to 2, so the next load-more sends pageNum "3" again.
                        page--;
                    }
                    mRecyclerview.refreshComplete();
                }
                break;
            default:
                break;
        }
    }
}
