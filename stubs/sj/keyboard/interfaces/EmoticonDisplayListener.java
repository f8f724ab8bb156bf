// Stand-in for XhsEmoticonsKeyboard sj.keyboard.interfaces.EmoticonDisplayListener.
package sj.keyboard.interfaces;

import android.view.ViewGroup;

import sj.keyboard.adpater.EmoticonsAdapter;

/** Fills an emoticon cell's views: the emoticon (null for the delete cell and empty cells). */
public interface EmoticonDisplayListener<T> {

    void onBindView(int position, ViewGroup parent, EmoticonsAdapter.ViewHolder viewHolder, T t, boolean isDelBtn);
}
