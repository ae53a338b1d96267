// Stand-in for NCalendar (com.necer, not served by Maven): how a calendar checks dates.
package com.necer.enumeration;

public enum CheckModel {
    SINGLE_DEFAULT_CHECKED,
    SINGLE_DEFAULT_UNCHECKED
}
