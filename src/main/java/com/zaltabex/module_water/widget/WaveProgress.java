/*
 * Draws a light circle and, over it, a fill clipped to the circle whose top edge is a sine wave at
 * the setValue level. The wave moves because each draw advances phase and requests another frame.
 * The view therefore keeps redrawing while value is 1 to 99. At 0 nothing is filled, and at 100
 * the wave is flat and redrawing stops.
 */
package com.zaltabex.module_water.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/** Circle filled from the bottom to value percent, with a moving wave on top. */
public class WaveProgress extends View {
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path wavePath = new Path();
    private final Path clipPath = new Path();
    private int value;
    private float phase;

    public WaveProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        bgPaint.setColor(Color.parseColor("#E5F4FF"));
        wavePaint.setColor(Color.parseColor("#0099FF"));
    }

    /** Sets the fill level, clamped to 0..100. */
    public void setValue(int value) {
        this.value = Math.max(0, Math.min(100, value));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float r = Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        canvas.drawCircle(cx, cy, r, bgPaint);
        if (value == 0 || r <= 0) {
            return;
        }
        // level is the y of the fill line: value 0 gives the circle's bottom and 100 its top. For
        // example, r 100, cy 100 and value 25 give 150.
        float level = cy + r - 2 * r * value / 100f;
        float amp = value == 100 ? 0 : r / 12f;
        wavePath.reset();
        wavePath.moveTo(cx - r, cy + r);
        // Samples every 4 px across the diameter. The sine argument runs from -1.5 pi to 1.5 pi,
        // one and a half periods in all.
        for (float x = cx - r; x <= cx + r; x += 4) {
            wavePath.lineTo(x, level + amp * (float) Math.sin((x - cx) / r * Math.PI * 1.5 + phase));
        }
        wavePath.lineTo(cx + r, cy + r);
        wavePath.close();
        clipPath.reset();
        clipPath.addCircle(cx, cy, r, Path.Direction.CW);
        canvas.save();
        // The clip trims the polygon, whose bottom corners lie on the bounding square, to the
        // circle.
        canvas.clipPath(clipPath);
        canvas.drawPath(wavePath, wavePaint);
        canvas.restore();
        if (amp > 0) {
            phase += 0.08f;
            postInvalidateOnAnimation();
        }
    }
}
