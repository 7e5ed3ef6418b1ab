/*
 * Hosts the main screen: a ViewPager of four fragments kept in step with a CommonTabLayout tab
 * bar. initData builds the titles, fragments and tab entities, attaches MyPagerAdapter, then calls
 * tl_2. tl_2 links tab clicks and page swipes to each other and sets the status-bar shade for each
 * page. Mctablayout must already be bound when tl_2 runs, since it is used there directly. The
 * activity also logs permission results and exits the process on a quick double back press.
 */
package com.rallanix.jldl;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lzy.okgo.model.Response;
import com.rallanix.jldl.base.BaseActivity;
import com.rallanix.jldl.beans.UpdateBean;
import com.rallanix.jldl.fragments.fragment1.FragFirst;
import com.rallanix.jldl.fragments.fragment2.Fragment2;
import com.rallanix.jldl.fragments.fragment3.Fragment3;
import com.rallanix.jldl.fragments.fragment5.Fragment5;
import com.rallanix.jldl.utils.APKVersionCodeUtils;
import com.rallanix.jldl.utils.ActivityUtils;
import com.rallanix.jldl.utils.SPUtils;
import com.rallanix.jldl.utils.StatusBarUtil;
import com.rallanix.jldl.utils.TabEntityUtils;
import com.rallanix.jldl.utils.ViewFindUtils;

import java.util.ArrayList;

public class MainActivity extends BaseActivity {
    private String[] mTitles;
    private ViewPager mViewPager;
    /**
     * Time in milliseconds of the last back press that showed the exit toast; it starts at 0, so
     * the first press never exits.
     */
    long preClickBackTime;
    @BindView(R.id.viewpager)
    ViewPager Mviewpager;
    @BindView(R.id.ctablayout)
    CommonTabLayout Mctablayout;
    private FragFirst fragment1;
    private Fragment2 fragment2;
    private Fragment3 fragment3;
    private Fragment5 fragment5;
    /**
     * Pages in adapter order; index i is shown under mTitles[i], so this list order, not the field
     * names, decides which fragment each tab opens.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Read by index alongside mTitles in initData, so only the first mTitles.length entries become
     * tab icons.
     */
    private int[] mIconSelectIds = {
            R.mipmap.monsterhunt_default, R.mipmap.topup_default,
            R.mipmap.team_default, R.mipmap.service_default,
            R.mipmap.my_default};
    private int[] mIconUnselectIds = {
            R.mipmap.monsterhunt_pitchon, R.mipmap.topup_pitchon,
            R.mipmap.team_pitchon, R.mipmap.service_pictchon,
            R.mipmap.my_pitchon};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private View mDecorView;
    private UpdateBean updateBean;
    private String verName;
    private int versionCode;
    private String token;

    public void setMyOnclickLister(MyOnclickLister myOnclickLister) {
        this.myOnclickLister = myOnclickLister;
    }

    public MyOnclickLister getMyOnclickLister() {
        return myOnclickLister;
    }

    /**
     * Callback set in initData; calling MyClickLister on it re-runs tl_2(0) and returns to page 0.
     */
    MyOnclickLister myOnclickLister = null;

    public interface MyOnclickLister {
        void MyClickLister();
    }

