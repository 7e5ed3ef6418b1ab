/*
 * Fetches the activity rules with the saved token as soon as the screen starts and shows the
 * returned title and HTML body. Images in the HTML come back at once as empty URLDrawable
 * placeholders. Each image is downloaded on its own thread, and when its bitmap arrives the text
 * is set again on the UI thread so the placeholder is redrawn at the image's size. The return row
 * only closes the screen.
 */
package com.rallanix.jldl.activitys;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.Response;
import com.rallanix.jldl.R;
import com.rallanix.jldl.base.BaseActivity;
import com.rallanix.jldl.beans.F3RuleBean;
import com.rallanix.jldl.utils.SPUtils;
import com.rallanix.jldl.utils.StatusBarUtil;
import com.rallanix.jldl.utils.URLDrawable;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

/**
 * The activity rules: a title and an HTML body.
 */
public class RullActivity extends BaseActivity {
    @BindView(R.id.ll_return)     LinearLayout llReturn;
    @BindView(R.id.tv_title)      TextView tvTitle;
    @BindView(R.id.title) TextView ruleTitle;
    @BindView(R.id.content) TextView content;

    /**
     * Read from shared preferences in initData before the request is sent.
     */
    private String token;
    @Override
    protected void initData() {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme((Activity) mContext,true);
        tvTitle.setText("活动规则");
        token = (String) SPUtils.get(RullActivity.this,"token","");
        // The map stays empty, so the request carries only the token.
        HashMap<String, String> map = new HashMap<>();
        loadNetDataPostToken("https://api.example/Trade/use","use","use",token,map);
    }

    @Override
    public void onRequestSuccess(String tag, Response<String> response) {
        super.onRequestSuccess(tag, response);
        switch (tag){
            case "use":
                F3RuleBean f3RuleBean = gson.fromJson(response.body(), F3RuleBean.class);
                // Only status 1 fills the views; any other status leaves them as laid out.
                if (f3RuleBean.getStatus()==1){
                    ruleTitle.setText(f3RuleBean.getData().getTitle());
                    // Html.fromHtml calls the ImageGetter once per img tag, synchronously, so it
                    // must return a drawable right away; the real image is filled in later.
                    Spanned spanned = Html.fromHtml(f3RuleBean.getData().getContent(), new Html.ImageGetter() {
                        @Override
                        public Drawable getDrawable(String source) {
                            final URLDrawable drawable = new URLDrawable();
                            // A new thread for each image keeps network I/O off the UI thread, so
                            // ten images start ten threads.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        HttpURLConnection connection = (HttpURLConnection) new URL(source).openConnection();
                                        // Both timeouts are 30000 ms, so a stalled image gives up
                                        // after about 30 seconds of connecting or 30 seconds of
                                        // reading.
                                        connection.setConnectTimeout(30000);
                                        connection.setReadTimeout(30000);
                                        connection.connect();
                                        // Only a 200 reply is decoded; any other code leaves the
                                        // placeholder empty.
                                        if (HttpURLConnection.HTTP_OK == connection.getResponseCode()) {
                                            InputStream inputStream = connection.getInputStream();
                                            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                                            drawable.bitmap = bitmap;
                                            // The bounds are the bitmap's pixel size, for example
                                            // 640 by 480 for a 640x480 image, with no scaling to
                                            // the text view's width.
                                            drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // Setting the same text again makes the TextView lay
                                                    // out its spans anew and pick up the drawable's new
                                                    // bounds.
                                                    content.invalidate();
                                                    content.setText(content.getText());
                                                }
                                            });
                                        }
                                    } catch (Exception e) {
                                        // Failures, including a failed connection, are only
                                        // printed, and the placeholder stays empty.
                                        e.printStackTrace();
                                    }
                                }
                            }).start();

                            return drawable;
                        }
                    },null);
                    // The text shows at once, with empty placeholders where the images go.
                    content.setText(spanned);
                }
                break;
        }
    }

    @Override
    public int findviews() {
        return R.layout.activity_rull;
    }

    @OnClick({R.id.ll_return})
    public void OnClick(View view){
        switch (view.getId()){
         case R.id.ll_return:
             this.finish();
         break;
            }
    }
}
