/*
 * Draws one bitmap sticker through a Matrix and keeps a padded frame with delete and rotate
 * buttons around it. init(StickerData, View) has to run before updatePos, updateRotateAndScale,
 * updateImageRect or draw, because it builds the matrix, dstRect, helpBox and button rects those
 * methods read. Moves and drag-to-scale-and-rotate keep the matrix and the rectangles in step.
 * roatetAngle holds the running rotation and mScale the running scale.
 */
package com.xinlan.imageeditlibrary.editimage.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;
import android.view.View;

import com.xinlan.imageeditlibrary.R;
import com.xinlan.imageeditlibrary.editimage.model.StickerData;
import com.xinlan.imageeditlibrary.editimage.utils.RectUtil;

public class ImageStickerItem implements ISticker{
	/**
	 * Lower limit on displayed width divided by the bitmap's own width. A drag that would go below
	 * it is ignored whole, rotation included.
	 */
	private static final float MIN_SCALE = 0.15f;
	private static final int HELP_BOX_PAD = 25;
	private static final int BUTTON_WIDTH = 30;

	public Matrix matrix;

	/**
	 * Shared by every instance and decoded only while still null, so the icons load on the first
	 * construction and are reused after that.
	 */
	private static Bitmap deleteBit;
	private static Bitmap rotateBit;
	private float initWidth;
	private StickerData data;

	public Rect srcRect;
	public RectF dstRect;

	public RectF deleteRect;
	public RectF rotateRect;
    public RectF detectRotateRect;
	public RectF detectDeleteRect;
	/**
	 * Running rotation in degrees. It starts from the data's angle and each rotate drag adds to
	 * it.
	 */
	public float roatetAngle = 0;

	public RectF helpBox;
	private Rect helpToolsRect;
	private boolean isDrawHelpTool = false;

	private Paint dstPaint = new Paint();
	private Paint paint = new Paint();
	private Paint helpBoxPaint = new Paint();
	private Paint debugPaint = new Paint();

	private float mScale = 1f;

	public ImageStickerItem(Context context) {
		helpBoxPaint.setColor(Color.BLACK);
		helpBoxPaint.setStyle(Paint.Style.STROKE);
		helpBoxPaint.setAntiAlias(true);
		helpBoxPaint.setStrokeWidth(4f);
		dstPaint = new Paint();
		dstPaint.setColor(Color.RED);
		dstPaint.setAlpha(120);

		debugPaint = new Paint();
		debugPaint.setColor(Color.GREEN);
		debugPaint.setAlpha(120);

		if (deleteBit == null) {
			deleteBit = BitmapFactory.decodeResource(context.getResources(), R.drawable.sticker_delete);
		}
		if (rotateBit == null) {
			rotateBit = BitmapFactory.decodeResource(context.getResources(), R.drawable.sticker_rotate);
		}
	}

	private void init(View parentView) {
		srcRect = new Rect(data.getLeft(), data.getTop(), data.getLeft() + data.getWidth(), data.getTop() + data.getHeight());

		int w = data.getWidth();
		int h = data.getHeight();
		int left = data.getLeft();
		int top = data.getTop();
		dstRect = new RectF(left, top, left + w, top + h);

		matrix = new Matrix();
		// 缩放
		matrix.postTranslate(dstRect.left, dstRect.top);
		// Moves the bitmap to the data's position, then scales it to the data's size about that
		// top-left corner. For example, a 200-pixel-wide bitmap with data width 100 gets an x
		// scale of 0.5.
		matrix.postScale((float) w / (float) data.getBitmap().getWidth(), (float) h / (float) data.getBitmap().getHeight(), dstRect.left, dstRect.top);
		initWidth = data.getBitmap().getWidth();

		//<paint>
		isDrawHelpTool = true;
		helpBox = new RectF(dstRect);
		updateHelpBoxRect();
		helpToolsRect = new Rect(0, 0, deleteBit.getWidth(), deleteBit.getHeight());

		// Each button is a 60-pixel square centred on a corner of the padded box: delete at
		// top-left, rotate at bottom-right.
		deleteRect = new RectF(helpBox.left - BUTTON_WIDTH, helpBox.top - BUTTON_WIDTH, helpBox.left + BUTTON_WIDTH,
				helpBox.top + BUTTON_WIDTH);
		rotateRect = new RectF(helpBox.right - BUTTON_WIDTH, helpBox.bottom - BUTTON_WIDTH,
				helpBox.right + BUTTON_WIDTH, helpBox.bottom + BUTTON_WIDTH);

		// Only the detect copies are turned by the angle. deleteRect and rotateRect stay unrotated
		// and get their rotation from the canvas in draw.
		detectRotateRect = new RectF(rotateRect);
		detectDeleteRect = new RectF(deleteRect);
		//</paint>

		initAngle(data.getAngle());
	}

