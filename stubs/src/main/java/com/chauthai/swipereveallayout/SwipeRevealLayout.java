// Stand-in for the swipe-reveal-layout library's SwipeRevealLayout: a FrameLayout whose last child
// (the row's main view, drawn on top) slides left under the finger to reveal the first child (the
// secondary view, e.g. a delete button) pinned to the right edge behind it.
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeRevealLayout extends FrameLayout {

    /**
     * Told when the user opens or closes the layout by swiping.
     */
    interface SwipeListener {
        void onSwiped(SwipeRevealLayout layout, boolean opened);
    }

    private final int touchSlop;
    private SwipeListener swipeListener;
    private boolean opened;
    private boolean dragging;
    private float downX;
    private float downY;
    private float downTranslation;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    void setSwipeListener(SwipeListener swipeListener) {
        this.swipeListener = swipeListener;
    }

    boolean isOpened() {
        return opened;
    }

    /**
     * Slides the main view aside so the secondary view shows.
     */
    void open(boolean animation) {
        opened = true;
        moveMainView(-secondaryView().getWidth(), animation);
    }

    void close(boolean animation) {
        opened = false;
        moveMainView(0, animation);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The secondary view sits at the right edge, where the main view uncovers it.
        View secondary = secondaryView();
        int width = right - left;
        secondary.layout(width - getPaddingRight() - secondary.getMeasuredWidth(), secondary.getTop(),
                width - getPaddingRight(), secondary.getBottom());
        if (!dragging) {
            mainView().setTranslationX(opened ? -secondary.getWidth() : 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Taps go to the children; a mostly horizontal move past the touch slop becomes a swipe.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startGesture(event);
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return dragging;
            default:
                return dragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startGesture(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                float translation = downTranslation + event.getX() - downX;
                mainView().setTranslationX(Math.max(-secondaryView().getWidth(), Math.min(0, translation)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Released past half of the secondary view's width, it snaps open; else it snaps shut.
                boolean open = mainView().getTranslationX() < -secondaryView().getWidth() / 2f;
                if (open) {
                    open(true);
                } else {
                    close(true);
                }
                if (swipeListener != null) {
                    swipeListener.onSwiped(this, open);
                }
                return true;
            default:
                return true;
        }
    }

    private void startGesture(MotionEvent event) {
        downX = event.getX();
        downY = event.getY();
        downTranslation = mainView().getTranslationX();
        dragging = false;
    }

    private void moveMainView(float translation, boolean animation) {
        View main = mainView();
        main.animate().cancel();
        if (animation) {
            main.animate().translationX(translation).setDuration(200).start();
        } else {
            main.setTranslationX(translation);
        }
    }

    private View mainView() {
        return getChildAt(getChildCount() - 1);
    }

    private View secondaryView() {
        return getChildAt(0);
    }
}
