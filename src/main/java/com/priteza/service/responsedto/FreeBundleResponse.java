package com.priteza.service.responsedto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.priteza.data.remote.usagehistory.BaseResponse;

public class FreeBundleResponse extends BaseResponse {

    /**
     * return is a Java keyword, so the field is named _return and the annotation maps it to the
     * JSON key. The getter and setter drop the underscore.
     */
    @SerializedName("return")
    @Expose
    private String _return;
    @SerializedName("msg")
    @Expose
    private String msg;

    public String getReturn() {
        return _return;
    }

    public void setReturn(String _return) {
        this._return = _return;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

}
