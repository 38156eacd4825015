/*
 * Lists the user's favorite stations fetched through FavoriteViewModel and filters them by name as
 * the user types. Adapter callbacks become add or remove requests, or navigation to a station's
 * details. onAttach injects dependencies and builds the view model, onCreateView inflates the
 * layout and posts the fetch behind a loading dialog, and onViewCreated obtains the NavController
 * and wires the header icons. favoriteStations keeps the full fetched list, while the adapter
 * shows that list or a filtered subset. A successful add or remove navigates to the favorites
 * destination, which fetches the list again.
 */
package com.meldevan.evrest.ui.dashboard_fragments.profile_fragment;

import app.datetime.BaseTimeFragment;
import app.binding.SearchBarBinding;
import app.ui.list.StationAdapter;
import app.util.AppConstants;
import app.util.CommonUtils;
import app.util.Resource;
import app.util.SessionStore;

import dialog.LoadingDialog;

import listener.FavoriteListener;

import dagger.android.support.AndroidSupportInjection;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.viewmodel.FavoriteViewModel;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.meldevan.evrest.R;
import com.meldevan.evrest.data.response.FavoriteResponseModel;
import com.meldevan.evrest.data.response.MapDetailsModel;
import com.meldevan.evrest.data.response.ParamModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FavoritesFragment extends BaseTimeFragment implements FavoriteListener {

    /**
     * Filled by AndroidSupportInjection.inject in onAttach, which runs before initViewModel reads
     * the factory.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    SessionStore navigator;
    private FavoriteViewModel viewModel;
    private StationAdapter favoritesAdapter;
    private SearchBarBinding binding;
    private NavController navController;
    private Context context;
    /**
     * A raw list of MapDetailsModel items. It is replaced by a new list on each successful fetch
     * and used to restore the full view when the search text is cleared.
     */
    List favoriteStations;
    private LoadingDialog progressDialog;
    /**
     * True while the search field is hidden and the title shows. toggleSearchVisibility flips it,
     * and showFavoritesList sets it back to true.
     */
    private boolean isSearchListVisible = true;
    /**
     * Bundle keys for the station id and port that onStationSelected passes on.
     */
    private String key = "station_id";
    private String key2 = "port";

    /**
     * Matches substrings case-insensitively over the full list, so "hub" keeps "North Hub" and an
     * empty string keeps every item. Before the first successful fetch the adapter is null, so
     * nothing is shown.
     */
    private void filterStationsByName(String name) {
        List<MapDetailsModel> filteredStations = new ArrayList<>();
        for (MapDetailsModel item : (List<MapDetailsModel>) favoriteStations) {
            String title = item.getStationName();
            if (title.toLowerCase().contains(name.toLowerCase())) {
                filteredStations.add(item);
            }
        }
        if (favoritesAdapter != null) {
            favoritesAdapter.updateStations(filteredStations);
        }
    }

    private void setupListeners() {
        setKeepScreenOn(true);
        applyFonts();

        // Returning true consumes the search key after filtering; other editor actions return
        // false and keep their default handling.
        binding.editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    filterStationsByName(binding.editText.getText().toString());
                    return true;
                }
                return false;
            }
        });


        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Do nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters on every keystroke. afterTextChanged then runs for the same change and
                // either filters again or restores the full list.
                filterStationsByName(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().isEmpty()) {
                    // Reset to original list if the search text is empty
                    if (favoritesAdapter != null) {
                        favoritesAdapter.updateStations(favoriteStations);
                    }
                } else {
                    // Filter stations by name
                    filterStationsByName(s.toString());
                }
            }
        });

        // The fetch sends the default coordinates from AppConstants, not a location read here.
        ParamModel request = new ParamModel();
        request.setLatitude(AppConstants.defaultLatitude);
        request.setLongitude(AppConstants.defaultLongitude);
        // Dismissed at the top of handleFavoriteStationsResult whatever the outcome.
        progressDialog = LoadingDialog.show(context, true, false);
        // Posting runs the request on a later pass of this thread's message loop, after
        // onCreateView has returned its view, so the assignment below runs first.
        new Handler().post(() -> requestFavoriteStations(request));
        // Gives filtering an empty list rather than null until the fetch result replaces it.
        favoriteStations = new ArrayList<>();
    }

    private void requestFavoriteStations(ParamModel request) {
        // Observed with this fragment's view lifecycle as owner, so the observer lives as long as
        // this fragment's view.
        viewModel.getFavoriteStations(request).observe(getViewLifecycleOwner(),
                this::handleFavoriteStationsResult);
    }

    /**
     * Only SUCCESS reads the data, and only a status of "1" acts on it: it shows the message and
     * navigates to the favorites destination so the list is fetched again. Any other status does
     * nothing. FAILURE shows the extracted error text, and ERROR shows a dialog built from the
     * throwable.
     */
    private void handleAddFavoriteResult(Resource<FavoriteResponseModel> resource) {
        FavoriteResponseModel response = resource.getData();

        switch (resource.getStatus()) {
            case SUCCESS:
                if (response.getStatus().equals("1")) {
                    showToast(response.getMessage());
                    // Call Favorites from here
                    navController.navigate(R.id.favoritesFragment);
                }
                break;
            case FAILURE:
                CommonUtils.showMessageDialog(context,
                        getString(R.string.error_dialog_title),
                        CommonUtils.extractErrorMessage(resource.getError()),
                        "dashboard_failed");
                break;
            case ERROR:
                // Handle error
                CommonUtils.showErrorDialog(resource.getThrowable(), context);
                break;
        }
    }

    /**
     * Handles a removal result exactly as handleAddFavoriteResult handles an addition, including
     * the navigation that reloads the list.
     */
    private void handleDeleteFavoriteResult(Resource<FavoriteResponseModel> resource) {
        FavoriteResponseModel response = resource.getData();

        switch (resource.getStatus()) {
            case SUCCESS:
                if (response.getStatus().equals("1")) {
                    showToast(response.getMessage());
                    // Call Favorites from here
                    navController.navigate(R.id.favoritesFragment);
                }
                break;
            case FAILURE:
                CommonUtils.showMessageDialog(context,
                        getString(R.string.error_dialog_title),
                        CommonUtils.extractErrorMessage(resource.getError()),
                        "dashboard_failed");
                break;
            case ERROR:
                // Handle error
                CommonUtils.showErrorDialog(resource.getThrowable(), context);
                break;
        }
    }

    /**
     * On success with status "1", copies each favorite into a new MapDetailsModel, the type
     * StationAdapter is given, builds a fresh list and adapter, and hides the empty-state text.
     * Zero favorites show that text and leave any earlier adapter in place.
     */
    private void handleFavoriteStationsResult(Resource<FavoriteResponseModel> resource) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        FavoriteResponseModel response = resource.getData();

        switch (resource.getStatus()) {
            case SUCCESS:
                favoriteStations = new ArrayList<>();
                List<Integer> imageIdArrayList = new ArrayList<>();
                imageIdArrayList.add(R.drawable.image_placeholder);
                if (response.getStatus().equals("1")) {
                    int stationsCount = response.getFavoriteStations().size();
                    if (stationsCount > 0) {
                        for (int i = 0; i < response.getFavoriteStations().size(); i++) {
                            MapDetailsModel result = new MapDetailsModel();
                            result.setId(response.getFavoriteStations().get(i).getId());
                            result.setStationName(response.getFavoriteStations().get(i).getName());
                            result.setAddress(response.getFavoriteStations().get(i).getAddress());
                            result.setImage_url(response.getFavoriteStations().get(i).getImage_url());
                            result.setThumbnail_image_url(response.getFavoriteStations().get(i).getThumbnail_image_url());
                            result.setDownscaled_image_url(response.getFavoriteStations().get(i).getDownscaled_image_url());
                            // The address is also set as the station menu text.
                            result.setStationMenu(response.getFavoriteStations().get(i).getAddress());
                            result.setStationStatus(response.getFavoriteStations().get(i).getStationStatus());
                            result.setEvseType(response.getFavoriteStations().get(i).getEvseType());
                            result.setEvseType(response.getFavoriteStations().get(i).getEvseType());
                            result.setPower(response.getFavoriteStations().get(i).getPower());
                            result.setPortType(response.getFavoriteStations().get(i).getPortType());
                            result.setStationport(response.getFavoriteStations().get(i).getStationport());
                            result.setDistance(response.getFavoriteStations().get(i).getDistance());
                            result.setPortsCount(response.getFavoriteStations().get(i).getPortsCount());
                            result.setLatitude(response.getFavoriteStations().get(i).getLatitude());
                            result.setLongitude(response.getFavoriteStations().get(i).getLongitude());
                            favoriteStations.add(result);
                        }
                        setupRecyclerView(favoriteStations);
                        binding.materialTextView.setVisibility(View.GONE);
                    } else {
                        binding.materialTextView.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case FAILURE:
                CommonUtils.showMessageDialog(context,
                        getString(R.string.error_dialog_title),
                        CommonUtils.extractErrorMessage(resource.getError()),
                        "dashboard_failed");
                break;
            case ERROR:
                // Handle error
                CommonUtils.showErrorDialog(resource.getThrowable(), context);
                break;
        }
    }

    /**
     * When the flag is true, shows the search field and hides the title and the search icon
     * itself; otherwise restores them. Either way the flag flips.
     */
    private void toggleSearchVisibility(View view) {
        if (isSearchListVisible) {
            binding.editText.setVisibility(View.VISIBLE);
            binding.textView.setVisibility(View.GONE);
            binding.imageView2.setVisibility(View.GONE);
            isSearchListVisible = false;
        } else {
            binding.editText.setVisibility(View.GONE);
            binding.textView.setVisibility(View.VISIBLE);
            binding.imageView2.setVisibility(View.VISIBLE);
            isSearchListVisible = true;
        }
    }

    /**
     * Restores the title and search icon, hides the field and this view, and resets the flag so
     * the next search icon tap opens the field again. The typed text and any filter stay as they
     * are.
     */
    private void showFavoritesList(View view) {
        binding.imageView2.setVisibility(View.VISIBLE);
        binding.editText.setVisibility(View.GONE);
        binding.textView.setVisibility(View.VISIBLE);
        binding.imageView1.setVisibility(View.GONE);
        isSearchListVisible = true;
    }

    private void navigateToHome(View view) {
        navController.navigate(R.id.mapsFragment);
    }

    /**
     * Each call starts a new observation tied to the view lifecycle, with results routed to
     * handleAddFavoriteResult.
     */
    private void requestAddFavorite(ParamModel request) {
        viewModel.addFavorite(request).observe(getViewLifecycleOwner(),
                this::handleAddFavoriteResult);
    }

    private void requestDeleteFavorite(ParamModel request) {
        viewModel.removeFavorite(request).observe(getViewLifecycleOwner(),
                this::handleDeleteFavoriteResult);
    }

    private void applyFonts() {
        CommonUtils.applyNunitoSansRegular(context, new TextView[]{binding.textView});
    }

    /**
     * Passing this fragment as the FavoriteListener routes the adapter's callbacks back to its
     * addFavorite, removeFavorite and onStationSelected methods. A new adapter is built on every
     * successful fetch.
     */
    private void setupRecyclerView(List result) {
        favoritesAdapter = new StationAdapter(context, result, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(favoritesAdapter);
    }

    /**
     * Must run before initViewModel, since the factory it uses is injected here.
     */
    private void injectFragment() {
        AndroidSupportInjection.inject(this);
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this, viewModelFactory)
                .get(FavoriteViewModel.class);
    }

    @Override
    public void clearSelection() {
    }

    @Override
    public void addFavorite(int id) {
        // The numeric id is sent as a string station_id, and the request is posted so the
        // observation starts on a later message-loop pass.
        ParamModel request = new ParamModel();
        request.setStation_id(String.valueOf(id));
        new Handler().post(() -> requestAddFavorite(request));
    }

    @Override
    public void removeFavorite(int id) {
        ParamModel request = new ParamModel();
        request.setStation_id(String.valueOf(id));
        new Handler().post(() -> requestDeleteFavorite(request));
    }

    /**
     * Forwards the station id, port and image under the keys station_id, port and station_image.
     */
    @Override
    public void onStationSelected(String id, String port, String image) {
        Bundle bundle = new Bundle();
        bundle.putString(key, id);
        bundle.putString(key2, port);
        bundle.putString("station_image", image);
        navController.navigate(R.id.action_favorites_to_stationInfoTestFragment, bundle);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        injectFragment();
        initViewModel();
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SearchBarBinding.inflate(inflater, container, false);
        ConstraintLayout rootView = binding.getRoot();
        this.context = getContext();
        setupListeners();
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Assigned after setupListeners has posted the fetch; the result handlers and icon clicks
        // that navigate run later.
        navController = Navigation.findNavController(view);
        binding.imageView2.setOnClickListener(this::toggleSearchVisibility);
        binding.imageView1.setOnClickListener(this::showFavoritesList);
        binding.imageView4.setOnClickListener(this::navigateToHome);
    }
}
