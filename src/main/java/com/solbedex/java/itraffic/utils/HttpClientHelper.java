package com.solbedex.java.itraffic.utils;

import android.content.Context;
import android.util.Log;

import org.apache.http.HttpEntity;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Blocking JSON requests to the account server (register, log in, SMS codes, passwords, user
 * info). Call it off the main thread. The client follows the JVM's proxy settings
 * (http.proxyHost/http.proxyPort) through useSystemProperties.
 * <p>
 * Only plain http is registered: the account servers are http, and building the library's TLS
 * socket factory would clash with the older org.apache.http classes Android itself carries.
 */
public class HttpClientHelper {

    private static final String TAG = "HttpClientHelper";
    private static final int TIME_OUT = 30 * 1000;

    private static CloseableHttpClient client;

    private HttpClientHelper() {
    }

    /** The shared client (it follows the JVM's proxy); also used for the update download. */
    public static synchronized CloseableHttpClient getClient() {
        if (client == null) {
            PoolingHttpClientConnectionManager connectionManager = new PoolingHttpClientConnectionManager(
                    RegistryBuilder.<ConnectionSocketFactory>create()
                            .register("http", PlainConnectionSocketFactory.getSocketFactory())
                            .build());
            RequestConfig requestConfig = RequestConfig.custom()
                    .setConnectTimeout(TIME_OUT)
                    .setSocketTimeout(TIME_OUT)
                    .setConnectionRequestTimeout(TIME_OUT)
                    .build();
            client = HttpClientBuilder.create()
                    .useSystemProperties()
                    .setConnectionManager(connectionManager)
                    .setDefaultRequestConfig(requestConfig)
                    .build();
        }
        return client;
    }

    /**
     * Posts the JSON entity. The map holds "statusCode" (Integer, the HTTP status, or -1 when the
     * server could not be reached) and, when the reply body is a JSON object, "resultJson" (an
     * org.json.JSONObject).
     */
    public static Map<String, Object> requestHTTPSResult(String url, Context context, StringEntity entity) {
        Map<String, Object> result = new HashMap<>();
        result.put("statusCode", -1);
        HttpPost post = new HttpPost(url);
        post.setHeader("Content-Type", "application/json;charset=UTF-8");
        post.setHeader("Accept", "application/json");
        post.setEntity(entity);
        CloseableHttpResponse response = null;
        try {
            response = getClient().execute(post);
            result.put("statusCode", response.getStatusLine().getStatusCode());
            String body = readBody(response.getEntity());
            Log.i(TAG, url + " -> " + response.getStatusLine().getStatusCode() + " " + body);
            if (!StringUtils.isEmpty(body)) {
                result.put("resultJson", new JSONObject(body));
            }
        } catch (IOException e) {
            Log.e(TAG, "request failed: " + url, e);
        } catch (JSONException e) {
            Log.e(TAG, "reply is not a JSON object: " + url, e);
        } finally {
            close(response);
        }
        return result;
    }

    /**
     * GETs the address with the given headers and returns the reply body, whatever the status, or
     * "" when the server could not be reached (callers parse the text as JSON and treat a parse
     * failure as an error).
     */
    public static String requestHTTPSGetResult(String url, Context context, Map<String, String> headers) {
        HttpGet get = new HttpGet(url);
        get.setHeader("Accept", "application/json");
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                get.setHeader(header.getKey(), header.getValue());
            }
        }
        CloseableHttpResponse response = null;
        try {
            response = getClient().execute(get);
            String body = readBody(response.getEntity());
            Log.i(TAG, url + " -> " + response.getStatusLine().getStatusCode() + " " + body);
            return body == null ? "" : body;
        } catch (IOException e) {
            Log.e(TAG, "request failed: " + url, e);
        } finally {
            close(response);
        }
        return "";
    }

    private static String readBody(HttpEntity entity) throws IOException {
        return entity == null ? null : EntityUtils.toString(entity, "UTF-8");
    }

    private static void close(CloseableHttpResponse response) {
        if (response != null) {
            try {
                response.close();
            } catch (IOException e) {
                Log.w(TAG, "close failed", e);
            }
        }
    }
}
