package app.api;

import com.misalio.model.BasicInfoResponse;
import com.misalio.model.ChangeFollowBody;
import com.misalio.model.ChangePrivateBody;
import com.misalio.model.CheckFileExistBody;
import com.misalio.model.CheckFileExsistResponse;
import com.misalio.model.CopyFileBody;
import com.misalio.model.CopyFileResponse;
import com.misalio.model.CreateFolderBody;
import com.misalio.model.CreateFolderRespone;
import com.misalio.model.CreatePasswordBody;
import com.misalio.model.DeleteBody;
import com.misalio.model.DirectSecureBody;
import com.misalio.model.DownloadLinkBody;
import com.misalio.model.DownloadLinkResponse;
import com.misalio.model.FolderResponse;
import com.misalio.model.FollowingResponse;
import com.misalio.model.GetBasicInfoBody;
import com.misalio.model.GetImageURLResponse;
import com.misalio.model.ItemFromSharelinkResponse;
import com.misalio.model.ItemListFromSharelinkBody;
import com.misalio.model.MessageResponse;
import com.misalio.model.MoveBody;
import com.misalio.model.RenameBody;
import com.misalio.model.TakeUploadFileBody;
import com.misalio.model.TakeUploadFileResponse;
import com.misalio.model.TotalFolderBody;
import com.misalio.model.TotalFolderResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface FileApi {
    @POST("file/checkFileExist")
    Call<CheckFileExsistResponse> checkFileExist(@Header("Cookie") String cookie, @Body ArrayList<CheckFileExistBody> body);

    @POST("file/takeMultiUploadLinks")
    Call<CheckFileExsistResponse> takeMultiUploadLinks(@Header("Cookie") String cookie, @Body ArrayList<CheckFileExistBody> body);

    @GET("file/getFolderList")
    Call<List<FolderResponse>> getFolderList(@Header("Cookie") String cookie, @Query("path") String path, @Query("dirOnly") int dirOnly, @Query("limit") int limit, @Query("pageIndex") int pageIndex);

    @POST("file/createFolder")
    Call<CreateFolderRespone> createFolder(@Header("Cookie") String cookie, @Body CreateFolderBody body);

    @POST("file/renameFile")
    Call<MessageResponse> renameFile(@Header("Cookie") String cookie, @Body RenameBody body);

    @POST("file/delete")
    Call<MessageResponse> delete(@Header("Cookie") String cookie, @Body DeleteBody body);

    @POST("file/moveFile")
    Call<MessageResponse> moveFile(@Header("Cookie") String cookie, @Body MoveBody body);

    @POST("file/copyFile")
    Call<CopyFileResponse> copyFile(@Header("Cookie") String cookie, @Body CopyFileBody body);

    @POST("file/createPassword")
    Call<MessageResponse> createPassword(@Header("Cookie") String cookie, @Body CreatePasswordBody body);

    @POST("file/changeSecure")
    Call<MessageResponse> changeSecure(@Header("Cookie") String cookie, @Body DirectSecureBody body);

    @POST("file/changeDirectLink")
    Call<MessageResponse> changeDirectLink(@Header("Cookie") String cookie, @Body DirectSecureBody body);

    @POST("file/changePrivateStatus")
    Call<MessageResponse> changePrivateStatus(@Header("Cookie") String cookie, @Body ChangePrivateBody body);

    @POST("file/changeFollow")
    Call<MessageResponse> changeFollow(@Header("Cookie") String cookie, @Body ChangeFollowBody body);

    @GET("file/getFollowing")
    Call<List<FollowingResponse>> getFollowing(@Header("Cookie") String cookie);

    @POST("file/getItemListFromSharelink")
    Call<List<ItemFromSharelinkResponse>> getItemListFromSharelink(@Header("Cookie") String cookie, @Body ItemListFromSharelinkBody body);

    @POST("file/getBasicInfo")
    Call<BasicInfoResponse> getBasicInfo(@Header("Cookie") String cookie, @Body GetBasicInfoBody body);

    @POST("file/getTotalFolder")
    Call<TotalFolderResponse> getTotalFolder(@Header("Cookie") String cookie, @Body TotalFolderBody body);

    @POST("file/takeUploadFile")
    Call<TakeUploadFileResponse> takeUploadFile(@Header("Cookie") String cookie, @Body TakeUploadFileBody body);

    @POST("file/getDownloadLink")
    Call<DownloadLinkResponse> getDownloadLink(@Header("User-Agent") String ua, @Header("Cookie") String cookie, @Body DownloadLinkBody body);

    @GET("file/getMetadata")
    Call<GetImageURLResponse> getMetadata(@Header("Cookie") String cookie, @Query("linkcode") String linkcode, @Query("size") int size);
}
