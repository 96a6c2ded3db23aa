/*
 * Builds and caches Retrofit 1 service proxies for the app's back-end endpoints. Each public
 * getter creates its proxy through RestAdapter.Builder with full request logging on first use and
 * keeps it in a static field, so later calls return the same instance. The head-portrait getter
 * also rebuilds when the requested endpoint changes. The HTTPS proxy runs on an OkHttp client
 * whose TLS trust comes from a BKS keystore asset named in manifest meta-data, with a plain
 * OkHttpClient used if that setup fails. The main proxy sends POSTs that have no body through a
 * client that adds an empty JSON body.
 */
package com.solbedex.java.itraffic.views.mvp.model.impl;

import com.solbedex.java.itraffic.managers.MyApp;
import com.solbedex.java.itraffic.utils.AppUtils;
import com.solbedex.java.itraffic.utils.LLog;
import com.solbedex.java.itraffic.utils.LogUtils;
import com.solbedex.java.itraffic.views.mvp.model.ITrafficApi;
import com.solbedex.java.itraffic.views.mvp.model.ITrafficHttpsApi;
import com.squareup.okhttp.OkHttpClient;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.client.Request;
import retrofit.client.Response;
import retrofit.mime.TypedByteArray;

public class ApiFactory {

    private static final String TAG = ApiFactory.class.getSimpleName();

    /**
     * Each proxy field stays null until its getter first runs and then holds the built proxy for
     * the life of the process. Only the head-portrait pair is ever reassigned.
     */
    private static ITrafficApi _iTrafficApi;
    private static ITrafficApi _iTrafficApiForHeadPortrait;
    /**
     * Endpoint the cached head-portrait proxy was built with. Each call compares the requested
     * endpoint with it to decide whether to rebuild.
     */
    private static String _headPortraitBasePath;
    private static ITrafficCloudApi iTrafficCloudApi;
    private static ITrafficHttpsApi _iTrafficHttpsApi;
    private static ITrafficApi _illageCodeHttpsApi;
    private static ITrafficApi get_iTrafficApi;
    private static ITrafficApi get_PushMsgApi;
    private static ITrafficApi get_iTrafficApi6to1;
    private static ITrafficApi xfjf_iTrafficApi;
    private static ITrafficApi call_iTrafficApi;

