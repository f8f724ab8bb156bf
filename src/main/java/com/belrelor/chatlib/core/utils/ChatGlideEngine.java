package com.belrelor.chatlib.core.utils;

/**
 * Glide image loading for the Matisse picker of the chat screens: the image-edit library's engine.
 */
public class ChatGlideEngine extends com.xinlan.imageeditlibrary.editimage.utils.CustomGlideEngine {
}
