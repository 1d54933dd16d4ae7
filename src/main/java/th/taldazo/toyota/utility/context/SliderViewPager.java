/*
 * A ViewPager whose page scrolls take twice the requested duration. After construction it uses
 * reflection to swap ViewPager's private mScroller for a ScrollerCustomDuration built with
 * ViewPager's static interpolator. That scroller multiplies every duration it is given. If a field
 * cannot be found or set, the exception is caught and the pager keeps its stock scroller.
 */
package th.taldazo.toyota.utility.context;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class SliderViewPager extends ViewPager {

    public SliderViewPager(Context context) {
        super(context);
        postInitViewPager();
    }

    public SliderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        postInitViewPager();
    }

    private void postInitViewPager() {
        try {
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            // Static field, so the get that follows passes null as the target object.
            Field interpolator = ViewPager.class.getDeclaredField("sInterpolator");
            interpolator.setAccessible(true);

            ScrollerCustomDuration myScroller = new ScrollerCustomDuration(getContext(), (Interpolator) interpolator.get(null));
            scroller.set(this, myScroller);

            // The installed scroller keeps this factor, so every later scroll uses it; for
            // example, a 250 ms request runs for 500 ms.
            myScroller.setScrollDurationFactor(2);
        } catch (Exception e) {
            e.fillInStackTrace();
        }

    }

    public class ScrollerCustomDuration extends Scroller {

        /**
         * A factor of 1 keeps the requested duration until setScrollDurationFactor changes it.
         */
        private double mScrollFactor = 1;

        ScrollerCustomDuration(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        void setScrollDurationFactor(double scrollFactor) {
            mScrollFactor = scrollFactor;
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // The product is cast back to int, which truncates; for example, 101 ms with a factor
            // of 1.5 gives 151 ms.
            super.startScroll(startX, startY, dx, dy, (int) (duration * mScrollFactor));
        }
    }
}
