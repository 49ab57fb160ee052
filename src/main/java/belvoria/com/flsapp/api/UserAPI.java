/*
 * Sends the app's calls to one base URL through this instance's own AsyncHttpClient. The
 * constructors put an optional Authorization token and Accept: application/json into a map and
 * copy it onto the client once. Each public method picks an endpoint name and an HTTP verb,
 * forwards the caller's params and MYResponse handler, and stores the returned handle so
 * cancelRequest can stop that call. Results arrive only through the handler's onResponse or
 * onError.
 */
package belvoria.com.flsapp.api;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Each instance has its own client, so its headers go only on its own requests. Each instance
 * keeps only the handle of its own last request.
 */
public class UserAPI {

    // Create a variable called client of the type AsyncHttpClient.
    private AsyncHttpClient client = new AsyncHttpClient();
    /**
     * Filled before setClientHeader runs; entries put here later are not copied onto the client.
     */
    private HashMap<String, String> headers = new HashMap<>();
    /**
     * Null until the first request is started; cancelRequest checks for that.
     */
    private RequestHandle request;
    private Context context;

    public UserAPI(Context context) {
        init(context);
    }

    /**
     * A null token sends no Authorization header; a given token is sent exactly as passed, with no
     * prefix added.
     */
    public UserAPI(Context context, String accessToken) {
        if (accessToken != null) {
            headers.put("Authorization", accessToken);
        }
        init(context);
    }

    public Context getContext() {
        return context;
    }

    private void init(Context context) {
        this.context = context;
        // 60000 ms (60 s)
        client.setTimeout(60000);
        // Must run after the token is stored, because the map is copied onto the client only here.
        setClientHeader();
    }

    /**
     * Headers are added to this instance's client, so they go on every request it sends.
     */
    private void setClientHeader() {
        // Accept goes into the same map, so it is sent alongside any token.
        headers.put("Accept", "application/json");
        Iterator iterator = headers.keySet().iterator();
        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            client.addHeader(key, headers.get(key));
        }
    }

    private void showParams(RequestParams params) {
        Log.e("Params", "*****");
        System.out.println(params.toString());
    }

    private String getAbsoluteUrl(String relativeUrl) {
        // relativeUrl is appended unchanged, with no slash handling. For example, "userlogin"
        // becomes .../nativeindex.php/userlogin. The system property flsapp.api points the app at
        // another server.
        String url = System.getProperty("flsapp.api", "https://api.listings.example/FlsApp/nAPI/nativeindex.php/") + relativeUrl;
        Log.e("URL", "*****");
        System.out.println(url);
        return url;
    }

    /**
     * Does nothing before the first request or when the last one is already cancelled; true lets a
     * running request be interrupted.
     */
    public void cancelRequest() {
        if (request != null) {
            if (!request.isCancelled()) {
                request.cancel(true);
            }
        }
    }

    /**
     * GET puts params in the query string; the POST calls below send them in the body.
     */
    public void loadVideos(RequestParams params, MYResponse responseHandler) {
        request = client.get(getAbsoluteUrl("fetchvideolists"), params, responseHandler);
    }

    public void loginUser(RequestParams params, MYResponse responseHandler) {
        request = client.post(getAbsoluteUrl("userlogin"), params, responseHandler);
    }

    public void registerUser(RequestParams params, MYResponse responseHandler) {
        request = client.post(getAbsoluteUrl("registeruser"), params, responseHandler);
    }

    public void sendRequest(RequestParams params, MYResponse responseHandler) {
        request = client.post(getAbsoluteUrl("sendfreetrialrequest"), params, responseHandler);
    }

    public void resetPass(RequestParams params, MYResponse responseHandler) {
        request = client.post(getAbsoluteUrl("resetpassword"), params, responseHandler);
    }

    /**
     * Null params mean the GET carries nothing beyond the endpoint path.
     */
    public void loadAuctioneers(MYResponse responseHandler) {
        request = client.get(getAbsoluteUrl("fetchauctioneerlist"), null, responseHandler);
    }

    public void loadVideoCategories(MYResponse responseHandler) {
        request = client.get(getAbsoluteUrl("fetchvideocategories"), null, responseHandler);
    }

    public void loadProperties(RequestParams params, MYResponse responseHandler) {
        request = client.post(getAbsoluteUrl("filterpropwithdetail"), params, responseHandler);
    }

    public void loadTrustee(RequestParams params, MYResponse responseHandler) {
        request = client.post(getAbsoluteUrl("fetchtrusteedetails"), params, responseHandler);
    }

    /**
     * The caller supplies the endpoint name, and it is appended to the base URL unchanged.
     */
    public void getLocation(RequestParams params, String endPoint, MYResponse responseHandler) {
        request = client.post(getAbsoluteUrl(endPoint), params, responseHandler);
    }

    public void loadCountiesCounts(String endPoint, MYResponse responseHandler) {
        request = client.get(getAbsoluteUrl(endPoint), null, responseHandler);
    }

    /**
     * Unlike loadCountiesCounts, this call uses POST, and it sends no params.
     */
    public void loadAllCountiesCounts(MYResponse responseHandler) {
        request = client.post(getAbsoluteUrl("counties"), null, responseHandler);
    }

    public void loadPaymentInfo(RequestParams params, MYResponse responseHandler) {
        request = client.post(getAbsoluteUrl("getPaymentInfo"), params, responseHandler);
    }

    public void makePayment(RequestParams params, MYResponse responseHandler) {
        request = client.post(getAbsoluteUrl("makePayment"), params, responseHandler);
    }

}
