/*
 * Fills the dialog from dialog_back and sends clicks on both its buttons to one handler, which
 * passes the choice to the listener. The window is sized to 80% of the display width.
 */
package com.rallanix.jldl.views;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.rallanix.jldl.R;

/**
 * Asks to confirm taking a transfer back. Confirm reports type 1, cancel type 2; content is empty.
 */
public class BackDialog extends Dialog implements View.OnClickListener {
    private Activity mContext;
    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onClick(Dialog dialog, int type, String content);
    }

    /**
     * type is the theme resource passed to Dialog; mListener may be null.
     */
    public BackDialog(Activity mContext, int type, OnItemClickListener mListener) {
        super(mContext, type);
        this.mContext = mContext;
        this.mListener = mListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_back);
        findViewById(R.id.btn_back_confirm).setOnClickListener(this);
        findViewById(R.id.btn_back_cancel).setOnClickListener(this);
        getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        double dWidth = mContext.getWindowManager().getDefaultDisplay().getWidth();
        lp.width = (int) (dWidth * 0.8);
        getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View view) {
        if (mListener != null) {
            // Any click other than confirm reports 2. The dialog is not dismissed here, so the
            // listener must close it; with no listener the buttons do nothing.
            mListener.onClick(this, view.getId() == R.id.btn_back_confirm ? 1 : 2, "");
        }
    }
}
