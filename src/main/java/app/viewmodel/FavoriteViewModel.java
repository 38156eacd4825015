/*
 * Adds, removes and lists favourite stations by handing the given ParamModel to FavoriteRepository
 * and returning its LiveData unchanged. All three calls share one reply type,
 * FavoriteResponseModel.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.meldevan.evrest.data.response.FavoriteResponseModel;
import com.meldevan.evrest.data.response.ParamModel;

import app.repository.FavoriteRepository;
import app.util.Resource;

/**
 * Favourite stations, through FavoriteRepository. ParamModel carries station_id to add or remove,
 * or latitude and longitude for the list.
 */
public class FavoriteViewModel extends ViewModel {

    private final FavoriteRepository repository;

    public FavoriteViewModel(FavoriteRepository repository) {
        this.repository = repository;
    }

    public LiveData<Resource<FavoriteResponseModel>> addFavorite(ParamModel paramModel) {
        return repository.addFavorite(paramModel);
    }

    public LiveData<Resource<FavoriteResponseModel>> removeFavorite(ParamModel paramModel) {
        return repository.removeFavorite(paramModel);
    }

    /**
     * Passes the ParamModel as built; nothing here checks that it holds a location rather than a
     * station id.
     */
    public LiveData<Resource<FavoriteResponseModel>> getFavoriteStations(ParamModel paramModel) {
        return repository.getFavorites(paramModel);
    }
}
