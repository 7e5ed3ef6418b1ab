/*
 * Covers four wallet screens. Each transfer test opens a list screen, follows its title-right
 * action into a form, submits, and then checks four things: the toast, that the form finishes, the
 * balance drop on the backend Account, and one extra row after the list refreshes. Each refusal
 * test clicks once per empty or wrong field, in the order the form checks them, and then confirms
 * the form stays open and the balance is unchanged. next and clickExpecting settle first so that
 * queued starts and replies are visible.
 */
package com.rallanix.jldl.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.rallanix.jldl.AppTestBase;
import com.rallanix.jldl.R;
import com.rallanix.jldl.views.RechDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.CountDownLatch;

import standin.Account;

/** J20-J23: JLC, JLIC, earnings total and WF, entered from the profile tab. */
public class WalletTest extends AppTestBase {

    @Test
    public void jlcTakenOutLeavesTheBalanceAndShowsInTheList() {
        loggedInAs("13800000001");
        Account a = backend.byMobile("13800000001");
        double before = a.jlcBalance;
        // The latch from holdReplies is counted down only after the title-right click, so that
        // click happens before the getJlcList reply is let through.
        CountDownLatch late = holdReplies("api/wallet/getJlcList");
        JLCActivity list = Robolectric.buildActivity(JLCActivity.class).setup().get();
        list.tvTitleRighe.performClick();
        late.countDown();
        settle();
        // The label shows the double as Java prints it, so a balance of 100 reads "100.0".
        assertEquals(String.valueOf(before), list.wia.getText().toString());
        // next checks that the started screen is ZYCSellActivity before the intent is used to
        // build it.
        ZYCSellActivity sell = Robolectric.buildActivity(ZYCSellActivity.class, next(ZYCSellActivity.class)).setup().get();
        settle();
        assertEquals(before + "", sell.tvSum.getText().toString());
        sell.num.setText("5");
        sell.etDizhi.setText("rJ8aUbQbZ9xFQ3ZzbS2CkuwF");
        sell.etBiaoqian.setText("1001");
        sell.password.setText("123456");
        sell.btn.performClick();
        settle();
        assertEquals("提出成功", ShadowToast.getTextOfLatestToast());
        assertTrue(sell.isFinishing());
        // Tolerance 1e-9 allows only floating-point noise; 5 must come off exactly.
        assertEquals(before - 5, a.jlcBalance, 1e-9);
        // The row count is read before refresh, so the +1 after refresh proves the new record came
        // back from the backend.
        int rows = list.mRecyclerview.getAdapter().getItemCount();
        list.mRecyclerview.refresh();
        settle();
        assertEquals(String.valueOf(before - 5), list.wia.getText().toString());
        assertEquals(rows + 1, list.mRecyclerview.getAdapter().getItemCount());
        assertTrue(texts(list).contains("-5.0"));
    }

    @Test
    public void jlcTakeOutRefusals() {
        loggedInAs("13800000001");
        Account a = backend.byMobile("13800000001");
        double before = a.jlcBalance;
        ZYCSellActivity sell = Robolectric.buildActivity(ZYCSellActivity.class).setup().get();
        settle();
        // The expected toasts follow the form's check order: quantity, address, tag, empty
        // password, wrong password, then balance.
        clickExpecting(sell.btn, "请输入提出JLC数量");
        sell.num.setText("1");
        clickExpecting(sell.btn, "请输入XRP地址");
        sell.etDizhi.setText("rJ8aUbQbZ9xFQ3ZzbS2CkuwF");
        clickExpecting(sell.btn, "请输入XRP标签");
        sell.etBiaoqian.setText("1001");
        clickExpecting(sell.btn, "请输入二级密码");
        sell.password.setText("654321");
        clickExpecting(sell.btn, "二级密码错误");
        sell.password.setText("123456");
        // before+1 in double form, for example 20.0 gives "21.0", is just over the balance.
        sell.num.setText(String.valueOf(before + 1));
        clickExpecting(sell.btn, "余额不足");
        assertFalse(sell.isFinishing());
        assertEquals(before, a.jlcBalance, 1e-9);
    }

    @Test
    public void jlicTransferredOutLeavesTheBalanceAndShowsInTheList() {
        loggedInAs("13800000001");
        Account a = backend.byMobile("13800000001");
        double before = a.jlicBalance;
        CoinActivity list = Robolectric.buildActivity(CoinActivity.class).setup().get();
        settle();
        assertEquals(String.valueOf(before), list.wia.getText().toString());
        list.tvTitleRighe.performClick();
        BTCSellActivity sell = Robolectric.buildActivity(BTCSellActivity.class, next(BTCSellActivity.class)).setup().get();
        settle();
        // The form shows the balance in the same double form as the list label.
        assertEquals(before + "", sell.tvUnm.getText().toString());
        sell.num.setText("3");
        sell.etDizhi.setText("rJ8aUbQbZ9xFQ3ZzbS2CkuwF");
        sell.password.setText("123456");
        sell.btn.performClick();
        settle();
        assertEquals("转出成功", ShadowToast.getTextOfLatestToast());
        assertTrue(sell.isFinishing());
        assertEquals(before - 3, a.jlicBalance, 1e-9);
        int rows = list.mRecyclerview.getAdapter().getItemCount();
        list.mRecyclerview.refresh();
        settle();
        assertEquals(String.valueOf(before - 3), list.wia.getText().toString());
        assertEquals(rows + 1, list.mRecyclerview.getAdapter().getItemCount());
        assertTrue(texts(list).contains("-3.0"));
    }

