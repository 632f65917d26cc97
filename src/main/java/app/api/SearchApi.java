package app.api;

import com.misalio.model.KeywordResponse;
import com.misalio.model.NewSearchContentResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SearchApi {
    @GET("search/search")
    Call<NewSearchContentResponse> search(@Query("keyword") String keyword, @Query("page") int page);

    @GET("search/getKeywords")
    Call<KeywordResponse> getKeywords(@Query("keyword") String keyword);
}
