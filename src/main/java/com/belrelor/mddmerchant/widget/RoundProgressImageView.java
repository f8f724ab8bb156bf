/*
 * An image view that turns its picture around its center. onDraw rotates the canvas by degress
 * before the image is drawn. setProgress maps 0-100 to 0-360 degrees, and startRotate keeps adding
 * to the angle until the caller disposes the returned Disposable.
 */
package com.belrelor.mddmerchant.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.belrelor.chatlib.base.utils.RxObservableUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class RoundProgressImageView extends AppCompatImageView {

    private float degress;

    public RoundProgressImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.rotate(degress, getWidth() / 2, getHeight() / 2);
        super.onDraw(canvas);
    }

    private int progress;

    /*
     * 进度取值
     */
    public void setProgress(int progress) {
        // For example, a progress of 25 gives 25 / 100 * 360 = 90 degrees.
        degress = progress / 100.f * 360.f;
        invalidate();
        this.progress = progress;
    }


    /**
     * 开始旋转
     */
    public Disposable startRotate() {
        invalidate();
        // Each tick adds to the current angle rather than replacing it, so spinning continues from
        // wherever setProgress left it. At 23.04 degrees per 64ms tick, one full turn takes 15.625
        // ticks, which is exactly one second.
        return Observable.interval(64, TimeUnit.MILLISECONDS).compose(RxObservableUtils.applySchedulers()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                degress += 23.04F;
                invalidate();
            }
        });
    }

}
