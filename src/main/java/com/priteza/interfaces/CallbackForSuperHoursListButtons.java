/*
 * Callback taking an Integer code and a superhourdeals Bundle model, not an Android Bundle.
 */
package com.priteza.interfaces;

import com.priteza.model.superhourdeals.Bundle;

public interface CallbackForSuperHoursListButtons {
    public void run(Integer features, Bundle bundle);
}
