/*
 * Models one record of a history JSON payload, with each field bound to its JSON key by
 * @SerializedName and reached through a plain getter and setter pair. Most values stay strings,
 * including the timestamp and the expiry date, so no date parsing happens here, while currency
 * details nest as a Currency object. Four fields are typed Object, so Gson keeps whatever JSON it
 * finds there in its generic form.
 */
package com.priteza.service.responsedto.HistoryResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HistoryEntry {

	@SerializedName("action")
	@Expose
	private String action;
	@SerializedName("category")
	@Expose
	private String category;
	/**
	 * Integer, so an absent charge is null and unboxing it into an int would throw. A JSON number
	 * with a fractional part cannot be parsed into this field.
	 */
	@SerializedName("charge")
	@Expose
	private Integer charge;
	/**
	 * Typed Object, so Gson stores a JSON number here as a Double, text as a String, and an object
	 * or array as a map or list. Callers must check the runtime type before casting; distributor,
	 * subDistributor and voucher behave the same way.
	 */
	@SerializedName("chargeFree")
	@Expose
	private Object chargeFree;
	@SerializedName("currency")
	@Expose
	private Currency currency;
	@SerializedName("sessionId")
	@Expose
	private String sessionId;
	/**
	 * Kept as the raw string from the JSON; any date parsing is left to callers.
	 */
	@SerializedName("timestamp")
	@Expose
	private String timestamp;
	@SerializedName("resultCode")
	@Expose
	private String resultCode;
	@SerializedName("serviceChannel")
	@Expose
	private String serviceChannel;
	@SerializedName("tariffId")
	@Expose
	private String tariffId;
	@SerializedName("accountExpiryDate")
	@Expose
	private String accountExpiryDate;
	@SerializedName("distributor")
	@Expose
	private Object distributor;
	@SerializedName("paymentMethod")
	@Expose
	private String paymentMethod;
	@SerializedName("subDistributor")
	@Expose
	private Object subDistributor;
	@SerializedName("voucher")
	@Expose
	private Object voucher;

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public Integer getCharge() {
		return charge;
	}

	public void setCharge(Integer charge) {
		this.charge = charge;
	}

	public Object getChargeFree() {
		return chargeFree;
	}

	public void setChargeFree(Object chargeFree) {
		this.chargeFree = chargeFree;
	}

	public Currency getCurrency() {
		return currency;
	}

	public void setCurrency(Currency currency) {
		this.currency = currency;
	}

	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public String getResultCode() {
		return resultCode;
	}

	public void setResultCode(String resultCode) {
		this.resultCode = resultCode;
	}

	public String getServiceChannel() {
		return serviceChannel;
	}

	public void setServiceChannel(String serviceChannel) {
		this.serviceChannel = serviceChannel;
	}

	public String getTariffId() {
		return tariffId;
	}

	public void setTariffId(String tariffId) {
		this.tariffId = tariffId;
	}

	public String getAccountExpiryDate() {
		return accountExpiryDate;
	}

	public void setAccountExpiryDate(String accountExpiryDate) {
		this.accountExpiryDate = accountExpiryDate;
	}

	public Object getDistributor() {
		return distributor;
	}

	public void setDistributor(Object distributor) {
		this.distributor = distributor;
	}

	public String getPaymentMethod() {
		return paymentMethod;
	}

	public void setPaymentMethod(String paymentMethod) {
		this.paymentMethod = paymentMethod;
	}

	public Object getSubDistributor() {
		return subDistributor;
	}

	public void setSubDistributor(Object subDistributor) {
		this.subDistributor = subDistributor;
	}

	public Object getVoucher() {
		return voucher;
	}

	public void setVoucher(Object voucher) {
		this.voucher = voucher;
	}

}
