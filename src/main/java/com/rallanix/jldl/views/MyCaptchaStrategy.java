/*
 * Extends the captcha library's CaptchaStrategy with overrides for the block shape, the block and
 * shadow paints, and the block position. Each of the four overrides returns null instead of
 * building an object.
 */
package com.rallanix.jldl.views;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Path;

import com.luozm.captcha.CaptchaStrategy;
import com.luozm.captcha.PositionInfo;

public class MyCaptchaStrategy extends CaptchaStrategy {
    public MyCaptchaStrategy(Context context) {
        super(context);
    }

    @Override
    public Path getBlockShape(int i) {
        return null;
    }

    @Override
    public Paint getBlockBitmapPaint() {
        return null;
    }

    @Override
    public Paint getBlockShadowPaint() {
        return null;
    }

    @Override
    public PositionInfo getBlockPostionInfo(int i, int i1, int i2) {
        return null;
    }
}
