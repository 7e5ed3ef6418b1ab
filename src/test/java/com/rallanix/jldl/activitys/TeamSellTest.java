/*
 * Drives the team-sell screen through Robolectric in its two modes and checks what the backend
 * account holds after each submission. The helper sell builds the screen from an intent carrying
 * type and num. The helper submit fills the quantity and password fields, clicks, and settles.
 * holder and row bind a RecyclerView row by hand so its text can be read. Balances are read
 * straight off the Account that backend.byMobile returns, so each assertion after settle sees the
 * values the screen's requests left there.
 */
package com.rallanix.jldl.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.rallanix.jldl.AppTestBase;
import com.rallanix.jldl.MainActivity;
import com.rallanix.jldl.R;
import com.rallanix.jldl.views.SellDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import standin.Account;
import standin.Backend;

public class TeamSellTest extends AppTestBase {
    private static final String TOP = "13900030001";
    private static final String PAY = "303030";

    /** TeamSellActivity as Fragment2 (type 2) or RecommendActivity (type 1) starts it. */
    private TeamSellActivity sell(int type, double num) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeamSellActivity.class)
                .putExtra("type", type).putExtra("num", num);
        // setup() takes the screen through create, start and resume, and settle then lets its
        // opening requests reply before the caller reads any view.
        TeamSellActivity sell = Robolectric.buildActivity(TeamSellActivity.class, intent).setup().get();
        settle();
        return sell;
    }

    /**
     * Both fields are overwritten on every call, so passing an empty string clears a value left by
     * an earlier submit; settle lets the reply and its toast arrive before assertions.
     */
    private void submit(Activity a, String num, String pwd) {
        ((EditText) a.findViewById(R.id.num)).setText(num);
        ((EditText) a.findViewById(R.id.password)).setText(pwd);
        a.findViewById(R.id.btn).performClick();
        settle();
    }

    @Test
    public void teamSalesFromTheTeamTabLowerTheBalanceShownThereAndShowInTheRecords() {
        loggedInAs(TOP);
        Account u = backend.byMobile(TOP);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ((ViewPager) main.get().findViewById(R.id.viewpager)).setCurrentItem(2);
        settle();
        TextView head = main.get().findViewById(R.id.tv_team_balance);
        // Two rounds show that the tab figure follows each sale and not only the first: a balance
        // of B reads B, then B-10, then B-20 at the end.
        for (int i = 0; i < 2; i++) {
            double before = u.teamBalance;
            assertEquals("团队收益：" + before, head.getText().toString());
            main.get().findViewById(R.id.tv_team_sell).performClick();
            // The click only records a start request, and nextStarted hands that intent to a new
            // controller, so the screen gets the type and num the tab put in.
            TeamSellActivity sell = Robolectric.buildActivity(TeamSellActivity.class, nextStarted()).setup().get();
            settle();
            String shown = texts(sell);
            assertTrue(shown.contains("团队出售") && shown.contains("(团队收益:" + before + ")"));
            assertTrue(shown.contains("可出售团队收益：" + before));
            submit(sell, "10", PAY);
            assertEquals("出售成功", ShadowToast.getTextOfLatestToast());
            assertTrue(sell.isFinishing());
            assertEquals(before - 10, u.teamBalance, 0.001);
            // Pausing and resuming the main screen makes the tab read the balance again, which the
            // next round's first assertion on head relies on.
            main.pause().resume();
            settle();
        }
        assertEquals("团队收益：" + u.teamBalance, head.getText().toString());

        // The screen is opened again only for its title-right action, which starts the records
        // list.
        sell(2, u.teamBalance).findViewById(R.id.tv_title_righe).performClick();
        Activity records = Robolectric.buildActivity(SellListActivity.class, nextStarted()).setup().get();
        settle();
        String row = row(records.findViewById(R.id.xrecyclerview), 0);
        // Row 0 must be the latest sale: its label, the amount 10 and the under-review state.
        assertTrue(row, row.contains("团队收益出售") && row.contains("10") && row.contains("审核中"));
    }

    @Test
    public void referralExchangeGivesThatManyCards() {
        loggedInAs(TOP);
        Account u = backend.byMobile(TOP);
        double before = u.shareBalance;
        long cards = backend.userCards.stream().filter(c -> c.ownerId == u.id).count();
        TeamSellActivity sell = sell(1, before);
        // The second radio option switches the screen from selling to exchanging for cards, which
        // is what makes tv_sell open the card picker.
        sell.findViewById(R.id.rb_teamSell2).performClick();
        settle();
        sell.findViewById(R.id.tv_sell).performClick();
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SellDialog);
        RecyclerView list = dialog.findViewById(R.id.xl_sellDialog);
        // Row 0 of the dialog list is bound by hand, so its click works without a layout pass.
        RecyclerView.ViewHolder h = holder(list, 0);
        h.itemView.findViewById(R.id.ll_sellItem).performClick();
        settle();
        String name = ((TextView) sell.findViewById(R.id.tv_sell)).getText().toString();
        assertEquals(name, ((TextView) h.itemView.findViewById(R.id.tv_sellItem)).getText().toString());
        String price = ((TextView) sell.findViewById(R.id.tv_sell_team)).getText().toString();
        assertTrue(price, price.matches("单张冒险卡需[0-9.]+推荐收益"));
        // Stripping everything but digits and dots leaves the per-card cost. For example, a label
        // with 12.5 in it gives 12.5.
        double cost = Double.parseDouble(price.replaceAll("[^0-9.]", ""));
        submit(sell, "2", PAY);
        assertEquals("换购成功", ShadowToast.getTextOfLatestToast());
        // Two cards cost 2*cost. A balance of 100 with a cost of 12.5 must end at 75.
        assertEquals(before - 2 * cost, u.shareBalance, 0.001);
        assertEquals(cards + 2, backend.userCards.stream().filter(c -> c.ownerId == u.id).count());
        // The last entry in backend.userCards is taken as the card just made, so its name must be
        // the one picked in the dialog.
        assertEquals(name, backend.userCards.get(backend.userCards.size() - 1).monsterName);
    }

    @Test
    public void emptyFieldsAreRefusedByTheCodeAndAWrongPasswordOrTooMuchByTheStandIn() {
        loggedInAs(TOP);
        Account u = backend.byMobile(TOP);
        double before = u.shareBalance;
        TeamSellActivity sell = sell(1, before);
        // Empty quantity is checked before empty password, so "" and "" yields the quantity toast
        // first.
        submit(sell, "", "");
        assertEquals("请输入出售数量", ShadowToast.getTextOfLatestToast());
        submit(sell, "5", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // A wrong password and an amount one above the whole balance come back refused from the
        // backend. The int cast turns 50.7 into 51, which is still over 50.7.
        submit(sell, "5", "000000");
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        submit(sell, String.valueOf((int) before + 1), PAY);
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        // None of the refusals may touch the balance.
        assertEquals(before, u.shareBalance, 0.001);
        sell.findViewById(R.id.rb_teamSell2).performClick();
        settle();
        submit(sell, "1", PAY);
        // In card mode a submit with no card chosen is refused before any request.
        assertEquals("请选择冒险卡", ShadowToast.getTextOfLatestToast());

        sell.findViewById(R.id.tv_sell).performClick();
        settle();
        // The cost lookup is made to fail with 500, so picking a card must surface the backend
        // message as a toast.
        intercept("api/transfer/buyOutGetCostMoneyByMonster", r -> Backend.fail(500, "系统繁忙"));
        holder(ShadowDialog.getLatestDialog().findViewById(R.id.xl_sellDialog), 0).itemView
                .findViewById(R.id.ll_sellItem).performClick();
        settle();
        assertEquals("系统繁忙", ShadowToast.getTextOfLatestToast());
        // Even after the failed lookup and a toggle between the two modes, the screen must still
        // report that no card is chosen, and the balance must stay as it was.
        sell.findViewById(R.id.rb_teamSell1).performClick();
        sell.findViewById(R.id.rb_teamSell2).performClick();
        submit(sell, "1", PAY);
        assertEquals("请选择冒险卡", ShadowToast.getTextOfLatestToast());
        assertEquals(before, u.shareBalance, 0.001);
    }

    /**
     * createViewHolder followed by bindViewHolder gives a filled row for any position, laid out or
     * not. The unchecked cast is needed because getAdapter returns a wildcard adapter type.
     */
    @SuppressWarnings("unchecked")
    private static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = list.getAdapter();
        RecyclerView.ViewHolder h = a.createViewHolder(list, a.getItemViewType(position));
        a.bindViewHolder(h, position);
        return h;
    }

    /**
     * Joins the texts of row position's bound view through texts.
     */
    private static String row(RecyclerView list, int position) {
        return texts(holder(list, position).itemView);
    }
}
