/*
 * Loads one block's details by the id passed in the launching intent, both in initData and on
 * every resume, and fills the labels from the reply. A successful reply is kept in
 * blockDetailsBean, which the click handler reads. The payment method icons switch the shown name,
 * account and QR image, the images open enlarged in a dialog, and the copy label copies the
 * account text. The button opens PaymentActivity with the stored id. clickType records which QR
 * code pic currently shows, so the enlarged view matches it. The layout depends on the monster
 * state: any state other than 1 hides the button and shows the payment screenshot.
 */
package com.rallanix.jldl.activitys;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lzy.okgo.model.Response;
import com.rallanix.jldl.R;
import com.rallanix.jldl.base.BaseActivity;
import com.rallanix.jldl.beans.NewBlockDetailsBean;
import com.rallanix.jldl.utils.ActivityUtils;
import com.rallanix.jldl.utils.SPUtils;
import com.rallanix.jldl.utils.StatusBarUtil;

import java.util.HashMap;

/**
 * Detail screen for one block: its state and the payee's Alipay, WeChat or bank details.
 */
public class BlockDetailsActivity extends BaseActivity {


    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private NewBlockDetailsBean blockDetailsBean;

    @BindView(R.id.order_num)
    TextView orderNum;
    @BindView(R.id.tige)
    TextView tige;
    @BindView(R.id.total)
    TextView total;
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
    @BindView(R.id.tv_bank)
    TextView tvBank;


