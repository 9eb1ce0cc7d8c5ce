/*
 * Holds one package's id, unit, name, type and validity, all fixed at construction, with a list of
 * amounts that keeps growing. The list passed in is stored as it is. updateAmount appends to that
 * very list and getAmounts hands out the same object, so the caller and this object see each
 * other's additions.
 */
package com.priteza.storage;

import java.util.ArrayList;

/**
 * A row of DatabaseHelper's package table in the making: one package for one validity, with every
 * amount the plans offer for it.
 */
public class PackageHelper {

    private final String id;
    private final String unit;
    private final String name;
    private final String type;
    private final int validity;
    private final ArrayList<Integer> amounts;

    public PackageHelper(String id, String unit, String name, String type, int validity, ArrayList<Integer> amounts) {
        this.id = id;
        this.unit = unit;
        this.name = name;
        this.type = type;
        this.validity = validity;
        this.amounts = amounts;
    }

    public String getId() {
        return id;
    }

    public String getUnit() {
        return unit;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public int getValidity() {
        return validity;
    }

    public ArrayList<Integer> getAmounts() {
        return amounts;
    }

    /**
     * Duplicates are kept, and amounts stay in the order they were added.
     */
    public void updateAmount(int amount) {
        amounts.add(amount);
    }
}
