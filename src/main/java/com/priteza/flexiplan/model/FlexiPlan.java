/*
 * Models a flexible plan offer parsed from JSON: prices and VAT, per-resource option lists, the
 * current selection, and maps of per-option details and bundles.
 */
package com.priteza.flexiplan.model;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

public class FlexiPlan {
    public String hash = "";
    public McaPrice mca_price = new McaPrice();
    public McaMarketPrice mca_market_price = new McaMarketPrice();
    public Vat vat = new Vat();
    /**
     * Inside this class, Map names the nested Map class below, not java.util.Map, which is not
     * imported.
     */
    public Map map = new Map();
    public Selected selected = new Selected();

    /**
     * Field names double as JSON keys, so renaming one, for example elegibleOptions, changes the
     * payload key that is expected.
     */
    public HashMap<String, Type> elegibleOptions = new HashMap<>();
    public HashMap<String, Details> details = new HashMap<>();
    public HashMap<String, String> bundles = new HashMap<>();
    /**
     * Stays null unless the JSON carries an error object.
     */
    public Error.ErrorInfo error;

    public enum STATUS {
        SUCCESS,
        FAIL,
        REFRESH
    }

    public static FlexiPlan fromJson(String json) {
        return new Gson().fromJson(json, FlexiPlan.class);
    }

    public static ArrayList<FlexiPlan> listFromJson(String json) {
        // The anonymous TypeToken keeps the ArrayList<FlexiPlan> element type at runtime, so each
        // element is built as a FlexiPlan.
        return new Gson().fromJson(json, new TypeToken<ArrayList<FlexiPlan>>() {
        }.getType());
    }

    public String toJson() {
        return new Gson().toJson(this);
    }

    public class McaPrice {
        public Double prepaid = 0.0, postpaid = 0.0;
    }

    public class McaMarketPrice {
        public Double prepaid = 0.0, postpaid = 0.0;
    }

    public class Vat {
        public Double dataOnly = 0.0, mixed = 0.0;
    }

    public class Type {
        public ArrayList<Integer> voice = new ArrayList<>();
        public ArrayList<Integer> data = new ArrayList<>();
        public ArrayList<Integer> sms = new ArrayList<>();
        public ArrayList<Integer> bioscope = new ArrayList<>();
        @Expose
        @SerializedName("4G")
        public ArrayList<Integer> data4g = new ArrayList<>();
    }

    /**
     * Holds the same per-resource lists as Type, plus days and mca.
     */
    public class Map {
        public ArrayList<Integer> days = new ArrayList<>();
        public ArrayList<Integer> voice = new ArrayList<>();
        public ArrayList<Integer> data = new ArrayList<>();
        public ArrayList<Integer> sms = new ArrayList<>();
        public ArrayList<Integer> bioscope = new ArrayList<>();
        @Expose
        @SerializedName("4G")
        public ArrayList<Integer> data4g = new ArrayList<>();
        public ArrayList<Integer> mca = new ArrayList<>();
    }

    public class Details {
        /**
         * These fields have no defaults, so absent prices stay null and must be checked before
         * unboxing.
         */
        public Double price, price_market, price_vat;
        public String discount;
    }

    public class Selected {
        public Integer days = 0;
        public Integer voice = 0;
        public Integer data = 0;
        public Integer sms = 0;
        @Expose
        @SerializedName("4G")
        public Integer data4g = 0;
        public Integer bioscope = 0;
        public Integer mca = 0;
    }

    public boolean isHashEmpty() {
        // Treats null, empty or whitespace-only hashes as empty: "  " gives true, " ab " gives
        // false.
        return hash == null || hash.trim().isEmpty();
    }
}
