/*
 * Shows a failure notice in a square window 80% of the display width that ignores outside touches
 * and the back key. From inside the dialog, it closes only when the view with id cancel is tapped,
 * which calls dismiss().
 */
package com.rallanix.jldl.views;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import com.rallanix.jldl.R;

public class F3FailureDialog extends Dialog implements View.OnClickListener {
    private Activity mContext;
    private OnItemClickListener mListener;
    public F3FailureDialog(Activity context, int theme, OnItemClickListener listener) {
        super(context, theme);
        this.mContext = context;
        this.mListener = listener;

    }
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_f3failure);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        initView();


        getWindow().setWindowAnimations(R.style.dialogWindowAnim); // 设置窗口弹出动画
        WindowManager.LayoutParams params = getWindow().getAttributes();
        WindowManager windowManager = mContext.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        // Height also comes from the display width, so the window is square, e.g. 864 x 864 on a
        // 1080-pixel-wide display.
        params.width = (int) (display.getWidth() * 0.8);
        params.height = (int) (display.getWidth() * 0.8);
        getWindow().setAttributes(params);    }

    private void initView() {
        // Registers this dialog as the click handler; onClick reacts only to this id.
        findViewById(R.id.cancel).setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.cancel) {
            dismiss();

        }
    }

    public interface OnItemClickListener {


        void onClick(Dialog dialog, int id,int age);
    }
}
