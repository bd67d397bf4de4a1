/* Stand-in for com.google.ar.sceneform.NodeParent (Sceneform, not served; no renderer here). */
package com.google.ar.sceneform;

import java.util.ArrayList;
import java.util.List;

/**
 * Something nodes can be attached to: the scene or another node.
 */
public abstract class NodeParent {

    final List<Node> children = new ArrayList<>();
}
