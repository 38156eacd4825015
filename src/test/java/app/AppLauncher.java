package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.datetime.BaseActivity;
import stubs.realtime.RealtimeServer;

/**
 * Runs the app on this host: starts the backend and realtime stand-ins from stubs/, launches the
 * manifest's launcher activity under Robolectric, lets the main looper run and prints each screen it
 * reaches (activity, navigation destination, visible texts), saving a PNG of each under
 * target/screens. Not a test: run it with
 * mvn -q test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    /**
     * Counts printed screens; numbers both the printed heading and the PNG file name.
     */
    private int screens;

    @Test
    public void run() throws Exception {
        RealtimeServer realtime = AppDriver.realtime();
        Application app = RuntimeEnvironment.getApplication();
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Dialog shown = null;
        // Runs until nothing new has happened for 10 s of the app's time.
        for (int quiet = 0; quiet < 100; quiet++) {
            // An intent with no component names no class in this app, so it is only printed, not
            // built.
            if (next != null && next.getComponent() == null) {
                System.out.println("[app] intent to another app: " + next);
            } else if (next != null) {
                // setup() takes the activity through create, start and resume, so its first layout
                // is on screen when printed.
                Activity activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class), next).setup().get();
                idle();
                print(activity.getClass().getSimpleName(), destination(activity), activity.getWindow().getDecorView());
                quiet = 0;
            }
            // Only the latest dialog is checked, and shown keeps the same dialog from being
            // printed twice.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog != shown && dialog.isShowing()) {
                idle();
                print("dialog", "", dialog.getWindow().getDecorView());
                shown = dialog;
                quiet = 0;
            }
            // Each pass advances the looper clock by 100 ms, so 100 quiet passes make the 10 s.
            idle();
            Thread.sleep(50);
            // Takes the next activity the app started since the last call, or null if it started
            // none.
            next = shadowOf(app).getNextStartedActivity();
        }
        if (BaseActivity.ablyClient != null) BaseActivity.ablyClient.close();
        realtime.stop(1000);
    }

    private static void idle() {
        // Advancing the clock as well as idling runs delayed work, such as the splash's timed
        // routing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static String destination(Activity activity) {
        // Returns "" for activities without a nav host; print then leaves the destination out.
        if (!(activity instanceof FragmentActivity)) return "";
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NavHostFragment) {
                NavDestination current = ((NavHostFragment) fragment).getNavController().getCurrentDestination();
                if (current != null) return current.getLabel() + " (" + current.getDisplayName() + ")";
            }
        }
        return "";
    }

    private void print(String screen, String destination, View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        // Pre-increment makes the first screen number 1, so its file is named like
        // 1-SplashActivity.png.
        String png = save(root, ++screens + "-" + screen);
        System.out.println("[app] screen " + screens + ": " + screen + (destination.isEmpty() ? "" : " / " + destination)
                + "\n[app]   texts: " + texts + "\n[app]   image: " + png);
    }

    private static void collect(View view, List<String> texts) {
        // A hidden view is skipped with all its children; empty texts are left out too.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    private static String save(View root, String name) {
        try {
            // createBitmap throws if the view has zero width or height; the catch below turns that
            // into "none (…)" instead of ending the run.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File("target/screens", name + ".png");
            // Creates target/screens, relative to the working directory, on the first save.
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            return file.getPath();
        } catch (Exception | LinkageError e) {
            return "none (" + e + ")";
        }
    }
}
