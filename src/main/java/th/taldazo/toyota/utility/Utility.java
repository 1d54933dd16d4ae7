package th.taldazo.toyota.utility;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import th.taldazo.toyota.application.BuildConfig;

public class Utility {

    /**
     * The app's version code, which CheckSumInfo adds to the server's checksum so a new version
     * starts with a fresh SOAP cache.
     */
    public static int getVersionCode() {
        return BuildConfig.VERSION_CODE;
    }

    public static class Format {

        /**
         * Day, Thai month name and Buddhist era year, as the birthday labels show them, for
         * example "05 มีนาคม 2567".
         */
        public static String getDateFormat(Date date) {
            return getDateFormat(date, false);
        }

        /**
         * @param withTime adds the 24-hour time, for example "05 มีนาคม 2567 14:30"
         */
        public static String getDateFormat(Date date, boolean withTime) {
            // Buddhist era year
            Integer year = Integer.parseInt(new SimpleDateFormat("yyyy", Locale.US).format(date)) + 543;
            String text = new SimpleDateFormat("dd MMMM", new Locale("th", "TH")).format(date) + " " + year;
            if (withTime) {
                text = text + " " + new SimpleDateFormat("HH:mm", Locale.US).format(date);
            }
            return text;
        }
    }
}
