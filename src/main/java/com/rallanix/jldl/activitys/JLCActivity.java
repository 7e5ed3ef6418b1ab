/*
 * Shows a paged list together with a balance figure. initData hooks a ZycAdapter up to the shared
 * mList and calls listdata, which registers the pull listeners and starts a refresh. A refresh
 * resets page to 1 and sets paging to 0; a load-more raises page and sets paging to 1. Both post
 * pageNum under the tag "jlc_list". onRequestSuccess reads paging to decide whether to replace the
 * list or append to it. The right-hand title text opens ZYCSellActivity with the total from the
 * last reply.
 */
package com.rallanix.jldl.activitys;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.model.Response;
import com.rallanix.jldl.Adapters.ZycAdapter;
import com.rallanix.jldl.R;
import com.rallanix.jldl.base.BaseActivity;
import com.rallanix.jldl.beans.JLCBean;
import com.rallanix.jldl.utils.ActivityUtils;
import com.rallanix.jldl.utils.SPUtils;
import com.rallanix.jldl.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class JLCActivity extends BaseActivity{
    @BindView(R.id.ll_return)     LinearLayout llReturn;
    @BindView(R.id.tv_title)      TextView tvTitle;
    @BindView(R.id.tv_title_righe) TextView tvTitleRighe;
    @BindView(R.id.xrecyclerview) XRecyclerView mRecyclerview;
    @BindView(R.id.wia) TextView wia;

    /**
     * Wraps mList itself, so changes to the list show up only after notifyDataSetChanged.
     */
    private ZycAdapter mAdapter;
    /**
     * Created once and changed in place with clear and addAll, never reassigned, because the
     * adapter holds this same instance.
     */
    private List<JLCBean.DataBean.ListBean> mList;
    /**
     * The next page number to request; it starts at 1 and goes back to 1 on every refresh.
     */
    private int page = 1;
    private int paging = 0; // 0刷新 1加载更多
    private String token;
    /**
     * The last parsed reply, whatever its code; the transfer click reads its total.
     */
    private JLCBean jlc;

    @Override
    protected void initData() {
        token = (String) SPUtils.get(mContext,"token","");
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme((Activity) mContext,false);
        tvTitle.setText("JLC");
        tvTitleRighe.setText("转出");
        mList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false);
        mRecyclerview.setLayoutManager(linearLayoutManager);
        mRecyclerview.setRefreshProgressStyle(22);
        mRecyclerview.setLoadingMoreProgressStyle(2);

        mAdapter = new ZycAdapter(mContext, mList);
        mRecyclerview.setAdapter(mAdapter);
        listdata();
    }

    /**
     * Must run after the adapter is set, because it ends by forcing a refresh that loads page 1.
     */
    private void listdata() {
        //下拉刷新、上拉加载更多
        mRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                //下拉刷新;
                page = 1;
                // A delay of 0 still posts the request to this thread's message queue, so it goes
                // out after the callback has returned.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Set right before sending, because the reply handler reads it to choose
                        // between replacing and appending.
                        paging = 0;
                        HashMap<String, String> merchantsRequest = new HashMap<>();
                        merchantsRequest.put("pageNum", "" + page);
                        loadNetDataPostToken("https://app.example/api/wallet/getJlcList","jlc_list","jlc_list",token,merchantsRequest);
                    }
                },0);
            }
            @Override
            public void onLoadMore() {
                //上拉加载更多
                page++;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        paging = 1;
                        HashMap<String, String> merchantsRequest = new HashMap<>();
                        merchantsRequest.put("pageNum", "" + page);
                        loadNetDataPostToken("https://app.example/api/wallet/getJlcList","jlc_list","jlc_list",token,merchantsRequest);
                    }
                },0);
            }
        });
        //强制请求刷新
        mRecyclerview.refresh();
    }

    @Override
    public void onRequestSuccess(String tag, Response<String> response) {
        super.onRequestSuccess(tag, response);
        switch (tag){
            case "jlc_list":
                JLCBean zycbean = gson.fromJson(response.body(),JLCBean.class);
                // Stored before the code check, so a failed reply also replaces the total used by
                // the transfer button.
                jlc = zycbean;
                if (zycbean.getCode()==200){
                    // Shows the reply's jlc value whichever page it belongs to.
                    wia.setText(zycbean.getJlc());
                    if (paging == 0) {
                        // A refresh throws away every earlier page, so the list holds only page 1
                        // again.
                        mList.clear();
                        mList.addAll(zycbean.getData().getList());
                    } else if (paging == 1) {
                        // Load-more appends, so after pages 1 to 3 the list holds all three in
                        // order.
                        mList.addAll(zycbean.getData().getList());
                    }
                    mAdapter.notifyDataSetChanged();
                    mRecyclerview.refreshComplete();
                    // Pull-to-refresh is switched back on after each successful load.
                    mRecyclerview.setPullRefreshEnabled(true);
                } else {
                    // A failed reply ends the loading too, and a failed next page is asked for again.
                    if (paging==1) {
                        // For example, if page 3 fails, page goes back to 2 and the next load-more
                        // asks for 3 again.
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
               Bundle bundle = new Bundle();
               // The total is passed as a string under the key "sum", once a list has arrived.
               if (jlc != null && jlc.getData() != null) {
                   bundle.putString("sum",String.valueOf(jlc.getData().getTotal()));
               }
               // The bundle is empty when no reply has carried data yet, and the next screen is
               // opened anyway.
               ActivityUtils.jumpToActivity(mContext,ZYCSellActivity.class,bundle);
               break;
           case R.id.ll_return:
               this.finish();
           break;
            }
    }
    @Override
    public int findviews() {
        // Layout resource id returned to the base class for this screen.
        return R.layout.activity_zyc;
    }
}
