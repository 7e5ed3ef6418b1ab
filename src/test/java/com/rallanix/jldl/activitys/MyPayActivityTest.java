/*
 * Tests MyPayActivity for an account seeded with a bank card, an Alipay account and a WeChat
 * account at list positions 0, 1 and 2. The list controller is kept in a field, so it must be set
 * before the helpers run. rowAction taps a row and answers its action dialog. submit fills an
 * amend screen, enters the code and checks the success toast, then cycles the list through stop
 * and restart so it reloads. After each edit the test expects the entry back in pending review.
 * Deleting rows brings the add button back.
 */
package com.rallanix.jldl.activitys;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.rallanix.jldl.AppTestBase;
import com.rallanix.jldl.R;
import com.rallanix.jldl.views.AiliWeixinImgDialog;
import com.rallanix.jldl.views.MyPayDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import okhttp3.Request;
import okhttp3.Response;
import standin.PaySetting;

public class MyPayActivityTest extends AppTestBase {
    private static final String MOBILE = "13900000401";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Set by the test before rowAction or submit, which both read it.
     */
    private ActivityController<MyPayActivity> list;

    private void click(View v) {
        v.performClick();
        settle();
    }

    /** Taps the row and answers its MyPayDialog with the given action (R.id.amend or R.id.delete). */
    private Intent rowAction(int row, int action) {
        RecyclerView rv = list.get().findViewById(R.id.recyclerview);
        // The view holder exists only for rows that are laid out, so the positions used stay
        // within the first three.
        click(rv.findViewHolderForAdapterPosition(row).itemView);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof MyPayDialog);
        click(d.findViewById(action));
        return nextStarted();
    }

    /** Types the fields, asks the stand-in for the code and submits; the screen shows the answer and closes. */
    private void submit(Activity a, Object... idsAndTexts) {
        // Arguments alternate view id and text, so (R.id.branch, "x") sets one field; an odd count
        // fails at i + 1.
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            ((EditText) a.findViewById((Integer) idsAndTexts[i])).setText((String) idsAndTexts[i + 1]);
        }
        click(a.findViewById(R.id.tv_code));
        ((EditText) a.findViewById(R.id.code)).setText(backend.smsCode(MOBILE));
        click(a.findViewById(R.id.btn));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        // The full lifecycle cycle makes the list ask the backend again, so the edit shows up in
        // its texts.
        list.pause().stop().restart().start().resume();
        settle();
    }

    private PaySetting account(int id) {
        // Null once the setting has been deleted.
        return backend.paySettings.stream().filter(p -> p.id == id).findFirst().orElse(null);
    }

    @Test
    public void listEditsEachKindAndDeletes() throws Exception {
        loggedInAs(MOBILE);
        list = Robolectric.buildActivity(MyPayActivity.class).setup();
        settle();
        MyPayActivity a = list.get();
        String shown = texts(a);
        assertTrue(shown, shown.contains("北京西城支行\n审核通过\n李四\n6222000011112222")
                && shown.contains("支付宝\n待审核\n李四\nlisi@example.com") && shown.contains("微信\n审核失败\n李四\nlisi_wx"));
        assertEquals(View.GONE, a.findViewById(R.id.tv_title_righe).getVisibility());

        rowAction(0, R.id.cancel);
        // The first row's account is approved, and its dialog has no delete button.
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.delete).getVisibility());
        Intent bank = rowAction(0, R.id.amend);
        AmendBankActivity amendBank = Robolectric.buildActivity(AmendBankActivity.class, bank).setup().get();
        assertEquals("中国银行", ((EditText) amendBank.findViewById(R.id.bank_name)).getText().toString());
        submit(amendBank, R.id.branch, "北京东城支行");
        // The edited bank card returns to pending review.
        assertTrue(texts(a).contains("北京东城支行\n待审核\n李四\n6222000011112222"));

        Intent alipay = rowAction(1, R.id.amend);
        assertEquals(AmendAiliActivity.class.getName(), alipay.getComponent().getClassName());
        submit(Robolectric.buildActivity(AmendAiliActivity.class, alipay).setup().get(), R.id.account, "lisi@alipay.example");
        assertTrue(texts(a).contains("支付宝\n待审核\n李四\nlisi@alipay.example"));

        Intent wechat = rowAction(2, R.id.amend);
        assertEquals(AmendWeixiActivity.class.getName(), wechat.getComponent().getClassName());
        AmendWeixiActivity amendWx = Robolectric.buildActivity(AmendWeixiActivity.class, wechat).setup().get();
        click(amendWx.findViewById(R.id.rl_aili));
        Dialog qr = ShadowDialog.getLatestDialog();
        assertTrue(qr instanceof AiliWeixinImgDialog && qr.isShowing());
        // Tapping the overlay closes the QR image dialog.
        click(qr.findViewById(R.id.ll));
        assertFalse(qr.isShowing());
        File img = AutonymActivityTest.pick(amendWx, R.id.rl_img, 188, tmp.newFile("wx.png"));
        settle();
        submit(amendWx, R.id.account, "lisi_wx2");
        assertTrue(texts(a).contains("微信\n待审核\n李四\nlisi_wx2"));
        // Setting 3 is the WeChat account; its stored code must serve exactly the uploaded image
        // bytes.
        try (Response res = client.newCall(new Request.Builder().url(account(3).paymentCode).build()).execute()) {
            assertArrayEquals(Files.readAllBytes(img.toPath()), res.body().bytes());
        }

        rowAction(2, R.id.delete);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertNull(account(3));
        assertFalse(texts(a).contains("lisi_wx2"));
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        // With fewer than three accounts, the add button is shown and opens BankAddActivity.
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_title_righe).getVisibility());
        click(a.findViewById(R.id.tv_title_righe));
        assertEquals(BankAddActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Deleting position 1 before 0 keeps the remaining position valid after each removal.
        rowAction(1, R.id.delete);
        rowAction(0, R.id.delete);
        assertEquals(0, ((RecyclerView) a.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
    }
}
