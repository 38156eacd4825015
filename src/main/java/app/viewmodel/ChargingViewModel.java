/*
 * Gives the station screens their reservation, queue and charging operations. Each method forwards
 * its arguments to ChargingRepository unchanged and returns the repository's LiveData of Resource,
 * storing nothing itself. Several methods have names that differ from the repository calls they
 * reach, so follow the call rather than the name when tracing one. Reservation ids travel as int
 * for changing vehicle, continuing and finishing, and as String for status, pre-charging and
 * starting, so callers convert the same id between the two forms.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.meldevan.evrest.data.response.ActiveChargingResponseModel;
import com.meldevan.evrest.data.response.CommonResponseModel;
import com.meldevan.evrest.data.response.DefaultReservationResponseModel;
import com.meldevan.evrest.data.response.EnterQueueResponseModel;
import com.meldevan.evrest.data.response.ParamModel;
import com.meldevan.evrest.data.response.PreChargingResponseModel;

import app.repository.ChargingRepository;
import app.util.Resource;

/**
 * Reservation, queue and charging calls of the station screens. Each method starts a new request
 * through ChargingRepository and returns the repository's result, which fills in when the reply
 * arrives.
 */
public class ChargingViewModel extends ViewModel {

    private final ChargingRepository repository;

    public ChargingViewModel(ChargingRepository repository) {
        this.repository = repository;
    }

    public LiveData<Resource<CommonResponseModel>> changeVehicleStatus(int reservationId, String driverVehicleId) {
        return repository.changeVehicle(reservationId, driverVehicleId);
    }

    /**
     * Reaches the repository's getActiveChargingStation, not a call named after reservation
     * status.
     */
    public LiveData<Resource<ActiveChargingResponseModel>> getReservationStatus(String reservationId) {
        return repository.getActiveChargingStation(reservationId);
    }

    public LiveData<Resource<PreChargingResponseModel>> preCharging(String reservationId) {
        return repository.preCharging(reservationId);
    }

    public LiveData<Resource<CommonResponseModel>> startChargingStatus(String reservationId) {
        return repository.startCharging(reservationId);
    }

    /**
     * Takes both the group and the queue entry, whereas enterQueue takes the group plus a location
     * and getQueueStatus takes a reservation queue id.
     */
    public LiveData<Resource<CommonResponseModel>> exitQueue(int groupId, int queueId) {
        return repository.exitQueue(groupId, queueId);
    }

    public LiveData<Resource<EnterQueueResponseModel>> getQueueStatus(int reservationQueueId) {
        return repository.checkQueue(reservationQueueId);
    }

    public LiveData<Resource<CommonResponseModel>> continueChargeStatus(int reservationId) {
        return repository.continueCharging(reservationId);
    }

    public LiveData<Resource<CommonResponseModel>> finishReservationStatus(int reservationId) {
        return repository.finishCharging(reservationId);
    }

    /**
     * Latitude and longitude are passed as strings without parsing, so their format is whatever
     * the caller produces.
     */
    public LiveData<Resource<EnterQueueResponseModel>> enterQueue(int groupId, String latitude, String longitude) {
        return repository.enterQueue(groupId, latitude, longitude);
    }

    /**
     * Reaches startDefaultTransaction; the cancelReservation flag is only passed along and is not
     * acted on here.
     */
    public LiveData<Resource<DefaultReservationResponseModel>> createReservation(String portId, String driverVehicleId, boolean cancelReservation) {
        return repository.startDefaultTransaction(portId, driverVehicleId, cancelReservation);
    }

    public LiveData<Resource<CommonResponseModel>> chooseVehicle(String driverVehicleId) {
        return repository.chooseVehicle(driverVehicleId);
    }

    /**
     * Reports an issue with a reservation: ParamModel carries subject, description and
     * reservation_id.
     */
    public LiveData<Resource<EnterQueueResponseModel>> submitReport(ParamModel paramModel) {
        return repository.reportIssue(paramModel);
    }
}
