/*
 * Shows a server list of items that can be caught or booked, loaded in pages of 20 and refreshed
 * by a repeating five-second timer while the screen is visible. Pull-to-refresh, load-more and the
 * timed poll all post the same list request under the "data" tag, and onRequestSuccess reads
 * rltype to decide whether the reply replaces or extends mList. Item buttons send a catch order or
 * a booking. A successful catch shows an animation dialog and starts a second repeating timer that
 * asks for the result every three seconds until a win or loss reply stops it and shows the outcome
 * dialog.
 */
package com.rallanix.jldl.fragments.fragment3;

import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.model.Response;
import com.rallanix.jldl.Adapters.F3Adapter;
import com.rallanix.jldl.R;
import com.rallanix.jldl.activitys.RullActivity;
import com.rallanix.jldl.base.BaseFragment;
import com.rallanix.jldl.beans.CusBean;
import com.rallanix.jldl.beans.F3Bean;
import com.rallanix.jldl.beans.F3RuleBean;
import com.rallanix.jldl.utils.ActivityUtils;
import com.rallanix.jldl.utils.LogUtils;
import com.rallanix.jldl.utils.SPUtils;
import com.rallanix.jldl.views.F3Dialog;
import com.rallanix.jldl.views.F3FailureDialog;
import com.rallanix.jldl.views.F3SucceedDialog;
import com.rallanix.jldl.views.JLDLDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Registers itself as the adapter's listener, so row actions come back through btnOnClick, onItem
 * and provisional.
 */
