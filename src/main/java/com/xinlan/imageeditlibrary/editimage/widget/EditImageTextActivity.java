/*
 * Shows a screen whose whole content is the activity_edit_image_text layout, adding no behaviour
 * of its own.
 */
package com.xinlan.imageeditlibrary.editimage.widget;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.xinlan.imageeditlibrary.R;

public class EditImageTextActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before setContentView so the base activity is set up first.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_image_text);
    }
}
