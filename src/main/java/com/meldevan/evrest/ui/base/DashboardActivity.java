/*
 * Runs the main screen with bottom navigation. onCreate injects dependencies before calling super,
 * turns on edge-to-edge drawing, inflates the binding and pads its root by the insets, then calls
 * setupNavigation once the content view exists. setupNavigation ties the bottom bar to the
 * NavHostFragment's controller. It also registers a destination listener that compares each new
 * destination with the previous one held in a field. Reselecting a bottom item pops back to the
 * start screen of the current graph.
 */
package com.meldevan.evrest.ui.base;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.meldevan.evrest.R;

import app.binding.MainNavigationBinding;
import app.datetime.BaseActivity;
import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

public class DashboardActivity extends BaseActivity implements HasAndroidInjector {

    /**
     * Package-private so DashboardActivityInjector.setInjector can assign it; androidInjector
     * returns whatever was set, or null before that.
     */
    DispatchingAndroidInjector<Object> injector;
    private MainNavigationBinding binding;
    /**
     * Despite its name, holds the previous destination seen by onDestinationChanged; it stays null
     * until the first change.
     */
    private NavDestination navController = null;

    /**
     * Pads by the union of system bar and display cutout insets, then returns CONSUMED so the same
     * insets are not applied again below the root.
     */
    private static WindowInsetsCompat applySystemBarInsets(View view, WindowInsetsCompat windowInsets) {
        androidx.core.graphics.Insets systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return WindowInsetsCompat.CONSUMED;
    }

    /**
     * The check must read the field before it is overwritten, because after the update the
     * previous destination is lost.
     */
    private void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        // Going from the email screen to the dashboard navigates to the main graph
        if (navController != null && navController.getId() == R.id.emailFragment && destination.getId() == R.id.dashboard) {
            controller.navigate(R.id.main_graph, arguments);
        }
        // Update variable
        navController = destination;
    }

    /**
     * Pops the back stack to the start destination of the current destination's parent graph
     */
    private static void popToStartDestination(NavController controller, MenuItem item) {
        NavDestination current = controller.getCurrentDestination();
        // Without a current destination or a parent graph there is no start destination to return
        // to, so nothing is popped.
        if (current == null || current.getParent() == null) return;
        // With inclusive false the start destination stays on the stack: reselecting a tab from a
        // detail screen lands on that tab's first screen.
        controller.popBackStack(current.getParent().getStartDestinationId(), false);
    }

    public void inject() {
        AndroidInjection.inject(this);
    }

    public void setupNavigation() {
        // This only finds the fragment after setContentView in onCreate; if the layout has no
        // nav_host, navigation setup is skipped.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.nav_host);
        // Verify NavHostFragment exists
        if (fragment == null) return;
        // Get NavController from NavHostFragment
        NavController controller = ((NavHostFragment) fragment).getNavController();
        // Update selected item on navigation change
        NavigationUI.setupWithNavController(binding.bottomNavigationView, controller);
        controller.addOnDestinationChangedListener(this::onDestinationChanged);
        // Pop up to the graph's start destination when an item is reselected
        binding.bottomNavigationView.setOnItemReselectedListener(item -> popToStartDestination(controller, item));
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return injector;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so fields are set before any restored fragments ask
        // this activity for injection.
        inject();
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        // Set View
        binding = MainNavigationBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        // Apply the edge-to-edge system bar insets
        ViewCompat.setOnApplyWindowInsetsListener(view, DashboardActivity::applySystemBarInsets);
        setContentView(view);
        // Setup navigation controller
        setupNavigation();
    }
}
