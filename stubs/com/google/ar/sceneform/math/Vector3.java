/* Stand-in for com.google.ar.sceneform.math.Vector3 (Sceneform, not served; no renderer here). */
package com.google.ar.sceneform.math;

/**
 * A 3D vector.
 */
public class Vector3 {

    public float x;
    public float y;
    public float z;

    public Vector3() {
    }

    public Vector3(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** a - b. */
    public static Vector3 subtract(Vector3 a, Vector3 b) {
        return new Vector3(a.x - b.x, a.y - b.y, a.z - b.z);
    }

    /** (0, 1, 0). */
    public static Vector3 up() {
        return new Vector3(0, 1, 0);
    }
}
