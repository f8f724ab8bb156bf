package com.belrelor.mddmerchant.helper;

/**
 * Glide image engine for the Matisse pickers of the app module. The loading is the same as the
 * image-edit library's engine, which it reuses.
 */
public class CustomGlideEngine extends com.xinlan.imageeditlibrary.editimage.utils.CustomGlideEngine {
}
