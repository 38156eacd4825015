package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.meldevan.evrest.data.response.CommonResponseModel;
import com.meldevan.evrest.data.response.MakeModelResponseModel;
import com.meldevan.evrest.data.response.ParamModel;
import com.meldevan.evrest.data.response.YearListResponseModel;

import app.repository.VehicleListRepository;
import app.util.Resource;

/**
 * The sign-up vehicle lists (years, makes of a year, models of a year and make) and the
 * can't-find-my-vehicle request, through VehicleListRepository. Every method starts its own
 * request when called.
 */
public class SearchViewModel extends ViewModel {

    private final VehicleListRepository repository;

    public SearchViewModel(VehicleListRepository repository) {
        this.repository = repository;
    }

    /** signup/getyearlist */
    public LiveData<Resource<YearListResponseModel>> yearsResult() {
        return repository.fetchYears();
    }

    /** signup/getmakelist */
    public LiveData<Resource<MakeModelResponseModel>> makesResult(String year) {
        return repository.fetchMakes(year);
    }

    /** signup/getmodellist */
    public LiveData<Resource<MakeModelResponseModel>> modelsResult(String make, String year) {
        return repository.fetchModels(make, year);
    }

    /** signup/cant-find-vehicle */
    public LiveData<Resource<CommonResponseModel>> cantFindVehicle(ParamModel paramModel) {
        return repository.cantFindVehicle(paramModel);
    }
}
