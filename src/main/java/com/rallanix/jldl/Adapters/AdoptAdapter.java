/*
 * Feeds a ViewPager a fixed set of fragment pages with tab titles, taking the page count from the
 * titles array and the pages from the fragments list by the same index.
 */
package com.rallanix.jldl.Adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class AdoptAdapter extends FragmentPagerAdapter {
    private String[] moduleTitles;
    private ArrayList<Fragment> fragments;
    public AdoptAdapter(FragmentManager fm, String[] titles,ArrayList<Fragment> fragments) {
        super(fm);
        this.moduleTitles = titles;
        this.fragments=fragments;
    }

    @Override
    public int getCount() {
        // A null titles array means zero pages; otherwise fragments needs at least as many entries
        // as titles, or getItem throws for the missing index.
        return moduleTitles == null ? 0 : moduleTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return moduleTitles[position];
    }

    //重写一个单个fragment页面返回的方法
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    // Pages are never destroyed, so fragments keep their state
    @Override
    public void destroyItem(ViewGroup container, int position, Object object){

    }


    @Override
    public boolean isViewFromObject(View view, Object o) {
        // A page view belongs to a fragment when it is that fragment's root view.
        return ((Fragment) o).getView() == view;
    }
}
