/*
 * Fetches the map's action-button state for a user and the station list for a filter through
 * MapRepository. It returns the repository's LiveData unchanged and keeps no state.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.meldevan.evrest.data.response.ActionButtonMapResponse;
import com.meldevan.evrest.data.response.FilterParamModel;
import com.meldevan.evrest.data.response.MapListResponse;

import app.repository.MapRepository;
import app.util.Resource;

/**
 * The map's action buttons and the filtered station list, through MapRepository (the station
 * API).
 */
public class MapViewModel extends ViewModel {

    private final MapRepository repository;

    public MapViewModel(MapRepository repository) {
        this.repository = repository;
    }

    /**
     * The user id comes from the caller; the reply's Result names the reservation and port
     * involved.
     */
    public LiveData<Resource<ActionButtonMapResponse>> getActionButtons(int userId) {
        return repository.getActionButtons(userId);
    }

    public LiveData<Resource<MapListResponse>> filterMap(FilterParamModel paramModel) {
        return repository.filterMap(paramModel);
    }
}
