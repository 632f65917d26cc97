package app.api;

import com.misalio.model.NotiResponse;
import com.misalio.model.RegisterBody;
import com.misalio.model.UpdateStatusNotiBody;
import com.misalio.model.UpdateStatusResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface NotificationApi {
    @GET("notification/getNotifications")
    Call<NotiResponse> getNotifications(@Query("userId") int userId, @Query("n") int n, @Header("Authorization") String apikey);

    @POST("notification/updateStatus")
    Call<UpdateStatusResponse> updateStatus(@Body UpdateStatusNotiBody body, @Header("Authorization") String apikey);

    @POST("notification/registerDevice")
    Call<UpdateStatusResponse> registerDevice(@Body RegisterBody body, @Header("Authorization") String apikey);
}
