/*
 * Describes one combination parsed from JSON: a list of packages plus a price, a validity, a
 * combination id and two discount figures, all kept as strings. The getters for the price and both
 * discount fields turn a missing value into the string "0", so callers that parse them as numbers
 * get zero instead of null.
 */
package com.priteza.service.responsedto.DataMixerResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Plan {

        @SerializedName("packages")
        @Expose
        private ArrayList<Pckge> packages;
        @SerializedName("price")
        @Expose
        private String price;
        @SerializedName("validity")
        @Expose
        private String validity;
        @SerializedName("combination_id")
        @Expose
        private String combination_id;
        @SerializedName("recharge_discount")
        @Expose
        private String recharge_discount;
        @SerializedName("recharge_discounted_price")
        @Expose
        private String recharge_discounted_price;

        public ArrayList<Pckge> getPackages() {
            return packages;
        }

        public void setPackages(ArrayList<Pckge> packages) {
            this.packages = packages;
        }

        public String getCombination_id() {
            return this.combination_id;
        }

        public void setCombination_id(String combination_id) {
            this.combination_id = combination_id;
        }

        public String getPrice() {
            // Unlike the discount getters, this writes "0" into the field itself. A later
            // serialization of the same object therefore sends "0" instead of leaving the price
            // out.
            if(this.price==null)   this.price="0";
            return this.price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getValidity() {
            return this.validity;
        }

        public void setValidity(String validity) {
            this.validity = validity;
        }

        public String getRecharge_discount() {
            // Substitutes "0" only in the return value and leaves the field null, so the stored
            // object is not changed; the discounted-price getter below works the same way.
            return this.recharge_discount==null ? "0" : recharge_discount;
        }

        public void setRecharge_discount(String recharge_discount) {
            this.recharge_discount = recharge_discount;
        }

        public String getRecharge_discounted_price() {
            return this.recharge_discounted_price==null ? "0" : recharge_discounted_price;
        }

        public void setRecharge_discounted_price(String recharge_discounted_price) {
            this.recharge_discounted_price = recharge_discounted_price;
        }
}
