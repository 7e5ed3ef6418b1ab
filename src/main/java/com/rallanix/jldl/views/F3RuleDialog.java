/*
 * Shows a title and an HTML body in a dialog as wide as the display. Images in the HTML are not
 * loaded while it is parsed. Each image gets an empty placeholder drawable at once, and a
 * background thread per image downloads it, fills the placeholder, and has the text view lay
 * itself out again on the main thread. Tapping the container view dismisses the dialog.
 */
package com.rallanix.jldl.views;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lzy.okgo.utils.HttpUtils;
import com.rallanix.jldl.R;
import com.rallanix.jldl.utils.URLDrawable;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class F3RuleDialog extends Dialog implements View.OnClickListener {

    private TextView mTitle;
    private TextView mContent;
    private LinearLayout mLl;
    //数据
    private String title;
    private String contentdata;
    private Activity mContext;
    private OnItemClickListener mListener;

    public F3RuleDialog(Activity context, int themeResId, String title, String contentdata, OnItemClickListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.mListener = listener;
        this.title = title;
        this.contentdata = contentdata;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_rule);
        setCanceledOnTouchOutside(false);
        initView();

        getWindow().setWindowAnimations(R.style.dialogWindowAnim); // 设置窗口弹出动画
        WindowManager.LayoutParams params = getWindow().getAttributes();
        WindowManager windowManager = mContext.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        params.width = display.getWidth();
        getWindow().setAttributes(params);
    }

    private void initView() {
        mLl = findViewById(R.id.ll);
        mTitle = findViewById(R.id.title);
        mContent = findViewById(R.id.content);
        mLl.setOnClickListener(this);
        mTitle.setText(title);
        // fromHtml calls getDrawable once for each img source while parsing, on this thread, so
        // getDrawable must return at once instead of waiting on the network.
        Spanned spannedResult = Html
                .fromHtml(contentdata, new Html.ImageGetter() {
                    @Override
                    public Drawable getDrawable(String source) {
                        // This same object ends up in the returned Spanned, so setting its bitmap
                        // and bounds later changes that image in place.
                        final URLDrawable urlDrawable = new URLDrawable();

                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    URL url = new URL(source);
                                    HttpURLConnection conn = (HttpURLConnection) url
                                            .openConnection();
                                    // 30 * 1000 ms = 30 seconds each for connecting and for
                                    // reading.
                                    conn.setConnectTimeout(30 * 1000);
                                    conn.setReadTimeout(30 * 1000);
                                    conn.connect();

                                    // Any other status leaves the placeholder as it was, with no
                                    // image.
                                    if (200 == conn.getResponseCode()) {
                                        InputStream in = conn.getInputStream();
                                        Bitmap bitmap = BitmapFactory
                                                .decodeStream(in);
                                        in.close();
                                        urlDrawable.bitmap = bitmap;
                                        // Bounds match the bitmap's pixel size, e.g. a 600 x 400
                                        // image gets (0, 0, 600, 400).
                                        urlDrawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                                        // Views may only be touched on the main thread, so the
                                        // refresh is posted there.
                                        HttpUtils.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                mContent.invalidate(); // 这里调用invalidate刷新控件
                                                // Setting the same text again makes the TextView
                                                // measure the spans afresh with the new bounds;
                                                // invalidate alone only redraws.
                                                mContent.setText(mContent.getText());
                                            }
                                        });

                                    }
                                    conn.disconnect();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }).start(); // 启动线程去抓取图片

                        return urlDrawable;
                    }
                }, null);
        // The text appears at once, and images fill in as their threads finish, in any order.
        mContent.setText(spannedResult);
    }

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
