/*
 * Shows a text message across the full screen width, with one button that dismisses the dialog.
 * The string is stored by the constructor and written into the TextView only when onCreate runs
 * initView, so it must be supplied at construction.
 */
package com.rallanix.jldl.views;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.rallanix.jldl.R;

public class RecommendDialog extends Dialog implements View.OnClickListener {
    private Activity mContext;
    private OnItemClickListener mListener;
    public interface OnItemClickListener {
        void onClick(Dialog dialog, int value, int a);
    }
    public RecommendDialog(Activity mContext, int type, String string, OnItemClickListener mListener) {
        super(mContext, type);
        this.mContext = mContext;
        this.mListener = mListener;
        // The field is declared further down the class. Java allows this assignment regardless of
        // declaration order.
        this.string = string;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_recommend);
        setCanceledOnTouchOutside(false);
        initView();
        getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Width is the whole display width. Height stays as the layout and theme give it.
        lp.width = mContext.getWindowManager().getDefaultDisplay().getWidth();  //设置宽度
        getWindow().setAttributes(lp);

    }

    private TextView mTv;
    private String string;
    private void initView() {
        mTv = findViewById(R.id.tv);
        findViewById(R.id.btn).setOnClickListener(this);
        mTv.setText(string);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn:
                dismiss();
                break;
        }
    }
}
