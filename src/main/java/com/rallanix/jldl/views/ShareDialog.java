/*
 * Shows either a real-name verification prompt or a QR code for a string, chosen by the dataint
 * mode given at construction. Mode 2 shows a text line and hides the image area. Mode 1 hides the
 * text and renders string as a QR code through QrCodeUtil, with the launcher icon as logo. The
 * main button then reports to the listener in mode 1 or just closes in mode 2. Tapping the ll
 * container always closes.
 */
package com.rallanix.jldl.views;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.zxing.WriterException;
import com.rallanix.jldl.R;
import com.rallanix.jldl.utils.QrCodeUtil;

public class ShareDialog extends Dialog implements View.OnClickListener {
    private Activity mContext;
    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onClick(Dialog dialog, int value);
    }

    public ShareDialog(Activity mContext, int type, int dataint, String string, OnItemClickListener mListener) {
        super(mContext, type);
        this.mContext = mContext;
        this.mListener = mListener;
        this.string = string;
        this.dataint = dataint;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);
        setCanceledOnTouchOutside(false);
        // If QR generation throws, the stack trace is printed and onCreate carries on. The dialog
        // still opens full width, with no code in the image.
        try {
            initView();
        } catch (WriterException e) {
            e.printStackTrace();
        }
        getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = mContext.getWindowManager().getDefaultDisplay().getWidth();  //设置宽度
        getWindow().setAttributes(lp);
    }

    private TextView mUrl;
    private String string;
    private ImageView mImg;
    private LinearLayout mLlImg;
    private LinearLayout mLl;
    private int dataint;

    private void initView() throws WriterException {
        mUrl = findViewById(R.id.url);
        mImg = findViewById(R.id.img);
        mLlImg = findViewById(R.id.ll_img);
        mLl = findViewById(R.id.ll);
        findViewById(R.id.btn).setOnClickListener(this);
        mLl.setOnClickListener(this);
        if (dataint == 2) {
            mUrl.setVisibility(View.VISIBLE);
            mLlImg.setVisibility(View.GONE);
            mUrl.setText("请实名认证!");
        } else if (dataint == 1) {
            mUrl.setVisibility(View.GONE);
            mLlImg.setVisibility(View.VISIBLE);

            QrCodeUtil qrCodeUtil = new QrCodeUtil();

            Bitmap logo=BitmapFactory.decodeResource(mContext.getResources(),R.mipmap.ic_launcher).copy(Bitmap.Config.ARGB_8888,true);

            Bitmap bitmap = qrCodeUtil.createCode(string,logo);
            mImg.setImageBitmap(bitmap);
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll:
                dismiss();
                break;
            case R.id.btn:
                // In mode 1 the dialog stays open and the listener gets value 1. In mode 2 the
                // button only dismisses, and in other modes it does nothing.
                if (dataint == 1) {
                    if (mListener != null) {
                        mListener.onClick(this, 1);
                    }
                }else if (dataint == 2) {
                    dismiss();
                }
                break;
        }
    }
}
