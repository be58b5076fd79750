/*
 * Draws finger strokes into an off-screen bitmap that is shown over the view's background. Touches
 * build a Path that onDraw paints live on top of the bitmap; when the finger lifts, the path is
 * drawn into the bitmap through drawCanvas and reset. The bitmap is recreated on every size
 * change, so earlier strokes do not survive a resize. Erase mode puts a CLEAR transfer mode on the
 * same paint, so committed erase strokes make bitmap pixels transparent again. lastBrushSize is
 * only stored and returned for callers and never changes the paint.
 */
package com.renrira.ssms.helper.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * A canvas to draw on with a finger over the view's background (the page being checked): strokes
 * in the chosen colour and brush size (in dp), or erasing strokes back to the background.
 */
public class DrawingView extends View {

    private final Path drawPath = new Path();
    private final Paint drawPaint = new Paint();
    private final Paint canvasPaint = new Paint(Paint.DITHER_FLAG);
    private int paintColor = Color.RED;
    private Canvas drawCanvas;
    private Bitmap canvasBitmap;
    private float brushSize;
    private float lastBrushSize;
    private boolean erase;

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        drawPaint.setColor(paintColor);
        drawPaint.setAntiAlias(true);
        drawPaint.setStyle(Paint.Style.STROKE);
        drawPaint.setStrokeJoin(Paint.Join.ROUND);
        drawPaint.setStrokeCap(Paint.Cap.ROUND);
        // 5 dp becomes 15 px on a screen with density 3, so lastBrushSize starts out in pixels,
        // while setLastBrushSize later stores whatever value the caller passes.
        setBrushSize(5);
        lastBrushSize = brushSize;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Bitmap.createBitmap throws for a zero width or height, so a collapsed view keeps its old
        // bitmap and canvas.
        if (w <= 0 || h <= 0) return;
        // A fresh, fully transparent bitmap replaces the old one, and the strokes drawn so far are
        // dropped with it.
        canvasBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        drawCanvas = new Canvas(canvasBitmap);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Before the first size change there is no bitmap yet, so only the path in progress is
        // drawn.
        if (canvasBitmap != null) canvas.drawBitmap(canvasBitmap, 0, 0, canvasPaint);
        canvas.drawPath(drawPath, drawPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // Only down, move and up are handled; any other action is not consumed and leaves the path
        // untouched.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                drawPath.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                drawPath.lineTo(x, y);
                break;
            case MotionEvent.ACTION_UP:
                drawPath.lineTo(x, y);
                // With no canvas yet, the finished stroke is not kept, because the next line
                // clears the path.
                if (drawCanvas != null) drawCanvas.drawPath(drawPath, drawPaint);
                drawPath.reset();
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    /**
     * Strokes already committed keep their old colour; the path in progress and all later strokes
     * use the new one.
     */
    public void setColor(int color) {
        invalidate();
        paintColor = color;
        drawPaint.setColor(color);
    }

    public int getPaintColor() {
        return paintColor;
    }

    /** The brush width in dp. */
    public void setBrushSize(float size) {
        // Converts the dp value to pixels with the screen density, for example 10 dp becomes 20 px
        // at density 2.
        brushSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, getResources().getDisplayMetrics());
        drawPaint.setStrokeWidth(brushSize);
    }

    public void setLastBrushSize(float lastSize) {
        lastBrushSize = lastSize;
    }

    public float getLastBrushSize() {
        return lastBrushSize;
    }

    public void setErase(boolean erase) {
        this.erase = erase;
        // With CLEAR, every pixel under a committed stroke becomes transparent; null goes back to
        // normal painting in the current colour.
        drawPaint.setXfermode(erase ? new PorterDuffXfermode(PorterDuff.Mode.CLEAR) : null);
    }

    public boolean isErase() {
        return erase;
    }

    /** Clears every stroke. */
    public void startNew() {
        // Clears the whole bitmap to transparent so the background shows again; a path still being
        // drawn is not reset here.
        if (drawCanvas != null) drawCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        invalidate();
    }
}
