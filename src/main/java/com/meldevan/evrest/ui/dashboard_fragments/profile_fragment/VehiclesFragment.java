/*
 * Shows the signed-in user's vehicles and lets them add, edit or remove one through dialogs built
 * in code. A list request fills two parallel lists: display rows for the adapter and the raw
 * entries that the edit form reads. Add, edit and remove all send a request and hand the reply to
 * handleChange, which reloads the list through loadVehicles when the server reports success. Each
 * request shows loadingDialog and every reply handler dismisses it first. onAttach must inject
 * before the view model is built, and the list is loaded only after the adapter exists in
 * onViewCreated.
 */
package com.meldevan.evrest.ui.dashboard_fragments.profile_fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.RecyclerCardBinding;
import app.datetime.BaseTimeFragment;
import app.ui.list.VehiclesAdapter;
import app.util.CommonUtils;
import app.util.Resource;
import app.util.SessionStore;
import app.viewmodel.VehicleViewModel;
import dagger.android.support.AndroidSupportInjection;
import dialog.LoadingDialog;

import com.meldevan.evrest.R;
import com.meldevan.evrest.data.response.CommonResponseModel;
import com.meldevan.evrest.data.response.ParamModel;
import com.meldevan.evrest.data.response.VehicleListItemsResponseModel;
import com.meldevan.evrest.data.response.VehiclesListModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The user's vehicles (list-vehicle), shown with VehiclesAdapter. The add icon opens an empty
 * vehicle form (add-vehicle); tapping a row opens the form filled with that vehicle (edit-vehicle),
 * which can also remove it after a confirmation (remove-vehicle). Every change reloads the list.
 */
public class VehiclesFragment extends BaseTimeFragment {

    /**
     * Filled by AndroidSupportInjection in onAttach, so it is null until then.
     */
    @Inject
    SessionStore sessionStore;
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Scoped to this fragment through the injected factory; every request in this screen goes
     * through it.
     */
    private VehicleViewModel vehicleViewModel;
    /**
     * Set in onCreateView; the reply handlers reach the list, subtitle and title through it.
     */
    private RecyclerCardBinding binding;
    /**
     * Taken in onCreateView and used for every dialog, font and adapter call below.
     */
    private Context context;
    /**
     * Holds only the most recently shown loading dialog; each request replaces it and hideLoading
     * dismisses whichever one it holds.
     */
    private LoadingDialog loadingDialog;

    /**
     * The rows the adapter shows, and the list entries they came from, at the same positions.
     */
    private final ArrayList<VehiclesListModel> rows = new ArrayList<>();
    /**
     * A row click gives a position that is looked up here, so this list must be cleared and filled
     * in the same order as rows.
     */
    private final List<VehicleListItemsResponseModel.VehicleList> vehicles = new ArrayList<>();
    /**
     * Built over the rows list itself, so changing rows and calling notifyDataSetChanged is enough
     * to refresh it.
     */
    private VehiclesAdapter adapter;

    /**
     * Passed as the tag of the session-expired dialog in showFailure.
     */
    private final String sessionExpiredCode = "session_expired";
    private final String vehicleFailedTag = "vehicle_failed";
    private final String emptyFieldTag = "vehicle_empty_field";

    /**
     * The framework re-creates fragments through a public no-argument constructor, so state comes
     * from injection and lifecycle calls, not from arguments here.
     */
    public VehiclesFragment() {
        // Required empty public constructor
    }

    /**
     * Must run before initViewModel, which reads the injected viewModelFactory.
     */
    private void injectDependencies() {
        AndroidSupportInjection.inject(this);
    }

    private void initViewModel() {
        vehicleViewModel = new ViewModelProvider(this, viewModelFactory).get(VehicleViewModel.class);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Injection must come first, because initViewModel reads viewModelFactory.
        injectDependencies();
        initViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RecyclerCardBinding.inflate(inflater, container, false);
        context = getContext();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looked up from the created view, which must sit inside a navigation host; the back icon
        // uses it to go up.
        NavController navController = Navigation.findNavController(view);
        setKeepScreenOn(true);
        applyTextStyles();
        binding.titleText.setText(R.string.profile_vehicles);
        adapter = new VehiclesAdapter(context, rows);
        // The position indexes vehicles, so the form opens with the full entry rather than the
        // display row.
        adapter.setOnVehicleClickListener(position -> showVehicleDialog(vehicles.get(position)));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        binding.backImage.setOnClickListener(v -> navController.navigateUp());
        // The share icon of the shared layout acts as the add button here: passing null opens an
        // empty add form.
        binding.shareImage.setOnClickListener(v -> showVehicleDialog(null));
        // The first load runs only after the adapter is attached, because handleVehicleList
        // notifies it.
        loadVehicles();
    }

    private void applyTextStyles() {
        CommonUtils.applyProximaNovaBold(context, binding.titleText);
        CommonUtils.applyProximaNovaRegular(context, binding.subtitleText);
    }

