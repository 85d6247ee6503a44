/*
 * Custom view that draws a full rim circle and, over it, a bar arc whose sweep is the progress
 * value taken directly as degrees, with text centred both ways. Setters change a field or a paint
 * and call invalidate, and onDraw rebuilds the bounds from the current size on each draw.
 */
package com.dalvevan.memory.rambooster.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A rim circle with a bar arc of progress degrees out of 360 and centred text.
 */
public class ProgressWheel extends View {
    public int progress;
    public String text = "";
    public int barWidth = 20;
    public int rimWidth = 20;
    public final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF bounds = new RectF();

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        barPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setStyle(Paint.Style.STROKE);
        barPaint.setColor(Color.WHITE);
        rimPaint.setColor(Color.GRAY);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(40);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    /**
     * Setting zero removes the bar on the next draw while the rim and text stay.
     */
    public void reset() {
        setProgress(0);
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public void setTextSize(int textSize) {
        textPaint.setTextSize(textSize);
        invalidate();
    }

    public void setTextColor(int textColor) {
        textPaint.setColor(textColor);
        invalidate();
    }

    public void setBarWidth(int barWidth) {
        this.barWidth = barWidth;
        invalidate();
    }

    public void setRimWidth(int rimWidth) {
        this.rimWidth = rimWidth;
        invalidate();
    }

    public void setBarColor(int barColor) {
        barPaint.setColor(barColor);
        invalidate();
    }

    public void setRimColor(int rimColor) {
        rimPaint.setColor(rimColor);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by half the wider stroke keeps both strokes inside the view; a rim of 20 and a
        // bar of 30 give an inset of 15.
        float inset = Math.max(barWidth, rimWidth) / 2f;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        rimPaint.setStrokeWidth(rimWidth);
        canvas.drawArc(bounds, 0, 360, false, rimPaint);
        barPaint.setStrokeWidth(barWidth);
        // The bar starts at -90, the top, and sweeps progress degrees clockwise, so 90 draws a
        // quarter circle and 360 a full one; a percentage would have to be scaled by the caller.
        canvas.drawArc(bounds, -90, progress, false, barPaint);
        // Ascent is negative and descent positive, so subtracting their average centres the
        // glyphs; ascent -30 and descent 8 in a 200 px view give a baseline of 100 + 11 = 111.
        float baseline = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, getWidth() / 2f, baseline, textPaint);
    }
}
