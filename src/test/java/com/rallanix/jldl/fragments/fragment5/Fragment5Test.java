/*
 * Robolectric tests for the "我的" tab (Fragment5) of MainActivity against AppTestBase's fake
 * backend. Each test logs in and seeds or reads backend data. meTab then builds a new MainActivity
 * on the fourth page and returns its Fragment5. The first test checks the tab's texts and that
 * each entry starts its activity, using click, which returns only the intent its own click
 * started. The other tests check the screen opened from the head icon for two users, and the
 * new-notice mark against the newestId stored in SPUtils.
 */
package com.rallanix.jldl.fragments.fragment5;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.rallanix.jldl.AppTestBase;
import com.rallanix.jldl.MainActivity;
import com.rallanix.jldl.R;
import com.rallanix.jldl.activitys.*;
import com.rallanix.jldl.fragments.fragment1.MyCardActivity;
import com.rallanix.jldl.utils.SPUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;
import standin.Adoption;

public class Fragment5Test extends AppTestBase {
    private static final String MOBILE = "13900000401";

    /** MainActivity with its fourth tab ("我的") shown and its requests answered. */
    private Fragment5 meTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(3);
        settle();
        // Returns the first attached Fragment5, or fails the test if the tab was never created.
        for (Object f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof Fragment5) {
                return (Fragment5) f;
            }
        }
        throw new AssertionError("Fragment5 not shown");
    }

    private Intent click(Fragment5 f, int id) {
        // Drains every intent already started, so the one returned below comes from this click; it
        // is null when the click started nothing.
        while (nextStarted() != null) {
            // drop what earlier steps started
        }
        f.getView().findViewById(id).performClick();
        settle();
        return nextStarted();
    }

    private static String text(Fragment5 f, int id) {
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }

    @Test
    public void meTabShowsUserBalancesBadgesVersionAndOpensItsScreens() {
        loggedInAs(MOBILE);
        int uid = backend.byMobile(MOBILE).id;
        // Seeds one adoption in state 1 and one in state 4, each due in an hour. The tab is then
        // expected to show 1 in both adopt_num and makeover_num.
        for (int state : new int[]{1, 4}) {
            Adoption a = new Adoption();
            // The new id is one above the largest existing id, or 1 on an empty list, so it never
            // clashes with a seeded record.
            a.id = backend.adoptions.stream().mapToInt(o -> o.id).max().orElse(0) + 1;
            a.buyerId = uid;
            a.state = state;
            a.payDeadline = System.currentTimeMillis() + 3600_000;
            backend.adoptions.add(a);
        }
        Fragment5 f = meTab();

        // These expected values are the seeded account of MOBILE as the tab formats them, with
        // decimals keeping a trailing .0.
        assertEquals("李四", text(f, R.id.name));
        assertEquals(MOBILE, text(f, R.id.phone));
        assertEquals("已认证", text(f, R.id.autonym));
        assertEquals("9.5", text(f, R.id.jlc));
        assertEquals("7.0", text(f, R.id.jlic));
        assertEquals("40.0", text(f, R.id.total_zc));
        assertEquals("12.5", text(f, R.id.ljsy));
        assertEquals("3.0", text(f, R.id.tj_sy));
        assertEquals("88", text(f, R.id.my_jf));
        assertEquals("1", text(f, R.id.adopt_num));
        assertEquals(View.VISIBLE, f.getView().findViewById(R.id.adopt_num).getVisibility());
        assertEquals("1", text(f, R.id.makeover_num));
        assertEquals("1.0", text(f, R.id.version));

        Intent setting = click(f, R.id.setting);
        assertEquals(SettingActivity.class.getName(), setting.getComponent().getClassName());
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class, setting).setup().get();
        assertEquals("李四", ((TextView) s.findViewById(R.id.account)).getText().toString());
        assertEquals(MOBILE, ((TextView) s.findViewById(R.id.phone)).getText().toString());

        // Pairs of a clickable view id and the activity class its click must start, checked in
        // this order on the same fragment.
        Object[][] entries = {
                {R.id.img_zichan, F5SettingActivity.class}, {R.id.ll_recommend, RecommendActivity.class},
                {R.id.ll_coin, CoinActivity.class}, {R.id.ll_zyc, JLCActivity.class},
                {R.id.ll_addup, AddupActivity.class}, {R.id.ll_recharge, MyWFActivity.class},
                {R.id.adopt, AdoptActivity.class}, {R.id.makeover, MakeoverActivity.class},
                {R.id.safety, SafetyActivity.class}, {R.id.mypay, MyPayActivity.class},
                {R.id.mycck, MyCardActivity.class}, {R.id.invite, ShareActivity.class},
                {R.id.system, SystemActivity.class}, {R.id.subscribe, SubscribeActivity.class},
                {R.id.server, MyServeActivity.class}};
        for (Object[] e : entries) {
            Intent started = click(f, (Integer) e[0]);
            assertEquals(((Class<?>) e[1]).getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void headIconShowsTheUserTheMeTabLoaded() {
        String[][] users = {{MOBILE, "李四", "已认证"}, {"13900000404", "赵六", "认证未通过"}};
        // Each user gets a fresh login and a fresh MainActivity, so the head icon must carry the
        // user that this tab loaded, not an earlier one.
        for (String[] u : users) {
            loggedInAs(u[0]);
            Intent started = click(meTab(), R.id.img_zichan);
            F5SettingActivity s = Robolectric.buildActivity(F5SettingActivity.class, started).setup().get();
            assertEquals(u[1], ((TextView) s.findViewById(R.id.name)).getText().toString());
            assertEquals(u[0], ((TextView) s.findViewById(R.id.phone)).getText().toString());
            assertEquals(u[2], ((TextView) s.findViewById(R.id.autonym)).getText().toString());
        }
    }

    @Test
    public void newNoticeMarkShowsOnlyForANewerId() throws Exception {
        loggedInAs(MOBILE);
        // Asks the backend directly, with the user's token, for the type 2 notice list, only to
        // learn its newestId.
        Request req = new Request.Builder().url("https://api.example/api/notice/list")
                .header("token", backend.tokenFor(MOBILE)).post(new FormBody.Builder().add("type", "2").build()).build();
        int newest;
        try (Response res = client.newCall(req).execute()) {
            newest = new JSONObject(res.body().string()).getInt("newestId");
        }

        // A stored id one below the server's newest must show the mark, and an equal one must hide
        // it. meTab builds a new activity each time, so each check reads the value just stored.
        SPUtils.put(RuntimeEnvironment.getApplication(), "newestId", newest - 1);
        assertEquals(View.VISIBLE, meTab().getView().findViewById(R.id.tv_mine_id).getVisibility());
        SPUtils.put(RuntimeEnvironment.getApplication(), "newestId", newest);
        assertEquals(View.GONE, meTab().getView().findViewById(R.id.tv_mine_id).getVisibility());
    }
}
