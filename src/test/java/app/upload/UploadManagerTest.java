package app.upload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.Cursor;

import com.misalio.model.LoginRespone;
import com.misalio.model.LoginRequestBody;
import com.misalio.model.TakeUploadFileBody;
import com.misalio.model.TakeUploadFileResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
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

    @Subscribe
    public void on(FileItem item) {
      if (item.count == 6) results.add(item);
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
