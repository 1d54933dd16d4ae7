/*
 * Gson model of the reply that says whether newer terms exist. Its getters turn missing text into
 * an empty string, writing it back to the field, and return the terms and the policy as styled
 * text parsed from HTML.
 */
package th.taldazo.toyota.rest.term.models;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CheckTermInfo implements Serializable {

    @Expose
    @SerializedName("hasNewTerm")
    private boolean hasNewTerm;
    @Expose
    @SerializedName("termVersionNumber")
    private String termVersionNumber;
    @Expose
    @SerializedName("termAndCondition")
    private String termAndCondition;
    @Expose
    @SerializedName("privacyPolicy")
    private String privacyPolicy;

    /**
     * False when the reply has no hasNewTerm value, since the field keeps its Java default.
     */
    public boolean hasNewTerm() {
        return hasNewTerm;
    }

    public void setHasNewTerm(boolean hasNewTerm) {
        this.hasNewTerm = hasNewTerm;
    }

    /**
     * Never returns null, unlike TermInfo's getter of the same name.
     */
    public String getTermVersionNumber() {
        if (termVersionNumber == null) {
            termVersionNumber = "";
        }

        return termVersionNumber;
    }

    public Spanned getTermAndCondition() {
        if (termAndCondition == null) {
            termAndCondition = "";
        }

        // API 24 and later use the compact HTML mode. Older versions have only the one-argument
        // fromHtml.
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
