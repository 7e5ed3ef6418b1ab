/*
 * Presents a full-width bottom sheet with amend, delete and cancel actions and reports the chosen
 * action through OnItemClickListener. The status given at construction decides in initView whether
 * delete is offered. Amend and delete leave the sheet open and pass it to the listener, so the
 * caller closes it, while cancel dismisses directly.
 */
package com.rallanix.jldl.views;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.rallanix.jldl.R;

public class MyPayDialog extends Dialog implements View.OnClickListener {
    private Activity mContext;
    private int status;
    private OnItemClickListener mListener;
    public interface OnItemClickListener {
        /**
         * dialog is the sheet itself. The shown code always sends value 1, with a set to 1 for
         * amend and 2 for delete.
         */
        void onClick(Dialog dialog, int value, int a);
    }
    public MyPayDialog(Activity mContext, int type,int status, OnItemClickListener mListener) {
        super(mContext, type);
        this.mContext = mContext;
        this.mListener = mListener;
        this.status = status;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_mypay);
        setCanceledOnTouchOutside(false);
        initView();
        Window window = getWindow();
        window.setWindowAnimations(R.style.dialogWindowAnim);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        double dWidth = mContext.getWindowManager().getDefaultDisplay().getWidth();
        // Width equals the full display width, for example 1080 pixels, and BOTTOM gravity pins
        // the sheet to the lower edge.
        lp.width = (int) dWidth;
        getWindow().setAttributes(lp);
    }
    /**
     * 初始化界面控件
     */
    private void initView() {
        TextView delete = findViewById(R.id.delete);
        delete.setOnClickListener(this);
        findViewById(R.id.amend).setOnClickListener(this);
        findViewById(R.id.cancel).setOnClickListener(this);
        // Status 2 hides delete with GONE, so it also takes no space. Any other status, including
        // 0, shows it.
        if (status==2){
            delete.setVisibility(View.GONE);
        }else{
            delete.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.amend:
                if (mListener!=null){
                    mListener.onClick(this,1,1);
                }
                break;
            case R.id.delete:
                if (mListener!=null){
                    mListener.onClick(this,1,2);
                }
                break;
            case R.id.cancel:
                dismiss();
                break;
        }
    }
}
