/*
 * Keeps one GL vertex buffer of feature points: createOnGlThread allocates it, update refills it
 * and draw renders it. Call createOnGlThread once, then on each frame call update with the frame's
 * cloud and draw with the camera matrices. draw shows whatever the last update uploaded, and
 * nothing before the first update. update skips a cloud whose timestamp equals the previous one,
 * and the buffer only ever grows.
 */
package com.ralsalin.android.ui.ar.basear;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.Matrix;

import com.google.ar.core.PointCloud;

import java.io.IOException;
import java.nio.FloatBuffer;

/**
 * Draws ARCore's feature points as GL points. Each point is four floats (x, y, z, confidence).
 * All calls must run on the GL thread.
 */
public class PointCloudRenderer {

    private static final int FLOATS_PER_POINT = 4;
    /**
     * 16 bytes: four floats of four bytes each.
     */
    private static final int BYTES_PER_POINT = FLOATS_PER_POINT * 4;
    /**
     * The starting capacity: 1000 points, or 16000 bytes.
     */
    private static final int INITIAL_BUFFER_POINTS = 1000;

    /**
     * Only xyz is used for the position, with w set to 1, so the fourth float does not affect
     * where a point lands.
     */
    private static final String VERTEX_SHADER =
            "uniform mat4 u_ModelViewProjection;\n"
                    + "uniform float u_PointSize;\n"
                    + "attribute vec4 a_Position;\n"
                    + "void main() {\n"
                    + "  gl_Position = u_ModelViewProjection * vec4(a_Position.xyz, 1.0);\n"
                    + "  gl_PointSize = u_PointSize;\n"
                    + "}\n";

    private static final String FRAGMENT_SHADER =
            "precision mediump float;\n"
                    + "uniform vec4 u_Color;\n"
                    + "void main() {\n"
                    + "  gl_FragColor = u_Color;\n"
                    + "}\n";

    private int vbo;
    /**
     * Capacity in bytes, not in points.
     */
    private int vboSize;
    private int program;
    private int positionAttribute;
    private int modelViewProjectionUniform;
    private int colorUniform;
    private int pointSizeUniform;
    private int numPoints;
    private long lastTimestamp;
    private final float[] modelViewProjection = new float[16];

    /**
     * Makes the buffer and the shader program. Throws when a shader does not compile.
     */
    public void createOnGlThread(Context context) throws IOException {
        int[] buffers = new int[1];
        GLES20.glGenBuffers(1, buffers, 0);
        vbo = buffers[0];
        vboSize = INITIAL_BUFFER_POINTS * BYTES_PER_POINT;
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vbo);
        // Reserves the space without data; update fills it.
        GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, vboSize, null, GLES20.GL_DYNAMIC_DRAW);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);

        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, compile(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER));
        GLES20.glAttachShader(program, compile(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER));
        GLES20.glLinkProgram(program);
        // Looked up after linking, since locations are assigned at link time.
        positionAttribute = GLES20.glGetAttribLocation(program, "a_Position");
        modelViewProjectionUniform = GLES20.glGetUniformLocation(program, "u_ModelViewProjection");
        colorUniform = GLES20.glGetUniformLocation(program, "u_Color");
        pointSizeUniform = GLES20.glGetUniformLocation(program, "u_PointSize");
    }

    /**
     * Copies the cloud's points into the buffer, once per new cloud (by its timestamp); the
     * buffer grows as needed.
     */
    public void update(PointCloud cloud) {
        if (cloud.getTimestamp() == lastTimestamp) {
            return;
        }
        lastTimestamp = cloud.getTimestamp();
        FloatBuffer points = cloud.getPoints();
        // For example, 2400 remaining floats give 600 points; any leftover floats short of four
        // are dropped.
        numPoints = points.remaining() / FLOATS_PER_POINT;
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vbo);
        if (numPoints * BYTES_PER_POINT > vboSize) {
            // Doubles until the points fit: 1500 points need 24000 bytes, so 16000 becomes 32000.
            while (numPoints * BYTES_PER_POINT > vboSize) {
                vboSize *= 2;
            }
            // Reallocating discards the old contents, which the next line overwrites anyway.
            GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, vboSize, null, GLES20.GL_DYNAMIC_DRAW);
        }
        // Copies from the FloatBuffer's current position.
        GLES20.glBufferSubData(GLES20.GL_ARRAY_BUFFER, 0, numPoints * BYTES_PER_POINT, points);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
    }

    /**
     * Draws the last points given to update, seen through the camera's view and projection.
     */
    public void draw(float[] cameraView, float[] cameraPerspective) {
        // Perspective times view; the points need no model matrix because ARCore gives them in
        // world space.
        Matrix.multiplyMM(modelViewProjection, 0, cameraPerspective, 0, cameraView, 0);
        GLES20.glUseProgram(program);
        GLES20.glEnableVertexAttribArray(positionAttribute);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, vbo);
        // The 16-byte stride steps one point at a time.
        GLES20.glVertexAttribPointer(positionAttribute, FLOATS_PER_POINT, GLES20.GL_FLOAT, false, BYTES_PER_POINT, 0);
        // RGB scaled to 0..1: 31/255 ≈ 0.12, 188/255 ≈ 0.74 and 210/255 ≈ 0.82, fully opaque.
        GLES20.glUniform4f(colorUniform, 31f / 255f, 188f / 255f, 210f / 255f, 1f);
        GLES20.glUniformMatrix4fv(modelViewProjectionUniform, 1, false, modelViewProjection, 0);
        GLES20.glUniform1f(pointSizeUniform, 5f);
        GLES20.glDrawArrays(GLES20.GL_POINTS, 0, numPoints);
        // Resets the attribute and buffer bindings so later GL drawing does not inherit them.
        GLES20.glDisableVertexAttribArray(positionAttribute);
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
    }

    private static int compile(int type, String source) throws IOException {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
        // A failed shader is deleted before the throw, and its info log goes into the message.
        if (status[0] == 0) {
            String log = GLES20.glGetShaderInfoLog(shader);
            GLES20.glDeleteShader(shader);
            throw new IOException("Shader does not compile: " + log);
        }
        return shader;
    }
}
