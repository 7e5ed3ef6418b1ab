/*
 * Encodes text with ZXing into a bit matrix the size of the wanted bitmap, turns each cell into a
 * black or white ARGB pixel, and draws any logo scaled into a centred square. The static
 * createImage turns an encoding failure into null, while the instance method createCode uses a
 * fixed square size and lets WriterException reach its caller.
 */
package com.rallanix.jldl.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws text as a black-on-white QR code, with an optional logo in the middle. The high error
 * correction level keeps the code readable under a logo covering a fifth of its width.
 */
public class QrCodeUtil {
    /**
     * Side in pixels of the square bitmap createCode makes.
     */
    private static final int CODE_SIZE = 500;

    /**
     * Returns null when the text cannot be encoded.
     */
    public static Bitmap createImage(String text, int w, int h, Bitmap logo) {
        try {
            return encode(text, w, h, logo);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }

    public Bitmap createCode(String text, Bitmap logo) throws WriterException {
        return encode(text, CODE_SIZE, CODE_SIZE, logo);
    }

    private static Bitmap encode(String text, int w, int h, Bitmap logo) throws WriterException {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        // A quiet zone one module wide around the code, narrower than ZXing's default of four.
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, w, h, hints);
        // Row-major: pixel (x, y) sits at y * w + x, so in a 500-wide image (3, 2) is index 1003.
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        if (logo != null) {
            // The logo square's side is a fifth of the shorter side; for 500 by 400 it is 80,
            // placed at left 210 and top 160.
            int size = Math.min(w, h) / 5;
            int left = (w - size) / 2;
            int top = (h - size) / 2;
            new Canvas(bitmap).drawBitmap(logo, null, new Rect(left, top, left + size, top + size), null);
        }
        return bitmap;
    }
}
