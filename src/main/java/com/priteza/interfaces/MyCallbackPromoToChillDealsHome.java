/*
 * Callback passing an identifier string alongside a home-widget SecretDealsData object.
 */
package com.priteza.interfaces;

import com.priteza.model.get_home_widgets.SecretDealsData;

public interface MyCallbackPromoToChillDealsHome {
    public void run(String id, SecretDealsData secretDealsListModel);
}
