/*
 * Shows the JLIC balance above a paged list of JLIC records. Pull-to-refresh requests page 1 and
 * load-more requests the next page, both under the tag "jlic_list". paging records which kind went
 * out, and onRequestSuccess replaces or extends mList to match and rewrites the balance from each
 * successful reply. The title's right-hand text opens BTCSellActivity.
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
import com.rallanix.jldl.Adapters.CoinAdapter;
import com.rallanix.jldl.R;
import com.rallanix.jldl.base.BaseActivity;
import com.rallanix.jldl.beans.CoinBean;
import com.rallanix.jldl.utils.ActivityUtils;
import com.rallanix.jldl.utils.SPUtils;
import com.rallanix.jldl.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Paged JLIC list with the balance; "转出" opens BTCSellActivity.
 */
public class CoinActivity extends BaseActivity {
    @BindView(R.id.ll_return)     LinearLayout llReturn;
    @BindView(R.id.tv_title)      TextView tvTitle;
    @BindView(R.id.tv_title_righe) TextView tvTitleRighe;
    @BindView(R.id.xrecyclerview) XRecyclerView mRecyclerview;
    @BindView(R.id.wia) TextView wia;

    private CoinAdapter mAdapter;
    private List<CoinBean.DataBean.ListBean> mList;
    /**
     * Starts at 1, but every first load goes through onRefresh, which sets it to 1 anyway.
     */
    private int page = 1;
    private int paging = 0; // 0刷新 1加载更多
    private String token;

    @Override
    protected void initData() {
        // Read before the list is set up, because the first refresh triggered from listdata
        // already sends it.
        token = (String) SPUtils.get(mContext,"token","");
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme((Activity) mContext,true);
        tvTitle.setText("JLIC");
        tvTitleRighe.setText("转出");
        mList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false);
        mRecyclerview.setLayoutManager(linearLayoutManager);
        mRecyclerview.setRefreshProgressStyle(22);
        mRecyclerview.setLoadingMoreProgressStyle(2);

        // The adapter is given mList; onRequestSuccess changes that same list and then notifies
        // the adapter.
        mAdapter = new CoinAdapter(mContext, mList);
        mRecyclerview.setAdapter(mAdapter);
        listdata();
    }

    private void listdata() {
        //下拉刷新、上拉加载更多
        mRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Set in the posted runnable right before the request, so it describes the
                        // request now in flight.
                        paging = 0;
                        HashMap<String, String> map = new HashMap<>();
                        map.put("pageNum", "" + page);
                        loadNetDataPostToken("https://api.example/api/wallet/getJlciList","jlic_list","jlic_list",token,map);
                    }
                },0);
            }
            @Override
            public void onLoadMore() {
                // Moved forward before asking: with pages 1 and 2 shown, load-more sends pageNum
                // 3.
                page++;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        paging = 1;
                        HashMap<String, String> map = new HashMap<>();
                        map.put("pageNum", "" + page);
                        loadNetDataPostToken("https://api.example/api/wallet/getJlciList","jlic_list","jlic_list",token,map);
                    }
                },0);
            }
        });
        mRecyclerview.refresh();
    }

    @Override
    public void onRequestSuccess(String tag, Response<String> response) {
        super.onRequestSuccess(tag, response);
        switch (tag){
            case "jlic_list":
                CoinBean coinBean = gson.fromJson(response.body(),CoinBean.class);
                if (coinBean.getCode()==200){
                    // The balance is rewritten on load-more replies too, not only on refresh.
                    wia.setText(coinBean.getJlic());
                    // On 0 the old rows are cleared, so a refresh shows page 1 alone; on 1 the new
                    // rows go after the ones already shown.
                    if (paging == 0) {
                        mList.clear();
                        mList.addAll(coinBean.getData().getList());
                    } else if (paging == 1) {
                        mList.addAll(coinBean.getData().getList());
                    }
                    mAdapter.notifyDataSetChanged();
                    mRecyclerview.refreshComplete();
                    mRecyclerview.setPullRefreshEnabled(true);
                } else {
                    // A failed reply ends the loading too, and a failed next page is asked for again.
                    if (paging==1) {
                        // Example: a load-more for page 4 returns a non-200 code, page drops back
                        // to 3, and the next load-more asks for 4 again.
                        page--;
                    }
                    mRecyclerview.refreshComplete();
                }
                break;
        }
    }

    @OnClick({R.id.ll_return,R.id.tv_title_righe})
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.tv_title_righe:
                // Opens BTCSellActivity with no extras.
                ActivityUtils.jumpToActivity(mContext,BTCSellActivity.class,null);
                break;
            case R.id.ll_return:
                this.finish();
                break;
        }
    }

    @Override
    public int findviews() {
        return R.layout.activity_coin;
    }
}
