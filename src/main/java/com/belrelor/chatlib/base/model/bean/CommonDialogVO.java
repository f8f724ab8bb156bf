package com.belrelor.chatlib.base.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Content of a confirm dialog: the question asked. Parcelable so it survives in the dialog's
 * arguments and is handed back to the ensure handler.
 */
public class CommonDialogVO implements Parcelable {

    private String content;

    public CommonDialogVO(String content) {
        this.content = content;
    }

    protected CommonDialogVO(Parcel in) {
        this.content = in.readString();
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.content);
    }

    public static final Creator<CommonDialogVO> CREATOR = new Creator<CommonDialogVO>() {
        @Override
        public CommonDialogVO createFromParcel(Parcel source) {
            return new CommonDialogVO(source);
        }

        @Override
        public CommonDialogVO[] newArray(int size) {
            return new CommonDialogVO[size];
        }
    };
}
