package com.priteza.view;

/**
 * The screen a presenter reports to. Presenters that take one are handed null where the screen
 * waits on the callback it passes instead.
 */
public interface BaseView {
}
