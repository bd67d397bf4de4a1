/* Stand-in for com.google.ar.sceneform.ux.TransformableNode (Sceneform UX, not served; no renderer here). */
package com.google.ar.sceneform.ux;

public class TransformableNode extends BaseTransformableNode {

    public TransformableNode(TransformationSystem transformationSystem) {
        super(transformationSystem);
    }
}
