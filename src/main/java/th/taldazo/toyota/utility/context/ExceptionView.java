/*
 * An error panel inflated from view_exception that starts hidden. It appears through show, which
 * wires the try-again button to run the given Action and then hide the panel again. All visibility
 * changes inside the class go through super calls.
 */
package th.taldazo.toyota.utility.context;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.dmap.tmex.R;

public final class ExceptionView extends FrameLayout {

    Button btnTryAgain;

    public ExceptionView(Context context) {
        super(context);
        initView();
    }

    public ExceptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ExceptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {

        View parent = inflate(getContext(), R.layout.view_exception, this);
        btnTryAgain = parent.findViewById(R.id.btnTryAgain);
        // Hidden until show is called.
        super.setVisibility(GONE);

    }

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

    /**
     * Each call replaces the button's listener, so only the most recent action runs on the next
     * tap. A null action throws when the button is tapped.
     */
    public void show(Action action) {

        super.setVisibility(VISIBLE);
        btnTryAgain.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                action.onAction();
                // Hides only after the action returns, so an action that throws leaves the panel
                // visible.
                ExceptionView.super.setVisibility(GONE);
            }
        });

    }

    /**
     * Callback run on every tap of the try-again button.
     */
    public interface Action {
        void onAction();
    }

}
