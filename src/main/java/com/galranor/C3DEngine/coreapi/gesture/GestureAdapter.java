package com.galranor.C3DEngine.coreapi.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.galranor.C3DEngine.coreapi.touch.GestureConfig;

/**
 * Turns the MotionEvents it is handed into {@link GestureListener} callbacks. Taps, double taps,
 * scrolls, flings and context clicks come from a GestureDetector; touch up, drag end, cancel,
 * hover and wheel are added here. Long press is off, so a slow drag still scrolls.
 */
public class GestureAdapter implements GestureListener {

    private final GestureDetector detector;
    /** A copy of the last down, kept for onDragEnd. */
    private MotionEvent downEvent;
    private boolean scrolled;

    public GestureAdapter(GestureConfig config) {
        detector = new GestureDetector(config.context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                GestureAdapter.this.onDown(e);
                return true;
            }

            @Override
            public void onShowPress(MotionEvent e) {
                GestureAdapter.this.onShowPress(e);
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                GestureAdapter.this.onSingleTapUp(e);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                scrolled = true;
                GestureAdapter.this.onScroll(e1, e2, distanceX, distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                GestureAdapter.this.onFling(e1, e2, velocityX, velocityY);
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                GestureAdapter.this.onSingleTapConfirmed(e);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                GestureAdapter.this.onDoubleTap(e);
                return true;
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent e) {
                GestureAdapter.this.onDoubleTapEvent(e);
                return true;
            }

            @Override
            public boolean onContextClick(MotionEvent e) {
                GestureAdapter.this.onContextClick(e);
                return true;
            }
        });
        detector.setIsLongpressEnabled(false);
    }

    /** For a View's onTouchEvent; takes every touch event. */
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            if (downEvent != null) {
                downEvent.recycle();
            }
            downEvent = MotionEvent.obtain(e);
            scrolled = false;
        }
        detector.onTouchEvent(e);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_UP:
                if (scrolled) {
                    scrolled = false;
                    onDragEnd(downEvent, e);
                }
                onTouchUp(e);
                break;
            case MotionEvent.ACTION_CANCEL:
                scrolled = false;
                onTouchCancel(e);
                break;
        }
        return true;
    }

    /** For a View's onGenericMotionEvent; true when the event was a hover, wheel or context click. */
    public boolean onGenericMotionEvent(MotionEvent e) {
        boolean handled = detector.onGenericMotionEvent(e);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_HOVER_ENTER:
            case MotionEvent.ACTION_HOVER_MOVE:
            case MotionEvent.ACTION_HOVER_EXIT:
                onHover(e);
                return true;
            case MotionEvent.ACTION_SCROLL:
                onScroll(e);
                return true;
        }
        return handled;
    }
}
