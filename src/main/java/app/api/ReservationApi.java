package app.api;

import com.meldevan.evrest.data.response.CalendarDayResponseModel;
import com.meldevan.evrest.data.response.CalendarDayViewResponseModel;
import com.meldevan.evrest.data.response.CalendarMonthViewResponseModel;
import com.meldevan.evrest.data.response.CalendarParamModel;
import com.meldevan.evrest.data.response.CommonResponseModel;
import com.meldevan.evrest.data.response.ReserveParamModel;
import com.meldevan.evrest.data.response.StationReserveResponseModel;

import http.Body;
import http.GET;
import http.Header;
import http.POST;
import http.Path;
import http.Query;
import network.ApiCall;

public interface ReservationApi {

    /**
     * A POST even though every input is a query parameter. Year and month are passed as strings.
     */
    @POST("calendar/month")
    ApiCall<CalendarMonthViewResponseModel> getCalendarMonth(
            @Header("Authorization") String authorization,
            @Query("year") String year,
            @Query("month") String month,
            @Query("timezone") String timezone
    );

    /**
     * The date, timezone and status filters all go in the query string.
     */
    @POST("calendar/day")
    ApiCall<CalendarDayResponseModel> getCalendarDay(
            @Header("Authorization") String authorization,
            @Query("date") String date,
            @Query("timezone") String timezone,
            @Query("status") String status
    );

    /**
     * id fills the {id} path segment, and the slot criteria go in the body.
     */
    @POST("reservations/get-time-slots/{id}")
    ApiCall<CalendarDayViewResponseModel> getTimeSlots(
            @Header("Authorization") String authorization,
            @Header("Accept") String accept,
            @Path("id") String id,
            @Body CalendarParamModel calendarParamModel
    );

    @POST("reservations/reserve/{id}")
    ApiCall<StationReserveResponseModel> reserveStation(
            @Header("Authorization") String authorization,
            @Path("id") String id,
            @Body ReserveParamModel reserveParamModel
    );

    /**
     * Cancelling is a GET, with the reservation id in the path.
     */
    @GET("reservations/cancel/{id}")
    ApiCall<CommonResponseModel> cancelReservation(
            @Header("Authorization") String authorization,
            @Path("id") String id
    );
}
