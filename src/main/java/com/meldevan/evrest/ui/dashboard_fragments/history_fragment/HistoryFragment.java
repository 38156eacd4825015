/*
 * Shows a paged list of history entries from HistoryViewModel, with a search mode that swaps in
 * the results for a typed query. reload() resets the paging state, builds a fresh list and
 * adapter, and asks for page 1. A scroll listener then requests each further page once the list is
 * scrolled to its end. Page and search results are each copied field by field into
 * HistoryDetailsModel objects held in historyItems. Requests are posted to a Handler and observed
 * on the view lifecycle. Injection must run in onAttach before the view model is built, and
 * binding must exist before reload() runs in onCreateView.
 */
package com.meldevan.evrest.ui.dashboard_fragments.history_fragment;

import app.datetime.BaseTimeFragment;

import app.util.SessionStore;
import app.util.CommonUtils;
import app.util.Resource;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import dagger.android.support.AndroidSupportInjection;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SearchListBinding;
import app.history.HistoryAdapter;

import app.viewmodel.HistoryViewModel;

import dialog.LoadingDialog;

import listener.HistoryItemListener;

import com.meldevan.evrest.R;
import com.meldevan.evrest.data.response.HistoryDetailsModel;
import com.meldevan.evrest.data.response.HistoryResponseModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HistoryFragment extends BaseTimeFragment implements HistoryItemListener {

    private HistoryViewModel historyViewModel;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    SessionStore repository;


    private SearchListBinding binding;

    /**
     * Backing list handed to the adapter. reload() and handleSearchResult replace it with a new
     * object rather than clearing it, and observePage compares its identity to drop page results
     * meant for an earlier list.
     */
    private ArrayList historyItems;
    /**
     * Next page number to request; reload() sets it to 1 and handlePageResult moves it forward
     * after each non-empty page.
     */
    private Integer currentPage;
    private LoadingDialog loadingDialog;
    private Context context;
    /**
     * Set once the page just loaded equals the server's last page; from then on the scroll
     * listener asks for nothing more.
     */
    private Boolean isLastPage;
    /**
     * True from loadNextPage until a SUCCESS page result. After ERROR or FAILURE it stays true, so
     * no further page is requested until reload() resets it.
     */
    private Boolean isLoading;
    /**
     * Set by any scroll movement and cleared after a load is triggered, so one scroll gesture asks
     * for at most one page.
     */
    private Boolean canLoadMore;
    /**
     * While true, the scroll listener skips page loads and observePage ignores page results, so
     * paging cannot mix into search results.
     */
    private Boolean isSearching = false, isBrowsing = false;
    private String detailListTag = "history_detail_list";
    private String failedTag = "dashboard_failed";

    private HistoryAdapter adapter;
    private NavController viewHelper;

    /**
     * A non-empty query starts a search. An empty one returns to browsing by rebuilding the full
     * list from page 1.
     */
    private void search(String query) {
        if (query.length() > 0) {
            isBrowsing = false;
            isSearching = true;
            loadingDialog = LoadingDialog.show(context, true, false);
            // The posted call runs later on the same looper, after the loading dialog is shown.
            new Handler().post(() -> observeSearch(query));
        } else {
            isBrowsing = true;
            isSearching = false;
            reload();
        }
    }

    private void injectDependencies() {
        AndroidSupportInjection.inject(this);
    }

    private void initViewModel() {
        historyViewModel = new ViewModelProvider(this, viewModelFactory).get(HistoryViewModel.class);
    }

    /**
     * Starts loading the page in currentPage. The blocking dialog appears only for the first page
     * of an empty list; later pages load quietly under the visible items.
     */
    private void loadNextPage() {
        if (historyItems.size() == 0)
            loadingDialog = LoadingDialog.show(context, true, false);
        isLoading = true;
        // Posting defers observePage until onCreateView has returned. Without the post, the call
        // made through reload() during onCreateView would find getView() null and skip the
        // request.
        new Handler().post(this::observePage);
    }

    /**
     * Takes one page response. On SUCCESS with status "1", it appends the page's items, then
     * either moves currentPage forward or marks the last page. Errors and failures close the
     * dialog and show a dialog to the user.
     */
    private void handlePageResult(Resource<HistoryResponseModel> result) {
        HistoryResponseModel data = result.getData();
        switch (result.getStatus()) {
            case ERROR:
                if (loadingDialog != null && loadingDialog.isShowing())
                    loadingDialog.dismiss();
                // ERROR carries a throwable, which CommonUtils turns into an error dialog.
                CommonUtils.showErrorDialog(result.getThrowable(), context);
                break;
            case SUCCESS:
                if (loadingDialog != null && loadingDialog.isShowing())
                    loadingDialog.dismiss();
                isLoading = false;
                // Any other status string adds nothing and changes no paging state, except that
                // isLoading was already cleared above.
                if (data.getStatus().equals("1")) {
                    if (data.getHistoryData().getData().size() > 0) {
                        Log.d("History", "totalPage: " + data.getHistoryData().getData().size());
                        for (int i = 0; i < data.getHistoryData().getData().size(); i++) {
                            // Each response item becomes a new HistoryDetailsModel with its fields
                            // copied one by one. This mapping is repeated in handleSearchResult,
                            // so a new field has to be added in both places.
                            HistoryDetailsModel historyDetailsModel = new HistoryDetailsModel();
                            historyDetailsModel.setId(data.getHistoryData().getData().get(i).getId());
                            historyDetailsModel.setStationId(data.getHistoryData().getData().get(i).getStationId());
                            historyDetailsModel.setEvseType(data.getHistoryData().getData().get(i).getEvseType());
                            historyDetailsModel.setVehicleName(data.getHistoryData().getData().get(i).getVehicleName());
                            historyDetailsModel.setStationName(data.getHistoryData().getData().get(i).getStationName());
                            historyDetailsModel.setStationAddress(data.getHistoryData().getData().get(i).getStationAddress());
                            historyDetailsModel.setStationType(data.getHistoryData().getData().get(i).getStationType());
                            // The start time is converted from UTC to local before
                            // formatMonthDayTime is applied. The end time is formatted as
                            // received.
                            historyDetailsModel.setStartTime(formatMonthDayTime(String.valueOf(CommonUtils.formatUtcToLocalDateTime(data.getHistoryData().getData().get(i).getStartTime()))));
                            historyDetailsModel.setEndTime(formatMonthDayTime(data.getHistoryData().getData().get(i).getEndTime()));
                            // The unformatted start and end values are kept alongside the display
                            // strings.
                            historyDetailsModel.setFormat_startTime(data.getHistoryData().getData().get(i).getStartTime());
                            historyDetailsModel.setFormat_endTime(data.getHistoryData().getData().get(i).getEndTime());
                            historyDetailsModel.setEvMileage(data.getHistoryData().getData().get(i).getEvMileage());
                            historyDetailsModel.setSessionDuration(data.getHistoryData().getData().get(i).getSessionDuration());
                            historyDetailsModel.setNotUtilizedStatus(data.getHistoryData().getData().get(i).isNotUtilizedStatus());
                            historyDetailsModel.setNotUtilizedMessage(data.getHistoryData().getData().get(i).getNotUtilizedMessage());
                            historyDetailsModel.setReservationEndReason(data.getHistoryData().getData().get(i).getReservationEndReason());
                            historyDetailsModel.setBehaviorScore(String.valueOf(data.getHistoryData().getData().get(i).getBehaviorScore()));
                            historyDetailsModel.setStationLatitude(data.getHistoryData().getData().get(i).getStationLatitude());
                            historyDetailsModel.setStationLongitude(data.getHistoryData().getData().get(i).getStationLongitude());
                            historyDetailsModel.setChargeboxScbId(data.getHistoryData().getData().get(i).getChargeboxScbId());
                            historyDetailsModel.setStationImage(data.getHistoryData().getData().get(i).getStationImage());
                            historyDetailsModel.setStationDownscaledImage(data.getHistoryData().getData().get(i).getStationDownscaledImage());
                            historyDetailsModel.setStationThumbnailImage(data.getHistoryData().getData().get(i).getStationThumbnailImage());
                            historyDetailsModel.setPortName(data.getHistoryData().getData().get(i).getPortName());
                            historyDetailsModel.setAvgChargingSpeed(data.getHistoryData().getData().get(i).getAvgChargingSpeed());
                            historyDetailsModel.setChargingSpeedUnit(data.getHistoryData().getData().get(i).getChargingSpeedUnit());
                            historyDetailsModel.setDistance(data.getHistoryData().getData().get(i).getDistance());
                            historyDetailsModel.setDistanceUnit(data.getHistoryData().getData().get(i).getDistanceUnit());
                            historyDetailsModel.setIsFavorite(data.getHistoryData().getData().get(i).isIsFavorite());
                            historyDetailsModel.setReservationStatus(data.getHistoryData().getData().get(i).getReservationStatus());
                            historyDetailsModel.setChargeDuration(data.getHistoryData().getData().get(i).getChargeDuration());
                            historyDetailsModel.setTotalEnergy(data.getHistoryData().getData().get(i).getTotalEnergy());
                            historyDetailsModel.setTotalEnergyUnit(data.getHistoryData().getData().get(i).getTotalEnergyUnit());
                            historyDetailsModel.setAvgPowerUnit(data.getHistoryData().getData().get(i).getAvgPowerUnit());
                            historyDetailsModel.setAvgPower(data.getHistoryData().getData().get(i).getAvgPower());
                            historyItems.add(historyDetailsModel);
                            Log.d("History", "totalPage  dddd: " + historyItems.size());
                            // Clears the search field. The text watcher set in onViewCreated
                            // reacts to this only while the empty-state text is visible.
                            binding.editText.setText("");
                        }

                        // Example: with lastPage 3, pages 1 and 2 move currentPage to 2 and then
                        // 3. Page 3 matches lastPage and sets isLastPage, so currentPage stays 3.
                        if (currentPage.intValue() == data.getHistoryData().getLastPage()) {
                            isLastPage = true;
                        } else
                            currentPage += 1;
                        // The adapter was built over this same historyItems object in
                        // setupRecyclerView, so a full refresh shows the appended rows.
                        adapter.notifyDataSetChanged();
                    } else {
                        // An empty page shows the empty-state text only when nothing has loaded
                        // yet. An empty later page leaves the existing rows visible.
                        if (historyItems.size() == 0) {
                            binding.recyclerView.setVisibility(View.GONE);
                            binding.materialTextView.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
            case FAILURE:
                if (loadingDialog != null && loadingDialog.isShowing())
                    loadingDialog.dismiss();
                // FAILURE carries an error object. Its extracted message is shown in a dialog
                // tagged with failedTag.
                CommonUtils.showMessageDialog(context, getString(R.string.text_error), CommonUtils.extractErrorMessage(result.getError()), failedTag);
                break;
        }
    }

    /**
     * Returns the screen to browsing from page 1. It replaces the list and adapter, resets every
     * paging flag, requests the first page, and installs a single scroll listener.
     */
    private void reload() {
        setKeepScreenOn(true);
        applyTitleFont();
        // A new list object changes historyItems' identity, so results still pending for the old
        // list fail the check in observePage.
        setupRecyclerView(historyItems = new ArrayList<>());
        binding.materialTextView.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        currentPage = 1;
        isLastPage = false;
        isLoading = false;
        canLoadMore = false;
        // Because the list is empty, this first request shows the loading dialog.
        loadNextPage();

        // Loads the next page once the list has been scrolled to its end
        binding.recyclerView.clearOnScrollListeners();
        // The call just above removes earlier listeners, so repeated reloads leave exactly one
        // listener in place.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The load check runs only when the scroll state changes, for example when a fling
                // or drag stops.
                LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
                if (layoutManager != null) {
                    // Despite their names, these hold the number of attached rows, the total item
                    // count, and the first visible position.
                    int firstVisibleItem = layoutManager.getChildCount();
                    int visibleItemCount = layoutManager.getItemCount();
                    int lastVisibleItem = layoutManager.findFirstVisibleItemPosition();
                    boolean isLoadingItems = (!isLoading && !isLastPage);
                    // Example: with 10 items in total, 4 rows shown and the first visible at
                    // position 6, 4 + 6 = 10 >= 10, so the end is reached. A first position of 0
                    // never counts as the end.
                    boolean isAtLastItem = (lastVisibleItem > 0) && (firstVisibleItem + lastVisibleItem >= visibleItemCount);
                    // Lists shorter than 8 items never trigger a next-page load.
                    boolean isVisibleItemsValid = visibleItemCount >= 8;
                    if (isAtLastItem && isLoadingItems && isVisibleItemsValid)
                        if (canLoadMore) {
                            if (!isSearching)
                                loadNextPage();
                            // Cleared even while searching, so the next load needs fresh
                            // scrolling.
                            canLoadMore = false;
                        }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any scroll movement arms the next end-of-list check.
                canLoadMore = true;
            }
        });
    }

    private void observeSearch(String query) {
        // Observes with the view lifecycle, so nothing runs once the view is gone. Results arrive
        // in handleSearchResult.
        if (getView() == null)
            return;
        // Every search adds another observer that lasts for the view's lifetime.
        historyViewModel.getHistory(query).observe(getViewLifecycleOwner(), this::handleSearchResult);
    }

    private void observePage() {
        // Requests the page held in currentPage when the post runs. Results go to
        // handlePageResult only while the list they were requested for is still current.
        if (getView() == null)
            return;
        // The list object at request time is captured. A reload() or search result that swaps
        // historyItems makes the callback below ignore this response.
        ArrayList requested = historyItems;
        historyViewModel.getHistoryPage(currentPage).observe(getViewLifecycleOwner(), result -> {
            // Example: page 2 is requested, then the user searches. The search result replaces
            // historyItems and isSearching is true, so the late page 2 response is dropped.
            if (requested == historyItems && !isSearching)
                handlePageResult(result);
        });
    }

    /**
     * Enters search mode: the title text and its icon are hidden, and the input field plus the two
     * other icons are shown.
     */
    private void showSearchView(View v) {
        binding.editText.setVisibility(View.VISIBLE);
        binding.textView.setVisibility(View.GONE);
        binding.imageView1.setVisibility(View.VISIBLE);
        binding.imageView3.setVisibility(View.GONE);
        binding.imageView4.setVisibility(View.VISIBLE);
    }

    /**
     * Leaves search mode by restoring the title views and rebuilding the full list from page 1.
     */
    private void showListView(View v) {
        binding.imageView3.setVisibility(View.VISIBLE);
        binding.editText.setVisibility(View.GONE);
        binding.textView.setVisibility(View.VISIBLE);
        binding.imageView1.setVisibility(View.GONE);
        binding.imageView4.setVisibility(View.GONE);
        isSearching = false;
        reload();
    }

    private void submitSearch(View v) {
        search(binding.editText.getText().toString());
    }

    /**
     * Replaces the shown list with one search response. ERROR and FAILURE only close the dialog
     * and leave the list as it was.
     */
    private void handleSearchResult(Resource<HistoryResponseModel> result) {
        HistoryResponseModel data = result.getData();
        switch (result.getStatus()) {
            case ERROR:
                if (loadingDialog != null && loadingDialog.isShowing())
                    loadingDialog.dismiss();
                break;
            case SUCCESS:
                if (loadingDialog != null)
                    if (loadingDialog.isShowing())
                        loadingDialog.dismiss();
                // Swapping in a new list invalidates any page result still pending for the old
                // one.
                historyItems = new ArrayList<>();
                if (data.getHistoryData().getData().size() > 0) {
                    binding.materialTextView.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    // Blocks an end-of-list load until the user scrolls again.
                    canLoadMore = false;
                    for (int i = 0; i < data.getHistoryData().getData().size(); i++) {
                        HistoryDetailsModel historyDetailsModel = new HistoryDetailsModel();
                        historyDetailsModel.setId(data.getHistoryData().getData().get(i).getId());
                        historyDetailsModel.setStationId(data.getHistoryData().getData().get(i).getStationId());
                        historyDetailsModel.setEvseType(data.getHistoryData().getData().get(i).getEvseType());
                        historyDetailsModel.setVehicleName(data.getHistoryData().getData().get(i).getVehicleName());
                        historyDetailsModel.setStationName(data.getHistoryData().getData().get(i).getStationName());
                        historyDetailsModel.setStationAddress(data.getHistoryData().getData().get(i).getStationAddress());
                        historyDetailsModel.setStationType(data.getHistoryData().getData().get(i).getStationType());
                        historyDetailsModel.setStartTime(formatMonthDayTime(String.valueOf(CommonUtils.formatUtcToLocalDateTime(data.getHistoryData().getData().get(i).getStartTime()))));
                        historyDetailsModel.setEndTime(formatMonthDayTime(data.getHistoryData().getData().get(i).getEndTime()));
                        historyDetailsModel.setFormat_startTime(data.getHistoryData().getData().get(i).getStartTime());
                        historyDetailsModel.setFormat_endTime(data.getHistoryData().getData().get(i).getEndTime());
                        historyDetailsModel.setEvMileage(data.getHistoryData().getData().get(i).getEvMileage());
                        historyDetailsModel.setSessionDuration(data.getHistoryData().getData().get(i).getSessionDuration());
                        historyDetailsModel.setNotUtilizedStatus(data.getHistoryData().getData().get(i).isNotUtilizedStatus());
                        historyDetailsModel.setNotUtilizedMessage(data.getHistoryData().getData().get(i).getNotUtilizedMessage());
                        historyDetailsModel.setReservationEndReason(data.getHistoryData().getData().get(i).getReservationEndReason());
                        historyDetailsModel.setBehaviorScore(String.valueOf(data.getHistoryData().getData().get(i).getBehaviorScore()));
                        historyDetailsModel.setStationLatitude(data.getHistoryData().getData().get(i).getStationLatitude());
                        historyDetailsModel.setStationLongitude(data.getHistoryData().getData().get(i).getStationLongitude());
                        historyDetailsModel.setChargeboxScbId(data.getHistoryData().getData().get(i).getChargeboxScbId());
                        historyDetailsModel.setStationImage(data.getHistoryData().getData().get(i).getStationImage());
                        historyDetailsModel.setStationDownscaledImage(data.getHistoryData().getData().get(i).getStationDownscaledImage());
                        historyDetailsModel.setStationThumbnailImage(data.getHistoryData().getData().get(i).getStationThumbnailImage());
                        historyDetailsModel.setPortName(data.getHistoryData().getData().get(i).getPortName());
                        historyDetailsModel.setAvgChargingSpeed(data.getHistoryData().getData().get(i).getAvgChargingSpeed());
                        historyDetailsModel.setChargingSpeedUnit(data.getHistoryData().getData().get(i).getChargingSpeedUnit());
                        historyDetailsModel.setDistance(data.getHistoryData().getData().get(i).getDistance());
                        historyDetailsModel.setDistanceUnit(data.getHistoryData().getData().get(i).getDistanceUnit());
                        historyDetailsModel.setIsFavorite(data.getHistoryData().getData().get(i).isIsFavorite());
                        historyDetailsModel.setReservationStatus(data.getHistoryData().getData().get(i).getReservationStatus());
                        historyDetailsModel.setChargeDuration(data.getHistoryData().getData().get(i).getChargeDuration());
                        historyDetailsModel.setTotalEnergy(data.getHistoryData().getData().get(i).getTotalEnergy());
                        historyDetailsModel.setTotalEnergyUnit(data.getHistoryData().getData().get(i).getTotalEnergyUnit());
                        historyDetailsModel.setAvgPowerUnit(data.getHistoryData().getData().get(i).getAvgPowerUnit());
                        historyDetailsModel.setAvgPower(data.getHistoryData().getData().get(i).getAvgPower());
                        historyItems.add(historyDetailsModel);
                    }
                    // The adapter receives the new list, since historyItems no longer refers to
                    // the list it was built with.
                    adapter.updateItems(historyItems);
                } else {
                    // No matches: the adapter is emptied and the empty-state text is shown over
                    // the list.
                    historyItems.clear();
                    adapter.updateItems(historyItems);
                    binding.materialTextView.setVisibility(View.VISIBLE);
                }
                break;
            case FAILURE:
                if (loadingDialog != null && loadingDialog.isShowing())
                    loadingDialog.dismiss();
                break;
        }
    }

    private void applyTitleFont() {
        CommonUtils.applyNunitoSansRegular(context, new TextView[]{binding.textView});
    }

    /**
     * Builds a new adapter over the given list. Its navigation controller comes from the
     * activity's nav_host, and this fragment serves as its item listener.
     */
    private void setupRecyclerView(List items) {
        canLoadMore = false;
        // The stored context is cast to Activity, so context must be the hosting activity here.
        NavController navController = Navigation.findNavController((Activity) context, R.id.nav_host);
        adapter = new HistoryAdapter(context, navController, this, items);
        LinearLayoutManager layoutManager =
                new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Injection must come first, because initViewModel reads viewModelFactory.
     */
    @Override
    public void onAttach(@NonNull Context activity) {
        super.onAttach(activity);
        injectDependencies();
        initViewModel();
        this.context = activity;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // binding has to be set before reload(), which uses its views.
        binding = SearchListBinding.inflate(inflater, container, false);
        CoordinatorLayout root = binding.getRoot();
        // Builds the list and queues the first page request; the request itself runs after this
        // method returns.
        reload();
        this.context = getContext();
        return root;
    }


    /**
     * Wires the search controls. The done key and the submit icon both run a search on the field's
     * current text.
     */
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewHelper = Navigation.findNavController(view);
        binding.imageView3.setOnClickListener(v -> showSearchView(v));
        binding.imageView1.setOnClickListener(v -> showListView(v));
        binding.editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the done action is handled; other editor actions return false and fall
                // through.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    search(binding.editText.getText().toString());
                    return true;
                }
                return false;
            }
        });
        binding.imageView4.setOnClickListener(v -> submitSearch(v));
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // While the empty-state text is visible, clearing the field rebuilds the full
                // list. Any other edit is ignored here.
                if (binding.materialTextView.getVisibility() == View.VISIBLE) {
                    if (editable.length() == 0)
                        reload();
                    else isBrowsing = false;
                }
            }
        });
    }
}