    @Override
    protected void initData() {
        mTitles = new String[]{"精灵大陆", "冒险卡", "团队", "我的"};

        fragment1 = new FragFirst();
        fragment2 = new Fragment2();
        fragment3 = new Fragment3();
        fragment5 = new Fragment5();
        mFragments.add(fragment3);
        mFragments.add(fragment1);
        mFragments.add(fragment2);
        mFragments.add(fragment5);

        // One tab entity per title, paired with the same-index icons, so the tab count equals
        // mTitles.length (4) and matches mFragments.size().
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntityUtils(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }

        // Looks up the same id that the ButterKnife field Mviewpager binds; mViewPager is the
        // reference the rest of this class drives.
        mDecorView = getWindow().getDecorView();
        mViewPager = ViewFindUtils.find(mDecorView, R.id.viewpager);
        mViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager()));

        // Shows page 0 on start and installs the tab and page listeners.
        tl_2(0);
        setMyOnclickLister(new MyOnclickLister() {

            @Override
            public void MyClickLister() {
                tl_2(0);
            }
        });

        // 获取当前软件的版本号
        verName = APKVersionCodeUtils.getVerName(this);
        // SPUtils.get is given "" as the default, and its result is cast to String.
        versionCode = APKVersionCodeUtils.getVersionCode(this);
        token = (String) SPUtils.get(mContext, "token", "");
    }

    /**
     * Sets the translucent status bar, loads the tab entities into Mctablayout, links it both ways
     * with mViewPager, then moves to page i. addOnPageChangeListener appends rather than replaces,
     * so each call adds one more page listener, while the tab listener is replaced.
     */
    private void tl_2(int i) {
        StatusBarUtil.setTranslucentStatus(MainActivity.this);

        Mctablayout.setTabData(mTabEntities);
        Mctablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
                // Pages 0 and 1 use light status-bar content (false) and pages 2 and 3 dark
                // (true); onPageSelected repeats this mapping, so change both together.
                if (position == 0) {
                    //0为第一个单元
                    StatusBarUtil.setStatusBarDarkTheme((Activity) mContext, false);
                } else if (position == 1) {
                    StatusBarUtil.setStatusBarDarkTheme((Activity) mContext, false);

                } else if (position == 2) {
                    StatusBarUtil.setStatusBarDarkTheme((Activity) mContext, true);

                } else if (position == 3) {
                    StatusBarUtil.setStatusBarDarkTheme((Activity) mContext, true);

                } else if (position == 4) {
                    StatusBarUtil.setStatusBarDarkTheme((Activity) mContext, false);

                }
            }

            @Override
            public void onTabReselect(int position) {
            }

        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab bar in step when the user swipes; tab clicks go the other way
                // through setCurrentItem above.
                Mctablayout.setCurrentTab(position);
                if (position == 0) {
                    //0为第一个单元
                    StatusBarUtil.setStatusBarDarkTheme((Activity) mContext, false);
                } else if (position == 1) {
                    StatusBarUtil.setStatusBarDarkTheme((Activity) mContext, false);

                } else if (position == 2) {
                    StatusBarUtil.setStatusBarDarkTheme((Activity) mContext, true);

                } else if (position == 3) {
                    StatusBarUtil.setStatusBarDarkTheme((Activity) mContext, true);

                } else if (position == 4) {
                    StatusBarUtil.setStatusBarDarkTheme((Activity) mContext, false);

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Set last, after both listeners exist, so a page change here also updates the tab bar and
        // the status bar.
        mViewPager.setCurrentItem(i);
    }

    @Override
    public int findviews() {
        return R.layout.activity_main;
    }

    // 动态授权
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
    };
    /**
     * Must equal the code used when requesting permissions; any other code makes
     * onRequestPermissionsResult finish the activity.
     */
    private static int REQUEST_PERMISSION_CODE = 1;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == REQUEST_PERMISSION_CODE) {//权限请求的值必须一致
            // permissions and grantResults are parallel arrays, so index i of each describes the
            // same permission; each pair is only logged.
            for (int i = 0; i < permissions.length; i++) {//permissions 权限对应的值 grantResults 授权回执的对应值
                Log.i("MainActivity", "申请的权限为：" + permissions[i] + ",申请结果：" + grantResults[i]);
            }
        } else {
            finish();
        }
    }

    @Override
    public void onRequestSuccess(String flag, Response<String> response) {
        super.onRequestSuccess(flag, response);
    }

    @Override
    public void onBackPressed() {
        // Two presses less than 2000 ms apart exit. For example, a press at t=10000 stores 10000
        // and shows the toast; a press at t=11500 gives 1500 < 2000 and exits, while one at
        // t=12500 gives 2500 and shows the toast again.
        if (System.currentTimeMillis() - preClickBackTime < 2000) {
            ActivityUtils.exitAll();
            System.exit(0);
            android.os.Process.killProcess(android.os.Process.myPid());
        } else {
            Toast.makeText(this, "再点一次退出", Toast.LENGTH_SHORT).show();
            preClickBackTime = System.currentTimeMillis();
        }
    }

    /**
     * Serves pages straight from mFragments; FragmentPagerAdapter keeps created fragments in the
     * FragmentManager, so getItem is asked only for a page whose fragment is not there yet.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Indexes mTitles with the adapter position, which relies on mTitles and mFragments
            // having equal length.
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
