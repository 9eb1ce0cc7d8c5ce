/*
 * Status is kept as a String, not a boolean, so whether an entry shows is decided by comparing its
 * text; all three fields are read-only here.
 */
package com.priteza.service.responsedto.appSettings;

/**
 * An entry under a drawer menu item (HamburgerMenu), keyed like its parent: the name shown, whether
 * it is shown, and the action key a tap sends to MainActivity.
 */
public class SubItems {

	private String Name;

	private String Status;

	private String action_key;

	public String getName() {
		return Name;
	}

	public String getStatus() {
		return Status;
	}

	public String getAction_key() {
		return action_key;
	}
}
