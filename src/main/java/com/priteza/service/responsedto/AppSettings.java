package com.priteza.service.responsedto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppSettings {
    /**
     * The key is rewards_live but the field is reward_live; if the key is missing, the field stays
     * false.
     */
    @SerializedName("rewards_live")
    @Expose
    private boolean reward_live;

    public boolean isReward_live() {
        return reward_live;
    }

    public void setReward_live(boolean reward_live) {
        this.reward_live = reward_live;
    }
}
