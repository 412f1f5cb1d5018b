package com.galranor.C3DEngine.coreapi.gesture;

import android.view.MotionEvent;

/**
 * The gesture callbacks of the engine; each does nothing unless overridden.
 */
public interface GestureListener {

    default void onDown(MotionEvent e) {
    }

    default void onShowPress(MotionEvent e) {
    }

    default void onSingleTapUp(MotionEvent e) {
    }

    /** A mouse wheel or other ACTION_SCROLL event. */
    default void onScroll(MotionEvent e) {
    }

    default void onSingleTapConfirmed(MotionEvent e) {
    }

    default void onDoubleTap(MotionEvent e) {
    }

    default void onDoubleTapEvent(MotionEvent e) {
    }

    default void onContextClick(MotionEvent e) {
    }

    default void onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
    }

    /** The up that ends a scroll, with the down that started it. */
    default void onDragEnd(MotionEvent e1, MotionEvent e2) {
    }

    default void onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
    }

    /** Every ACTION_UP. */
    default void onTouchUp(MotionEvent e) {
    }

    default void onTouchCancel(MotionEvent e) {
    }

    default void onHover(MotionEvent e) {
    }
}
