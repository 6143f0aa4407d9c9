package ru.talneren.superdom.data.api;

import ru.talneren.superdom.core.MyApplication;

/**
 * Server addresses. The API host comes from the "api" preference of MyApplication: a bare host
 * ("api.example") is reached over https, a full address ("http://127.0.0.1:8080/") is used as is.
 */
public class API {

    public static String getBaseUrl() {
        String api = MyApplication.getInstance().getAPI();
        String url = api.startsWith("http://") || api.startsWith("https://") ? api : "https://" + api;
        return url.endsWith("/") ? url : url + "/";
    }

    public static String getSocketUrl() {
        return MyApplication.getInstance().getSocketUrl();
    }

    public static String getUploadsUrl() {
        return MyApplication.getInstance().getUploadsUrl();
    }
}
