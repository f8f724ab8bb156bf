/*
 * Keeps nine floats in row-major order and offers a determinant, an inverse and a product. Each
 * result is a new Matrix3, so callers never share the internal array.
 */
package com.xinlan.imageeditlibrary.editimage.utils;

/**
 * 3x3 matrix in the row-major layout of android.graphics.Matrix#getValues, with an inverse.
 */
public class Matrix3 {
    private final float[] values = new float[9];

    /**
     * Identity: ones on the diagonal, indices 0, 4 and 8.
     */
    public Matrix3() {
        values[0] = 1f;
        values[4] = 1f;
        values[8] = 1f;
    }

    public Matrix3(float[] values) {
        // Copies the first nine values; a shorter array throws.
        System.arraycopy(values, 0, this.values, 0, 9);
    }

    public float[] getValues() {
        // A clone, so edits by the caller do not reach the matrix.
        return values.clone();
    }

    public float getDeterminant() {
        float[] m = values;
        return m[0] * (m[4] * m[8] - m[5] * m[7])
                - m[1] * (m[3] * m[8] - m[5] * m[6])
                + m[2] * (m[3] * m[7] - m[4] * m[6]);
    }

    /**
     * The inverse matrix (adjugate over determinant). A singular matrix has no inverse: the
     * identity is returned then.
     */
    public Matrix3 inverseMatrix() {
        float det = getDeterminant();
        // Only an exact zero takes this path; a tiny nonzero determinant still divides and gives
        // very large entries.
        if (det == 0f) {
            return new Matrix3();
        }
        float[] m = values;
        float[] r = new float[9];
        // For a uniform scale of 2 ([2,0,0,0,2,0,0,0,1]), det is 4 and r[0] = 2/4 = 0.5.
        r[0] = (m[4] * m[8] - m[5] * m[7]) / det;
        r[1] = (m[2] * m[7] - m[1] * m[8]) / det;
        r[2] = (m[1] * m[5] - m[2] * m[4]) / det;
        r[3] = (m[5] * m[6] - m[3] * m[8]) / det;
        r[4] = (m[0] * m[8] - m[2] * m[6]) / det;
        r[5] = (m[2] * m[3] - m[0] * m[5]) / det;
        r[6] = (m[3] * m[7] - m[4] * m[6]) / det;
        r[7] = (m[1] * m[6] - m[0] * m[7]) / det;
        r[8] = (m[0] * m[4] - m[1] * m[3]) / det;
        return new Matrix3(r);
    }

    /**
     * this x other.
     */
    public Matrix3 multiply(Matrix3 other) {
        float[] a = values;
        float[] b = other.values;
        float[] r = new float[9];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 3; col++) {
                // Row of this times column of other, e.g. a translation then a scale applies the
                // scale to points first.
                r[row * 3 + col] = a[row * 3] * b[col] + a[row * 3 + 1] * b[3 + col] + a[row * 3 + 2] * b[6 + col];
            }
        }
        return new Matrix3(r);
    }
}
