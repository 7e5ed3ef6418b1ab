/*
 * Shows one record's details fetched by id and lets the user enlarge its payment image. initData
 * reads the saved token and the "id" extra and sends a token-carrying POST tagged "detail" through
 * the inherited loadNetDataPostToken. The reply comes back in onRequestSuccess, which dispatches
 * on the action tag. A reply with code 200 fills the text views, loads the payment image into pic
 * and is kept in letinACtBean, which a tap on pic then uses to open a dialog showing the same
 * image larger.
 */
package com.rallanix.jldl.activitys;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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
import java.util.Map;

/**
 * Detail screen for one block record.
 */
public class CompletedActivity extends BaseActivity {

    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.order_num)
    TextView orderNum;
    @BindView(R.id.tige)
    TextView tige;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.reward)
    TextView reward;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.tr_name)
    TextView trName;
    @BindView(R.id.tr_phone)
    TextView trPhone;
    @BindView(R.id.ad_name)
    TextView adName;
    @BindView(R.id.ad_phone)
    TextView adPhone;
    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.pic)
    ImageView pic;
    private String token;
    private LetinACtBean letinACtBean;

    @Override
    protected void initData() {
        // mContext is inherited; the token falls back to an empty string when none is saved.
        token = (String) SPUtils.get(mContext, "token", "");
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme((Activity) mContext, true);
        tvTitle.setText("区块详情");
        Bundle b = this.getIntent().getExtras();
        // Without extras no request is sent and the views keep their layout text.
        if (b != null) {
            String id = b.getString("id");
            Map<String, String> map = new HashMap<>();
            map.put("id", id);
            loadNetDataPostToken("https://app-server.example/api/adopt/getDetail", "detail", "detail", token, (HashMap<String, String>) map);

        }


    }

    @OnClick({R.id.ll_return,R.id.pic})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.ll_return:
                finish();
                break;
            case R.id.pic:
                // letinACtBean holds the last detail that arrived; until then the tap does nothing.
                if (letinACtBean != null) {
                    showImageDialog(letinACtBean.getData().getPayUrl());
                }
                break;
        }

    }

    @Override
    public int findviews() {
        return R.layout.activity_completed;
    }

    @Override
    public void onRequestSuccess(String action, Response<String> response) {
        // The base handling runs before this screen's own dispatch on the action tag.
        super.onRequestSuccess(action, response);
        switch (action) {
            case "detail":
                LetinACtBean detail = gson.fromJson(response.body(), LetinACtBean.class);
                // Any other code leaves the screen as it was, with no message, and keeps
                // letinACtBean unchanged.
                if (detail.getCode() == 200) {
                    letinACtBean = detail;
                    orderNum.setText("区块编号：" + letinACtBean.getData().getAdoptNo());
                    // The same adopt number is shown twice: with a label in orderNum and bare in
                    // tige.
                    tige.setText(letinACtBean.getData().getAdoptNo());
                    // Concatenating with an empty string turns the amount into text before it
                    // reaches setText.
                    price.setText("" + letinACtBean.getData().getAmount());
                    // Reads as days then profit percent, for example 30 and 5 give "30天/5%".
                    reward.setText(letinACtBean.getData().getAppointmentDays() + "天/" + letinACtBean.getData().getAppointmentProfit() + "%");
                    date.setText(letinACtBean.getData().getCreateTime());
                    trName.setText(letinACtBean.getData().getTransferName());
                    trPhone.setText(letinACtBean.getData().getTransferMobile());
                    adName.setText(letinACtBean.getData().getAdoptName());
                    adPhone.setText(letinACtBean.getData().getAdoptMobile());
                    total.setText(letinACtBean.getData().getRemark());
                    Glide.with(mContext).load(letinACtBean.getData().getPayUrl()).into(pic);
                }
                break;
            // Parses the reply as a CusBean and shows its msg through the inherited showMsg.
            case "money_edit":
                CusBean cusBean = gson.fromJson(response.body(), CusBean.class);
                showMsg(cusBean.getMsg());
                break;

        }
    }

    private void showImageDialog(String string) {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        final View view = LayoutInflater.from(this).inflate(
                R.layout.img, null);
        Display d = getWindowManager().getDefaultDisplay();

        // 对话框宽度为屏幕宽度的90%，高度自适应
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // For example, a display 1080 pixels wide gives a dialog 972 pixels wide.
        params.width = (int) (d.getWidth() * 0.9);
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setBackgroundDrawableResource(R.color.transparent); // 设置window背景
        // setContentView comes after show(), because an AlertDialog sets up its own content when
        // first shown and would replace a view set earlier.
        dialog.setContentView(view);

        ImageView iv_c = view.findViewById(R.id.iv_detail);
        // The dialog shows the same URL that pic already displays.
        Glide.with(this).load(string).into(iv_c);
    }


}
