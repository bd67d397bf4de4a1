/* Stand-in for com.google.ar.sceneform.rendering.Renderable (Sceneform, not served; no renderer here). */
package com.google.ar.sceneform.rendering;

/**
 * Something a node can show.
 */
public abstract class Renderable {
}
