/*
 * Carries a JSON object with an accounts object, two account lists and a code string, each bound
 * to its JSON key by @SerializedName and read or replaced through matching getters and setters.
 */
package com.priteza.service.responsedto.DataBreakDown;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Return {

	@SerializedName("accounts")
	@Expose
	private Accounts accounts;
	/**
	 * Starts null and stays null if the JSON omits the key, so callers must check before
	 * iterating; the list below behaves the same way.
	 */
	@SerializedName("datamixer_accounts")
	@Expose
	private List<DataMixerAccounts> datamixer_accounts = null;
        @SerializedName("skitt_coin_accounts")
	@Expose
	private List<AccountType> skitt_coin_accounts = null;
	@SerializedName("code")
	@Expose
	private String code;

	public Accounts getAccounts() {
		return accounts;
	}

	public void setAccounts(Accounts accounts) {
		this.accounts = accounts;
	}

	public List<DataMixerAccounts> getDatamixer_accounts() {
		return datamixer_accounts;
	}

	public void setDatamixer_accounts(List<DataMixerAccounts> datamixer_accounts) {
		this.datamixer_accounts = datamixer_accounts;
	}

	public List<AccountType> getSkitt_coin_accounts() {
		return skitt_coin_accounts;
	}

	public void setSkitt_coin_accounts(List<AccountType> skitt_coin_accounts) {
		this.skitt_coin_accounts = skitt_coin_accounts;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

}
