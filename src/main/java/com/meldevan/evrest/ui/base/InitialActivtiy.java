/*
 * Hosts a single fragment container screen. onCreate injects dependencies before super.onCreate,
 * then inflates the binding. It pads the root by the system bar and display cutout insets before
 * setting it as the content view. It neither enables edge-to-edge nor sets up navigation.
 */
package com.meldevan.evrest.ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import app.binding.FragmentContainerBinding;
import app.datetime.BaseActivity;
import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

public class InitialActivtiy extends BaseActivity implements HasAndroidInjector {

    /**
     * Package-private so InitialActivityInjector.setInjector can assign it; androidInjector
     * returns it unchanged.
     */
    DispatchingAndroidInjector<Object> injector;
    private FragmentContainerBinding binding;

    private static WindowInsetsCompat applySystemBarInsets(View view, WindowInsetsCompat windowInsets) {
        androidx.core.graphics.Insets systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return WindowInsetsCompat.CONSUMED;
    }

    public void inject() {
        AndroidInjection.inject(this);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return injector;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        inject();
        super.onCreate(savedInstanceState);
        // Set view
        binding = FragmentContainerBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        // Apply the edge-to-edge system bar insets
        ViewCompat.setOnApplyWindowInsetsListener(view, InitialActivtiy::applySystemBarInsets);
        setContentView(view);
    }
}
