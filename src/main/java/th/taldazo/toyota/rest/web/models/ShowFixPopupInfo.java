/*
 * Gson model of the popup-check reply. It holds a status code, a message and a nested data object
 * that carries the popup flag.
 */
package th.taldazo.toyota.rest.web.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShowFixPopupInfo implements Serializable {

    @Expose
    @SerializedName("statusCode")
    private String statusCode;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private ShowPopupStatusInfo data;

    public String getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Null when the reply has no data object.
     */
    public ShowPopupStatusInfo getData() {
        return data;
    }

    public class ShowPopupStatusInfo implements Serializable {

        @Expose
        @SerializedName("isShowPopup")
        private int isShowPopup;

        /**
         * Only the value 1 counts as shown. A value of 0 or 2, or a missing field that leaves the
         * default 0, gives false.
         */
        public boolean isShow() {
            return isShowPopup == 1;
        }
    }

}
