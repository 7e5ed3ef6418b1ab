/*
 * Tests the adoption screens, the detail screen and payment against records the tests add to
 * backend.adoptions. adoption appends a record with the next free id. list finds a page fragment's
 * recycler view, row lays that list out and finds a row by its adoption number, and seconds turns
 * a row's countdown into seconds. Records are added before the activity is built, because the
 * lists are read at setup. The rebuild test adds records after setup and then refreshes each list.
 * The other test classes reuse adoption, list and row.
 */
package com.rallanix.jldl.activitys;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.rallanix.jldl.AppTestBase;
import com.rallanix.jldl.R;
import com.rallanix.jldl.fragments.fragment5.CourseFragment;
import com.rallanix.jldl.fragments.fragment5.ToAdoptFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.Adoption;

public class AdoptActivityTest extends AppTestBase {

    @Test
    public void courseCountsDownStopsWhenLeftAndAppeals() {
        loggedInAs("13800000001");
        // Third argument is the state: 1 for the unpaid row with a countdown, 2 for the paid row
        // that can be appealed.
        Adoption unpaid = adoption(1, 2, 1);
        Adoption paid = adoption(1, 3, 2);
        ActivityController<AdoptActivity> c = Robolectric.buildActivity(AdoptActivity.class).setup();
        settle();
        RecyclerView list = list(c.get(), CourseFragment.class);

        // The deadline is set 30 minutes ahead, 1800 s, so a little less than 1800 remains once
        // setup and settle have run; the lower bound allows up to 100 s of delay.
        int left = seconds(row(list, unpaid.adoptNo));
        assertTrue(left > 1700 && left <= 1800);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // One second of looper time must lower the shown value by exactly one, so the countdown
        // ticks once per second on the main looper.
        assertEquals(left - 1, seconds(row(list, unpaid.adoptNo)));

        c.pause().stop();
        // While the activity is stopped, three more seconds pass with no change on screen, so the
        // ticking is tied to the visible lifecycle.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(left - 1, seconds(row(list, unpaid.adoptNo)));
        c.restart().resume();
        settle();

        row(list, paid.adoptNo).findViewById(R.id.btn).performClick();
        // The appeal button asks for confirmation in an AlertDialog; only its positive button
        // sends the appeal.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("申诉成功", ShadowToast.getTextOfLatestToast());
        assertTrue(paid.appeal);
        // The row is looked up again, because the list may rebind after the appeal and the earlier
        // view can be stale.
        TextView btn = row(list, paid.adoptNo).findViewById(R.id.btn);
        assertEquals("已申诉", btn.getText().toString());
        assertFalse(btn.isEnabled());
    }

    @Test
    public void toAdoptLocksHeldMonster() {
        loggedInAs("13800000001");
        // State 3 is a record the test calls held; its btn2 is the lock action, hidden once the
        // lock succeeds.
        Adoption held = adoption(1, 2, 3);
        ActivityController<AdoptActivity> c = Robolectric.buildActivity(AdoptActivity.class).setup();
        settle();
        RecyclerView list = list(c.get(), ToAdoptFragment.class);
        row(list, held.adoptNo).findViewById(R.id.btn2).performClick();
        settle();
        assertEquals("锁定成功", ShadowToast.getTextOfLatestToast());
        assertTrue(held.locked);
        assertEquals(View.GONE, row(list, held.adoptNo).findViewById(R.id.btn2).getVisibility());
    }

    @Test
    public void detailShowsSellerAccountsAndPaymentMovesToPaid() throws Exception {
        loggedInAs("13800000001");
        Adoption unpaid = adoption(1, 2, 1);
        ActivityController<AdoptActivity> c = Robolectric.buildActivity(AdoptActivity.class).setup();
        settle();
        row(list(c.get(), CourseFragment.class), unpaid.adoptNo).performClick();
        // Tapping the row only records a start; the detail activity is built from the intent
        // nextStarted hands back, so its extras match what the row sent.
        ActivityController<BlockDetailsActivity> dc = Robolectric.buildActivity(BlockDetailsActivity.class, nextStarted()).setup();
        settle();
        BlockDetailsActivity detail = dc.get();
        assertTrue(texts(detail).contains("区块编号：" + unpaid.adoptNo));
        // The trailing line break matches a whole entry of the collected texts, not the start of a
        // longer one.
        assertTrue(texts(detail).contains("李四\n"));
        detail.findViewById(R.id.tv_copy).performClick();
        ClipboardManager cm = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("13800000002", cm.getText().toString());
        settle();
        // Switching tabs bank then WeChat must end with the WeChat account in bank_num and the
        // picture view shown.
        detail.findViewById(R.id.bank).performClick();
        settle();
        detail.findViewById(R.id.weixin).performClick();
        assertEquals("wx_13800000002", ((TextView) detail.findViewById(R.id.bank_num)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.pic).getVisibility());
        settle();
        detail.findViewById(R.id.pic).performClick();
        // Tapping the picture opens a dialog that holds the enlarged image view.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.iv_detail));
        settle();
        detail.findViewById(R.id.btn).performClick();
        Intent toPay = nextStarted();
        // The pay intent carries the adoption id as an int extra, which PaymentActivity reads.
        assertEquals(unpaid.id, toPay.getIntExtra("id", 0));

        PaymentActivity pay = Robolectric.buildActivity(PaymentActivity.class, toPay).setup().get();
        pay.findViewById(R.id.btn).performClick();
        // Submitting before a photo is chosen is refused with a toast, so the first tap changes
        // nothing.
        assertEquals("请选择照片", ShadowToast.getTextOfLatestToast());
        settle();
        pay.findViewById(R.id.rl_img).performClick();
        File photo = File.createTempFile("pay", ".png");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        // rl_img starts the picker for a result; the test answers that request with one LocalMedia
        // pointing at a small temp file, packed the way PictureSelector packs real results.
        shadowOf(pay).receiveResult(shadowOf(pay).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        settle();
        pay.findViewById(R.id.btn).performClick();
        settle();
        assertTrue(pay.isFinishing());
        // A successful payment moves the record from state 1 to 2 and stores the uploaded file's
        // URL.
        assertEquals(2, unpaid.state);
        assertTrue(unpaid.payUrl.startsWith("https://api.example/files/"));

        // Pausing and resuming the detail makes it read the record again, which now shows the paid
        // status and hides the pay button.
        dc.pause().resume();
        settle();
        assertEquals("领养中(已付款)", ((TextView) detail.findViewById(R.id.total)).getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.btn).getVisibility());
    }

