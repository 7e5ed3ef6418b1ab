/*
 * Buys cards on the second main tab through FDialog and then finds them on the owned-cards screen.
 * Each row of the tries table holds a card name, quantity, password, expected toast, and the count
 * of cards added since the start. The dialog is opened again only when the previous try closed it.
 * page looks up a tab's fragment by type in the activity's fragment manager.
 */
package com.rallanix.jldl.fragments.fragment1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.rallanix.jldl.AppTestBase;
import com.rallanix.jldl.MainActivity;
import com.rallanix.jldl.R;
import com.rallanix.jldl.fragments.fragment5.Fragment5;
import com.rallanix.jldl.views.FDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.Account;
import standin.UserCard;

public class FragFirstTest extends AppTestBase {

    @Test
    public void buyingCardsTakesTheQuantityAndPayPasswordThenTheCardsAreOwned() {
        loggedInAs("13900000201");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        ViewPager pager = main.findViewById(R.id.viewpager);
        pager.setCurrentItem(1);
        settle();
        RecyclerView list = page(main, FragFirst.class).getView().findViewById(R.id.XRecyclerView);
        // The row price must still read 80 after onItem is called directly on the fragment.
        assertTrue(texts(rowWith(list, "雷电鹰")).contains("价值：80"));
        page(main, FragFirst.class).onItem();
        settle();
        assertTrue(texts(rowWith(list, "雷电鹰")).contains("价值：80"));
        Account u = backend.byMobile("13900000201");
        double wf = u.adminRechargeBalance;
        long owned = backend.userCards.stream().filter(c -> c.ownerId == u.id).count();

        Dialog buy = null;
        String[][] tries = {{"雷电鹰", "2", "", "请填入密码", "0"}, {"雷电鹰", "", "456789", "请输入正确的购买数量", "0"},
                {"雷电鹰", "2", "111111", "安全密码错误", "0"}, {"雷电鹰", "2", "456789", "购买成功", "2"},
                {"火焰龙", "1", "456789", "购买成功", "3"}};
        for (String[] t : tries) {
            // The first try and any try after a closed dialog open the dialog from the named row's
            // button.
            if (buy == null || !buy.isShowing()) {
                rowWith(list, t[0]).findViewById(R.id.f_item_btn).performClick();
                settle();
                buy = ShadowDialog.getLatestDialog();
                assertTrue(buy instanceof FDialog);
            }
            ((EditText) buy.findViewById(R.id.et_fDia_num)).setText(t[1]);
            ((EditText) buy.findViewById(R.id.et_fDia_pwd)).setText(t[2]);
            buy.findViewById(R.id.btn_fDia).performClick();
            settle();
            assertEquals(t[3], ShadowToast.getTextOfLatestToast());
            // The dialog stays open only when the password was empty. A bad quantity, a wrong
            // password and a success all close it.
            assertEquals(t[2].isEmpty(), buy.isShowing());
            // t[4] is cumulative: 0, 0, 0, 2, then 3 after the single 火焰龙.
            assertEquals(owned + Integer.parseInt(t[4]),
                    backend.userCards.stream().filter(c -> c.ownerId == u.id).count());
        }
        // Two at 80 and one at 50 take 210 in all, so 1000 would end at 790.
        assertEquals(wf - 80 * 2 - 50, u.adminRechargeBalance, 0.001);

        pager.setCurrentItem(3);
        settle();
        // Page 3 holds Fragment5, whose mycck view starts MyCardActivity.
        page(main, Fragment5.class).getView().findViewById(R.id.mycck).performClick();
        Intent started = nextStarted();
        assertEquals(MyCardActivity.class.getName(), started.getComponent().getClassName());
        MyCardActivity mine = Robolectric.buildActivity(MyCardActivity.class, started).setup().get();
        settle();
        // The last card in backend.userCards is the 火焰龙 just bought, and the list shows it first,
        // so only row 0 is checked against its purchase time.
        UserCard bought = backend.userCards.get(backend.userCards.size() - 1);
        RecyclerView cards = mine.findViewById(R.id.XRecyclerView);
        String[] names = {"火焰龙", "雷电鹰", "雷电鹰"};
        for (int i = 0; i < names.length; i++) {
            // scrollToPosition plus settle makes the row laid out, so
            // findViewHolderForAdapterPosition returns a holder for it.
            cards.scrollToPosition(i);
            settle();
            String row = texts(cards.findViewHolderForAdapterPosition(i).itemView);
            assertTrue(row, row.contains(names[i]) && row.contains("未启用")
                    && (i > 0 || row.contains("购买时间：" + bought.createDate)));
        }
    }

    /**
     * findFirst().get() throws when no fragment of that type is attached.
     */
    private static <T extends Fragment> T page(MainActivity main, Class<T> type) {
        return type.cast(main.getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).findFirst().get());
    }
}
