/* Stand-in for the selector state of material's MaterialCalendar (its calendarSelector field and
 * setSelector are not public): calendarSelector is the shown selector as a number (1 day, 2 year),
 * setSelector switches it. */
package com.google.android.material.datepicker;

public class MaterialCalendarSelector {
    public int calendarSelector = 1;

    public void setSelector(int selector) {
        this.calendarSelector = selector;
    }
}
