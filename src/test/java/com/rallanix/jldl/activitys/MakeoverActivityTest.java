/*
 * Tests the transfer screens in MakeoverActivity, which has a waiting page, an incoming-sale page
 * and a completed page. The pages are selected by view pager index 0, 1 and 2. Records are added
 * with the adoption helpers before the activity is built, and rows are found by adoption number.
 * The tests cover withdrawing, opening a completed detail, paging a completed list, and the seller
 * appealing or confirming a payment.
 */
package com.rallanix.jldl.activitys;

import static com.rallanix.jldl.activitys.AdoptActivityTest.adoption;
import static com.rallanix.jldl.activitys.AdoptActivityTest.list;
import static com.rallanix.jldl.activitys.AdoptActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.rallanix.jldl.AppTestBase;
import com.rallanix.jldl.R;
import com.rallanix.jldl.fragments.fragment5.CompletedFragment;
import com.rallanix.jldl.fragments.fragment5.LetinFragment;
import com.rallanix.jldl.fragments.fragment5.WaitMakeoverFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.CountDownLatch;

import standin.Adoption;
import standin.Backend;

public class MakeoverActivityTest extends AppTestBase {

    @Test
    public void withdrawRemovesWaitingRowOnlyWhenConfirmed() {
        loggedInAs("13800000001");
        // State 4 puts the record on the waiting page; a confirmed withdraw moves it back to state
        // 3.
        Adoption waiting = adoption(1, 3, 4);
        MakeoverActivity a = Robolectric.buildActivity(MakeoverActivity.class).setup().get();
        settle();
        RecyclerView list = list(a, WaitMakeoverFragment.class);

        row(list, waiting.adoptNo).findViewById(R.id.btn).performClick();
        Dialog back = ShadowDialog.getLatestDialog();
        // Cancelling the dialog must leave both the record and its row untouched.
        back.findViewById(R.id.btn_back_cancel).performClick();
        settle();
        assertEquals(4, waiting.state);
        assertTrue(row(list, waiting.adoptNo) != null);

        row(list, waiting.adoptNo).findViewById(R.id.btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_back_confirm).performClick();
        settle();
        assertEquals("撤回成功", ShadowToast.getTextOfLatestToast());
        assertEquals(3, waiting.state);
        // row returns null once the list no longer shows the withdrawn record.
        assertNull(row(list, waiting.adoptNo));
    }

    @Test
    public void completedRowOpensItsDetail() {
        loggedInAs("13800000001");
        Adoption done = adoption(1, 2, 5);
        // The remark is what the completed detail shows as its status.
        done.remark = "已转让";
        MakeoverActivity a = Robolectric.buildActivity(MakeoverActivity.class).setup().get();
        settle();
        ((ViewPager) a.findViewById(R.id.viewpager)).setCurrentItem(2);
        settle();
        row(list(a, CompletedFragment.class), done.adoptNo).performClick();
        // Held before the detail activity is built, so the picture tap below happens before any
        // detail has arrived.
        CountDownLatch late = holdReplies("api/adopt/getDetail");
        CompletedActivity detail = Robolectric.buildActivity(CompletedActivity.class, nextStarted()).setup().get();
        detail.findViewById(R.id.pic).performClick();
        late.countDown();
        settle();
        assertTrue(texts(detail).contains("区块编号：" + done.adoptNo + "\n"));
        assertEquals("已转让", ((TextView) detail.findViewById(R.id.total)).getText().toString());
    }

    @Test
    public void refusedCompletedPageIsAskedAgain() {
        loggedInAs("13900030006");
        for (int i = 0; i < 12; i++) {
            // Twelve completed records (state 3) from seller 3006, who is logged in here, fill the
            // completed page for the paging check.
            adoption(3005, 3006, 3);
        }
        MakeoverActivity a = Robolectric.buildActivity(MakeoverActivity.class).setup().get();
        settle();
        ((ViewPager) a.findViewById(R.id.viewpager)).setCurrentItem(2);
        settle();
        failedPageIsAskedAgain(list(a, CompletedFragment.class), "api/transfer/havingTransferList");
    }

    @Test
    public void sellerAppealsUnpaidSaleAndConfirmsPaidOne() {
        loggedInAs("13800000002");
        // Buyer 3 and seller 2; the logged-in user is the seller, so both rows appear on the
        // incoming page.
        Adoption unpaid = adoption(3, 2, 1);
        Adoption sold = adoption(3, 2, 2);
        MakeoverActivity a = Robolectric.buildActivity(MakeoverActivity.class).setup().get();
        settle();
        ((ViewPager) a.findViewById(R.id.viewpager)).setCurrentItem(1);
        settle();
        RecyclerView list = list(a, LetinFragment.class);
        // btn2 on an unpaid sale starts an appeal, confirmed through the dialog's positive button.
        row(list, unpaid.adoptNo).findViewById(R.id.btn2).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("申诉成功", ShadowToast.getTextOfLatestToast());
        assertTrue(unpaid.appeal);
        assertTrue(texts(row(list, unpaid.adoptNo)).contains("已申诉"));
        assertTrue(texts(row(list, sold.adoptNo)).contains("待收款"));
        row(list, sold.adoptNo).performClick();

        ActivityController<LetinActivity> lc = Robolectric.buildActivity(LetinActivity.class, nextStarted()).setup();
        LetinActivity letin = lc.get();
        settle();
        assertEquals("待收款", ((TextView) letin.findViewById(R.id.state)).getText().toString());
        // The reload after pause and resume gets a 500 reply; the screen must keep its status and
        // button so the confirm still works once routes are restored.
        intercept("api/adopt/getDetail", r -> Backend.fail(500, "系统繁忙"));
        lc.pause().resume();
        settle();
        restoreRoutes();
        letin.findViewById(R.id.btn).performClick();
        settle();
        assertEquals("确认收款成功", ShadowToast.getTextOfLatestToast());
        // Confirming receipt moves the record from state 2 to 3 and hides the button.
        assertEquals(3, sold.state);
        assertEquals("已收款", ((TextView) letin.findViewById(R.id.state)).getText().toString());
        assertEquals(View.GONE, letin.findViewById(R.id.btn).getVisibility());
    }
}
