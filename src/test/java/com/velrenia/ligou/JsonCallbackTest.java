/*
 * Exercises JsonCallback's two outcomes over real HTTP. setUp saves the okgo.server system
 * property and tearDown restores it, since each test points the app at another server. The first
 * test serves a status-false body from a fresh ShopServer and expects its msg as a toast. The
 * second points at a port just freed, so the request fails. The WaitDialog shown by the tapped row
 * must then close while the activity stays open.
 */
package com.velrenia.ligou;

import static com.velrenia.ligou.Taps.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.velrenia.ligou.ui.activity.AboutusActivity;
import com.velrenia.ligou.ui.activity.AutomaticActivity;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/** JsonCallback: a failure body still reaches onSuccess; a failed request reaches onError, which ends the WaitDialog. */
@RunWith(RobolectricTestRunner.class)
public class JsonCallbackTest {
    private String server;

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.signIn("tj");
        server = System.getProperty("okgo.server");
    }

    @After
    public void tearDown() {
        System.setProperty("okgo.server", server);
    }

    @Test
    public void failureBodyReachesOnSuccess() throws Exception {
        File data = Files.createTempDirectory("failure").toFile();
        // The answer file is named after the method the about screen asks for, and its msg is what
        // the toast must show.
        Files.writeString(new File(data, "articles.getArticleDetail.json").toPath(),
                "{\"status\":false,\"msg\":\"文章已下架\",\"code\":10059,\"data\":null}");
        // Port 0 lets ShopServer take a free port, read back through getPort.
        ShopServer failing = ShopServer.start(data, 0, new File(data, "log"));
        System.setProperty("okgo.server", "http://127.0.0.1:" + failing.getPort());
        // finally stops the server even when the toast never appears.
        try {
            Robolectric.buildActivity(AboutusActivity.class).setup();
            assertTrue(StandIn.idleUntil(() -> "文章已下架".equals(ShadowToast.getTextOfLatestToast())));
        } finally {
            failing.stop();
        }
    }

    @Test
    public void networkFailureEndsTheWaitDialog() throws Exception {
        Activity auto = start(AutomaticActivity.class);
        int closed;
        // Binding and then closing a socket on port 0 yields a loopback port with nothing
        // listening, so connections to it are refused.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closed = socket.getLocalPort();
        }
        System.setProperty("okgo.server", "http://127.0.0.1:" + closed);
        // A click on the third row shows a WaitDialog and sends a request; the last running dialog
        // is taken as that WaitDialog.
        row(auto.findViewById(R.id.recycle), 2).performClick();
        List<BaseDialog> dialogs = BaseDialog.getRunningDialogList();
        BaseDialog wait = dialogs.get(dialogs.size() - 1);
        assertTrue(wait instanceof WaitDialog && wait.isShow());
        // Each poll idles the main looper 500 ms, giving the failure callback time to run there
        // and close the dialog.
        assertTrue(StandIn.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return !wait.isShow();
        }));
        assertFalse(auto.isFinishing());
    }
}
