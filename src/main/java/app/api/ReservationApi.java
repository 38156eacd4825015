/*
 * Declares authorized reservation endpoints: month and day calendar queries passed entirely as
 * query strings, time-slot and reserve requests that send a body for the id in the path, and a
 * cancel request. Only getTimeSlots also sends an Accept header. Each call is built lazily and
 * sends nothing until executed or enqueued.
 */
package app.api;

import com.meldevan.evrest.data.response.CalendarDayResponseModel;
import com.meldevan.evrest.data.response.CalendarDayViewResponseModel;
import com.meldevan.evrest.data.response.CalendarMonthViewResponseModel;
import com.meldevan.evrest.data.response.CalendarParamModel;
import com.meldevan.evrest.data.response.CommonResponseModel;
import com.meldevan.evrest.data.response.ReserveParamModel;
import com.meldevan.evrest.data.response.StationReserveResponseModel;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.Call;

public interface ReservationApi {

    /**
     * year, month and timezone are Strings sent as given after URL encoding, so the caller decides
     * their formatting, for instance whether month is 3 or 03.
     */
    @POST("calendar/month")
    Call<CalendarMonthViewResponseModel> getCalendarMonth(
            @Header("Authorization") String authorization,
            @Query("year") String year,
            @Query("month") String month,
            @Query("timezone") String timezone
    );

    @POST("calendar/day")
    Call<CalendarDayResponseModel> getCalendarDay(
            @Header("Authorization") String authorization,
            @Query("date") String date,
            @Query("timezone") String timezone,
            @Query("status") String status
    );

    @POST("reservations/get-time-slots/{id}")
    Call<CalendarDayViewResponseModel> getTimeSlots(
            @Header("Authorization") String authorization,
            @Header("Accept") String accept,
            @Path("id") String id,
            @Body CalendarParamModel calendarParamModel
    );

    @POST("reservations/reserve/{id}")
    Call<StationReserveResponseModel> reserveStation(
            @Header("Authorization") String authorization,
            @Path("id") String id,
            @Body ReserveParamModel reserveParamModel
    );

    /**
     * Cancellation is a GET with the id as the last path segment, for example 12 gives
     * reservations/cancel/12.
     */
    @GET("reservations/cancel/{id}")
    Call<CommonResponseModel> cancelReservation(
            @Header("Authorization") String authorization,
            @Path("id") String id
    );
}
