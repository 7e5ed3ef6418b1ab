/*
 * Tests the notice list, support tickets, the security screen and the settings screens, each run
 * as a user logged in through AppTestBase. A ticket is filed through MyServeActivity and
 * RechargeActivity with a picked photo, found under its kind in BbsActivity and opened in
 * RevertActivity. Its picture is then fetched with the shared okhttp client and compared byte for
 * byte with the file that was sent. The security tests change the login password and then the pay
 * password with a code read from the backend, and log in again through StartAndLoginTest.logIn.
 * Each started activity is rebuilt from nextStarted(), because Robolectric only records intents.
 */
package com.rallanix.jldl.activitys;

import static com.rallanix.jldl.activitys.StartAndLoginTest.logIn;
import static com.rallanix.jldl.activitys.StartAndLoginTest.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.rallanix.jldl.AppTestBase;
import com.rallanix.jldl.MainActivity;
import com.rallanix.jldl.R;
import com.rallanix.jldl.base.BbsSeekBean;
import com.rallanix.jldl.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import okhttp3.Request;
import okhttp3.Response;

public class ServiceTest extends AppTestBase {

    @Test
    public void noticesNewestFirstStoreNewestIdAndOpenTheirPage() throws Exception {
        loggedInAs("13800000001");
        SystemActivity list = Robolectric.buildActivity(SystemActivity.class).setup().get();
        settle();
        RecyclerView rv = list.findViewById(R.id.xrecyclerview);
        // Three notices are expected; row 0 must be the newest one, whose id 3 is the value then
        // stored under newestId.
        assertEquals(3, rv.getAdapter().getItemCount());
        View first = row(rv, 0);
        assertTrue(texts(first).startsWith("系统维护通知\n2024-03-10"));
        // Opening the list saves the newest notice's id in shared preferences.
        assertEquals(3, SPUtils.get(list, "newestId", 0));
        first.performClick();
        MsgdetailsActivity detail = Robolectric.buildActivity(MsgdetailsActivity.class, nextStarted()).setup().get();
        // The detail screen puts a WebView as the first child of ll_system; the URL it loaded is
        // fetched directly, since Robolectric's WebView renders nothing to read.
        String url = shadowOf((WebView) ((ViewGroup) detail.findViewById(R.id.ll_system)).getChildAt(0)).getLastLoadedUrl();
        try (Response page = client.newCall(new Request.Builder().url(url).build()).execute()) {
            assertTrue(page.header("Content-Type").startsWith("text/html"));
            assertTrue(page.body().string().contains("3月12日凌晨2点至4点系统维护"));
        }
    }