	@Override
	public void updateImageRect(View parentView) {
		// Rebuilds the matrix from scratch with only scale and translate, and keeps dstRect's left
		// and top.
		matrix = new Matrix();
		// Bitmaps wider than the parent are shown at half the parent's width. For example, a 1080
		// parent and a 1500 by 1000 bitmap give scale 0.36 and a 540 by 360 rectangle.
		if (data.getBitmap().getWidth() > parentView.getWidth()) {
			float scale = parentView.getWidth() / 2.0f / (float) data.getBitmap().getWidth();
			matrix.postScale(scale, scale);
			dstRect.right = dstRect.left + parentView.getWidth() / 2.0f;
			dstRect.bottom = dstRect.top + data.getBitmap().getHeight() * scale;
		}else {
			dstRect.right = dstRect.left + data.getBitmap().getWidth();
			dstRect.bottom = dstRect.top + data.getBitmap().getHeight();
		}
		matrix.postTranslate(dstRect.left, dstRect.top);
		//<paint>
		helpBox = new RectF(dstRect);
		updateHelpBoxRect();
		helpToolsRect = new Rect(0, 0, deleteBit.getWidth(), deleteBit.getHeight());

		deleteRect = new RectF(helpBox.left - BUTTON_WIDTH, helpBox.top - BUTTON_WIDTH, helpBox.left + BUTTON_WIDTH,
				helpBox.top + BUTTON_WIDTH);
		rotateRect = new RectF(helpBox.right - BUTTON_WIDTH, helpBox.bottom - BUTTON_WIDTH,
				helpBox.right + BUTTON_WIDTH, helpBox.bottom + BUTTON_WIDTH);

		detectRotateRect = new RectF(rotateRect);
		detectDeleteRect = new RectF(deleteRect);
		//</paint>
	}

	/**
	 * Pads the box by 25 pixels on each side. It needs a fresh copy of dstRect each time, because
	 * a second call pads again.
	 */
	private void updateHelpBoxRect() {
		helpBox.left = helpBox.left - HELP_BOX_PAD;
		helpBox.right = helpBox.right + HELP_BOX_PAD;
		helpBox.top = helpBox.top - HELP_BOX_PAD;
		helpBox.bottom = helpBox.bottom + HELP_BOX_PAD;
	}

	@Override
	public void init(StickerData data, View parentView) {
		this.data = data;
		init(parentView);
	}

	@Override
	public void updatePos(float dx, float dy) {
		// The matrix and every rectangle move by the same delta, so the bitmap, frame and button
		// areas stay aligned.
		matrix.postTranslate(dx, dy);
		dstRect.offset(dx, dy);

		helpBox.offset(dx, dy);
		deleteRect.offset(dx, dy);
		rotateRect.offset(dx, dy);

		detectRotateRect.offset(dx, dy);
		detectDeleteRect.offset(dx, dy);

	}

	@Override
	public void drawContent(Canvas canvas) {
		draw(canvas);
	}

    public RectF getHelpBox() {
        return helpBox;
    }

	@Override
	public float getRotateAngle() {
		return roatetAngle;
	}

	@Override
	public void setShowHelpToolBox(boolean showHelpToolBox) {
		isDrawHelpTool = showHelpToolBox;
	}

	@Override
	public void edit(StickerData data) {
	}
	@Override
	public StickerData getData() {
		return data;
	}

	@Override
	public float getScale() {
		return mScale;
	}

