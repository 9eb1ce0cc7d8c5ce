/*
 * Callback taking one superhourdeals Bundle model object, not an Android Bundle.
 */
package com.priteza.interfaces;

import com.priteza.model.superhourdeals.Bundle;

public interface CallbackForSuperHoursListConfirmAlertButtons {
    public void run(Bundle bundle);
}
