// Stand-in for XhsEmoticonsKeyboard sj.keyboard.interfaces.EmoticonClickListener.
package sj.keyboard.interfaces;

/** A tap on an emoticon cell: the emoticon (null for the delete cell), an action type, and whether it is the delete cell. */
public interface EmoticonClickListener<T> {

    void onEmoticonClick(T t, int actionType, boolean isDelBtn);
}
