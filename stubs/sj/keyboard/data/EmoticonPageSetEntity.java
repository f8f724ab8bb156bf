// Stand-in for XhsEmoticonsKeyboard sj.keyboard.data.EmoticonPageSetEntity.
package sj.keyboard.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import sj.keyboard.interfaces.PageViewInstantiateListener;

/**
 * A set of emoticons cut into pages of line x row cells (one cell less when each page ends with
 * the delete cell). T is the page type the set's PageViewInstantiateListener receives.
 */
public class EmoticonPageSetEntity<T> {

    private final List<EmoticonPageEntity> pageEntityList;

    private EmoticonPageSetEntity(List<EmoticonPageEntity> pageEntityList) {
        this.pageEntityList = Collections.unmodifiableList(pageEntityList);
    }

    public List<EmoticonPageEntity> getPageEntityList() {
        return pageEntityList;
    }

    public static class Builder<T> {
        private int line = 3;
        private int row = 7;
        private List<?> emoticonList = new ArrayList<>();
        private PageViewInstantiateListener pageViewInstantiateListener;
        private EmoticonPageEntity.DelBtnStatus delBtnStatus = EmoticonPageEntity.DelBtnStatus.GONE;
        /** Picture of the set on a tab of sets: accepted, but this stand-in shows no such tabs. */
        private int iconUri;

        public Builder<T> setLine(int line) {
            this.line = line;
            return this;
        }

        public Builder<T> setRow(int row) {
            this.row = row;
            return this;
        }

        public Builder<T> setEmoticonList(List<?> emoticonList) {
            this.emoticonList = emoticonList == null ? new ArrayList<>() : emoticonList;
            return this;
        }

        public Builder<T> setIPageViewInstantiateItem(PageViewInstantiateListener pageViewInstantiateListener) {
            this.pageViewInstantiateListener = pageViewInstantiateListener;
            return this;
        }

        public Builder<T> setShowDelBtn(EmoticonPageEntity.DelBtnStatus delBtnStatus) {
            this.delBtnStatus = delBtnStatus;
            return this;
        }

        public Builder<T> setIconUri(int iconUri) {
            this.iconUri = iconUri;
            return this;
        }

        @SuppressWarnings("unchecked")
        public EmoticonPageSetEntity<T> build() {
            int perPage = Math.max(1, line * row - (delBtnStatus == EmoticonPageEntity.DelBtnStatus.LAST ? 1 : 0));
            List<EmoticonPageEntity> pages = new ArrayList<>();
            for (int from = 0; from < emoticonList.size(); from += perPage) {
                List<Object> pageItems = new ArrayList<Object>(emoticonList.subList(from, Math.min(emoticonList.size(), from + perPage)));
                pages.add(new EmoticonPageEntity(pageItems, line, row, delBtnStatus, pageViewInstantiateListener));
            }
            return new EmoticonPageSetEntity<>(pages);
        }
    }
}
