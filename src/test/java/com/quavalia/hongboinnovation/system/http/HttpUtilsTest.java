/*
 * Exercises HttpUtils through its real request paths: form posts via sendPostRequest and postAsyn,
 * a multipart upload, loadingString and downLoadFile. Each test passes a ResponseHandler whose
 * response() stores the ResponseBean, then waits with idleUntil because the reply arrives after
 * the call returns. The assertions fix how outcomes become statuses: the server's own status for
 * answered requests, -1 for an unknown path or no network, -2 for a server failure, and -3 for a
 * download that cannot be parsed as JSON or written.
 */
package com.quavalia.hongboinnovation.system.http;

import static com.quavalia.hongboinnovation.AppTestSupport.idleUntil;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.alibaba.fastjson.JSON;
import com.quavalia.hongboinnovation.AppTestSupport;
import com.quavalia.hongboinnovation.system.base.BaseApplication;
import com.quavalia.hongboinnovation.system.bean.ResponseBean;
import com.squareup.okhttp.ConnectionPool;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HttpUtilsTest {

    private HttpUtils http;

    @Before
    public void setUp() {
        AppTestSupport.server();
        // Created after AppTestSupport.server(), so the server is in place before any request is
        // sent.
        http = HttpUtils.getHttpUtils(RuntimeEnvironment.getApplication());
    }

    /** Posts through sendPostRequest as the screens do and waits for the reply on the main thread. */
    private ResponseBean post(String path, HashMap<String, String> params) {
        // A one-element array lets the anonymous handler store the reply, since a captured local
        // must be effectively final.
        final ResponseBean[] reply = new ResponseBean[1];
        http.sendPostRequest(HttpUtils.server() + path, params, new ResponseHandler() {
            public void before() {
            }

            public void response(ResponseBean responseBean) {
                reply[0] = responseBean;
            }
        });
        // The test does not continue until response() has stored a bean.
        idleUntil(() -> reply[0] != null);
        return reply[0];
    }

    @Test
    public void goodReplyCarriesDataAsJsonText() {
        ResponseBean bean = post("/rest/api/paper/chapterlist", map("bankid", "b1"));
        assertTrue(bean.isSuccess());
        // getData carries the reply's data as raw JSON text, so it is cast to String and parsed.
        // Two chapters are expected for bank b1.
        assertEquals(2, JSON.parseArray((String) bean.getData()).size());
    }

    @Test
    public void refusedReplyKeepsStatusAndMessage() {
        ResponseBean bean = post("/rest/api/student/info", map("ucode", "nobody"));
        // A refused request keeps the server's own status, 3 here, with isSuccess false and its
        // message kept in getInfo.
        assertEquals(3, bean.getStatus());
        assertTrue(!bean.isSuccess() && !StringUtils.isEmpty(bean.getInfo()));
    }

    @Test
    public void httpErrorsAreMapped() {
        // Neither case has a server status to pass on: an unknown path maps to -1 and the error500
        // endpoint to -2.
        assertEquals(-1, post("/rest/api/no/such", null).getStatus());
        assertEquals(-2, post("/rest/api/test/error500", null).getStatus());
    }

    @Test
    public void postAsynDeliversToItsListener() {
        final ResponseBean[] reply = new ResponseBean[1];
        // postAsyn must deliver its reply to the given handler just as sendPostRequest does, here
        // with a null parameter map.
        http.postAsyn(HttpUtils.server() + "/rest/api/article/catlist", null, new ResponseHandler() {
            public void before() {
            }

            public void response(ResponseBean responseBean) {
                reply[0] = responseBean;
            }
        });
        idleUntil(() -> reply[0] != null);
        assertTrue(reply[0].isSuccess());
    }

    @Test
    public void multipartUploadStoresTheAvatar() throws Exception {
        AppTestSupport.login();
        // The file is written into the app cache directory before uploadFiles is called.
        File file = new File(BaseApplication.appContext.getCacheDir(), "head.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        final ResponseBean[] reply = new ResponseBean[1];
        // The file goes out as the part named "file", with the logged-in member's getMsg value
        // sent as the ucode field.
        http.uploadFiles(HttpUtils.server() + "/rest/api/student/uploadheadimg", new String[]{"file"}, new File[]{file},
                map("ucode", BaseApplication.memberInfo.getMsg()), new ResponseHandler() {
                    public void before() {
                    }

                    public void response(ResponseBean responseBean) {
                        reply[0] = responseBean;
                    }
                });
        idleUntil(() -> reply[0] != null);
        String head = (String) reply[0].getData();
        // The upload's data is the stored picture's path. Reading the member info afterwards must
        // return the same path as "head", which shows the upload was recorded for that member.
        assertTrue(head.startsWith("/"));
        ResponseBean info = post("/rest/api/student/info", map("ucode", BaseApplication.memberInfo.getMsg()));
        assertEquals(head, JSON.parseObject((String) info.getData()).getString("head"));
    }

    /** Records what reaches a listener. */
    private static class Replies implements ResponseHandler {
        final List<ResponseBean> got = new ArrayList<>();

        public void before() {
        }

        public void response(ResponseBean responseBean) {
            got.add(responseBean);
        }
    }

    @Test
    public void eachRequestsReplyGoesToItsOwnListener() {
        Replies chapters = new Replies(), banks = new Replies();
        // Two requests are in flight at once. Each reply must reach only the handler passed with
        // it, so a mixed-up handler would show as counts of 2 and 0.
        http.sendPostRequest(HttpUtils.server() + "/rest/api/paper/chapterlist", map("bankid", "b1"), chapters);
        http.sendPostRequest(HttpUtils.server() + "/rest/api/paper/questionbanklist", null, banks);
        // Waits until both replies have arrived in total, then checks that they split one per
        // listener.
        idleUntil(() -> chapters.got.size() + banks.got.size() == 2);
        assertEquals(1, chapters.got.size());
        assertTrue(((String) chapters.got.get(0).getData()).contains("chaptername"));
        assertEquals(1, banks.got.size());
    }

    @Test
    public void offlinePostAsynAnswersOnlyItsOwnListener() {
        // Marks every network known to the ConnectivityManager as disconnected. The finally block
        // reconnects them, so the test does not leave the connection state offline.
        NetworkInfo[] networks = ((ConnectivityManager) http.context.getSystemService(Context.CONNECTIVITY_SERVICE)).getAllNetworkInfo();
        for (NetworkInfo network : networks) {
            shadowOf(network).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        }
        try {
            Replies earlier = new Replies(), later = new Replies();
            http.sendPostRequest(HttpUtils.server() + "/rest/api/article/catlist", null, earlier);
            http.postAsyn(HttpUtils.server() + "/rest/api/article/catlist", null, later);
            // A single idle is enough: both offline answers are expected to have been delivered by
            // then.
            shadowOf(Looper.getMainLooper()).idle();
            // Exactly one reply per listener. The earlier handler must not also receive the later
            // postAsyn answer, which reports the missing network as -1.
            assertEquals(1, earlier.got.size());
            assertEquals(1, later.got.size());
            assertEquals(-1, later.got.get(0).getStatus());
        } finally {
            for (NetworkInfo network : networks) {
                shadowOf(network).setConnectionStatus(NetworkInfo.State.CONNECTED);
            }
        }
    }

    @Test
    public void aRefusedLoadReleasesItsConnection() throws Exception {
        ConnectionPool pool = ConnectionPool.getDefault();
        // Connections in use are total minus idle in OkHttp's default pool. An equal count after
        // the refused load means that response's connection was not left held.
        int busy = pool.getConnectionCount() - pool.getIdleConnectionCount();
        assertNull(http.loadingString(HttpUtils.server() + "/rest/api/no/such"));
        assertEquals(busy, pool.getConnectionCount() - pool.getIdleConnectionCount());
    }

    @Test
    public void downLoadFileWritesTheReplyAndReportsEachFailure() throws Exception {
        // Three downloads run in turn. A JSON reply must be written to the file and reported as 1;
        // a picture and a target inside a directory that does not exist must each be reported as
        // -3.
        File cache = http.context.getCacheDir(), file = new File(cache, "catlist.json");
        Replies catlist = new Replies(), picture = new Replies(), nowhere = new Replies();
        http.downLoadFile(HttpUtils.server() + "/rest/api/article/catlist", file.getPath(), catlist);
        idleUntil(() -> catlist.got.size() == 1);
        assertEquals(1, catlist.got.get(0).getStatus());
        // The file holds the whole reply, so the first category's name is read from its data
        // array.
        assertEquals("行业资讯", JSON.parseObject(new String(Files.readAllBytes(file.toPath()), UTF_8))
                .getJSONArray("data").getJSONObject(0).getString("name"));

        http.downLoadFile(HttpUtils.server() + "/pictures/blue.png", new File(cache, "blue.png").getPath(), picture);
        idleUntil(() -> picture.got.size() == 1); // not JSON
        assertEquals(-3, picture.got.get(0).getStatus());

        http.downLoadFile(HttpUtils.server() + "/rest/api/article/catlist", new File(cache, "no/such/dir.json").getPath(), nowhere);
        idleUntil(() -> nowhere.got.size() == 1); // the file can't be written
        assertEquals(-3, nowhere.got.get(0).getStatus());
    }

    /**
     * Builds a one-entry parameter map; tests that send no parameters pass null instead.
     */
    private static HashMap<String, String> map(String key, String value) {
        HashMap<String, String> params = new HashMap<>();
        params.put(key, value);
        return params;
    }
}