	/**
	 * Treats dx, dy as the motion of the rotate handle. The ratio of the handle's distances from
	 * the sticker centre, after and before the move, gives the scale. The angle between the two
	 * centre-to-handle vectors gives the rotation.
	 */
	public void updateRotateAndScale(float dx, float dy) {
		float centerX = dstRect.centerX();
		float centerY = dstRect.centerY();

		//缩放
		float centerToProNorX = detectRotateRect.centerX() - centerX;
		float centerToProNorY = detectRotateRect.centerY() - centerY;

		float centerToProOldX = detectRotateRect.centerX() + dx - centerX;
		float centerToProOldY = detectRotateRect.centerY() + dy - centerY;
		float oldDistanceToCenter = (float) Math.sqrt(centerToProOldX * centerToProOldX + centerToProOldY * centerToProOldY);
		float newDistanceToCenter = (float) Math.sqrt(centerToProNorX * centerToProNorX + centerToProNorY * centerToProNorY);
		//<limit 最小放大级别 />
		if(dstRect.width() * (oldDistanceToCenter / newDistanceToCenter) / initWidth < MIN_SCALE) {
			return;
		}

		//<scale /> 缩放
		matrix.postScale(oldDistanceToCenter / newDistanceToCenter, oldDistanceToCenter / newDistanceToCenter, dstRect.centerX(), dstRect.centerY());
		mScale *= (oldDistanceToCenter / newDistanceToCenter);
		// 更新 Paint 用于协助绘制的矩形的大小
		RectUtil.scaleRect(dstRect, oldDistanceToCenter / newDistanceToCenter);
		// = start paint
		helpBox.set(dstRect);
		updateHelpBoxRect();

		// offsetTo puts the button rects back at their unrotated corners. The detect copies get
		// the angle applied again at the end.
		rotateRect.offsetTo(helpBox.right- BUTTON_WIDTH, helpBox.bottom -BUTTON_WIDTH);
		deleteRect.offsetTo(helpBox.left - BUTTON_WIDTH, helpBox.top - BUTTON_WIDTH);

		detectRotateRect.offsetTo(helpBox.right- BUTTON_WIDTH, helpBox.bottom -BUTTON_WIDTH);
		detectDeleteRect.offsetTo(helpBox.left - BUTTON_WIDTH, helpBox.top - BUTTON_WIDTH);
		//< end paint >
		// 旋转

		double cosk = ( centerToProOldX * centerToProNorX + centerToProOldY * centerToProNorY ) / (oldDistanceToCenter * newDistanceToCenter);

		// Rounding can push the quotient just outside [-1, 1], where Math.acos returns NaN. In
		// that case the turn is skipped, but the scaling above still stands and the detect rects
		// get the current angle back after the offsetTo reset.
		if (cosk > 1 || cosk < -1) {
			// 在 Java 中 cosk 的值是从 [-1, 1]
			RectUtil.rotateRect(detectRotateRect, dstRect.centerX(), dstRect.centerY(), roatetAngle);
			RectUtil.rotateRect(detectDeleteRect, dstRect.centerX(), dstRect.centerY(), roatetAngle);
			return;
		}

		// acos gives only the size of the turn, so the sign of the 2D cross product picks its
		// direction.
		float a = centerToProNorX * centerToProOldY - centerToProOldX * centerToProNorY > 0 ?  1 : -1;

		float degree = (float) (a * Math.toDegrees(Math.acos( cosk )));

		roatetAngle = roatetAngle + degree;

		matrix.postRotate(degree, dstRect.centerX(), dstRect.centerY());

		Log.d("mmmmmm", "updateRotateAndScale: " + roatetAngle + "------");


		RectUtil.rotateRect(detectRotateRect, dstRect.centerX(), dstRect.centerY(), roatetAngle);
		RectUtil.rotateRect(detectDeleteRect, dstRect.centerX(), dstRect.centerY(), roatetAngle);
	}

	/**
	 * Applies the stored angle once at setup, about the centre of dstRect, to both the matrix and
	 * the detect rects.
	 */
	private void initAngle(float angle) {
		roatetAngle = angle;
		matrix.postRotate(roatetAngle, dstRect.centerX(), dstRect.centerY());
		Log.d("mmmmmm", "updateRotateAndScale: " + roatetAngle + "------");
		RectUtil.rotateRect(detectRotateRect, dstRect.centerX(), dstRect.centerY(), roatetAngle);
		RectUtil.rotateRect(detectDeleteRect, dstRect.centerX(), dstRect.centerY(), roatetAngle);
	}

	public void draw(Canvas canvas) {
		canvas.drawBitmap(data.getBitmap(), matrix, null);
		if (isDrawHelpTool) {
			canvas.save();
			// Rotates the canvas about the frame centre, which is also dstRect's centre because
			// the padding is even. This lines up the unrotated frame and buttons with the rotated
			// bitmap, and restore undoes the rotation for later drawing.
			canvas.rotate(roatetAngle, helpBox.centerX(), helpBox.centerY());
			canvas.drawRoundRect(helpBox, 10f, 10f, helpBoxPaint);
			canvas.drawBitmap(deleteBit, helpToolsRect, deleteRect, null);
			canvas.drawBitmap(rotateBit, helpToolsRect, rotateRect, null);
			canvas.restore();
		}
	}
}
