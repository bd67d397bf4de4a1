/* Stand-in for com.github.mikephil.charting.components.Description (MPAndroidChart 3.1, not served). */
package com.github.mikephil.charting.components;

/**
 * The chart's description label.
 */
public class Description {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
