/*
 * Callback passing an identifier string alongside a SecretDealsListModel object.
 */
package com.priteza.interfaces;

import com.priteza.model.SecretDealsListModel;

public interface MyCallbackPromoToChillDeals {
    public void run(String id, SecretDealsListModel secretDealsListModel);
}
