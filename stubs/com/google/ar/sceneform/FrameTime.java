/* Stand-in for com.google.ar.sceneform.FrameTime (Sceneform, not served; no renderer here). */
package com.google.ar.sceneform;

/**
 * The time of a rendered frame (none are rendered here).
 */
public class FrameTime {
}
