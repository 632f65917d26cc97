package app.api;

import com.misalio.model.FileFavoriteResponse;
import com.misalio.model.FolderResponse;
import com.misalio.model.MessageResponse;
import com.misalio.model.TurnFavoriteBody;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface FavoriteApi {
    @GET("favorite/getFolders")
    Call<List<FolderResponse>> getFolders(@Header("Cookie") String cookie);

    @POST("favorite/turnFavorite")
    Call<MessageResponse> turnFavorite(@Header("Cookie") String cookie, @Body TurnFavoriteBody body);

    @GET("favorite/getFileFavorite")
    Call<FileFavoriteResponse> getFileFavorite(@Header("Authorization") String authKey, @Header("Cookie") String cookie, @Query("linkcode") String linkcode);
}
