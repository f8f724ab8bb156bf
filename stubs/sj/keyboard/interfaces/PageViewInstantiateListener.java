// Stand-in for XhsEmoticonsKeyboard sj.keyboard.interfaces.PageViewInstantiateListener.
package sj.keyboard.interfaces;

import android.view.View;
import android.view.ViewGroup;

/** Makes (or returns the kept) view of one page of a page set. */
public interface PageViewInstantiateListener<T> {

    View instantiateItem(ViewGroup container, int position, T pageEntity);
}
