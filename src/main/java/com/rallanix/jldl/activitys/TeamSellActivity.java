/*
 * Lets the user sell one of two earnings balances, chosen by the launching Intent's "type" extra,
 * either for money or in exchange for adventure cards, with the mode picked in a radio group.
 * initData reads the extras, labels the screen and requests the balance figures under the "share"
 * tag. Every request goes through loadNetDataPostToken with a tag, and onRequestSuccess dispatches
 * on that tag to parse the matching bean and update the views. In card mode, tapping tv_sell
 * requests a card list ("data"); picking a card in a SellDialog stores cardId and fetches its
 * per-card cost ("team"). The confirm button validates the inputs and posts one of four requests,
 * each answered under the "sale" tag.
 */
package com.rallanix.jldl.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.model.Response;
import com.rallanix.jldl.R;
import com.rallanix.jldl.base.BaseActivity;
import com.rallanix.jldl.beans.CusBean;
import com.rallanix.jldl.beans.F3Bean;
import com.rallanix.jldl.beans.MosBean;
import com.rallanix.jldl.beans.SellListBean;
import com.rallanix.jldl.beans.SourceBean;
import com.rallanix.jldl.beans.TeamBean;
import com.rallanix.jldl.utils.LogUtils;
import com.rallanix.jldl.utils.SPUtils;
import com.rallanix.jldl.utils.StatusBarUtil;
import com.rallanix.jldl.views.SellDialog;

import java.util.HashMap;

/**
 * Sells referral earnings (type 1) or team earnings (type 2), either for money (submitType 1) or
 * in exchange for adventure cards (submitType 2).
 */
