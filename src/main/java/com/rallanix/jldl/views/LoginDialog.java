/*
 * Hosts a full-screen drag puzzle. The piece bitmap, the background bitmap and a y position go to
 * a DragImageView, and each drag result comes back as an x position forwarded to the caller's
 * listener. The constructor only stores its inputs. onCreate inflates the layout, finds the views
 * in initView and then attaches the drag listener in initEvent, which needs dragView already
 * found. Back and outside touches are disabled, so the iv_pict image is the dialog's own exit.
 */
package com.rallanix.jldl.views;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.rallanix.jldl.R;

public class LoginDialog extends Dialog implements View.OnClickListener {
    private Activity mContext;
    private ImageView iv;
    private OnItemClickListener mListener;
    private Bitmap piece;
    private Bitmap background;
    /**
     * Passed unchanged to DragImageView.setUp together with the bitmaps.
     */
    private int yPoint;
    private Handler handler;//延时用的
    public interface OnItemClickListener {
        void onClick(int type,int xPoint);
    }
    DragImageView dragView;

    public LoginDialog(Activity mContext, Bitmap piece,Bitmap background, int yPoint, int type, OnItemClickListener mListener) {
        super(mContext, type);
        this.piece = piece;
        this.mContext = mContext;
        this.mListener = mListener;
        this.background = background;
        this.yPoint = yPoint;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_pict);
        setCanceledOnTouchOutside(false);
        initView();
        initEvent();
        getWindow().setWindowAnimations(R.style.dialogWindowAnim);
        // 设置是否可以通过点击Back键取消
        setCancelable(false);
        // 设置在点击Dialog外是否取消Dialog
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        WindowManager m = mContext.getWindowManager();
        lp.width = m.getDefaultDisplay().getWidth();
        // Width and height are set to the full display size, so the window covers the screen
        // instead of wrapping its content.
        lp.height = m.getDefaultDisplay().getHeight();
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setAttributes(lp);
    }

    private void initView() {
        dragView = findViewById(R.id.dragView);
        iv = findViewById(R.id.iv_pict);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginDialog.this.dismiss();
            }
        });
        dragView.setUp(background,piece,background,yPoint);
    }

    private void initEvent() {
        dragView.setDragListenner(new DragImageView.DragListenner() {
            @Override
            public void onDrag(int xPoint) {
                // From this path the first argument is always 0, and the second is the x value
                // reported by the drag view.
                mListener.onClick(0,xPoint);
            }
        });
    }

    /**
     * 延时执行的代码
     */
    public void runUIDelayed(Runnable runnable, int delay) {
        // The main-looper Handler is created on first use and then reused. Runnables posted from
        // any thread therefore run on the UI thread after delay milliseconds.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.postDelayed(runnable, delay);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_fDia:
                if (mListener != null) {
                }
                break;
            case R.id.iv_fDia:
                dismiss();
                break;
            default:
                break;
        }
    }
}
