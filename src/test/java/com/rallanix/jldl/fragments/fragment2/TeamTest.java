/*
 * Checks the team tab of MainActivity and the screens it links to, for the account TOP. The tab's
 * pages live in Fragment2's child fragment manager, so they are looked up there after the inner
 * pager moves. find returns the first fragment of a type from a list. row binds a RecyclerView row
 * by hand and reads its text.
 */
package com.rallanix.jldl.fragments.fragment2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.rallanix.jldl.Adapters.F2Adapter;
import com.rallanix.jldl.AppTestBase;
import com.rallanix.jldl.MainActivity;
import com.rallanix.jldl.R;
import com.rallanix.jldl.activitys.TeamSellActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;

public class TeamTest extends AppTestBase {
    private static final String TOP = "13900030001";

    @Test
    public void teamTabShowsBalanceFiguresLevelsAndLinks() {
        loggedInAs(TOP);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(2);
        settle();
        Fragment2 team = find(main.getSupportFragmentManager().getFragments(), Fragment2.class);
        assertTrue(texts(team.getView()).contains("团队收益：" + backend.byMobile(TOP).teamBalance));
        List<Fragment> pages = team.getChildFragmentManager().getFragments();
        String figures = texts(find(pages, PerformanceFragment.class).getView());
        // Each label must match as written, including its colon style, for the figures to be
        // found.
        for (String s : new String[]{"团队人数：11", "一级：1", "二级: 1", "三级: 1", "其他: 8", "持有资产总额: 110.00"}) {
            assertTrue(s, figures.contains(s));
        }
        RecyclerView elite = find(pages, EliteFragment.class).getView().findViewById(R.id.recyclerView);
        assertEquals(1, elite.getAdapter().getItemCount());
        assertTrue(row(elite, 0).contains("13900030002"));
        ((ViewPager) team.getView().findViewById(R.id.vp_team)).setCurrentItem(2);
        settle();
        RecyclerView fearless = find(team.getChildFragmentManager().getFragments(), FearlessFragment.class)
                .getView().findViewById(R.id.recyclerView);
        assertEquals(1, fearless.getAdapter().getItemCount());
        assertTrue(row(fearless, 0).contains("13900030003"));

        // This nextStarted clears any start left from setup, so each later call returns the start
        // made by the click just before it.
        nextStarted();
        team.getView().findViewById(R.id.tv_rank).performClick();
        settle();
        assertEquals(RankActivity.class.getName(), nextStarted().getComponent().getClassName());
        team.getView().findViewById(R.id.tv_earnings).performClick();
        settle();
        assertEquals(EarningsActivity.class.getName(), nextStarted().getComponent().getClassName());
        team.getView().findViewById(R.id.tv_team_sell).performClick();
        settle();
        Intent sell = nextStarted();
        assertEquals(TeamSellActivity.class.getName(), sell.getComponent().getClassName());
        // The team tab passes type 2 and the current team balance as num, the same extras
        // TeamSellTest's sell builds.
        assertEquals(2, sell.getIntExtra("type", 0));
        assertEquals(backend.byMobile(TOP).teamBalance, sell.getDoubleExtra("num", -1), 0.001);
    }

    @Test
    public void rankingIsOrderedByAmountAndPaged() {
        loggedInAs(TOP);
        Activity rank = Robolectric.buildActivity(RankActivity.class).setup().get();
        settle();
        RecyclerView list = rank.findViewById(R.id.XRecyclerView);
        assertEquals(10, list.getAdapter().getItemCount());
        // A 20000 px scroll loads at least one more page past the first 10.
        list.scrollBy(0, 20000);
        settle();
        int n = list.getAdapter().getItemCount();
        assertTrue(n > 10);
        String all = "";
        double last = Double.MAX_VALUE;
        for (int i = 0; i < n; i++) {
            // Each bound row's text splits into lines: a rank line starting "第", the amount, then
            // the mobile. Each amount must not exceed the one before it.
            String[] lines = row(list, i).split("\n");
            assertTrue(lines[0].startsWith("第"));
            double amount = Double.parseDouble(lines[1]);
            assertTrue(amount <= last);
            last = amount;
            all += lines[2] + " " + amount + "\n";
        }
        // TOP tops the list with 110.0, and 13900030011 holds 10.0.
        assertTrue(all.contains(TOP + " 110.0"));
        assertTrue(all.contains("13900030011 10.0"));
    }

    @Test
    public void refusedRankingPageIsAskedAgain() {
        loggedInAs(TOP);
        Activity rank = Robolectric.buildActivity(RankActivity.class).setup().get();
        settle();
        // failedPageIsAskedAgain is passed the list and the ranking path, and is expected to check
        // that a failed page request is made again.
        failedPageIsAskedAgain(rank.findViewById(R.id.XRecyclerView), "api/teamBalance/getTopTenList");
    }

    @Test
    public void updatedTeamPagesAreShown() {
        loggedInAs(TOP);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(2);
        settle();
        Fragment2 team = find(main.getSupportFragmentManager().getFragments(), Fragment2.class);
        ViewPager pager = team.getView().findViewById(R.id.vp_team);
        FearlessFragment fresh = new FearlessFragment();
        ((F2Adapter) pager.getAdapter()).update(Arrays.asList(fresh, new EliteFragment()));
        settle();
        assertTrue(fresh.isAdded());
        assertEquals(pager, fresh.getView().getParent());
    }

    @Test
    public void earningsFiltersGiveTheirOwnRows() {
        loggedInAs(TOP);
        Activity earnings = Robolectric.buildActivity(EarningsActivity.class).setup().get();
        settle();
        RecyclerView list = earnings.findViewById(R.id.XRecyclerView);
        // Each filter replaces the rows: the default shows 13900030003, the second 13900030004,
        // and the third two rows, 5.0 then 8.0.
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(row(list, 0).contains("13900030003"));
        ((RadioButton) earnings.findViewById(R.id.rb_earn2)).performClick();
        settle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(row(list, 0).contains("13900030004"));
        ((RadioButton) earnings.findViewById(R.id.rb_earn3)).performClick();
        settle();
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(row(list, 0).contains("5.0") && row(list, 1).contains("8.0"));
        assertTrue(row(list, 1).contains("13900030002"));
    }

    /**
     * get() throws when no fragment of the type is in the list.
     */
    private static <T> T find(List<Fragment> fragments, Class<T> type) {
        return type.cast(fragments.stream().filter(type::isInstance).findFirst().get());
    }

    /**
     * Same hand binding as in TeamSellTest: creating and binding a holder reads a row whether or
     * not it is laid out.
     */
    @SuppressWarnings("unchecked")
    private static String row(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = list.getAdapter();
        RecyclerView.ViewHolder h = a.createViewHolder(list, a.getItemViewType(position));
        a.bindViewHolder(h, position);
        return texts(h.itemView);
    }
}
