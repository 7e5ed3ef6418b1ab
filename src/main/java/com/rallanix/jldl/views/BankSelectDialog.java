/*
 * Fills the dialog from dialog_bankselect, makes it the click handler for three choice buttons and
 * a cancel button, and sizes the window to 80% of the display width. A choice goes to the listener
 * through select, while cancel only dismisses.
 */
package com.rallanix.jldl.views;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.rallanix.jldl.R;

/**
 * Picks the kind of payment account. A choice reports group 1 with item 1 Alipay, 2 WeChat or
 * 3 bank card.
 */
public class BankSelectDialog extends Dialog implements View.OnClickListener {
    private Activity mContext;
    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onClick(Dialog dialog, int group, int item);
    }

    public BankSelectDialog(Activity mContext, int type, OnItemClickListener mListener) {
        super(mContext, type);
        this.mContext = mContext;
        this.mListener = mListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bankselect);
        // Must follow setContentView, because findViewById searches the content view set there.
        initView();
        getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // For example, a display 720 pixels wide gives a window 576 pixels wide.
        double dWidth = mContext.getWindowManager().getDefaultDisplay().getWidth();
        lp.width = (int) (dWidth * 0.8);
        getWindow().setAttributes(lp);
    }

    private void initView() {
        findViewById(R.id.select_aili).setOnClickListener(this);
        findViewById(R.id.select_weixin).setOnClickListener(this);
        findViewById(R.id.select_bank).setOnClickListener(this);
        findViewById(R.id.select_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.select_aili:
                select(1);
                break;
            case R.id.select_weixin:
                select(2);
                break;
            case R.id.select_bank:
                select(3);
                break;
            case R.id.select_cancel:
                // Cancel closes the dialog without telling the listener.
                dismiss();
                break;
        }
    }

    /**
     * Does not dismiss: the listener gets the dialog and must close it. With a null listener the
     * three choices do nothing.
     */
    private void select(int item) {
        if (mListener != null) {
            mListener.onClick(this, 1, item);
        }
    }
}
