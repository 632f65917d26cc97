package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import androidx.lifecycle.MutableLiveData;

import com.misalio.TestServer;
import com.misalio.model.FolderResponse;
import com.misalio.model.LoginRequestBody;
import com.misalio.model.LoginRespone;

import java.net.ServerSocket;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.api.AuthApi;
import app.viewmodel.FileOperationsViewModel;
import app.viewmodel.LoginViewModel;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class NetworkCallbacksTest {
  static LoginRespone login(String email, String password) {
    TestServer.get();
    LoginViewModel viewModel = new LoginViewModel();
    viewModel.initRepository();
    viewModel.login("", new LoginRequestBody(email, password, ""));
    return TestServer.await(viewModel.loginResult);
  }

  @Test
  public void nonSuccessReplyIsParsedFromTheErrorBody() {
    LoginRespone refused = login("demo@example.com", "wrong");
    assertNotNull(refused);
    assertEquals("400", refused.getCode());
    assertNotNull(refused.getMsg());
  }

  @Test
  public void failedExchangeGivesNull() throws Exception {
    int port;
    try (ServerSocket socket = new ServerSocket(0)) {
      port = socket.getLocalPort();
    }
    AuthApi dead = new Retrofit.Builder().baseUrl("http://127.0.0.1:" + port + "/")
        .addConverterFactory(GsonConverterFactory.create()).build().create(AuthApi.class);
    MutableLiveData<LoginRespone> result = new MutableLiveData<>();
    dead.login("", new LoginRequestBody("demo@example.com", "demo123", "")).enqueue(new LoginCallback(null, result));
    assertNull(TestServer.await(result));
  }

  @Test
  public void expiredSessionComesBackAsCode201() {
    StandInServer server = TestServer.get();
    LoginRespone session = login("demo@example.com", "demo123");
    assertEquals("200", session.getCode());
    server.expireSession(session.getSession_id());
    FileOperationsViewModel viewModel = new FileOperationsViewModel(RuntimeEnvironment.getApplication());
    viewModel.initRepository();
    viewModel.loadFolderPage(session.getSession_id(), "0", 0, 50, 0);
    List<FolderResponse> reply = TestServer.await(viewModel.folderList);
    assertEquals(201, reply.get(0).getCode());
  }
}
