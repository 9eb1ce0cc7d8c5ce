/*
 * A mutable row: the list sets both fields through setters. isExpanded is text rather than a
 * boolean, so it is null until set, and nothing here limits it to "1" or "0".
 */
package com.priteza.model;

/**
 * A row of the partner categories list: its name and whether it is open ("1") or closed ("0").
 */
public class ServiceBundlingParentItem {

    private String name;

    private String isExpanded;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIsExpanded() {
        return isExpanded;
    }

    public void setIsExpanded(String isExpanded) {
        this.isExpanded = isExpanded;
    }
}