    @BindView(R.id.aili)
    ImageView aili;
    @BindView(R.id.weixin)
    ImageView weixin;
    @BindView(R.id.bank)
    ImageView bank;
    @BindView(R.id.mtext)
    TextView mtext;

    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.truename)
    TextView truename;
    @BindView(R.id.bank_num)
    TextView bankNum;

    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.tv_jietu)
    TextView tvJietu;
    @BindView(R.id.pic)
    ImageView pic;

    @BindView(R.id.pic1)
    ImageView pic1;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.ll_bank)
    LinearLayout llBank;

    @BindView(R.id.btn)
    Button btn;
    /**
     * Read from shared preferences in initData and sent with each detail request.
     */
    private String token;
    /**
     * Id from the last successful detail response.
     */
    private int id;

    @BindView(R.id.llview)
    View llview;


    @Override
    protected void initData() {
        token = (String) SPUtils.get(mContext, "token", "");

        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme((Activity) mContext, true);
        tvTitle.setText("区块详情");

        // The id extra is read as a String and sent unchanged; without extras no request is made
        // and nothing is filled in.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String pid = bundle.getString("id");
            HashMap<String, String> map = new HashMap<>();
            map.put("id", pid);
            loadNetDataPostToken("https://service.example/api/adopt/getDetail", "detail", "detail", token, map);

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches again on every resume, so returning from another screen such as PaymentActivity
        // shows the current state.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String pid = bundle.getString("id");
            HashMap<String, String> map = new HashMap<>();
            map.put("id", pid);
            loadNetDataPostToken("https://service.example/api/adopt/getDetail", "detail", "detail", token, map);

        }

    }

    @Override
    public void onRequestSuccess(String tag, Response<String> response) {
        super.onRequestSuccess(tag, response);
        switch (tag) {
            case "detail":
                // blockDetailsBean keeps the last detail that arrived; a failed reply leaves it.
                NewBlockDetailsBean detail = gson.fromJson(response.body(), NewBlockDetailsBean.class);
                if (detail.getCode() == 200) {
                    blockDetailsBean = detail;

                    // Kept for the pay button, which passes it on as an int extra.
                    id = blockDetailsBean.getData().getId();
                    orderNum.setText("区块编号：" + blockDetailsBean.getData().getAdoptNo());
                    tige.setText(blockDetailsBean.getData().getMonsterName());
                    price.setText(blockDetailsBean.getData().getAmount() + "");
                    // Days and percent are joined, so 15 days and 8 percent show as "15天/8%".
                    reward.setText(blockDetailsBean.getData().getAppointmentDays() + "天" + "/" + blockDetailsBean.getData().getAppointmentProfit() + "%");
                    date.setText(blockDetailsBean.getData().getCreateTime());
                    trName.setText(blockDetailsBean.getData().getTransferName());
                    trPhone.setText(blockDetailsBean.getData().getTransferMobile());
                    adName.setText(blockDetailsBean.getData().getAdoptName());
                    adPhone.setText(blockDetailsBean.getData().getAdoptMobile());
                    // The state picks the status label; state 1 and values outside 0 to 6 match no
                    // case and leave the previous text.
                    int state = blockDetailsBean.getData().getMonsterState();
                    switch (state) {
                        case 0:
                            total.setText("领养中(已匹配)");
                            break;
                        case 2:
                            total.setText("领养中(已付款)");
                            break;
                        case 3:
                            total.setText("已领养(收款)");
                            break;
                        case 4:
                            total.setText("待转让");
                            break;
                        case 5:
                            total.setText("已转让");
                            break;
                        case 6:
                            total.setText("虚假打款");
                            break;
                    }

                    // Any state other than 1 hides the button and content area and shows the
                    // payment screenshot in pic1 under its own label; state 1 shows the content
                    // area and the QR image pic instead.
                    if (!(blockDetailsBean.getData().getMonsterState() == 1)) {
                        btn.setVisibility(View.GONE);
                        pic1.setVisibility(View.VISIBLE);
                        pic.setVisibility(View.GONE);
                        llview.setVisibility(View.VISIBLE);
                        llContent.setVisibility(View.GONE);
                        tvJietu.setText("付款截图");
                        Glide.with(mContext).load(blockDetailsBean.getData().getPayUrl()).into(pic1);
                    } else {
                        llContent.setVisibility(View.VISIBLE);
                        pic.setVisibility(View.VISIBLE);
                        pic1.setVisibility(View.GONE);
                    }
                    // Each load shows the Alipay details again, and the tab state follows them.
                    clickType = 0;
                    llBank.setVisibility(View.GONE);
                    tvBank.setText("账户类型： ");
                    truename.setText(blockDetailsBean.getData().getPayName());
                    bankNum.setText(blockDetailsBean.getData().getPayAccount());
                    type.setText("支付宝");
                    Glide.with(mContext).load(blockDetailsBean.getData().getPayCode()).into(pic);

                }
                break;
        }
    }

    /**
     * The bank choice leaves this unchanged; the pic handler uses it to pick which QR code to
     * enlarge.
     */
    private int clickType = 0;//0：支付宝；1：微信

    @OnClick({R.id.ll_return, R.id.weixin,R.id.tv_copy, R.id.bank, R.id.aili, R.id.pic, R.id.btn, R.id.pic1})
    public void OnClick(View view) {
        // Until a detail has arrived, only the return button acts.
        if (blockDetailsBean == null && view.getId() != R.id.ll_return) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_return:
                finish();

                break;
            // The Alipay and WeChat cases fill the same three labels from different fields and
            // hide the branch row; for a state other than 1 they keep the screenshot in place of
            // the QR image.
            case R.id.aili://支付宝
                clickType = 0;
                truename.setText(blockDetailsBean.getData().getPayName());
                bankNum.setText(blockDetailsBean.getData().getPayAccount());
                type.setText("支付宝");
                llBank.setVisibility(View.GONE);
                tvBank.setText("账户类型： ");
                if (!(blockDetailsBean.getData().getMonsterState() == 1)) {
                    pic.setVisibility(View.GONE);
                    pic1.setVisibility(View.VISIBLE);
                    llview.setVisibility(View.VISIBLE);
                } else {
                    pic.setVisibility(View.VISIBLE);

                    Glide.with(mContext).load(blockDetailsBean.getData().getPayCode()).into(pic);
                }

                break;
            case R.id.weixin://微信
                clickType = 1;
                truename.setText(blockDetailsBean.getData().getPaywxName());
                bankNum.setText(blockDetailsBean.getData().getPaywxAccount());
                type.setText("微信");
                llBank.setVisibility(View.GONE);
                tvBank.setText("账户类型： ");

                if (!(blockDetailsBean.getData().getMonsterState() == 1)) {
                    pic.setVisibility(View.GONE);
                    pic1.setVisibility(View.VISIBLE);
                    llview.setVisibility(View.VISIBLE);
                } else {
                    pic.setVisibility(View.VISIBLE);
                }
                Glide.with(mContext).load(blockDetailsBean.getData().getPaywxCode()).into(pic);

                break;
            // Bank shows the branch row and hides both images and llview, so neither enlarge
            // action can be reached until another method is chosen.
            case R.id.bank://银行卡

                truename.setText(blockDetailsBean.getData().getBankName());
                bankNum.setText(blockDetailsBean.getData().getPayBankAccount());
                type.setText("银行卡");
                llBank.setVisibility(View.VISIBLE);
                tvBank.setText("支行名称:  ");
                mtext.setText(blockDetailsBean.getData().getBankBranch());
                pic.setVisibility(View.GONE);
                pic1.setVisibility(View.GONE);
                                llview.setVisibility(View.GONE);

                pic.setVisibility(View.GONE);
                break;
            // Enlarges the QR code that matches clickType; any other value opens nothing.
            case R.id.pic://打开大图

                if (clickType == 0) {
                    showImageDialog(blockDetailsBean.getData().getPayCode());
                } else if (clickType == 1) {
                    showImageDialog(blockDetailsBean.getData().getPaywxCode());

                }


                break;
            case R.id.pic1://打开大图
                showImageDialog(blockDetailsBean.getData().getPayUrl());
                break;
            // Passes the int id stored from the last reply, not the string extra this screen was
            // opened with.
            case R.id.btn:
                Bundle bundle = new Bundle();
                bundle.putInt("id", id);
                ActivityUtils.jumpToActivity(mContext, PaymentActivity.class, bundle);
                break;

            case R.id.tv_copy:  //复制
                // Copies the account text currently shown, which depends on the last chosen
                // payment method.
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(bankNum.getText().toString());
                Toast.makeText(this, "复制成功", Toast.LENGTH_LONG).show();

                break;
        }
    }

    /**
     * 加载大图页面
     */
    private void showImageDialog(String imgUrl) {
        // show() comes before setContentView because AlertDialog installs its own content when
        // first shown, which would replace a view set earlier.
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        View view = LayoutInflater.from(this).inflate(R.layout.img, null);
        //        设置布局
        Display display = getWindowManager().getDefaultDisplay();
        Window window = dialog.getWindow();
        //为获取屏幕宽、高
        WindowManager.LayoutParams p = window.getAttributes();
        p.gravity = Gravity.CENTER;
        // 90% of the display width, e.g. 972 pixels on a 1080-pixel-wide screen, with the height
        // wrapping the image.
        p.width = (int) (display.getWidth() * 0.9);   //宽度
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;     //高度
        window.setAttributes(p);
        // The transparent background leaves only the inflated image layout visible inside the
        // dialog window.
        window.setBackgroundDrawableResource(R.color.transparent);//设置空白处背景颜色
        dialog.setContentView(view);
        //        设置图片
        ImageView iv_detail = view.findViewById(R.id.iv_detail);


        // Glide loads the URL asynchronously into the dialog's image view.
        Glide.with(this).load(imgUrl).into(iv_detail);

    }

    @Override
    public int findviews() {
        // Layout resource returned to BaseActivity for this screen.
        return R.layout.activity_blockdetails;
    }


}
