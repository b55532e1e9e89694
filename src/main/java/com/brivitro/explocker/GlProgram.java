/*
 * Prepares a fixed full-screen quad for OpenGL ES 2.0 drawing. The constructor copies VERTICES
 * into a direct native-order float buffer and resets the model matrix to identity. loadShader
 * compiles one shader source. checkGlError turns a pending GL error into an exception.
 */
package com.brivitro.explocker;

import android.annotation.TargetApi;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.os.Build;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class GlProgram {

    /**
     * Each row is one corner: an x, y, z position, then a u, v texture coordinate, so each vertex
     * spans five floats (20 bytes).
     */
    public static final float[] VERTICES = {
            -1.0f, -1.0f, 0.0f, 0.0f, 0.0f, //LB: 左下角
            1.0f, -1.0f, 0.0f, 1.0f, 0.0f, //RB: 右下角
            -1.0f, 1.0f, 0.0f, 0.0f, 1.0f, //LT: 左上角
            1.0f, 1.0f, 0.0f, 1.0f, 1.0f //RT: 右上角
    };

    public int programHandle;
    public int positionHandle;
    public int texCoordHandle;
    public int mvpHandle;
    public int textureHandle;
    public FloatBuffer vertexBuffer;
    public float[] mvpMatrix = new float[16];
    public float[] modelMatrix = new float[16];
    public int framebufferId = -12345;
    public int mode = 0;

    public GlProgram(int mode) {
        this.mode = mode;

        // Four bytes per float: 20 floats give an 80-byte buffer, direct and in native order so GL
        // can read it.
        vertexBuffer = ByteBuffer.allocateDirect(VERTICES.length * 4).
                order(ByteOrder.nativeOrder()).
                asFloatBuffer();
        // put leaves the position at the end, so rewinding to zero makes later reads start at the
        // first vertex.
        vertexBuffer.put(VERTICES).position(0);

        Matrix.setIdentityM(modelMatrix, 0);

    }

    /**
     * Returns the shader handle, or 0 when compilation fails, after deleting the failed shader.
     * The create step throws if GL reports an error.
     */
    public final int loadShader(int shaderType, String source) {
        int shader = GLES20.glCreateShader(shaderType);
        checkGlError("glCreateShader type=" + shaderType);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] compiled = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
        if (compiled[0] == 0) {
            GLES20.glDeleteShader(shader);
            shader = 0;
        }
        return shader;
    }

    public void checkGlError(String op) {
        int error;
        // Throws on the first error fetched, labelled with op, so the loop body runs at most once.
        while ((error = GLES20.glGetError()) != GLES20.GL_NO_ERROR) {
            throw new RuntimeException(op + ": glError " + error);
        }
    }
}
