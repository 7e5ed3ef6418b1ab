/*
 * Profile-tab fragment that fills its views from three POST requests and routes each reply by its
 * tag in onRequestSuccess. loadData reads the saved token and phone, sends the user-info, capital
 * and notice requests and shows the app version name. onResume sends the same three requests
 * again, using the token field that loadData filled. Tapping the verification row sends a fourth
 * request, tagged go, whose reply opens the screen that matches the verification status. Every
 * other click target opens one activity directly.
 */
package com.rallanix.jldl.fragments.fragment5;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.Response;
import com.rallanix.jldl.R;
import com.rallanix.jldl.activitys.AddupActivity;
import com.rallanix.jldl.activitys.AdoptActivity;
import com.rallanix.jldl.activitys.AutonymActivity;
import com.rallanix.jldl.activitys.CoinActivity;
import com.rallanix.jldl.activitys.F5SettingActivity;
import com.rallanix.jldl.activitys.FinishAutonymActivity;
import com.rallanix.jldl.activitys.JLCActivity;
import com.rallanix.jldl.activitys.MakeoverActivity;
import com.rallanix.jldl.activitys.MyPayActivity;
import com.rallanix.jldl.activitys.MyServeActivity;
import com.rallanix.jldl.activitys.MyWFActivity;
import com.rallanix.jldl.activitys.RecommendActivity;
import com.rallanix.jldl.activitys.SafetyActivity;
import com.rallanix.jldl.activitys.SettingActivity;
import com.rallanix.jldl.activitys.ShareActivity;
import com.rallanix.jldl.activitys.SubscribeActivity;
import com.rallanix.jldl.activitys.SystemActivity;
import com.rallanix.jldl.base.BaseFragment;
import com.rallanix.jldl.beans.CapitalBean;
import com.rallanix.jldl.beans.SystemBean;
import com.rallanix.jldl.beans.User;
import com.rallanix.jldl.fragments.fragment1.MyCardActivity;
import com.rallanix.jldl.utils.APKVersionCodeUtils;
import com.rallanix.jldl.utils.ActivityUtils;
import com.rallanix.jldl.utils.SPUtils;
import com.rallanix.jldl.utils.UserManager;

import java.util.HashMap;

/**
 * The profile tab. It shows the user's name, phone and verification state, wallet balances,
 * pending adopt and transfer counts, and a new-notice marker.
 */
public class Fragment5 extends BaseFragment {

