/*
 * Listener with two no-argument events: plans inserted, and all plans deleted.
 */
package com.priteza.interfaces;

public interface PlanChangedListener {
    void onPlansInserted();

    void onAllPlansDeleted();
}
