/*
 * Describes one hamburger menu entry with its nested SubItems array and display attributes. It has
 * no Gson annotations, so under default binding the JSON keys must match the field names exactly,
 * capitals included.
 */
package com.priteza.service.responsedto.appSettings;

public class HamburgerMenu {
	
	/**
	 * The field and its type share the name SubItems, which Java allows. In type positions the
	 * name still refers to the class.
	 */
	private SubItems[] SubItems;

	private String isExpanded;

	private String iconName;

	private String Info;

	private String ismenu;

	private String Name;

	private String Status;

	private String action_key;

	public SubItems[] getSubItems() {
		return SubItems;
	}

	public void setSubItems(SubItems[] SubItems) {
		this.SubItems = SubItems;
	}

	public String getIsExpanded() {
		return isExpanded;
	}

	public String getAction_key() {
		return action_key;
	}

	public void setAction_key(String action_key) {
		this.action_key = action_key;
	}

	public void setIsExpanded(String isExpanded) {
		this.isExpanded = isExpanded;
	}

	public String getIconName() {
		return iconName;
	}

	public void setIconName(String iconName) {
		this.iconName = iconName;
	}

	public String getInfo() {
		return Info;
	}

	public void setInfo(String Info) {
		this.Info = Info;
	}

	public String getIsmenu() {
		return ismenu;
	}

	public void setIsmenu(String ismenu) {
		this.ismenu = ismenu;
	}

	public String getName() {
		return Name;
	}

	public void setName(String Name) {
		this.Name = Name;
	}

	/**
	 * Builds a debug string that leaves out Status and action_key.
	 */
	@Override
	public String toString() {
		return "ClassPojo [SubItems = " + SubItems + ", isExpanded = "
				+ isExpanded + ", iconName = " + iconName + ", Info = " + Info
				+ ", ismenu = " + ismenu + ", Name = " + Name + "]";
	}

	public String getStatus() {
		return Status;
	}

	public void setStatus(String status) {
		Status = status;
	}
}
