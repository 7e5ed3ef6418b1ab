/*
 * Presents a confirm-or-cancel dialog 80% of the screen wide that Back and outside touches cannot
 * close. Confirm notifies the argument-less OnItemClickListener and leaves closing to the caller.
 * The cancel button and the close image both dismiss.
 */
package com.rallanix.jldl.views;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.rallanix.jldl.R;

public class StartDialog extends Dialog implements View.OnClickListener {
    private Activity mContext;
    private TextView btnCancel,btnStart;
    private ImageView img;
    private OnItemClickListener mListener;
    public interface OnItemClickListener {
        void onClick();
    }
    /**
     * type is the theme resource for the Dialog superclass. mContext must be an Activity because
     * its WindowManager sizes the window.
     */
    public StartDialog(Activity mContext, int type, OnItemClickListener mListener) {
        super(mContext, type);
        this.mContext = mContext;
        this.mListener = mListener;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_start);
        setCanceledOnTouchOutside(false);
        initView();
        getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        // 设置是否可以通过点击Back键取消
        setCancelable(false);
        // 设置在点击Dialog外是否取消Dialog
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        double dWidth = mContext.getWindowManager().getDefaultDisplay().getWidth();
        // A 1440-pixel-wide display gives a 1152-pixel dialog, and the cast drops any fraction.
        lp.width = (int)( dWidth * 0.8);
        getWindow().setAttributes(lp);
    }
    /**
     * 初始化界面控件
     */
    private void initView() {
        btnStart = findViewById(R.id.btn_staDia_confirm);
        btnCancel = findViewById(R.id.btn_staDia_cancel);
        img = findViewById(R.id.iv_staDia);
        btnStart.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        img.setOnClickListener(this);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_staDia_confirm:
                // Without a listener the confirm tap has no effect and the dialog stays open.
                if (mListener!=null){
                    mListener.onClick();
                }
                break;
            // Cancel falls through to the close image case, so both ids share the same dismiss.
            case R.id.btn_staDia_cancel:
            case R.id.iv_staDia:
                dismiss();
                break;
        }
    }
}
