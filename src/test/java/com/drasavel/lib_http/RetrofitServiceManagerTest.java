package com.drasavel.lib_http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.drasavel.lib_http.api.WxApiService;
import com.drasavel.lib_http.bean.WechatUserInfoBean;
import com.drasavel.lib_http.interceptor.ParamInterceptor;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import retrofit2.Retrofit;

/** The WeChat base URL points at a MockWebServer on this machine, set before the singleton is built. */
public class RetrofitServiceManagerTest {
    private static final MockWebServer server = new MockWebServer();

    @BeforeClass
    public static void startServer() throws Exception {
        server.start();
        RetrofitServiceManager.REQUEST_PATH = server.url("/api/").toString();
        RetrofitServiceManager.WX_BASE_URL = server.url("/").toString();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.shutdown();
    }

    private static Object field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    private static OkHttpClient client() throws Exception {
        return (OkHttpClient) field(RetrofitServiceManager.getInstance(), "okHttpClient");
    }

    @Test
    public void getWxInfoSendsQueryAndReadsUserInfo() throws Exception {
        server.enqueue(new MockResponse().setHeader("Content-Type", "application/json").setBody(
                "{\"openid\":\"o1\",\"nickname\":\"Ann\",\"sex\":2,\"province\":\"P\",\"city\":\"C\","
                        + "\"country\":\"CN\",\"headimgurl\":\"http://img/1\","
                        + "\"privilege\":[\"a\",\"b\"],\"unionid\":\"u1\"}"));

        WechatUserInfoBean bean = RetrofitServiceManager.getInstance().wxCreate(WxApiService.class)
                .getWxInfo("tok", "o1", "zh_CN").blockingFirst();

        RecordedRequest request = server.takeRequest();
        HttpUrl url = request.getRequestUrl();
        assertEquals("GET", request.getMethod());
        assertEquals("/sns/userinfo", url.encodedPath());
        assertEquals("tok", url.queryParameter("access_token"));
        assertEquals("o1", url.queryParameter("openid"));
        assertEquals("zh_CN", url.queryParameter("lang"));
        assertEquals(Arrays.asList("o1", "Ann", 2, "P", "C", "CN", "http://img/1", "u1"),
                Arrays.asList(bean.getOpenid(), bean.getNickname(), bean.getSex(), bean.getProvince(),
                        bean.getCity(), bean.getCountry(), bean.getHeadimgurl(), bean.getUnionid()));
        assertEquals(Arrays.asList("a", "b"), bean.getPrivilege());
    }

    @Test
    public void bothHostsShareOneClientWithItsTimeouts() throws Exception {
        OkHttpClient client = client();
        assertEquals(5_000, client.connectTimeoutMillis());
        assertEquals(30_000, client.readTimeoutMillis());
        assertEquals(30_000, client.writeTimeoutMillis());
        Object manager = RetrofitServiceManager.getInstance();
        assertSame(client, ((Retrofit) field(manager, "retrofit")).callFactory());
        assertSame(client, ((Retrofit) field(manager, "wxRetrofit")).callFactory());
    }

    @Test
    public void paramInterceptorRunsBeforeBodyLogging() throws Exception {
        List<Interceptor> interceptors = client().interceptors();
        assertEquals(2, interceptors.size());
        assertEquals(ParamInterceptor.class, interceptors.get(0).getClass());
        assertEquals(HttpLoggingInterceptor.Level.BODY,
                ((HttpLoggingInterceptor) interceptors.get(1)).getLevel());
    }
}
