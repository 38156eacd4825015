package com.meldevan.evrest.ui.initial_fragments;

import app.datetime.BaseTimeFragment;

import app.util.CommonUtils;
import app.util.Resource;
import app.util.SessionStore;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;

import dialog.LoadingDialog;

import app.binding.AddVehicleFormBinding;
import app.binding.ScrollFormBinding;

import app.viewmodel.SearchViewModel;

import com.meldevan.evrest.R;
import com.meldevan.evrest.data.response.CommonResponseModel;
import com.meldevan.evrest.data.response.MakeModelResponseModel;
import com.meldevan.evrest.data.response.ParamModel;
import com.meldevan.evrest.data.response.YearListResponseModel;

import app.dao.ModelDao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

import javax.inject.Inject;
import dagger.android.support.AndroidSupportInjection;

/**
 * Second sign-up step: the vehicle. The year, then the make of that year, then the model of both
 * are chosen from the sign-up vehicle lists; the alias is typed. On Next they are stored into the
 * sign-up draft row of "user_email" (on the executor) and the notifications step opens. A vehicle
 * missing from the lists can be sent to support instead, and the step then goes on without one.
 */
public class AddElectricVehicleFragment extends BaseTimeFragment {

    @Inject
    ModelDao accountRepository;
    @Inject
    Executor executor;
    @Inject
    SessionStore sessionManager;
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private SearchViewModel viewModel;
    private AddVehicleFormBinding binding;
    private Context context;
    private LoadingDialog loadingDialog;
    private NavController navController;
    private String tag = getClass().getSimpleName();

    private final List<String> years = new ArrayList<>();
    private final List<String> makes = new ArrayList<>();
    private final List<String> models = new ArrayList<>();
    /**
     * Set once a can't-find-my-vehicle request went through; Next then needs no vehicle.
     */
    private boolean vehicleRequested = false;

    private final String emptyFieldTag = "vehicle_empty_field";
    private final String requestTag = "vehicle_request";

    public AddElectricVehicleFragment() {
        // Required empty public constructor
    }

