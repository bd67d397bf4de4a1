/*
 * Stand-in for com.tapadoo.alerter.OnHideAlertListener of Alerter (not served by any registry).
 */
package com.tapadoo.alerter;

/**
 * Told when an alert has gone.
 */
public interface OnHideAlertListener {
    void onHide();
}
