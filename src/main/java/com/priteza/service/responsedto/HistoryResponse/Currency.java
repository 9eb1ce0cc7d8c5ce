/*
 * Holds currency details from a history JSON payload: a numeric id, a name, a numeric relation
 * value and a unit name, mapped by @SerializedName and accessed through plain getters and setters.
 */
package com.priteza.service.responsedto.HistoryResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Currency {

	/**
	 * Integer rather than int, so a missing key reads back as null instead of 0; relation below
	 * works the same way.
	 */
	@SerializedName("currencyId")
	@Expose
	private Integer currencyId;
	@SerializedName("currencyName")
	@Expose
	private String currencyName;
	@SerializedName("relation")
	@Expose
	private Integer relation;
	@SerializedName("unitName")
	@Expose
	private String unitName;

	public Integer getCurrencyId() {
		return currencyId;
	}

	public void setCurrencyId(Integer currencyId) {
		this.currencyId = currencyId;
	}

	public String getCurrencyName() {
		return currencyName;
	}

	public void setCurrencyName(String currencyName) {
		this.currencyName = currencyName;
	}

	public Integer getRelation() {
		return relation;
	}

	public void setRelation(Integer relation) {
		this.relation = relation;
	}

	public String getUnitName() {
		return unitName;
	}

	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}

}
