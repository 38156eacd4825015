package com.meldevan.evrest.ui.base;

import static app.AppDriver.destination;
import static app.AppDriver.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.meldevan.evrest.R;
import com.meldevan.evrest.ui.initial_fragments.LoginTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.AppDriver;
import app.binding.LoginFormBinding;
import stubs.backend.BackendState;

/**
 * Follows the ways in from the start by touch on a phone of 360 by 740 dp: on each screen within three
 * touches of the launcher, every control has a size, lies on the screen (scrolled to where it scrolls)
 * and takes a touch at its centre, which no other view covers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TouchWalkTest {

    @After
    public void cleanUp() throws Exception {
        AppDriver.reset();
    }

    @Test
    public void screensWithinThreeTouchesOfTheStartTakeTouches() throws Exception {
        BackendState.User user = LoginTest.account("walker", true);
        AppDriver.launch(null);
        InitialActivtiy initial = AppDriver.open(AppDriver.nextActivity());

        touch(checkControls(initial), R.id.detail_item_action_button);
        assertEquals(R.id.loginFragment, destination(initial));
        touch(checkControls(initial), R.id.login_form_subtitle_text);
        assertEquals(R.id.forgetPasswordFragment, destination(initial));
        checkControls(initial);
        initial.getOnBackPressedDispatcher().onBackPressed();
        touch(checkControls(initial), R.id.footer_text);
        assertEquals(R.id.createAccountFragment, destination(initial));
        checkControls(initial);
        initial.getOnBackPressedDispatcher().onBackPressed();

        LoginFormBinding form = LoginFormBinding.bind(screen(initial).requireView());
        form.emailInput.setText(user.email);
        form.passwordInput.setText("Secret#1");
        touch(checkControls(initial), R.id.submit_button);
        DashboardActivity dashboard = AppDriver.open(AppDriver.nextActivity());
        assertEquals(R.id.homeFragment, destination(dashboard));
        for (int tab : new int[]{R.id.navigation_calendar, R.id.historyFragment, R.id.profileFragment, R.id.homeFragment}) {
            touch(checkControls(dashboard), tab);
            assertEquals(tab, destination(dashboard));
        }
        checkControls(dashboard);
    }

    /** Checks each enabled control the screen shows once its answers are in and laid out; the window's root. */
    private static View checkControls(FragmentActivity activity) {
        AppDriver.awaitAnswers();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View root = activity.getWindow().getDecorView();
        List<View> controls = new ArrayList<>();
        collect(root, controls);
        String at = activity.getResources().getResourceEntryName(destination(activity));
        for (View control : controls) {
            String name = at + ": " + control.getResources().getResourceEntryName(control.getId());
            assertTrue(name + " is 0 px", control.getWidth() > 0 && control.getHeight() > 0);
            int[] centre = scrollToCentre(control);
            assertTrue(name + " is off the screen", centre[0] >= 0 && centre[0] < root.getWidth()
                    && centre[1] >= 0 && centre[1] < root.getHeight());
            assertTrue(name + " is not reached by a touch", reached(root, control, centre));
        }
        return root;
    }

    /** Shown, enabled, clickable views with an id, outside the pages a view pager keeps off the screen. */
    private static void collect(View view, List<View> controls) {
        if (!view.isShown() || view instanceof ViewPager) return;
        if (view.isClickable() && view.isEnabled() && view.getId() != View.NO_ID) controls.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), controls);
        }
    }

    /** Scrolls the view's scrolling parents to it; its centre in the window. */
    private static int[] scrollToCentre(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        AppDriver.idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new int[]{at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2};
    }

    /**
     * Whether a touch at the point goes to the control or into it, and not to a view that covers it:
     * for one touch, each view of the control records that the touch reached it.
     */
    private static boolean reached(View root, View control, int[] point) {
        List<View> views = new ArrayList<>();
        AppDriver.find(control, View.class, views);
        List<View.OnTouchListener> listeners = new ArrayList<>();
        boolean[] reached = {false};
        for (View view : views) {
            listeners.add(shadowOf(view).getOnTouchListener());
            view.setOnTouchListener((v, event) -> {
                reached[0] = true;
                return false;
            });
        }
        dispatch(root, MotionEvent.ACTION_DOWN, point);
        dispatch(root, MotionEvent.ACTION_CANCEL, point);
        for (int i = 0; i < views.size(); i++) views.get(i).setOnTouchListener(listeners.get(i));
        AppDriver.idle();
        return reached[0];
    }

    private static void dispatch(View root, int action, int[] point) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, point[0], point[1], 0);
        root.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Touches the view with this id at its centre, as a finger does, and lets the main looper run. */
    private static void touch(View root, int id) {
        int[] centre = scrollToCentre(root.findViewById(id));
        dispatch(root, MotionEvent.ACTION_DOWN, centre);
        dispatch(root, MotionEvent.ACTION_UP, centre);
        AppDriver.idle();
    }
}
