package app.network;

import static com.welvozo.langguo.TestServer.idleUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import app.common.media.RequestHelper;
import app.common.media.UserSession;

import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nim.uikit.impl.customization.DefaultP2PSessionCustomization;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.welvozo.langguo.ScreenTestRunner;
import com.welvozo.langguo.Screens;
import com.welvozo.langguo.TestServer;
import com.welvozo.langguo.bean.resp.BaseResp;
import com.welvozo.langguo.bean.resp.LoginResp;
import com.welvozo.langguo.bean.resp.MineResp;
import com.welvozo.langguo.bean.resp.UploadFileResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Single;
import stubs.server.StandInServer;

@RunWith(ScreenTestRunner.class)
public class NetworkTest {
    private StandInServer server;

    @Before
    public void setUp() {
        server = TestServer.get();
    }

    /**
     * A null success value reads as no answer yet, so only a non-null result or an error ends the
     * bounded wait.
     */
    private <T> T call(Single<T> single) {
        AtomicReference<T> result = new AtomicReference<>();
        AtomicReference<String> error = new AtomicReference<>();
        RequestHelper.request(single, new RequestHelper.RequestCallback<T>() {
            @Override
            public void onSuccess(T t) {
                result.set(t);
            }

            @Override
            public void onError(Throwable e, String errorMsg) {
                // String.valueOf turns a null message into the text "null", so error is still set
                // and the wait in call still ends.
                error.set(String.valueOf(errorMsg));
            }
        });
        idleUntil(() -> result.get() != null || error.get() != null);
        if (error.get() != null) {
            throw new IllegalStateException(error.get());
        }
        return result.get();
    }

    private LoginResp.DataBean login(String code) {
        LoginResp.DataBean data = call(RetrofitManager.getService().login(code)).getData();
        UserSession.setUserId(data.getUser_id());
        UserSession.setUserToken(data.getUser_token());
        return data;
    }

    @Test
    public void loginThenAuthenticatedReadShowsEarlierWrite() {
        login("wx_code_network");
        call(RetrofitManager.getService().updateInfoNickname(UserSession.getUserId(), UserSession.getUserToken(), "王老师"));
        MineResp mine = call(RetrofitManager.getService().qryMine(UserSession.getUserId(), UserSession.getUserToken()));
        assertEquals("王老师", mine.getData().getNickname());
    }

    @Test
    public void answeringACallIsRecordedByTheServer() {
        login("wx_code_network");
        call(RetrofitManager.getService().receivePhone(UserSession.getUserId(), UserSession.getUserToken(), "student_1"));
        assertTrue(server.state().getAsJsonArray("answers").toString().contains("\"student_id\":\"1\""));
    }

    @Test
    public void serverErrorReachesOnErrorWithItsMessage() {
        login("wx_code_network");
        try {
            call(RetrofitManager.getService().qryMine(UserSession.getUserId(), "wrong-token"));
            // AssertionError is not caught by the IllegalStateException handler below, so a
            // request that succeeds fails the test instead of passing silently.
            throw new AssertionError("a wrong token must fail");
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("登录失效"));
        }
    }

    @Test
    public void uploadedFileIsServedBack() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        // Arbitrary bytes; the check is only that the URL in the reply serves back exactly what
        // was written.
        byte[] bytes = {1, 2, 3, 4, 5, 'p', 'n', 'g'};
        Files.write(file.toPath(), bytes);
        AtomicReference<UploadFileResp> result = new AtomicReference<>();
        FileUploader.uploadSingleFile(file, new FileUploader.UploadListener() {
            @Override
            public void onSuccess(UploadFileResp resp) {
                result.set(resp);
            }

            @Override
            public void onError(String errorMsg) {
            }
        });
        idleUntil(() -> result.get() != null);
        try (InputStream in = new URL(result.get().getData().getFile_url()).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }

    @Test
    public void chatHookSendsTheStoredSession() {
        LoginResp.DataBean data = login("wx_code_network");
        // Under Robolectric the start is only recorded; the recorded intent is taken from the
        // application's shadow and built into a real activity so its views exist.
        NimUIKitImpl.startChatting(RuntimeEnvironment.getApplication(), "student_1", SessionTypeEnum.P2P,
                new DefaultP2PSessionCustomization(), null);
        P2PMessageActivity chat = Robolectric.buildActivity(P2PMessageActivity.class,
                org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        android.view.View root = chat.getWindow().getDecorView();
        // The text is padded with spaces, but the server check only looks for hello, so it holds
        // whether or not the spaces are trimmed.
        Screens.find(root, EditText.class).setText(" hello ");
        Screens.find(root, android.widget.Button.class).performClick();
        idleUntil(() -> server.state().toString().contains("hello"));
        // The sent message must carry the user id that login stored.
        assertTrue(server.state().toString().contains("\"user_id\":\"" + data.getUser_id() + "\""));
    }
}
