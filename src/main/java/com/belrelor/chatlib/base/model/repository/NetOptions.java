/*
 * Immutable description of one DataRepository request, assembled with the nested Builder.
 * DataRepository reads it when it builds the form or multipart body and again when it chooses the
 * type to parse the reply into. Builder setters return the builder for chaining, and build()
 * copies every field into the final fields here.
 */
package com.belrelor.chatlib.base.model.repository;

import android.graphics.Bitmap;

import java.lang.reflect.Type;

/**
 * One request of {@link DataRepository}: URL, body (a Map or an object whose fields become the
 * form parameters), the type the reply is parsed into, whether a loading dialog is shown, and for
 * uploads the files (or bitmap) and the image type.
 */
public class NetOptions {

    private final String url;
    private final Object body;
    private final Type dataType;
    private final boolean showLoading;
    /**
     * The array is kept as given, not copied, so later changes the caller makes to it show
     * through.
     */
    private final String[] filePaths;
    private final String imageType;
    private final Bitmap bitmap;

    private NetOptions(Builder builder) {
        this.url = builder.url;
        this.body = builder.body;
        this.dataType = builder.dataType;
        this.showLoading = builder.showLoading;
        this.filePaths = builder.filePaths;
        this.imageType = builder.imageType;
        this.bitmap = builder.bitmap;
    }

    public String getUrl() {
        return url;
    }

    public Object getBody() {
        return body;
    }

    public Type getDataType() {
        return dataType;
    }

    public boolean isShowLoading() {
        return showLoading;
    }

    public String[] getFilePaths() {
        return filePaths;
    }

    public String getImageType() {
        return imageType;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * build() checks nothing: unset fields stay null and showLoading stays false. Every request
     * needs a url; doUpLoadBitmapImage also needs a bitmap, while a missing filePaths only sends
     * an upload without files.
     */
    public static class Builder {
        private String url;
        private Object body;
        private Type dataType;
        private boolean showLoading;
        private String[] filePaths;
        private String imageType;
        private Bitmap bitmap;

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setBody(Object body) {
            this.body = body;
            return this;
        }

        /**
         * Gson type of the whole reply envelope, for example a TypeToken of Response<List<X>>.
         * When it is unset, DataRepository falls back to Response<Object>.
         */
        public Builder setDataType(Type dataType) {
            this.dataType = dataType;
            return this;
        }

        public Builder isShowLoading(boolean showLoading) {
            this.showLoading = showLoading;
            return this;
        }

        public Builder setFilePaths(String[] filePaths) {
            this.filePaths = filePaths;
            return this;
        }

        /**
         * Sent as the multipart "type" part of uploads; null leaves that part out.
         */
        public Builder setImageType(String imageType) {
            this.imageType = imageType;
            return this;
        }

        public Builder setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            return this;
        }

        public NetOptions build() {
            return new NetOptions(this);
        }
    }
}
