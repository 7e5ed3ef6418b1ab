/*
 * Shows a paged list of cumulative-income entries pulled from the wallet endpoint. The
 * XRecyclerView's pull-to-refresh asks for page 1 and its load-more asks for the next page, both
 * under the request tag "total_list". rltype records which kind was sent, so onRequestSuccess
 * knows whether to replace or extend mList before notifying the adapter.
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
import com.rallanix.jldl.Adapters.AddupAdapter;
import com.rallanix.jldl.R;
import com.rallanix.jldl.base.BaseActivity;
import com.rallanix.jldl.beans.AddupBean;
import com.rallanix.jldl.utils.SPUtils;
import com.rallanix.jldl.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddupActivity extends BaseActivity {

    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.xrecyclerview)
    XRecyclerView mRecyclerview;
    private AddupAdapter mAdapter;
    private List<AddupBean.DataBean.ListBean> mList;
    private String token;
    /**
     * 0 for a refresh, 1 for a load-more; it is set inside the posted runnable just before the
     * request, so it describes the request in flight.
     */
    private int rltype;
    /**
     * Sent as pageNum. It starts at 0, but the first request always goes out as a refresh, which
     * sets it to 1.
     */
    private int page;

    @Override
    protected void initData() {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme(((Activity)mContext), true);
        tvTitle.setText("累计收益");
        // Read once here, so a token stored later is not seen by this screen.
        token= (String) SPUtils.get(mContext,"token","");
        mList=new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mRecyclerview.setLayoutManager(layoutManager);
        mRecyclerview.setRefreshProgressStyle(22);
        mRecyclerview.setLoadingMoreProgressStyle(2);
        mAdapter = new AddupAdapter(mContext, mList);
        mRecyclerview.setAdapter(mAdapter);

        // The listener must be installed before refresh() below, because XRecyclerView's refresh()
        // reports through it; that call is what requests page 1.
        mRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page=1;
                // A delay of 0 still defers the request to a later pass of the main looper rather
                // than sending it inside the callback.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        rltype = 0;
                        HashMap<String, String> map = new HashMap<>();
                        map.put("pageNum", page + "");
                        loadNetDataPostToken("https://api.example/api/wallet/getCumulativeList", "total_list", "total_list", token, map);
                    }
                }, 0);
            }

            @Override
            public void onLoadMore() {
                // Incremented before asking: with pages 1 and 2 shown, the next load-more sends
                // pageNum 3.
                page++;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        rltype = 1;
                        HashMap<String, String> map = new HashMap<>();
                        map.put("pageNum", page + "");
                        loadNetDataPostToken("https://api.example/api/wallet/getCumulativeList", "total_list", "total_list", token, map);
                    }
                }, 0);
            }
        });

        mRecyclerview.refresh();
    }

    @Override
    public void onRequestSuccess(String tag, Response<String> response) {
        super.onRequestSuccess(tag, response);
        switch (tag){
            case "total_list":
                AddupBean addupBean= gson.fromJson(response.body(),AddupBean.class);
                // Any code other than 200 takes the failure branch.
                if (addupBean.getCode() == 200) {
                    // On a refresh the previous rows are dropped first, so the list shows page 1
                    // alone.
                    if (rltype == 0) {
                        mList.clear();
                        mList.addAll(addupBean.getData().getList());
                    } else if (rltype == 1) {
                        mList.addAll(addupBean.getData().getList());
                    }
                    mAdapter.notifyDataSetChanged();
                    mRecyclerview.refreshComplete();
                    mRecyclerview.setPullRefreshEnabled(true);
                } else {
                    // A failed reply ends the loading too, and a failed next page is asked for again.
                    if (rltype == 1) {
                        // Example: a request for page 3 fails, page falls back to 2, and the next
                        // load-more sends 3 again.
                        page--;
                    }
                    mRecyclerview.refreshComplete();
                }
                break;
        }
    }

    @Override
    public int findviews() {
        return R.layout.activity_addup;
    }

    @OnClick(R.id.ll_return)
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.ll_return:
                finish();
                break;
        }
    }
}
