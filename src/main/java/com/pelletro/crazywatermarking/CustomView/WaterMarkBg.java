package com.pelletro.crazywatermarking.CustomView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

/**
 * The watermark: the text in repeated rows over the whole bounds, turned by degrees, at textSize
 * sp and in color.
 */
public class WaterMarkBg extends Drawable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String text;
    private final int degrees;

    public WaterMarkBg(Context context, String text, int degrees, int textSize, int color) {
        this.text = text;
        this.degrees = degrees;
        paint.setColor(color);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, context.getResources().getDisplayMetrics()));
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // The rows fill a square as wide as the bounds' diagonal around their centre, so that
        // they still reach every corner once turned.
        float half = (float) Math.hypot(bounds.width(), bounds.height()) / 2;
        float rowStep = paint.getTextSize() * 3;
        float columnStep = paint.measureText(text) + paint.getTextSize() * 2;
        canvas.save();
        canvas.clipRect(bounds);
        canvas.translate(bounds.exactCenterX(), bounds.exactCenterY());
        canvas.rotate(degrees);
        int row = 0;
        for (float y = -half; y <= half + rowStep; y += rowStep, row++) {
            // Every other row is shifted by half a column, so the words stand staggered.
            for (float x = -half - (row % 2) * columnStep / 2; x <= half; x += columnStep) {
                canvas.drawText(text, x, y, paint);
            }
        }
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