    @Test
    public void ticketWithPhotoShowsUnderItsKindAndOpens() throws Exception {
        loggedInAs("13800000001");
        MyServeActivity serve = Robolectric.buildActivity(MyServeActivity.class).setup().get();
        // The recharge entry opens RechargeActivity, whose header text shows the kind it was
        // handed.
        serve.findViewById(R.id.recharge).performClick();
        settle();
        RechargeActivity form = Robolectric.buildActivity(RechargeActivity.class, nextStarted()).setup().get();
        assertTrue(texts(form).startsWith("返回\n充值问题\n"));
        type(form, R.id.et_describe, "充值两小时未到账");
        type(form, R.id.et_content, "转账截图见附件");
        form.findViewById(R.id.rl_img).performClick();
        settle();
        // Tapping the image area starts a picker for result under request code 188, which the
        // result below must be sent back with.
        ShadowActivity.IntentForResult pick = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(188, pick.requestCode);
        // A real 8x8 PNG is written so the upload has bytes that can later be compared with what
        // the server returns.
        File photo = new File(form.getCacheDir(), "ticket.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setMimeType("image/png");
        // Delivers the picker's result as if one image had been chosen, in PictureSelector's own
        // intent format.
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        form.findViewById(R.id.btn).performClick();
        settle();
        // After a successful submit the form finishes itself.
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());

        serve.findViewById(R.id.bbs).performClick();
        BbsActivity bbs = Robolectric.buildActivity(BbsActivity.class, nextStarted()).setup().get();
        settle();
        RecyclerView rv = bbs.findViewById(R.id.recyclerview);
        // Exact row text: kind, reply state, then title, each on its own line as texts() joins
        // them.
        assertEquals("工单类型: 充值问题\n未回复 \n工单标题:充值两小时未到账\n", texts(row(rv, 0)));
        // btn3 and btn2 switch the list between ticket groups; the new ticket must appear under
        // btn3 and in no row under btn2.
        bbs.findViewById(R.id.btn3).performClick();
        settle();
        assertTrue(texts(row(rv, 0)).contains("充值两小时未到账"));
        bbs.findViewById(R.id.btn2).performClick();
        settle();
        // Every row is bound and checked, since a misplaced ticket could sit at any position.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            assertFalse(texts(row(rv, i)).contains("充值两小时未到账"));
        }
        bbs.findViewById(R.id.btn3).performClick();
        settle();
        row(rv, 0).performClick();
        Intent opened = nextStarted();
        RevertActivity ticket = Robolectric.buildActivity(RevertActivity.class, opened).setup().get();
        assertTrue(texts(ticket).contains("13800000001\n充值两小时未到账\n转账截图见附件\n未回复"));
        assertEquals(View.VISIBLE, ticket.findViewById(R.id.img).getVisibility());
        // The row's intent carries its bean as a Serializable extra; the picture at its URL must
        // equal the PNG written above.
        String picUrl = ((BbsSeekBean.DataBean.ListBean) opened.getSerializableExtra("bean")).getPicUrl();
        try (Response pic = client.newCall(new Request.Builder().url(picUrl).build()).execute()) {
            assertArrayEquals(Files.readAllBytes(photo.toPath()), pic.body().bytes());
        }
    }

    @Test
    public void ticketRefusedWithoutTitleOrPhoto() {
        loggedInAs("13800000001");
        // Kind 5 is handed straight in the extras, without going through MyServeActivity.
        Bundle kind = new Bundle();
        kind.putInt("type", 5);
        RechargeActivity form = Robolectric.buildActivity(RechargeActivity.class,
                new Intent().putExtras(kind)).setup().get();
        form.findViewById(R.id.btn).performClick();
        settle();
        // With nothing typed, the missing title is reported first; once a title is set the missing
        // photo is reported, and the form stays open.
        assertEquals("简单扼要描述本次工单遇到的问题", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_describe, "其他问题咨询");
        form.findViewById(R.id.btn).performClick();
        settle();
        assertEquals("请选择照片", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    @Test
    public void searchNarrowsTicketsAndRowShowsReply() {
        loggedInAs("13800000001");
        BbsActivity bbs = Robolectric.buildActivity(BbsActivity.class).setup().get();
        settle();
        RecyclerView rv = bbs.findViewById(R.id.recyclerview);
        // Typing alone starts the search; the tab bar hides while the results show.
        type(bbs, R.id.et_seek, "实名");
        settle();
        assertEquals(View.GONE, bbs.findViewById(R.id.ll_tab).getVisibility());
        assertEquals(1, rv.getAdapter().getItemCount());
        View found = row(rv, 0);
        assertTrue(texts(found).startsWith("工单类型: 实名认证\n已回复\n"));
        found.performClick();
        RevertActivity ticket = Robolectric.buildActivity(RevertActivity.class, nextStarted()).setup().get();
        // The reply is expected as the last line of the ticket screen, after the ticket's own
        // text.
        assertTrue(texts(ticket).endsWith("提交实名认证两天了还在审核中\n您好，实名认证已审核通过，请刷新我的页面查看。\n"));
    }

    @Test
    public void safetyChangesLoginThenPayPassword() {
        String mobile = "13900000101";
        loggedInAs(mobile);
        SafetyActivity safety = Robolectric.buildActivity(SafetyActivity.class).setup().get();
        assertTrue(texts(safety).contains(mobile));
        safety.findViewById(R.id.tv_code).performClick();
        settle();
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        // The code exists only after the send request, so tv_code is clicked and settled before
        // smsCode is read.
        type(safety, R.id.code, backend.smsCode(mobile));
        type(safety, R.id.pwd, "abc456");
        type(safety, R.id.pwd1, "abc456");
        safety.findViewById(R.id.btn).performClick();
        settle();
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(safety.isFinishing());
        // The old password must now fail and the new one must open MainActivity; logIn settles
        // before it builds a fresh LoginActivity.
        logIn(this::settle, mobile, "abc123", 0);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        logIn(this::settle, mobile, "abc456", 0);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());

        SafetyActivity pay = Robolectric.buildActivity(SafetyActivity.class).setup().get();
        // The second tab switches the same form to the pay password; the login password set above
        // must stay as it is.
        pay.findViewById(R.id.second).performClick();
        settle();
        pay.findViewById(R.id.tv_code).performClick();
        settle();
        type(pay, R.id.code, backend.smsCode(mobile));
        type(pay, R.id.pwd, "222222");
        type(pay, R.id.pwd1, "222222");
        pay.findViewById(R.id.btn).performClick();
        settle();
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("222222", backend.byMobile(mobile).payPwd);
        assertEquals("abc456", backend.byMobile(mobile).pwd);
    }

    @Test
    public void safetyRefusesEmptyCodeWrongCodeAndUnequalPasswords() {
        loggedInAs("13800000002");
        SafetyActivity safety = Robolectric.buildActivity(SafetyActivity.class).setup().get();
        // The checks run in order: empty code, wrong code, then unequal passwords. Each leaves the
        // password abc123 and the screen open.
        safety.findViewById(R.id.btn).performClick();
        settle();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        safety.findViewById(R.id.tv_code).performClick();
        settle();
        String code = backend.smsCode("13800000002");
        // Prefixing x gives a non-empty code that cannot equal the one sent.
        type(safety, R.id.code, "x" + code);
        type(safety, R.id.pwd, "xyz789");
        type(safety, R.id.pwd1, "xyz789");
        safety.findViewById(R.id.btn).performClick();
        settle();
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        type(safety, R.id.code, code);
        // Only pwd1 changes, so the code is now right and the mismatch is the only reason left to
        // refuse.
        type(safety, R.id.pwd1, "xyz780");
        safety.findViewById(R.id.btn).performClick();
        settle();
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        assertEquals("abc123", backend.byMobile("13800000002").pwd);
        assertFalse(safety.isFinishing());
    }

    @Test
    public void settingsShowWhatTheyAreHanded() {
        Bundle who = new Bundle();
        who.putString("account", "张三");
        who.putString("phone", "13800000001");
        // SettingActivity shows the account and phone it is handed in extras, so this test needs
        // no login.
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class,
                new Intent().putExtras(who)).setup().get();
        assertTrue(texts(setting).contains("设置\n账号\n张三\n手机号\n13800000001\n"));
        assertTrue(texts(Robolectric.buildActivity(F5SettingActivity.class).setup().get()).contains("个人设置"));
    }

    /** Row i as the list's adapter builds and binds it. */
    @SuppressWarnings("unchecked")
    private static View row(RecyclerView rv, int i) {
        // Each call creates and binds a fresh holder outside layout, so the returned view is not
        // one of rv's children and repeated calls give different views.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = rv.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(i));
        adapter.bindViewHolder(holder, i);
        return holder.itemView;
    }
}
