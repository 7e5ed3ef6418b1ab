/*
 * Opens MainActivity as a logged-in user and changes pages, first by tapping each tab and then by
 * setting the pager directly. After each change it checks that pager and tab bar agree and that
 * exactly the expected fragment is showing.
 */
package com.rallanix.jldl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.rallanix.jldl.fragments.fragment1.FragFirst;
import com.rallanix.jldl.fragments.fragment2.Fragment2;
import com.rallanix.jldl.fragments.fragment3.Fragment3;
import com.rallanix.jldl.fragments.fragment5.Fragment5;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainTabsTest extends AppTestBase {
    /**
     * The index is the tab position: each page's fragment class in pager order.
     */
    private static final Class<?>[] PAGES = {Fragment3.class, FragFirst.class, Fragment2.class, Fragment5.class};

    @Test
    public void tabsOpenTheFourPagesByTapAndBySwipe() {
        loggedInAs("13900000201");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        ViewPager pager = main.findViewById(R.id.viewpager);
        CommonTabLayout tabs = main.findViewById(R.id.ctablayout);
        assertShown(main, 0);
        // Tapping from the last tab down makes every tap change the page, starting from page 0 and
        // ending back on it.
        for (int i = 3; i >= 0; i--) {
            ((ViewGroup) tabs.getChildAt(0)).getChildAt(i).performClick();
            settle();
            assertEquals(i, pager.getCurrentItem());
            assertShown(main, i);
        }
        for (int i = 1; i < 4; i++) {
            pager.setCurrentItem(i);
            settle();
            assertEquals(i, tabs.getCurrentTab());
            assertShown(main, i);
        }
    }

    private static void assertShown(MainActivity main, int page) {
        Fragment shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // A second fragment that is both visible and resumed fails the null check below, so
            // only one page may be showing.
            if (f.getUserVisibleHint() && f.isResumed()) {
                assertEquals(null, shown);
                shown = f;
            }
        }
        assertTrue(PAGES[page].isInstance(shown) && shown.getView().isShown());
    }
}
