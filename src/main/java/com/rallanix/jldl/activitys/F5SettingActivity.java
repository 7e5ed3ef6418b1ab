/*
 * Shows the signed-in user's name, mobile number and real-name state, filled once in initData from
 * UserManager's current user. The return bar is the only clickable view and closes the screen. The
 * real-name word comes from a fixed table indexed by the user's isAuth value.
 */
package com.rallanix.jldl.activitys;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rallanix.jldl.R;
import com.rallanix.jldl.base.BaseActivity;
import com.rallanix.jldl.beans.User;
import com.rallanix.jldl.utils.StatusBarUtil;
import com.rallanix.jldl.utils.UserManager;

/**
 * Opened from the profile tab's head icon: the name, phone number and real-name state of the user
 * that the profile tab last loaded.
 */
public class F5SettingActivity extends BaseActivity {

    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.autonym)
    TextView autonym;
    /** The profile tab's words for isAuth 0 to 3. */
    private static final String[] AUTH_STATES = {"未认证", "审核中", "已认证", "认证未通过"};

    @Override
    public int findviews() {
        return R.layout.activity_f5setting;
    }

    @Override
    protected void initData() {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme((Activity) mContext, true);
        tvTitle.setText("个人设置");
        // With no user the three text views keep whatever text the layout gives them.
        User user = UserManager.getInstance().getUser();
        if (user != null) {
            name.setText(user.getName());
            phone.setText(user.getMobile());
            // isAuth is held as a string and parsed here. Only 0 to 3 pick a word: "2" gives
            // AUTH_STATES[2], while -1 or 4 fall to empty text rather than an out-of-range read.
            int status = Integer.parseInt(user.getIsAuth());
            autonym.setText(status >= 0 && status < AUTH_STATES.length ? AUTH_STATES[status] : "");
        }
    }

    @OnClick({R.id.ll_return})
    public void OnClick(View v) {
        // Only ll_return is bound to this method, so every click it receives finishes the
        // activity.
        switch (v.getId()) {
            case R.id.ll_return:
                finish();
                break;
        }
    }
}
