package com.xinlan.imageeditlibrary.editimage.utils;

import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * Geometry helpers for the stickers. Angles are in degrees, clockwise on screen (the y axis points
 * down), matching Matrix.postRotate and Canvas.rotate.
 */
public final class RectUtil {
    private RectUtil() {
    }

    /**
     * Scales [rect] by [scale] about its own centre, in place.
     */
    public static void scaleRect(RectF rect, float scale) {
        float cx = rect.centerX();
        float cy = rect.centerY();
        float halfW = rect.width() * scale / 2f;
        float halfH = rect.height() * scale / 2f;
        rect.set(cx - halfW, cy - halfH, cx + halfW, cy + halfH);
    }

    /**
     * Moves [rect] (keeping its size and axis alignment) so that its centre is rotated by
     * [angle] about (cx, cy). Used for the hit areas of the corner buttons of a rotated sticker.
     */
    public static void rotateRect(RectF rect, float cx, float cy, float angle) {
        float[] p = rotate(rect.centerX(), rect.centerY(), cx, cy, angle);
        rect.offset(p[0] - rect.centerX(), p[1] - rect.centerY());
    }

    /**
     * Rotates [point] by [angle] about (cx, cy), in place (rounded to whole pixels).
     */
    public static void rotatePoint(Point point, float cx, float cy, float angle) {
        float[] p = rotate(point.x, point.y, cx, cy, angle);
        point.set(Math.round(p[0]), Math.round(p[1]));
    }

    /**
     * Grows [srcRect] to take [addRect] as a new line below what it holds: the width becomes the
     * wider of the two, the height grows by the line's height (at least [charMinHeight]) plus
     * [padding] between lines.
     */
    public static void rectAddV(Rect srcRect, Rect addRect, int padding, int charMinHeight) {
        if (srcRect == null || addRect == null) {
            return;
        }
        int lineHeight = Math.max(addRect.height(), charMinHeight);
        if (srcRect.width() <= 0 && srcRect.height() <= 0) {
            // First line: the rect is just that line.
            srcRect.set(srcRect.left, srcRect.top, srcRect.left + addRect.width(), srcRect.top + lineHeight);
            return;
        }
        int width = Math.max(srcRect.width(), addRect.width());
        srcRect.right = srcRect.left + width;
        srcRect.bottom = srcRect.bottom + padding + lineHeight;
    }

    private static float[] rotate(float x, float y, float cx, float cy, float angle) {
        double rad = Math.toRadians(angle);
        double cos = Math.cos(rad);
        double sin = Math.sin(rad);
        float dx = x - cx;
        float dy = y - cy;
        return new float[]{(float) (cx + dx * cos - dy * sin), (float) (cy + dx * sin + dy * cos)};
    }
}
