/*
 * Reads and saves the user's notification settings through NotificationRepository.
 * getNotificationResult loads them as a GetNotificationModel, and saveSettings sends a
 * NotificationModel back.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.meldevan.evrest.data.response.CommonResponseModel;
import com.meldevan.evrest.data.response.GetNotificationModel;
import com.meldevan.evrest.data.response.NotificationModel;

import app.repository.NotificationRepository;
import app.util.Resource;

/**
 * Notification settings, through NotificationRepository.
 */
public class NotificationsViewModel extends ViewModel {

    private final NotificationRepository repository;

    public NotificationsViewModel(NotificationRepository repository) {
        this.repository = repository;
    }

    public LiveData<Resource<GetNotificationModel>> getNotificationResult() {
        return repository.getNotifications();
    }

    /**
     * The model is sent as the caller built it; this class does not merge it with the loaded
     * settings, so any unset field is sent as it is.
     */
    public LiveData<Resource<CommonResponseModel>> saveSettings(NotificationModel notificationModel) {
        return repository.updateNotification(notificationModel);
    }
}
