package com.quavalia.hongboinnovation.system.http;

import static com.quavalia.hongboinnovation.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.alibaba.fastjson.JSON;
import com.quavalia.hongboinnovation.AppTestSupport;
import com.quavalia.hongboinnovation.system.base.BaseApplication;
import com.quavalia.hongboinnovation.system.bean.ResponseBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class HttpUtilsTest {

    private HttpUtils http;

    @Before
    public void setUp() {
        AppTestSupport.server();
        http = HttpUtils.getHttpUtils(RuntimeEnvironment.getApplication());
    }

    /** Posts through sendPostRequest as the screens do and waits for the reply on the main thread. */
    private ResponseBean post(String path, HashMap<String, String> params) {
        final ResponseBean[] reply = new ResponseBean[1];
        http.sendPostRequest(HttpUtils.server() + path, params, new ResponseHandler() {
            public void before() {
            }

            public void response(ResponseBean responseBean) {
                reply[0] = responseBean;
            }
        });
        idleUntil(() -> reply[0] != null);
        return reply[0];
    }

    @Test
    public void goodReplyCarriesDataAsJsonText() {
        ResponseBean bean = post("/rest/api/paper/chapterlist", map("bankid", "b1"));
        assertTrue(bean.isSuccess());
        assertEquals(2, JSON.parseArray((String) bean.getData()).size());
    }

    @Test
    public void refusedReplyKeepsStatusAndMessage() {
        ResponseBean bean = post("/rest/api/student/info", map("ucode", "nobody"));
        assertEquals(3, bean.getStatus());
        assertTrue(!bean.isSuccess() && !StringUtils.isEmpty(bean.getInfo()));
    }

    @Test
    public void httpErrorsAreMapped() {
        assertEquals(-1, post("/rest/api/no/such", null).getStatus());
        assertEquals(-2, post("/rest/api/test/error500", null).getStatus());
    }

    @Test
    public void postAsynDeliversToItsListener() {
        final ResponseBean[] reply = new ResponseBean[1];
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
        File file = new File(BaseApplication.appContext.getCacheDir(), "head.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        final ResponseBean[] reply = new ResponseBean[1];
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
        assertTrue(head.startsWith("/"));
        ResponseBean info = post("/rest/api/student/info", map("ucode", BaseApplication.memberInfo.getMsg()));
        assertEquals(head, JSON.parseObject((String) info.getData()).getString("head"));
    }

    private static HashMap<String, String> map(String key, String value) {
        HashMap<String, String> params = new HashMap<>();
        params.put(key, value);
        return params;
    }
}
