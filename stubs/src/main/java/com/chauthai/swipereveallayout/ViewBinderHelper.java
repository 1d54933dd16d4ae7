// Stand-in for the swipe-reveal-layout library's ViewBinderHelper: remembers which rows of a
// recycled list are open, by the id each row is bound with, and restores that state on rebinding.
package com.chauthai.swipereveallayout;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ViewBinderHelper {

    private final Map<String, SwipeRevealLayout> layouts = new HashMap<>();
    private final Set<String> openIds = new HashSet<>();
    private boolean openOnlyOne;

    /**
     * @param openOnlyOne when true, opening a row closes every other open row
     */
    public void setOpenOnlyOne(boolean openOnlyOne) {
        this.openOnlyOne = openOnlyOne;
    }

    /**
     * Ties a (possibly recycled) layout to the id of the row it now shows, and opens or closes it
     * as that row was left.
     */
    public void bind(SwipeRevealLayout layout, final String id) {
        layouts.values().remove(layout);
        layouts.put(id, layout);
        layout.setSwipeListener(new SwipeRevealLayout.SwipeListener() {
            @Override
            public void onSwiped(SwipeRevealLayout swiped, boolean opened) {
                if (!opened) {
                    openIds.remove(id);
                    return;
                }
                if (openOnlyOne) {
                    for (String openId : openIds) {
                        SwipeRevealLayout other = layouts.get(openId);
                        if (other != null && other != swiped) {
                            other.close(true);
                        }
                    }
                    openIds.clear();
                }
                openIds.add(id);
            }
        });
        if (openIds.contains(id)) {
            layout.open(false);
        } else {
            layout.close(false);
        }
    }

    public void closeLayout(String id) {
        openIds.remove(id);
        SwipeRevealLayout layout = layouts.get(id);
        if (layout != null) {
            layout.close(true);
        }
    }
}
