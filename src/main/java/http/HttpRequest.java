/*
 * Builds OkHttp requests in a fixed order: a factory, then content for a POST body, then build()
 * to set the URL, then execute. build() must come before execute, since OkHttp won't build a
 * request without a URL, and without content the request is a GET. Each HttpRequest owns its own
 * builder, so use one per call.
 */
package http;

import com.hfd.common.net.GenericsCallback;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import util.DisplayUtils;

/**
 * The app's request builder: postString(url).content(json) posts a JSON body, withParams(url, map)
 * asks with query parameters. execute sends the request in the background and hands the answer,
 * turned into the callback's type, to the callback on the main thread.
 */
public final class HttpRequest {
    /**
     * One shared client, so all calls share its connection pool and dispatcher threads.
     */
    public static final OkHttpClient client = new OkHttpClient();
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    public final Request.Builder request = new Request.Builder();
    public final String url;
    public Map<?, ?> params;

    private HttpRequest(String url) {
        this.url = url;
    }

    public static HttpRequest postString(String url) {
        return new HttpRequest(url);
    }

    public static HttpRequest withParams(String url, Map<?, ?> params) {
        HttpRequest httpRequest = new HttpRequest(url);
        httpRequest.params = params;
        return httpRequest;
    }

    public HttpRequest content(String json) {
        request.post(RequestBody.create(JSON, json));
        return this;
    }

    public HttpRequest build() {
        // HttpUrl.get throws IllegalArgumentException on a malformed url; each call starts again
        // from url, so calling build() twice doesn't double the parameters.
        HttpUrl.Builder httpUrl = HttpUrl.get(url).newBuilder();
        if (params != null) {
            for (Map.Entry<?, ?> param : params.entrySet()) {
                // Keys and values go through String.valueOf, so a null value is sent as the text
                // null.
                httpUrl.addQueryParameter(String.valueOf(param.getKey()), String.valueOf(param.getValue()));
            }
        }
        request.url(httpUrl.build());
        return this;
    }

    public <T> void execute(GenericsCallback<T> callback) {
        client.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                DisplayUtils.post(() -> callback.onError(call, e, 0));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Runs on an OkHttp background thread; a non-2xx status, a failed body read and a
                // failed parse all reach callback.onError, and the id passed is always 0.
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " " + call.request().url());
                    }
                    T result = callback.parse(response.body().string());
                    DisplayUtils.post(() -> callback.onResponse(result, 0));
                } catch (Exception e) {
                    DisplayUtils.post(() -> callback.onError(call, e, 0));
                } finally {
                    // Closing in finally frees the connection whether parsing succeeded or failed.
                    response.close();
                }
            }
        });
    }
}
