/*
 * Shows a help page whose body is HTML fetched from the server. initData reads the saved token and
 * posts a parameterless request tagged "news", and the reply comes back through onRequestSuccess
 * under that tag. When the reply's status is 1, its HTML is rendered into the content TextView.
 * Each image in the HTML is downloaded on its own background thread, and the text is then re-set
 * on the UI thread so the image takes up space. The back row closes the screen.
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
import com.rallanix.jldl.beans.ContentBean;
import com.rallanix.jldl.utils.SPUtils;
import com.rallanix.jldl.utils.StatusBarUtil;
import com.rallanix.jldl.utils.URLDrawable;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

public class HelpActivity extends BaseActivity{
    @BindView(R.id.ll_return)     LinearLayout llReturn;
    @BindView(R.id.tv_title)      TextView tvTitle;
    @BindView(R.id.tv_title_righe) TextView tvTitleRighe;
    @BindView(R.id.content) TextView content;

    /**
     * Read once in initData and sent with the help request; it is an empty string when no token
     * was ever saved.
     */
    private String token;
    @Override
    protected void initData() {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme((Activity) mContext,true);
        tvTitle.setText("帮助中心");
        token = (String) SPUtils.get(HelpActivity.this,"token","");
        HashMap<String, String> map = new HashMap<>();
        // The tag "news" is the key that onRequestSuccess switches on, so both strings must stay
        // in step.
        loadNetDataPostToken("https://app.example/News/help_center","news","news",token,map);
    }

    @Override
    public void onRequestSuccess(String tag, Response<String> response) {
        super.onRequestSuccess(tag, response);
        switch (tag){
            case "news":
                ContentBean contentbean = gson.fromJson(response.body(),ContentBean.class);
                // Only status 1 renders anything; any other status leaves the content view as it
                // was.
                if (contentbean.getStatus()==1){
                    // Html.fromHtml calls this getter once per image while it parses, on the
                    // calling thread, and needs a drawable back at once. A placeholder is
                    // therefore returned immediately and filled in later. The tag handler is null,
                    // so tags Html does not know are dropped.
                    Spanned spanned = Html.fromHtml(contentbean.getData(), new Html.ImageGetter() {
                        @Override
                        public Drawable getDrawable(String source) {
                            // This is the object the span keeps, so the thread below must fill in
                            // this same instance rather than make a new one.
                            final URLDrawable drawable = new URLDrawable();
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        HttpURLConnection connection = (HttpURLConnection) new URL(source).openConnection();
                                        // Connect and read each wait at most 30000 ms (30 s)
                                        // before throwing, which lands in the catch below.
                                        connection.setConnectTimeout(30000);
                                        connection.setReadTimeout(30000);
                                        connection.connect();
                                        // Only an HTTP 200 reply fills the placeholder; any other
                                        // code leaves that image empty.
                                        if (200 == connection.getResponseCode()) {
                                            InputStream inputStream = connection.getInputStream();
                                            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                                            inputStream.close();
                                            drawable.bitmap = bitmap;
                                            // Bounds match the bitmap's pixel size; for example, a
                                            // 640 x 480 image gets the rectangle (0, 0, 640, 480).
                                            drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
                                            // The download runs off the main thread, and views may
                                            // only be touched on the UI thread.
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    content.invalidate();
                                                    // Setting the same text again makes the TextView lay
                                                    // the spans out anew with the drawable's new bounds;
                                                    // invalidate alone only redraws the old layout.
                                                    content.setText(content.getText());
                                                }
                                            });
                                        }
                                        connection.disconnect();
                                    } catch (Exception e) {
                                        // Any failure is only logged, and that image stays an
                                        // empty placeholder.
                                        e.printStackTrace();
                                    }
                                }
                            }).start();

                            return drawable;
                        }
                    },null);
                    content.setText(spanned);
                }
                break;
        }
    }

    @Override
    public int findviews() {
        // Layout resource id returned to the base class for this screen.
        return R.layout.activity_callcenter;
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
