/* Stand-in for com.google.ar.sceneform.Camera (Sceneform, not served; no renderer here). */
package com.google.ar.sceneform;

/**
 * The scene's camera node.
 */
public class Camera extends Node {
}
