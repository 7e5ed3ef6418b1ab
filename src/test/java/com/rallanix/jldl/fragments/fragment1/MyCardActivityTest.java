/*
 * Tests activating cards, giving them away, and paging the owned-cards screen. give seeds cards
 * directly into backend.userCards before the screen opens. open logs in as the owner and returns
 * the screen's list after its first load has settled.
 */
package com.rallanix.jldl.fragments.fragment1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.rallanix.jldl.AppTestBase;
import com.rallanix.jldl.R;
import com.rallanix.jldl.views.StartDialog;
import com.rallanix.jldl.views.TransDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.Account;
import standin.UserCard;

public class MyCardActivityTest extends AppTestBase {

    private static UserCard give(Account owner, String name) {
        UserCard c = new UserCard();
        // The new id is one past the largest existing one, or 1 when the list is empty, so seeded
        // cards never share an id.
        c.id = backend.userCards.stream().mapToInt(x -> x.id).max().orElse(0) + 1;
        c.ownerId = owner.id;
        c.monsterName = name;
        // The 7 valid days are what the row later shows as remaining time once the card is in use.
        c.validDays = 7;
        c.successRate = "30";
        c.createDate = "2024-01-01 10:00:00";
        backend.userCards.add(c);
        return c;
    }

    private RecyclerView open(String mobile) {
        loggedInAs(mobile);
        MyCardActivity mine = Robolectric.buildActivity(MyCardActivity.class).setup().get();
        settle();
        return mine.findViewById(R.id.XRecyclerView);
    }

    @Test
    public void activatingAndGivingChangeTheCard() {
        Account u = backend.byMobile("13900000201");
        UserCard toUse = give(u, "启用测试卡");
        UserCard toGive = give(u, "转赠测试卡");
        RecyclerView list = open(u.mobile);

        rowWith(list, "启用测试卡").findViewById(R.id.btn_myCarditem_start).performClick();
        settle();
        Dialog start = ShadowDialog.getLatestDialog();
        assertTrue(start instanceof StartDialog);
        start.findViewById(R.id.btn_staDia_confirm).performClick();
        settle();
        assertEquals("启用成功", ShadowToast.getTextOfLatestToast());
        // state 1 is the value the activate request leaves on the card.
        assertEquals(1, toUse.state);
        String row = texts(rowWith(list, "启用测试卡"));
        assertTrue(row, row.contains("使用中") && row.contains("剩余时长：+7天"));

        // Both tries must close the dialog. The wrong password leaves the owner as it was, and the
        // second try moves the card.
        String[][] tries = {{"234567", "安全密码错误"}, {"456789", "转赠成功"}};
        for (String[] t : tries) {
            rowWith(list, "转赠测试卡").findViewById(R.id.btn_myCarditem_trans).performClick();
            settle();
            Dialog trans = ShadowDialog.getLatestDialog();
            assertTrue(trans instanceof TransDialog);
            ((EditText) trans.findViewById(R.id.et_transDia_phone)).setText("13800000002");
            ((EditText) trans.findViewById(R.id.et_transDia_pwd)).setText(t[0]);
            trans.findViewById(R.id.btn_transDia).performClick();
            settle();
            assertEquals(t[1], ShadowToast.getTextOfLatestToast());
            assertFalse(trans.isShowing());
        }
        // Only the successful try changes ownerId, and the card then drops out of the giver's
        // list.
        assertEquals(backend.byMobile("13800000002").id, toGive.ownerId);
        assertFalse(texts(list).contains("转赠测试卡"));
    }

    @Test
    public void ownedCardsLoadTenAPageAndMoreOnScroll() {
        Account u = backend.byMobile("13900000202");
        // 12 seeded cards give a first page of 10 and the remaining 2 after the scroll.
        for (int i = 0; i < 12; i++) {
            give(u, "分页卡" + i);
        }
        RecyclerView list = open(u.mobile);
        assertEquals(10, list.getAdapter().getItemCount());
        list.scrollBy(0, 10000);
        settle();
        assertEquals(12, list.getAdapter().getItemCount());
    }
}
