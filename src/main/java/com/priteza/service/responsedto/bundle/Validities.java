/*
 * Gson target for one validity option: group code, title and Integer validity.
 */
package com.priteza.service.responsedto.bundle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Validities
{

    @SerializedName("groupCode")
    @Expose
    private String groupCode;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("validity")
    @Expose
    private Integer validity;

    /**
     * Turns each literal backslash-n pair into a newline and writes the result back to the field,
     * so this getter changes state. A literal Day\nPack becomes Day and Pack on two lines. A null
     * title throws NullPointerException.
     */
    public String getTitle()
    {
        return title = title.replace("\\n","\n");
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getGroupCode()
    {
        return groupCode;
    }

    public void setGroupCode(String groupCode)
    {
        this.groupCode = groupCode;
    }

    public Integer getValidity()
    {
        return validity;
    }

    public void setValidity(Integer validity)
    {
        this.validity = validity;
    }

}
