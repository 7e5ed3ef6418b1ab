// Stand-in for the slide-captcha library's view (VerifyDialog's, in item_pict). It shows the picture
// it is given; it has no slide gesture and never reports to its listener.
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
