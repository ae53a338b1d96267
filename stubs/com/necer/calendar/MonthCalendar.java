// Stand-in for NCalendar's MonthCalendar (com.necer, not served by Maven): the month grid of BaseCalendar,
// inflatable from a layout.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;

public class MonthCalendar extends BaseCalendar {
    public MonthCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
