/*
 * Shows the user's transfers as three swipeable tabs, each a fragment, with titles on a sliding
 * tab strip. initData builds the fragment list and matching title array, gives them to
 * AdoptAdapter on the ViewPager, and then links the tab strip to that pager. The return bar closes
 * the screen.
 */
package com.rallanix.jldl.activitys;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.rallanix.jldl.Adapters.AdoptAdapter;
import com.rallanix.jldl.R;
import com.rallanix.jldl.base.BaseActivity;
import com.rallanix.jldl.fragments.fragment5.WaitMakeoverFragment;
import com.rallanix.jldl.fragments.fragment5.CompletedFragment;
import com.rallanix.jldl.fragments.fragment5.LetinFragment;
import com.rallanix.jldl.utils.StatusBarUtil;

import java.util.ArrayList;

public class MakeoverActivity extends BaseActivity {
    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @Override
    protected void initData() {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme((Activity) mContext, true);
        tvTitle.setText("我的转让");
        // The list order must match the title array below: position 0 is WaitMakeoverFragment
        // under the first title, and so on for the other two.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new WaitMakeoverFragment());
        fragments.add(new LetinFragment());
        fragments.add(new CompletedFragment());
        // Fragments are managed by the activity's support FragmentManager.
        viewpager.setAdapter(new AdoptAdapter(getSupportFragmentManager(), new String[]{"待转让", "转让中", "已转让"}, fragments));
        // setViewPager builds its tabs from the pager's adapter, so it runs after setAdapter.
        tablayout.setViewPager(viewpager);
    }

    @Override
    public int findviews() {
        return R.layout.activity_makeover;
    }

    @OnClick(R.id.ll_return)
    public void OnClick(View view) {
        // Only ll_return is bound here, so any click it receives finishes the activity.
        switch (view.getId()) {
            case R.id.ll_return:
                finish();
                break;
        }
    }
}
