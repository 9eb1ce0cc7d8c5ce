/*
 * Wraps a single error object, read from or written to JSON under the key "error", that holds a
 * description, a message and a numeric code.
 */
package com.priteza.flexiplan.model;

import com.google.gson.Gson;

public class Error {
    public ErrorInfo error = new ErrorInfo();

    public static Error fromJson(String json) {
        return new Gson().fromJson(json, Error.class);
    }

    public String toJson() {
        return new Gson().toJson(this);
    }

    public class ErrorInfo {
        public String description = "";
        public String message = "";
        public int code = -1;
    }
}
