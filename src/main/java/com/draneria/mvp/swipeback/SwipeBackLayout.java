/*
 * FrameLayout that takes over an activity's decor content and lets the user drag it rightward from
 * the left edge to close the activity. A ViewDragHelper handles the touches. The callback clamps
 * the content between 0 and its width and stores each new offset in contentLeft, which onLayout
 * uses. A release with rightward speed, or with no speed past 30 percent, slides the content off.
 * Reaching the full width finishes the activity without a transition. Listeners hear about edge
 * touches, state changes and threshold crossings.
 */
package com.draneria.mvp.swipeback;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.customview.widget.ViewDragHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 从屏幕左边缘右滑关闭 Activity 的容器（ikew0ng/SwipeBackLayout 的精简版）
 */
public class SwipeBackLayout extends FrameLayout {

    public static final int EDGE_LEFT = ViewDragHelper.EDGE_LEFT;
    public static final int STATE_IDLE = ViewDragHelper.STATE_IDLE;
    private static final float SCROLL_THRESHOLD = 0.3f;

    public interface SwipeListener {
        void onScrollStateChange(int state, float scrollPercent);

        void onEdgeTouch(int edgeFlag);

        void onScrollOverThreshold();
    }

    private final ViewDragHelper dragHelper;
    private final List<SwipeListener> listeners = new ArrayList<>();
    private Activity activity;
    private View contentView;
    private boolean enable = true;
    private float scrollPercent;
    private int contentLeft;
    private int edgeSize;

    public SwipeBackLayout(Context context) {
        super(context);
        dragHelper = ViewDragHelper.create(this, new DragCallback());
        // 20 dp converted to pixels with rounding. At density 3 this gives 60.
        edgeSize = (int) (20 * getResources().getDisplayMetrics().density + 0.5f);
        dragHelper.setEdgeTrackingEnabled(EDGE_LEFT);
    }

    public void setEdgeTrackingEnabled(int edgeFlags) {
        dragHelper.setEdgeTrackingEnabled(edgeFlags);
    }

    public void setEnableGesture(boolean enable) {
        this.enable = enable;
    }

    public int getEdgeSize() {
        return edgeSize;
    }

    public void setEdgeSize(int size) {
        edgeSize = size;
    }

    public void addSwipeListener(SwipeListener listener) {
        listeners.add(listener);
    }

    public void scrollToFinishActivity() {
        // Does nothing before attachToActivity has set the content view.
        if (contentView == null) return;
        // Slides the content to the full width. computeScroll keeps the animation running, and
        // onViewPositionChanged finishes the activity when the content arrives.
        dragHelper.smoothSlideViewTo(contentView, getWidth(), 0);
        invalidate();
    }

    /** 把 Activity 的内容移进本容器 */
    public void attachToActivity(Activity activity) {
        this.activity = activity;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        activity.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // The decor's first child, which holds the activity's content, moves into this layout, and
        // this layout takes its place in the decor.
        View decorChild = decor.getChildAt(0);
        decor.removeView(decorChild);
        addView(decorChild);
        contentView = decorChild;
        decor.addView(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!enable) return false;
        try {
            // Because && binds tighter than ||, this intercepts an edge touch within edgeSize or
            // any event while a drag is already under way.
            return dragHelper.shouldInterceptTouchEvent(event) && event.getX() <= edgeSize || dragHelper.getViewDragState() == ViewDragHelper.STATE_DRAGGING;
        } catch (ArrayIndexOutOfBoundsException e) {
            // If the helper throws this exception, the event is simply not intercepted.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enable) return false;
        dragHelper.processTouchEvent(event);
        // Consumes every event while enabled, so the rest of the gesture keeps reaching the drag
        // helper.
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (contentView != null) {
            // Places the content at its dragged offset, so a relayout during a drag keeps the
            // current position.
            contentView.layout(contentLeft, 0, contentLeft + contentView.getMeasuredWidth(), contentView.getMeasuredHeight());
        } else {
            super.onLayout(changed, left, top, right, bottom);
        }
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) postInvalidateOnAnimation();
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            boolean edge = dragHelper.isEdgeTouched(EDGE_LEFT, pointerId);
            if (edge) for (SwipeListener l : listeners) l.onEdgeTouch(EDGE_LEFT);
            // Listeners are told about an edge touch even when capture is refused because the
            // gesture is disabled.
            return enable && edge && child == contentView;
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            // A positive range is needed for the helper to start a horizontal drag once the touch
            // passes the slop.
            return 1;
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            // For a width of 1080, a proposed left of -40 becomes 0 and a proposed left of 1200
            // becomes 1080.
            return Math.min(child.getWidth(), Math.max(left, 0));
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            contentLeft = left;
            // The Math.max avoids division by zero before layout. A left of 540 with a width of
            // 1080 gives 0.5.
            scrollPercent = Math.abs((float) left / Math.max(1, contentView.getWidth()));
            // The isFinishing check prevents a second finish on later position changes.
            if (scrollPercent >= 1f && activity != null && !activity.isFinishing()) {
                activity.finish();
                activity.overridePendingTransition(0, 0);
            }
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            // Any rightward fling closes, and a leftward fling never does, even past the
            // threshold. With zero velocity, 0.35 closes and 0.3 does not.
            boolean over = xvel > 0 || (xvel == 0 && scrollPercent > SCROLL_THRESHOLD);
            if (over) for (SwipeListener l : listeners) l.onScrollOverThreshold();
            // Settling at the full width brings scrollPercent to 1, which finishes the activity in
            // onViewPositionChanged.
            dragHelper.settleCapturedViewAt(over ? releasedChild.getWidth() : 0, 0);
            invalidate();
        }

        @Override
        public void onViewDragStateChanged(int state) {
            // Reports the last stored scrollPercent, which is not recomputed for the new state.
            for (SwipeListener l : listeners) l.onScrollStateChange(state, scrollPercent);
        }
    }
}
