/*
 * ViewPager whose swipe paging can be switched off. Both touch hooks defer to ViewPager only while
 * pagingEnabled is true; otherwise they take no touch events.
 */
package app.dravivia.altimeter.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NonSwipeableViewPager extends ViewPager {

    /**
     * Starts true, so the pager swipes like a plain ViewPager until setPagingEnabled(false) is
     * called.
     */
    private boolean pagingEnabled = true;

    public NonSwipeableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if(pagingEnabled){
            return super.onInterceptTouchEvent(event);
        }

        // Returning false leaves the gesture to child views instead of the pager intercepting it.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(pagingEnabled){
            return super.onTouchEvent(event);
        }

        // Reporting the event as unhandled means no swipe drag moves the page.
        return false;
    }

    public void setPagingEnabled(boolean enabled) {
        pagingEnabled = enabled;
    }
}
