/*
 * Lays a horizontally scrolling tick ruler under a fixed pointer image and reports the value under
 * the pointer once a drag, fling or snap comes to rest. The outer layout keeps the scope and the
 * listener, while the inner RulerView keeps the position as scrollX in pixels, with tick i at i *
 * gap. Touch moves scrollX directly. Lifting starts a fling or a snap on the shared OverScroller,
 * driven frame by frame by the anim runnable, and settle reports through change only once scrollX
 * sits exactly on a tick. setScope must run before setCurrentItem, since every position is clamped
 * to count * gap and count starts at 0.
 */
package cn.calbedex.ruler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.OverScroller;

/**
 * Horizontal ruler the user drags or flings; the tick under the center pointer, once settled, is
 * the selected value.
 */
public class ScrollRulerLayout extends FrameLayout {
    private final RulerView ruler;
    private ISelectListener listener;

    public ScrollRulerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ruler = new RulerView(context);
        // Turns the settled tick index into its value, so with start 0 and unit 10 tick 12 reports
        // "120". With no listener set, the report is dropped.
        ruler.change = pos -> {
            if (listener != null) {
                listener.onRuleSelect(String.valueOf(ruler.valueAt(pos)));
            }
        };
        addView(ruler, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        ImageView pointer = new ImageView(context);
        pointer.setImageResource(R.drawable.icon_center_pointer);
        // Added after the ruler, so it draws over it. Centered horizontally, it marks x = width /
        // 2, where onDraw places the tick whose index is scrollX / gap.
        addView(pointer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_HORIZONTAL | Gravity.TOP));
    }

    /** Values from start to end; a labelled tick every step, a small tick every step / 10. */
    public void setScope(int start, int end, int step) {
        ruler.start = start;
        ruler.step = Math.max(1, step);
        // Value between neighbouring ticks: step 100 gives unit 10, which is ten ticks per
        // labelled tick. Any step under 20 gives unit 1.
        ruler.unit = Math.max(1, ruler.step / 10);
        // count is the last tick index, so ticks run 0..count. For example, 0 to 1500 with unit 10
        // gives 150. An end below start leaves only tick 0, and a remainder smaller than unit is
        // dropped.
        ruler.count = Math.max(0, (end - start) / ruler.unit);
        // Re-applies the clamp in RulerView.scrollTo, so a position past the new last tick is
        // pulled back to it.
        ruler.scrollTo(ruler.getScrollX(), 0);
        ruler.invalidate();
    }

    /** Scrolls, without reporting, to the tick nearest the value, clamped to the scope. */
    public void setCurrentItem(String value) {
        ruler.scroller.forceFinished(true);
        // Rounds to the nearest tick: with start 0 and unit 10, "754" gives 75.4 and so tick 75.
        // Values outside the scope are clamped by scrollTo, and a non-numeric string throws
        // NumberFormatException.
        int pos = Math.round((Integer.parseInt(value.trim()) - ruler.start) / (float) ruler.unit);
        ruler.scrollTo(pos * ruler.gap, 0);
    }

    public void setSelectListener(ISelectListener listener) {
        this.listener = listener;
    }

    public interface ISelectListener {
        void onRuleSelect(String value);
    }

    private static class RulerView extends View {
        final OverScroller scroller;
        final int gap;
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final int touchSlop, minFling, maxFling;
        /**
         * start is the value of tick 0, step the value between labelled ticks, unit the value
         * between neighbouring ticks, and count the last tick index.
         */
        int start, step = 10, unit = 1, count;
        ScrollChange change;
        VelocityTracker tracker;
        float lastX, downX;
        /**
         * dragging turns on once a move passes the touch slop. settling is set on lift and cleared
         * by a new touch or by the report, so a late settle call does nothing.
         */
        boolean dragging, settling;
        /**
         * Copies the scroller's x into scrollTo once per frame. When the scroller finishes, it
         * hands over to settle, which either posts this runnable again for a snap or reports.
         */
        final Runnable anim = new Runnable() {
            @Override
            public void run() {
                if (scroller.computeScrollOffset()) {
                    scrollTo(scroller.getCurrX(), 0);
                    postOnAnimation(this);
                } else {
                    settle();
                }
            }
        };

        RulerView(Context context) {
            super(context);
            scroller = new OverScroller(context);
            float d = getResources().getDisplayMetrics().density;
            gap = Math.round(10 * d);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
            ViewConfiguration vc = ViewConfiguration.get(context);
            touchSlop = vc.getScaledTouchSlop();
            minFling = vc.getScaledMinimumFlingVelocity();
            maxFling = vc.getScaledMaximumFlingVelocity();
        }

        int valueAt(int pos) {
            return start + pos * unit;
        }

        @Override
        public void scrollTo(int x, int y) {
            // scrollBy, the fling, the snap and the outer layout all land here, so scrollX stays
            // within 0..count * gap and y stays 0.
            super.scrollTo(Math.max(0, Math.min(x, count * gap)), 0);
        }

        @Override
        protected void onMeasure(int widthSpec, int heightSpec) {
            setMeasuredDimension(getDefaultSize(0, widthSpec), resolveSize(gap * 6, heightSpec));
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            if (tracker == null) {
                tracker = VelocityTracker.obtain();
            }
            tracker.addMovement(e);
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    removeCallbacks(anim);
                    scroller.forceFinished(true);
                    settling = false;
                    dragging = false;
                    lastX = downX = e.getX();
                    // Stops the parents from intercepting the rest of this gesture, so the ruler
                    // keeps receiving the moves.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                case MotionEvent.ACTION_MOVE:
                    // Moves within touchSlop of the down point are ignored. The first move past it
                    // resets lastX, so the ruler does not jump by the slop distance.
                    if (!dragging && Math.abs(e.getX() - downX) > touchSlop) {
                        dragging = true;
                        lastX = e.getX();
                    }
                    if (dragging) {
                        // When the finger moves left (x falls), scrollX grows and higher ticks
                        // come to the center.
                        scrollBy(Math.round(lastX - e.getX()), 0);
                        lastX = e.getX();
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    tracker.computeCurrentVelocity(1000, maxFling);
                    int v = (int) tracker.getXVelocity();
                    tracker.recycle();
                    tracker = null;
                    settling = true;
                    // Only a real drag can fling; a tap or a slow lift snaps at once. The velocity
                    // is negated because a rightward finger must scroll toward lower ticks.
                    if (dragging && Math.abs(v) > minFling) {
                        scroller.fling(getScrollX(), 0, -v, 0, 0, count * gap, 0, 0);
                        postOnAnimation(anim);
                    } else {
                        settle();
                    }
                    return true;
                default:
                    return true;
            }
        }

        /** Snaps to the nearest tick, then reports its position. */
        void settle() {
            if (!settling) {
                return;
            }
            // Nearest tick: with gap 20, scrollX 247 gives 12.35 and so target 240, while scrollX
            // 250 gives 12.5, which rounds to tick 13.
            int target = Math.round(getScrollX() / (float) gap) * gap;
            if (target != getScrollX()) {
                // A 200 ms snap. When it ends, anim calls settle again, which now finds scrollX on
                // the target and reports.
                scroller.startScroll(getScrollX(), 0, target - getScrollX(), 0, 200);
                postOnAnimation(anim);
            } else {
                settling = false;
                // Clearing settling first means one settled position is reported only once.
                change.startScroll(target / gap);
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int center = getWidth() / 2;
            int h = getHeight();
            // Draws only the ticks within half a width of the center, plus one on each side. Tick
            // i sits under the pointer when scrollX = i * gap.
            int first = Math.max(0, (getScrollX() - center) / gap - 1);
            int last = Math.min(count, (getScrollX() + center) / gap + 1);
            paint.setStrokeWidth(gap / 5f);
            for (int i = first; i <= last; i++) {
                float x = center + i * gap;
                // A tick is labelled when its offset from start is a multiple of step, so with
                // unit 10 and step 100, ticks 0, 10 and 20 carry labels.
                boolean major = (i * unit) % step == 0;
                paint.setColor(major ? Color.DKGRAY : Color.LTGRAY);
                canvas.drawLine(x, 0, x, major ? h * 0.45f : h * 0.25f, paint);
                if (major) {
                    canvas.drawText(String.valueOf(valueAt(i)), x, h * 0.8f, paint);
                }
            }
        }
    }
}
