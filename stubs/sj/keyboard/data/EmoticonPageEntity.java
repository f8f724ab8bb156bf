// Stand-in for XhsEmoticonsKeyboard sj.keyboard.data.EmoticonPageEntity.
package sj.keyboard.data;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import sj.keyboard.interfaces.PageViewInstantiateListener;

/**
 * One page of emoticons: a grid of line rows by row columns, with its emoticons and where the
 * delete cell goes. Its view is made by the page set's PageViewInstantiateListener and kept here.
 */
public class EmoticonPageEntity<T> {

    /** Where the delete cell goes: none, or the last cell of the page. */
    public enum DelBtnStatus {
        GONE, LAST
    }

    private final List<T> emoticonList;
    private final int line;
    private final int row;
    private final DelBtnStatus delBtnStatus;
    private final PageViewInstantiateListener<EmoticonPageEntity<T>> instantiateListener;
    private View rootView;

    EmoticonPageEntity(List<T> emoticonList, int line, int row, DelBtnStatus delBtnStatus,
                       PageViewInstantiateListener<EmoticonPageEntity<T>> instantiateListener) {
        this.emoticonList = emoticonList;
        this.line = line;
        this.row = row;
        this.delBtnStatus = delBtnStatus;
        this.instantiateListener = instantiateListener;
    }

    public List<T> getEmoticonList() {
        return emoticonList;
    }

    /** Number of grid rows. */
    public int getLine() {
        return line;
    }

    /** Number of grid columns. */
    public int getRow() {
        return row;
    }

    public DelBtnStatus getDelBtnStatus() {
        return delBtnStatus;
    }

    public View getRootView() {
        return rootView;
    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    /** The page's view, from the listener (null without one). */
    public View instantiateItem(ViewGroup container, int position) {
        return instantiateListener == null ? null : instantiateListener.instantiateItem(container, position, this);
    }
}
