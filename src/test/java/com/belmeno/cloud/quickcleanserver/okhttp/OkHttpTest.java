package com.belmeno.cloud.quickcleanserver.okhttp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.fastjson.JSON;
import com.belmeno.cloud.quickcleanserver.bean.InfoBean;
import com.belmeno.cloud.quickcleanserver.bean.SystemBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;
import java.util.List;

import backend.BackendRule;

@RunWith(RobolectricTestRunner.class)
public class OkHttpTest {

    @Rule
    public BackendRule server = new BackendRule();

    /** What reached the callback: code and data or message. */
    static class Answer extends DataJson_Cb {
        Integer code;
        String text;
        boolean success;

        @Override
        public void onSuccess(int code, String data) {
            this.code = code;
            text = data;
            success = true;
        }

        @Override
        public void onFailure(int code, String msg) {
            this.code = code;
            text = msg;
        }

        Answer await() throws Exception {
            BackendRule.idleUntil(() -> code != null);
            return this;
        }
    }

    private static Answer get(String url, Params params) throws Exception {
        Answer answer = new Answer();
        OkHttp.get(url, params, answer, "test");
        return answer.await();
    }

    private static Params params(String... keyValues) {
        Params params = new Params();
        for (int i = 0; i < keyValues.length; i += 2) {
            params.add(keyValues[i], keyValues[i + 1]);
        }
        return params;
    }

    private void logIn() throws Exception {
        Answer login = get("https://api.service.example/ucCleaner/passwordLogin", params("tell", "13800000001", "password", "kjb1001"));
        OkHttp.KJB_APP_Token = JSON.parseObject(login.text).getString("token");
    }

    @Test
    public void successGivesTheDataAsObjectArrayOrNothing() throws Exception {
        logIn();
        Answer info = get("https://api.homeservice.example/ucCleaner/info", new Params());
        assertEquals(Integer.valueOf(0), info.code);
        assertEquals("KJB1001", JSON.parseObject(info.text, InfoBean.class).getCleanerCode());

        // written with a doubled slash, as two calls of the app are
        List<SystemBean> settings = JSON.parseArray(get("https://api.service.example//sysSystem/list", new Params()).text, SystemBean.class);
        assertEquals("kjb_ke_tell", settings.get(0).getKeyName());
        assertEquals("4008001234", settings.get(0).getKeyValue());

        Answer location = get("https://api.service.example/update/realLocation", params("lat", "30.5", "lon", "120.5"));
        assertEquals(true, location.success);
        assertNull(location.text);
        assertEquals("30.5", server.backend.cleaners.get("KJB1001").getString("lat"));
    }

    @Test
    public void postSendsAJsonBody() throws Exception {
        Answer answer = new Answer();
        OkHttp.post("https://api.service.example/ucCleaner/passwordLogin", params("tell", "13800000001", "password", "kjb1001"), answer, "test");
        answer.await();
        assertEquals(true, answer.success);
    }

    @Test
    public void anotherCodeReachesOnFailureWithItsMessage() throws Exception {
        Answer info = get("https://api.homeservice.example/ucCleaner/info", new Params());
        assertEquals(false, info.success);
        assertEquals(Integer.valueOf(401), info.code);
        assertEquals("请先登录", info.text);
    }

    @Test
    public void aServerThatIsDownGivesTheNetworkFault() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty("server", "http://127.0.0.1:" + port);
        Answer answer = get("https://api.service.example/sysSystem/list", new Params());
        assertEquals(Integer.valueOf(-11), answer.code);
        assertEquals("网络故障，请检查网络!", answer.text);
    }
}
