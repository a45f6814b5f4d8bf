/*
 * Immutable request value holding an OkHttp URL and headers. Requests are made only through a
 * builder that demands a URL. `newBuilder` copies both into a fresh builder, so a modified copy
 * can be built without altering the original.
 */
package app.http2;

import okhttp3.Headers;
import okhttp3.HttpUrl;

public final class HttpRequest {

    public static class Builder {

        private HttpUrl url;
        private Headers.Builder headers;

        public Builder() {
            this.headers = new Headers.Builder();
        }

        public Builder setUrl(HttpUrl url) {
            // Rejects null immediately, so the builder never holds a null URL once set.
            if (url == null) throw new IllegalArgumentException("url == null");
            this.url = url;
            return this;
        }

        public Builder addHeader(String name, String value) {
            headers.add(name, value);
            return this;
        }

        public HttpRequest build() {

            // Still needed for a builder whose `setUrl` was never called.
            if (url == null) throw new IllegalStateException("url == null");

            return new HttpRequest(this);
        }
    }

    private final HttpUrl url;
    private final Headers headers;

    private HttpRequest(Builder builder) {
        this.url = builder.url;
        // Building takes a snapshot; adding headers to the same builder later does not change this
        // request.
        this.headers = builder.headers.build();
    }

    public HttpUrl getUrl() {
        return this.url;
    }

    public Headers getHeaders() {
        return this.headers;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.url = this.url;
        builder.headers = this.headers.newBuilder();
        return builder;
    }

    @Override
    public String toString(){
        // Only the URL is printed; headers are left out of the string.
        return "Request{" + "url=" + url + '}';
    }
}
