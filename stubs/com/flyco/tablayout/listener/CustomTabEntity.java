/*
 * Stand-in for com.flyco.tablayout.listener.CustomTabEntity of FlycoTabLayout (not served by any
 * registry). The app's tabs show a title only.
 */
package com.flyco.tablayout.listener;

/**
 * One tab of a CommonTabLayout.
 */
public interface CustomTabEntity {
    String getTabTitle();
}
