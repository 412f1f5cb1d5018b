package com.galranor.C3DEngine.util;

import android.view.MotionEvent;

public final class TouchUtils {

    private TouchUtils() {
    }

    /** The event's position as {x, y}. */
    public static float[] getPosition(MotionEvent e) {
        return new float[] {e.getX(), e.getY()};
    }
}
