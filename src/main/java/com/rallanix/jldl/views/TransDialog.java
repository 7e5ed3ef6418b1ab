/*
 * Collects a phone number and a password in a dialog 80% of the screen wide. Tapping the submit
 * text hands both strings to the OnItemClickListener. Back and outside touches cannot close the
 * dialog. The close image dismisses it, and submitting leaves it open for the caller to close
 * after handling the values.
 */
package com.rallanix.jldl.views;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.rallanix.jldl.R;

public class TransDialog extends Dialog implements View.OnClickListener {
    private Activity mContext;
    private TextView btn;
    private ImageView img;
    private EditText etPhone,etPwd;
    private OnItemClickListener mListener;
    public interface OnItemClickListener {
        void onClick(String fePhone,String fePwd);
    }
    /**
     * type is the theme resource for Dialog. mContext must be an Activity because onCreate sizes
     * the window from its WindowManager.
     */
    public TransDialog(Activity mContext, int type, OnItemClickListener mListener) {
        super(mContext, type);
        this.mContext = mContext;
        this.mListener = mListener;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_trans);
        setCanceledOnTouchOutside(false);
        initView();
        getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        // 设置是否可以通过点击Back键取消
        setCancelable(false);
        // 设置在点击Dialog外是否取消Dialog
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        double dWidth = mContext.getWindowManager().getDefaultDisplay().getWidth();
        // Width is 80% of the display, truncated, so 1080 pixels gives 864.
        lp.width = (int)( dWidth * 0.8);
        getWindow().setAttributes(lp);
    }
    /**
     * 初始化界面控件
     */
    private void initView() {
        etPhone = findViewById(R.id.et_transDia_phone);
        etPwd = findViewById(R.id.et_transDia_pwd);
        btn = findViewById(R.id.btn_transDia);
        img = findViewById(R.id.iv_transDia);
        // Both views route to onClick below, which tells them apart by view id.
        btn.setOnClickListener(this);
        img.setOnClickListener(this);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_transDia:
                // With no listener the submit tap does nothing.
                if (mListener != null) {
                    // Both fields are read at tap time and passed as typed, untrimmed and possibly
                    // empty. No validation happens here.
                    String num = etPhone.getText().toString();
                    String pwd = etPwd.getText().toString();
                    mListener.onClick(num,pwd);
                }
                break;
            case R.id.iv_transDia:
                dismiss();
                break;
            default:
                break;
        }
    }
}
