/*
 * Robolectric tests for the monster list that MainActivity shows through Fragment3, run against
 * the fake backend that AppTestBase provides. Each test logs in, builds MainActivity and settles
 * it. It then clicks rows of the list, advances the main looper's clock to let delayed work run,
 * and checks both the dialogs shown and the backend records. The grab test follows the won
 * adoptions into AdoptActivity and BlockDetailsActivity. The booking test follows the booking into
 * SubscribeActivity. The polling test counts list requests while the activity is stopped and again
 * once it is resumed.
 */
package com.rallanix.jldl.fragments.fragment3;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.rallanix.jldl.AppTestBase;
import com.rallanix.jldl.MainActivity;
import com.rallanix.jldl.R;
import com.rallanix.jldl.activitys.AdoptActivity;
import com.rallanix.jldl.activitys.BlockDetailsActivity;
import com.rallanix.jldl.activitys.SubscribeActivity;
import com.rallanix.jldl.fragments.fragment5.CourseFragment;
import com.rallanix.jldl.fragments.fragment5.Fragment5;
import com.rallanix.jldl.views.F3Dialog;
import com.rallanix.jldl.views.F3FailureDialog;
import com.rallanix.jldl.views.F3SucceedDialog;
import com.rallanix.jldl.views.JLDLDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import standin.Account;
import standin.Adoption;

public class Fragment3Test extends AppTestBase {
    private MainActivity main;

    /**
     * Sets the shared main field, which the one-argument page helper reads, so tests call this
     * before that helper.
     */
    private RecyclerView openList() {
        loggedInAs("13900000201");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return page(Fragment3.class).getView().findViewById(R.id.XRecyclerView);
    }

    private <T extends Fragment> T page(Class<T> type) {
        return page(main, type);
    }

