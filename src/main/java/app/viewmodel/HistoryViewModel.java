/*
 * Fetches charging history through HistoryRepository, either filtered by a search string or by
 * page number, and returns the repository's LiveData of Resource unchanged.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.meldevan.evrest.data.response.HistoryResponseModel;

import app.repository.HistoryRepository;
import app.util.Resource;

/**
 * Charging history, page by page or by search text, through HistoryRepository.
 */
public class HistoryViewModel extends ViewModel {

    private final HistoryRepository repository;

    public HistoryViewModel(HistoryRepository repository) {
        this.repository = repository;
    }

    public LiveData<Resource<HistoryResponseModel>> getHistory(String query) {
        return repository.getHistory(query);
    }

    /**
     * The page number is passed as given, with no bounds or zero check here.
     */
    public LiveData<Resource<HistoryResponseModel>> getHistoryPage(int page) {
        return repository.getHistoryPage(page);
    }
}
