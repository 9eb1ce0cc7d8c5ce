/*
 * Pairs a list of strings under the "delete" key with a list of Plan objects under "insert". Both
 * stay null until Gson fills them from JSON or a setter replaces them.
 */
package com.priteza.service.responsedto.DataMixerResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Plans {

@SerializedName("delete")
@Expose
private ArrayList<String> delete = null;
@SerializedName("insert")
@Expose
private ArrayList<Plan> insert = null;

public ArrayList<String> getDelete() {
return delete;
}

public void setDelete(ArrayList<String> delete) {
this.delete = delete;
}

public ArrayList<Plan> getInsert() {
return insert;
}

public void setInsert(ArrayList<Plan> insert) {
this.insert = insert;
}

}
