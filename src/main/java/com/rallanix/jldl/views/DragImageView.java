/*
 * Keeps the piece's position in background-bitmap pixels, turns touches into those pixels with
 * scale(), and draws through a canvas scaled down to view pixels. setUp must run first: until a
 * background is set, the view measures zero high, draws nothing and ignores touches.
 */
package com.rallanix.jldl.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Slider captcha: draws the background scaled to the view's width and the piece on it at row y.
 * The piece follows the finger horizontally; on release its left edge, in background pixels, is
 * reported.
 */
public class DragImageView extends View {
    private Bitmap background;
    private Bitmap piece;
    private int pieceY;
    private float pieceX;
    private DragListenner dragListenner;

    public interface DragListenner {
        void onDrag(int x);
    }

    public DragImageView(Context context) {
        super(context);
    }

    public DragImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Puts the piece back at the left edge; requestLayout is needed because the view's height
     * follows the new background's aspect ratio.
     */
    public void setUp(Bitmap background, Bitmap piece, Bitmap full, int y) {
        this.background = background;
        this.piece = piece;
        this.pieceY = y;
        this.pieceX = 0;
        requestLayout();
        invalidate();
    }

    public void setDragListenner(DragListenner dragListenner) {
        this.dragListenner = dragListenner;
    }

    /** Background pixels per view pixel, 1 while the view has no width. */
    private float scale() {
        // A background 600 pixels wide in a view 300 pixels wide gives 2.
        return background != null && getWidth() > 0 ? (float) background.getWidth() / getWidth() : 1f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The height keeps the background's aspect ratio: at 300 wide, a 600 by 400 background
        // measures 200 high.
        int height = background == null || background.getWidth() == 0 ? 0
                : width * background.getHeight() / background.getWidth();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (background == null) {
            return;
        }
        canvas.save();
        // From here on, drawing is in background pixels, so pieceX and pieceY need no conversion.
        canvas.scale(1f / scale(), 1f / scale());
        canvas.drawBitmap(background, 0, 0, null);
        if (piece != null) {
            canvas.drawBitmap(piece, pieceX, pieceY, null);
        }
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (background == null) {
            return false;
        }
        float max = background.getWidth() - (piece == null ? 0 : piece.getWidth());
        // With scale 2 and a piece 100 wide on a 600-pixel background, max is 500. A touch at view
        // x 150 puts the piece at 300, and any touch past 250 holds it at 500.
        pieceX = Math.max(0, Math.min(event.getX() * scale(), max));
        invalidate();
        if (event.getAction() == MotionEvent.ACTION_UP && dragListenner != null) {
            dragListenner.onDrag((int) pieceX);
        }
        // Consuming every event, ACTION_DOWN included, keeps the rest of the gesture coming to
        // this view.
        return true;
    }
}
