package com.galranor.C3DEngine.coreapi.touch.gesture;

import android.view.MotionEvent;

import com.galranor.C3DEngine.coreapi.touch.GestureConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes a View's touch and generic motion events and routes their gestures to the target under
 * the finger at touch down.
 */
public class TouchDispatcher {

    /** Bottom first: a target added later lies on top. */
    private final List<TouchTarget> targets = new ArrayList<>();
    private final GestureForwarder forwarder;
    /** Written by the forwarder on each down. */
    TouchTarget currentTarget;

    public TouchDispatcher(GestureConfig config) {
        forwarder = new GestureForwarder(this, config);
    }

    public void addTarget(TouchTarget target) {
        targets.add(target);
    }

    /** The topmost target whose bounds hold the point, or null. */
    TouchTarget findTarget(float x, float y) {
        for (int i = targets.size() - 1; i >= 0; i--) {
            if (targets.get(i).bounds.contains(x, y)) {
                return targets.get(i);
            }
        }
        return null;
    }

    public boolean onTouchEvent(MotionEvent e) {
        return forwarder.onTouchEvent(e);
    }

    public boolean onGenericMotionEvent(MotionEvent e) {
        return forwarder.onGenericMotionEvent(e);
    }
}
