/*
 * Shows one replied message received through the intent: a serializable
 * BbsSeekBean.DataBean.ListBean under the key "bean". Its phone number, title, optional picture,
 * content and reply state fill the bound views. onRequestSuccess can refill the same views from a
 * "feed_detail" RevertBean reply, though this class sends no request itself.
 */
package com.rallanix.jldl.activitys;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lzy.okgo.model.Response;
import com.rallanix.jldl.R;
import com.rallanix.jldl.base.BaseActivity;
import com.rallanix.jldl.base.BbsSeekBean;
import com.rallanix.jldl.beans.RevertBean;
import com.rallanix.jldl.utils.SPUtils;
import com.rallanix.jldl.utils.StatusBarUtil;

/**
 * 已回复
 */
public class RevertActivity extends BaseActivity {


    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.reply)
    TextView reply;
    private String token;
    private BbsSeekBean.DataBean.ListBean mBean;

    @Override
    protected void initData() {
       this.token = (String) SPUtils.get(mContext,"token","");
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme((Activity) mContext, true);
        tvTitle.setText("已回复");
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // getSerializable returns the stored object, and the cast throws if it is of a
            // different type.
            mBean = (BbsSeekBean.DataBean.ListBean) extras.getSerializable("bean");
        }
        // Without a bean the screen closes, and the return keeps the setters below from
        // dereferencing null.
        if (mBean == null) {
            finish();
            return;
        }
        //手机号
        phone.setText(mBean.getMobile());
        //标题
        title.setText(mBean.getTitle());
        //图片
        if (TextUtils.isEmpty(mBean.getPicUrl())) {
            // An empty or null picture URL hides the image view; otherwise Glide loads the URL
            // into it.
            img.setVisibility(View.GONE);
        } else {
            Glide.with(mContext).load(mBean.getPicUrl()).into(img);
        }
        //内容
        content.setText(mBean.getContent());
        //回复状态
        reply.setText(mBean.getReplyState());

    }

    @Override
    public void onRequestSuccess(String tag, Response<String> response) {
        super.onRequestSuccess(tag, response);
        switch (tag) {
            case "feed_detail":
                RevertBean revertBean = gson.fromJson(response.body(), RevertBean.class);
                // Views are refilled only when the status is 1; any other status leaves the values
                // from the intent bean showing.
                if (revertBean.getStatus() == 1) {
                    //手机号
                    phone.setText(revertBean.getData().getPhone());
                    //标题
                    title.setText(revertBean.getData().getTitle());
                    //图片
                    if (TextUtils.isEmpty(revertBean.getData().getImg())) {
                        // The same empty-URL rule as in initData applies to the reply's image
                        // field.
                        img.setVisibility(View.GONE);
                    } else {
                        Glide.with(mContext).load(revertBean.getData().getImg()).into(img);
                    }
                    //内容
                    content.setText(revertBean.getData().getContent());
                    //回复
                    reply.setText(revertBean.getData().getReply());
                }
                break;
        }
    }

    @Override
    public int findviews() {
        return R.layout.activity_revert;
    }

    @OnClick({R.id.ll_return, R.id.img})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_return:
                finish();
                break;
        }
    }
}
