/*
 * Checks under Robolectric that TouchDispatcher sends each gesture to the topmost target under the
 * down point. It also checks which callbacks a tap, slow drag, quick swipe, double tap, cancel,
 * hover, wheel and context click produce, and in what order. Two Recorder targets overlap in the
 * square (50,50)-(100,100), and top is added last. Events go straight to the dispatcher, and
 * idling the main looper advances the clock so that timed callbacks such as show press and tap
 * confirmation fire.
 */
package com.galranor.C3DEngine.coreapi.touch.gesture;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.galranor.C3DEngine.coreapi.gesture.GestureListener;
import com.galranor.C3DEngine.coreapi.touch.GestureConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TouchDispatcherTest {

    /** Notes the name of each callback it gets. */
    static class Recorder implements GestureListener {
        /**
         * Callback names in arrival order; each test compares the whole list against the expected
         * one.
         */
        final List<String> calls = new ArrayList<>();
        /**
         * The first event passed to onDragEnd, kept so a test can check it against the drag's
         * start.
         */
        MotionEvent dragStart;

        @Override public void onDown(MotionEvent e) { calls.add("down"); }
        @Override public void onShowPress(MotionEvent e) { calls.add("showPress"); }
        @Override public void onSingleTapUp(MotionEvent e) { calls.add("singleTapUp"); }
        @Override public void onScroll(MotionEvent e) { calls.add("wheel"); }
        @Override public void onSingleTapConfirmed(MotionEvent e) { calls.add("singleTapConfirmed"); }
        @Override public void onDoubleTap(MotionEvent e) { calls.add("doubleTap"); }
        @Override public void onDoubleTapEvent(MotionEvent e) { calls.add("doubleTapEvent"); }
        @Override public void onContextClick(MotionEvent e) { calls.add("contextClick"); }
        @Override public void onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
            // Scroll fires on every move, so it is recorded only once to keep the expected lists
            // short.
            if (!calls.contains("scroll")) {
                calls.add("scroll");
            }
        }
        @Override public void onDragEnd(MotionEvent e1, MotionEvent e2) {
            calls.add("dragEnd");
            dragStart = e1;
        }
        @Override public void onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) { calls.add("fling"); }
        @Override public void onTouchUp(MotionEvent e) { calls.add("touchUp"); }
        @Override public void onTouchCancel(MotionEvent e) { calls.add("touchCancel"); }
        @Override public void onHover(MotionEvent e) { calls.add("hover"); }
    }

    private final TouchDispatcher dispatcher =
            new TouchDispatcher(new GestureConfig(RuntimeEnvironment.getApplication()));
    private final Recorder bottom = new Recorder();
    private final Recorder top = new Recorder();
    /**
     * Down time of the current gesture; event() stamps it on every event until the next down.
     */
    private long downTime;

    public TouchDispatcherTest() {
        dispatcher.addTarget(new TouchTarget(new RectF(0, 0, 100, 100), bottom));
        dispatcher.addTarget(new TouchTarget(new RectF(50, 50, 150, 150), top));
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private MotionEvent event(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        if (action == MotionEvent.ACTION_DOWN) {
            downTime = now;
        }
        return MotionEvent.obtain(downTime, now, action, x, y, 0);
    }

    private void touch(int action, float x, float y) {
        dispatcher.onTouchEvent(event(action, x, y));
    }

    private void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        // The 200 ms hold lets show press fire before the up, which is why showPress appears in a
        // tap's expected calls.
        idle(200);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    /**
     * A drag from (x, y) to the right after a hold that would be a long press, in small, slow steps
     * so that it ends without a fling.
     */
    private void drag(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        // A 1000 ms hold would give a long press if it were enabled; with it off, the moves that
        // follow still scroll.
        idle(1000);
        for (int i = 1; i <= 10; i++) {
            idle(100);
            // Steps of 3 px every 100 ms add up to 30 px, which is slow enough that the up brings
            // no fling.
            touch(MotionEvent.ACTION_MOVE, x + 3 * i, y);
        }
        idle(100);
        touch(MotionEvent.ACTION_UP, x + 30, y);
    }

    @Test
    public void tapReachesTheTargetUnderTheFinger() {
        tap(20, 20);
        // Waiting after the up lets the single tap be confirmed, which is the last expected entry.
        idle(500);

        assertEquals(List.of("down", "showPress", "singleTapUp", "touchUp", "singleTapConfirmed"),
                bottom.calls);
        assertEquals(List.of(), top.calls);
    }

    @Test
    public void topmostTargetWinsWhereTargetsOverlap() {
        // (75,75) lies in both rectangles, and top, added later, gets everything. No idle follows,
        // so singleTapConfirmed is not expected.
        tap(75, 75);

        assertEquals(List.of("down", "showPress", "singleTapUp", "touchUp"), top.calls);
        assertEquals(List.of(), bottom.calls);
    }

    @Test
    public void downOnNoTargetReachesNobodyUntilTheNextDown() {
        tap(20, 20);
        bottom.calls.clear();
        // The drag begins at (200,200), outside both targets, so no target holds the gesture. The
        // hover at (20,20), inside bottom, then reaches nobody, because generic events go to the
        // target of the last down and not to the one under the pointer.
        drag(200, 200);
        dispatcher.onGenericMotionEvent(event(MotionEvent.ACTION_HOVER_MOVE, 20, 20));

        assertEquals(List.of(), bottom.calls);
        assertEquals(List.of(), top.calls);
    }

    @Test
    public void targetWithoutListenerKeepsTheGesture() {
        // Added last, this target without a listener lies over bottom at (20,20) and takes the
        // tap, so bottom sees nothing.
        dispatcher.addTarget(new TouchTarget(new RectF(0, 0, 40, 40), null));
        tap(20, 20);
        idle(500);

        assertEquals(List.of(), bottom.calls);
    }

    @Test
    public void dragScrollsEvenWhenSlowAndEndsWithTheDownEvent() {
        drag(20, 20);

        // There is no long press and no fling, and dragEnd comes before touchUp on the up.
        assertEquals(List.of("down", "showPress", "scroll", "dragEnd", "touchUp"),
                bottom.calls);
        // dragStart is the kept copy of the down at x 20, not the up at x 50.
        assertEquals(20f, bottom.dragStart.getX(), 0f);
    }

    @Test
    public void quickSwipeFlings() {
        // Five 15 px steps 10 ms apart cover 75 px in 50 ms, fast enough to fling. No idle means
        // no showPress, and fling comes before dragEnd because the detector handles the up before
        // dragEnd and touchUp are sent.
        touch(MotionEvent.ACTION_DOWN, 10, 10);
        for (int i = 1; i <= 5; i++) {
            idle(10);
            touch(MotionEvent.ACTION_MOVE, 10 + 15 * i, 10);
        }
        touch(MotionEvent.ACTION_UP, 85, 10);

        assertEquals(List.of("down", "scroll", "fling", "dragEnd", "touchUp"), bottom.calls);
    }

    @Test
    public void doubleTapAndCancel() {
        touch(MotionEvent.ACTION_DOWN, 20, 20);
        // The second down, within 100 ms, reports doubleTap and doubleTapEvent before its own
        // down, and no single tap is confirmed afterwards.
        touch(MotionEvent.ACTION_UP, 20, 20);
        idle(100);
        touch(MotionEvent.ACTION_DOWN, 20, 20);
        touch(MotionEvent.ACTION_UP, 20, 20);
        idle(500);
        // After 500 ms a third down starts a fresh gesture; the cancel gives touchCancel and no
        // touchUp.
        touch(MotionEvent.ACTION_DOWN, 20, 20);
        touch(MotionEvent.ACTION_CANCEL, 20, 20);

        assertEquals(List.of("down", "singleTapUp", "touchUp",
                "doubleTap", "doubleTapEvent", "down", "doubleTapEvent", "touchUp",
                "down", "touchCancel"), bottom.calls);
    }

    @Test
    public void hoverWheelAndContextClickGoToTheTargetOfTheLastDown() {
        tap(75, 75);
        top.calls.clear();
        // A secondary-button press, which the detector reports as a context click.
        MotionEvent press = event(MotionEvent.ACTION_BUTTON_PRESS, 20, 20);
        press.setActionButton(MotionEvent.BUTTON_SECONDARY);
        press.setButtonState(MotionEvent.BUTTON_SECONDARY);
        // All three events lie at (20,20), inside bottom only, yet they reach top, the target of
        // the last down.
        dispatcher.onGenericMotionEvent(event(MotionEvent.ACTION_HOVER_MOVE, 20, 20));
        dispatcher.onGenericMotionEvent(event(MotionEvent.ACTION_SCROLL, 20, 20));
        dispatcher.onGenericMotionEvent(press);

        assertEquals(List.of("hover", "wheel", "contextClick"), top.calls);
        assertEquals(List.of(), bottom.calls);
    }
}
