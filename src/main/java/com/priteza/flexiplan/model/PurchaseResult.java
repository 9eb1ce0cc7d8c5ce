/*
 * Outcome of a purchase, read from or written to JSON, with status text, error details, state and
 * point values and a success flag.
 */
package com.priteza.flexiplan.model;

import com.google.gson.Gson;

public class PurchaseResult {
    public String status = "";
    public String message = "";
    public String result;
    public String remarks = "";
    public Throwable throwable;
    public PackItem pack;
    public Error.ErrorInfo error;
    public Integer state = 0;
    public Integer point = 0;
    /**
     * Defaults to false when the JSON has no success key.
     */
    public Boolean success = false;

    public static PurchaseResult fromJson(String json) {
        return new Gson().fromJson(json, PurchaseResult.class);
    }

    public String toJson() {
        return new Gson().toJson(this);
    }
}
