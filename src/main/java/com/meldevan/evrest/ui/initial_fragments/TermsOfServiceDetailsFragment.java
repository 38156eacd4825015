/*
 * Shows the terms-of-service HTML bundled in the app's assets in a WebView, under a header that
 * pops the navigation back stack when tapped. onCreateView inflates the layout, opens a loading
 * dialog and reads the "status" argument. onViewCreated then finds the NavController and calls
 * setupContent, which sets the title, loads the page and dismisses the dialog when that argument
 * is present.
 */
package com.meldevan.evrest.ui.initial_fragments;

import app.datetime.BaseTimeFragment;

import app.util.CommonUtils;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dialog.LoadingDialog;

import app.binding.WebViewBinding;

import com.meldevan.evrest.R;

public class TermsOfServiceDetailsFragment extends BaseTimeFragment {

    private Context context;
    private LoadingDialog progressDialog;
    private WebViewBinding binding;
    /**
     * Only checked against null; its text is not used anywhere else.
     */
    private String status;


    private void setupContent(NavController navController) {
        setKeepScreenOn(true);
        styleTextViews();
        // Load the status and setup WebView if not null
        if (status != null) {
            binding.titleText.setText(getString(R.string.terms_of_service));
            binding.webView.loadUrl("file:///android_asset/EVrest_TermsofService_Final.html");
            binding.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            progressDialog.dismiss();
        }
        // Set up the header layout click listener to navigate back
        binding.headerLayout.setOnClickListener(v -> navigateBack(navController, v));

    }

    /**
     * The clicked view is ignored; popping returns to the destination that opened this screen.
     */
    private static void navigateBack(NavController navController, View v) {
        navController.popBackStack();
    }

    private void styleTextViews() {
        CommonUtils.applyProximaNovaLight(context, binding.titleText);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = WebViewBinding.inflate(inflater, container, false);
        RelativeLayout view = binding.getRoot();

        context = getContext();
        // Opened before the arguments are read; setupContent is where it gets dismissed.
        progressDialog = LoadingDialog.show(getActivity(), true, false);
        Bundle arguments = getArguments();
        // Extract the status argument
        if (arguments != null) {
            status = arguments.getString("status");
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The NavController is looked up from the created view and passed to setupContent for the
        // back listener.
        NavController navController = Navigation.findNavController(view);
        setupContent(navController);
    }
}
