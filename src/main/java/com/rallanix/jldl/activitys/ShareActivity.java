/*
 * Builds the invite-friends screen from a network reply. initData reads the saved token and posts
 * to the extension endpoint. When that request succeeds, onRequestSuccess parses the body. A code
 * of 200 fills in the invite code and the link, and shows the link as a 400x400 QR bitmap. Any
 * other code shows the server's msg.
 */
package com.rallanix.jldl.activitys;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.Response;
import com.rallanix.jldl.R;
import com.rallanix.jldl.base.BaseActivity;
import com.rallanix.jldl.utils.QrCodeUtil;
import com.rallanix.jldl.utils.SPUtils;
import com.rallanix.jldl.utils.StatusBarUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

/**
 * Invite card from api/user/extension: the invite code, the invite link and the link as a QR code.
 */
public class ShareActivity extends BaseActivity {

    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.invite_code)
    TextView inviteCode;
    @BindView(R.id.link)
    TextView link;
    @BindView(R.id.img)
    ImageView img;

    @Override
    public int findviews() {
        return R.layout.activity_share;
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme((Activity) mContext, true);
        tvTitle.setText("邀请好友");
        // Falls back to an empty token when none is stored, and the request is still sent.
        String token = (String) SPUtils.get(mContext, "token", "");
        // The "share" passed here is the tag that the switch in onRequestSuccess matches. The
        // parameter map is empty, so only the token goes with the request.
        loadNetDataPostToken("https://api.example/api/user/extension", "share", "share", token, new HashMap<String, String>());
    }

    @Override
    public void onRequestSuccess(String tag, Response<String> response) {
        // Runs the base class's handling first, then the tag-specific parsing.
        super.onRequestSuccess(tag, response);
        switch (tag) {
            case "share":
                try {
                    JSONObject object = new JSONObject(response.body());
                    // getInt throws a JSONException if code is missing or not numeric, and the
                    // catch below handles it.
                    if (object.getInt("code") == 200) {
                        JSONObject data = object.getJSONObject("data");
                        inviteCode.setText(data.getString("inviteCode"));
                        link.setText(data.getString("link"));
                        // Encodes the same link string shown above into a 400x400 pixel QR image.
                        img.setImageBitmap(QrCodeUtil.createImage(data.getString("link"), 400, 400, null));
                    } else {
                        showMsg(object.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @OnClick({R.id.ll_return})
    public void OnClick(View v) {
        // Only ll_return is bound, so every click that arrives here closes the screen.
        switch (v.getId()) {
            case R.id.ll_return:
                finish();
                break;
        }
    }
}
