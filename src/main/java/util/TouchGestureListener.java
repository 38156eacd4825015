package util;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * A touch listener that splits a gesture into start, move, end and cancel callbacks. A move is
 * reported only once the finger has left the touch slop around the starting point.
 */
public abstract class TouchGestureListener implements View.OnTouchListener {

    private final int touchSlop;
    private float startX;
    private float startY;

    public TouchGestureListener(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public abstract void onTouchStart();

    public abstract void onTouchMove();

    public abstract void onTouchEnd();

    public abstract void onTouchCancel();

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                onTouchStart();
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.hypot(event.getX() - startX, event.getY() - startY) > touchSlop) {
                    onTouchMove();
                }
                break;
            case MotionEvent.ACTION_UP:
                onTouchEnd();
                break;
            case MotionEvent.ACTION_CANCEL:
                onTouchCancel();
                break;
        }
        // Consumed, so the rest of the gesture reaches this listener too.
        return true;
    }
}
