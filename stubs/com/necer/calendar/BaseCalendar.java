// Stand-in for NCalendar's BaseCalendar (com.necer, not served by Maven): a month grid of day cells, Sunday
// first; a tap checks a day, a sideways swipe pages the month, and each change is reported to the listener.
package com.necer.calendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;

import org.joda.time.LocalDate;

/**
 * Lays each day out as a TextView cell in LinearLayout rows and pages by handling swipes itself,
 * whereas NCalendar's BaseCalendar is a ViewPager of month pages drawn on a canvas.
 */
public abstract class BaseCalendar extends LinearLayout {
    private static final int TEXT_COLOR = 0xFF333333;
    private static final int OTHER_MONTH_COLOR = 0xFFCCCCCC;
    private static final int TODAY_COLOR = 0xFFFF5050;
    private static final int CHECKED_COLOR = 0xFF3F9BFF;

    private CheckModel checkModel = CheckModel.SINGLE_DEFAULT_CHECKED;
    private boolean lastNextMonthClickEnable = true;
    private OnCalendarChangedListener listener;
    private LocalDate pageMonth = LocalDate.now().withDayOfMonth(1);
    private LocalDate checkedDate;
    private boolean initialized;
    private final int touchSlop;
    private float downX, downY;

    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        render();
    }

    public void setCheckMode(CheckModel checkModel) {
        this.checkModel = checkModel;
    }

    public void setLastNextMonthClickEnable(boolean enable) {
        this.lastNextMonthClickEnable = enable;
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!initialized) {
            initialized = true;
            LocalDate today = LocalDate.now();
            showPage(today.withDayOfMonth(1), checkModel == CheckModel.SINGLE_DEFAULT_CHECKED ? today : null,
                    DateChangeBehavior.INITIALIZE);
        }
    }

    private void toPage(int step) {
        LocalDate month = pageMonth.plusMonths(step);
        LocalDate checked = checkedDate;
        if (checkModel == CheckModel.SINGLE_DEFAULT_CHECKED) {
            LocalDate today = LocalDate.now();
            checked = today.withDayOfMonth(1).equals(month) ? today : month;
        }
        showPage(month, checked, DateChangeBehavior.PAGE);
    }

    private void onDayClick(LocalDate date) {
        if (date.withDayOfMonth(1).equals(pageMonth)) {
            showPage(pageMonth, date, DateChangeBehavior.CLICK);
        } else if (lastNextMonthClickEnable) {
            showPage(date.withDayOfMonth(1), date, DateChangeBehavior.CLICK_PAGE);
        }
    }

    private void showPage(LocalDate month, LocalDate checked, DateChangeBehavior behavior) {
        pageMonth = month;
        checkedDate = checked;
        render();
        if (listener != null) {
            listener.onCalendarChange(this, month.getYear(), month.getMonthOfYear(), checked, behavior);
        }
    }

    private void render() {
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        LocalDate today = LocalDate.now();
        int lead = pageMonth.getDayOfWeek() % 7;
        int rows = (lead + pageMonth.dayOfMonth().getMaximumValue() + 6) / 7;
        LocalDate day = pageMonth.minusDays(lead);
        for (int r = 0; r < rows; r++) {
            LinearLayout row = new LinearLayout(getContext());
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
            for (int c = 0; c < 7; c++, day = day.plusDays(1)) {
                final LocalDate date = day;
                boolean inMonth = date.withDayOfMonth(1).equals(pageMonth);
                TextView cell = new TextView(getContext());
                cell.setGravity(Gravity.CENTER);
                cell.setMinHeight((int) (40 * density));
                cell.setText(String.valueOf(date.getDayOfMonth()));
                cell.setTextColor(!inMonth ? OTHER_MONTH_COLOR : date.equals(today) ? TODAY_COLOR : TEXT_COLOR);
                if (date.equals(checkedDate)) {
                    GradientDrawable bg = new GradientDrawable();
                    bg.setColor(CHECKED_COLOR);
                    bg.setCornerRadius(8 * density);
                    cell.setBackground(bg);
                    cell.setTextColor(Color.WHITE);
                }
                if (inMonth || lastNextMonthClickEnable) {
                    cell.setOnClickListener(v -> onDayClick(date));
                }
                row.addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            return false;
        }
        float dx = Math.abs(ev.getX() - downX);
        boolean swipe = ev.getActionMasked() == MotionEvent.ACTION_MOVE && dx > touchSlop && dx > Math.abs(ev.getY() - downY);
        if (swipe) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return swipe;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            float dx = ev.getX() - downX;
            if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                toPage(dx < 0 ? 1 : -1);
            }
        }
        return true;
    }
}