    /**
     * Verification label; the index case picks its text from the parsed isAuth status.
     */
    @BindView(R.id.autonym)
    TextView autonym;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.ll_coin)
    LinearLayout llCoin;
    @BindView(R.id.ll_zyc)
    LinearLayout llZyc;
    @BindView(R.id.ll_recommend)
    LinearLayout llRecommend;
    @BindView(R.id.ll_addup)
    LinearLayout llAddup;
    @BindView(R.id.ll_recharge)
    LinearLayout llRecharge;
    @BindView(R.id.ll_totalassets)
    LinearLayout llTotalassets;
    @BindView(R.id.ljsy)
    TextView ljSY;
    @BindView(R.id.tj_sy)
    TextView tjSY;
    @BindView(R.id.total_zc)
    TextView totalZC;
    @BindView(R.id.my_jf)
    TextView myJf;

    /**
     * Written by the capital case as String.valueOf of the matching bean getter.
     */
    @BindView(R.id.jlc)
    TextView jlcBalance;
    @BindView(R.id.jlic)
    TextView jlicBalance;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.img_zichan)
    ImageView mImgZiChan;
    /**
     * Used as the new-notice marker, not as an id display: the notice case shows it only when the
     * server's newest id is above the stored one.
     */
    @BindView(R.id.tv_mine_id)
    TextView tvID;
    @BindView(R.id.adopt)
    TextView adopt;
    /**
     * Badge for adopt entries waiting to be claimed; hidden when the count is zero or less.
     */
    @BindView(R.id.adopt_num)
    TextView adoptNum;
    @BindView(R.id.makeover)
    TextView makeover;
    /**
     * Badge for transfers waiting to be handled; same show/hide rule as adoptNum.
     */
    @BindView(R.id.makeover_num)
    TextView makeoverNum;
    @BindView(R.id.ll_autonym)
    LinearLayout llAutonym;
    @BindView(R.id.safety)
    TextView safety;
    @BindView(R.id.mypay)
    TextView mypay;
    @BindView(R.id.mycck)
    TextView mycck;
    @BindView(R.id.invite)
    TextView invite;
    @BindView(R.id.system)
    TextView system;
    @BindView(R.id.version)
    TextView version;
    @BindView(R.id.setting)
    ImageView setting;
    @BindView(R.id.subscribe)
    TextView subscribe;

    /**
     * Filled only by loadData from preferences. onResume and the verification tap reuse this field
     * and do not read preferences again.
     */
    private String token;
    /**
     * Last isAuth value parsed by the go or index case; each case overwrites it and reads it only
     * within that case.
     */
    private int status;
    /**
     * Kept from the index reply so the settings click can pass them on. They stay null until the
     * first index reply arrives.
     */
    private String spPhone, account;
    private String mdata;

    public void setmOnClickActivityListener(OnClickActivityListener mOnClickActivityListener) {
        this.mOnClickActivityListener = mOnClickActivityListener;
    }

    public OnClickActivityListener getmOnClickActivityListener() {
        return mOnClickActivityListener;
    }

    /**
     * Set and read only through the accessor pair above.
     */
    private OnClickActivityListener mOnClickActivityListener;

    /**
     * Inflates fragment5 with no parent view, so the root is returned unattached.
     */
    @Override
    protected View initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 为fragment绑定布局文件
        View view = inflater.inflate(R.layout.fragment5, null);
        return view;
    }

    @Override
    public void loadData() {
        // An empty string is the default when no token has been saved.
        this.token = (String) SPUtils.get(mContext, "token", "");
        HashMap<String, String> hashMap = new HashMap<>();
        // The server looks the user up by the phone saved in preferences. The default is an empty
        // string.
        hashMap.put("mobile", (String) SPUtils.get(getActivity(), "phone", ""));
        // The tag index sends this reply to the index case of onRequestSuccess.
        loadNetDataPost("https://api.example/api/user/getUserInfo", "index", "index", token, hashMap);// 网络请求参数的设置
        HashMap<String, String> hashMap1 = new HashMap<>();
        // Sends no body fields, so only the token identifies the wallet.
        loadNetDataPost("https://api.example/api/wallet/getCapitalFund", "capital", "capital", token, hashMap1);
        HashMap<String, String> hashMap2 = new HashMap<>();
        // Same type value as the notice request in onResume.
        hashMap2.put("type", "2");
        loadNetDataPost("https://api.example/api/notice/list", "notice", "notice", token, hashMap2);
        //获取版本名称
        String verName = APKVersionCodeUtils.getVerName(mContext);
        // The version name is set only here, not on resume.
        version.setText(verName);

    }


    @Override
    public void onResume() {
        // Refreshes user, capital and notice data each time the tab becomes visible, so changes
        // made on a child screen show on return.
        super.onResume();
        //重新请求用户信息s
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("mobile", (String) SPUtils.get(getActivity(), "phone", ""));
        loadNetDataPost("https://api.example/api/user/getUserInfo", "index", "index", token, hashMap);// 网络请求参数的设置
        HashMap<String, String> hashMap1 = new HashMap<>();
        loadNetDataPost("https://api.example/api/wallet/getCapitalFund", "capital", "capital", token, hashMap1);
        HashMap<String, String> hashMap2 = new HashMap<>();
        hashMap2.put("type", "2");
        loadNetDataPost("https://api.example/api/notice/list", "notice", "notice", token, hashMap2);
    }

    @Override
    public void onRequestSuccess(String tag, Response<String> response) {
        super.onRequestSuccess(tag, response);

        // Tags not listed here are ignored after the base class has handled the reply.
        switch (tag) {
            case "go":
                // Reply to the verification-row tap. It updates the shared user and the name and
                // phone, then navigates instead of relabelling.
                User user1 = gson.fromJson(response.body(), User.class);
                UserManager.getInstance().setUser(user1);
                name.setText(user1.getName());
                phone.setText(user1.getMobile());
                // A non-numeric isAuth makes parseInt throw NumberFormatException.
                this.status = Integer.parseInt(user1.getIsAuth());
                // Values other than 0 to 3 cause no navigation and no message.
                if (status == 0) {
                    ActivityUtils.jumpToActivity(mContext, AutonymActivity.class, null);
                } else if (status == 1) {
                    // Under review: it shows a wait message and opens no screen.
                    showMsg("审核中，请耐心等待");
                } else if (status == 2) {
                    // Both verified and rejected open FinishAutonymActivity; type "0" marks
                    // verified (status 2) and type "1" marks rejected (status 3).
                    Bundle mBundle = new Bundle();
                    mBundle.putString("type", "0");
                    ActivityUtils.jumpToActivity(mContext, FinishAutonymActivity.class, mBundle);
                } else if (status == 3) {
                    Bundle mBundle = new Bundle();
                    mBundle.putString("type", "1");
                    ActivityUtils.jumpToActivity(mContext, FinishAutonymActivity.class, mBundle);
                }
                break;
            case "index":
                //用户信息
                User user = gson.fromJson(response.body(), User.class);
                // Stores the parsed user in the UserManager singleton so other screens can read
                // the latest profile.
                UserManager.getInstance().setUser(user);
                name.setText(user.getName());
                phone.setText(user.getMobile());
                // These two fields exist only for the settings screen's extras.
                account = user.getName();
                spPhone = user.getMobile();
                // Status codes: 0 not verified, 1 under review, 2 verified, 3 rejected.
                this.status = Integer.parseInt(user.getIsAuth());
                if (status == 0) {
                    autonym.setText("未认证");
                } else if (status == 1) {
                    autonym.setText("审核中");
                } else if (status == 2) {
                    autonym.setText("已认证");
                } else if (status == 3) {
                    autonym.setText("认证未通过");
                }

                break;
            case "capital":
                // The capital reply drives all balance texts and both pending-count badges.
                CapitalBean capitalBean = gson.fromJson(response.body(), CapitalBean.class);

                jlcBalance.setText(String.valueOf(capitalBean.getJlcBalance()));
                jlicBalance.setText(String.valueOf(capitalBean.getJlicBalance()));
                totalZC.setText(String.valueOf(capitalBean.getSourceBalance()));
                ljSY.setText(String.valueOf(capitalBean.getSourceProfitBalance()));
                tjSY.setText(String.valueOf(capitalBean.getShareBalance()));
                // The (int) cast drops any fraction, so a balance of 12.9 would display as 12.
                myJf.setText(String.valueOf((int) capitalBean.getAdminRechargeBalance()));
                //领养待领取数量
                int adoptNumInt = capitalBean.getAdoptWaitNum();
                //转让待处理数量
                int makeoverNumInt = capitalBean.getTransferWaitNum();
                //领养待领取
                if (adoptNumInt > 0) {
                    // A count of 3 shows "3". Zero or a negative count hides the badge with GONE,
                    // so it takes no space.
                    adoptNum.setText(adoptNumInt + "");
                    adoptNum.setVisibility(View.VISIBLE);
                } else {
                    adoptNum.setVisibility(View.GONE);
                }
                if (makeoverNumInt > 0) {
                    // Same rule as the adopt badge: for example, 1 pending transfer shows "1" and
                    // 0 hides it.
                    makeoverNum.setText(makeoverNumInt + "");
                    makeoverNum.setVisibility(View.VISIBLE);
                } else {
                    makeoverNum.setVisibility(View.GONE);

                }

                break;
            case "notice":
                SystemBean systemBean = gson.fromJson(response.body(), SystemBean.class);
                // This class only reads newestId. With nothing stored the default is 0, so any
                // positive server id shows the marker.
                int oldId = (int) SPUtils.get(getActivity(), "newestId", 0);
                // Example: stored 5 and server 7 shows the marker; server 5 hides it.
                if (systemBean.getNewestId() > oldId) {
                    tvID.setVisibility(View.VISIBLE);
                } else {
                    tvID.setVisibility(View.GONE);
                }
                break;
        }


    }

    /**
     * Each listed id, including server, which has no bound field, goes to this one handler; the
     * switch picks the target by view id.
     */
    @OnClick({R.id.ll_autonym, R.id.img_zichan, R.id.ll_coin,
            R.id.ll_zyc, R.id.ll_recommend, R.id.setting, R.id.ll_addup, R.id.ll_totalassets,
            R.id.ll_recharge, R.id.adopt, R.id.makeover, R.id.safety, R.id.mypay, R.id.mycck, R.id.invite, R.id.system, R.id.subscribe,
            R.id.server})

    public void OnClick(View view) {
        // Created on every click but filled only for the setting case.
        Bundle mBundle = new Bundle();
        switch (view.getId()) {
            case R.id.ll_autonym:
                // Verification state is fetched again rather than read from the status field, so
                // navigation uses the server's current value.
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("mobile", (String) SPUtils.get(getActivity(), "phone", ""));
                // The tag go sends the reply to the go case, which chooses the screen.
                loadNetDataPost("https://api.example/api/user/getUserInfo", "go", "go", token, hashMap);// 网络请求参数的设置
                break;
            case R.id.img_zichan:
                ActivityUtils.jumpToActivity(mContext, F5SettingActivity.class, null);
                break;
            case R.id.ll_recommend:
                ActivityUtils.jumpToActivity(mContext, RecommendActivity.class, null);
                break;
            case R.id.ll_coin:
                ActivityUtils.jumpToActivity(mContext, CoinActivity.class, null);
                break;
            case R.id.ll_zyc:
                ActivityUtils.jumpToActivity(mContext, JLCActivity.class, null);
                break;
            case R.id.ll_addup:
                ActivityUtils.jumpToActivity(mContext, AddupActivity.class, null);
                break;
            case R.id.ll_recharge:
                ActivityUtils.jumpToActivity(mContext, MyWFActivity.class, null);
                break;
            case R.id.adopt:
                ActivityUtils.jumpToActivity(mContext, AdoptActivity.class, null);
                break;
            case R.id.makeover:
                ActivityUtils.jumpToActivity(mContext, MakeoverActivity.class, null);
                break;
            case R.id.safety:
                ActivityUtils.jumpToActivity(mContext, SafetyActivity.class, null);
                break;
            case R.id.mypay:
                ActivityUtils.jumpToActivity(mContext, MyPayActivity.class, null);
                break;
            case R.id.mycck:
                ActivityUtils.jumpToActivity(mContext, MyCardActivity.class, null);
                break;
            case R.id.invite:
                ActivityUtils.jumpToActivity(mContext, ShareActivity.class, null);
                break;
            case R.id.system:
                ActivityUtils.jumpToActivity(mContext, SystemActivity.class, null);
                break;
            case R.id.setting:
                // Passes the name and mobile from the last index reply. Before that reply arrives,
                // both extras are null.
                mBundle.putString("account", account);
                mBundle.putString("phone", spPhone);
                ActivityUtils.jumpToActivity(mContext, SettingActivity.class, mBundle);
                break;
            case R.id.subscribe:
                ActivityUtils.jumpToActivity(mContext, SubscribeActivity.class, null);
                break;
            case R.id.server:
                // The server id opens the service screen.
                ActivityUtils.jumpToActivity(mContext, MyServeActivity.class, null);
                break;
        }
    }

    //定义点击活动事件
    public interface OnClickActivityListener {
        /**
         * Single no-argument callback that hosts register through setmOnClickActivityListener.
         */
        void onClickActivity();
    }
}
