/*
 * Resolves bindings for base_lib's two layouts, common_dialog_reward_success and dan_mu_layout.
 * getDataBinder turns the layout resource id into local number 1 or 2, checks the root tag string,
 * and builds CommonDialogRewardSuccessBindingImpl or DanMuLayoutBindingImpl. getLayoutId goes the
 * other way, from tag to resource id, and convertBrIdToString maps BR numbers to names.
 * collectDependencies names only the base adapters mapper.
 */
package net.it.work.base_lib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.it.work.base_lib.databinding.CommonDialogRewardSuccessBindingImpl;
import net.it.work.base_lib.databinding.DanMuLayoutBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 must
   * mean the layout is not from this module.
   */
  private static final int LAYOUT_COMMONDIALOGREWARDSUCCESS = 1;

  private static final int LAYOUT_DANMULAYOUT = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_reward_success, LAYOUT_COMMONDIALOGREWARDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dan_mu_layout, LAYOUT_DANMULAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.dan_mu_layout gives 2, so a view tagged layout/dan_mu_layout_0 yields
    // DanMuLayoutBindingImpl. Any other tag throws IllegalArgumentException, and an unlisted
    // layout id gives 0 and a null result.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONDIALOGREWARDSUCCESS: {
          if ("layout/common_dialog_reward_success_0".equals(tag)) {
            return new CommonDialogRewardSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_reward_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DANMULAYOUT: {
          if ("layout/dan_mu_layout_0".equals(tag)) {
            return new DanMuLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dan_mu_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup. Otherwise only views[0]'s tag is
    // checked, and null is returned for every layout id.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unlisted tag both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for any id outside 0–7.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "flowInfo");
      sKeys.put(2, "listener");
      sKeys.put(3, "range");
      sKeys.put(4, "tag");
      sKeys.put(5, "text");
      sKeys.put(6, "titleModel");
      sKeys.put(7, "titlebarModel");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys must be the same tag strings getDataBinder compares. A layout added to one table also
     * needs the other, a constant and a case.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/common_dialog_reward_success_0", R.layout.common_dialog_reward_success);
      sKeys.put("layout/dan_mu_layout_0", R.layout.dan_mu_layout);
    }

    private InnerLayoutIdLookup() {}
  }
}