    private void hideLoading() {
        // Both checks are needed: no dialog exists before the first request, and one may already
        // be closed.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Nothing is requested without a stored user token.
     */
    private void loadVehicles() {
        if (!TextUtils.isEmpty(SessionStore.getString("user_token"))) {
            // Shown before observing so the reply handler always has a dialog to dismiss.
            loadingDialog = LoadingDialog.show(context, true, false);
            vehicleViewModel.getVehicleList().observe(getViewLifecycleOwner(), this::handleVehicleList);
        }
    }

    /**
     * Status "1" replaces the rows; an empty list hides the list and shows the server's message
     * instead.
     */
    private void handleVehicleList(Resource<VehicleListItemsResponseModel> resource) {
        // Runs before the status switch, so every outcome closes the loading dialog.
        hideLoading();
        switch (resource.getStatus()) {
            case SUCCESS:
                VehicleListItemsResponseModel model = resource.getData();
                // Any status other than "1" keeps the rows already shown and only shows the
                // server's message.
                if (!"1".equals(model.getStatus())) {
                    CommonUtils.showSimpleDialog(context, null, model.getMessage(), vehicleFailedTag);
                    break;
                }
                // Both lists are cleared together so that positions keep matching; a reload after
                // an edit replaces them instead of appending.
                rows.clear();
                vehicles.clear();
                // A null vehicle list is treated like an empty one and leads to the message view
                // below.
                if (model.getVehicleList() != null) {
                    for (VehicleListItemsResponseModel.VehicleList vehicle : model.getVehicleList()) {
                        vehicles.add(vehicle);
                        rows.add(toRow(vehicle));
                    }
                }
                adapter.notifyDataSetChanged();
                // For example, a user with 0 vehicles gets a hidden list and the server's message
                // in the subtitle.
                if (rows.isEmpty()) {
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.subtitleText.setVisibility(View.VISIBLE);
                    binding.subtitleText.setText(model.getMessage());
                } else {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.subtitleText.setVisibility(View.GONE);
                }
                break;
            case ERROR:
                CommonUtils.showErrorDialog(resource.getThrowable(), context);
                break;
            case FAILURE:
                showFailure(resource);
                break;
        }
    }

    /**
     * Copies the display fields into an adapter row; the driver vehicle id is turned into text
     * with String.valueOf, so 42 becomes "42".
     */
    private static VehiclesListModel toRow(VehicleListItemsResponseModel.VehicleList vehicle) {
        VehiclesListModel row = new VehiclesListModel();
        row.setId(vehicle.getId());
        row.setMake(vehicle.getMake());
        row.setModel(vehicle.getModel());
        row.setYear(vehicle.getYear());
        row.setRange(vehicle.getRange());
        row.setRangeA(vehicle.getRangeA());
        row.setCombE(vehicle.getCombE());
        row.setDefaultVehicle(vehicle.getDefaultVehicle());
        row.setDriver_vehicle_id(String.valueOf(vehicle.getDriverVehicleId()));
        return row;
    }

    /**
     * An invalid session gets the session-expired dialog; any other failure the server's error.
     */
    private void showFailure(Resource<?> resource) {
        String error = CommonUtils.extractErrorMessage(resource.getError());
        // Matched by exact text against the invalid_session string resource; any other message
        // falls through to the error dialog.
        if (getString(R.string.invalid_session).equals(error)) {
            CommonUtils.showSimpleDialog(context, null, getString(R.string.session_expired), sessionExpiredCode);
        } else {
            CommonUtils.showMessageDialog(context, getString(R.string.error), error, vehicleFailedTag);
        }
    }

    /**
     * The vehicle form: empty to add one, or filled with vehicle to edit it, with a remove action.
     * Year, make and model are required, the alias is optional.
     */
    private void showVehicleDialog(@Nullable VehicleListItemsResponseModel.VehicleList vehicle) {
        // A new dialog is built on each call, so add and edit never share state from an earlier
        // form.
        Dialog dialog = new Dialog(context, R.style.Theme_EVREST_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The view lookups below depend on this content view being set first.
        dialog.setContentView(R.layout.dialog_vehicle_form);
        TextView title = dialog.findViewById(R.id.vehicle_form_title);
        EditText yearInput = dialog.findViewById(R.id.vehicle_form_year);
        EditText makeInput = dialog.findViewById(R.id.vehicle_form_make);
        EditText modelInput = dialog.findViewById(R.id.vehicle_form_model);
        EditText aliasInput = dialog.findViewById(R.id.vehicle_form_alias);
        TextView removeButton = dialog.findViewById(R.id.vehicle_form_remove);
        TextView cancelButton = dialog.findViewById(R.id.vehicle_form_cancel);
        TextView saveButton = dialog.findViewById(R.id.vehicle_form_save);
        CommonUtils.applyProximaNovaBold(context, title, removeButton, cancelButton, saveButton);
        CommonUtils.applyProximaNovaRegular(context, yearInput, makeInput, modelInput, aliasInput);

        // Only an existing vehicle gets a visible, wired remove button; in the add form it keeps
        // whatever the layout sets.
        if (vehicle == null) {
            title.setText(R.string.add_vehicle);
        } else {
            title.setText(R.string.edit_vehicle);
            yearInput.setText(vehicle.getYear());
            makeInput.setText(vehicle.getMake());
            modelInput.setText(vehicle.getModel());
            aliasInput.setText(vehicle.getAlias());
            removeButton.setVisibility(View.VISIBLE);
            removeButton.setOnClickListener(v -> {
                // The form closes before the confirmation opens, so only one dialog is shown at a
                // time.
                dialog.dismiss();
                showRemoveConfirmation(vehicle);
            });
        }
        cancelButton.setOnClickListener(v -> dialog.dismiss());
        saveButton.setOnClickListener(v -> {
            // Input is trimmed, so a field holding only spaces counts as empty.
            String year = yearInput.getText().toString().trim();
            String make = makeInput.getText().toString().trim();
            String model = modelInput.getText().toString().trim();
            // Checks run in the order year, make, model; only the first missing field is reported
            // and the form stays open.
            if (TextUtils.isEmpty(year)) {
                CommonUtils.showMessageDialog(context, getString(R.string.error), getString(R.string.empty_year), emptyFieldTag);
            } else if (TextUtils.isEmpty(make)) {
                CommonUtils.showMessageDialog(context, getString(R.string.error), getString(R.string.empty_make), emptyFieldTag);
            } else if (TextUtils.isEmpty(model)) {
                CommonUtils.showMessageDialog(context, getString(R.string.error), getString(R.string.empty_model), emptyFieldTag);
            } else {
                // The form closes only once all three required fields are filled.
                dialog.dismiss();
                ParamModel paramModel = new ParamModel();
                paramModel.setYear(year);
                paramModel.setMake(make);
                paramModel.setModel(model);
                paramModel.setAlias(aliasInput.getText().toString().trim());
                loadingDialog = LoadingDialog.show(context, true, false);
                // A null vehicle means the add form; an edit identifies the entry by its
                // driver_vehicle_id.
                if (vehicle == null) {
                    vehicleViewModel.addVehicle(paramModel).observe(getViewLifecycleOwner(), this::handleChange);
                } else {
                    paramModel.setDriver_vehicle_id(vehicle.getDriverVehicleId());
                    vehicleViewModel.editVehicle(paramModel).observe(getViewLifecycleOwner(), this::handleChange);
                }
            }
        });
        dialog.show();
    }

    /**
     * Yes sends remove-vehicle with the vehicle's driver_vehicle_id; cancel only closes.
     */
    private void showRemoveConfirmation(VehicleListItemsResponseModel.VehicleList vehicle) {
        // Reuses the shared alert layout, so cancel and the button row must be made visible below.
        Dialog dialog = new Dialog(context, R.style.Theme_EVREST_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alert_dialog);
        TextView title = dialog.findViewById(R.id.alertTitle);
        TextView message = dialog.findViewById(R.id.messageText);
        TextView yesButton = dialog.findViewById(R.id.yesButton);
        TextView cancelButton = dialog.findViewById(R.id.cancelButton);
        LinearLayout buttonLayout = dialog.findViewById(R.id.layout_button);
        CommonUtils.applyProximaNovaBold(context, yesButton, cancelButton, title);
        CommonUtils.applyProximaNovaRegular(context, message);
        title.setText(R.string.remove_vehicle);
        message.setText(R.string.remove_vehicle_confirm);
        yesButton.setText(R.string.yes);
        cancelButton.setVisibility(View.VISIBLE);
        buttonLayout.setVisibility(View.VISIBLE);
        // Closes the confirmation before sending, and the loading dialog then covers the request.
        yesButton.setOnClickListener(v -> {
            dialog.dismiss();
            ParamModel paramModel = new ParamModel();
            paramModel.setDriver_vehicle_id(vehicle.getDriverVehicleId());
            loadingDialog = LoadingDialog.show(context, true, false);
            vehicleViewModel.removeVehicle(paramModel).observe(getViewLifecycleOwner(), this::handleChange);
        });
        cancelButton.setOnClickListener(v -> dialog.dismiss());
        // Not cancelable, so only Yes or cancel closes it.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Shared by add, edit and remove: status "1" shows the server's message and reloads the list.
     */
    private void handleChange(Resource<CommonResponseModel> resource) {
        // Dismissed first, because loadVehicles below may show a new loading dialog.
        hideLoading();
        switch (resource.getStatus()) {
            case SUCCESS:
                CommonResponseModel model = resource.getData();
                // Only status "1" reloads; the list then reflects the change the server made.
                if ("1".equals(model.getStatus())) {
                    showToast(model.getMessage());
                    loadVehicles();
                } else {
                    // Any other status leaves the list as it is.
                    CommonUtils.showSimpleDialog(context, null, model.getMessage(), vehicleFailedTag);
                }
                break;
            case ERROR:
                CommonUtils.showErrorDialog(resource.getThrowable(), context);
                break;
            case FAILURE:
                showFailure(resource);
                break;
        }
    }
}
