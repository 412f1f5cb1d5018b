/*
 * Routes gesture callbacks to one target chosen per touch by the owning TouchDispatcher. onDown
 * asks the owner for the target at the touch point and stores it in owner.currentTarget, and every
 * other callback reads that shared field instead of looking the target up again. So onDown must
 * run first in a gesture, or the others reach whatever target the previous onDown left. A null
 * target or null listener makes a callback do nothing.
 */
package com.galranor.C3DEngine.coreapi.touch.gesture;

import android.view.MotionEvent;

import com.galranor.C3DEngine.coreapi.gesture.GestureAdapter;
import com.galranor.C3DEngine.coreapi.touch.GestureConfig;
import com.galranor.C3DEngine.util.TouchUtils;

/**
 * Picks the target under the finger on touch down and forwards every
 * gesture callback to that target's listener.
 */
class GestureForwarder extends GestureAdapter {

    /**
     * Holds the shared currentTarget field and the findTarget lookup.
     */
    final TouchDispatcher owner;

    GestureForwarder(TouchDispatcher owner, GestureConfig config) {
        // The config goes to GestureAdapter; this class only adds forwarding.
        super(config);
        this.owner = owner;
    }

    @Override
    public void onDown(MotionEvent e) {
        // The first two array entries are passed to findTarget as the touch coordinates.
        float[] position = TouchUtils.getPosition(e);
        // The old target is replaced on every down, even when the lookup yields null, so a down on
        // empty space mutes later callbacks until the next down.
        owner.currentTarget = owner.findTarget(position[0], position[1]);
        if (owner.currentTarget != null &&  owner.currentTarget.listener != null) {
            owner.currentTarget.listener.onDown(e);
        }
    }

    @Override
    public void onShowPress(MotionEvent e) {
        // Uses the target from the latest onDown; no hit test happens here.
        if (owner.currentTarget != null && owner.currentTarget.listener != null) {
            owner.currentTarget.listener.onShowPress(e);
        }
    }

    @Override
    public void onSingleTapUp(MotionEvent e) {
        if (owner.currentTarget != null && owner.currentTarget.listener != null) {
            owner.currentTarget.listener.onSingleTapUp(e);
        }
    }

    @Override
    public void onScroll(MotionEvent e) {
        if (owner.currentTarget != null && owner.currentTarget.listener != null) {
            owner.currentTarget.listener.onScroll(e);
        }
    }

    @Override
    public void onSingleTapConfirmed(MotionEvent e) {
        if (owner.currentTarget != null && owner.currentTarget.listener != null) {
            owner.currentTarget.listener.onSingleTapConfirmed(e);
        }
    }

    @Override
    public void onDoubleTap(MotionEvent e) {
        if (owner.currentTarget != null && owner.currentTarget.listener != null) {
            owner.currentTarget.listener.onDoubleTap(e);
        }
    }

    @Override
    public void onDoubleTapEvent(MotionEvent e) {
        if (owner.currentTarget != null && owner.currentTarget.listener != null) {
            owner.currentTarget.listener.onDoubleTapEvent(e);
        }
    }

    @Override
    public void onContextClick(MotionEvent e) {
        if (owner.currentTarget != null && owner.currentTarget.listener != null) {
            owner.currentTarget.listener.onContextClick(e);
        }
    }

    @Override
    public void onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (owner.currentTarget != null && owner.currentTarget.listener != null) {
            owner.currentTarget.listener.onScroll(e1, e2, distanceX, distanceY);
        }
    }

    @Override
    public void onDragEnd(MotionEvent e1, MotionEvent e2) {
        if (owner.currentTarget != null && owner.currentTarget.listener != null) {
            owner.currentTarget.listener.onDragEnd(e1, e2);
        }
    }

    @Override
    public void onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (owner.currentTarget != null && owner.currentTarget.listener != null) {
            owner.currentTarget.listener.onFling(e1, e2, velocityX, velocityY);
        }
    }

    @Override
    public void onTouchUp(MotionEvent e) {
        if (owner.currentTarget != null && owner.currentTarget.listener != null) {
            owner.currentTarget.listener.onTouchUp(e);
        }
    }

    @Override
    public void onTouchCancel(MotionEvent e) {
        if (owner.currentTarget != null && owner.currentTarget.listener != null) {
            owner.currentTarget.listener.onTouchCancel(e);
        }
    }

    @Override
    public void onHover(MotionEvent e) {
        if (owner.currentTarget != null && owner.currentTarget.listener != null) {
            owner.currentTarget.listener.onHover(e);
        }
    }
}
