/*
 * Shows a remote image in a dialog sized to 80% of the screen width and 70% of its height. Glide
 * loads the image from the url given at construction. Back and outside touches are both disabled,
 * so the cancel control wired in initView is the only way the dialog closes itself.
 */
package com.rallanix.jldl.views;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.rallanix.jldl.R;

public class RechDialog extends Dialog implements View.OnClickListener {
    private Activity mContext;
    private String url;
    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onClick(Dialog dialog, int value, int a);
    }

    public RechDialog(Activity mContext, String url, int type, OnItemClickListener mListener) {
        super(mContext, type);
        this.mContext = mContext;
        this.mListener = mListener;
        this.url = url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rech);
        setCanceledOnTouchOutside(false);
        // 设置是否可以通过点击Back键取消
        setCancelable(false);
        initView();
        getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        WindowManager m = mContext.getWindowManager();
        // Both sizes are fractions of the display truncated to int: a 1080 by 1920 screen gives an
        // 864 by 1344 window.
        lp.width = (int) (m.getDefaultDisplay().getWidth() * 0.8);
        lp.height = (int) (m.getDefaultDisplay().getHeight() * 0.7);

        getWindow().setAttributes(lp);
    }

    /**
     * 初始化界面控件
     */
    private void initView() {
        findViewById(R.id.cancel).setOnClickListener(this);
        ImageView imageView = findViewById(R.id.iv_wfRechDialog);
        // Glide is bound to the activity, so the load follows that activity's lifecycle. The image
        // fills in asynchronously after the dialog appears.
        Glide.with(mContext).load(url).into(imageView);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
        }
    }
}
