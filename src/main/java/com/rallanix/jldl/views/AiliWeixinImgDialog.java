/*
 * Fills the dialog from dialog_ailiweixinimg, loads the path into the image with Glide, plays
 * dialogWindowAnim and sizes the window to 80% of the screen width.
 */
package com.rallanix.jldl.views;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.rallanix.jldl.R;

/**
 * Shows a payment code image from a file path or URL. A tap on the dialog closes it.
 */
public class AiliWeixinImgDialog extends Dialog implements View.OnClickListener {
    private Activity mContext;
    private String path;

    public interface OnItemClickListener {
        void onClick(Dialog dialog, int type, int position);
    }

    public AiliWeixinImgDialog(Activity mContext, int type, String path, OnItemClickListener mListener) {
        // type is passed to Dialog as its theme resource.
        super(mContext, type);
        this.mContext = mContext;
        this.path = path;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ailiweixinimg);
        ImageView img = findViewById(R.id.img);
        // Only the ll view gets this click handler; taps outside it are left to the Dialog's own
        // handling.
        findViewById(R.id.ll).setOnClickListener(this);
        Glide.with(mContext).load(path).into(img);
        getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        double dWidth = mContext.getWindowManager().getDefaultDisplay().getWidth();
        // A display 1080 pixels wide gives a window 864 pixels wide.
        lp.width = (int) (dWidth * 0.8);
        getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View view) {
        dismiss();
    }
}
