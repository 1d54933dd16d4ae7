/*
 * Holds the JSON request bodies for the terms endpoints. Gson writes each public field under its
 * SerializedName key.
 */
package th.taldazo.toyota.rest.term.models;

import com.google.gson.annotations.SerializedName;

public class TermInputInfo {

    public static class CheckNewTermInputInfo {

        @SerializedName("user_infoid")
        public String user_infoid;

        public CheckNewTermInputInfo(String user_infoid) {
            this.user_infoid = user_infoid;
        }

    }

    public static class UpdateTermAcceptanceInputInfo {

        @SerializedName("user_infoid")
        public String user_infoid;
        @SerializedName("isAccept")
        public boolean isAccept;
        @SerializedName("termVersionNumber")
        public String termVersionNumber;

        /**
         * For example, ("U1", true, "3") is sent as
         * {"user_infoid":"U1","isAccept":true,"termVersionNumber":"3"}. With Gson's default
         * settings, a null string is left out of the JSON.
         */
        public UpdateTermAcceptanceInputInfo(String user_infoid, boolean isAccept, String termVersionNumber) {
            this.user_infoid = user_infoid;
            this.isAccept = isAccept;
            this.termVersionNumber = termVersionNumber;
        }

    }

}
