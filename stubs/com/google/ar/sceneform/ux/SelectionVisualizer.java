/* Stand-in for com.google.ar.sceneform.ux.SelectionVisualizer (Sceneform UX, not served; no renderer here). */
package com.google.ar.sceneform.ux;

/**
 * Shows which node is selected.
 */
public interface SelectionVisualizer {
    void applySelectionVisual(BaseTransformableNode node);

    void removeSelectionVisual(BaseTransformableNode node);
}
