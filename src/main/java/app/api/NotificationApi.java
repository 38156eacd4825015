package app.api;

import com.meldevan.evrest.data.response.CommonResponseModel;
import com.meldevan.evrest.data.response.GetNotificationModel;
import com.meldevan.evrest.data.response.NotificationModel;

import http.Body;
import http.GET;
import http.Header;
import http.POST;
import network.ApiCall;

public interface NotificationApi {

    /**
     * Update posts a NotificationModel body. The read below sends only the Authorization header.
     */
    @POST("profile/notification-update")
    ApiCall<CommonResponseModel> updateNotificationSettings(
            @Header("Authorization") String authorization,
            @Body NotificationModel notificationModel
    );

    @GET("profile/get-notification-settings")
    ApiCall<GetNotificationModel> getNotificationSettings(
            @Header("Authorization") String authorization
    );
}
