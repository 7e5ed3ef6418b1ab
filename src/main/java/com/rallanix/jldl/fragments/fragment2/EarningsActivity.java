/*
 * Shows team earnings page by page in an XRecyclerView for one of three kinds, chosen with a radio
 * group. Pull-to-refresh, load-more and a radio change all end in getDate, which sends the current
 * type and page. paging tells onRequestSuccess whether the reply replaces or extends the list.
 * initData must run first because it creates the token, list and adapter. It also calls listdata,
 * which installs the loading listener and starts the first refresh.
 */
package com.rallanix.jldl.fragments.fragment2;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.model.Response;
import com.rallanix.jldl.Adapters.EarningsAdapter;
import com.rallanix.jldl.R;
import com.rallanix.jldl.base.BaseActivity;
import com.rallanix.jldl.beans.EarnBean;
import com.rallanix.jldl.utils.SPUtils;
import com.rallanix.jldl.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EarningsActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.XRecyclerView)
    XRecyclerView mRecyclerview;
    private List<EarnBean.DataBean.ListBean> mList;
    private EarningsAdapter mAdapter;
    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rb_earn1)
    RadioButton rb1;
    @BindView(R.id.rb_earn2)
    RadioButton rb2;
    @BindView(R.id.rb_earn3)
    RadioButton rb3;
    @BindView(R.id.rg_earn)
    RadioGroup rg;
    /**
     * 1-based page number of the latest request; load-more raises it, and a failed load-more
     * lowers it again.
     */
    private int page = 1;
    /**
     * 0 means the next reply replaces the rows, 1 means it is appended to them.
     */
    private int paging = 0;
    /**
     * Request type sent to the server; it starts at "2", the same value the first radio button
     * selects.
     */
    private String type = "2";
    private String token;

    @Override
    public int findviews() {
        return R.layout.activity_earnings;
    }

    @Override
    protected void initData() {
        // Registered before the first refresh so radio changes reach onCheckedChanged.
        rg.setOnCheckedChangeListener(this);
        token = (String) SPUtils.get(mContext,"token","");
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme((Activity) mContext, false);
        tvTitle.setText("团队收益");
        mList = new ArrayList<>();
        //布局管理器 添加布局
        LinearLayoutManager manager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        mRecyclerview.setLayoutManager(manager);
        mRecyclerview.setRefreshProgressStyle(22);//设置下拉刷新Progress的样式
        mRecyclerview.setLoadingMoreProgressStyle(2);//设置上拉刷新Progress的样式
        //添加适配器
        mAdapter = new EarningsAdapter(mContext, mList);
        mRecyclerview.setAdapter(mAdapter);
        listdata();
    }

    private void listdata() {
        mRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                // Posted with zero delay, so the request runs on a later main-looper turn after
                // the callback returns.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        paging = 0;
                        getDate();
                    }
                }, 0);
            }
            @Override
            public void onLoadMore() {
                // Example: after page 2 has loaded, page becomes 3 before getDate builds the
                // request.
                page++;
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        paging = 1;
                        getDate();
                    }
                }, 0);
            }
        });
        mRecyclerview.refresh();
    }

    /**
     * Reads type and page when called, so callers must set both first; the page size is always 10.
     */
    private void getDate() {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("pageNum", "" + page);
        map.put("pageSize", "10");
        loadNetDataPostToken("https://app.example/api/teamBalance/getList", "total_list", "total_list", token,map);
    }

    @Override
    public void onRequestSuccess(String netTag, Response<String> response) {
        super.onRequestSuccess(netTag, response);
        switch (netTag) {
            case "total_list":
                EarnBean bean = gson.fromJson(response.body(), EarnBean.class);
                // Example: with 10 rows shown, a load-more reply of 7 rows gives 17, while a
                // refresh or radio-change reply clears first.
                if (bean.getCode() == 200) {
                    if (paging == 0) {
                        mList.clear();
                        mList.addAll(bean.getData().getList());
                    } else if (paging == 1) {
                        mList.addAll(bean.getData().getList());
                    }
                    mAdapter.notifyDataSetChanged();
                    mRecyclerview.refreshComplete();
                    mRecyclerview.setPullRefreshEnabled(true);
                } else {
                    // A failed reply ends the loading too, and a failed next page is asked for again.
                    if (paging == 1) {
                        // Example: a failed request for page 3 puts page back at 2, so the next
                        // load-more asks for 3 again.
                        page--;
                    }
                    mRecyclerview.refreshComplete();
                }
                break;
        }
    }

    @OnClick({R.id.ll_return})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_return:
                finish();
                break;
        }
    }
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_earn1:
                type = "2";
                paging = 0;
                page = 1;
                getDate();
                break;
            case R.id.rb_earn2:
                type = "3";
                paging = 0;
                page = 1;
                getDate();
                break;
            case R.id.rb_earn3:
                type = "1";
                paging = 0;
                page = 1;
                getDate();
                break;
        }
    }
}