public class TeamSellActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_righe)
    TextView tvRight;
    @BindView(R.id.tv_sell)
    TextView tvSell;
    @BindView(R.id.tv_sell_jl)
    TextView tvSellJl;
    @BindView(R.id.tv_sell_team)
    TextView tvSellTeam;
    @BindView(R.id.tv__teamSell_title)
    TextView tvSellTitle;
    @BindView(R.id.tv__teamSell_title1)
    TextView tvSellTitle1;

    @BindView(R.id.num)
    EditText num;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.btn)
    Button btn;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rb_teamSell1)
    RadioButton rbSell1;
    @BindView(R.id.rb_teamSell2)
    RadioButton rbSell2;
    @BindView(R.id.rg_teamSell)
    RadioGroup rgSell;
    private SellListBean sellListBean;
    /**
     * Auth token read from SPUtils in initData and sent with every request made here; it is an
     * empty string when none is stored.
     */
    private String token;
    /**
     * Set from the "type" extra. It picks the screen title, the balance shown, the cost field read
     * from the "team" reply and which branch the confirm button posts. Every branch tests for 1
     * and treats any other value as team earnings.
     */
    private int type = 1;//1推荐收益，2团队收益
    /**
     * Changed only by onCheckedChanged. It starts at 1, so money mode is active until the second
     * radio button is checked.
     */
    private int submitType = 1;//1出售，2换购冒险卡


         /**
          * Balances passed in through the "num" extra. Only the one matching type is set, and
          * onCheckedChanged reuses it to restore tvSell's label when the user switches back to
          * money mode.
          */
         private double tjNumber = 0.00;
         private double teamNumber = 0.00;

    @Override
    protected void initData() {
        // Without extras, type keeps its default of 1, neither balance is set, and the title and
        // balance labels keep their layout text. A bundle without a "type" key gives 0 from
        // getInt, which takes the team-earnings side of the later if/else checks.
        Bundle bundle=getIntent().getExtras();
        if (bundle!=null){
            type=bundle.getInt("type");
            if (type==1){
                tjNumber=bundle.getDouble("num");
                tvTitle.setText("推荐出售");
                tvSell.setText("(推荐收益："+tjNumber+")");
            }else if (type==2){
                teamNumber=bundle.getDouble("num");
                tvTitle.setText("团队出售");
                tvSell.setText("(团队收益:"+teamNumber+")");
            }
        }
        tvRight.setText("记录");
        rgSell.setOnCheckedChangeListener(this);
        // The screen starts in money mode. The per-card cost line stays hidden until a card is
        // picked, and tvSellJl receives the balance from the "share" reply.
        tvSellTeam.setVisibility(View.GONE);
        tvSellJl.setVisibility(View.VISIBLE);
        token = (String) SPUtils.get(mContext, "token", "");
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme((Activity) mContext, true);
        HashMap<String, String> map = new HashMap<>();
        // The empty map sends no parameters. The reply comes back as "share" and fills tvSellJl
        // with the figure that matches type.
        loadNetDataPostToken("https://api.example/api/transfer/getShareAndTeamNumOfAllSource", "share", "share", token, map);
    }

    @Override
    public void onRequestSuccess(String tag, Response<String> response) {
        // super runs first, so BaseActivity's handling of every reply happens before the
        // tag-specific handling below.
        super.onRequestSuccess(tag, response);
        switch (tag) {
            case "sale":
                // Sale reply: on code 200 the screen is finished and both inputs are cleared. The
                // server message is shown whatever the code, so a failure shows only its message
                // and leaves the form filled in.
                CusBean cusBean = gson.fromJson(response.body(), CusBean.class);
                LogUtils.e("数据", response.body());
                if (cusBean.getCode() == 200) {
                    finish();
                    num.getText().clear();
                    password.getText().clear();
                }
                showMsg(cusBean.getMsg());
                break;

            case "data":
                // Card list reply: on code 200 a SellDialog lists the cards. Any other code is
                // ignored and no message is shown.
                F3Bean f3Bean = gson.fromJson(response.body(), F3Bean.class);
                if (f3Bean.getCode()==200){
                    new SellDialog(this, R.style.dialog, f3Bean.getData().getList(), new SellDialog.OnItemClickListener() {
                        @Override
                        public void onClick(String title,String cardid) {
                            // The picked card's title replaces the balance label on tv_sell. Its
                            // id becomes cardId, which the confirm button requires in card mode.
                            tvSell.setText(title);
                            cardId=cardid;
                            HashMap<String, String> map = new HashMap<>();
                            map.put("id",cardId);
                            // Fetches the cost of one card for this id; the reply comes back under
                            // the "team" tag.
                            loadNetDataPostToken("https://api.example/api/transfer/buyOutGetCostMoneyByMonster", "team", "team", token, map);
                        }
                    }).show();
                }
                break;

            case "share":
                SourceBean sourceBean=gson.fromJson(response.body(),SourceBean.class);
                if (sourceBean.getCode()==200){
                    // type already holds the extra's value here, because initData sets it before
                    // sending this request.
                    if (type==1){
                        tvSellJl.setText(sourceBean.getData().getShare());
                    }else {
                        tvSellJl.setText(sourceBean.getData().getTeam());
                    }

                }
                break;
            case "team":
                TeamBean teamBean=gson.fromJson(response.body(),TeamBean.class);
                // On failure the message is shown and tvSellTeam stays hidden. On success the line
                // is revealed with the cost per card, taken from the share field or the team field
                // depending on type.
                if (teamBean.getCode() != 200) {
                    showMsg(teamBean.getMsg());
                    break;
                }
                tvSellTeam.setVisibility(View.VISIBLE);
                if (type==1){
                    tvSellTeam.setText("单张冒险卡需"+teamBean.getData().getShareMoney()+"推荐收益");
                }else {
                    tvSellTeam.setText("单张冒险卡需"+teamBean.getData().getTeamMoney()+"团队收益");
                }
                break;
            case "name":
                // tvSellJl shows the monster name from the reply, or the server message on
                // failure; both branches make the label visible.
                MosBean mosBean=gson.fromJson(response.body(),MosBean.class);
                if (mosBean.getCode()==200){
                    tvSellJl.setVisibility(View.VISIBLE);
                    tvSellJl.setText("所出售资产对应"+mosBean.getData().getMonsterName()+"场次");
                }else {
                    tvSellJl.setVisibility(View.VISIBLE);
                    tvSellJl.setText(mosBean.getMsg());
                }
                break;

        }

    }

    /**
     * Id of the adventure card chosen in the SellDialog. It is reset to empty whenever card mode
     * is entered, so a card must be chosen again after switching modes.
     */
    private String cardId = "";
    private long time = 0;

    /**
     * Handles the four clickable views wired by TeamSellActivity_ViewBinding, each of which
     * arrives through a debouncing listener.
     */
    @OnClick({R.id.tv_title_righe, R.id.tv_sell, R.id.btn, R.id.ll_return})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn:
                // The amount and the password must both be non-blank after trimming. There is no
                // numeric check: the trimmed text is sent as typed.
                if (TextUtils.isEmpty(num.getText().toString().trim())) {
                    showMsg("请输入出售数量");
                    return;
                }
                if (TextUtils.isEmpty(password.getText().toString().trim())) {
                    showMsg("请输入密码");
                    return;
                }
                // Four possible requests. Money mode posts "money" with "state" equal to type to
                // the same endpoint in both branches. Card mode posts "nums", "monsterId" and
                // "type" equal to type. All replies are tagged "sale".
                if (type==1){
                    if (submitType==1){
                        HashMap<String, String> map = new HashMap<>();
                        map.put("money", num.getText().toString().trim());
                    map.put("state", 1 + "");
                        map.put("payPwd", password.getText().toString().trim());
                        loadNetDataPostToken("https://api.example/api/transfer/buyOutByShareBalance", "sale", "sale", token, map);
                    }else {
                        // Card mode cannot submit until a card has been picked from the dialog.
                        if (TextUtils.isEmpty(cardId)){
                            showMsg("请选择冒险卡");
                            return;
                        }
                        HashMap<String, String> map = new HashMap<>();
                        map.put("type", 1 + "");
                        map.put("nums", num.getText().toString().trim());
                        map.put("monsterId", cardId);
                        map.put("payPwd", password.getText().toString().trim());
                        loadNetDataPostToken("https://api.example/api/transfer/buyOutChangeCardByShareBalance", "sale", "sale", token, map);
                    }

                }else {
                    if (submitType==1){
                        HashMap<String, String> map = new HashMap<>();
                        map.put("money", num.getText().toString().trim());
                    map.put("state", 2 + "");
                        map.put("payPwd", password.getText().toString().trim());
                        loadNetDataPostToken("https://api.example/api/transfer/buyOutByShareBalance", "sale", "sale", token, map);
                    }else {
                        if (TextUtils.isEmpty(cardId)){
                            showMsg("请选择冒险卡");
                            return;
                        }
                        HashMap<String, String> map = new HashMap<>();
                        map.put("type", 2 + "");
                        map.put("nums", num.getText().toString().trim());
                        map.put("monsterId", cardId);
                        map.put("payPwd", password.getText().toString().trim());
                        loadNetDataPostToken("https://api.example/api/transfer/buyOutChangeCardByShareBalance", "sale", "sale", token, map);
                    }

                }


                break;
            case R.id.tv_sell:
                // In money mode tv_sell only displays the balance, so a tap on it does nothing.
                if (submitType==1){
                    return;
                }
                HashMap<String, String> map = new HashMap<>();
                // Asks for page 1 with a page size of 10; the dialog lists whatever that single
                // page returns.
                map.put("pageSize", 10 + "");
                map.put("pageNum", 1 + "");
                loadNetDataPostToken("https://api.example/api/monster/getMonsterList", "data", "data", token, map);
                break;
            case R.id.tv_title_righe:
                // The record item in the title bar opens the sale history list.
                startActivity(new Intent(this, SellListActivity.class));
                break;
            case R.id.ll_return:
                finish();
                break;
        }
    }

    @Override
    public int findviews() {
        return R.layout.activity_sell_team;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch(i){
            case R.id.rb_teamSell1:
                submitType=1;
                if (type==1){
                    tvSell.setText("(推荐收益："+tjNumber+")");
                }else {
                    tvSell.setText("(团队收益："+teamNumber+")");
                }
                tvSellTitle.setText("可出售资产");
                num.setText("");
                tvSellJl.setVisibility(View.VISIBLE);
                tvSellTeam.setVisibility(View.GONE);
                password.setText("");
                btn.setText("确认出售");
                tvSellTitle1.setText("出售资产");
                num.setHint("请输入出售数量");
                break;
            case R.id.rb_teamSell2:
                submitType=2;
                tvSellTitle.setText("冒险卡");
                tvSell.setText("请选择冒险卡");
                cardId = "";
                tvSellTitle1.setText("换购数量");
                num.setText("");
                num.setHint("请输入换购数量");
                tvSellJl.setVisibility(View.GONE);
                tvSellTeam.setVisibility(View.GONE);
                password.setText("");
                btn.setText("确认换购");
                break;
        }
    }
}