public class Fragment3 extends BaseFragment implements F3Adapter.ShopListClickListener{

    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_righe)
    TextView tvTitleRighe;
    @BindView(R.id.XRecyclerView)
    XRecyclerView mRecyclerview;
    private List<F3Bean.DataBean.ListBean> mList;
    private F3Adapter mF3Adapter;
    private String token;
    private  F3Bean f3Bean;
    /**
     * Last page requested, counted from 1: reset on refresh, raised before load-more and lowered
     * again if that page fails.
     */
    private int page=1;
    private String title;
    private String content;
    private CountDownTimer cdTimer;//捉鬼倒计时
    private CountDownTimer resTimer=null;//中奖结果
    /**
     * Read only when the "data" reply arrives, so it has to be set right before each list request.
     */
    private int rltype=0;//0下拉刷新1上拉加载
    /**
     * Id of the item last sent to addOrder, which the result poll sends; it stays -1 until the
     * first catch click.
     */
    private int buyId=-1;
    /**
     * Animation dialog built on the first successful catch and reused after that, so its type is
     * fixed by that first call.
     */
    private F3Dialog mf3gif;

    @Override
    protected View initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment3, null);
    }

    @Override
    public void loadData() {
        llReturn.setVisibility(View.GONE);
        tvTitle.setText("精灵大陆");
        tvTitleRighe.setText("活动规则");
        // Saved token, or an empty string if none is stored; it is sent with every request in this
        // class.
        token = (String) SPUtils.get(mContext, "token", "");
        mList=new ArrayList<>();
        LinearLayoutManager manager=new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false);
        mRecyclerview.setRefreshProgressStyle(22);
        mRecyclerview.setLoadingMoreProgressStyle(2);
        mRecyclerview.setLayoutManager(manager);
        mF3Adapter=new F3Adapter(mContext,mList);
        mRecyclerview.setAdapter(mF3Adapter);
        mF3Adapter.setOnItemClickListener(this);
        mRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Reset before posting, so the request asks for page 1 and a later load-more
                // continues from page 2.
                page = 1;
                // A zero delay still runs the request on a later pass of the main thread's loop,
                // not inside the listener callback.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        rltype=0;
                        HashMap<String, String> map = new HashMap<>();
                        map.put("pageSize", "20");
                        map.put("pageNum", String.valueOf(page));
                        loadNetDataPost("https://api.example/api/monster/getMonsterList", "data", "data", token, map);
                    }

                }, 0);
            }

            @Override
            public void onLoadMore() {
                // Raised first: after pages 1 and 2 are shown it becomes 3, and a failed reply
                // lowers it back to 2.
                page++;
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        rltype=1;
                        HashMap<String, String> map = new HashMap<>();
                        map.put("pageSize", "20");
                        map.put("pageNum", String.valueOf(page));
                        loadNetDataPost("https://api.example/api/monster/getMonsterList", "data", "data", token, map);
                    }
                }, 0);
            }
        });
        mRecyclerview.refresh();
    }
    private void Netpost(){
        // A poll replaces the list with all the pages loaded so far, so rows added by load-more
        // stay and the next load-more asks for the page after them.
        rltype=0;
        HashMap<String, String> map = new HashMap<>();
        // With page at 3, this asks for one page of 60 rows, the same rows as pages 1 to 3.
        map.put("pageSize", String.valueOf(20 * page));
        map.put("pageNum","1");
        loadNetDataPost("https://api.example/api/monster/getMonsterList", "data", "data", token, map);
    }
    /**
     * Builds cdTimer once but does not start it; its first start comes from a successful list
     * reply while the fragment is resumed.
     */
    private void initView(){
        if(cdTimer==null){
        cdTimer = new CountDownTimer(5000, 1000) {
            public void onTick(long millisUntilFinished) {
            }
            public void onFinish() {
             LogUtils.e("倒计时结束从新开始","1");
                // Each finish polls the list and restarts the timer, so polling repeats about
                // every five seconds until something cancels it.
                Netpost();
                cdTimer.start();
            }
        };}
    }
    @Override
    public void onResume() {
        super.onResume();
        // A timer that already exists is cancelled and started again, so the count begins from the
        // full five seconds.
        if(cdTimer!=null){
            cdTimer.cancel();
            cdTimer.start();
        }
        else initView();
        LogUtils.e("什么时候走","2");
    }


    @Override
    public void onStop() {
        super.onStop();
        // Stops the poll while the fragment is not visible; onResume starts it again.
        if(cdTimer!=null){
            cdTimer.cancel();
        }
        LogUtils.e("什么时候走","1");
    }
    @Override
    public void onRequestSuccess(String tag, Response<String> response) {
        super.onRequestSuccess(tag, response);
        switch (tag){
            case "use":
                // The rule title and content are kept only on status 1; no request in this class
                // sends the "use" tag.
                F3RuleBean f3RuleBean = gson.fromJson(response.body(), F3RuleBean.class);
                if(f3RuleBean.getStatus()==1){
                    title=f3RuleBean.getData().getTitle();
                    content=f3RuleBean.getData().getContent();
                }
                break;
            case "data":
                f3Bean = gson.fromJson(response.body(), F3Bean.class);
                if(f3Bean.getCode()==200){
                    // A value of 0 (refresh or poll) replaces the rows, and 1 (load-more) appends
                    // them.
                    if(rltype==0){
                        mList.clear();
                        mList.addAll(f3Bean.getData().getList());
                    }else
                        mList.addAll(f3Bean.getData().getList());

                    mF3Adapter.notifyDataSetChanged();
                    mRecyclerview.refreshComplete();
                    mRecyclerview.setPullRefreshEnabled(true);
                    // Only restarts while resumed, so a reply that arrives after onStop does not
                    // revive the poll.
                    if (cdTimer != null && isResumed()) {
                        cdTimer.start();
                    }
                } else {
                    // A failed reply ends the loading too, and a failed next page is asked for again.
                    if(rltype==1){
                        page--;
                    }
                    mRecyclerview.refreshComplete();
                }
                break;
            case "rush"://捉鬼
                CusBean bean = gson.fromJson(response.body(), CusBean.class);
                // The list is polled whatever the order outcome, so the row shows its new state.
                Netpost();
                if(bean.getCode()==200){//成功
                    // On success the animation dialog opens and the result poll begins.
                    giftimeData(3);
                    getResult();
                }else {
                    showMsg(bean.getMsg());
                }
                break;
            case "result":
                CusBean bean2 = gson.fromJson(response.body(), CusBean.class);
                // Codes 501 and 200 both end the poll and close the animation before showing the
                // loss or win dialog; any other code leaves the poll running, and it asks again
                // three seconds later.
                if(bean2.getCode()==501){//没中奖
                    if(resTimer!=null){
                        resTimer.cancel();
                        resTimer=null;
                    }
                    if(mf3gif!=null){
                        mf3gif.dismiss();
                    }
                    new F3FailureDialog(getActivity(),R.style.dialog,
                            new F3FailureDialog.OnItemClickListener() {
                                @Override
                                public void onClick(Dialog dialog, int confirm, int curPosition) {

                                }
                            }).show();
                }else if(bean2.getCode()==200){//中奖
                    if(resTimer!=null){
                        resTimer.cancel();
                        resTimer=null;
                    }
                    if(mf3gif!=null){
                        mf3gif.dismiss();
                    }
                    new F3SucceedDialog(getActivity(),R.style.dialog,
                            new F3SucceedDialog.OnItemClickListener() {
                                @Override
                                public void onClick(Dialog dialog, int confirm, int curPosition) {
                                }
                            }).show();
                }
                break;
            case "appointment":
                CusBean bean3 = gson.fromJson(response.body(), CusBean.class);
                // The server's message is shown whatever the booking outcome, and then the list is
                // polled.
                new JLDLDialog(getActivity(),bean3.getMsg(),R.style.dialog).show();
                Netpost();
                break;
                default:break;
        }
    }

    private void giftimeData(int type) {
        if(mf3gif==null){
            mf3gif=new F3Dialog(getActivity(), R.style.dialog,type,null);
        }
        mf3gif.show();
    }
    /**
     * Starts the result poll, or restarts it from three seconds if it already exists; each finish
     * posts a result request for buyId and starts the timer again until a 501 or 200 reply sets
     * resTimer to null.
     */
    private void getResult(){
        if(resTimer!=null){
            resTimer.cancel();
            resTimer.start();
        }else {
            resTimer= new CountDownTimer(3000, 1000) {
                public void onTick(long millisUntilFinished) {
                }
                public void onFinish() {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("id", ""+buyId);
                    loadNetDataPost("https://api.example/api/monster/getResult", "result", "result", token, map);
                    if(resTimer!=null)
                        resTimer.start();
                }
            };
            resTimer.start();
        }

    }
    @Override
    public void onItem() {
        Netpost();
    }

    @Override
    public void provisional() {
        cdTimer.cancel();
        LogUtils.e("暂停","1");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (cdTimer!=null){
            cdTimer.cancel();
            cdTimer=null;
        }
        if (resTimer!=null){
            resTimer.cancel();
            resTimer=null;
        }

    }

    @Override
    public void btnOnClick(int whType,int id) {

        // Only 0 (start catching) and -1 (book) send requests; 1, 2 and any other value do
        // nothing.
        switch(whType){//0开始抓鬼1已抓到-1抓鬼预约2已结束
            case 0:
                // Kept so that the result poll can ask about this item once the order succeeds.
                buyId=id;
                HashMap<String, String> map0 = new HashMap<>();
                map0.put("id",""+id);
                loadNetDataPost("https://api.example/api/monster/addOrder","rush","rush",token,map0);
                break;
            case -1://预约
                HashMap<String, String> map2 = new HashMap<>();
                map2.put("id",""+id);
                loadNetDataPost("https://api.example/api/appointment/add","appointment","appointment",token,map2);
                break;
        }
    }

    @OnClick({R.id.tv_title_righe})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_righe:
                ActivityUtils.jumpToActivity(getActivity(), RullActivity.class,null);
                break;
        }
    }

}
