/*
 * Declares the hook that injects dependencies into ReloadRevampActivityFragment.
 */
package com.priteza.activity;

public interface ReloadRevampActivityFragment_GeneratedInjector {
    void injectReloadRevampActivityFragment(ReloadRevampActivityFragment reloadRevampActivityFragment);
}
