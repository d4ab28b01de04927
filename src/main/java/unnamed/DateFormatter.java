/*
 * Converts dates between the stored year-month-day text and a display form. Both use Locale.US, so
 * month names and digits don't change with the device language. A new SimpleDateFormat is made on
 * each call.
 */
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Attempt dates: stored as yyyy-MM-dd, shown as "16 Dec 2026".
 */
public class DateFormatter {
    private static final String STORED = "yyyy-MM-dd";

    /**
     * Throws ParseException when storedDate doesn't begin with the yyyy-MM-dd pattern.
     */
    public static String format(String storedDate) throws ParseException {
        Date date = new SimpleDateFormat(STORED, Locale.US).parse(storedDate);
        return new SimpleDateFormat("dd MMM yyyy", Locale.US).format(date);
    }

    /**
     * Uses the device's default time zone, so "today" follows local time.
     */
    public static String today() {
        return new SimpleDateFormat(STORED, Locale.US).format(new Date());
    }
}
