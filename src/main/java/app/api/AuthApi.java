package app.api;

import com.misalio.model.LoginFBGoogleBody;
import com.misalio.model.LoginRequestBody;
import com.misalio.model.LoginRespone;
import com.misalio.model.MessageResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface AuthApi {
    @POST("auth/login")
    Call<LoginRespone> login(@Header("User-Agent") String ua, @Body LoginRequestBody body);

    @POST("auth/loginFbGoogle")
    Call<LoginRespone> loginFbGoogle(@Header("User-Agent") String ua, @Body LoginFBGoogleBody body);

    @GET("auth/logout")
    Call<MessageResponse> logout(@Header("Cookie") String cookie);
}
