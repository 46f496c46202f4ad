/*
 * Connects this module's layouts to their generated binding classes for Android data binding. A
 * static SparseIntArray turns an R.layout id into a private index from 1 to 15. getDataBinder
 * switches on that index, checks that the root view's tag is the expected "layout/<name>_0"
 * string, and either builds the matching binding or throws. getLayoutId works in the other
 * direction, from a tag string to an R.layout id, through InnerLayoutIdLookup. convertBrIdToString
 * turns a variable id into its name through InnerBrLookup, and collectDependencies returns the
 * mappers of other modules.
 */
package com.daldania.fastcleaner;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldania.fastcleaner.databinding.ActivityLauncherBindingImpl;
import com.daldania.fastcleaner.databinding.ActivityMainBindingImpl;
import com.daldania.fastcleaner.databinding.ActivityNewsDetailBindingImpl;
import com.daldania.fastcleaner.databinding.ActivityNewsListBindingImpl;
import com.daldania.fastcleaner.databinding.ActivityStepSettingBindingImpl;
import com.daldania.fastcleaner.databinding.DialogGrantBindingImpl;
import com.daldania.fastcleaner.databinding.DialogRetentionBindingImpl;
import com.daldania.fastcleaner.databinding.DialogUsePermissionBindingImpl;
import com.daldania.fastcleaner.databinding.DialogUsePremise2BindingImpl;
import com.daldania.fastcleaner.databinding.DialogUsePremiseBindingImpl;
import com.daldania.fastcleaner.databinding.FloatCustomCoinAnimViewBindingImpl;
import com.daldania.fastcleaner.databinding.HomeMineFragmentBindingImpl;
import com.daldania.fastcleaner.databinding.ItemNewsBindingImpl;
import com.daldania.fastcleaner.databinding.RmvgpoBindingImpl;
import com.daldania.fastcleaner.databinding.WeChatWithdrawalDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Unknown layouts are not an error here: getDataBinder returns null for them, and getLayoutId
 * returns 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These are private indices used only inside this class. Numbering starts at 1 because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as an unknown
   * layout.
   */
  private static final int LAYOUT_ACTIVITYLAUNCHER = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYNEWSDETAIL = 3;

  private static final int LAYOUT_ACTIVITYNEWSLIST = 4;

  private static final int LAYOUT_ACTIVITYSTEPSETTING = 5;

  private static final int LAYOUT_DIALOGGRANT = 6;

  private static final int LAYOUT_DIALOGRETENTION = 7;

  private static final int LAYOUT_DIALOGUSEPERMISSION = 8;

  private static final int LAYOUT_DIALOGUSEPREMISE = 9;

  private static final int LAYOUT_DIALOGUSEPREMISE2 = 10;

  private static final int LAYOUT_FLOATCUSTOMCOINANIMVIEW = 11;

  private static final int LAYOUT_HOMEMINEFRAGMENT = 12;

  private static final int LAYOUT_ITEMNEWS = 13;

  private static final int LAYOUT_RMVGPO = 14;

  private static final int LAYOUT_WECHATWITHDRAWALDIALOG = 15;

  /**
   * The capacity of 15 equals the number of puts in the static block below. Keys are R.layout ids
   * and values are the indices declared above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Adding a layout needs three matching edits: an entry here, a case in getDataBinder, and a
    // tag in InnerLayoutIdLookup. Without all three, the binding is never created.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_detail, LAYOUT_ACTIVITYNEWSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_list, LAYOUT_ACTIVITYNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_step_setting, LAYOUT_ACTIVITYSTEPSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_grant, LAYOUT_DIALOGGRANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_retention, LAYOUT_DIALOGRETENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_use_permission, LAYOUT_DIALOGUSEPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_use_premise, LAYOUT_DIALOGUSEPREMISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_use_premise2, LAYOUT_DIALOGUSEPREMISE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.float_custom_coin_anim_view, LAYOUT_FLOATCUSTOMCOINANIMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_mine_fragment, LAYOUT_HOMEMINEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news, LAYOUT_ITEMNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rmvgpo, LAYOUT_RMVGPO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.we_chat_withdrawal_dialog, LAYOUT_WECHATWITHDRAWALDIALOG);
  }

  /**
   * Builds a new list on every call. The list holds the base adapters mapper followed by six
   * mappers from other modules, because this class handles only the fifteen layouts listed above.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.elneren.get.ad.DataBinderMapperImpl());
    result.add(new com.daldania.vit.fg.DataBinderMapperImpl());
    result.add(new com.daldania.withdraw.DataBinderMapperImpl());
    result.add(new net.it.work.answer.DataBinderMapperImpl());
    result.add(new net.it.work.base_lib.DataBinderMapperImpl());
    result.add(new net.it.work.redpmodule.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks up the variable name for an id. For example, 3 gives "range" and 7 gives
   * "titlebarModel". Any id outside 0 to 7 gives null, because SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Creates the binding for a layout that has a single root view. Example: R.layout.item_news maps
   * to 13, the view's tag must equal "layout/item_news_0", and an ItemNewsBindingImpl is then
   * built on that view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layout id that is not in the table yields 0. That skips the whole block, and the method
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch. So a known layout whose view has no tag throws
      // RuntimeException rather than IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own tag ending in _0. A view tagged for a different layout, or
      // with any other tag, throws IllegalArgumentException that includes the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSDETAIL: {
          if ("layout/activity_news_detail_0".equals(tag)) {
            return new ActivityNewsDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSLIST: {
          if ("layout/activity_news_list_0".equals(tag)) {
            return new ActivityNewsListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTEPSETTING: {
          if ("layout/activity_step_setting_0".equals(tag)) {
            return new ActivityStepSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_step_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGRANT: {
          if ("layout/dialog_grant_0".equals(tag)) {
            return new DialogGrantBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_grant is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRETENTION: {
          if ("layout/dialog_retention_0".equals(tag)) {
            return new DialogRetentionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_retention is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSEPERMISSION: {
          if ("layout/dialog_use_permission_0".equals(tag)) {
            return new DialogUsePermissionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_use_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSEPREMISE: {
          if ("layout/dialog_use_premise_0".equals(tag)) {
            return new DialogUsePremiseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_use_premise is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSEPREMISE2: {
          if ("layout/dialog_use_premise2_0".equals(tag)) {
            return new DialogUsePremise2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_use_premise2 is invalid. Received: " + tag);
        }
        // As in every other case, the tag comparison uses equals on the constant string, so a
        // non-String tag simply fails the match and throws.
        case  LAYOUT_FLOATCUSTOMCOINANIMVIEW: {
          if ("layout/float_custom_coin_anim_view_0".equals(tag)) {
            return new FloatCustomCoinAnimViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for float_custom_coin_anim_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEMINEFRAGMENT: {
          if ("layout/home_mine_fragment_0".equals(tag)) {
            return new HomeMineFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_mine_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWS: {
          if ("layout/item_news_0".equals(tag)) {
            return new ItemNewsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
        }
        case  LAYOUT_RMVGPO: {
          if ("layout/rmvgpo_0".equals(tag)) {
            return new RmvgpoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rmvgpo is invalid. Received: " + tag);
        }
        case  LAYOUT_WECHATWITHDRAWALDIALOG: {
          if ("layout/we_chat_withdrawal_dialog_0".equals(tag)) {
            return new WeChatWithdrawalDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for we_chat_withdrawal_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unknown layout ids, since every case in the switch either returns or
    // throws.
    return null;
  }

  /**
   * A null tag returns 0 before any lookup. A tag missing from InnerLayoutIdLookup also returns 0,
   * and a match unboxes the stored R.layout id.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * This overload handles layouts with several root views. A null or empty array returns null, and
   * only the tag of views[0] is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The same index table is used as in the single-view overload, so an unknown layout id returns
    // null here as well.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. A known layout id whose first view has a tag therefore still
      // returns null, while a missing tag throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps each root tag string to its R.layout id for getLayoutId. These strings must stay
   * identical to the ones compared in getDataBinder, and the capacity of 15 matches the number of
   * entries.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_news_detail_0", R.layout.activity_news_detail);
      sKeys.put("layout/activity_news_list_0", R.layout.activity_news_list);
      sKeys.put("layout/activity_step_setting_0", R.layout.activity_step_setting);
      sKeys.put("layout/dialog_grant_0", R.layout.dialog_grant);
      sKeys.put("layout/dialog_retention_0", R.layout.dialog_retention);
      sKeys.put("layout/dialog_use_permission_0", R.layout.dialog_use_permission);
      sKeys.put("layout/dialog_use_premise_0", R.layout.dialog_use_premise);
      sKeys.put("layout/dialog_use_premise2_0", R.layout.dialog_use_premise2);
      sKeys.put("layout/float_custom_coin_anim_view_0", R.layout.float_custom_coin_anim_view);
      sKeys.put("layout/home_mine_fragment_0", R.layout.home_mine_fragment);
      sKeys.put("layout/item_news_0", R.layout.item_news);
      sKeys.put("layout/rmvgpo_0", R.layout.rmvgpo);
      sKeys.put("layout/we_chat_withdrawal_dialog_0", R.layout.we_chat_withdrawal_dialog);
    }

    /**
     * The private constructor blocks instances, since only the static sKeys map is read.
     */
    private InnerLayoutIdLookup() {
    }
  }

  /**
   * Turns each of the eight BR ids, 0 through 7, back into its name. Keys are int, so a
   * SparseArray avoids boxing them as a HashMap would.
   */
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

    /**
     * The private constructor blocks instances, since only the static sKeys table is read.
     */
    private InnerBrLookup() {
    }
  }
}
