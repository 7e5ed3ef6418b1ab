/*
 * Shows a list of adoptions, loaded ten per page with tag "adoption_ing", using the same refresh
 * and load-more flow as the transfer list. After each reply, CTimer timers are stopped and count60
 * starts a new countdown that lowers every item's minutes and restarts itself when it ends. As the
 * adapter's click listener, btnClick confirms with the user and posts the item's id with tag
 * "apply"; that reply shows the server message and reloads the list. stopAll runs before each
 * request and in onStop, so the countdown never runs while the list is being replaced or the
 * screen is stopped.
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
import com.cyvidex.timer.CTimer;
import com.rallanix.jldl.Adapters.CourseAdapter;
import com.rallanix.jldl.R;
import com.rallanix.jldl.base.BaseFragment;
import com.rallanix.jldl.beans.CourseBean;
import com.rallanix.jldl.beans.CusBean;
import com.rallanix.jldl.utils.LogUtils;
import com.rallanix.jldl.utils.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adoptions in progress, paged ten at a time. Each item's remaining pay minutes count down while
 * the page is shown.
 */
public class CourseFragment extends BaseFragment implements CourseAdapter.ShopListClickListener {


    @BindView(R.id.XRecyclerView)
    XRecyclerView mRecyclerview;
    private int page;
    /**
     * rltype is set just before each request and tells the reply whether to replace or extend
     * mList.
     */
    private int rltype;
    private CourseAdapter mAdapter;
    private List<CourseBean.DataBean.ListBean> mList;
    private String token;
    private boolean userVisibleHint;

    @Override
    protected View initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course, null);
        return view;
    }

    @Override
    public void loadData() {
        // The token is read once here and then used in every list and apply request.
        token = (String) SPUtils.get(mContext, "token", "");
        mList = new ArrayList<>();
        refreshData();
    }

    /**
     * This returns early while the view is not yet bound. Each call rebuilds the adapter around
     * the same mList and registers this fragment for item button clicks.
     */
    private void refreshData() {
        if (mRecyclerview == null) {
            return;
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mRecyclerview.setLayoutManager(layoutManager);
        mRecyclerview.setRefreshProgressStyle(22);
        mRecyclerview.setLoadingMoreProgressStyle(2);
        mAdapter = new CourseAdapter(mContext, mList);
        mAdapter.setOnItemClickListener(this);
        mRecyclerview.setAdapter(mAdapter);
        mRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // Stopping the timers first keeps a tick from lowering minutes on items
                        // that are about to be replaced; the countdown restarts only after the
                        // reply.
                        stopAll();
                        rltype = 0;
                        HashMap<String, String> map = new HashMap<>();
                        map.put("pageNum", page + "");
                        map.put("pageSize", "10");

                        loadNetDataPost("https://app.example/api/adopt/gethavingList", "adoption_ing", "adoption_ing", token, map);
                    }
                }, 0);

            }

            @Override
            public void onLoadMore() {
                // For example, on page 2 a load-more asks for page 3, and a failed reply puts page
                // back to 2.
                page++;
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        stopAll();
                        rltype = 1;
                        HashMap<String, String> map = new HashMap<>();
                        map.put("pageNum", page + "");
                        map.put("pageSize", "10");

                        loadNetDataPost("https://app.example/api/adopt/gethavingList", "adoption_ing", "adoption_ing", token, map);
                    }
                }, 0);
            }
        });
        mRecyclerview.refresh();
    }


    /**
     * The list is also reloaded on every resume, so coming back from another screen shows fresh
     * minutes.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisibleHint = getUserVisibleHint();
        if (userVisibleHint) {
            refreshData();
        }
    }

    @Override
    public void onRequestSuccess(String tag, Response<String> response) {
        super.onRequestSuccess(tag, response);
        switch (tag) {
            case "adoption_ing":
                CourseBean courseBean = gson.fromJson(response.body(), CourseBean.class);
                if (courseBean.getCode() == 200) {
                    // rltype 0 replaces the list and 1 appends the next page.
                    if (rltype == 0) {
                        mList.clear();
                        mList.addAll(courseBean.getData().getList());
                    } else if (rltype == 1) {
                        mList.addAll(courseBean.getData().getList());
                    }
                    // Stopping before starting leaves one countdown running over the new list
                    // instead of two that each subtract a minute per tick.
                    stopAll();
                    count60();
                    mAdapter.notifyDataSetChanged();
                    mRecyclerview.refreshComplete();
                    mRecyclerview.setPullRefreshEnabled(true);
                } else {
                    // A failed reply ends the loading and restarts the countdown too, and a failed
                    // next page is asked for again.
                    if (rltype == 1) {
                        page--;
                    }
                    // The timers were already stopped before the request, so on failure this
                    // resumes the countdown over the list that was kept.
                    count60();
                    mRecyclerview.refreshComplete();
                }
                break;
            // The message is shown whatever the reply code is, and refresh reloads page 1 so the
            // list reflects the server after the appeal.
            case "apply":
                CusBean cusBean = gson.fromJson(response.body(), CusBean.class);
                showMsg(cusBean.getMsg());
                mRecyclerview.refresh();
                break;
        }
    }


    /**
     * Stopping here keeps ticks from changing the list while the fragment is not visible.
     */
    @Override
    public void onStop() {
        super.onStop();
        stopAll();
    }

    // Counts down the remaining pay minutes of every item on each tick
    public void count60() {
        CTimer.start(0, 60, new CTimer.CTimerListener() {
            @Override
            public void onCountDownStart(int i) {
                LogUtils.e("时间", "****开始倒计时");
            }

            @Override
            public void onCount(int i, int i1) {
                // Every item loses one per tick, including items added by load-more. For example,
                // an item at 15 shows 14 after one tick.
                for (int j = 0; j < mList.size(); j++) {
                    mList.get(j).setNeedPayMinsAfterMatchOrder(mList.get(j).getNeedPayMinsAfterMatchOrder() - 1);
                }
                mAdapter.notifyDataSetChanged();
                LogUtils.e("时间", "****倒计中");
            }

            @Override
            public void onCountOver(int i) {
                // Starting again when a round ends makes the countdown repeat until stopAll is
                // called.
                count60();

            }

            @Override
            public void onCountPause(int i, int i1) {

            }

            @Override
            public void onCountRestart(int i) {

            }

            @Override
            public void onStop(int i) {

            }
        });
    }

    public void stopAll() {
        CTimer.stopAll();
    }

    /**
     * This receives the item's id from the adapter's button and asks for confirmation before
     * anything is sent. Only the positive button posts the request, and its reply is handled by
     * the "apply" case.
     */
    @Override
    public void btnClick(final String id) {
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setMessage("是否确定申诉")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("adoptNo", id);
                        loadNetDataPost("https://app.example/api/adopt/confirmNoGetMoney", "apply", "apply", token, map);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();
        dialog.show();
    }
}
