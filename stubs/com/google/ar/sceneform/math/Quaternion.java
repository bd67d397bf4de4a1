/* Stand-in for com.google.ar.sceneform.math.Quaternion (Sceneform, not served; no renderer here). */
package com.google.ar.sceneform.math;

/**
 * A rotation as a unit quaternion (x, y, z, w).
 */
public class Quaternion {

    public float x;
    public float y;
    public float z;
    public float w = 1;

    public Quaternion() {
    }

    public Quaternion(float x, float y, float z, float w) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
    }

    /**
     * The rotation that turns the forward axis (0, 0, -1) towards {@code forward}, keeping
     * {@code up} as close to up as it can.
     */
    public static Quaternion lookRotation(Vector3 forward, Vector3 up) {
        float[] back = normalize(-forward.x, -forward.y, -forward.z);
        float[] right = normalize(cross(new float[]{up.x, up.y, up.z}, back));
        float[] newUp = cross(back, right);
        // Rotation matrix with columns right, newUp, back, turned into a quaternion.
        float m00 = right[0], m01 = newUp[0], m02 = back[0];
        float m10 = right[1], m11 = newUp[1], m12 = back[1];
        float m20 = right[2], m21 = newUp[2], m22 = back[2];
        float trace = m00 + m11 + m22;
        if (trace > 0) {
            float s = (float) Math.sqrt(trace + 1) * 2;
            return new Quaternion((m21 - m12) / s, (m02 - m20) / s, (m10 - m01) / s, 0.25f * s);
        } else if (m00 > m11 && m00 > m22) {
            float s = (float) Math.sqrt(1 + m00 - m11 - m22) * 2;
            return new Quaternion(0.25f * s, (m01 + m10) / s, (m02 + m20) / s, (m21 - m12) / s);
        } else if (m11 > m22) {
            float s = (float) Math.sqrt(1 + m11 - m00 - m22) * 2;
            return new Quaternion((m01 + m10) / s, 0.25f * s, (m12 + m21) / s, (m02 - m20) / s);
        } else {
            float s = (float) Math.sqrt(1 + m22 - m00 - m11) * 2;
            return new Quaternion((m02 + m20) / s, (m12 + m21) / s, 0.25f * s, (m10 - m01) / s);
        }
    }

    private static float[] cross(float[] a, float[] b) {
        return new float[]{a[1] * b[2] - a[2] * b[1], a[2] * b[0] - a[0] * b[2], a[0] * b[1] - a[1] * b[0]};
    }

    private static float[] normalize(float... v) {
        float length = (float) Math.sqrt(v[0] * v[0] + v[1] * v[1] + v[2] * v[2]);
        return length == 0 ? v : new float[]{v[0] / length, v[1] / length, v[2] / length};
    }
}
