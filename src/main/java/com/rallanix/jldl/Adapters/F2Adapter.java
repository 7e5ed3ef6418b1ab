package com.rallanix.jldl.Adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds pages in insertion order, and getItem and getCount both read that list.
 */
public class F2Adapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragments = new ArrayList<>();

    public F2Adapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }


    public void addFrag(Fragment fragment) {
        mFragments.add(fragment);
    }

    public void update(List<Fragment> fragments) {
        if (fragments != null&&fragments.size()>0){
            mFragments.clear();
            mFragments.addAll(fragments);
            notifyDataSetChanged();
        }

    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    // After update, every page is looked up again, and a new fragment gets its own id instead of
    // reusing the page that the old one at its position left.
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public long getItemId(int position) {
        return mFragments.get(position).hashCode();
    }
}
