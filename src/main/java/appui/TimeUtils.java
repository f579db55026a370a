/*
 * Static time helpers: storing a token time three hours ahead through AccountManager, turning
 * second counts into hour, minute and second text, and parsing minute-precision date strings to
 * order them, test them against now or show their gap. Each method makes its own SimpleDateFormat,
 * so no formatter is shared, and parsing uses the device's default locale and time zone.
 */
package appui;

import android.content.Context;

import app.cleaner.AccountManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    public static void setDeliveryTimeThreeHoursLater(Context context) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        // 3 * 60 * 60 * 1000 = 10,800,000 is computed in int, which fits, then added to the long
        // timestamp.
        long result = curDate.getTime() + 3 * 60 * 60 * 1000;
        AccountManager.setTokenTime(context, sdf.format(new Date(result)));
    }

    /**
     * 格式化秒，为时：分：秒
     */
    public static String formatSecondsHms(int totalSeconds) {
        int hours = 0;
        int minutes = 0;
        int seconds = 0;

        // temp is the part under one hour: 3725 s gives hours 1, temp 125, minutes 2 and seconds
        // 5, so the result is 01:02:05.
        int temp = totalSeconds % 3600;
        if (totalSeconds >= 3600) {
            hours = totalSeconds / 3600;
            if (temp != 0) {
                if (temp >= 60) {
                    minutes = temp / 60;
                    if (temp % 60 != 0) {
                        seconds = temp % 60;
                    }
                } else {
                    seconds = temp;
                }
            }
        } else {
            // Under an hour, hours stays 0, so 59 s gives 00:00:59.
            minutes = totalSeconds / 60;
            if (totalSeconds % 60 != 0) {
                seconds = totalSeconds % 60;
            }
        }

        // Only seconds are padded here; the branches below pad hours and minutes, and hours above
        // 99 print in full, so 360000 s gives 100:00:00.
        String secStr = seconds < 10 ? "0" + seconds : "" + seconds;

        if (hours >= 10 && minutes >= 10) {
            return hours + ":" + minutes + ":" + secStr;
        }

        if (hours < 10 && minutes < 10) {
            return "0" + hours + ":" + "0" + minutes + ":" + secStr;
        }

        if (hours < 10) {
            return "0" + hours + ":" + minutes + ":" + secStr;
        }
        if (minutes < 10) {
            return hours + ":" + "0" + minutes + ":" + secStr;
        }

        return hours + ":" + minutes + ":" + secStr;
    }

    /**
     * 格式化秒，为时：分
     */
    public static String formatHourMinute(int totalSeconds) {
        String hourStr;
        String minStr;
        int hours = 0;
        int minutes = 0;
        int seconds = 0;

        // Only hours and minutes reach the result, so leftover seconds drop: 3725 s gives 01小时02分.
        int temp = totalSeconds % 3600;
        if (totalSeconds >= 3600) {
            hours = totalSeconds / 3600;
            if (temp != 0) {
                if (temp >= 60) {
                    minutes = temp / 60;
                    if (temp % 60 != 0) {
                        seconds = temp % 60;
                    }
                }
            }
        } else {
            minutes = totalSeconds / 60;
            if (totalSeconds % 60 != 0) {
                seconds = totalSeconds % 60;
            }
        }

        hourStr = hours >= 10 ? "" + hours : "0" + hours;
        minStr = minutes >= 10 ? "" + minutes : "0" + minutes;

        return hourStr + "小时" + minStr + "分";
    }

    /**
     * 判断两个时间的顺序
     *
     * @param start 开始时间，格式 yyyy-MM-dd HH:mm
     * @param end   结束时间，格式 yyyy-MM-dd HH:mm
     * @return 开始早于结束，或格式化中出异常为真，开始晚于结束为假
     */
    public static boolean isTimeOrdered(String start, String end) {


        SimpleDateFormat minuteFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");


        try {
            Date begin = minuteFormat.parse(start);
            Date last = minuteFormat.parse(end);

            // Equal times count as ordered and return true.
            if (begin.getTime() > last.getTime()) {
                return false;
            } else {
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }


        return true;
    }

    /**
     * 判断给定的时间是否距当前时间分钟数
     *
     * @param time         指定时间
     * @param minutesSpace 距离分钟
     */
    public static boolean isWithinMinutes(String time, long minutesSpace) {
        // Now is formatted and parsed back with the same pattern, so both sides lose their seconds
        // and compare in whole minutes.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String currentTime = sdf.format(new Date(System.currentTimeMillis()));

        long difference = 0;
        try {
            Date beginTime = sdf.parse(time);
            Date endTime = sdf.parse(currentTime);
            difference = beginTime.getTime() - endTime.getTime();
        } catch (Exception e) {
            // On a parse failure difference stays 0, so the method returns 0 <= minutesSpace.
            e.fillInStackTrace();
        }

        // A time 5 minutes ahead gives 5, and a past time gives a negative count, so it passes for
        // any non-negative minutesSpace.
        long min = difference / (60 * 1000);

        return min <= minutesSpace;
    }

    /**
     * 比较两个时间的时间差
     *
     * @param time        时间点
     * @param currentTime 比较的时间点
     * @return 前者早于后者返回00:00；一天之内返回时:分，否则返回天数；解析失败返回空串
     */
    public static String formatTimeDiff(String time, String currentTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long difference = 0;
        long hour = 0;
        long min = 0;

        boolean isPast = false;
        long days;
        try {
            Date beginTime = sdf.parse(time);
            Date endTime = sdf.parse(currentTime);
            difference = beginTime.getTime() - endTime.getTime();
            if (difference < 0) {
                isPast = true;
            }

            days = difference / (24 * 60 * 60 * 1000);
        } catch (Exception e) {
            e.fillInStackTrace();

            return "";
        }

        // The rest after whole days gives hour and minute: a gap of 26 h 5 min leaves 2 h 5 min,
        // though only days is returned then.
        long diff = difference - days * (24 * 60 * 60 * 1000);
        hour = (diff / (60 * 60 * 1000));
        min = ((diff - hour * (60 * 60 * 1000)) / (60 * 1000));

        if (isPast) {
            return "00:00";
        }
        // Nothing is padded: a 2 h 5 min gap gives "2:5", equal times give "0:0", and a gap of one
        // day or more gives only the count, such as "1".
        return days > 0 ? days + "" : hour + ":" + min;


    }

    /**
     * 格式化时间为 yyyy-MM-dd HH:mm:ss
     *
     * @param isoTime 格式 yyyy-MM-dd'T'HH:mm:ss
     */
    public static String formatIsoTime(String isoTime) {
        // The T in the pattern is a quoted literal, so the input needs it between date and time.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date date;
        String dateString = "";
        try {
            date = dateFormat.parse(isoTime);

            // The Date is turned into its default toString text, whose day and month names are
            // English, and parsed back with the same pattern in an English locale.
            dateString = date.toString();


            SimpleDateFormat sdf = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US);
            Date d = sdf.parse(dateString);
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            dateString = sdf2.format(d);

        } catch (ParseException e) {
            e.printStackTrace();
            // A failure in either parse gives an empty string, never null.
            dateString = "";
        }

        return dateString;
    }
}
