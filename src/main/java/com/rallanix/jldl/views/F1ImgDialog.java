/*
 * Shows a single bitmap in a dialog as wide as the display. The constructor only stores the
 * activity, listener and bitmap. onCreate then inflates the layout, binds the views and starts the
 * image load in initView, and only after that resizes the window. Tapping the container view
 * dismisses the dialog, while touches outside it do nothing.
 */
package com.rallanix.jldl.views;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.rallanix.jldl.R;

public class F1ImgDialog extends Dialog implements View.OnClickListener {

    private ImageView mImg;
    private Activity mContext;
    private OnItemClickListener mListener;
    private LinearLayout mLl;
    private Bitmap bitmap;

    public F1ImgDialog(Activity context, int theme, Bitmap bitmap,
                       OnItemClickListener listener) {
        super(context, theme);
        this.mContext = context;
        this.mListener = listener;
        this.bitmap = bitmap;

    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_img);
        // Only outside touches are blocked here; the back key can still cancel, because
        // setCancelable keeps its default.
        setCanceledOnTouchOutside(false);
        initView();

        getWindow().setWindowAnimations(R.style.dialogWindowAnim); // 设置窗口弹出动画
        WindowManager.LayoutParams params = getWindow().getAttributes();
        WindowManager windowManager = mContext.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        // Width is in pixels, e.g. 1080 on a 1080-pixel-wide display; the height keeps whatever
        // value the window already had.
        params.width = display.getWidth();
        getWindow().setAttributes(params);
    }

    private void initView() {
        mImg = findViewById(R.id.img);
        mLl = findViewById(R.id.ll);
        mLl.setOnClickListener(this);
        // Glide is given the activity, so the load follows that activity's lifecycle.
        Glide.with(mContext).load(bitmap).into(mImg);    }


    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.ll) {
            dismiss();
        }


    }


    public interface OnItemClickListener {
        void onClick(Dialog dialog, int id, int age);
    }
}
