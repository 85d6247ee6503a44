/*
 * Custom view that draws a 270-degree gauge: a faint full-length track, a stroke over it in the
 * text colour for progress out of 100, the progress number with a smaller suffix beside it, and a
 * bottom label. Each setter stores its value and calls invalidate, and onDraw works out all
 * geometry again from the current size on every draw.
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
 * A 270-degree gauge: the filled part follows the progress percentage, the number with its suffix
 * stands in the middle and a label under it.
 */
public class ArcProgress extends View {
    public static final float ARC_ANGLE = 270f;
    public int progress;
    public String suffixText = "%";
    public String bottomText = "";
    public float strokeWidth = 10f;
    public float suffixTextPadding;
    public float bottomTextSize = 30f;
    public int textColor = Color.WHITE;
    public final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF bounds = new RectF();

    public ArcProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setBottomText(String bottomText) {
        this.bottomText = bottomText;
        invalidate();
    }

    public void setBottomTextSize(float bottomTextSize) {
        this.bottomTextSize = bottomTextSize;
        invalidate();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        invalidate();
    }

    public void setSuffixTextPadding(float suffixTextPadding) {
        this.suffixTextPadding = suffixTextPadding;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting the bounds by half the stroke keeps the round-capped stroke inside the view; a
        // 10 px stroke in a 200 px view gives an oval from 5 to 195.
        float half = strokeWidth / 2;
        bounds.set(half, half, getWidth() - half, getHeight() - half);
        arcPaint.setStrokeWidth(strokeWidth);
        arcPaint.setColor(Color.argb(80, 255, 255, 255));
        // Starting at 135 degrees and sweeping 270 clockwise leaves a 90-degree gap centred at the
        // bottom, where the label sits.
        canvas.drawArc(bounds, 135, ARC_ANGLE, false, arcPaint);
        arcPaint.setColor(textColor);
        // Progress above 100 is capped for the sweep only, so 150 fills the track while the number
        // still reads 150; for 75 the sweep is 202.5 degrees.
        canvas.drawArc(bounds, 135, ARC_ANGLE * Math.min(progress, 100) / 100f, false, arcPaint);

        textPaint.setColor(textColor);
        String number = String.valueOf(progress);
        // Text sizes follow the view height: in a 200 px view the number is 50 px and the suffix
        // 20 px.
        textPaint.setTextSize(getHeight() / 4f);
        // The number is measured at its own size before the paint shrinks for the suffix, so
        // numberWidth matches what is drawn.
        float numberWidth = textPaint.measureText(number);
        canvas.drawText(number, getWidth() / 2f, getHeight() / 2f, textPaint);
        textPaint.setTextSize(getHeight() / 10f);
        // With centred text the suffix's centre sits at the number's right edge plus
        // suffixTextPadding.
        canvas.drawText(suffixText, getWidth() / 2f + numberWidth / 2 + suffixTextPadding, getHeight() / 2f, textPaint);
        textPaint.setTextSize(bottomTextSize);
        // The label's baseline is half its text size above the bottom edge, inside the gauge's
        // open gap.
        canvas.drawText(bottomText, getWidth() / 2f, getHeight() - bottomTextSize / 2, textPaint);
    }
}
