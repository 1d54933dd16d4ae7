/*
 * A text view that renders an HTML string as styled text in legacy mode. When given null it hides
 * itself and leaves its previous text in place.
 */
package th.taldazo.toyota.utility.context;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;

public class HtmlTextView extends AppCompatTextView {

    public HtmlTextView(Context context) {
        super(context);
        initView();
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public HtmlTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
    }

    public void setHtmlText(String HtmlText) {
        // Made visible first so that hiding from an earlier null call is undone for non-null text.
        setVisibility(VISIBLE);
        if (HtmlText != null) {
            setText(HtmlCompat.fromHtml(HtmlText, HtmlCompat.FROM_HTML_MODE_LEGACY));
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * Called from every constructor; currently does nothing.
     */
    public void initView() {

    }

}
