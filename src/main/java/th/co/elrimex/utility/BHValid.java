/*
 * Validates strings with regular expressions; the citizen ID check also verifies a weighted
 * checksum over the first twelve digits.
 */
package th.co.elrimex.utility;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BHValid {
    public static boolean CitizenID(String idcard) {
        boolean valid = Pattern.matches("^[0-8]\\d{12}$", idcard);
        if (valid) {
            int length = idcard.length();
            int weight = length;
            int sum = 0;
            // Weights run from 13 down to 2. For example, 1000000000009 sums 1×13 = 13, 13 % 11 =
            // 2, and (11 − 2) % 10 = 9, which matches its last digit.
            for (int i = 0; i < length - 1; i++) {
                int digit = Integer.parseInt(String.valueOf(idcard.charAt(i)));
                sum += digit * weight;
                weight--;
            }
            int lastDigit = Integer.parseInt(String.valueOf(idcard.charAt(length - 1)));
            int checkDigit = (11 - sum % 11) % 10;
            return lastDigit == checkDigit ? true : false;
        } else {
            return valid;
        }
    }
    public static boolean IsEmail(String pEmail) {
        Pattern pattern = Pattern.compile("^[\\w\\\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$", Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(pEmail);
        return matcher.matches();
    }
}
