/*
 * Decides whether a touch on the dialog's decor view falls inside the content area, shifted by the
 * left and top insets. Inside, it returns false so normal handling continues. Outside, it passes a
 * rewritten copy of the event to Dialog.onTouchEvent, and its result becomes the return value.
 */
package dialog.touch;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchListener implements View.OnTouchListener {

    public final Dialog dialog;
    public final int insetLeft;
    public final int insetTop;
    public final int touchSlop;

    public OutsideTouchListener(Dialog dialog, Rect rect) {
        this.dialog = dialog;
        insetLeft = rect.left;
        insetTop = rect.top;
        touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        View content = view.findViewById(android.R.id.content);
        // Only the left and top insets are needed; the content's width and height give the other
        // edges. Example: insetLeft 24, content left 0 and width 300 give x from 24 to 324.
        float leftSide = insetLeft + content.getLeft();
        float rightSide = leftSide + content.getWidth();
        float topSide = insetTop + content.getTop();
        float bottomSide = topSide + content.getHeight();

        if (new RectF(leftSide, topSide, rightSide, bottomSide).contains(event.getX(), event.getY())) {
            // Event within content
            return false;
        }

        // The rewritten event is a copy, so the event being dispatched is not changed.
        MotionEvent newEvent = MotionEvent.obtain(event);

        if (event.getAction() == MotionEvent.ACTION_UP) {
            newEvent.setAction(MotionEvent.ACTION_OUTSIDE);

        }

        // Below API 28 the action becomes ACTION_DOWN, even after the ACTION_OUTSIDE rewrite. The
        // copy is moved more than the window touch slop above and left of the origin, so it lands
        // outside the window bounds.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            newEvent.setAction(MotionEvent.ACTION_DOWN);
            newEvent.setLocation(-touchSlop - 1, -touchSlop - 1);
        }

        // The touch is also reported as a click for accessibility.
        view.performClick();
        return dialog.onTouchEvent(newEvent);
    }
}
