/*
 * Callback pair: an error message, or a redirection type together with a redirection id.
 */
package com.priteza.interfaces;

public interface NotificationResponse {
    public void onErrorGettingNotificationResponse(String errorMessage);
    public void onGetNotificationResponse(String redirection_type, String redirection_id);
}
