// Stand-in for com.facebook.ads.RewardData of the Audience Network SDK (not served by any
// registry): the user id and currency of a rewarded ad.
package com.facebook.ads;

import java.io.Serializable;

public class RewardData implements Serializable {
    private final String userID;
    private final String currency;

    public RewardData(String userID, String currency) {
        this.userID = userID;
        this.currency = currency;
    }

    public String getUserID() {
        return userID;
    }

    public String getCurrency() {
        return currency;
    }
}
