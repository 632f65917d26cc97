package app.upload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.Cursor;

import com.misalio.FAppConfig;
import com.misalio.data.Photo;
import com.misalio.model.LoginRespone;
import com.misalio.model.LoginRequestBody;
import com.misalio.model.TakeUploadFileBody;
import com.misalio.model.TakeUploadFileResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.api.AuthApi;
import app.download.UploadDbHelper;
import app.event.FileItem;
import app.event.MediaItem;
import app.util.FileUtils;
import app.viewmodel.FileOperationsViewModel;
import com.misalio.TestServer;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class UploadManagerTest {
  StandInServer server;
  Application app;
  String sessionId;
  final Events events = new Events();

  public static class Events {
    final List<FileItem> results = new CopyOnWriteArrayList<>();
    final List<Photo> photos = new CopyOnWriteArrayList<>();

    @Subscribe
    public void on(FileItem item) {
      if (item.count == 6) results.add(item);
      if (item.count == 2) photos.add(item.photo);
    }
  }

  @Before
  public void setUp() throws Exception {
    server = TestServer.get();
    app = RuntimeEnvironment.getApplication();
    LoginRespone login = FileUtils.createService(AuthApi.class)
        .login("test", new LoginRequestBody("demo@example.com", "demo123", "")).execute().body();
    sessionId = login.getSession_id();
    EventBus.getDefault().register(events);
  }

  @After
  public void tearDown() {
    EventBus.getDefault().unregister(events);
    UploadManager.instance = null; // it keeps this application's upload database
  }

  @Test
  public void pickedFileIsPostedToItsUploadLinkAndMarkedDoneWhenTheServerAnswers() throws Exception {
    File picked = new File(app.getCacheDir(), "lake-trip.txt");
    Files.write(picked.toPath(), "A day at the lake.".getBytes());
    FileOperationsViewModel viewModel = new FileOperationsViewModel(app);
    viewModel.initRepository();
    TakeUploadFileBody body = new TakeUploadFileBody();
    body.setName(picked.getName());
    body.setSize(String.valueOf(picked.length()));
    body.setPath("/Documents");
    body.setSecured(1);
    viewModel.takeUploadFile(sessionId, body);
    TakeUploadFileResponse link = TestServer.await(viewModel.uploadFileResult);

    MediaItem item = item("UPLOAD0001", picked, link.getLocation());
    MediaItem broken = item("UPLOAD0002", picked, server.baseUrl() + "ul/no-such-link");
    UploadManager.getInstance().uploadFile(item, app);
    UploadManager.getInstance().uploadFile(broken, app);
    TestServer.until(() -> events.results.size() == 2);

    assertEquals(1, status("UPLOAD0001"));
    assertEquals(0, status("UPLOAD0002"));
    for (FileItem result : events.results) assertEquals(result.type == item, result.selected);
    String code = server.linkCode("demo@example.com", "/Documents/lake-trip.txt");
    assertArrayEquals(Files.readAllBytes(picked.toPath()), server.fileBytes(code));
  }

  @Test
  public void eachBackedUpPhotoKeepsTheLinkCodeOfItsOwnUpload() throws Exception {
    MediaItem first = photo("first.png"), second = photo("second.png");
    RetryUploadFunction upload = new RetryUploadFunction(UploadManager.getInstance());
    PhotoSaveConsumer save = new PhotoSaveConsumer(UploadManager.getInstance(), FAppConfig.instance.dataStore, app);
    // Both uploads end on the io thread before the main thread saves the first photo.
    upload.apply(first);
    upload.apply(second);
    save.accept(first);
    save.accept(second);

    assertEquals(server.linkCode("demo@example.com", "/Camera Upload/first.png"), events.photos.get(0).album);
    assertEquals(server.linkCode("demo@example.com", "/Camera Upload/second.png"), events.photos.get(1).album);
  }

  @Test
  public void aBackedUpPhotoIsDatedWhenItsFileWasMade() throws Exception {
    MediaItem item = photo("old.png");
    new File(item.description).setLastModified(1623758400000L); // 15/06/2021
    new PhotoSaveConsumer(UploadManager.getInstance(), FAppConfig.instance.dataStore, app)
        .accept(new RetryUploadFunction(UploadManager.getInstance()).apply(item));
    assertEquals(1623758400000L, events.photos.get(0).dateTaken);
  }

  /** A device photo with an upload link into Camera Upload, as the backup settings make it. */
  MediaItem photo(String name) throws Exception {
    File file = new File(app.getCacheDir(), name);
    Files.write(file.toPath(), name.getBytes());
    JSONObject link = TestServer.post("file/takeUploadFile", sessionId, new JSONObject().put("name", name)
        .put("size", file.length()).put("path", "/Camera Upload").put("secured", 1));
    UploadManager.getInstance().context = app;
    return item(name, file, link.getString("location"));
  }

  static MediaItem item(String key, File file, String location) {
    // As the home screen's upload observer builds it from the server's answer.
    MediaItem item = new MediaItem();
    item.key = key;
    item.description = file.getPath();
    item.folder = file.getName();
    item.flags = 2;
    item.owner = location;
    return item;
  }

  int status(String key) {
    try (Cursor c = new UploadDbHelper(app).getReadableDatabase().rawQuery(
        "SELECT Upload_Status FROM " + UploadDbHelper.UPLOAD_TABLE_NAME + " WHERE Upload_Id = ?", new String[]{key})) {
      return c.moveToFirst() ? c.getInt(0) : -1;
    }
  }
}
