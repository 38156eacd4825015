package app.api;

import com.meldevan.evrest.data.response.ActiveChargingResponseModel;
import com.meldevan.evrest.data.response.CommonResponseModel;
import com.meldevan.evrest.data.response.DefaultReservationResponseModel;
import com.meldevan.evrest.data.response.EnterQueueResponseModel;
import com.meldevan.evrest.data.response.ParamModel;
import com.meldevan.evrest.data.response.PreChargingResponseModel;
import com.meldevan.evrest.data.response.StationsDetailsResponseModel;

import http.Body;
import http.GET;
import http.Header;
import http.POST;
import http.Path;
import http.Query;
import network.ApiCall;

public interface ChargingApi {
    /**
     * The path id is a String, and the caller's coordinates go as latitude and longitude query
     * parameters.
     */
    @GET("stations/{id}")
    ApiCall<StationsDetailsResponseModel> getStationDetails(
            @Header("Authorization") String authorization,
            @Path("id") String id,
            @Query("latitude") String latitude,
            @Query("longitude") String longitude
    );

    /**
     * stationId fills the {groupId} path segment, so the Java name and the path name differ.
     */
    @POST("queue/enter-queue/{groupId}")
    ApiCall<EnterQueueResponseModel> enterQueue(
            @Header("Authorization") String authorization,
            @Path("groupId") int stationId,
            @Query("latitude") String latitude,
            @Query("longitude") String longitude
    );

    @GET("queue/check-station-queue/{reservationQueueId}")
    ApiCall<EnterQueueResponseModel> checkStationQueue(
            @Header("Authorization") String authorization,
            @Path("reservationQueueId") int reservationQueueId
    );

    /**
     * The path names mix a hyphen and an underscore. The annotation values must match {group-id}
     * and {reservation_id} exactly.
     */
    @POST("queue/exit-queue/{group-id}/{reservation_id}")
    ApiCall<CommonResponseModel> exitQueue(
            @Header("Authorization") String authorization,
            @Path("group-id") int groupdId,
            @Path("reservation_id") int reservationId
    );

    /**
     * Reporting an issue replies with EnterQueueResponseModel, not CommonResponseModel.
     */
    @POST("misc/report-issue")
    ApiCall<EnterQueueResponseModel> reportIssue(
            @Header("Authorization") String authorization,
            @Body ParamModel paramModel
    );

    /**
     * cancel_reservation is sent as an int, while port_id and driver_vehicle_id are strings.
     */
    @POST("logical-transaction/start-default")
    ApiCall<DefaultReservationResponseModel> startDefaultTransaction(
            @Header("Authorization") String authorization,
            @Query("port_id") String portId,
            @Query("driver_vehicle_id") String driverVehicleId,
            @Query("cancel_reservation") int cancelReservation
    );

    @POST("choose-vehicle")
    ApiCall<CommonResponseModel> chooseVehicle(
            @Header("Authorization") String authorization,
            @Query("vehicle_id") String vehicleId
    );

    /**
     * reservation_id is a String here and in the active- and pre-charging calls, but an int in
     * finish, continue and change-vehicle.
     */
    @POST("logical-transaction/start")
    ApiCall<CommonResponseModel> startTransaction(
            @Header("Authorization") String authorization,
            @Query("reservation_id") String reservationId
    );

    @POST("logical-transaction/finish")
    ApiCall<CommonResponseModel> finishTransaction(
            @Header("Authorization") String authorization,
            @Query("reservation_id") int reservationId
    );

    @POST("logical-transaction/continue")
    ApiCall<CommonResponseModel> continueTransaction(
            @Header("Authorization") String authorization,
            @Query("reservation_id") int reservationId
    );

    @POST("logical-transaction/active-charging")
    ApiCall<ActiveChargingResponseModel> getActiveCharging(
            @Header("Authorization") String authorization,
            @Query("reservation_id") String reservationId
    );

    @POST("logical-transaction/pre-charging")
    ApiCall<PreChargingResponseModel> getPreCharging(
            @Header("Authorization") String authorization,
            @Query("reservation_id") String reservationId
    );

    /**
     * The reservation id is an int, while driver_vehicle_id is a String.
     */
    @POST("logical-transaction/change-vehicle")
    ApiCall<CommonResponseModel> changeVehicle(
            @Header("Authorization") String authorization,
            @Query("reservation_id") int reservationId,
            @Query("driver_vehicle_id") String vehicleId
    );
}