    private void injectDependencies() {
        AndroidSupportInjection.inject(this);
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this, viewModelFactory).get(SearchViewModel.class);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Injection must run before initViewModel, which reads the injected viewModelFactory.
        injectDependencies();
        initViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AddVehicleFormBinding.inflate(inflater, container, false);
        NestedScrollView view = binding.getRoot();
        context = getContext();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = Navigation.findNavController(view);
        setUpView();
        viewModel.yearsResult().observe(getViewLifecycleOwner(), this::handleYears);
    }

    private void setUpView() {
        setKeepScreenOn(true);
        applyTextStyles();
        // Year, make and model are chosen from pickers only; not focusable, so the first tap
        // already opens the picker.
        disableKeyboardInput(binding.yearInput);
        disableKeyboardInput(binding.makeInput);
        disableKeyboardInput(binding.modelInput);
        binding.yearInput.setFocusable(false);
        binding.makeInput.setFocusable(false);
        binding.modelInput.setFocusable(false);
        binding.backImage.setOnClickListener(v -> navController.popBackStack());
        binding.yearInput.setOnClickListener(this::onYearClick);
        binding.makeInput.setOnClickListener(this::onMakeClick);
        binding.modelInput.setOnClickListener(this::onModelClick);
        binding.cantFindText.setOnClickListener(v -> showCantFindDialog());
        binding.nextButton.setOnClickListener(this::onNextClick);
    }

    private void applyTextStyles() {
        CommonUtils.applyProximaNovaLight(context, binding.titleText);
        CommonUtils.applyProximaNovaRegular(context, binding.aliasInput, binding.yearInput, binding.makeInput,
                binding.modelInput, binding.cantFindText);
        CommonUtils.applyProximaNovaBold(context, binding.nextButton);
    }

    private void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * The lists arrive as SUCCESS with status "1"; ERROR and FAILURE are shown as on the other
     * sign-up screens. Returns the body only for a usable reply.
     */
    private <T> T listBody(Resource<T> resource) {
        hideLoading();
        switch (resource.getStatus()) {
            case SUCCESS:
                return resource.getData();
            case ERROR:
                CommonUtils.showErrorDialog(resource.getThrowable(), context);
                break;
            case FAILURE:
                CommonUtils.showMessageDialog(context, getString(R.string.error), CommonUtils.extractErrorMessage(resource.getError()), getString(R.string.retry));
                break;
        }
        return null;
    }

    private void handleYears(Resource<YearListResponseModel> resource) {
        YearListResponseModel model = listBody(resource);
        if (model != null && "1".equals(model.getStatus()) && model.getYear_list() != null) {
            years.clear();
            for (YearListResponseModel.YearBean year : model.getYear_list()) {
                years.add(year.getYear());
            }
        }
    }

    private void handleMakes(Resource<MakeModelResponseModel> resource) {
        MakeModelResponseModel model = listBody(resource);
        if (model != null && "1".equals(model.getStatus()) && model.getMake_list() != null) {
            makes.clear();
            for (MakeModelResponseModel.MakeBean make : model.getMake_list()) {
                makes.add(make.getMake());
            }
        }
    }

    private void handleModels(Resource<MakeModelResponseModel> resource) {
        MakeModelResponseModel model = listBody(resource);
        if (model != null && "1".equals(model.getStatus()) && model.getModel_list() != null) {
            models.clear();
            for (MakeModelResponseModel.ModelBean item : model.getModel_list()) {
                models.add(item.getModel());
            }
        }
    }

    /**
     * A new year clears the make and model and loads the makes of that year.
     */
    private void onYearClick(View view) {
        showPickerDialog(getString(R.string.select_year), years, binding.yearInput, year -> {
            binding.makeInput.setText("");
            binding.modelInput.setText("");
            makes.clear();
            models.clear();
            loadingDialog = LoadingDialog.show(context, true, false);
            viewModel.makesResult(year).observe(getViewLifecycleOwner(), this::handleMakes);
        });
    }

    /**
     * A new make clears the model and loads the models of the year and make.
     */
    private void onMakeClick(View view) {
        showPickerDialog(getString(R.string.select_make), makes, binding.makeInput, make -> {
            binding.modelInput.setText("");
            models.clear();
            loadingDialog = LoadingDialog.show(context, true, false);
            viewModel.modelsResult(make, binding.yearInput.getText().toString()).observe(getViewLifecycleOwner(), this::handleModels);
        });
    }

    private void onModelClick(View view) {
        showPickerDialog(getString(R.string.select_model), models, binding.modelInput, model -> {
        });
    }

    /**
     * The shared wheel picker over the names themselves; the picked one is handed on only when it
     * changed the field.
     */
    private void showPickerDialog(String title, List<String> items, EditText field, Consumer<String> onChanged) {
        String current = field.getText().toString();
        showPickerDialog(title, items, item -> item, field, item -> {
            if (!item.equals(current)) {
                onChanged.accept(item);
            }
        });
    }

    /**
     * Year, make and model are needed unless support was asked to add the vehicle; the alias is
     * optional.
     */
    private void onNextClick(View view) {
        String year = binding.yearInput.getText().toString();
        String make = binding.makeInput.getText().toString();
        String model = binding.modelInput.getText().toString();
        if (!vehicleRequested && TextUtils.isEmpty(year)) {
            CommonUtils.showMessageDialog(context, getString(R.string.error), getString(R.string.empty_year), emptyFieldTag);
        } else if (!vehicleRequested && TextUtils.isEmpty(make)) {
            CommonUtils.showMessageDialog(context, getString(R.string.error), getString(R.string.empty_make), emptyFieldTag);
        } else if (!vehicleRequested && TextUtils.isEmpty(model)) {
            CommonUtils.showMessageDialog(context, getString(R.string.error), getString(R.string.empty_model), emptyFieldTag);
        } else {
            saveVehicle(binding.aliasInput.getText().toString().trim(), year, make, model);
        }
    }

    /**
     * Fills the vehicle columns of the draft row the account step stored under "user_email"; the
     * notifications step opens once the row is written.
     */
    private void saveVehicle(String alias, String year, String make, String model) {
        String email = sessionManager.getString("user_email");
        Log.i(tag, "saveVehicle: " + year + " " + make + " " + model + " for " + email);
        Handler mainHandler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            accountRepository.setVehicle(alias, emptyToNull(year), emptyToNull(make), emptyToNull(model), email);
            mainHandler.post(this::openNotificationsStep);
        });
    }

    private static String emptyToNull(String value) {
        return TextUtils.isEmpty(value) ? null : value;
    }

    private void openNotificationsStep() {
        if (isAdded() && navController.getCurrentDestination() != null
                && navController.getCurrentDestination().getId() == R.id.addElectricVehicleFragment) {
            navController.navigate(R.id.action_addElectricVehicleFragment_to_notificationsCreateAccountFragment);
        }
    }

    /**
     * The contact form of ScrollFormBinding as a dialog: the email (the sign-up email to start
     * with), the vehicle and any details go to signup/cant-find-vehicle.
     */
    private void showCantFindDialog() {
        Dialog dialog = new Dialog(context, R.style.Theme_EVREST_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ScrollFormBinding form = ScrollFormBinding.inflate(getLayoutInflater(), null, false);
        dialog.setContentView(form.getRoot());
        form.headerText.setText(R.string.cant_find_vehicle);
        form.summaryText.setText(R.string.cant_find_vehicle_info);
        form.emailInput.setHint(R.string.empty_email_title);
        form.emailInput.setText(sessionManager.getString("user_email"));
        form.nameInput.setHint(R.string.vehicle_name);
        form.msgInput.setHint(R.string.vehicle_details);
        form.submitButton.setText(R.string.submit);
        CommonUtils.applyProximaNovaBold(context, form.headerText, form.submitButton);
        CommonUtils.applyProximaNovaRegular(context, form.summaryText, form.emailInput, form.nameInput, form.msgInput);
        form.photoPreview.setOnClickListener(v -> dialog.dismiss());
        form.submitButton.setOnClickListener(v -> onCantFindSubmit(dialog, form));
        dialog.show();
    }

    private void onCantFindSubmit(Dialog dialog, ScrollFormBinding form) {
        String email = form.emailInput.getText().toString().trim();
        String vehicle = form.nameInput.getText().toString().trim();
        String details = form.msgInput.getText().toString().trim();
        if (!isValidEmail(email)) {
            CommonUtils.showMessageDialog(context, getString(R.string.error), getString(R.string.invalid_email_id), emptyFieldTag);
        } else if (TextUtils.isEmpty(vehicle)) {
            CommonUtils.showMessageDialog(context, getString(R.string.error), getString(R.string.empty_vehicle_name), emptyFieldTag);
        } else if (CommonUtils.checkInternetConnection(context)) {
            ParamModel paramModel = new ParamModel();
            paramModel.setEmail(email);
            paramModel.setSubject(vehicle);
            paramModel.setDescription(TextUtils.isEmpty(details) ? vehicle : vehicle + ": " + details);
            loadingDialog = LoadingDialog.show(context, true, false);
            viewModel.cantFindVehicle(paramModel).observe(getViewLifecycleOwner(), resource -> handleCantFind(resource, dialog));
        }
    }

    /**
     * Status "1" closes the form, shows the server's thanks and lets the step go on without a
     * vehicle; any other status shows the server's message and keeps the form open.
     */
    private void handleCantFind(Resource<CommonResponseModel> resource, Dialog dialog) {
        CommonResponseModel model = listBody(resource);
        if (model == null) {
            return;
        }
        if ("1".equals(model.getStatus())) {
            vehicleRequested = true;
            dialog.dismiss();
        }
        CommonUtils.showSimpleDialog(context, null, model.getMessage(), requestTag);
    }
}
