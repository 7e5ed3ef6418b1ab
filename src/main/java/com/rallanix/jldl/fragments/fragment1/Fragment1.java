/*
 * Shows a balance, an address with an image made from it, and a paged list, all filled from one
 * "pin" request. loadData and every onResume call refresh(); the refresh handler sends page 1, and
 * a load-more raises page first. On status 1, the reply sets the balance and address texts and the
 * image, then replaces or extends mList depending on rltype. Taps open RolloutActivity or
 * F1RechargeActivity, or show the current image in an F1ImgDialog.
 */
package com.rallanix.jldl.fragments.fragment1;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.model.Response;
import com.rallanix.jldl.Adapters.F1Adapter;
import com.rallanix.jldl.R;
import com.rallanix.jldl.activitys.F1RechargeActivity;
import com.rallanix.jldl.activitys.RolloutActivity;
import com.rallanix.jldl.base.BaseFragment;
import com.rallanix.jldl.beans.F1Bean;
import com.rallanix.jldl.utils.ActivityUtils;
import com.rallanix.jldl.utils.QrCodeUtil;
import com.rallanix.jldl.utils.SPUtils;
import com.rallanix.jldl.views.F1ImgDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Fragment1 extends BaseFragment {

    @BindView(R.id.rollout)
    TextView rollout;
    @BindView(R.id.recyclerview)
    XRecyclerView mRecyclerview;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.recharge)
    TextView recharge;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.url)
    TextView url;

    private List<F1Bean.DataBean.ListBean> mList;
    private F1Adapter mAdapter;
    private String token;
    /**
     * Starts at 0; onRefresh sets it to 1 before a request is posted.
     */
    private int page;

    /**
     * Bitmap built from the address in the latest successful reply. It is null until then and is
     * passed as it stands to F1ImgDialog.
     */
    private Bitmap pic;

    /**
     * 0 makes a successful "pin" reply replace mList and 1 makes it append; the value is set just
     * before each request is sent.
     */
    private int rltype = 0;


    @Override
    protected View initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment1, null);
    }


    @Override
    public void loadData() {


        token = (String) SPUtils.get(mContext, "token", "");

        mList = new ArrayList<>();
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mRecyclerview.setLayoutManager(linearLayoutManager);
        mRecyclerview.setRefreshProgressStyle(22);
        mRecyclerview.setLoadingMoreProgressStyle(2);

        mAdapter = new F1Adapter(getActivity(), mList);
        mRecyclerview.setAdapter(mAdapter);

        mRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {//下拉刷新
                page = 1;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        rltype = 0;
                        HashMap map = new HashMap<>();
                        map.put("page", "" + page);

                        loadNetDataPost("https://api.example/Pin/index", "pin", "pin", token, map);
                    }
                }, 0);

            }

            @Override
            public void onLoadMore() {//上拉加载
                // Example: after page 1, a load-more sends page 2. If that reply's status is not
                // 1, page goes back to 1.
                page++;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        rltype = 1;
                        HashMap map = new HashMap<>();
                        map.put("page",""+ page);

                        loadNetDataPost("https://api.example/Pin/index", "pin", "pin", token, map);
                    }
                }, 0);
            }
        });



        mRecyclerview.refresh();
    }



    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads from page 1 through onRefresh, so any pages appended earlier are
        // replaced by the first page.
        mRecyclerview.refresh();


    }



    @Override
    public void onRequestSuccess(String requestCode, Response<String> response) {
        super.onRequestSuccess(requestCode, response);
        switch (requestCode) {

            case "pin":
                F1Bean bean=gson.fromJson(response.body(),F1Bean.class);
                // Status 1 counts as success here.
                if (bean.getStatus()==1){
                    // The balance, address and image are refreshed from every successful reply,
                    // including load-more pages, not only page 1.
                    money.setText(bean.getData().getDifferential());
                    address = bean.getData().getAddress().getAddress();
                    url.setText("钱包地址:"+bean.getData().getAddress().getAddress());
                    // The bitmap is rebuilt from the address string on each successful reply and
                    // shown in img through Glide.
                    pic = QrCodeUtil.createImage(bean.getData().getAddress().getAddress(),400,400,null);
                    Glide.with(mContext).load(pic).into(img);
                    if (rltype == 0) {
                        mList.clear();
                        mList.addAll(bean.getData().getList());
                    } else if (rltype == 1) {
                        mList.addAll(bean.getData().getList());
                    }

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

        }
    }

    /**
     * Address from the latest successful reply, stored alongside the label that displays it.
     */
    private String address;


    /**
     * Fragment1_ViewBinding routes taps on the four listed views here, and the method branches on
     * the tapped view's id.
     */
    @OnClick({R.id.rollout,R.id.recharge,R.id.img,R.id.url})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.rollout://转出
                ActivityUtils.jumpToActivity(mContext, RolloutActivity.class, null);
                break;
            case R.id.recharge://充值
                ActivityUtils.jumpToActivity(mContext, F1RechargeActivity.class, null);
                break;
            case R.id.img:
                // Each tap builds a new dialog with the bitmap held at that moment; the dialog's
                // listener has an empty body.
                new F1ImgDialog(getActivity(), R.style.dialog, pic, new F1ImgDialog.OnItemClickListener() {

                    @Override
                    public void onClick(Dialog dialog, int binding, final int id) {
                    }
                }).show();
                break;

        }

    }




}
