/*
 * Gson model of the terms text and its version number, returned by both getTerm and
 * updateTermAcceptance. The two text getters replace null with an empty string and render the HTML
 * as Spanned. They choose the compact mode on API 24 and later.
 */
package th.taldazo.toyota.rest.term.models;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TermInfo implements Serializable {

    @Expose
    @SerializedName("termAndCondition")
    private String termAndCondition;
    @Expose
    @SerializedName("termVersionNumber")
    private String termVersionNumber;
    @Expose
    @SerializedName("privacyPolicy")
    private String privacyPolicy;

    /**
     * Returns the raw value, so it is null when the reply has no termVersionNumber.
     */
    public String getTermVersionNumber() {
        return termVersionNumber;
    }

    public Spanned getTermAndCondition() {
        if (termAndCondition == null) {
            termAndCondition = "";
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(termAndCondition, Html.FROM_HTML_MODE_COMPACT);
        } else {
            return Html.fromHtml(termAndCondition);
        }
    }

    public Spanned getPrivacyPolicy() {
        if (privacyPolicy == null) {
            privacyPolicy = "";
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(privacyPolicy, Html.FROM_HTML_MODE_COMPACT);
        } else {
            return Html.fromHtml(privacyPolicy);
        }
    }

}
