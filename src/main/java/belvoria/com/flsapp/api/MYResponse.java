/*
 * Turns the async HTTP client's raw callbacks into two typed ones. A subclass fixes T; onSuccess
 * parses the body bytes into a T with Gson and passes it to onResponse. Parse errors and HTTP
 * failures both end in onError with a message string.
 */
package belvoria.com.flsapp.api;

import android.util.Log;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public abstract class MYResponse<T> extends AsyncHttpResponseHandler {

    public abstract void onResponse(T obj);

    public abstract void onError(String errorMessage);

    public MYResponse(){

    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] response) {
        // T is read from the direct superclass, so callers must subclass with a concrete type, as
        // in new MYResponse<UserModel>(){...}. Otherwise this cast throws before the try is
        // reached.
        Type superClass = getClass().getGenericSuperclass();
        Type type = ((ParameterizedType) superClass).getActualTypeArguments()[0];
        try {
            Log.e(type.getClass().getName(), "*****");
            // Only the size is logged: bodies carry tokens and payment data.
            System.out.println(response.length + " bytes");
            // Throws if the body is not a JSON object
            JSONObject json = new JSONObject(new String(response));
            // The body is decoded a second time, now into T; a Gson mismatch lands in the catch
            // and reaches onError.
            onResponse(new Gson().fromJson(new String(response), type));

        } catch (Exception e) {
            e.printStackTrace();
            onError(e.getMessage());
        }

    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseString, Throwable throwable) {
        // A non-empty failure body is parsed as HTML only to print its visible text; onError then
        // gets the throwable's message whatever the body held.
        if(responseString != null && responseString.length > 0) {
            String response = new String(responseString);
            Document doc = Jsoup.parse(response);
            System.out.println(doc.text());
        }
        onError(throwable.getMessage());
    }
}
