/*
 * Pairs an API name with a hash string, read from the JSON keys "api_name" and "hash" and exposed
 * through plain getters and setters.
 */
package com.priteza.service.responsedto.appSettings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class APIHash {

	@SerializedName("api_name")
	@Expose
	private String api_name;
	@SerializedName("hash")
	@Expose
	private String hash;

	public String getApi_name() {
		return api_name;
	}

	public void setApi_name(String api_name) {
		this.api_name = api_name;
	}

	public String getHash() {
		return hash;
	}

	public void setHash(String hash) {
		this.hash = hash;
	}

}