    @Test
    public void jlicTransferRefusals() {
        loggedInAs("13800000001");
        Account a = backend.byMobile("13800000001");
        double before = a.jlicBalance;
        BTCSellActivity sell = Robolectric.buildActivity(BTCSellActivity.class).setup().get();
        settle();
        // This form asks for no tag, so an empty password is the next refusal after the address.
        clickExpecting(sell.btn, "请输入提出ZYC数量");
        sell.num.setText("1");
        clickExpecting(sell.btn, "请输入XRP地址");
        sell.etDizhi.setText("rJ8aUbQbZ9xFQ3ZzbS2CkuwF");
        clickExpecting(sell.btn, "请输入二级密码");
        sell.password.setText("654321");
        clickExpecting(sell.btn, "二级密码错误");
        sell.password.setText("123456");
        sell.num.setText(String.valueOf(before + 1));
        clickExpecting(sell.btn, "余额不足");
        assertFalse(sell.isFinishing());
        assertEquals(before, a.jlicBalance, 1e-9);
    }

    @Test
    public void earningsArePagedOnScrolling() {
        loggedInAs("13800000001");
        AddupActivity addup = Robolectric.buildActivity(AddupActivity.class).setup().get();
        settle();
        // The first page holds 10 rows, and the date is one that the first page contains.
        assertEquals(10, addup.mRecyclerview.getAdapter().getItemCount());
        assertTrue(texts(addup).contains("2024-04-12 20:00:00"));
        // Scrolls down by 5000 px at most five times and stops as soon as the count leaves 10. The
        // total of 12 means the second page brought 2 rows.
        for (int i = 0; i < 5 && addup.mRecyclerview.getAdapter().getItemCount() == 10; i++) {
            addup.mRecyclerview.scrollBy(0, 5000);
            settle();
        }
        assertEquals(12, addup.mRecyclerview.getAdapter().getItemCount());
    }

    @Test
    public void wfTransferMovesWfToTheOtherUser() {
        loggedInAs("13800000001");
        Account a = backend.byMobile("13800000001");
        Account b = backend.byMobile("13800000002");
        double aBefore = a.adminRechargeBalance;
        double bBefore = b.adminRechargeBalance;
        MyWFActivity wf = Robolectric.buildActivity(MyWFActivity.class).setup().get();
        settle();
        // wia shows the double form, while the transfer form below shows it cut to int: 250.0
        // reads "250.0" here and "250" there.
        assertEquals(aBefore + "", wf.wia.getText().toString());
        wf.tvRech.performClick();
        settle();
        // tvRech opens a RechDialog, which is dismissed through its cancel view before the
        // title-right click.
        assertTrue(ShadowDialog.getLatestDialog() instanceof RechDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
        wf.tvTitleRighe.performClick();
        WFTransActivity trans = Robolectric.buildActivity(WFTransActivity.class, next(WFTransActivity.class)).setup().get();
        settle();
        assertEquals(String.valueOf((int) aBefore), trans.tvSum.getText().toString());
        trans.num.setText("10");
        trans.etPhone.setText("13800000002");
        trans.password.setText("123456");
        trans.btn.performClick();
        settle();
        assertEquals("转出成功", ShadowToast.getTextOfLatestToast());
        assertTrue(trans.isFinishing());
        assertEquals(aBefore - 10, a.adminRechargeBalance, 1e-9);
        // Both sides move by the same 10: the sender loses it and the receiver gains it.
        assertEquals(bBefore + 10, b.adminRechargeBalance, 1e-9);
        wf.mRecyclerview.refresh();
        settle();
        assertEquals(String.valueOf(aBefore - 10), wf.wia.getText().toString());
        // The refreshed list must hold a row naming the receiving mobile.
        assertTrue(texts(wf).contains("转出至13800000002"));
    }

    @Test
    public void wfTransferRefusals() {
        loggedInAs("13800000001");
        Account a = backend.byMobile("13800000001");
        double before = a.adminRechargeBalance;
        WFTransActivity trans = Robolectric.buildActivity(WFTransActivity.class).setup().get();
        settle();
        clickExpecting(trans.btn, "请输入转出数量");
        trans.num.setText("1");
        clickExpecting(trans.btn, "请输入对方手机号");
        trans.etPhone.setText("13899999999");
        clickExpecting(trans.btn, "请输入二级密码");
        trans.password.setText("123456");
        // A mobile with no account, 13899999999, is refused even with the right password. A wrong
        // password is checked afterwards with a known receiver.
        clickExpecting(trans.btn, "对方账号不存在");
        trans.etPhone.setText("13800000002");
        trans.password.setText("654321");
        clickExpecting(trans.btn, "二级密码错误");
        trans.password.setText("123456");
        trans.num.setText(String.valueOf(before + 1));
        clickExpecting(trans.btn, "余额不足");
        assertFalse(trans.isFinishing());
        assertEquals(before, a.adminRechargeBalance, 1e-9);
    }

    /**
     * settle first lets a start queued by a click be recorded. The class-name check fails the test
     * early if another screen was started.
     */
    private Intent next(Class<? extends Activity> screen) {
        settle();
        Intent intent = nextStarted();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Clicks, settles so the reply and its toast arrive, then compares the latest toast.
     */
    private void clickExpecting(View button, String toast) {
        button.performClick();
        settle();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }
}
