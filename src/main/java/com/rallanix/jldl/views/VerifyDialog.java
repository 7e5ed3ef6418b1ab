/*
 * Shows a dialog holding a Captcha view that is set up with the given background bitmap and y
 * value, and reports each outcome to the caller's OnItemClickListener. onCreate inflates the
 * layout, configures the captcha through initView, turns off every way to cancel, then sizes the
 * window. A pass sends code 0 with the captcha view's x; a failure or reaching the failure limit
 * sends code 1 with x of 0.
 */
package com.rallanix.jldl.views;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.luozm.captcha.Captcha;
import com.rallanix.jldl.R;

public class VerifyDialog extends Dialog implements View.OnClickListener {
    private Activity mContext;
    private OnItemClickListener mListener;
    private Bitmap       background; //背景图
    private Bitmap       piece;
    private Captcha      captcha;
    private int          yPoint;

    /**
     * The listener is called without a null check from every captcha callback, so it must not be
     * null.
     */
    public VerifyDialog(Activity context, Bitmap piece, Bitmap background,int yPoint,int themeResId,
            OnItemClickListener listener) {
        super(context, themeResId);
        this.piece = piece;
        this.mContext = context;
        this.mListener = listener;
        this.background = background;
        this.yPoint = yPoint;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_pict);
        setCanceledOnTouchOutside(false);
        // Must run after setContentView, because findViewById only finds the captcha once the
        // layout is inflated; before that it would return null.
        initView();
        getWindow().setWindowAnimations(R.style.dialogWindowAnim);  //添加动画效果样式
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams lps = getWindow().getAttributes();
        //调整弹窗大小
        WindowManager m = mContext.getWindowManager();
        Display d = m.getDefaultDisplay();
        // For example, a 1080 px wide display gives a window 864 px wide.
        lps.width = (int)(d.getWidth() * 0.80);
        lps.height = d.getHeight();
        getWindow().setAttributes(lps);
    }

    private void initView() {
        //-----------------------------------------------图片验证码展示
        captcha = findViewById(R.id.captCha);
        captcha.setVisibility(View.VISIBLE);
        captcha.setBitmap(background);                          //设置原图
        captcha.setY(yPoint);                                //设置原图y轴滑动距离
        captcha.setCaptchaListener(new Captcha.CaptchaListener() {

            @Override public String onAccess(long time) {
                Toast.makeText(mContext, "验证成功", Toast.LENGTH_SHORT).show();
                // The x sent is the captcha view's own horizontal position, read at the moment it
                // passes.
                mListener.onClick(0,(int)captcha.getX());
                return "验证通过";
            }

            @Override public String onFailed(int failCount) {
                mListener.onClick(1,0);
                Toast.makeText(mContext, "验证失败,失败次数" + failCount, Toast.LENGTH_SHORT).show();
                return "验证失败";
            }

            @Override public String onMaxFailed() {
                mListener.onClick(1,0);
                Toast.makeText(mContext, "验证超过次数，你的帐号被封锁", Toast.LENGTH_SHORT).show();
                return "可以走了";
            }
        });

    }

    public interface OnItemClickListener {
        /**
         * The first argument is 0 on success and 1 on failure; x carries a value only on success.
         */
        void onClick(int i, int x);
    }

    @Override public void onClick(View v) {
        switch (v.getId()) {
            // Only this id dismisses the dialog; the other ids fall through and do nothing.
            case R.id.iv_fDia:
                dismiss();
                break;
            case R.id.btn_fDia:
                break;
            default:
                break;
        }
    }

}
