/*
 * Declares Retrofit endpoints under stations, queue, misc, choose-vehicle and logical-transaction,
 * each returning a Call that sends nothing until the caller executes or enqueues it. Every method
 * takes the Authorization header value first and passes it through unchanged. Path arguments fill
 * the braces in the relative URL and query arguments are appended to it, so every POST except
 * reportIssue carries its data in the URL and declares no body. Retrofit matches path and query
 * values by the annotation names, not by the Java parameter names.
 */
package app.api;

import com.meldevan.evrest.data.response.ActiveChargingResponseModel;
import com.meldevan.evrest.data.response.CommonResponseModel;
import com.meldevan.evrest.data.response.DefaultReservationResponseModel;
import com.meldevan.evrest.data.response.EnterQueueResponseModel;
import com.meldevan.evrest.data.response.ParamModel;
import com.meldevan.evrest.data.response.PreChargingResponseModel;
import com.meldevan.evrest.data.response.StationsDetailsResponseModel;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.Call;

public interface ChargingApi {
    @GET("stations/{id}")
    Call<StationsDetailsResponseModel> getStationDetails(
            @Header("Authorization") String authorization,
            @Path("id") String id,
            @Query("latitude") String latitude,
            @Query("longitude") String longitude
    );

    /**
     * The int named stationId is what fills the {groupId} segment, for example 7 gives
     * queue/enter-queue/7.
     */
    @POST("queue/enter-queue/{groupId}")
    Call<EnterQueueResponseModel> enterQueue(
            @Header("Authorization") String authorization,
            @Path("groupId") int stationId,
            @Query("latitude") String latitude,
            @Query("longitude") String longitude
    );

    /**
     * Replies are read through the same model as enterQueue.
     */
    @GET("queue/check-station-queue/{reservationQueueId}")
    Call<EnterQueueResponseModel> checkStationQueue(
            @Header("Authorization") String authorization,
            @Path("reservationQueueId") int reservationQueueId
    );

    /**
     * Segments are filled by annotation name, so groupdId goes into {group-id} and reservationId
     * into {reservation_id}; 3 and 9 give queue/exit-queue/3/9.
     */
    @POST("queue/exit-queue/{group-id}/{reservation_id}")
    Call<CommonResponseModel> exitQueue(
            @Header("Authorization") String authorization,
            @Path("group-id") int groupdId,
            @Path("reservation_id") int reservationId
    );

    @POST("misc/report-issue")
    Call<EnterQueueResponseModel> reportIssue(
            @Header("Authorization") String authorization,
            @Body ParamModel paramModel
    );

    /**
     * cancel_reservation is an int sent as its decimal text, for example 1 becomes
     * cancel_reservation=1 in the query string.
     */
    @POST("logical-transaction/start-default")
    Call<DefaultReservationResponseModel> startDefaultTransaction(
            @Header("Authorization") String authorization,
            @Query("port_id") String portId,
            @Query("driver_vehicle_id") String driverVehicleId,
            @Query("cancel_reservation") int cancelReservation
    );

    @POST("choose-vehicle")
    Call<CommonResponseModel> chooseVehicle(
            @Header("Authorization") String authorization,
            @Query("vehicle_id") String vehicleId
    );

    /**
     * reservation_id is a String here and in getActiveCharging and getPreCharging, but an int in
     * finish, continue and changeVehicle; both render as the same text, though only the String
     * form can be null, and Retrofit drops a null query value from the URL.
     */
    @POST("logical-transaction/start")
    Call<CommonResponseModel> startTransaction(
            @Header("Authorization") String authorization,
            @Query("reservation_id") String reservationId
    );

    @POST("logical-transaction/finish")
    Call<CommonResponseModel> finishTransaction(
            @Header("Authorization") String authorization,
            @Query("reservation_id") int reservationId
    );

    @POST("logical-transaction/continue")
    Call<CommonResponseModel> continueTransaction(
            @Header("Authorization") String authorization,
            @Query("reservation_id") int reservationId
    );

    @POST("logical-transaction/active-charging")
    Call<ActiveChargingResponseModel> getActiveCharging(
            @Header("Authorization") String authorization,
            @Query("reservation_id") String reservationId
    );

    @POST("logical-transaction/pre-charging")
    Call<PreChargingResponseModel> getPreCharging(
            @Header("Authorization") String authorization,
            @Query("reservation_id") String reservationId
    );

    @POST("logical-transaction/change-vehicle")
    Call<CommonResponseModel> changeVehicle(
            @Header("Authorization") String authorization,
            @Query("reservation_id") int reservationId,
            @Query("driver_vehicle_id") String vehicleId
    );
}
