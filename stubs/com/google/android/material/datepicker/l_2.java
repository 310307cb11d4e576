// Stand-in for a Material date-picker class (R8 name l_2, MaterialCalendar), reached only from a
// merged click case that no app code builds. f0 = toggleVisibleSelector; this stand-in has no
// calendar to switch between day and year grids, so it does nothing.
package com.google.android.material.datepicker;

public class l_2 {
    public void f0() {
    }
}
