// Stand-in for the slide-captcha library's strategy: what an app supplies for the puzzle block
// (its shape, paints and position).
package com.luozm.captcha;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Path;

public abstract class CaptchaStrategy {
    private final Context context;

    public CaptchaStrategy(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public abstract Path getBlockShape(int blockSize);

    public abstract Paint getBlockBitmapPaint();

    public abstract Paint getBlockShadowPaint();

    public abstract PositionInfo getBlockPostionInfo(int width, int height, int blockSize);
}
