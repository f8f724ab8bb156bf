// Stand-in for LargeImageView's UpdateImageView (com.shizhefei:LargeImageView, not served here): an ImageView
// that shows the whole bitmap it is given, with the one call the app makes.
package com.shizhefei.view.largeimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

public class UpdateImageView extends ImageView {
    public UpdateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImage(Bitmap bitmap) {
        setImageBitmap(bitmap);
    }
}
