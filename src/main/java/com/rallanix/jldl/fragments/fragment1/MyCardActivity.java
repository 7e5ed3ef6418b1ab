/*
 * Shows the user's cards page by page in an XRecyclerView, and each row can open a dialog to
 * activate the card or give it to another user. Pull-to-refresh and load-more both post the same
 * list request. page holds the 1-based page number, and rltype tells the shared reply handler
 * whether to replace or append rows. In onRequestSuccess, the "card" reply fills the list, while
 * "start" and "trans" show the server message, close their dialog and reload page 1. initData must
 * run first, because it reads the token and creates the list and adapter that every later step
 * uses.
 */
package com.rallanix.jldl.fragments.fragment1;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.model.Response;
import com.rallanix.jldl.Adapters.MyCardAdapter;
import com.rallanix.jldl.R;
import com.rallanix.jldl.base.BaseActivity;
import com.rallanix.jldl.beans.CusBean;
import com.rallanix.jldl.beans.MyCardBean;
import com.rallanix.jldl.utils.SPUtils;
import com.rallanix.jldl.utils.StatusBarUtil;
import com.rallanix.jldl.views.StartDialog;
import com.rallanix.jldl.views.TransDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lists the user's cards page by page and handles the activate and transfer buttons on each row.
 */
public class MyCardActivity extends BaseActivity implements MyCardAdapter.ShopListClickListener{
    @BindView(R.id.XRecyclerView)
    XRecyclerView mRecyclerview;
    /**
     * Backing list handed to the adapter; it is cleared and refilled in place rather than
     * replaced, so the adapter keeps seeing the same instance.
     */
    private List<MyCardBean.DataBean.ListBean> mList;
    private MyCardAdapter mFAdapter;
    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Page number of the latest list request, starting at 1; load-more raises it before asking,
     * and a failed load-more lowers it back.
     */
    private int page = 1;
    /**
     * Mode for the next "card" reply: 0 replaces the rows and 1 appends them.
     */
    private int rltype = 0;
    /**
     * Holds the last shown activation dialog so the "start" reply can dismiss it; it stays null
     * until a row's activate button is first tapped.
     */
    private StartDialog startDialog = null;
    private TransDialog transDialog = null;
    private MyCardBean cardBean;
    private String token;

    @Override
    public int findviews() {
        return R.layout.activity_my_card;
    }

