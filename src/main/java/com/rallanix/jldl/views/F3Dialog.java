/*
 * Shows a blocking wait dialog that plays an animated GIF in a square window 80% of the display
 * width. Outside touches and the back key cannot close it, so it stays up until the code that owns
 * it calls dismiss().
 */
package com.rallanix.jldl.views;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.rallanix.jldl.R;

public class F3Dialog extends Dialog implements View.OnClickListener {
    private Activity mContext;
    private OnItemClickListener mListener;
    private int stringId;
    public F3Dialog(Activity context, int theme, int stringId, OnItemClickListener listener) {
        super(context, theme);
        this.mContext = context;
        this.mListener = listener;
        this.stringId=stringId;

    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_f3);
        setCanceledOnTouchOutside(false);
        // Together with onKeyDown below, this keeps back presses from closing the dialog.
        setCancelable(false);
        initView();


        getWindow().setWindowAnimations(R.style.dialogWindowAnim); // 设置窗口弹出动画
        WindowManager.LayoutParams params = getWindow().getAttributes();
        WindowManager windowManager = mContext.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        // Both sides use the display width, giving a square: on a 1080-pixel display, 1080 * 0.8 =
        // 864, so the window is 864 x 864, and the int cast drops any fraction.
        params.width = (int) (display.getWidth() * 0.8);
        params.height = (int) (display.getWidth() * 0.8);
        getWindow().setAttributes(params);
    }

    private void initView() {
        ImageView viewById = findViewById(R.id.iv_ing);
        // asGif makes Glide play the frames of the resource instead of showing a still image.
        Glide.with(mContext).asGif().load(R.mipmap.robing).into(viewById);
    }


    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Any key other than back goes to Dialog's default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // back key is not handled here
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    public interface OnItemClickListener {


        void onClick(CountDownTimer dialog, int i);
    }


}
