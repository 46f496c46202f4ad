/*
 * Resolves this module's data binding layouts to their binding classes, and translates between
 * layout tags, layout ids and variable ids. A layout id is first turned into a small local number
 * through INTERNAL_LAYOUT_ID_LOOKUP, then the switch in getDataBinder checks the root view's tag
 * and builds the matching binding. getLayoutId goes the other way, from a tag string to a layout
 * id, through InnerLayoutIdLookup. collectDependencies lists the mappers of other modules, and
 * convertBrIdToString reads names from InnerBrLookup. The tables are filled in static
 * initializers, so they are ready before any method runs.
 */
package net.it.work.redpmodule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.it.work.redpmodule.databinding.ActivityRedGorupBindingImpl;
import net.it.work.redpmodule.databinding.ActivityRedPacketPopularityBindingImpl;
import net.it.work.redpmodule.databinding.DialogRedGroupSuccessLayoutBindingImpl;
import net.it.work.redpmodule.databinding.DialogRedPacketRewardBindingImpl;
import net.it.work.redpmodule.databinding.DialogSignSendRewardBindingImpl;
import net.it.work.redpmodule.databinding.FragmentRedPacketChatLayoutBindingImpl;
import net.it.work.redpmodule.databinding.FragmentRedPacketLayoutBindingImpl;
import net.it.work.redpmodule.databinding.IncludeCoinProgressLayoutBindingImpl;
import net.it.work.redpmodule.databinding.NewRedPacketSuccessEnterLayoutBindingImpl;
import net.it.work.redpmodule.databinding.WaveOutBgLayoutBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can only mean "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYREDGORUP = 1;

  private static final int LAYOUT_ACTIVITYREDPACKETPOPULARITY = 2;

  private static final int LAYOUT_DIALOGREDGROUPSUCCESSLAYOUT = 3;

  private static final int LAYOUT_DIALOGREDPACKETREWARD = 4;

  private static final int LAYOUT_DIALOGSIGNSENDREWARD = 5;

  private static final int LAYOUT_FRAGMENTREDPACKETCHATLAYOUT = 6;

  private static final int LAYOUT_FRAGMENTREDPACKETLAYOUT = 7;

  private static final int LAYOUT_INCLUDECOINPROGRESSLAYOUT = 8;

  private static final int LAYOUT_NEWREDPACKETSUCCESSENTERLAYOUT = 9;

  private static final int LAYOUT_WAVEOUTBGLAYOUT = 10;

  /**
   * Keyed by R.layout value, valued by the local number that the switch in getDataBinder selects
   * on; the capacity of 10 matches the ten entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_red_gorup, LAYOUT_ACTIVITYREDGORUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_red_packet_popularity, LAYOUT_ACTIVITYREDPACKETPOPULARITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_red_group_success_layout, LAYOUT_DIALOGREDGROUPSUCCESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_red_packet_reward, LAYOUT_DIALOGREDPACKETREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sign_send_reward, LAYOUT_DIALOGSIGNSENDREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_red_packet_chat_layout, LAYOUT_FRAGMENTREDPACKETCHATLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_red_packet_layout, LAYOUT_FRAGMENTREDPACKETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_coin_progress_layout, LAYOUT_INCLUDECOINPROGRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_red_packet_success_enter_layout, LAYOUT_NEWREDPACKETSUCCESSENTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wave_out_bg_layout, LAYOUT_WAVEOUTBGLAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 equals the number of mappers added below; keep it in step when adding one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // Each entry is a mapper from another module, so bindings for layouts declared there can be
    // found along with this module's own.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.elneren.get.ad.DataBinderMapperImpl());
    result.add(new com.daldania.withdraw.DataBinderMapperImpl());
    result.add(new net.it.work.base_lib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks up the local number, requires the root view to carry a tag, and builds a binding only
   * when that tag equals "layout/<layout name>_0". For example, R.layout.wave_out_bg_layout maps
   * to 10, and a view tagged "layout/wave_out_bg_layout_0" yields a WaveOutBgLayoutBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the layout is not in the table, so control falls through to the final
    // return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag cannot be checked against the expected string,
        // so this fails instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYREDGORUP: {
          if ("layout/activity_red_gorup_0".equals(tag)) {
            return new ActivityRedGorupBindingImpl(component, view);
          }
          // Reached when the layout is known but the tag names some other layout or variant; the
          // message includes the tag that was received.
          throw new IllegalArgumentException("The tag for activity_red_gorup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREDPACKETPOPULARITY: {
          if ("layout/activity_red_packet_popularity_0".equals(tag)) {
            return new ActivityRedPacketPopularityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_red_packet_popularity is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREDGROUPSUCCESSLAYOUT: {
          if ("layout/dialog_red_group_success_layout_0".equals(tag)) {
            return new DialogRedGroupSuccessLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_red_group_success_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREDPACKETREWARD: {
          if ("layout/dialog_red_packet_reward_0".equals(tag)) {
            return new DialogRedPacketRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_red_packet_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIGNSENDREWARD: {
          if ("layout/dialog_sign_send_reward_0".equals(tag)) {
            return new DialogSignSendRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sign_send_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREDPACKETCHATLAYOUT: {
          if ("layout/fragment_red_packet_chat_layout_0".equals(tag)) {
            return new FragmentRedPacketChatLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_red_packet_chat_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREDPACKETLAYOUT: {
          if ("layout/fragment_red_packet_layout_0".equals(tag)) {
            return new FragmentRedPacketLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_red_packet_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECOINPROGRESSLAYOUT: {
          if ("layout/include_coin_progress_layout_0".equals(tag)) {
            return new IncludeCoinProgressLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_coin_progress_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWREDPACKETSUCCESSENTERLAYOUT: {
          if ("layout/new_red_packet_success_enter_layout_0".equals(tag)) {
            return new NewRedPacketSuccessEnterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_red_packet_success_enter_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WAVEOUTBGLAYOUT: {
          if ("layout/wave_out_bg_layout_0".equals(tag)) {
            return new WaveOutBgLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wave_out_bg_layout is invalid. Received: " + tag);
        }
      }
    }
    // Only layouts missing from INTERNAL_LAYOUT_ID_LOOKUP reach this line, since every known case
    // either returns or throws.
    return null;
  }

  /**
   * Handles a layout spread over several root views; a null or empty array returns null straight
   * away.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for layouts in the table.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // None of the switch cases from the single-view overload appear here, so for every layout the
    // result is null once the tag check passes.
    return null;
  }

  /**
   * Turns a tag string into a layout id through InnerLayoutIdLookup, returning 0 when the tag is
   * null or not listed. For example, "layout/dialog_red_packet_reward_0" gives
   * R.layout.dialog_red_packet_reward.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so 5 gives "text" while 8 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Inverse of BR: each number put here must match the constant of the same name there, or names
   * and ids will not line up.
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

    private InnerBrLookup() {}
  }

  /**
   * Tag keys here must be the exact strings that getDataBinder compares against; the capacity of
   * 10 matches the entries below.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_red_gorup_0", R.layout.activity_red_gorup);
      sKeys.put("layout/activity_red_packet_popularity_0", R.layout.activity_red_packet_popularity);
      sKeys.put("layout/dialog_red_group_success_layout_0", R.layout.dialog_red_group_success_layout);
      sKeys.put("layout/dialog_red_packet_reward_0", R.layout.dialog_red_packet_reward);
      sKeys.put("layout/dialog_sign_send_reward_0", R.layout.dialog_sign_send_reward);
      sKeys.put("layout/fragment_red_packet_chat_layout_0", R.layout.fragment_red_packet_chat_layout);
      sKeys.put("layout/fragment_red_packet_layout_0", R.layout.fragment_red_packet_layout);
      sKeys.put("layout/include_coin_progress_layout_0", R.layout.include_coin_progress_layout);
      sKeys.put("layout/new_red_packet_success_enter_layout_0", R.layout.new_red_packet_success_enter_layout);
      sKeys.put("layout/wave_out_bg_layout_0", R.layout.wave_out_bg_layout);
    }

    /**
     * Private constructor, so only the static sKeys table is used and no instance is made.
     */
    private InnerLayoutIdLookup() {}
  }
}
