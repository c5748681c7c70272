/*
 * Turns millisecond values into timer text: a duration as H:mm:ss or m:ss, a remaining time
 * rounded up to whole seconds, and an end moment as HH:mm, all in the default locale and time
 * zone.
 */
package com.draroren.listtimer.format;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** A generic class that can provide a formatted duration of time */
public final class TimeFormatter {
  public static final TimeFormatter INSTANCE = new TimeFormatter();

  private TimeFormatter() {}

  public static String formatDuration(long timeMillis) {
    Calendar calendar = Calendar.getInstance();

    // Year-zero 1:00:00 is the one-hour threshold, and formatRemaining builds its value on the
    // same base; dividing both by 1000 drops milliseconds that set() leaves unchanged. E.g. 3725 s
    // gives "1:02:05", 125 s gives "2:05".
    calendar.set(0, 0, 0, 1, 0, 0);

    String timeFormat = (timeMillis / 1000) >= (calendar.getTimeInMillis() / 1000) ? "H:mm:ss" : "m:ss";

    return new SimpleDateFormat(timeFormat, Locale.getDefault()).format(timeMillis);
  }

  public static int remainingSeconds(long timeMillis) {
    long millisUntilFinished = Math.max(timeMillis - (new Date().getTime()), 0);
    // Adds one after integer division, so 1500 ms left gives 2 and 1 ms gives 1; a deadline
    // already passed gives 0.
    return ((millisUntilFinished <= 0) ? 0 : ((int) (millisUntilFinished / 1000) + 1));
  }

  public static String formatRemaining(long timeMillis) {
    Calendar calendar = Calendar.getInstance();

    calendar.set(0, 0, 0, 0, 0, remainingSeconds(timeMillis));

    return formatDuration(calendar.getTimeInMillis());
  }

  public static String formatEndTime(long endTimeMillis) {
    return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(endTimeMillis);
  }
}
