/*
 * Gives the current time, or the current time shifted by an amount.
 */
package com.solneto.xbqcore.utils;

import com.solneto.xbqcore.net.TimeUnitEnum;

import java.util.Calendar;
import java.util.Date;

public class TimeUtils {
    public static Date now() {
        return new Date();
    }

    public static Date getTimeAfterNow(int amount, TimeUnitEnum unit) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add accepts negative amounts to go back, and it clamps the day, e.g. Jan 31
        // plus one MONTH gives the last day of February. A unit with no case returns the current
        // time.
        switch (unit) {
            case DAY:
                calendar.add(Calendar.DAY_OF_MONTH, amount);
                break;
            case MONTH:
                calendar.add(Calendar.MONTH, amount);
                break;
            case YEAR:
                calendar.add(Calendar.YEAR, amount);
                break;
        }
        return calendar.getTime();
    }
}
