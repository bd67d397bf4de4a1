/* Stand-in for com.google.ar.sceneform.ux.BaseTransformableNode (Sceneform UX, not served; no renderer here). */
package com.google.ar.sceneform.ux;

import com.google.ar.sceneform.Node;

/**
 * A node the user can select through its transformation system.
 */
public abstract class BaseTransformableNode extends Node {

    private final TransformationSystem transformationSystem;

    public BaseTransformableNode(TransformationSystem transformationSystem) {
        this.transformationSystem = transformationSystem;
    }

    public boolean select() {
        return transformationSystem.select(this);
    }
}