    //创建SSLSocketFactory
    private static SSLSocketFactory createSSLSocketFactory() {
        SSLSocketFactory sSLSocketFactory = null;
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, null, new SecureRandom());
            sSLSocketFactory = sc.getSocketFactory();
        } catch (Exception e) {
        }
        return sSLSocketFactory;
    }

    public static class TrustAllCerts implements X509TrustManager {

        @Override
        public void checkClientTrusted(X509Certificate[] xcs, String str) {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] xcs, String str) {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            X509Certificate[] x509Certificates = new X509Certificate[0];
            return x509Certificates;
        }
    }

    /**
     * Returns the keystore-backed client, or a default OkHttpClient when getHttpsOkClient returns
     * null, so getITrafficHttpsApi always receives a non-null client.
     */
    private static OkHttpClient getAllTrustClient(){
        OkHttpClient okHttpClient = getHttpsOkClient();
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient();
        }

        return okHttpClient;
    }

    /**
     * Reads the keystore asset path and an integer password from manifest meta-data, then loads
     * the BKS keystore from assets. It builds a TLS context whose trust managers come from that
     * keystore and installs it on a new OkHttpClient. It returns null when one of the caught
     * checked exceptions occurs.
     */
    private static OkHttpClient getHttpsOkClient(){
        final String KEY_STORE_TYPE_BKS = "BKS";
        OkHttpClient client = null;

        String TRUST_PATH = AppUtils.getManifestApplicationMetaData(MyApp.getInst(), "APP_CONFIG_KEY_STORE_TRUST_PATH", "");

        // The password can only come from an integer meta-data value. 0 is treated as unset; any
        // other value becomes its decimal text, e.g. 123456 becomes "123456".
        int KEY_STORE_TRUST_PASSWORD_INTEGER = AppUtils.getManifestApplicationMetaDataInt(MyApp.getInst(), "APP_CONFIG_KEY_STORE_TRUST_PASSWORD", 0);
        //客户端信任的服务器端证书的密码
        String KEY_STORE_TRUST_PASSWORD = "";
        if(KEY_STORE_TRUST_PASSWORD_INTEGER != 0) {
            KEY_STORE_TRUST_PASSWORD = String.valueOf(KEY_STORE_TRUST_PASSWORD_INTEGER);
        }
        LogUtils.logE(TAG, "server trustStore: " + TRUST_PATH);
        try {  
            KeyStore  trustStore  =  KeyStore.getInstance(KEY_STORE_TYPE_BKS);
            InputStream in4Client = MyApp.getInst().getResources().getAssets().open(TRUST_PATH);
            // The finally block closes the asset stream even when load throws; the exception then
            // reaches the catch blocks below.
            try {
                trustStore.load(in4Client, KEY_STORE_TRUST_PASSWORD.toCharArray());
            } finally {
                in4Client.close();
            }

            // Server certificate chains are checked against the certificates in this keystore
            // rather than against the system store.
            TrustManagerFactory  trustManagerFactory  =  TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(trustStore);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered; a null SecureRandom leaves
            // the platform default in place.
            sslContext.init(null,  trustManagerFactory.getTrustManagers(),  null);

            client = new OkHttpClient();  
            client.setSslSocketFactory(sslContext.getSocketFactory());  
            // The default verifier is looked up on every verify call, so a later
            // HttpsURLConnection.setDefaultHostnameVerifier change also applies here.
            client.setHostnameVerifier(new HostnameVerifier() {
                @Override
                public boolean verify(String hostname, SSLSession session) {
                    return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session); //host须与证书相符
                }
            });

        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }
        return client;  
    }
    
    /**
     * Retrofit 1 hands OkHttp a POST without a body when the method declares none (queryUserVehicle,
     * queryUserDriverLicense, the bulletin lists...), and the served OkHttp 2.7 refuses such a request;
     * this client sends those POSTs with an empty body.
     */
    private static final class EmptyBodyPostClient extends OkClient {
        @Override
        public Response execute(Request request) throws IOException {
            // Only POSTs without a body are rewritten; other requests pass through unchanged. The
            // rebuilt request keeps the method, URL and headers, and gets a zero-byte body typed
            // as UTF-8 JSON.
            if (request.getBody() == null && "POST".equals(request.getMethod())) {
                request = new Request(request.getMethod(), request.getUrl(), request.getHeaders(),
                        new TypedByteArray("application/json; charset=UTF-8", new byte[0]));
            }
            return super.execute(request);
        }
    }

    public static ITrafficApi getITrafficApi() {

        // This proxy is the only one built with EmptyBodyPostClient. The HTTPS proxy uses an
        // OkClient, and the others use Retrofit's default client.
        if (_iTrafficApi == null) {
            String basePath = "http://traffic.example:38280/ehl-hct/v1";
            LogUtils.logE(TAG, "basePath:" + basePath);
            LLog.d("请求地址--------->" + basePath);
            _iTrafficApi = new RestAdapter.Builder()
                    .setClient(new EmptyBodyPostClient())
                    .setEndpoint(basePath)
                    .setLogLevel(RestAdapter.LogLevel.FULL)
                    .build()
                    .create(ITrafficApi.class);
        }

        return _iTrafficApi;
    }

    public static ITrafficApi getITrafficApi6to1() {

        // Built without setClient, so bodyless POSTs through this proxy are not rewritten. The
        // same applies to the push, auth-user, cloud, xfjf and call-taxi proxies.
        if (get_iTrafficApi6to1 == null) {
            String basePath = "http://traffic.example:38580/ehl-hct-6to1/v1";
            LogUtils.logE(TAG, "basePath:" + basePath);
            get_iTrafficApi6to1 = new RestAdapter.Builder()
                    .setEndpoint(basePath)
                    .setLogLevel(RestAdapter.LogLevel.FULL)
                    .build()
                    .create(ITrafficApi.class);
        }

        return get_iTrafficApi6to1;
    }

    //这个请求地址不一样
    public static ITrafficApi getITrafficApiForUserHeadPortrait(String apiType) {

        String basePath;
        // "0" selects the port-90 endpoint; any other value, including null, selects the
        // port-18082 endpoint.
        if ("0".equals(apiType)) {
            basePath = "http://traffic.example:90/v1";
        } else {
            basePath = "http://traffic.example:18082";
        }

        // Example: calls with "0", "0", "1", "0" build three proxies, on the first, third and
        // fourth calls, because each switch of endpoint replaces the cached one.
        if (_iTrafficApiForHeadPortrait == null || !basePath.equals(_headPortraitBasePath)) {
            LogUtils.logE(TAG, "basePath:" + basePath);
            _iTrafficApiForHeadPortrait = new RestAdapter.Builder()
                    .setEndpoint(basePath)
                    .setLogLevel(RestAdapter.LogLevel.FULL)
                    .build()
                    .create(ITrafficApi.class);
            _headPortraitBasePath = basePath;
        }

        return _iTrafficApiForHeadPortrait;
    }

    public static ITrafficHttpsApi getITrafficHttpsApi() {

        // Built once, so the keystore is read only on the first call. A failure at that point
        // leaves this proxy on a default OkHttpClient for the rest of the process.
        if (_iTrafficHttpsApi == null) {
            String basePath = "https://traffic.example:38280/ehl-hct/v1";
            _iTrafficHttpsApi = new RestAdapter.Builder()
                    .setClient(new OkClient(getAllTrustClient()))
                    .setEndpoint(basePath)
                    .setLogLevel(RestAdapter.LogLevel.FULL)
                    .build()
                    .create(ITrafficHttpsApi.class);            
        }

        return _iTrafficHttpsApi;
    }

    public static ITrafficApi getPushMsgApi() {

        if (get_PushMsgApi == null) {
            String basePath = "http://traffic.example:38085/PushMsg/v1";
            LogUtils.logE(TAG, "basePath:" + basePath);
            LLog.d("请求地址---消息推送------>" + basePath);
            get_PushMsgApi = new RestAdapter.Builder()
                    .setEndpoint(basePath)
                    .setLogLevel(RestAdapter.LogLevel.FULL)
                    .build()
                    .create(ITrafficApi.class);
        }

        return get_PushMsgApi;
    }

    public static ITrafficApi get_iTrafficApi() {

        if (get_iTrafficApi == null) {
            String basePath = "http://traffic.example:90/v1/auth/user";
            LogUtils.logE(TAG, "basePath:" + basePath);
            get_iTrafficApi = new RestAdapter.Builder()
                    .setEndpoint(basePath)
                    .setLogLevel(RestAdapter.LogLevel.FULL)
                    .build()
                    .create(ITrafficApi.class);
        }

        return get_iTrafficApi;
    }
    
    /**
     * Same endpoint as getITrafficApi, but a different interface and without the empty-body POST
     * client.
     */
    public static ITrafficCloudApi getiTrafficCloudApi() {

        if (iTrafficCloudApi == null) {
            String basePath = "http://traffic.example:38280/ehl-hct/v1";
            LogUtils.logE(TAG, "basePath:" + basePath);
            iTrafficCloudApi = new RestAdapter.Builder()
                    .setEndpoint(basePath)
                    .setLogLevel(RestAdapter.LogLevel.FULL)
                    .build()
                    .create(ITrafficCloudApi.class);
        }

        return iTrafficCloudApi;
    }

    public static ITrafficApi getxfjf_ITrafficApi() {

        // Same endpoint as the non-"0" head-portrait branch and setCallTaxi_ITrafficApi, yet each
        // keeps its own cached instance.
        if (xfjf_iTrafficApi == null) {
            String basePath = "http://traffic.example:18082";
            LogUtils.logE(TAG, "basePath:" + basePath);
            LLog.d("请求地址--------->" + basePath);
            xfjf_iTrafficApi = new RestAdapter.Builder()
                    .setEndpoint(basePath)
                    .setLogLevel(RestAdapter.LogLevel.FULL)
                    .build()
                    .create(ITrafficApi.class);
        }

        return xfjf_iTrafficApi;
    }

    public static ITrafficApi setCallTaxi_ITrafficApi() {

        if (call_iTrafficApi == null) {
            String basePath = "http://traffic.example:18082";
            LogUtils.logE(TAG, "basePath:" + basePath);
            LLog.d("请求地址--------->" + basePath);
            call_iTrafficApi = new RestAdapter.Builder()
                    .setEndpoint(basePath)
                    .setLogLevel(RestAdapter.LogLevel.FULL)
                    .build()
                    .create(ITrafficApi.class);
        }

        return call_iTrafficApi;
    }

}
