/*
 * In loadData it hides the back control, sets the title and fills a ViewPager with three child
 * pages whose tab titles come from a parallel array. Each onResume posts a balance request, and a
 * reply with code 200 stores the balance in teamBalance and shows it. The three click targets open
 * ranking, earnings or team sell. Team sell receives teamBalance, so it gets 0 until a successful
 * reply has arrived.
 */
package com.rallanix.jldl.fragments.fragment2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.lzy.okgo.model.Response;
import com.rallanix.jldl.Adapters.F2Adapter;
import com.rallanix.jldl.R;
import com.rallanix.jldl.activitys.TeamSellActivity;
import com.rallanix.jldl.base.BaseFragment;
import com.rallanix.jldl.beans.PerforBean;
import com.rallanix.jldl.utils.ActivityUtils;
import com.rallanix.jldl.utils.SPUtils;

import java.util.HashMap;

/**
 * The "团队" tab: the team balance, the ways to ranking, earnings and team sell, and three team pages.
 */
public class Fragment2 extends BaseFragment {
    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_team_balance)
    TextView tvTeamBalance;
    @BindView(R.id.tl_team)
    SlidingTabLayout tlTeam;
    @BindView(R.id.vp_team)
    ViewPager vpTeam;
    /**
     * Read from shared preferences in loadData, defaulting to an empty string, and sent with each
     * balance request.
     */
    private String token;
    /**
     * Starts at 0 and changes only on a code-200 reply. A failed reply keeps the old value.
     */
    private double teamBalance = 0;

    @Override
    protected View initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment2, null);
    }

    @Override
    public void loadData() {
        llReturn.setVisibility(View.GONE);
        tvTitle.setText("团队");
        token = (String) SPUtils.get(mContext, "token", "");
        // Uses the child fragment manager, so the three pages live and die with this fragment.
        F2Adapter adapter = new F2Adapter(getChildFragmentManager());
        adapter.addFrag(new PerformanceFragment());
        adapter.addFrag(new EliteFragment());
        adapter.addFrag(new FearlessFragment());
        vpTeam.setAdapter(adapter);
        // Titles pair with pages by position, so the array order must match the addFrag order
        // above.
        tlTeam.setViewPager(vpTeam, new String[]{"团队业绩", "精英", "无畏"});
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asked each time the tab comes back, so a team sale shows at once.
        HashMap<String, String> map = new HashMap<>();
        loadNetDataPost("https://api.example/api/teamBalance/getDetailInformation", "team_balance", "team_balance", token, map);
    }

    @Override
    public void onRequestSuccess(String tag, Response<String> response) {
        super.onRequestSuccess(tag, response);
        switch (tag) {
            case "team_balance":
                PerforBean perforBean = gson.fromJson(response.body(), PerforBean.class);
                if (perforBean.getCode() == 200) {
                    teamBalance = perforBean.getData().getAllProfitBalance();
                    // Concatenating a double prints Java's form: 12.5 shows as 团队收益：12.5 and 100
                    // as 团队收益：100.0.
                    tvTeamBalance.setText("团队收益：" + teamBalance);
                }
                break;
        }
    }

    @OnClick({R.id.tv_rank, R.id.tv_earnings, R.id.tv_team_sell})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_rank:
                ActivityUtils.jumpToActivity(getActivity(), RankActivity.class, null);
                break;
            case R.id.tv_earnings:
                ActivityUtils.jumpToActivity(getActivity(), EarningsActivity.class, null);
                break;
            case R.id.tv_team_sell:
                Bundle bundle = new Bundle();
                // type 2 and num travel to TeamSellActivity in the bundle. num is the last balance
                // shown, or 0.
                bundle.putInt("type", 2);
                bundle.putDouble("num", teamBalance);
                ActivityUtils.jumpToActivity(getActivity(), TeamSellActivity.class, bundle);
                break;
        }
    }
}
