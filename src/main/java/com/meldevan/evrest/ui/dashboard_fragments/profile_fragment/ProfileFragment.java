/*
 * Builds the profile home screen: a grid of four menu entries plus a behavior score loaded from
 * the view model. onAttach injects the factory and session store and obtains the view model.
 * onCreateView applies fonts, sets the placeholder label, builds the grid from two index-aligned
 * lists of titles and icons, and then posts fetchProfile. When a token is stored, fetchProfile
 * shows a loading dialog and observes the profile LiveData through ProfileResultObserver, whose
 * results reach handleProfileResult and then bindProfile. Taps on the grid come back through
 * onItemSelected, which maps each title to a navigation action.
 */
package com.meldevan.evrest.ui.dashboard_fragments.profile_fragment;

import app.util.CommonUtils;
import app.util.Resource;
import app.util.SessionStore;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.datetime.BaseTimeFragment;
import app.ui.list.IconListAdapter;

import dialog.LoadingDialog;

import dagger.android.support.AndroidSupportInjection;

import listener.ProfileListener;

import app.viewmodel.ProfileViewModel;

import com.meldevan.evrest.R;
import com.meldevan.evrest.data.response.PersonalInfoResponseModel;

import java.util.ArrayList;

import javax.inject.Inject;

import app.binding.RecyclerPanelBinding;

/**
 * Profile home screen. It shows a two-column grid of four menu entries and a behavior score, which
 * is fetched only when a session token exists. The header icon opens the settings.
 */
public class ProfileFragment extends BaseTimeFragment implements ProfileListener {

    private String param1Value;
    private String param2Value;
    private RecyclerPanelBinding binding;
    private NavController navController;
    private View rootView;
    private Context context;
    /**
     * Together with errorTag, this fixed text is used by bindProfile when the status is not "1".
     * errorMessage is also shown when a SUCCESS result carries no data.
     */
    private String errorMessage = "Error";

