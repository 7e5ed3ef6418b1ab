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
    public void buyingACardTakesThePayPasswordThenTheCardIsOwned() {
        loggedInAs("13900000201");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        ViewPager pager = main.findViewById(R.id.viewpager);
        pager.setCurrentItem(1);
        settle();
        RecyclerView list = page(main, FragFirst.class).getView().findViewById(R.id.XRecyclerView);
        assertTrue(texts(rowWith(list, "雷电鹰")).contains("价值：80"));
        Account u = backend.byMobile("13900000201");
        double wf = u.adminRechargeBalance;
        long owned = backend.userCards.stream().filter(c -> c.ownerId == u.id).count();

        Dialog buy = null;
        String[][] tries = {{"", "请填入密码"}, {"111111", "安全密码错误"}, {"456789", "购买成功"}};
        for (String[] t : tries) {
            if (buy == null || !buy.isShowing()) {
                rowWith(list, "雷电鹰").findViewById(R.id.f_item_btn).performClick();
                settle();
                buy = ShadowDialog.getLatestDialog();
                assertTrue(buy instanceof FDialog);
            }
            ((EditText) buy.findViewById(R.id.et_fDia_pwd)).setText(t[0]);
            buy.findViewById(R.id.btn_fDia).performClick();
            settle();
            assertEquals(t[1], ShadowToast.getTextOfLatestToast());
            assertEquals(t[0].isEmpty(), buy.isShowing());
            assertEquals(t[0].equals("456789") ? owned + 1 : owned,
                    backend.userCards.stream().filter(c -> c.ownerId == u.id).count());
        }
        assertEquals(wf - 80, u.adminRechargeBalance, 0.001);

        pager.setCurrentItem(3);
        settle();
        page(main, Fragment5.class).getView().findViewById(R.id.mycck).performClick();
        Intent started = nextStarted();
        assertEquals(MyCardActivity.class.getName(), started.getComponent().getClassName());
        MyCardActivity mine = Robolectric.buildActivity(MyCardActivity.class, started).setup().get();
        settle();
        UserCard bought = backend.userCards.get(backend.userCards.size() - 1);
        String first = texts(((RecyclerView) mine.findViewById(R.id.XRecyclerView))
                .findViewHolderForAdapterPosition(0).itemView);
        assertTrue(first, first.contains("雷电鹰") && first.contains("未启用")
                && first.contains("购买时间：" + bought.createDate));
    }

    private static <T extends Fragment> T page(MainActivity main, Class<T> type) {
        return type.cast(main.getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).findFirst().get());
    }
}
