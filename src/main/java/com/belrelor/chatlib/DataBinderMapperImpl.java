package com.belrelor.chatlib;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belrelor.chatlib.databinding.ItemCouponUserBindingImpl;
import java.util.ArrayList;
import java.util.List;

/**
 * Binding mapper of this module: its one data-binding layout, item_coupon_user, and the mappers it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.item_coupon_user) {
      if ("layout/item_coupon_user_0".equals(view.getTag())) {
        return new ItemCouponUserBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for item_coupon_user is invalid. Received: " + view.getTag());
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return "layout/item_coupon_user_0".equals(tag) ? R.layout.item_coupon_user : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
