package app.api;

import com.meldevan.evrest.data.response.HistoryDetailsResponseModel;
import com.meldevan.evrest.data.response.HistoryResponseModel;

import http.GET;
import http.Header;
import http.Path;
import http.Query;
import network.ApiCall;

public interface HistoryApi {

    /**
     * Shares the history path with searchHistory. This one sends only page, while the other sends
     * only search_string.
     */
    @GET("history")
    ApiCall<HistoryResponseModel> getHistoryPage(
            @Header("Authorization") String authorization,
            @Header("Accept") String accept,
            @Query("page") int page

    );

    @GET("history")
    ApiCall<HistoryResponseModel> searchHistory(
            @Header("Authorization") String authorization,
            @Header("Accept") String accept,
            @Query("search_string") String searchString
    );

    /**
     * id fills the {id} path segment; no Accept header is sent.
     */
    @GET("transaction-details/{id}")
    ApiCall<HistoryDetailsResponseModel> getTransactionDetails(
            @Header("Authorization") String authorization,
            @Path("id") String id
    );
}
