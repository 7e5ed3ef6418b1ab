/*
 * Shows a form with a number field and a password field over the calling activity, 80% of the
 * screen wide. The submit button reads both fields and passes them to the OnItemClickListener
 * given at construction. The close image dismisses the dialog. Back and outside touches cannot
 * close it, so the close image or a dismiss call from the caller are the only exits.
 */
package com.rallanix.jldl.views;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.rallanix.jldl.R;

public class FDialog extends Dialog implements View.OnClickListener {
    private Activity mContext;
    private Button btn;
    private ImageView img;
    private EditText etNum,etPwd;
    private OnItemClickListener mListener;
    public interface OnItemClickListener {
        void onClick(String feNum,String fePwd);
    }
    /**
     * type is passed to Dialog as the theme resource. mContext must be an Activity because
     * onCreate reads its WindowManager to size the window.
     */
    public FDialog(Activity mContext, int type, OnItemClickListener mListener) {
        super(mContext, type);
        this.mContext = mContext;
        this.mListener = mListener;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_f);
        setCanceledOnTouchOutside(false);
        initView();
        getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        // 设置是否可以通过点击Back键取消
        setCancelable(false);
        // 设置在点击Dialog外是否取消Dialog
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        double dWidth = mContext.getWindowManager().getDefaultDisplay().getWidth();
        // Width is 80% of the display, with the fraction dropped by the cast: a 1080-pixel-wide
        // screen gives 864.
        lp.width = (int)( dWidth * 0.8);
        getWindow().setAttributes(lp);
    }
    /**
     * 初始化界面控件
     */
    private void initView() {
        etNum = findViewById(R.id.et_fDia_num);
        etPwd = findViewById(R.id.et_fDia_pwd);
        btn = findViewById(R.id.btn_fDia);
        img = findViewById(R.id.iv_fDia);
        // Both views route to onClick below, which tells them apart by view id.
        btn.setOnClickListener(this::onClick);
        img.setOnClickListener(this::onClick);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_fDia:
                // Submitting does not dismiss, so the listener decides whether to close. With no
                // listener the button does nothing.
                if (mListener != null) {
                    // Text is read at tap time and passed as typed, untrimmed and possibly empty.
                    String num = etNum.getText().toString();
                    String pwd = etPwd.getText().toString();
                    mListener.onClick(num,pwd);
                }
                break;
            case R.id.iv_fDia:
                dismiss();
                break;
            default:
                break;
        }
    }
}
