/*
 * Fetches the team profit summary for the stored token and shows it as four groups of text views:
 * team headcount, a difference total, held assets and cumulative earnings. Each group has a
 * headline total plus level one, two, three and "other" breakdowns. loadData sends the request and
 * onRequestSuccess picks out the reply by its "team_index" type. The reply is parsed with gson and
 * written straight into the view fields that PerformanceFragment_ViewBinding assigns.
 */
package com.rallanix.jldl.fragments.fragment2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.lzy.okgo.model.Response;
import com.rallanix.jldl.R;
import com.rallanix.jldl.base.BaseFragment;
import com.rallanix.jldl.beans.PerformanceBean;
import com.rallanix.jldl.utils.SPUtils;

import java.util.HashMap;

public class PerformanceFragment extends BaseFragment{
    /**
     * Views sharing a digit form one group, and that digit matches the tvName view heading the
     * group: stair is level one, vfp level two, three level three and rests other.
     */
    @BindView(R.id.stair1)
    TextView stair1;
    @BindView(R.id.vfp1)
    TextView vfp1;
    @BindView(R.id.three1)
    TextView three1;
    @BindView(R.id.rests1)
    TextView rests1;
    @BindView(R.id.stair2)
    TextView stair2;
    @BindView(R.id.vfp2)
    TextView vfp2;
    @BindView(R.id.three2)
    TextView three2;
    @BindView(R.id.rests2)
    TextView rests2;
    @BindView(R.id.stair3)
    TextView stair3;
    @BindView(R.id.vfp3)
    TextView vfp3;
    @BindView(R.id.three3)
    TextView three3;
    @BindView(R.id.rests3)
    TextView rests3;
    @BindView(R.id.stair4)
    TextView stair4;
    @BindView(R.id.vfp4)
    TextView vfp4;
    @BindView(R.id.three4)
    TextView three4;
    @BindView(R.id.rests4)
    TextView rests4;
    /**
     * Each tvName view holds the headline total of its group, written with its own label.
     */
    @BindView(R.id.tv_name1)
    TextView tvName1;
    @BindView(R.id.tv_name2)
    TextView tvName2;
    @BindView(R.id.tv_name3)
    TextView tvName3;
    @BindView(R.id.tv_name4)
    TextView tvName4;
    /**
     * Read afresh on every loadData, so a token saved after the fragment was created is still
     * picked up.
     */
    private String token;

    @Override
    protected View initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent the inflated root is not attached here, and its layout_ attributes
        // are not resolved against any container.
        return inflater.inflate(R.layout.fragment_performance, null);
    }

    @Override
    public void loadData() {
        // A missing token comes back as the empty-string default rather than null, so the request
        // still carries a string.
        token = (String) SPUtils.get(mContext, "token", "");
        HashMap<String, String> map = new HashMap<>();
        // The map is empty, so the token is the only per-user input; the reply is matched in
        // onRequestSuccess by the "team_index" type passed here.
        loadNetDataPost("https://api.example/api/teamBalance/getTeamProfit", "team_index", "team_index", token, map);
    }

    @Override
    public void onRequestSuccess(final String type, Response<String> response) {
        // The base class handling runs before this fragment parses the body.
        super.onRequestSuccess(type, response);
        switch (type) {
            case "team_index":
                PerformanceBean performanceBean = gson.fromJson(response.body(), PerformanceBean.class);
                // Only status 1 fills the views.
                if (performanceBean.getStatus() == 1) {
                    // Each text is a fixed label followed by the value's string form, e.g. a
                    // getNum1() of 5 shows as "一级：5".
                    tvName1.setText("团队人数：" + performanceBean.getData().getTeam_num());
                    stair1.setText("一级：" + performanceBean.getData().getNum1());
                    vfp1.setText("二级: " + performanceBean.getData().getNum2());
                    three1.setText("三级: " + performanceBean.getData().getNum3());
                    rests1.setText("其他: " +performanceBean.getData().getOther_num());

                    tvName2.setText("团队微分总额: " + performanceBean.getData().getDiff_team());
                    stair2.setText("一级：" + performanceBean.getData().getDiff_1());
                    vfp2.setText("二级：" + performanceBean.getData().getDiff_2());
                    three2.setText("三级: " + performanceBean.getData().getDiff_3());
                    rests2.setText("其他: " + performanceBean.getData().getDiff_other());

                    // Group four is written before group three; each setText is independent, so
                    // the order has no effect on what is shown.
                    tvName4.setText("累计收益总额: " + performanceBean.getData().getTotal_team());
                    stair4.setText("一级：" + performanceBean.getData().getTotal_1());
                    vfp4.setText("二级：" + performanceBean.getData().getTotal_2());
                    three4.setText("三级: " + performanceBean.getData().getTotal_3());
                    rests4.setText("其他: " + performanceBean.getData().getTotal_other());

                    tvName3.setText("持有资产总额: " + performanceBean.getData().getPrice_team());
                    stair3.setText("一级：" + performanceBean.getData().getPrice_1());
                    vfp3.setText("二级：" + performanceBean.getData().getPrice_2());
                    three3.setText("三级: " + performanceBean.getData().getPrice_3());
                    rests3.setText("其他: " + performanceBean.getData().getPrice_other());
                }
                break;
            // Replies with any other type are ignored here and left to the base class call above.
            default:
                break;
        }
    }
}
