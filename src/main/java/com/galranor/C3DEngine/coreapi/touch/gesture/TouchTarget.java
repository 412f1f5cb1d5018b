package com.galranor.C3DEngine.coreapi.touch.gesture;

import android.graphics.RectF;

import com.galranor.C3DEngine.coreapi.gesture.GestureListener;

/**
 * A screen area that takes the gestures begun on it; without a listener it still takes them.
 */
public class TouchTarget {

    public final RectF bounds;
    public GestureListener listener;

    public TouchTarget(RectF bounds, GestureListener listener) {
        this.bounds = bounds;
        this.listener = listener;
    }
}
