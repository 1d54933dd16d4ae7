/*
 * A DrawerLayout that starts locked closed and keeps its own list of drawers opened through
 * openDrawer. isDrawerOpen reports a drawer as open if the base layout says so or if it is in that
 * list. closeDrawer and closeDrawers take drawers back out of the list.
 */
package th.taldazo.toyota.utility.context;

import android.content.Context;
import android.util.AttributeSet;
import android.view.DragEvent;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import java.util.ArrayList;
import java.util.List;

public class DrawLayout extends DrawerLayout {

    /**
     * Drawers passed to openDrawer and not yet closed, each held at most once.
     */
    private List<View> viewOpened = new ArrayList<>();

    public DrawLayout(Context context) {
        super(context);
        initial();
    }

    public DrawLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initial();
    }

    public DrawLayout(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        initial();
    }

    /**
     * Run by every constructor. The lock mode stops user swipes from opening drawers, so they open
     * only through code calls such as openDrawer.
     */
    public void initial() {
        setDrawerLockMode(LOCK_MODE_LOCKED_CLOSED);
        viewOpened.clear();
    }

    @Override
    public boolean isDrawerOpen(View drawer) {
        return super.isDrawerOpen(drawer) || viewOpened.contains(drawer);
    }

    @Override
    public void closeDrawer(View drawer, boolean isPeeking) {
        if (viewOpened.contains(drawer)) {
            viewOpened.remove(drawer);
        }
        super.closeDrawer(drawer, isPeeking);
    }

    @Override
    public void closeDrawers() {
        super.closeDrawers();
        // Cleared after the base close, so afterwards no drawer counts as open through the list.
        viewOpened.clear();
    }

    @Override
    public void setOnDragListener(OnDragListener listener) {
        super.setOnDragListener(listener);
    }

    @Override
    public boolean onDragEvent(DragEvent event) {
        return super.onDragEvent(event);
    }

    @Override
    public void openDrawer(View drawer, boolean animate) {
        // The contains check keeps out duplicates, so the single remove in closeDrawer fully
        // untracks a drawer.
        if (!viewOpened.contains(drawer)) {
            viewOpened.add(drawer);
        }
        super.openDrawer(drawer, animate);
    }

}
