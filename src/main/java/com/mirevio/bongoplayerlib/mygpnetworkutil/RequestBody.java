/*
 * Holds the settings of one HTTP request, fixed at construction and read by MyHttpRequestTask to
 * open and configure its connection. Values are collected with the nested Builder, which starts
 * from a URL and defaults the method to GET, and build copies them into a new RequestBody. Headers
 * left null are skipped when the request is sent, and the JSON object is written only for POST.
 */
package com.mirevio.bongoplayerlib.mygpnetworkutil;

import org.json.JSONObject;

public class RequestBody {

    private String url;
    private String method;
    private String contentType;
    private String acceptType;
    private String accessCode;
    private String authToken;
    private JSONObject requestJsonObject;

    /**
     * Copies each builder value; the JSONObject reference is shared with the builder rather than
     * duplicated.
     */
    public RequestBody(Builder builder) {
        this.url = builder.url;
        this.method = builder.method;
        this.contentType = builder.contentType;
        this.acceptType = builder.acceptType;
        this.accessCode = builder.accessCode;
        this.authToken = builder.authToken;
        this.requestJsonObject = builder.requestJsonObject;
    }

    public String getAcceptType() {
        return acceptType;
    }

    public String getAccessCode() {
        return accessCode;
    }

    public String getAuthToken() {
        return authToken;
    }

    public String getContentType() {
        return contentType;
    }

    public String getMethod() {
        return method;
    }

    public JSONObject getRequestJsonObject() {
        return requestJsonObject;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        // The JSON body is left out of this text, while the URL, method and header values are
        // included.
        return "RequestBody{" +
                "url='" + url + '\'' +
                ", method='" + method + '\'' +
                ", contentType='" + contentType + '\'' +
                ", acceptType='" + acceptType + '\'' +
                ", accessCode='" + accessCode + '\'' +
                ", authToken='" + authToken + '\'' +
                '}';
    }

    /**
     * Collects the request settings through chained setters, each returning this, so calls can be
     * joined in one expression that ends with build.
     */
    public static class Builder {
        private String url;
        /**
         * A builder without setMethod produces a GET request; the other values stay null and are
         * not sent.
         */
        private String method = "GET";
        private String contentType = null;
        private String acceptType = null;
        private String accessCode = null;
        private String authToken = null;
        private JSONObject requestJsonObject = null;

        public Builder(String url) {
            this.url = url;
        }

        /**
         * Each call makes a new RequestBody from the builder's current values, so one builder can
         * produce several requests.
         */
        public RequestBody build() {
            return new RequestBody(this);
        }

        public Builder setAccessCode(String accessCode) {
            this.accessCode = accessCode;
            return this;
        }

        public Builder setAuthToken(String authToken) {
            this.authToken = authToken;
            return this;
        }

        public Builder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        /**
         * Takes any string; MyHttpRequestTask writes a body only when it equals "POST" exactly.
         */
        public Builder setMethod(String method) {
            this.method = method;
            return this;
        }

        public Builder setRequestJsonObject(JSONObject requestJsonObject) {
            this.requestJsonObject = requestJsonObject;
            return this;
        }
    }

}
