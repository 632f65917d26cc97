/*
 * Wraps a FileApi service built by FileUtils.createService and offers two asynchronous requests,
 * each returning a fresh MutableLiveData at once and filling it when the call ends. Callers must
 * observe the returned LiveData, since its value is unset until a callback runs. The download-link
 * request turns every outcome into a DownloadLinkResponse with a code, while the image request
 * publishes the body or null.
 */
package app.data;

import app.api.FileApi;

import com.misalio.model.DownloadLinkBody;
import com.misalio.model.DownloadLinkResponse;
import com.misalio.model.GetImageURLResponse;
import com.misalio.model.MessageResponse;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;

import androidx.lifecycle.MutableLiveData;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.util.FileUtils;

public class ShareRepository {
    public static ShareRepository instance;
    public FileApi api;
    public ShareRepository() {
        api = FileUtils.createService(FileApi.class);
    }

    /**
     * The token is passed as given, while the session id is sent as session_id=id. A null
     * sessionId becomes the text session_id=null by string concatenation.
     */
    public MutableLiveData<DownloadLinkResponse> requestDownloadLink(String fshareToken, String sessionId, DownloadLinkBody downloadLinkBody) {
        MutableLiveData<DownloadLinkResponse> result = new MutableLiveData<>();
        Call<DownloadLinkResponse> call = api.getDownloadLink(fshareToken, "session_id=" + sessionId, downloadLinkBody);
        call.enqueue(new Callback<DownloadLinkResponse>() {
            @Override
            public void onFailure(Call<DownloadLinkResponse> call, Throwable t) {
                // a failure mentioning 201 is passed on as code 201
                if (t.getMessage() != null && t.getMessage().contains("201")) {
                    DownloadLinkResponse response = new DownloadLinkResponse();
                    response.setCode(201);
                    result.setValue(response);
                } else {
                    result.setValue(null);
                }
            }

            @Override
            public void onResponse(Call<DownloadLinkResponse> call, Response<DownloadLinkResponse> response) {
                MessageResponse data;
                Gson gson = new Gson();
                // Setting 200 on a successful body gives observers the same code field to check as
                // the error paths below; a 2xx with no body still publishes null.
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        response.body().setCode(200);
                    }
                    result.setValue(response.body());
                } else {
                    try {
                        // the error body carries the code and message of the failed request
                        if (response.errorBody() != null) {
                            // Gson returns null for an empty error body, which then falls to the
                            // code -1 path below, the same as a missing body.
                            data = gson.fromJson(response.errorBody().string(), MessageResponse.class);
                        } else {
                            data = null;
                        }
                        // For example, an error body parsed to code 403 with a message publishes a
                        // new response with code 403 and that message.
                        DownloadLinkResponse downloadLinkResponse = new DownloadLinkResponse();
                        if (data != null) {
                            downloadLinkResponse.setCode(data.getCode());
                            downloadLinkResponse.setMsg(data.getMsg());
                        } else {
                            // A code of -1 with msg Error marks a failed request whose error body
                            // gave no code or message.
                            downloadLinkResponse.setCode(-1);
                            downloadLinkResponse.setMsg("Error");
                        }
                        result.setValue(downloadLinkResponse);
                    } catch (IOException | JsonSyntaxException | IllegalStateException | NullPointerException e) {
                        e.printStackTrace();
                        result.setValue(null);
                    }
                }
            }
        });

        // The returned LiveData is new for each request, so results of separate calls never mix.
        return result;
    }



    /**
     * Fetches image metadata for the given size, sending the session id as session_id=id; the body
     * is published on a 2xx status and null on any failure or error status.
     */
    public MutableLiveData<GetImageURLResponse> requestImageUrl(String sessionId, String access_token, int size){
        MutableLiveData<GetImageURLResponse> result = new MutableLiveData<>();
        Call<GetImageURLResponse> call = api.getMetadata("session_id=" + sessionId, access_token, size);
        call.enqueue(new Callback<GetImageURLResponse>() {
            @Override
            public void onFailure(Call<GetImageURLResponse> call, Throwable t) {
                result.setValue(null);
            }

            @Override
            public void onResponse(Call<GetImageURLResponse> call, Response<GetImageURLResponse> response) {
                if (response.isSuccessful()) {
                    result.setValue(response.body());
                } else {
                    result.setValue(null);
                }
            }
        });

        return result;
    }

}
