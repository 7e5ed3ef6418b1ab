/*
 * Drives the referral screens under Robolectric against `backend`. Each test logs in through the
 * base class, builds an activity and calls settle() so pending replies are delivered, then reads
 * views, the latest dialog or the latest toast. The first test checks both balances and both
 * referral tabs, sells part of the referral balance through TeamSellActivity, and rebuilds the
 * screen to see the change. The share tests decode the QR bitmap shown in ShareDialog or
 * ShareActivity with ZXing and compare it to the full invite link.
 */
package com.rallanix.jldl.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.rallanix.jldl.AppTestBase;
import com.rallanix.jldl.R;
import com.rallanix.jldl.views.RecommendDialog;
import com.rallanix.jldl.views.ShareDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.Account;

public class RecommendShareTest extends AppTestBase {
    private static final String TOP = "13900030001";
    /**
     * Invite link expected for TOP; its query value JL3001 is also the invite code asserted in the
     * explain dialog and in ShareActivity.
     */
    private static final String LINK = "https://api.example/register?inviteCode=JL3001";

    /**
     * Builds RecommendActivity through create, start and resume, then settles so its replies have
     * filled the balances and list before callers read them.
     */
    private Activity recommend() {
        Activity a = Robolectric.buildActivity(RecommendActivity.class).setup().get();
        settle();
        return a;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void balancesAndTabsThenSellingLowersTheReferralBalance() {
        loggedInAs(TOP);
        Account u = backend.byMobile(TOP);
        Activity rec = recommend();
        // The screen must print each balance exactly as String.valueOf(double) does, so a balance
        // of 20 has to show as 20.0.
        assertEquals(String.valueOf(u.shareBalance), text(rec, R.id.money));
        assertEquals(String.valueOf(u.sourceProfitBalance), text(rec, R.id.addup));
        // Kept so the check after selling can expect this amount to grow by exactly the 5 sold.
        double extracted = Double.parseDouble(text(rec, R.id.extract));
        RecyclerView list = rec.findViewById(R.id.xrecyclerview);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(row(list).contains("13900030002") && row(list).contains("20.0"));
        // The second tab reloads the same adapter, so the list reference taken above stays valid
        // and must again hold one row, this time for the other referral.
        rec.findViewById(R.id.second).performClick();
        settle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(row(list).contains("13900030003") && row(list).contains("7.5"));

        // The title's right-hand action starts TeamSellActivity with type 1 and the current
        // referral balance as num; Robolectric only records that intent, so it is replayed into a
        // new activity below.
        rec.findViewById(R.id.tv_title_righe).performClick();
        settle();
        Intent intent = nextStarted();
        assertEquals(1, intent.getExtras().getInt("type"));
        assertEquals(u.shareBalance, intent.getExtras().getDouble("num"), 0.001);
        Activity sell = Robolectric.buildActivity(TeamSellActivity.class, intent).setup().get();
        settle();
        assertTrue(texts(sell).contains("推荐出售"));
        // Copied before selling so the expected balance does not depend on whether the backend
        // changes u in place.
        double before = u.shareBalance;
        ((EditText) sell.findViewById(R.id.num)).setText("5");
        ((EditText) sell.findViewById(R.id.password)).setText("303030");
        sell.findViewById(R.id.btn).performClick();
        settle();
        assertEquals("出售成功", ShadowToast.getTextOfLatestToast());
        // A fresh screen reloads from the backend: a balance of 30.0 before must now read 25.0,
        // and the extracted amount must rise by 5.
        Activity again = recommend();
        assertEquals(String.valueOf(before - 5), text(again, R.id.money));
        assertEquals(extracted + 5, Double.parseDouble(text(again, R.id.extract)), 0.001);
    }

    @Test
    public void shareShowsTheLinkQrToAVerifiedUserOnly() throws Exception {
        // This account has no referral rights, so sharing is refused with a toast and no dialog.
        loggedInAs("13900030002");
        recommend().findViewById(R.id.btn_share).performClick();
        settle();
        assertEquals("未激活账户没有推荐权，请实名认证、支付认证。", ShadowToast.getTextOfLatestToast());

        loggedInAs(TOP);
        Activity rec = recommend();
        rec.findViewById(R.id.btn_share).performClick();
        settle();
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share instanceof ShareDialog);
        // The QR in the dialog must decode to the whole link, not just the invite code.
        assertEquals(LINK, decode(share.findViewById(R.id.img)));
        rec.findViewById(R.id.btn_examine).performClick();
        settle();
        Dialog explain = ShadowDialog.getLatestDialog();
        assertTrue(explain instanceof RecommendDialog);
        assertTrue(((TextView) explain.findViewById(R.id.tv)).getText().toString().contains("JL3001"));
    }

    @Test
    public void shareActivityShowsTheInviteCodeAndLinkAsQr() throws Exception {
        loggedInAs(TOP);
        Activity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
        settle();
        assertEquals("JL3001", text(share, R.id.invite_code));
        assertEquals(LINK, text(share, R.id.link));
        assertEquals(LINK, decode(share.findViewById(R.id.img)));
    }

    /**
     * Copies the ImageView's bitmap into an ARGB pixel array, binarizes it with HybridBinarizer
     * and decodes a QR code with ZXing. If no code is found, decode throws and the test fails. The
     * drawable must be a BitmapDrawable, or the cast fails.
     */
    private static String decode(ImageView img) throws Exception {
        Bitmap b = ((BitmapDrawable) img.getDrawable()).getBitmap();
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
    }

    /**
     * Creates and binds only row 0 with the adapter's own view holder, outside layout, and returns
     * all of its text through texts(); each call builds a new holder.
     */
    @SuppressWarnings("unchecked")
    private static String row(RecyclerView list) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = list.getAdapter();
        RecyclerView.ViewHolder h = a.createViewHolder(list, a.getItemViewType(0));
        a.bindViewHolder(h, 0);
        return texts(h.itemView);
    }
}
