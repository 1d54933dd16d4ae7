/*
 * A loading overlay inflated from dialog_indicator that starts hidden. It is toggled with show and
 * hide, which set visibility on the base view directly.
 */
package th.taldazo.toyota.utility.context;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dmap.tmex.R;

public final class IndicatorView extends FrameLayout {

    public IndicatorView(Context context) {
        super(context);
        initView();
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Called by each constructor. The layout is attached as a child of this frame, then the whole
     * view is hidden.
     */
    public void initView() {
        inflate(getContext(), R.layout.dialog_indicator, this);
        super.setVisibility(GONE);
    }

    public void show() {
        super.setVisibility(VISIBLE);
    }

    public void hide() {
        super.setVisibility(GONE);
    }

    /**
     * Passes the value straight through. show and hide cover the VISIBLE and GONE states.
     */
    @Deprecated
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    @Deprecated
    @Override
    public void setSystemUiVisibility(int visibility) {
        super.setSystemUiVisibility(visibility);
    }

}