    @Test
    public void detailTabsWaitForTheDetail() {
        loggedInAs("13800000001");
        Adoption unpaid = adoption(1, 2, 1);
        // Replies to the detail request are held until the latch is counted down, so every tab
        // below is tapped before any detail has arrived.
        CountDownLatch late = holdReplies("api/adopt/getDetail");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BlockDetailsActivity.class)
                .putExtra("id", String.valueOf(unpaid.id));
        BlockDetailsActivity detail = Robolectric.buildActivity(BlockDetailsActivity.class, open).setup().get();
        for (int id : new int[]{R.id.aili, R.id.weixin, R.id.bank, R.id.pic, R.id.pic1}) {
            detail.findViewById(id).performClick();
            shadowOf(getMainLooper()).idle();
        }
        // Releasing the reply afterwards must still fill the screen, so the early taps must not
        // break the later display.
        late.countDown();
        settle();
        assertTrue(texts(detail).contains("区块编号：" + unpaid.adoptNo));
    }

    @Test
    public void rebuiltRowsShowTheirOwnCountdownAndLock() {
        loggedInAs("13900030007");
        // States 2 and 4 are present at setup; the unpaid (1) and held (3) records are added only
        // afterwards, so they appear only through the refresh below.
        adoption(3007, 2, 2);
        adoption(3007, 2, 4);
        AdoptActivity a = Robolectric.buildActivity(AdoptActivity.class).setup().get();
        settle();
        Adoption unpaid = adoption(3007, 2, 1);
        Adoption held = adoption(3007, 2, 3);
        for (Class<? extends Fragment> page : Arrays.asList(CourseFragment.class, ToAdoptFragment.class)) {
            ((XRecyclerView) list(a, page)).refresh();
            settle();
        }
        assertEquals(View.VISIBLE, row(list(a, CourseFragment.class), unpaid.adoptNo).findViewById(R.id.ll_diff).getVisibility());
        assertEquals(View.VISIBLE, row(list(a, ToAdoptFragment.class), held.adoptNo).findViewById(R.id.btn2).getVisibility());
    }

    @Test
    public void refusedAdoptionPageIsAskedAgain() {
        loggedInAs("13900030005");
        // Twelve records of one kind give the in-progress page enough entries for the paging
        // exercised by failedPageIsAskedAgain on that endpoint.
        for (int i = 0; i < 12; i++) {
            adoption(3005, 2, 2);
        }
        AdoptActivity a = Robolectric.buildActivity(AdoptActivity.class).setup().get();
        settle();
        failedPageIsAskedAgain(list(a, CourseFragment.class), "api/adopt/gethavingList");
    }

    static Adoption adoption(int buyer, int seller, int state) {
        Adoption a = new Adoption();
        // The id is one more than the highest existing id, or 1 on an empty list; id 7 gives
        // adoption number T7.
        a.id = backend.adoptions.stream().mapToInt(x -> x.id).max().orElse(0) + 1;
        a.adoptNo = "T" + a.id;
        a.buyerId = buyer;
        a.sellerId = seller;
        a.monsterName = "测试精灵";
        a.amount = 300;
        a.state = state;
        // Thirty minutes ahead of now, which the countdown test reads as at most 1800 seconds
        // left.
        a.payDeadline = System.currentTimeMillis() + 30 * 60_000L;
        a.appointmentDays = 7;
        a.appointmentProfit = "5";
        a.createTime = "2024-06-01 12:00:00";
        // The same object is kept in the backend list and returned, so tests read its fields
        // afterwards to see what the app changed.
        backend.adoptions.add(a);
        return a;
    }

    static RecyclerView list(FragmentActivity a, Class<? extends Fragment> page) {
        // Returns the first attached fragment of the given class; null when none is attached, for
        // example a page not yet created.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                return f.getView().findViewById(R.id.XRecyclerView);
            }
        }
        return null;
    }

    /** The row showing the adoption number, after laying the list out tall enough for every row. */
    static View row(RecyclerView list, String adoptNo) {
        // The list is laid out 20000 px tall because RecyclerView only creates children for rows
        // inside its bounds; a normal height could leave the wanted row out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(adoptNo + "\n")) {
                return list.getChildAt(i);
            }
        }
        // Null when no row shows the number, which the withdraw test relies on to prove a row is
        // gone.
        return null;
    }

    private static int seconds(View row) {
        // The whole text must match days, hours, minutes and seconds; for example 0天0时29分59秒 gives
        // ((0×24+0)×60+29)×60+59 = 1799.
        Matcher m = Pattern.compile("(\\d+)天(\\d+)时(\\d+)分(\\d+)秒")
                .matcher(((TextView) row.findViewById(R.id.tv_diff)).getText());
        assertTrue(m.matches());
        return ((Integer.parseInt(m.group(1)) * 24 + Integer.parseInt(m.group(2))) * 60
                + Integer.parseInt(m.group(3))) * 60 + Integer.parseInt(m.group(4));
    }
}
