/*
 * Shows a screen whose action button leads to the login screen and whose value view opens an email
 * app addressed to support. A loading dialog is shown while the view is inflated and dismissed
 * once the view is set up, so onCreateView must run before onViewCreated, which the fragment
 * lifecycle ensures.
 */
package com.meldevan.evrest.ui.initial_fragments;

import app.datetime.BaseTimeFragment;

import app.util.CommonUtils;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.binding.DetailItemBinding;

import dialog.LoadingDialog;

import com.meldevan.evrest.R;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AcknowledgeFragment extends BaseTimeFragment {
    private DetailItemBinding binding;
    private Context context;
    private LoadingDialog loadingDialog;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DetailItemBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        //Init "Globals" in the fragment
        context = getContext();
        // Shown here so that setUpView, reached from onViewCreated, has a dialog to dismiss.
        loadingDialog = LoadingDialog.show(getActivity(), true, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The lookup throws if the view is not inside a navigation host.
        NavController navController = Navigation.findNavController(view);
        setUpView(navController);
    }

    private void setUpView(NavController navController) {
        setKeepScreenOn(true);
        styleTextViews();

        loadingDialog.dismiss();

        binding.actionButton.setOnClickListener(view -> navigateToNextScreen(navController, view));
        binding.valueView.setOnClickListener(this::onEmailButtonClick);
    }

    /**
     * The clicked view is not used; navigation goes by the action id alone.
     */
    private static void navigateToNextScreen(NavController navController, View view) {
        navController.navigate(R.id.action_acknowledgeFragment_to_loginFragment);
    }

    private void onEmailButtonClick(View view) {
        sendEmail();
    }

    private void styleTextViews() {
        CommonUtils.applyProximaNovaBold(context, new TextView[]{binding.actionButton});
    }

    private void sendEmail() {
        // ACTION_SENDTO with a mailto: URI limits matching apps to email clients, while the
        // recipient travels in EXTRA_EMAIL.
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
        intent.putExtra(Intent.EXTRA_SUBJECT, "");
        intent.putExtra(Intent.EXTRA_TEXT, "");
        intent.setData(Uri.parse("mailto:"));
        try {
            startActivity(Intent.createChooser(intent, "Send email using..."));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(getActivity(), "No email installed.", Toast.LENGTH_SHORT).show();
        }
    }

}
