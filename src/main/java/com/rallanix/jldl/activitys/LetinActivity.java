/*
 * Shows the details of one record chosen by an "id" extra. The detail is requested under the tag
 * "detail" from initData and again from onResume. A reply with code 200 fills the labels, loads
 * the payment image and uses the state value to pick the state label and whether the confirm
 * button shows. The button posts a confirm request tagged "money_edit", and a code 200 answer to
 * it fetches the detail again. Tapping the image opens a dialog with a larger copy of it.
 */
package com.rallanix.jldl.activitys;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lzy.okgo.model.Response;
import com.rallanix.jldl.R;
import com.rallanix.jldl.base.BaseActivity;
import com.rallanix.jldl.beans.CusBean;
import com.rallanix.jldl.beans.LetinACtBean;
import com.rallanix.jldl.utils.SPUtils;
import com.rallanix.jldl.utils.StatusBarUtil;

import java.util.HashMap;

public class LetinActivity extends BaseActivity{
    @BindView(R.id.ll_return)     LinearLayout llReturn;
    @BindView(R.id.tv_title)      TextView tvTitle;
    @BindView(R.id.order_num)     TextView orderNum;
    @BindView(R.id.tige)          TextView tige;
    @BindView(R.id.price)         TextView price;
    @BindView(R.id.reward)        TextView reward;
    @BindView(R.id.date)          TextView date;
    @BindView(R.id.tr_name)       TextView trName;
    @BindView(R.id.tr_phone)      TextView trPhone;
    @BindView(R.id.ad_name)       TextView adName;
    @BindView(R.id.ad_phone)      TextView adPhone;
    @BindView(R.id.total)         TextView total;
    @BindView(R.id.jietu)         TextView jietu;
    @BindView(R.id.state)         TextView state;
    @BindView(R.id.pic)           ImageView pic;
    @BindView(R.id.btn)           Button btn;

    /**
     * Taken from the intent extras; it stays null when the intent carries no extras.
     */
    private String id;
    private String token;
    /**
     * Replaced only by a detail reply with code 200; the button and image clicks read their record
     * id and image URL from it.
     */
    private LetinACtBean letinbean;
    @Override
    protected void initData() {
        token = (String) SPUtils.get(mContext,"token","");
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme((Activity) mContext,true);
        tvTitle.setText("区块详情");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            id = bundle.getString("id");
            HashMap<String, String> map = new HashMap<>();
            map.put("id", id);
            loadNetDataPostToken("https://app.example/api/adopt/getDetail", "detail", "detail", token, map);
        }
    }
    @Override
    protected void onResume()
    {
        // onResume runs each time the screen comes back to the foreground, so the detail is
        // fetched again, for example after returning from another screen.
        super.onResume();
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        loadNetDataPostToken("https://app.example/api/adopt/getDetail", "detail", "detail", token, map);
    }

    @Override
    public void onRequestSuccess(String tag, Response<String> response) {
        super.onRequestSuccess(tag, response);
        switch (tag){
            case "detail":
                // letinbean holds the last detail that arrived.
                LetinACtBean detail = gson.fromJson(response.body(),LetinACtBean.class);
                // Replies with any other code leave the labels and letinbean as they were.
                if (detail.getCode()==200){
                    letinbean = detail;
                    orderNum.setText("区块编号："+letinbean.getData().getAdoptNo());
                    tige.setText(letinbean.getData().getAdoptNo());
                    // Appending "" makes a string; setText with a bare int would be read as a
                    // resource id.
                    price.setText(letinbean.getData().getAmount()+"");
                    // For example, 15 days and a profit of 3 give the text "15天/3%".
                    reward.setText(letinbean.getData().getAppointmentDays()+"天/"+letinbean.getData().getAppointmentProfit()+"%");
                    date.setText(letinbean.getData().getCreateTime());
                    trName.setText(letinbean.getData().getTransferName());
                    trPhone.setText(letinbean.getData().getTransferMobile());
                    adName.setText(letinbean.getData().getAdoptName());
                    adPhone.setText(letinbean.getData().getAdoptMobile());

                    total.setText(letinbean.getData().getRemark());

                    // The image and its label are made visible on every successful reply, even
                    // when the URL is empty.
                    pic.setVisibility(View.VISIBLE);
                    jietu.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(letinbean.getData().getPayUrl()).into(pic);

                    // Only state 2 shows the confirm button. States 1 and 3 to 6 hide it, and any
                    // other value leaves both the button and the state label as they were.
                    if (letinbean.getData().getMonsterState() == 2){
                        btn.setVisibility(View.VISIBLE);
                        state.setText("待收款");
                    }else if (letinbean.getData().getMonsterState() == 1){
                        btn.setVisibility(View.GONE);
                        state.setText("待打款");
                    }else if (letinbean.getData().getMonsterState() == 3){
                        btn.setVisibility(View.GONE);
                        state.setText("已收款");
                    }else if (letinbean.getData().getMonsterState() == 4){
                        btn.setVisibility(View.GONE);
                        state.setText("待转让");
                    }else if (letinbean.getData().getMonsterState() == 5){
                        btn.setVisibility(View.GONE);
                        state.setText("已转让");
                    }else if (letinbean.getData().getMonsterState() == 6){
                        btn.setVisibility(View.GONE);
                        state.setText("虚假打款");
                    }
                }
                break;
            case "money_edit":
                CusBean cusBean = gson.fromJson(response.body(), CusBean.class);
                // The server message is shown whatever the code.
                showMsg(cusBean.getMsg());
                if (cusBean.getCode() == 200) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("id", id);
                    // The detail is requested again so that the state label and the button reflect
                    // the confirmation.
                    loadNetDataPostToken("https://app.example/api/adopt/getDetail", "detail", "detail", token, map);
                }
                break;
        }
    }
   @Override
    public int findviews() {
        return R.layout.activity_letin;
    }
    @OnClick({R.id.ll_return,R.id.btn,R.id.pic})
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.ll_return:
             this.finish();
            break;
            case R.id.btn:
                HashMap<String, String> map = new HashMap<>();
                // Sends the numeric id from the loaded detail, not the id string that came in the
                // intent.
                map.put("id", ""+letinbean.getData().getId());
                loadNetDataPostToken("https://app.example/api/adopt/confirmGetMoney", "money_edit", "money_edit", token, map);
            break;
            case R.id.pic:
                // Opens the same payment image URL that was loaded into pic.
                showImageDialog(letinbean.getData().getPayUrl());
                break;
            }
    }
    private void showImageDialog(String imgUrl) {
        // show() runs before setContentView, so the dialog's window already exists and the custom
        // view replaces the alert layout.
        final AlertDialog imageDialog = new AlertDialog.Builder(this).create();
        Window window;
        imageDialog.show();
        View mview = LayoutInflater.from(this).inflate(R.layout.img, null);
        Display d = getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高
        window = imageDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // 设置大小 = 屏幕大小*0.9
        params.width = (int) (d.getWidth() * 0.9);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        // A transparent window background leaves only the image view visible.
        window.setBackgroundDrawableResource(R.color.transparent);
        imageDialog.setContentView(mview);
        ImageView img = mview.findViewById(R.id.iv_detail);
        Glide.with(this).load(imgUrl).into(img);
    }
}
