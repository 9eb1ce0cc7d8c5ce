/*
 * Top-level Gson target for an activated-bundle reply, holding the result object found under the
 * reserved-word JSON key return.
 */
package com.priteza.service.responsedto.getactivatedbundleresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActivatedBundleResponse
{

    @SerializedName("return")
    @Expose
    private Return _return;

    public Return getReturn()
    {
        return _return;
    }

    public void set_return(Return _return)
    {
        this._return = _return;
    }

}
