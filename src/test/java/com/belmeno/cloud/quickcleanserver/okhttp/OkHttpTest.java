/*
 * Checks how OkHttp.get reports a request that reaches no server: the "server" system property is
 * pointed at a local port nothing listens on, and the callback must get failure code -11 with the
 * network fault message.
 */
package com.belmeno.cloud.quickcleanserver.okhttp;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;

import backend.BackendRule;

/** The screens' tests see the server's answers; this one sees none come. */
@RunWith(RobolectricTestRunner.class)
public class OkHttpTest {

    @Rule
    public BackendRule server = new BackendRule();

    @Test
    public void aServerThatIsDownGivesTheNetworkFault() throws Exception {
        int port;
        // Port 0 asks the system for a free port; closing the socket at once leaves that port with
        // no listener, so connecting to it fails.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty("server", "http://127.0.0.1:" + port);
        // Filled by whichever callback runs, as code, a space and the text.
        String[] answer = new String[1];
        OkHttp.get("https://api.service.example/sysSystem/list", new Params(), new DataJson_Cb() {
            @Override
            public void onSuccess(int code, String data) {
                answer[0] = code + " " + data;
            }

            @Override
            public void onFailure(int code, String msg) {
                answer[0] = code + " " + msg;
            }
        }, "test");
        // The failure arrives asynchronously.
        BackendRule.idleUntil(() -> answer[0] != null);
        assertEquals("-11 网络故障，请检查网络!", answer[0]);
    }
}
