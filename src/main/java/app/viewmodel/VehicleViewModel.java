/*
 * Lists the user's vehicles and adds, edits or removes one by forwarding to VehicleListApi and
 * returning its LiveData of Resource unchanged. The three changes share CommonResponseModel as
 * their reply and take a ParamModel built by the caller.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.meldevan.evrest.data.response.CommonResponseModel;
import com.meldevan.evrest.data.response.ParamModel;
import com.meldevan.evrest.data.response.VehicleListItemsResponseModel;

import app.repository.VehicleListApi;
import app.util.Resource;

/**
 * The user's vehicles, through VehicleListApi: the list, and adding, editing and removing one.
 */
public class VehicleViewModel extends ViewModel {

    /**
     * Typed as VehicleListApi though named repository; it is the only dependency.
     */
    private final VehicleListApi repository;

    public VehicleViewModel(VehicleListApi repository) {
        this.repository = repository;
    }

    public LiveData<Resource<VehicleListItemsResponseModel>> getVehicleList() {
        return repository.fetchVehicles();
    }

    /** add-vehicle */
    public LiveData<Resource<CommonResponseModel>> addVehicle(ParamModel paramModel) {
        return repository.addVehicle(paramModel);
    }

    /** edit-vehicle */
    public LiveData<Resource<CommonResponseModel>> editVehicle(ParamModel paramModel) {
        return repository.editVehicle(paramModel);
    }

    /** remove-vehicle */
    public LiveData<Resource<CommonResponseModel>> removeVehicle(ParamModel paramModel) {
        // The ParamModel is passed on without any check here.
        return repository.removeVehicle(paramModel);
    }
}
