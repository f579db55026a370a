/*
 * An immutable calendar date with two view flags. Ordering and equality both use the yyyyMMdd
 * number from hashCode and ignore the flags.
 */
package calendar;

/**
 * 日历上的一天，月份从 1 起
 */
public class CalendarDay implements Comparable<CalendarDay> {
    public final int year;
    public final int month;
    public final int day;
    // 属于视图所显示的月份
    public boolean currentMonth;
    // 是今天
    public boolean currentDay;

    public CalendarDay(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getDay() {
        return day;
    }

    public boolean isCurrentMonth() {
        return currentMonth;
    }

    public boolean isCurrentDay() {
        return currentDay;
    }

    @Override
    public int compareTo(CalendarDay other) {
        // Because month is below 100 and day below 100, a later date always gives the larger
        // number, which makes comparing the numbers the same as comparing the dates.
        return Integer.compare(hashCode(), other.hashCode());
    }

    @Override
    public boolean equals(Object o) {
        // Two days that differ only in currentMonth or currentDay are equal.
        return o instanceof CalendarDay && compareTo((CalendarDay) o) == 0;
    }

    @Override
    public int hashCode() {
        // yyyyMMdd, so the order of the numbers is the order of the dates
        return year * 10000 + month * 100 + day;
    }
}
