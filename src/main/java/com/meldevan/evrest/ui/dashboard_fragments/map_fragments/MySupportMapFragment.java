package com.meldevan.evrest.ui.dashboard_fragments.map_fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.SupportMapFragment;

/**
 * Map fragment that wraps the map in a transparent layer so a listener hears about touches on it.
 */
public class MySupportMapFragment extends SupportMapFragment {


    private TouchListener touchListener;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View layout = super.onCreateView(inflater, parent, savedInstanceState);
        // The overlay wraps the map view and fills it, so every touch of a gesture passes through
        // the overlay first.
        TouchInterceptLayout frameLayout = new TouchInterceptLayout(getActivity());
        frameLayout.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        frameLayout.addView(layout,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
        return frameLayout;
    }

    public class TouchInterceptLayout extends FrameLayout {
        public TouchInterceptLayout(Context context) {
            super(context);
        }


        @Override
        public boolean dispatchTouchEvent( MotionEvent event) {

            // notify the listener on press and release, then pass the event on
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // setTouchListener must be called before the user can touch the map, because
                    // the listener is called without a null check.
                    touchListener.onTouch();
                    break;

                case MotionEvent.ACTION_UP:
                    touchListener.onTouch();
                    break;

                default:
                    break;
            }

            // The super result is returned, so the overlay never consumes a touch and map gestures
            // keep working.
            return super.dispatchTouchEvent(event);
        }
    }

    public void setTouchListener(TouchListener touchListener) {
        this.touchListener = touchListener;
    }

    public interface TouchListener {
        void onTouch();
    }
}
