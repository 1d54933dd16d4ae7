/*
 * Provides static helpers that convert dp and sp values to device pixels using the system display
 * metrics, find the device's first non-loopback IPv4 address, and supply one lazily built Gson
 * with a fixed date format. The nested classes share no state with each other, and only Gson keeps
 * a cached instance.
 */
package th.co.elrimex.utility;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.google.gson.GsonBuilder;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public class BHUtility {
    public static final class Density {
        /**
         * Scales by the system resources' display metrics, not an activity's. For example, 16dp at
         * density 2.0 gives 32, and the int cast drops any fraction; without metrics the result is
         * 0.
         */
        public static int convertDpToPixels(float dp) {
            int px = 0;
            DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
            if (metrics != null) {
                px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
            }
            return px;
        }
        /**
         * Like the dp conversion, but the user's font scale also applies: 10sp at density 2.0 and
         * font scale 1.3 gives 26.
         */
        public static int convertSpToPixels(float sp) {
            int px = 0;
            DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
            if (metrics != null) {
                px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics);
            }
            return px;
        }

        // Ratio between the dp and sp pixel sizes of the same value
        public static int convertDpToSp(float sp){
            // At font scale 1.0, 10 gives 20/20 = 1; at scale 1.3 it gives 20/26 = 0.77, which the
            // int cast truncates to 0.
            return (int)((float)convertDpToPixels(sp)/convertSpToPixels(sp));
        }
    }
    public static final class Network {
        /**
         * Returns the first non-loopback IPv4 address of the first interface that has one, in
         * whatever order the system lists them. Returns "" when none is found or listing fails.
         */
        public static String getIPv4() {
            try {
                for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                    NetworkInterface intf = en.nextElement();
                    for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                        InetAddress inetAddress = enumIpAddr.nextElement();
                        if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                            return inetAddress.getHostAddress();
                        }
                    }
                }
            } catch (SocketException ex) {
            }
            return "";
        }
    }
    public static class Gson {
        private static com.google.gson.Gson Gson;
        private static final String dateFormat = "MMM d, yyyy HH:mm:ss";
        /**
         * Built on the first call and reused after that; the pattern governs how Date fields are
         * written and parsed.
         */
        public static com.google.gson.Gson getInstance() {
            if (Gson == null) {
                Gson = new GsonBuilder().setDateFormat(dateFormat).create();
            }
            return Gson;
        }
        private Gson() {}
    }
}
