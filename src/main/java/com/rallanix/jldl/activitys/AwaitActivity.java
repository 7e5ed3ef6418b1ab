/*
 * Shows the details of one block. initData reads the order number from the intent extras under the
 * key order and posts it as order_num to the detail endpoint. The detail1 reply fills the number,
 * type, price and reward views. Nothing is requested when the intent carries no extras.
 */
package com.rallanix.jldl.activitys;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.Response;
import com.rallanix.jldl.R;
import com.rallanix.jldl.base.BaseActivity;
import com.rallanix.jldl.beans.AwaitBean;
import com.rallanix.jldl.utils.SPUtils;
import com.rallanix.jldl.utils.StatusBarUtil;

import java.util.HashMap;

public class AwaitActivity extends BaseActivity {

    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.reward)
    TextView reward;
    @BindView(R.id.order_num)
    TextView orderNum;
    @BindView(R.id.tige)
    TextView tige;
    @BindView(R.id.price)
    TextView price;
    private String token;

    @Override
    protected void initData() {
        token= (String) SPUtils.get(mContext,"token","");
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme((Activity) mContext, true);
        tvTitle.setText("区块详情");

        // Extras can exist without an order entry; getString then returns null, and that value
        // goes into the map unchanged.
        Bundle bundle = getIntent().getExtras();
        if (bundle!=null){
            String id = bundle.getString("order");
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("order_num", id);
            loadNetDataPostToken("https://backend.example/Trade/detail1","detail1","detail1",token,hashMap);
        }

    }

    @Override
    public void onRequestSuccess(String type, Response<String> response) {
        super.onRequestSuccess(type, response);
        switch (type){
            case "detail1":// 区块的详情
                AwaitBean awaitBean = gson.fromJson(response.body(), AwaitBean.class);
                // Only status 1 fills the views; any other status leaves the layout's own text in
                // place and shows no message.
                if (awaitBean.getStatus()==1){
                    orderNum.setText("区块编号："+awaitBean.getData().getList().getOrder_num());
                    tige.setText(awaitBean.getData().getList().getTige_type());
                    price.setText(awaitBean.getData().getList().getPrice());
                    reward.setText(awaitBean.getData().getList().getReward());
                }
                break;

        }
    }

    @Override
    public int findviews() {
        return R.layout.activity_await;
    }

    /**
     * Only the return bar is bound here, so the switch has a single case that closes the screen.
     */
    @OnClick(R.id.ll_return)
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.ll_return:
               finish();
                break;
        }
    }
}
