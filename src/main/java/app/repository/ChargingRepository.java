/*
 * Sends charging, queue and vehicle requests through ChargingApi and turns each Retrofit response
 * into a result for the caller. Every public method reads the session token from SessionStore
 * under "user_token", passes it first to one api method and enqueues the call, so the method
 * returns before any network work is done. Most methods hand back an ApiResult created before
 * enqueue and filled later by the anonymous callback, while getStationDetail reports through an
 * ActionCallback instead. In most methods a body with status "1" or a parsed 400 error body goes
 * to setSuccess, other unsuccessful responses go to setErrorResponse, and transport failures go to
 * setError. The instance keeps no state between calls beyond the two final fields, so callers must
 * watch the returned ApiResult rather than read it at once.
 */
package app.repository;

import android.util.Log;

import com.meldevan.evrest.data.response.ActiveChargingResponseModel;
import com.meldevan.evrest.data.response.CommonResponseModel;
import com.meldevan.evrest.data.response.DefaultReservationResponseModel;
import com.meldevan.evrest.data.response.EnterQueueResponseModel;
import com.meldevan.evrest.data.response.ParamModel;
import com.meldevan.evrest.data.response.PreChargingResponseModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;

import app.api.ChargingApi;
import app.result.ApiResult;
import app.util.ActionCallback;
import app.util.SessionStore;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * No field changes after construction, and each request builds its own local ApiResult and
 * callback, so several requests can be in flight from one instance without sharing result objects.
 */
public class ChargingRepository {
    /**
     * Set from the runtime class, so a direct instance logs under "ChargingRepository" and a
     * subclass instance would log under the subclass's simple name.
     */
    private final String logTag;

    /**
     * Every request in this class goes through this object. The Call it returns is enqueued at
     * once and never kept, so nothing here can cancel a request that is still in flight.
     */
    private final ChargingApi api;

    /**
     * The argument is stored without a null check, so a null chargingApi only shows up as a
     * NullPointerException on the first request method called.
     */
    public ChargingRepository(ChargingApi chargingApi) {
        this.logTag = getClass().getSimpleName();
        api = chargingApi;
    }

    /**
     * Results go through ActionCallback rather than an ApiResult. Only the exact value 200 from
     * code() reaches onSuccess, and every other value passes the whole response to onFailure.
     */
    public void getStationDetail(
            String id,
            String latitude,
            String longitude,
            ActionCallback callback
    ) {
        // Only the station id is logged here; latitude and longitude go to the request but not to
        // the log.
        Log.e(logTag, "Station Detail ID Model->" + id);
        // The token is read fresh on every request, so a token stored after login is picked up by
        // the next call. Whatever SessionStore.getString returns is sent on without a check.
        String token = SessionStore.getString("user_token");
        // A raw Callback is used here, so body() is typed as Object and is handed to
        // ActionCallback as whatever the converter produced, with no status test.
        api.getStationDetails(token, id, latitude, longitude).enqueue(new Callback() {
            @Override
            public void onResponse(
                    Call dataResponseCall,
                    Response response
            ) {
                // Gson.toJson(null) yields the text "null", so when body() is null on an
                // unsuccessful response this line logs "null" instead of throwing.
                Log.e(logTag, "StationRepository JSON ->" + new Gson().toJson(response.body()));
                // The URL and status code are logged together, which lets a log line be tied to
                // the exact request and outcome.
                Log.e(logTag, "StationRepository JSON URL->" + response.raw().request().url() + " Code->" + response.code());
                // This test is stricter than isSuccessful() in the other methods: any value other than 200
                // goes to onFailure, even if isSuccessful() would accept it.
                if (response.code() == 200) {
                    // Unlike the ApiResult methods, no status field is checked here; the caller
                    // receives the body for a 200 and has to read any status itself.
                    callback.onSuccess(response.body());
                } else
                    callback.onFailure(response);
            }

            @Override
            public void onFailure(Call dataResponseCall, Throwable t) {
                // onFailure covers cases where no HTTP response was handled, such as a connection
                // error, so there is no status code to log, only the throwable's message.
                Log.e(logTag, "StationRepository Details Task Failure ->" + t.getMessage());
                // The callback is told about the error before cancel() runs, so the listener is
                // notified even if cancel() throws.
                callback.onError(t);
                dataResponseCall.cancel();
            }
        });
    }

