/*
 * Contract for a sticker in the image editor. init binds StickerData to a view, the update methods
 * apply size changes and drags, and drawContent paints. The getters report the frame, rotation
 * angle, scale and data.
 */
package com.xinlan.imageeditlibrary.editimage.view;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.View;

import com.xinlan.imageeditlibrary.editimage.model.StickerData;

public interface ISticker{
	void init(StickerData data, View view);
	void updatePos(float x,float y);

	void updateImageRect(View view);

	void updateRotateAndScale(float x,float y);

	void drawContent(Canvas canvas);

	RectF getHelpBox();
	float getRotateAngle(); //获取旋转角度
	void setShowHelpToolBox(boolean isShow); // 设置绘制贴纸对象的边框
	void edit(StickerData data);
	StickerData  getData();	// 获取贴纸数据
	float getScale();
}
