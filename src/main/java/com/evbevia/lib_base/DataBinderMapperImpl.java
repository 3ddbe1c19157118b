/*
 * Maps lib_base's one data-binding layout to its binding class. It checks the layout id first,
 * then the root view's tag, which must read layout/layout_title_0. Every other id, tag or BR id
 * gets null or 0, so the merged mapper can try its next mapper.
 */
package com.evbevia.lib_base;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evbevia.lib_base.databinding.LayoutTitleBindingImpl;
import java.util.ArrayList;
import java.util.List;

/**
 * lib_base's own data-binding mapper, which the app's mapper lists among its dependencies. Its one
 * data-binding layout is layout_title (TitleLayout).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A null here means this mapper does not own the layout.
    if (layoutId != R.layout.layout_title) {
      return null;
    }
    final Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    if ("layout/layout_title_0".equals(tag)) {
      return new LayoutTitleBindingImpl(bindingComponent, view);
    }
    // A tag that is present but different means the view was not inflated from this layout, so
    // this throws rather than return a wrong binding.
    throw new IllegalArgumentException("The tag for layout_title is invalid. Received: " + tag);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return "layout/layout_title_0".equals(tag) ? R.layout.layout_title : 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    return new ArrayList<DataBinderMapper>();
  }
}
