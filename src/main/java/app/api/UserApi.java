package app.api;

import com.misalio.model.AppConfigResponse;
import com.misalio.model.LoginRespone;
import com.misalio.model.RefreshTokenBody;
import com.misalio.model.UserRespone;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface UserApi {
    @POST("user/refreshToken")
    Call<LoginRespone> refreshToken(@Header("Cookie") String cookie, @Body RefreshTokenBody body);

    @GET("user/getUser")
    Call<UserRespone> getUser(@Header("Cookie") String cookie);

    @GET("user/getAppConfig")
    Call<AppConfigResponse> getAppConfig();
}