    /**
     * Returns the first attached fragment of the type. If none is attached it throws
     * AssertionError with the type's simple name, so the test fails naming the page that was not
     * shown.
     */
    private static <T extends Fragment> T page(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName());
    }

    private long adoptionsOf(Account u) {
        // Counts the backend's adoption records whose buyerId equals the account id.
        return backend.adoptions.stream().filter(a -> a.buyerId == u.id).count();
    }

    @Test
    public void grabWinsWhileStockLastsWithTheMonstersTermAndFailsWithout() {
        RecyclerView list = openList();
        String shown = texts(list);
        assertTrue(shown.contains("火焰龙") && shown.contains("抢购") && shown.contains("预约/即抢所需微分：5/10"));
        Account u = backend.byMobile("13900000201");
        double wf = u.adminRechargeBalance;
        long adoptions = adoptionsOf(u);

        String[][] wins = {{"火焰龙", "7天/12%"}, {"水晶鹿", "3天/8%"}};
        Adoption[] won = new Adoption[wins.length];
        for (int i = 0; i < wins.length; i++) {
            rowWith(list, wins[i][0]).findViewById(R.id.btn).performClick();
            settle();
            assertTrue(ShadowDialog.getLatestDialog() instanceof F3Dialog);
            // Moves the main looper's clock 3 seconds ahead so work posted with a delay of up to 3
            // seconds runs; the success dialog is expected only after that.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
            settle();
            assertTrue(ShadowDialog.getLatestDialog() instanceof F3SucceedDialog);
            assertEquals(adoptions + i + 1, adoptionsOf(u));
            // Takes the last record as the new adoption, so this relies on the backend appending
            // each new adoption at the end.
            won[i] = backend.adoptions.get(backend.adoptions.size() - 1);
            assertEquals(wins[i][0], won[i].monsterName);
            assertEquals(1, won[i].state);
            // Closes the success dialog before the next row is clicked.
            ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
        }
        // The two grabs are expected to cost 14 together; the 10 matches the 即抢 cost shown on
        // 火焰龙's row.
        assertEquals(wf - 10 - 4, u.adminRechargeBalance, 0.001);

        // The third grab must fail: no new adoption, and the balance stays where the two wins left
        // it.
        rowWith(list, "冰霜狼").findViewById(R.id.btn).performClick();
        settle();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        settle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof F3FailureDialog);
        assertEquals(adoptions + 2, adoptionsOf(u));
        assertEquals(wf - 10 - 4, u.adminRechargeBalance, 0.001);

        AdoptActivity adopt = Robolectric.buildActivity(AdoptActivity.class).setup().get();
        settle();
        RecyclerView course = page(adopt, CourseFragment.class).getView().findViewById(R.id.XRecyclerView);
        for (int i = 0; i < wins.length; i++) {
            // Finds each won adoption's row by its adoptNo and expects the same reward text on the
            // row and on the detail screen the row starts.
            View row = rowWith(course, won[i].adoptNo);
            assertEquals(wins[i][1], ((TextView) row.findViewById(R.id.reward)).getText().toString());
            row.performClick();
            BlockDetailsActivity detail = Robolectric.buildActivity(BlockDetailsActivity.class, nextStarted()).setup().get();
            settle();
            assertEquals(wins[i][1], ((TextView) detail.findViewById(R.id.reward)).getText().toString());
        }
    }

    @Test
    public void aListArrivingAfterStopPollsOnlyOnceResumed() {
        loggedInAs("13900000201");
        CountDownLatch late = new CountDownLatch(1);
        AtomicInteger asked = new AtomicInteger();
        // The handler holds the first list request for up to 5 seconds, until the latch opens. Its
        // answer therefore cannot arrive before the activity is paused and stopped.
        intercept("api/monster/getMonsterList", r -> {
            asked.incrementAndGet();
            late.await(5, TimeUnit.SECONDS);
            return null;
        });
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        c.pause().stop();
        late.countDown();
        settle();
        // Includes every request made before and during the stop, so only requests made after this
        // point count as polling.
        int loaded = asked.get();
        // Twelve seconds of looper time while stopped must add no request.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(12));
        settle();
        assertEquals(loaded, asked.get());
        c.restart().resume();
        // After restart and resume, six seconds must be enough for at least one more list request.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(6));
        settle();
        assertTrue(asked.get() > loaded);
    }

    @Test
    public void bookingShowsTheMessageAndListsUnderSubscriptions() {
        RecyclerView list = openList();
        Account u = backend.byMobile("13900000201");
        double wf = u.adminRechargeBalance;
        View row = rowWith(list, "雷电鹰");
        assertTrue(texts(row).contains("预约"));

        row.findViewById(R.id.btn).performClick();
        settle();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof JLDLDialog);
        assertTrue(texts(d.getWindow().getDecorView()).contains("预约成功"));
        // Booking 雷电鹰 is expected to cost 8, which is the same figure SubscribeActivity later
        // shows as 花费微分：8.
        assertEquals(wf - 8, u.adminRechargeBalance, 0.001);
        assertTrue(texts(rowWith(list, "雷电鹰")).contains("已预约"));

        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(3);
        settle();
        // After the pager is moved to index 3, the Fragment5 page is expected, and its subscribe
        // entry must start SubscribeActivity.
        page(Fragment5.class).getView().findViewById(R.id.subscribe).performClick();
        Intent started = nextStarted();
        assertEquals(SubscribeActivity.class.getName(), started.getComponent().getClassName());
        SubscribeActivity subscriptions = Robolectric.buildActivity(SubscribeActivity.class, started).setup().get();
        settle();
        String shown = texts(subscriptions);
        // The (?s) flag lets .* cross line breaks in the joined text. The pattern asks for a
        // yyyy-MM-dd HH:mm:ss time stamp somewhere on the screen.
        assertTrue(shown, shown.contains("雷电鹰") && shown.contains("花费微分：8")
                && shown.matches("(?s).*\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d.*"));
    }
}
