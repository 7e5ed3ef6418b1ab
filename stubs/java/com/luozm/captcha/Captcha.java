// Stand-in for the slide-captcha library's view. It shows the picture it is given. Nothing in the
// app places this view in a layout or assigns it (VerifyDialog's field stays null), so it has no
// slide gesture and never reports to its listener.
package com.luozm.captcha;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;

public class Captcha extends View {

    public Captcha(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBitmap(Bitmap bitmap) {
        setBackground(new BitmapDrawable(getResources(), bitmap));
    }

    public void setCaptchaListener(CaptchaListener listener) {
    }

    public interface CaptchaListener {
        String onAccess(long time);

        String onFailed(int failCount);

        String onMaxFailed();
    }
}
