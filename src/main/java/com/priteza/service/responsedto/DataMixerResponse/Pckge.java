/*
 * Mutable holder for one package of a data mixer plan, filled by Gson or through the setters.
 */
package com.priteza.service.responsedto.DataMixerResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One package of a data mixer plan (data, minutes, SMS or a VAS): its id, name, type and unit, the
 * amount chosen, and, as read back from the package table, every amount offered for it.
 */
public class Pckge {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("unit")
    @Expose
    private String unit;
    /**
     * The chosen amount is a String, while amounts holds Integers, so comparing them needs a
     * conversion, e.g. Integer.parseInt("512") to match 512.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    /**
     * Null until Gson reads the key or setAmounts is called; getAmounts returns the stored list
     * itself, so changes made through it show up here.
     */
    @SerializedName("amounts")
    @Expose
    private ArrayList<Integer> amounts;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public ArrayList<Integer> getAmounts() {
        return amounts;
    }

    public void setAmounts(ArrayList<Integer> amounts) {
        this.amounts = amounts;
    }
}
