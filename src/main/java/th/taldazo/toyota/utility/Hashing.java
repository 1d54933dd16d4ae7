/*
 * Turns a password string into the Base64 text of its SHA-1 digest. Any failure gives an empty
 * string instead.
 */
package th.taldazo.toyota.utility;

import android.util.Base64;
import android.util.Log;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class Hashing {

    public static String Password(String password_string) {

        try {
            byte[] password = password_string.getBytes(StandardCharsets.UTF_8);

            MessageDigest password_Digest = MessageDigest.getInstance("SHA-1");
            password_Digest.reset();
            password_Digest.update(password);
            // Base64.DEFAULT ends the output with a line break, which the trim on the return line
            // strips.
            byte[] encode = Base64.encode(password_Digest.digest(), Base64.DEFAULT);

            return new String(encode, Charset.forName("UTF-8")).trim();

        } catch (Exception e) {

            Log.wtf("TMEX", e.getMessage(), e);

        }

        // Reached only after an exception, such as a null password failing at getBytes. Callers
        // therefore get an empty string, never null.
        return "";

    }
}
