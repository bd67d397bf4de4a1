/* Stand-in for com.google.ar.sceneform.ux.TransformationSystem (Sceneform UX, not served; no renderer here). */
package com.google.ar.sceneform.ux;

/**
 * Keeps the selected node and tells the visualizer when the selection moves.
 */
public class TransformationSystem {

    private SelectionVisualizer selectionVisualizer;
    private BaseTransformableNode selectedNode;

    public void setSelectionVisualizer(SelectionVisualizer visualizer) {
        if (selectionVisualizer != null && selectedNode != null) {
            selectionVisualizer.removeSelectionVisual(selectedNode);
        }
        selectionVisualizer = visualizer;
        if (visualizer != null && selectedNode != null) visualizer.applySelectionVisual(selectedNode);
    }

    boolean select(BaseTransformableNode node) {
        if (selectedNode == node) return true;
        if (selectionVisualizer != null && selectedNode != null) {
            selectionVisualizer.removeSelectionVisual(selectedNode);
        }
        selectedNode = node;
        if (selectionVisualizer != null && node != null) selectionVisualizer.applySelectionVisual(node);
        return true;
    }
}
