package com.xinlan.imageeditlibrary.editimage.task;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.AsyncTask;

import com.xinlan.imageeditlibrary.editimage.utils.Matrix3;

/**
 * Draws the stickers into the full-resolution image, off the main thread.
 *
 * The stickers live in view coordinates, the image in bitmap pixels; [imageViewMatrix] maps bitmap
 * pixels to the view (the image view's display matrix). The task copies the bitmap it is executed
 * with, and passes its canvas and the inverse of that matrix to {@link #handleImage}, which draws
 * the stickers. {@link #onPostResult} gets the new bitmap on the main thread.
 */
public abstract class StickerTask extends AsyncTask<Bitmap, Void, Bitmap> {
    private final Activity mContext;
    private final Matrix mImageViewMatrix;

    public StickerTask(Activity context, Matrix imageViewMatrix) {
        mContext = context;
        // A copy: the view's matrix may change while the task runs.
        mImageViewMatrix = new Matrix(imageViewMatrix);
    }

    @Override
    protected Bitmap doInBackground(Bitmap... params) {
        if (params == null || params.length == 0 || params[0] == null) {
            return null;
        }
        Bitmap result = params[0].copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        float[] values = new float[9];
        mImageViewMatrix.getValues(values);
        Matrix inverse = new Matrix();
        inverse.setValues(new Matrix3(values).inverseMatrix().getValues());
        handleImage(canvas, inverse);
        return result;
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        super.onPostExecute(result);
        if (result == null || mContext.isFinishing()) {
            return;
        }
        onPostResult(result);
    }

    /**
     * Draws the stickers on [canvas] (the copy of the image); [m] maps view coordinates to bitmap
     * pixels. Runs on a worker thread.
     */
    public abstract void handleImage(Canvas canvas, Matrix m);

    /**
     * The image with the stickers, on the main thread.
     */
    public abstract void onPostResult(Bitmap result);
}
