/* Stand-in for com.google.ar.sceneform.Node (Sceneform, not served; no renderer here). */
package com.google.ar.sceneform;

import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.Renderable;

/**
 * A node of the scene graph: its parent, world position and rotation, and what it shows.
 */
public class Node extends NodeParent {

    private NodeParent parent;
    private Quaternion worldRotation = new Quaternion();
    private Renderable renderable;

    public void setParent(NodeParent parent) {
        if (this.parent != null) this.parent.children.remove(this);
        this.parent = parent;
        if (parent != null) parent.children.add(this);
    }

    /** A node sits where its parent node is (nodes here carry no local offset). */
    public Vector3 getWorldPosition() {
        return parent instanceof Node ? ((Node) parent).getWorldPosition() : new Vector3();
    }

    public void setWorldRotation(Quaternion rotation) {
        this.worldRotation = rotation;
    }

    public void setRenderable(Renderable renderable) {
        this.renderable = renderable;
    }
}
