// Stand-in for Minecraft's Matrix4f: a 4x4 matrix, row-major.
package net.minecraft;

public final class class_1159 {
    final float[] m = {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};

    public class_1159 copy() {
        class_1159 c = new class_1159();
        System.arraycopy(m, 0, c.m, 0, 16);
        return c;
    }

    /** this = this x other */
    public void multiply(float[] o) {
        float[] r = new float[16];
        for (int i = 0; i < 4; i++)
            for (int j = 0; j < 4; j++)
                for (int k = 0; k < 4; k++) r[i * 4 + j] += m[i * 4 + k] * o[k * 4 + j];
        System.arraycopy(r, 0, m, 0, 16);
    }

    /** The point (x, y, z) through this matrix. */
    public float[] transform(float x, float y, float z) {
        float[] p = new float[3];
        for (int i = 0; i < 3; i++) p[i] = m[i * 4] * x + m[i * 4 + 1] * y + m[i * 4 + 2] * z + m[i * 4 + 3];
        return p;
    }
}
