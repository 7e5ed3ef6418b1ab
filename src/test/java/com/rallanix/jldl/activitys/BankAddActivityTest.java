/*
 * Tests adding payment accounts in BankAddActivity. choose picks a kind in the selection dialog,
 * type fills a field, and smsCode asks for a code and types the one the backend recorded. accounts
 * lists the backend payment settings owned by the logged-in user, in backend order. In the auto
 * mode that verification opens, the screen refuses to close until Alipay, WeChat and a bank card
 * are all added, and closes itself after the third. Outside that mode, the return button closes it
 * directly.
 */
package com.rallanix.jldl.activitys;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.rallanix.jldl.AppTestBase;
import com.rallanix.jldl.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import okhttp3.Request;
import okhttp3.Response;
import standin.PaySetting;

public class BankAddActivityTest extends AppTestBase {
    /**
     * The account every test here logs in as; smsCode and accounts both look it up by this number.
     */
    private static final String MOBILE = "13900000403";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private void click(View v) {
        v.performClick();
        // Each tap is followed by settle, so the next step sees the request's result and any
        // dialog it opened.
        settle();
    }

    private void type(BankAddActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Picks the kind in BankSelectDialog (R.id.select_aili, select_weixin or select_bank). */
    private void choose(BankAddActivity a, int item) {
        click(a.findViewById(R.id.select));
        click(ShadowDialog.getLatestDialog().findViewById(item));
    }

    /** Asks the stand-in for a code and types it. */
    private void smsCode(BankAddActivity a) {
        click(a.findViewById(R.id.tv_code));
        type(a, R.id.code, backend.smsCode(MOBILE));
    }

    private List<PaySetting> accounts() {
        int uid = backend.byMobile(MOBILE).id;
        // Keeps backend order, so accounts added during a test sit after the first before entries.
        return backend.paySettings.stream().filter(p -> p.ownerId == uid).collect(Collectors.toList());
    }

    private byte[] served(String url) throws Exception {
        try (Response res = client.newCall(new Request.Builder().url(url).build()).execute()) {
            return res.body().bytes();
        }
    }

    @Test
    public void autoModeAddsAlipayWechatAndBankCardBeforeLettingGo() throws Exception {
        loggedInAs(MOBILE);
        int before = accounts().size();
        Intent auto = new Intent().putExtra("type", "auto");
        BankAddActivity a = Robolectric.buildActivity(BankAddActivity.class, auto).setup().get();

        // Alipay first, then WeChat; both need a QR image, picked through the same helper as the
        // verification photos.
        int[] kinds = {R.id.select_aili, R.id.select_weixin};
        File[] qr = new File[2];
        for (int i = 0; i < 2; i++) {
            choose(a, kinds[i]);
            type(a, R.id.et_name, "王五");
            type(a, R.id.account, "wangwu" + i);
            qr[i] = AutonymActivityTest.pick(a, R.id.rl_img, 188, tmp.newFile("qr" + i + ".png"));
            settle();
            smsCode(a);
            click(a.findViewById(R.id.btn));
            assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
            // In auto mode a single added account must not close the screen.
            assertFalse(a.isFinishing());
        }
        click(a.findViewById(R.id.ll_return));
        // Leaving with two of the three kinds is refused and the screen stays open.
        assertEquals("请添加完整三种支付方式", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());

        choose(a, R.id.select_bank);
        type(a, R.id.et_name, "王五");
        type(a, R.id.account, "6222000033334444");
        type(a, R.id.etbank_name, "工商银行");
        type(a, R.id.et_branch, "海淀支行");
        smsCode(a);
        click(a.findViewById(R.id.btn));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // The third kind completes the set, so the screen closes on its own.
        assertTrue(a.isFinishing());

        // The three new entries follow in the order added: Alipay (type 2), WeChat (type 3), then
        // the bank card.
        List<PaySetting> added = accounts().subList(before, before + 3);
        assertEquals(2, added.get(0).type);
        assertArrayEquals(Files.readAllBytes(qr[0].toPath()), served(added.get(0).paymentCode));
        assertEquals(3, added.get(1).type);
        assertArrayEquals(Files.readAllBytes(qr[1].toPath()), served(added.get(1).paymentCode));
        assertEquals("海淀支行", added.get(2).bankBranch);

        MyPayActivity list = Robolectric.buildActivity(MyPayActivity.class).setup().get();
        settle();
        String shown = texts(list);
        assertTrue(shown, shown.contains("支付宝\n待审核\n王五\nwangwu0") && shown.contains("微信\n待审核\n王五\nwangwu1")
                && shown.contains("海淀支行\n待审核\n王五\n6222000033334444"));
        // With all three kinds present, the list hides its add button.
        assertEquals(View.GONE, list.findViewById(R.id.tv_title_righe).getVisibility());
    }

    @Test
    public void emptyFieldsAndAWrongCodeAreRefused() throws Exception {
        loggedInAs(MOBILE);
        BankAddActivity a = Robolectric.buildActivity(BankAddActivity.class).setup().get();
        choose(a, R.id.select_bank);
        String[][] bank = {{"请输入真实姓名!", "王五"}, {"请输入账号!", "6222000055556666"}, {"请输入银行名称", "建设银行"},
                {"请输入支行名称", "朝阳支行"}, {"请输入验证码", null}};
        int[] fields = {R.id.et_name, R.id.account, R.id.etbank_name, R.id.et_branch};
        for (int i = 0; i < bank.length; i++) {
            click(a.findViewById(R.id.btn));
            assertEquals(bank[i][0], ShadowToast.getTextOfLatestToast());
            // Only the first four refusals are followed by typing, so the fifth tap checks the
            // missing-code message.
            if (i < fields.length) {
                type(a, fields[i], bank[i][1]);
            }
        }

        choose(a, R.id.select_aili);
        // The Alipay form asks for the same fields but needs a picture before the code.
        String[] alipay = {"请输入真实姓名!", "请输入账号!", "请选择照片", "请输入验证码!"};
        for (int i = 0; i < alipay.length; i++) {
            click(a.findViewById(R.id.btn));
            assertEquals(alipay[i], ShadowToast.getTextOfLatestToast());
            if (i == 0) {
                type(a, R.id.et_name, "王五");
            } else if (i == 1) {
                type(a, R.id.account, "wangwu@example.com");
            } else if (i == 2) {
                AutonymActivityTest.pick(a, R.id.rl_img, 188, tmp.newFile("qr.png"));
                settle();
            }
        }
        int before = accounts().size();
        click(a.findViewById(R.id.tv_code));
        // Any value that differs from the real code; if the real one is 000000, 111111 is typed
        // instead.
        type(a, R.id.code, backend.smsCode(MOBILE).equals("000000") ? "111111" : "000000");
        click(a.findViewById(R.id.btn));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        // A wrong code adds no account, and outside auto mode return closes the screen.
        assertEquals(before, accounts().size());
        click(a.findViewById(R.id.ll_return));
        assertTrue(a.isFinishing());
    }
}
