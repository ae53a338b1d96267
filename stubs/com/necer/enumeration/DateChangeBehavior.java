// Stand-in for NCalendar (com.necer, not served by Maven): what caused a calendar change.
package com.necer.enumeration;

public enum DateChangeBehavior {
    INITIALIZE,
    CLICK,
    PAGE,
    CLICK_PAGE
}
