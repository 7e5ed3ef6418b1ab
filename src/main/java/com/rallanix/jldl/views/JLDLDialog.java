/*
 * Displays a message string in a dialog whose single confirm control dismisses it. The message is
 * fixed at construction and written into the content view when the dialog is created.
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

public class JLDLDialog extends Dialog {
    private Activity mContext;
    private String msg;
    public JLDLDialog(Activity mContext, String msg, int type) {
        super(mContext, type);
        this.mContext = mContext;
        this.msg = msg;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_jldl);
        // Only outside touches are blocked here. Back can still cancel, because setCancelable is
        // not called.
        setCanceledOnTouchOutside(false);
        initView();
        Window window = getWindow();
        window.setWindowAnimations(R.style.dialogWindowAnim);
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        double dWidth = mContext.getWindowManager().getDefaultDisplay().getWidth();
        lp.width = (int) (dWidth * 0.8);
        getWindow().setAttributes(lp);
        // This later call replaces the BOTTOM gravity set above, so the window ends up centred.
        // Width is 80% of the display, so a 720-pixel-wide screen gives 576.
        getWindow().setGravity(Gravity.CENTER);
    }
    /**
     * 初始化界面控件
     */
    private void initView() {
        ((TextView) findViewById(R.id.content)).setText(msg);
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

}
