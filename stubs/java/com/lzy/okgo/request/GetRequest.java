// Stand-in for OkGo's GET request (the result of OkGo.get): only the url, which
// OkDownload.request turns into a download task.
package com.lzy.okgo.request;

public class GetRequest<T> {

    private final String url;

    public GetRequest(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
