/*
 * Declares two authorized profile endpoints: a POST that sends notification settings as a
 * NotificationModel body, and a GET that reads them back as GetNotificationModel, a different type
 * from the one sent.
 */
package app.api;

import com.meldevan.evrest.data.response.CommonResponseModel;
import com.meldevan.evrest.data.response.GetNotificationModel;
import com.meldevan.evrest.data.response.NotificationModel;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.Call;

public interface NotificationApi {

    @POST("profile/notification-update")
    Call<CommonResponseModel> updateNotificationSettings(
            @Header("Authorization") String authorization,
            @Body NotificationModel notificationModel
    );

    @GET("profile/get-notification-settings")
    Call<GetNotificationModel> getNotificationSettings(
            @Header("Authorization") String authorization
    );
}