    @Override
    protected void initData() {
        // Token read from shared preferences, with an empty string when none is stored; it is sent
        // with every request below.
        token = (String) SPUtils.get(mContext,"token","");
        //状态栏
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme((Activity)mContext,false);
        tvTitle.setText("我的冒险卡");
        mList = new ArrayList<>();
        //布局管理器 添加布局
        LinearLayoutManager manager = new LinearLayoutManager(mContext,RecyclerView.VERTICAL,false);
        mRecyclerview.setRefreshProgressStyle(22);//设置下拉刷新Progress的样式
        mRecyclerview.setLoadingMoreProgressStyle(2);//设置上拉刷新Progress的样式
        mRecyclerview.setLayoutManager(manager);
        //添加适配器
        mFAdapter = new MyCardAdapter(mContext,mList);
        mRecyclerview.setAdapter(mFAdapter);
        mFAdapter.setOnItemClickListener(this);
        // Both callbacks post their request with zero delay, so it runs on a later turn of the
        // main looper after the callback returns, not inline.
        mRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page=1;
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        rltype = 0;
                        HashMap<String, String> map = new HashMap<>();
                        map.put("pageSize", "10");
                        map.put("pageNum", String.valueOf(page));
                        loadNetDataPostToken("https://app.example/api/userCard/getMyUserCardList", "card", "card", token, map);
                    }
                }, 0);
            }
            @Override
            public void onLoadMore() {
                // Raised before the request is built, so after page 2 the request asks for page 3.
                page++;
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        rltype=1;
                        HashMap<String, String> map = new HashMap<>();
                        map.put("pageSize", "10");
                        map.put("pageNum", String.valueOf(page));
                        loadNetDataPostToken("https://app.example/api/userCard/getMyUserCardList", "card", "card", token, map);
                    }
                }, 0);
            }
        });
        // Starts the refresh indicator and, through the listener above, the first request for page
        // 1.
        mRecyclerview.refresh();
    }

    @Override
    public void onRequestSuccess(String netTag, Response<String> response) {
        super.onRequestSuccess(netTag, response);
        switch (netTag) {
            // After activation, page 1 is requested directly with rltype 0, so the reply replaces
            // the rows instead of adding to them, and a later load-more continues from page 2.
            case "start":
                CusBean cusBean = gson.fromJson(response.body(), CusBean.class);
                showMsg(cusBean.getMsg());
                if (startDialog!=null){
                    startDialog.dismiss();
                }
                page=1;
                rltype=0;
                HashMap<String, String> map = new HashMap<>();
                map.put("pageSize","10");
                map.put("pageNum",String.valueOf(page));
                loadNetDataPostToken("https://app.example/api/userCard/getMyUserCardList", "card", "card",token,map);
                break;
            case "trans":
                CusBean cusBean1 = gson.fromJson(response.body(), CusBean.class);
                showMsg(cusBean1.getMsg());
                if (transDialog != null) {
                    transDialog.dismiss();
                }
                page=1;
                rltype = 0;
                HashMap<String, String> map1 = new HashMap<>();
                map1.put("pageSize","10");
                map1.put("pageNum",String.valueOf(page));
                loadNetDataPostToken("https://app.example/api/userCard/getMyUserCardList", "card", "card",token,map1);
                break;
            // Example: with 10 rows shown, a load-more reply of 10 rows with rltype 1 leaves 20,
            // while a refresh reply with rltype 0 clears first and leaves 10.
            case "card":
                cardBean = gson.fromJson(response.body(),MyCardBean.class);
                if (cardBean.getCode()==200){
                    if (rltype==0){
                        mList.clear();
                        mList.addAll(cardBean.getData().getList());
                    }else if (rltype==1){
                        mList.addAll(cardBean.getData().getList());
                    }
                    mFAdapter.notifyDataSetChanged();
                    mRecyclerview.refreshComplete();
                    mRecyclerview.setPullRefreshEnabled(true);
                } else {
                    // A failed reply ends the loading too, and a failed next page is asked for again.
                    if (rltype==1) {
                        // Example: a failed request for page 3 sets page back to 2, so the next
                        // load-more builds a request for page 3 again.
                        page--;
                    }
                    mRecyclerview.refreshComplete();
                }
                break;
        }
    }

    /**
     * Only the back view is bound to this handler, and it closes the activity.
     */
    @OnClick({R.id.ll_return})
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.ll_return:
                finish();
                break;
        }
    }

    //激活卡片
    @Override
    public void btnOnClickStart(int state,int btnId) {
        // A new dialog is built on each tap and replaces the stored one; the request goes out only
        // when the dialog's listener fires, with the row's btnId as the card id.
        startDialog = new StartDialog(this, R.style.dialog, new StartDialog.OnItemClickListener() {
            @Override
            public void onClick() {
                HashMap<String, String> map = new HashMap<>();
                map.put("id", String.valueOf(btnId));
                loadNetDataPostToken("https://app.example/api/userCard/useMyUserCard", "start", "start", token, map);
            }
        });
        startDialog.show();
    }

    //转赠好友
    @Override
    public void btnOnClickTrans(int state,int btnId) {
        // The dialog hands back the mobile number and payment password that were entered, and they
        // are sent with the card id.
        transDialog = new TransDialog(this, R.style.dialog, new TransDialog.OnItemClickListener() {
            @Override
            public void onClick(String mobile, String pwd) {
                HashMap<String, String> map = new HashMap<>();
                map.put("id", String.valueOf(btnId));
                map.put("payPwd", pwd);
                map.put("mobile", mobile);
                loadNetDataPostToken("https://app.example/api/userCard/giveOthersMyUserCard", "trans", "trans", token, map);
            }
        });
        transDialog.show();
    }
}
