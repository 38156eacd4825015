package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.meldevan.evrest.data.response.CalendarDayResponseModel;
import com.meldevan.evrest.data.response.CalendarMonthViewResponseModel;
import com.meldevan.evrest.data.response.CommonResponseModel;
import com.meldevan.evrest.data.response.ReserveParamModel;
import com.meldevan.evrest.data.response.StationReserveResponseModel;

import app.repository.StationRepository;
import app.util.Resource;

/**
 * Calendar of reservations, reserving a time slot and cancelling a reservation, through
 * StationRepository (the reservation API).
 */
public class ReservationViewModel extends ViewModel {

    private final StationRepository repository;

    public ReservationViewModel(StationRepository repository) {
        this.repository = repository;
    }

    public LiveData<Resource<CalendarMonthViewResponseModel>> getMonthReservations(String year, String month, String timezone) {
        return repository.fetchCalendarMonth(year, month, timezone);
    }

    /**
     * The day's reservations with the given status ("Default", or "Canceled" for the cancelled
     * ones). The page and size go to the repository as they are.
     */
    public LiveData<Resource<CalendarDayResponseModel>> getDayReservations(String date, String page, String size, String timezone, String status) {
        return repository.fetchCalendarDay(date, page, size, timezone, status);
    }

    public LiveData<Resource<CommonResponseModel>> cancelReservation(String reservationId) {
        return repository.cancelReservation(reservationId);
    }

    public LiveData<Resource<StationReserveResponseModel>> reserveStation(String portId, ReserveParamModel paramModel) {
        return repository.reserveStation(portId, paramModel);
    }
}
