/*
 * Wraps ReservationApi calls for time slots, reservations and calendar views. fetchTimeSlots
 * reports through an ActionCallback, while the other methods return an ApiResult right away and
 * fill it from the Retrofit callback. Every call sends the session token stored under
 * "user_token". cancelReservation and reserveStation treat an HTTP 400 specially: they parse the
 * error body with Gson and hand it to setSuccess, so the observer sees the server's message as an
 * ordinary body.
 */
package app.repository;

import android.util.Log;

import com.meldevan.evrest.data.response.CalendarDayResponseModel;
import com.meldevan.evrest.data.response.CalendarMonthViewResponseModel;
import com.meldevan.evrest.data.response.CalendarParamModel;
import com.meldevan.evrest.data.response.CommonResponseModel;
import com.meldevan.evrest.data.response.GetNotificationModel;
import com.meldevan.evrest.data.response.ReserveParamModel;
import com.meldevan.evrest.data.response.StationReserveResponseModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;

import app.api.ReservationApi;
import app.util.ActionCallback;
import app.util.AppConstants;
import app.util.SessionStore;

import app.result.ApiResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StationRepository {

    /**
     * Simple class name, used as the tag in every log call here.
     */
    private final String logTag = getClass().getSimpleName();

    private final ReservationApi api;

    public StationRepository(ReservationApi api) {
        this.api = api;
    }

    /**
     * Reports through ActionCallback instead of ApiResult. Only code 200 counts as success; any
     * other code, including other 2xx, goes to onFailure.
     */
    public void fetchTimeSlots(String station_id, final ActionCallback callback, CalendarParamModel paramModel) {
        String token = SessionStore.getString("user_token");
        // The AppConstants API key travels with the token, station id and paramModel, and the raw
        // Callback passes the body untyped to onSuccess.
        api.getTimeSlots(token, AppConstants.API_KEY, station_id, paramModel).enqueue(new Callback() {
            @Override
            public void onFailure(Call apiCall, Throwable t) {
                Log.e(logTag, "StationRepository Details Task Failure ->" + t.getMessage());
                // Transport failures are logged, reach callback.onError and never onFailure, which
                // only receives replies that arrived.
                callback.onError(t);
                apiCall.cancel();
            }

            @Override
            public void onResponse(Call apiCall, Response response) {
                if (response.code() == 200) {
                    //Success
                    callback.onSuccess(response.body());
                } else {
                    callback.onFailure(response);
                }
            }
        });
    }

    /**
     * A 2xx with status "1" or any other status reaches setSuccess with the body. On non-2xx, a
     * 400 is parsed from errorBody into CommonResponseModel and set as success, and any other code
     * passes the Response to setErrorResponse. For example, a 404 ends in setErrorResponse while a
     * 400 carrying a JSON message ends in setSuccess.
     */
    public ApiResult cancelReservation(String reservation_id) {
        String token = SessionStore.getString("user_token");

        ApiResult taskResult = new ApiResult<>();
        api.cancelReservation(token, reservation_id).enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onFailure(Call apiCall, Throwable t) {
                taskResult.setError(t);
                apiCall.cancel();
            }

            @Override
            public void onResponse(Call apiCall, Response response) {
                if (response.isSuccessful()) {
                    if (((CommonResponseModel) response.body()).getStatus().equals("1")) {
                        taskResult.setSuccess((CommonResponseModel) response.body());
                    } else if (response.code() == 400) {

                        Gson gson = new GsonBuilder().create();
                        GetNotificationModel notificationModel = new GetNotificationModel();
                        try {
                            notificationModel = gson.fromJson(response.errorBody().string(), GetNotificationModel.class);
                            taskResult.setSuccess((CommonResponseModel) response.body());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        taskResult.setSuccess((CommonResponseModel) response.body());
                    }
                } else {
                    // string() reads the whole error body and closes it, so it can be read only
                    // once.
                    if (response.code() == 400) {

                        Gson gson = new GsonBuilder().create();
                        CommonResponseModel errorResponse = new CommonResponseModel();
                        try {
                            errorResponse = gson.fromJson(response.errorBody().string(), CommonResponseModel.class);
                            taskResult.setSuccess((CommonResponseModel) errorResponse);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    } else {
                        taskResult.setErrorResponse(response);
                    }
                }
            }
        });

        return taskResult;
    }

    /**
     * Only the token, the date, timezone and status are sent to getCalendarDay.
     */
    public ApiResult fetchCalendarDay(String date, String page, String size, String timezone, String status) {
        String token = SessionStore.getString("user_token");

        ApiResult taskResult = new ApiResult<>();

        api.getCalendarDay(token, date, timezone, status).enqueue(new Callback<CalendarDayResponseModel>() {
            @Override
            public void onFailure(Call<CalendarDayResponseModel> apiCall, Throwable t) {
                Log.e(logTag, "CalendarTask Failure ->" + t.getMessage());
                taskResult.setError(t);
                apiCall.cancel();
            }

            @Override
            public void onResponse(Call<CalendarDayResponseModel> apiCall, Response<CalendarDayResponseModel> apiError) {
                // Every reply, successful or not, is logged at error level with its body as JSON,
                // then its request URL and status code, before it is mapped.
                Log.e(logTag, "CalendarMonthListRepository JSON ->" + new Gson().toJson(apiError.body()));
                Log.e(logTag, "CalendarMonthListRepository JSON URL->" + apiError.raw().request().url() + " Code->" + apiError.code());

                if (apiError.isSuccessful()) {
                    taskResult.setSuccess((CalendarDayResponseModel) apiError.body());
                } else {
                    taskResult.setErrorResponse(apiError);
                }
            }
        });

        return taskResult;
    }

    /**
     * Same logging and mapping as fetchCalendarDay, for a month given by year, month and timezone
     * strings.
     */
    public ApiResult fetchCalendarMonth(String year, String month, String timezone) {
        String token = SessionStore.getString("user_token");

        ApiResult taskResult = new ApiResult<>();

        api.getCalendarMonth(token, year, month, timezone).enqueue(new Callback<CalendarMonthViewResponseModel>() {
            @Override
            public void onFailure(Call<CalendarMonthViewResponseModel> apiCall, Throwable t) {
                Log.e(logTag, "CalendarTask Failure ->" + t.getMessage());
                taskResult.setError(t);
                apiCall.cancel();
            }

            @Override
            public void onResponse(Call<CalendarMonthViewResponseModel> apiCall, Response<CalendarMonthViewResponseModel> apiError) {
                Log.e(logTag, "CalendarMonthListRepository JSON ->" + new Gson().toJson(apiError.body()));
                Log.e(logTag, "CalendarMonthListRepository JSON URL->" + apiError.raw().request().url() + " Code->" + apiError.code());

                if (apiError.isSuccessful()) {
                    taskResult.setSuccess((CalendarMonthViewResponseModel) apiError.body());
                } else {
                    taskResult.setErrorResponse(apiError);
                }
            }
        });

        return taskResult;
    }

    /**
     * On a 2xx, status "1" and "0" reach setSuccess with the body. On non-2xx, a 400 error body is
     * parsed into StationReserveResponseModel and delivered through setSuccess, while other codes
     * go to setErrorResponse.
     */
    public ApiResult reserveStation(String portId, ReserveParamModel reserveStationModel) {
        String token = SessionStore.getString("user_token");

        ApiResult taskResult = new ApiResult<>();

        api.reserveStation(token, portId, reserveStationModel).enqueue(new Callback<StationReserveResponseModel>() {
            @Override
            public void onFailure(Call apiCall, Throwable t) {
                taskResult.setError(t);
                apiCall.cancel();
            }

            @Override
            public void onResponse(Call apiCall, Response response) {
                if (response.isSuccessful()) {
                    if (((StationReserveResponseModel) response.body()).getStatus().equals("1")) {
                        taskResult.setSuccess((StationReserveResponseModel) response.body());
                    } else if (((StationReserveResponseModel) response.body()).getStatus().equals("0")) {
                        taskResult.setSuccess((StationReserveResponseModel) response.body());
                    }
                } else {
                    if (response.code() == 400) {
                        Gson gson = new GsonBuilder().create();
                        StationReserveResponseModel notificationModel = new StationReserveResponseModel();
                        try {
                            notificationModel = gson.fromJson(response.errorBody().string(), StationReserveResponseModel.class);
                            taskResult.setSuccess(notificationModel);
                        } catch (IOException e) {
                            // An IOException here is printed and leaves taskResult without a
                            // value.
                            e.printStackTrace();
                        }

                    } else {
                        taskResult.setErrorResponse(response);
                    }
                }
            }
        });

        return taskResult;
    }

}