    private String errorTag = "personal_info_failed";
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    SessionStore sessionManager;
    private LoadingDialog loadingDialog;
    private ProfileViewModel viewModel;
    /**
     * Holds the detail from the last successful bind. Only its behavior score is displayed.
     */
    private PersonalInfoResponseModel.Profile_detail profileDetail;


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        injectDependencies();
        initViewModel();
    }

    private void injectDependencies() {
        AndroidSupportInjection.inject(this);
    }

    private void initViewModel() {
        // Use the injected factory
        ViewModelProvider viewModelProvider = new ViewModelProvider(this, viewModelFactory);
        viewModel = viewModelProvider.get(ProfileViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional. Without them, both values stay null.
        if (getArguments() != null) {
            param1Value = getArguments().getString("param1");
            param2Value = getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RecyclerPanelBinding.inflate(inflater, container, false);
        rootView = binding.getRoot();
        context = getContext();

        setupView();

        fetchProfileAfterLayout();

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Replaces the controller found in setupView with the one located from this view.
        // Navigation calls use whichever was assigned last.
        navController = Navigation.findNavController(view);

        binding.imageFieldThree.setOnClickListener(this::onEditClick);
        binding.imageFieldOne.setOnClickListener(this::onSettingsClick);
    }

    private void setupView() {
        setKeepScreenOn(true);
        showLoadingState();
        applyFonts();

        // Casts the context to Activity and looks up the controller in that activity's nav_host,
        // so this fragment must be hosted by an Activity that contains that container.
        navController = Navigation.findNavController((Activity) context, R.id.nav_host);

        // Titles and icons are paired by index, so both lists must keep the same order and length.
        // For example, index 2 pairs the notifications title with the bell icon.
        ArrayList<String> menuTitles = new ArrayList<>();
        menuTitles.add(getString(R.string.profile_vehicles));
        menuTitles.add(getString(R.string.profile_personal_info));
        menuTitles.add(getString(R.string.profile_notifications));
        menuTitles.add(getString(R.string.profile_favorites));

        ArrayList<Integer> menuIcons = new ArrayList<>();
        menuIcons.add(R.drawable.vehicle_icon);
        menuIcons.add(R.drawable.person_icon);
        menuIcons.add(R.drawable.bell_icon);
        menuIcons.add(R.drawable.heart_icon);

        setupGrid(menuTitles, menuIcons);
    }

    private void fetchProfileAfterLayout() {
        // Posting defers fetchProfile until after onCreateView has returned, so
        // getViewLifecycleOwner() is usable when the observer is attached.
        new Handler().post(this::fetchProfile);
    }

    private void fetchProfile() {
        String sessionToken = SessionStore.getString("user_token");
        // TextUtils.isEmpty is true for both null and empty strings. With no token, neither the
        // dialog nor the observer is created, and the score label is left as laid out.
        if (!(TextUtils.isEmpty(sessionToken))) {
            loadingDialog = LoadingDialog.show(context, true, false);
            viewModel.getProfileResult().observe(getViewLifecycleOwner(), new ProfileResultObserver(this));
        }
    }

    /**
     * Package-private so ProfileResultObserver can call it. With a null status, only the dialog is
     * dismissed.
     */
    final void handleProfileResult(Resource<PersonalInfoResponseModel> resource) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (resource.getStatus() != null) {
            PersonalInfoResponseModel response = resource.getData();
            switch (resource.getStatus()) {
                case SUCCESS:
                    // Handle success
                   if(response!=null){
                       bindProfile(response);
                   }else{

                       // SUCCESS without data reuses the generic errorMessage. FAILURE instead
                       // shows the text CommonUtils extracts from the error.
                       CommonUtils.showMessageDialog(
                               context,
                               getString(R.string.alert_alert_title),
                               errorMessage,
                               getString(R.string.personal_info_failed));
                   }
                    break;
                case ERROR:
                    // Handle error
                    CommonUtils.showErrorDialog(resource.getThrowable(), context);
                    break;
                case FAILURE:
                    CommonUtils.showMessageDialog(context, getString(R.string.alert_alert_title), CommonUtils.extractErrorMessage(resource.getError()), getString(R.string.personal_info_failed));

                    break;
            }
        }
    }

    private void bindProfile(PersonalInfoResponseModel getPersonalInfo) {

        // Only status "1" is bound. Any other status, even inside a SUCCESS resource, shows the
        // generic errorMessage under errorTag.
        if (getPersonalInfo.getStatus().equals("1")) {
            profileDetail = new PersonalInfoResponseModel.Profile_detail();
            profileDetail = getPersonalInfo.getProfile_detail();

            // The score is converted with String.valueOf, so it appears in its default Java text
            // form.
            binding.labelFieldTwo.setText(String.valueOf(profileDetail.getBehavior_score()));

        } else {
            CommonUtils.showMessageDialog(
                    context,
                    getString(R.string.alert_alert_title),
                    errorMessage,
                    errorTag);
        }
    }

    private void onEditClick(View view) {
        // Bound to imageFieldThree, which showLoadingState makes visible. It opens the vehicle
        // screen directly by destination id rather than through a profile action.
        navController.navigate(R.id.vehicleFragment);
    }

    private void onSettingsClick(View view) {
        navController.navigate(R.id.settingsFragment);
    }

    private void applyFonts() {
        CommonUtils.applyNunitoSansRegular(context, new TextView[]{binding.labelFieldOne});
        CommonUtils.applyProximaNovaSemiBold(context, new TextView[]{binding.labelFieldTwo});
        CommonUtils.applyProximaNovaRegular(context, new TextView[]{binding.labelFieldThree});
    }

    private void setupGrid(ArrayList<String> titles, ArrayList<Integer> icons) {
        IconListAdapter adapter = new IconListAdapter(context, titles, icons, this);
        // Two spans per row, so the four entries form a two-by-two grid.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(context, 2);
        binding.listView.setLayoutManager(layoutManager);
        // Fixed size tells the RecyclerView that adapter changes will not alter its own size.
        // Turning nested scrolling off leaves the scrolling to any enclosing scroll container.
        binding.listView.setHasFixedSize(true);
        binding.listView.setNestedScrollingEnabled(false);
        binding.listView.setItemAnimator(new DefaultItemAnimator());
        binding.listView.setAdapter(adapter);
    }

    private void showLoadingState() {
        binding.imageFieldThree.setVisibility(View.VISIBLE);
        binding.labelFieldOne.setText(getString(R.string.label_making_you_famous));
    }

    @Override
    public void onItemSelected(String title) {
        // Titles are compared as literal English strings. Any title not listed falls through
        // without navigating.
        switch (title) {
            case "Personal Info" -> {
                navController.navigate(R.id.action_profileFragment_to_personalInfoFragment);
            }
            case "Vehicles" -> {
                navController.navigate(R.id.action_profileFragment_to_vehicleFragment);
            }
            case "Favorites" -> {
                navController.navigate(R.id.action_profileFragment_to_favoriteFragment);
            }
            case "Notifications" -> {
                navController.navigate(R.id.action_profileFragment_to_notificationsFragment);
            }
        }
    }

}
