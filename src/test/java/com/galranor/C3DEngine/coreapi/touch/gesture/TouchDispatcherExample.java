/*
 * Wires a TouchDispatcher into a View under Robolectric and prints, scenario by scenario, the
 * callbacks that each of two overlapping targets receives, so the routing can be read off the
 * output. Each event goes through the View's dispatchTouchEvent into the overridden onTouchEvent.
 * The main looper is idled after every event, so delayed callbacks fire before the next scenario
 * begins.
 */
package com.galranor.C3DEngine.coreapi.touch.gesture;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.galranor.C3DEngine.coreapi.gesture.GestureListener;
import com.galranor.C3DEngine.coreapi.touch.GestureConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.time.Duration;

/**
 * Two overlapping targets whose listeners print what they get, fed a tap on each, a drag and a
 * tap outside both through a View.
 */
@RunWith(RobolectricTestRunner.class)
public class TouchDispatcherExample {

    /**
     * The dynamic proxy sends every interface method, default or not, to one handler that prints
     * the callback's name; returning null works because all the methods return void.
     */
    private static GestureListener printer(String name) {
        return (GestureListener) Proxy.newProxyInstance(GestureListener.class.getClassLoader(),
                new Class<?>[] {GestureListener.class}, (proxy, method, args) -> {
                    System.out.println("  " + name + " got " + method.getName());
                    return null;
                });
    }

    /**
     * Down time of the current gesture; every later event reuses it, so the detector treats those
     * events as one gesture.
     */
    private long downTime;

    private void feed(View view, int action, float x, float y, long thenWait) {
        long now = SystemClock.uptimeMillis();
        if (action == MotionEvent.ACTION_DOWN) {
            downTime = now;
        }
        // Each event carries the gesture's down time and the current uptime; idling for thenWait
        // then advances the looper clock, so later events get later timestamps.
        view.dispatchTouchEvent(MotionEvent.obtain(downTime, now, action, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(thenWait));
    }

    private void tap(View view, String what, float x, float y) {
        System.out.println(what);
        feed(view, MotionEvent.ACTION_DOWN, x, y, 150);
        // The 400 ms wait after the up gives delayed callbacks such as a confirmed single tap time
        // to print under this tap's heading rather than the next one.
        feed(view, MotionEvent.ACTION_UP, x, y, 400);
    }

    @Test
    public void run() {
        Context context = RuntimeEnvironment.getApplication();
        TouchDispatcher dispatcher = new TouchDispatcher(new GestureConfig(context));
        // lower covers (0,0)-(100,100) and upper covers (50,50)-(150,150); upper is added second,
        // so it lies on top where the two overlap.
        dispatcher.addTarget(new TouchTarget(new RectF(0, 0, 100, 100), printer("lower")));
        dispatcher.addTarget(new TouchTarget(new RectF(50, 50, 150, 150), printer("upper")));
        View view = new View(context) {
            @Override
            public boolean onTouchEvent(MotionEvent e) {
                return dispatcher.onTouchEvent(e);
            }
        };

        tap(view, "tap at (20, 20), on the lower target only:", 20, 20);
        tap(view, "tap at (75, 75), where the upper target covers the lower:", 75, 75);
        System.out.println("drag from (120, 120) to (60, 120):");
        // The drag starts at (120,120), inside upper only, and all of its events go to upper
        // because the target is picked at the down.
        feed(view, MotionEvent.ACTION_DOWN, 120, 120, 50);
        feed(view, MotionEvent.ACTION_MOVE, 90, 120, 50);
        feed(view, MotionEvent.ACTION_MOVE, 60, 120, 50);
        feed(view, MotionEvent.ACTION_UP, 60, 120, 400);
        // (300,300) lies in neither rectangle, so nothing is printed under this heading.
        tap(view, "tap at (300, 300), outside both:", 300, 300);
    }
}