    /**
     * The ApiResult is returned unfilled. Later, one callback path calls setSuccess,
     * setErrorResponse or setError on it, and the IOException paths below call none of them.
     */
    public ApiResult getActiveChargingStation(
            String reservationId
    ) {
        Log.e(logTag, "Active Charging Station Detail ID Model->" + reservationId);
        // Created before enqueue so the anonymous callback can capture it; it is the only link
        // between the request and the caller.
        ApiResult<ActiveChargingResponseModel> returnModel = new ApiResult<>();
        String token = SessionStore.getString("user_token");
        // The reservation id travels as a String, exactly as given, after the token.
        api.getActiveCharging(token, reservationId).enqueue(new Callback<ActiveChargingResponseModel>() {
            @Override
            public void onResponse(
                    Call<ActiveChargingResponseModel> dataResponseCall,
                    Response<ActiveChargingResponseModel> response
            ) {
                // On a non-2xx response body() is null, so this logs "null"; the error text itself
                // is only read in the 400 branches.
                Log.e(logTag, "ActiveChargingStationRepository JSON ->" + new Gson().toJson(response.body()));
                Log.e(logTag, "ActiveChargingStationRepository JSON URL->" + response.raw().request().url() + " Code->" + response.code());
                // When isSuccessful() holds, body() and its getStatus() must be non-null, or the equals call
                // below throws NullPointerException.
                if (response.isSuccessful()) {
                    // The comparison is exact, so "1" passes but " 1" or "01" do not. For example,
                    // a 200 response with status "0" fails this test and ends in the final else,
                    // which still calls setSuccess.
                    if (response.body().getStatus().equals("1"))
                        returnModel.setSuccess(response.body());
                    else if (response.code() == 400) {
                        // Reached only when isSuccessful() holds and the status is not "1". The raw errorBody().string()
                        // text is parsed instead of body().
                        Gson gson = new GsonBuilder().create();
                        // This empty model is replaced by the fromJson result. If string() throws
                        // first, the empty model is never delivered, because setSuccess sits after
                        // the parse inside the try.
                        ActiveChargingResponseModel mError = new ActiveChargingResponseModel();
                        try {
                            // string() reads the whole error body at once, and an OkHttp body can
                            // be consumed only once, so any later read of errorBody() on this
                            // response would fail.
                            String s = response.errorBody().string();
                            mError = gson.fromJson(s, ActiveChargingResponseModel.class);
                            returnModel.setSuccess(mError);
                        } catch (IOException e) {
                            // Only the stack trace is printed; returnModel gets no setter call, so
                            // an observer waiting on this ApiResult receives nothing for this
                            // request.
                            e.printStackTrace();
                        }
                    } else
                        returnModel.setSuccess(response.body());
                } else if (response.code() == 400) {
                    // When isSuccessful() is false and code() is 400, the body from errorBody().string() is parsed into the
                    // response model and delivered through setSuccess, not setErrorResponse.
                    Gson gson = new GsonBuilder().create();
                    // A fresh GsonBuilder with default settings behaves like new Gson(). The parse
                    // type must match the ApiResult type parameter so setSuccess accepts the
                    // model.
                    ActiveChargingResponseModel mError = new ActiveChargingResponseModel();
                    try {
                        // Only IOException is caught around this read and parse, so a
                        // JsonSyntaxException from fromJson on malformed text leaves onResponse
                        // unhandled here.
                        String s = response.errorBody().string();
                        mError = gson.fromJson(s, ActiveChargingResponseModel.class);
                        // Because the parsed 400 model goes to setSuccess, the caller must look at
                        // the model's own status to tell a rejected request from a real success.
                        returnModel.setSuccess(mError);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else
                    returnModel.setErrorResponse(response);
            }


            @Override
            public void onFailure(Call<ActiveChargingResponseModel> dataResponseCall, Throwable t) {
                // getMessage() can be null, and string concatenation then logs the text "null"
                // rather than throwing.
                Log.e(logTag, "StationRepository Details Task Failure ->" + t.getMessage());
                // setError is the only result for a request that produced no handled response;
                // setSuccess and setErrorResponse are not called on this path.
                returnModel.setError(t);
                // cancel() runs after the result is recorded, so the ApiResult already holds the
                // throwable when the call is marked cancelled.
                dataResponseCall.cancel();
            }
        });
        // Returned as soon as enqueue(...) has been called. Its state depends on when the callbacks run.
        return returnModel;
    }

    /**
     * Sends reservationId and vehicleId with the token. Responses are handled the same way as
     * getActiveChargingStation, with CommonResponseModel as the model.
     */
    public ApiResult changeVehicle(
            int reservationId,
            String vehicleId
    ) {
        // The ids are joined with no separator, so reservationId 12 and vehicleId "7" log as
        // "Model->12DRIVER ID7".
        Log.e(logTag, "Change vehicle Detail ID Model->" + reservationId + "DRIVER ID" + vehicleId);
        ApiResult<CommonResponseModel> returnModel = new ApiResult<>();
        String token = SessionStore.getString("user_token");
        // reservationId is sent as an int and vehicleId as a String, in that order after the
        // token.
        api.changeVehicle(token, reservationId, vehicleId).enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onResponse(
                    Call<CommonResponseModel> dataResponseCall,
                    Response<CommonResponseModel> response
            ) {

                // For a 400 response this prints "null", since the body is only available through
                // errorBody() below.
                Log.e(logTag, "ChangeVehicleRepository JSON ->" + new Gson().toJson(response.body()));
                Log.e(logTag, "ChangeVehicleRepository JSON URL->" + response.raw().request().url() + " Code->" + response.code());
                if (response.isSuccessful()) {
                    // getStatus() is compared with equals on the returned value, so a missing
                    // status field in a 2xx body throws here before any setter runs.
                    if (response.body().getStatus().equals("1"))
                        returnModel.setSuccess(response.body());
                    else if (response.code() == 400) {
                        // A new Gson instance is built for each parse; nothing is shared between
                        // requests or kept on the class.
                        Gson gson = new GsonBuilder().create();
                        CommonResponseModel mError = new CommonResponseModel();
                        try {
                            String s = response.errorBody().string();
                            mError = gson.fromJson(s, CommonResponseModel.class);
                            // The parsed error model goes out as a success, matching how
                            // getActiveChargingStation delivers 400 bodies.
                            returnModel.setSuccess(mError);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else
                        returnModel.setSuccess(response.body());
                } else if (response.code() == 400) {
                    Gson gson = new GsonBuilder().create();
                    CommonResponseModel mError = new CommonResponseModel();
                    try {
                        String s = response.errorBody().string();
                        mError = gson.fromJson(s, CommonResponseModel.class);
                        returnModel.setSuccess(mError);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else
                    returnModel.setErrorResponse(response);
            }

            @Override
            public void onFailure(Call<CommonResponseModel> dataResponseCall, Throwable t) {
                Log.e(logTag, "StopChargingRepository Details Task Failure ->" + t.getMessage());
                // Records the throwable so observers of the ApiResult learn the request ended
                // without a response.
                returnModel.setError(t);
                dataResponseCall.cancel();
            }
        });
        // The caller gets this before the request finishes, so reading it straight away shows no
        // outcome yet.
        return returnModel;
    }

    /**
     * Unlike most methods here, this one has no branch for a 400 when isSuccessful() is false. Such a
     * response goes straight to setErrorResponse without parsing the body.
     */
    public ApiResult checkQueue(
            int reservationQueueId
    ) {
        // reservationQueueId is an int and is concatenated into the log as its decimal text.
        Log.e(logTag, "Check Queue Station Detail ID Model->" + reservationQueueId);
        ApiResult<EnterQueueResponseModel> returnModel = new ApiResult<>();
        String token = SessionStore.getString("user_token");
        // The queue id is the only argument besides the token.
        api.checkStationQueue(token, reservationQueueId).enqueue(new Callback<EnterQueueResponseModel>() {
            @Override
            public void onResponse(
                    Call<EnterQueueResponseModel> dataResponseCall,
                    Response<EnterQueueResponseModel> response
            ) {
                Log.e(logTag, "CheckQueueRepository JSON ->" + new Gson().toJson(response.body()));
                Log.e(logTag, "CheckQueueRepository JSON URL->" + response.raw().request().url() + " Code->" + response.code());
                // The 400 parse below is reached only when isSuccessful() holds and the status is not "1".
                if (response.isSuccessful()) {
                    // A 2xx body whose status is not "1" is still passed on through setSuccess via
                    // the last else below, so the caller reads the queue state from the model.
                    if (response.body().getStatus().equals("1"))
                        returnModel.setSuccess(response.body());
                    else if (response.code() == 400) {
                        Gson gson = new GsonBuilder().create();
                        EnterQueueResponseModel mError = new EnterQueueResponseModel();
                        try {
                            String s = response.errorBody().string();
                            mError = gson.fromJson(s, EnterQueueResponseModel.class);
                            returnModel.setSuccess(mError);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else
                        returnModel.setSuccess(response.body());
                } else
                    returnModel.setErrorResponse(response);
            }

            @Override
            public void onFailure(Call<EnterQueueResponseModel> dataResponseCall, Throwable t) {
                Log.e(logTag, "CheckQueueRepository Details Task Failure ->" + t.getMessage());
                // On a transport failure the ApiResult receives the throwable and nothing else.
                returnModel.setError(t);
                dataResponseCall.cancel();
            }
        });
        return returnModel;
    }


    /**
     * Sends only vehicleId, through chooseVehicle. The handling is otherwise identical to
     * changeVehicle.
     */
    public ApiResult chooseVehicle(
            String vehicleId
    ) {
        // The log line carries only the vehicle id because no reservation id is sent with this
        // request.
        Log.e(logTag, "Change vehicle Detail ID Model->" + "DRIVER ID: " + vehicleId);
        ApiResult<CommonResponseModel> returnModel = new ApiResult<>();
        String token = SessionStore.getString("user_token");
        // Only the token and vehicleId are sent, so the server has to work out which reservation
        // the vehicle applies to.
        api.chooseVehicle(token, vehicleId).enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onResponse(
                    Call<CommonResponseModel> dataResponseCall,
                    Response<CommonResponseModel> response
            ) {

                Log.e(logTag, "ChangeVehicleRepository JSON ->" + new Gson().toJson(response.body()));
                Log.e(logTag, "ChangeVehicleRepository JSON URL->" + response.raw().request().url() + " Code->" + response.code());
                if (response.isSuccessful()) {
                    // Status "1" gives setSuccess with the body; other statuses on a 2xx still end
                    // in setSuccess through the last else.
                    if (response.body().getStatus().equals("1"))
                        returnModel.setSuccess(response.body());
                    else if (response.code() == 400) {
                        Gson gson = new GsonBuilder().create();
                        CommonResponseModel mError = new CommonResponseModel();
                        try {
                            String s = response.errorBody().string();
                            mError = gson.fromJson(s, CommonResponseModel.class);
                            returnModel.setSuccess(mError);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else
                        returnModel.setSuccess(response.body());
                } else if (response.code() == 400) {
                    // The 400 body is read as CommonResponseModel, the same type the success path
                    // uses, so one observer type serves both.
                    Gson gson = new GsonBuilder().create();
                    CommonResponseModel mError = new CommonResponseModel();
                    try {
                        String s = response.errorBody().string();
                        mError = gson.fromJson(s, CommonResponseModel.class);
                        returnModel.setSuccess(mError);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else
                    returnModel.setErrorResponse(response);
            }

            @Override
            public void onFailure(Call<CommonResponseModel> dataResponseCall, Throwable t) {
                Log.e(logTag, "StopChargingRepository Details Task Failure ->" + t.getMessage());
                returnModel.setError(t);
                dataResponseCall.cancel();
            }
        });
        // Filled later by one of the callbacks above, or not at all if the error body cannot be
        // read.
        return returnModel;
    }

    /**
     * Sends the id to continueTransaction and returns an ApiResult of CommonResponseModel filled
     * when the response arrives, with the same routing as changeVehicle.
     */
    public ApiResult continueCharging(
            int id
    ) {
        Log.e(logTag, "Continue Charging Station Detail ID Model->" + id);
        ApiResult<CommonResponseModel> returnModel = new ApiResult<>();
        String token = SessionStore.getString("user_token");
        // The int id goes straight to continueTransaction with no range check; zero or a negative
        // value is sent as is.
        api.continueTransaction(token, id).enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onResponse(
                    Call<CommonResponseModel> dataResponseCall,
                    Response<CommonResponseModel> response
            ) {
                Log.e(logTag, "ContinueChargingRepository JSON ->" + new Gson().toJson(response.body()));
                Log.e(logTag, "ContinueChargingRepository JSON URL->" + response.raw().request().url() + " Code->" + response.code());
                if (response.isSuccessful()) {
                    // An exact "1" marks success; any other status on a 2xx response still reaches
                    // setSuccess through the last else.
                    if (response.body().getStatus().equals("1"))
                        returnModel.setSuccess(response.body());
                    else if (response.code() == 400) {
                        Gson gson = new GsonBuilder().create();
                        CommonResponseModel mError = new CommonResponseModel();
                        try {
                            String s = response.errorBody().string();
                            mError = gson.fromJson(s, CommonResponseModel.class);
                            returnModel.setSuccess(mError);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else
                        returnModel.setSuccess(response.body());
                } else if (response.code() == 400) {
                    // The server's 400 error JSON is turned into a CommonResponseModel so the
                    // caller can show its contents like a normal reply.
                    Gson gson = new GsonBuilder().create();
                    CommonResponseModel mError = new CommonResponseModel();
                    try {
                        String s = response.errorBody().string();
                        mError = gson.fromJson(s, CommonResponseModel.class);
                        returnModel.setSuccess(mError);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else
                    returnModel.setErrorResponse(response);
            }

            @Override
            public void onFailure(Call<CommonResponseModel> dataResponseCall, Throwable t) {
                Log.e(logTag, "StartChargingRepository Details Task Failure ->" + t.getMessage());
                // The throwable is stored as the result; no retry is attempted.
                returnModel.setError(t);
                dataResponseCall.cancel();
            }
        });
        return returnModel;
    }

    /**
     * Starts a transaction on a port with a chosen vehicle. The boolean decides whether the
     * request asks the server to cancel a reservation, and the outcome arrives later in the
     * returned ApiResult.
     */
    public ApiResult startDefaultTransaction(
            String portId,
            String driverVehicleId,
            boolean cancelReservation
    ) {
        // The log puts no space before the second and third labels, e.g. portId "5" and
        // driverVehicleId "9" log as "port_id 5driver_vehicle_id 9 cancel_reservation true".
        Log.e(
                logTag, "Default Reservation Station Detail ID Model-> port_id " + portId + "driver_vehicle_id " + driverVehicleId + " cancel_reservation " + cancelReservation
        );
        ApiResult<DefaultReservationResponseModel> returnModel = new ApiResult<>();
        String token = SessionStore.getString("user_token");
        // The boolean is sent as an int: true becomes 1 and false becomes 0, so the api method
        // takes a number rather than a boolean.
        api.startDefaultTransaction(token, portId, driverVehicleId, cancelReservation ? 1 : 0).enqueue(new Callback<DefaultReservationResponseModel>() {
            @Override
            public void onResponse(
                    Call<DefaultReservationResponseModel> dataResponseCall,
                    Response<DefaultReservationResponseModel> response
            ) {
                Log.e(logTag, "DefaultReservationStationRepository JSON ->" + new Gson().toJson(response.body()));
                Log.e(logTag, "DefaultReservationStationRepository JSON URL->" + response.raw().request().url() + " Code-> " + response.code());
                if (response.isSuccessful()) {
                    // Status "1" means the transaction response is delivered as is; other 2xx
                    // statuses also reach setSuccess via the last else.
                    if (response.body().getStatus().equals("1"))
                        returnModel.setSuccess(response.body());
                    else if (response.code() == 400) {
                        Gson gson = new GsonBuilder().create();
                        DefaultReservationResponseModel mError = new DefaultReservationResponseModel();
                        try {
                            String s = response.errorBody().string();
                            mError = gson.fromJson(s, DefaultReservationResponseModel.class);
                            returnModel.setSuccess(mError);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else
                        returnModel.setSuccess(response.body());
                } else if (response.code() == 400) {
                    // The 400 body is read as DefaultReservationResponseModel so the caller sees
                    // the same fields it would on success.
                    Gson gson = new GsonBuilder().create();
                    DefaultReservationResponseModel mError = new DefaultReservationResponseModel();
                    try {
                        String s = response.errorBody().string();
                        mError = gson.fromJson(s, DefaultReservationResponseModel.class);
                        returnModel.setSuccess(mError);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else
                    returnModel.setErrorResponse(response);
            }

            @Override
            public void onFailure(Call<DefaultReservationResponseModel> dataResponseCall, Throwable t) {
                Log.e(logTag, "DefaultReservationStationRepository Details Task Failure ->" + t.getMessage());
                // On a transport failure the ApiResult holds the throwable and no model.
                returnModel.setError(t);
                dataResponseCall.cancel();
            }
        });
        return returnModel;
    }

    /**
     * Sends stationId, latitude and longitude. Only stationId appears in the log line.
     */
    public ApiResult enterQueue(
            int stationId,
            String latitude,
            String longitude
    ) {
        Log.e(logTag, "Enter Queue Station Detail ID Model->" + stationId);
        ApiResult<EnterQueueResponseModel> returnModel = new ApiResult<>();
        String token = SessionStore.getString("user_token");
        // Latitude and longitude pass through as the caller's strings, unparsed and unchecked,
        // after the int station id.
        api.enterQueue(token, stationId, latitude, longitude).enqueue(new Callback<EnterQueueResponseModel>() {
            @Override
            public void onResponse(
                    Call<EnterQueueResponseModel> dataResponseCall,
                    Response<EnterQueueResponseModel> response
            ) {
                Log.e(logTag, "EnterQueueRepository JSON ->" + new Gson().toJson(response.body()));
                Log.e(logTag, "EnterQueueRepository JSON URL->" + response.raw().request().url() + " Code->" + response.code());
                // The same handling as getActiveChargingStation, with EnterQueueResponseModel as
                // the model, including the 400 branch when isSuccessful() is false.
                if (response.isSuccessful()) {
                    // An exact "1" sends the body to setSuccess; any other 2xx status also ends in
                    // setSuccess.
                    if (response.body().getStatus().equals("1"))
                        returnModel.setSuccess(response.body());
                    else if (response.code() == 400) {
                        Gson gson = new GsonBuilder().create();
                        EnterQueueResponseModel mError = new EnterQueueResponseModel();
                        try {
                            String s = response.errorBody().string();
                            mError = gson.fromJson(s, EnterQueueResponseModel.class);
                            returnModel.setSuccess(mError);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else
                        returnModel.setSuccess(response.body());
                } else if (response.code() == 400) {
                    // A 400 here is turned into an EnterQueueResponseModel from the error JSON,
                    // which checkQueue does not do for the same model type.
                    Gson gson = new GsonBuilder().create();
                    EnterQueueResponseModel mError = new EnterQueueResponseModel();
                    try {
                        String s = response.errorBody().string();
                        mError = gson.fromJson(s, EnterQueueResponseModel.class);
                        returnModel.setSuccess(mError);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else
                    returnModel.setErrorResponse(response);
            }

            @Override
            public void onFailure(Call<EnterQueueResponseModel> dataResponseCall, Throwable t) {
                Log.e(logTag, "EnterQueueRepository Details Task Failure ->" + t.getMessage());
                // Stores the throwable as the only result of this request.
                returnModel.setError(t);
                dataResponseCall.cancel();
            }
        });
        return returnModel;
    }

    /**
     * Both groupId and id go to the request. Only id is logged.
     */
    public ApiResult exitQueue(
            int groupId,
            int id
    ) {
        // groupId is left out of the log, so two exits with the same id but different groups log
        // the same line.
        Log.e(logTag, "Exit Queue Station Detail ID Model->" + id);
        ApiResult<CommonResponseModel> returnModel = new ApiResult<>();
        String token = SessionStore.getString("user_token");
        // groupId and id are both int, so swapping them at a call site would compile and send the
        // wrong values without any error.
        api.exitQueue(token, groupId, id).enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onResponse(
                    Call<CommonResponseModel> dataResponseCall,
                    Response<CommonResponseModel> response
            ) {
                Log.e(logTag, "ExitQueueRepository JSON ->" + new Gson().toJson(response.body()));
                Log.e(logTag, "ExitQueueRepository JSON URL->" + response.raw().request().url() + " Code->" + response.code());
                if (response.isSuccessful()) {
                    // Status "1" gives setSuccess with the body; other 2xx statuses take the last
                    // else and also reach setSuccess.
                    if (response.body().getStatus().equals("1"))
                        returnModel.setSuccess(response.body());
                    else if (response.code() == 400) {
                        Gson gson = new GsonBuilder().create();
                        CommonResponseModel mError = new CommonResponseModel();
                        try {
                            String s = response.errorBody().string();
                            mError = gson.fromJson(s, CommonResponseModel.class);
                            returnModel.setSuccess(mError);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else
                        returnModel.setSuccess(response.body());
                } else if (response.code() == 400) {
                    // The 400 error JSON is parsed into CommonResponseModel and delivered through
                    // setSuccess.
                    Gson gson = new GsonBuilder().create();
                    CommonResponseModel mError = new CommonResponseModel();
                    try {
                        String s = response.errorBody().string();
                        mError = gson.fromJson(s, CommonResponseModel.class);
                        returnModel.setSuccess(mError);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else
                    returnModel.setErrorResponse(response);
            }

            @Override
            public void onFailure(Call<CommonResponseModel> dataResponseCall, Throwable t) {
                Log.e(logTag, "ExitQueueRepository Details Task Failure ->" + t.getMessage());
                returnModel.setError(t);
                dataResponseCall.cancel();
            }
        });
        return returnModel;
    }

    /**
     * Sends the id to finishTransaction and returns an ApiResult of CommonResponseModel that is
     * filled once the response arrives.
     */
    public ApiResult finishCharging(
            int id
    ) {
        Log.e(logTag, "Finish Charging Station Detail ID Model->" + id);
        ApiResult<CommonResponseModel> returnModel = new ApiResult<>();
        String token = SessionStore.getString("user_token");
        // The int id is passed through unchanged after the token.
        api.finishTransaction(token, id).enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onResponse(
                    Call<CommonResponseModel> dataResponseCall,
                    Response<CommonResponseModel> response
            ) {
                Log.e(logTag, "FinishChargingRepository JSON ->" + new Gson().toJson(response.body()));
                Log.e(logTag, "FinishChargingRepository JSON URL->" + response.raw().request().url() + " Code->" + response.code());
                // A model reaches setSuccess even when its status is not "1". Only responses where
                // isSuccessful() is false and code() is not 400 go to setErrorResponse.
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1"))
                        returnModel.setSuccess(response.body());
                    else if (response.code() == 400) {
                        Gson gson = new GsonBuilder().create();
                        CommonResponseModel mError = new CommonResponseModel();
                        try {
                            String s = response.errorBody().string();
                            mError = gson.fromJson(s, CommonResponseModel.class);
                            returnModel.setSuccess(mError);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else
                        returnModel.setSuccess(response.body());
                } else if (response.code() == 400) {
                    // A 400 error body becomes a CommonResponseModel that reaches setSuccess, as
                    // in the other CommonResponseModel methods.
                    Gson gson = new GsonBuilder().create();
                    CommonResponseModel mError = new CommonResponseModel();
                    try {
                        String s = response.errorBody().string();
                        mError = gson.fromJson(s, CommonResponseModel.class);
                        returnModel.setSuccess(mError);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else
                    returnModel.setErrorResponse(response);
            }

            @Override
            public void onFailure(Call<CommonResponseModel> dataResponseCall, Throwable t) {
                Log.e(logTag, "StopChargingRepository Details Task Failure ->" + t.getMessage());
                // The throwable becomes the result, and no model is set for this request.
                returnModel.setError(t);
                dataResponseCall.cancel();
            }
        });
        return returnModel;
    }

    /**
     * Fetches details needed before charging for the given id and returns an ApiResult of
     * PreChargingResponseModel filled later by the callbacks.
     */
    public ApiResult preCharging(
            String id
    ) {
        Log.e(logTag, "Pre Charging Station Detail ID Model->" + id);
        ApiResult<PreChargingResponseModel> returnModel = new ApiResult<>();
        String token = SessionStore.getString("user_token");
        // The id is a String here, unlike finishCharging and continueCharging, which take an int.
        api.getPreCharging(token, id).enqueue(new Callback<PreChargingResponseModel>() {
            @Override
            public void onResponse(
                    Call<PreChargingResponseModel> dataResponseCall,
                    Response<PreChargingResponseModel> response
            ) {
                // This log text matches the one in getStationDetail, so the logged URL is what
                // tells the two requests apart.
                Log.e(logTag, "StationRepository JSON ->" + new Gson().toJson(response.body()));
                Log.e(logTag, "StationRepository JSON URL->" + response.raw().request().url() + " Code->" + response.code());
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1"))
                        returnModel.setSuccess(response.body());
                    else if (response.code() == 400) {
                        Gson gson = new GsonBuilder().create();
                        PreChargingResponseModel mError = new PreChargingResponseModel();
                        try {
                            String s = response.errorBody().string();
                            mError = gson.fromJson(s, PreChargingResponseModel.class);
                            returnModel.setSuccess(mError);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else
                        returnModel.setSuccess(response.body());
                } else if (response.code() == 400) {
                    // The 400 error JSON is parsed into PreChargingResponseModel so the caller
                    // handles it with the same type.
                    Gson gson = new GsonBuilder().create();
                    PreChargingResponseModel mError = new PreChargingResponseModel();
                    try {
                        String s = response.errorBody().string();
                        mError = gson.fromJson(s, PreChargingResponseModel.class);
                        returnModel.setSuccess(mError);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else
                    returnModel.setErrorResponse(response);
            }

            @Override
            public void onFailure(Call<PreChargingResponseModel> dataResponseCall, Throwable t) {
                Log.e(logTag, "StationRepository Details Task Failure ->" + t.getMessage());
                // Records the throwable as the only outcome for this request.
                returnModel.setError(t);
                dataResponseCall.cancel();
            }
        });
        return returnModel;
    }

    /**
     * Calls startTransaction with the reservation id only. The handling matches changeVehicle.
     */
    public ApiResult startCharging(
            String reservationId
    ) {
        Log.e(logTag, "Start Charging Station Detail ID Model->" + reservationId);
        ApiResult<CommonResponseModel> returnModel = new ApiResult<>();
        String token = SessionStore.getString("user_token");
        // The reservation id is a String and is the only argument after the token.
        api.startTransaction(token, reservationId).enqueue(new Callback<CommonResponseModel>() {
            @Override
            public void onResponse(
                    Call<CommonResponseModel> dataResponseCall,
                    Response<CommonResponseModel> response
            ) {
                Log.e(logTag, "StartChargingRepository JSON ->" + new Gson().toJson(response.body()));
                Log.e(logTag, "StartChargingRepository JSON URL->" + response.raw().request().url() + " Code->" + response.code());
                // Status "1" means success. A 400 body is parsed into CommonResponseModel, and
                // anything else with isSuccessful() true passes body() through unchanged.
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("1"))
                        returnModel.setSuccess(response.body());
                    else if (response.code() == 400) {
                        Gson gson = new GsonBuilder().create();
                        CommonResponseModel mError = new CommonResponseModel();
                        try {
                            String s = response.errorBody().string();
                            mError = gson.fromJson(s, CommonResponseModel.class);
                            returnModel.setSuccess(mError);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else
                        returnModel.setSuccess(response.body());
                } else if (response.code() == 400) {
                    Gson gson = new GsonBuilder().create();
                    CommonResponseModel mError = new CommonResponseModel();
                    try {
                        String s = response.errorBody().string();
                        mError = gson.fromJson(s, CommonResponseModel.class);
                        // Delivered as a success model, so callers read its status to tell the
                        // rejection apart from a started charge.
                        returnModel.setSuccess(mError);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else
                    returnModel.setErrorResponse(response);
            }

            @Override
            public void onFailure(Call<CommonResponseModel> dataResponseCall, Throwable t) {
                Log.e(logTag, "StartChargingRepository Details Task Failure ->" + t.getMessage());
                // Transport errors reach the caller only through this setError call.
                returnModel.setError(t);
                dataResponseCall.cancel();
            }
        });
        return returnModel;
    }

    /**
     * Sends a ParamModel to reportIssue and returns an ApiResult of EnterQueueResponseModel. No
     * request details are logged before the call, and the response handling matches checkQueue.
     */
    public ApiResult reportIssue(
            ParamModel param
    ) {
        ApiResult<EnterQueueResponseModel> returnModel = new ApiResult<>();
        String token = SessionStore.getString("user_token");
        // The ParamModel is passed as given after the token, and its contents are not checked
        // here.
        api.reportIssue(token, param).enqueue(new Callback<EnterQueueResponseModel>() {
            @Override
            public void onResponse(
                    Call<EnterQueueResponseModel> dataResponseCall,
                    Response<EnterQueueResponseModel> response
            ) {
                Log.e(logTag, "CheckQueueRepository JSON ->" + new Gson().toJson(response.body()));
                Log.e(logTag, "CheckQueueRepository JSON URL->" + response.raw().request().url() + " Code->" + response.code());
                // Like checkQueue, there is no branch for a 400 when isSuccessful() is false. Such a response
                // reaches setErrorResponse with its body unparsed.
                if (response.isSuccessful()) {
                    // An exact "1" sends the body to setSuccess; other 2xx statuses also reach
                    // setSuccess through the last else.
                    if (response.body().getStatus().equals("1"))
                        returnModel.setSuccess(response.body());
                    else if (response.code() == 400) {
                        Gson gson = new GsonBuilder().create();
                        EnterQueueResponseModel mError = new EnterQueueResponseModel();
                        try {
                            String s = response.errorBody().string();
                            mError = gson.fromJson(s, EnterQueueResponseModel.class);
                            returnModel.setSuccess(mError);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else
                        returnModel.setSuccess(response.body());
                } else
                    returnModel.setErrorResponse(response);
            }

            @Override
            public void onFailure(Call<EnterQueueResponseModel> dataResponseCall, Throwable t) {
                Log.e(logTag, "CheckQueueRepository Details Task Failure ->" + t.getMessage());
                // Stores the throwable so observers of the ApiResult see that the report never
                // received a response.
                returnModel.setError(t);
                dataResponseCall.cancel();
            }
        });
        return returnModel;
    }
}
