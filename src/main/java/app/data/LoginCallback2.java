package app.data;

import com.misalio.model.LoginRespone;
import com.google.gson.Gson;

import e.r.q;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Forwards a login call's outcome to result. Success and error replies both arrive as a
 * LoginRespone, and null means there was no usable reply.
 */
public class LoginCallback2 implements Callback<LoginRespone> {
    public final q<LoginRespone> result;

    public LoginCallback2(FileServiceHolder fileServiceHolder, q<LoginRespone> result) {
        this.result = result;
    }

    @Override
    public void onFailure(Call<LoginRespone> call, Throwable t) {
        result.j(null);
    }

    @Override
    public void onResponse(Call<LoginRespone> call, Response<LoginRespone> response) {
        if (response.isSuccessful()) {
            result.j(response.body());
        } else {
            LoginRespone data;
            try {
                Gson gson = new Gson();
                if (response.errorBody() != null) {
                    // Calling string() consumes the error body. A body that is not valid JSON
                    // throws and lands in the catch below.
                    data = gson.fromJson(response.errorBody().string(), LoginRespone.class);
                    result.j(data);
                } else {
                    result.j(null);
                }
            } catch (Exception e) {
                e.printStackTrace();
                result.j(null);
            }
        }
    }
}
