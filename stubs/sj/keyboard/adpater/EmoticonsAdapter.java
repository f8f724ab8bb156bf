// Stand-in for XhsEmoticonsKeyboard sj.keyboard.adpater.EmoticonsAdapter.
package sj.keyboard.adpater;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

import sj.keyboard.data.EmoticonPageEntity;
import sj.keyboard.interfaces.EmoticonClickListener;
import sj.keyboard.interfaces.EmoticonDisplayListener;

/**
 * The cells of one emoticon page, for its grid: the page's emoticons, then (with
 * DelBtnStatus.LAST) empty cells up to line x row, the last one being the delete cell. Cells are
 * as tall as the grid allows for line rows. The display listener fills each cell; without one a
 * tap on a cell goes to the click listener.
 */
public class EmoticonsAdapter<T> extends BaseAdapter {

    private final Context mContext;
    private final EmoticonPageEntity<T> mPageEntity;
    private final EmoticonClickListener<T> mOnEmoticonClickListener;
    private EmoticonDisplayListener<T> mOnDisPlayListener;

    public EmoticonsAdapter(Context context, EmoticonPageEntity<T> pageEntity, EmoticonClickListener<T> onEmoticonClickListener) {
        mContext = context;
        mPageEntity = pageEntity;
        mOnEmoticonClickListener = onEmoticonClickListener;
    }

    public void setOnDisPlayListener(EmoticonDisplayListener<T> onDisPlayListener) {
        mOnDisPlayListener = onDisPlayListener;
    }

    private List<T> emoticons() {
        return mPageEntity.getEmoticonList();
    }

    private boolean hasDelBtn() {
        return mPageEntity.getDelBtnStatus() == EmoticonPageEntity.DelBtnStatus.LAST;
    }

    @Override
    public int getCount() {
        if (hasDelBtn()) {
            return Math.max(emoticons().size() + 1, mPageEntity.getLine() * mPageEntity.getRow());
        }
        return emoticons().size();
    }

    @Override
    public T getItem(int position) {
        return position < emoticons().size() ? emoticons().get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            LinearLayout root = new LinearLayout(mContext);
            root.setGravity(Gravity.CENTER);
            ImageView iv = new ImageView(mContext);
            int size = (int) (28 * mContext.getResources().getDisplayMetrics().density);
            root.addView(iv, new LinearLayout.LayoutParams(size, size));
            viewHolder.rootView = root;
            viewHolder.ly_root = root;
            viewHolder.iv_emoticon = iv;
            root.setTag(viewHolder);
            convertView = root;
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        int line = Math.max(1, mPageEntity.getLine());
        int gridHeight = parent.getHeight() - parent.getPaddingTop() - parent.getPaddingBottom();
        int height = gridHeight > 0 ? gridHeight / line
                : (int) (48 * mContext.getResources().getDisplayMetrics().density);
        convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, height));

        final boolean isDelBtn = hasDelBtn() && position == getCount() - 1;
        final T item = getItem(position);
        viewHolder.iv_emoticon.setImageDrawable(null);
        viewHolder.rootView.setOnClickListener(null);
        // Without a display listener this stub wires taps to the click listener itself, always
        // with action type 0; the library's adapter only calls the display listener and binds
        // nothing on its own.
        if (mOnDisPlayListener != null) {
            mOnDisPlayListener.onBindView(position, parent, viewHolder, item, isDelBtn);
        } else if (mOnEmoticonClickListener != null && (item != null || isDelBtn)) {
            viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnEmoticonClickListener.onEmoticonClick(item, 0, isDelBtn);
                }
            });
        }
        return convertView;
    }

    /** Views of a cell: the whole cell, its background layout and its picture. */
    public static class ViewHolder {
        public View rootView;
        public LinearLayout ly_root;
        public ImageView iv_emoticon;
    }
}
