// Stand-in for XhsEmoticonsKeyboard sj.keyboard.adpater.PageSetAdapter.
package sj.keyboard.adpater;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

import sj.keyboard.data.EmoticonPageEntity;
import sj.keyboard.data.EmoticonPageSetEntity;

/** The pages of all added page sets, one after the other, for a ViewPager. */
public class PageSetAdapter extends PagerAdapter {

    private final List<EmoticonPageEntity> mPages = new ArrayList<>();

    public void add(EmoticonPageSetEntity pageSetEntity) {
        if (pageSetEntity == null) {
            return;
        }
        for (Object page : pageSetEntity.getPageEntityList()) {
            mPages.add((EmoticonPageEntity) page);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mPages.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = mPages.get(position).instantiateItem(container, position);
        if (view == null) {
            view = new View(container.getContext());
        }
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
