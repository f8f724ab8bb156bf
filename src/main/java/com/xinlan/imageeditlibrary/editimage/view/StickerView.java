package com.xinlan.imageeditlibrary.editimage.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Panel holding the stickers (image and text) laid over the picture being edited. Stickers are
 * drawn in the order they were added (later ones on top) and kept in {@link #getBank()} under
 * increasing keys, which callers use as layer order.
 *
 * Touch: a sticker is selected by touching it; the selected one shows its frame with a delete
 * button (top-left corner) and a rotate/scale handle (bottom-right corner). Dragging the body
 * moves it, dragging the handle rotates and scales it, touching the delete button removes it,
 * and touching empty space deselects.
 */
public class StickerView extends View {
    private static final int MODE_IDLE = 0;
    private static final int MODE_MOVE = 1;
    private static final int MODE_ROTATE = 2;

    private final LinkedHashMap<Integer, Object> mBank = new LinkedHashMap<>();
    private int mNextKey = 1;

    /** The selected sticker, or null. */
    public ISticker currentItem;

    private int mMode = MODE_IDLE;
    private float mLastX;
    private float mLastY;
    private OnStickerItemSelectListener mSelectListener;

    public StickerView(Context context) {
        super(context);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setStickerItemSelectListener(OnStickerItemSelectListener listener) {
        mSelectListener = listener;
    }

    /**
     * Adds an image sticker that has been set up with ImageStickerItem.init(data, imageView), on
     * top of the others, and makes it the selected one.
     */
    public void addBitmapItem(ImageStickerItem item) {
        addItem(item);
    }

    /**
     * Adds a text sticker whose data was set with setmData; it is laid out in this panel. It goes
     * on top of the others and becomes the selected one.
     */
    public void addTextItem(TextStickerItem item) {
        item.init(item.getData(), this);
        addItem(item);
    }

    private void addItem(ISticker item) {
        mBank.put(mNextKey++, item);
        select(item);
        invalidate();
    }

    /**
     * The stickers by layer key, bottom first. The live map: removing from it removes the
     * sticker (call invalidate afterwards).
     */
    public LinkedHashMap<Integer, Object> getBank() {
        return mBank;
    }

    /**
     * Removes every sticker.
     */
    public void clear() {
        mBank.clear();
        currentItem = null;
        mMode = MODE_IDLE;
        invalidate();
    }

    /**
     * Removes [item]; when it was selected, nothing is selected afterwards.
     */
    public void removeItem(ISticker item) {
        Integer key = null;
        for (Integer k : mBank.keySet()) {
            if (mBank.get(k) == item) {
                key = k;
                break;
            }
        }
        if (key == null) {
            return;
        }
        if (item == currentItem && mSelectListener != null) {
            mSelectListener.onDeselect(item);
        }
        mBank.remove(key);
        if (item == currentItem) {
            currentItem = null;
        }
        invalidate();
    }

    /** Only the selected sticker shows its frame and buttons. */
    private void select(ISticker item) {
        currentItem = item;
        for (Object o : mBank.values()) {
            ((ISticker) o).setShowHelpToolBox(o == item);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Object o : mBank.values()) {
            ((ISticker) o).drawContent(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return onDown(x, y) || super.onTouchEvent(event);
            case MotionEvent.ACTION_MOVE:
                if (mMode != MODE_IDLE && currentItem != null) {
                    float dx = x - mLastX;
                    float dy = y - mLastY;
                    if (mMode == MODE_MOVE) {
                        currentItem.updatePos(dx, dy);
                    } else {
                        currentItem.updateRotateAndScale(dx, dy);
                    }
                    mLastX = x;
                    mLastY = y;
                    invalidate();
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean wasActive = mMode != MODE_IDLE;
                mMode = MODE_IDLE;
                if (wasActive) {
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    private boolean onDown(float x, float y) {
        mLastX = x;
        mLastY = y;
        ISticker current = currentItem;
        // The buttons exist only on the selected sticker.
        if (current != null) {
            if (contains(deleteRectOf(current), x, y)) {
                mMode = MODE_IDLE;
                removeItem(current);
                return true;
            }
            if (contains(rotateRectOf(current), x, y)) {
                mMode = MODE_ROTATE;
                invalidate();
                return true;
            }
        }
        // Topmost sticker under the finger.
        List<Object> items = new ArrayList<>(mBank.values());
        for (int i = items.size() - 1; i >= 0; i--) {
            ISticker item = (ISticker) items.get(i);
            if (bodyContains(item, x, y)) {
                if (current != null && current != item && mSelectListener != null) {
                    mSelectListener.onDeselect(current);
                }
                select(item);
                mMode = MODE_MOVE;
                if (mSelectListener != null) {
                    mSelectListener.onSelect(item);
                }
                invalidate();
                return true;
            }
        }
        // Empty space: deselect.
        mMode = MODE_IDLE;
        if (current != null) {
            if (mSelectListener != null) {
                mSelectListener.onDeselect(current);
            }
            select(null);
            invalidate();
        }
        return false;
    }

    private static RectF deleteRectOf(ISticker item) {
        if (item instanceof ImageStickerItem) {
            return ((ImageStickerItem) item).detectDeleteRect;
        }
        if (item instanceof TextStickerItem) {
            return ((TextStickerItem) item).mDeleteDstRect;
        }
        return null;
    }

    private static RectF rotateRectOf(ISticker item) {
        if (item instanceof ImageStickerItem) {
            return ((ImageStickerItem) item).detectRotateRect;
        }
        if (item instanceof TextStickerItem) {
            return ((TextStickerItem) item).mRotateDstRect;
        }
        return null;
    }

    private static boolean contains(RectF rect, float x, float y) {
        return rect != null && rect.contains(x, y);
    }

    /**
     * Whether (x, y) lies in the sticker's frame, which is turned by the sticker's angle about its
     * centre: the point is turned back by that angle and tested against the unturned frame.
     */
    private static boolean bodyContains(ISticker item, float x, float y) {
        RectF box = item.getHelpBox();
        if (box == null) {
            return false;
        }
        double rad = Math.toRadians(-item.getRotateAngle());
        float dx = x - box.centerX();
        float dy = y - box.centerY();
        float rx = (float) (box.centerX() + dx * Math.cos(rad) - dy * Math.sin(rad));
        float ry = (float) (box.centerY() + dx * Math.sin(rad) + dy * Math.cos(rad));
        return box.contains(rx, ry);
    }

    public interface OnStickerItemSelectListener {
        void onSelect(ISticker sticker);

        void onDeselect(ISticker sticker);
    }
}
