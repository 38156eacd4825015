/*
 * Declares two GET requests against the same history URL and one GET for a single transaction's
 * details, all taking the Authorization header value.
 */
package app.api;

import com.meldevan.evrest.data.response.HistoryDetailsResponseModel;
import com.meldevan.evrest.data.response.HistoryResponseModel;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.Call;

public interface HistoryApi {

    @GET("history")
    Call<HistoryResponseModel> getHistoryPage(
            @Header("Authorization") String authorization,
            @Header("Accept") String accept,
            @Query("page") int page

    );

    /**
     * Differs from getHistoryPage only in sending search_string instead of page; Retrofit drops a
     * null search string, leaving a bare history request.
     */
    @GET("history")
    Call<HistoryResponseModel> searchHistory(
            @Header("Authorization") String authorization,
            @Header("Accept") String accept,
            @Query("search_string") String searchString
    );

    @GET("transaction-details/{id}")
    Call<HistoryDetailsResponseModel> getTransactionDetails(
            @Header("Authorization") String authorization,
            @Path("id") String id
    );
}
