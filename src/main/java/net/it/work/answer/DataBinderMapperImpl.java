/*
 * Resolves data bindings for nine layouts of the answer module and points to the mappers of the
 * modules it uses. A layout resource id is first turned into a local number from 1 to 9 through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder switches on that number, checks that the root view
 * carries the matching layout/<name>_0 tag, and builds that layout's BindingImpl.
 * InnerLayoutIdLookup maps the same tag strings back to resource ids for getLayoutId, and
 * InnerBrLookup maps BR numbers to names for convertBrIdToString.
 */
package net.it.work.answer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.it.work.answer.databinding.AnswerGameActivityEnterBindingImpl;
import net.it.work.answer.databinding.AnswerGameDialogResultVideoBindingImpl;
import net.it.work.answer.databinding.AnswerGameDialogWdPrivilegeBindingImpl;
import net.it.work.answer.databinding.AnswerGameFragmentGradeDetailBindingImpl;
import net.it.work.answer.databinding.AnswerGameFragmentMainBindingImpl;
import net.it.work.answer.databinding.AnswerGameGradeDialogBindingImpl;
import net.it.work.answer.databinding.AnswerGameItemGradeDetailBindingImpl;
import net.it.work.answer.databinding.AnswerGameNewRedPacketResultBindingImpl;
import net.it.work.answer.databinding.FragmentAnswerGameBindingImpl;

/**
 * Maps this module's layouts to their bindings, and lists the mappers of dependent modules.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers begin at 1 because SparseIntArray.get returns 0 for a key it lacks, and both
   * getDataBinder overloads treat 0 as a layout from another module.
   */
  private static final int LAYOUT_ANSWERGAMEACTIVITYENTER = 1;

  private static final int LAYOUT_ANSWERGAMEDIALOGRESULTVIDEO = 2;

  private static final int LAYOUT_ANSWERGAMEDIALOGWDPRIVILEGE = 3;

  private static final int LAYOUT_ANSWERGAMEFRAGMENTGRADEDETAIL = 4;

  private static final int LAYOUT_ANSWERGAMEFRAGMENTMAIN = 5;

  private static final int LAYOUT_ANSWERGAMEITEMGRADEDETAIL = 6;

  private static final int LAYOUT_ANSWERGAMENEWREDPACKETRESULT = 7;

  private static final int LAYOUT_FRAGMENTANSWERGAME = 8;

  private static final int LAYOUT_ANSWERGAMEGRADEDIALOG = 9;

  /**
   * Nine entries, one per constant above. A new layout needs a constant, a put here, a case in
   * getDataBinder and a tag in InnerLayoutIdLookup, or it is treated as unknown.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.answer_game_activity_enter, LAYOUT_ANSWERGAMEACTIVITYENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.answer_game_dialog_result_video, LAYOUT_ANSWERGAMEDIALOGRESULTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.answer_game_dialog_wd_privilege, LAYOUT_ANSWERGAMEDIALOGWDPRIVILEGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.answer_game_fragment_grade_detail, LAYOUT_ANSWERGAMEFRAGMENTGRADEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.answer_game_fragment_main, LAYOUT_ANSWERGAMEFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.answer_game_item_grade_detail, LAYOUT_ANSWERGAMEITEMGRADEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.answer_game_new_red_packet_result, LAYOUT_ANSWERGAMENEWREDPACKETRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_answer_game, LAYOUT_FRAGMENTANSWERGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.answer_game_grade_dialog, LAYOUT_ANSWERGAMEGRADEDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.answer_game_grade_dialog gives 9 and reaches the last case, while a layout
    // id from base_lib gives 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout, an untagged view is an error rather than a miss, so this throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own tag. A view tagged layout/answer_game_fragment_main_0
      // passed with R.layout.answer_game_activity_enter throws IllegalArgumentException naming
      // answer_game_activity_enter and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ANSWERGAMEACTIVITYENTER: {
          if ("layout/answer_game_activity_enter_0".equals(tag)) {
            return new AnswerGameActivityEnterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for answer_game_activity_enter is invalid. Received: " + tag);
        }
        case  LAYOUT_ANSWERGAMEDIALOGRESULTVIDEO: {
          if ("layout/answer_game_dialog_result_video_0".equals(tag)) {
            return new AnswerGameDialogResultVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for answer_game_dialog_result_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ANSWERGAMEDIALOGWDPRIVILEGE: {
          if ("layout/answer_game_dialog_wd_privilege_0".equals(tag)) {
            return new AnswerGameDialogWdPrivilegeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for answer_game_dialog_wd_privilege is invalid. Received: " + tag);
        }
        case  LAYOUT_ANSWERGAMEFRAGMENTGRADEDETAIL: {
          if ("layout/answer_game_fragment_grade_detail_0".equals(tag)) {
            return new AnswerGameFragmentGradeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for answer_game_fragment_grade_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ANSWERGAMEFRAGMENTMAIN: {
          if ("layout/answer_game_fragment_main_0".equals(tag)) {
            return new AnswerGameFragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for answer_game_fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ANSWERGAMEITEMGRADEDETAIL: {
          if ("layout/answer_game_item_grade_detail_0".equals(tag)) {
            return new AnswerGameItemGradeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for answer_game_item_grade_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ANSWERGAMENEWREDPACKETRESULT: {
          if ("layout/answer_game_new_red_packet_result_0".equals(tag)) {
            return new AnswerGameNewRedPacketResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for answer_game_new_red_packet_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANSWERGAME: {
          if ("layout/fragment_answer_game_0".equals(tag)) {
            return new FragmentAnswerGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_answer_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ANSWERGAMEGRADEDIALOG: {
          if ("layout/answer_game_grade_dialog_0".equals(tag)) {
            return new AnswerGameGradeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for answer_game_grade_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside this module's table, since every case above either
    // returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, and after the check null is returned for every
      // layout id, known or not.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same value SparseIntArray uses for a miss.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0–7, and that null is passed through.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Two mappers in a fixed order: the androidx base adapters mapper, then base_lib's own
    // DataBinderMapperImpl, which in turn lists only the base adapters mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new net.it.work.base_lib.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * The index is the BR number and the value its name: eight entries, from 0 (_all) to 7
     * (titlebarModel). base_lib's InnerBrLookup holds the same pairs.
     */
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
     * Keys are exactly the tag strings getDataBinder compares against, so a renamed tag must
     * change in both places. Capacity is 9, one per layout.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/answer_game_activity_enter_0", R.layout.answer_game_activity_enter);
      sKeys.put("layout/answer_game_dialog_result_video_0", R.layout.answer_game_dialog_result_video);
      sKeys.put("layout/answer_game_dialog_wd_privilege_0", R.layout.answer_game_dialog_wd_privilege);
      sKeys.put("layout/answer_game_fragment_grade_detail_0", R.layout.answer_game_fragment_grade_detail);
      sKeys.put("layout/answer_game_fragment_main_0", R.layout.answer_game_fragment_main);
      sKeys.put("layout/answer_game_item_grade_detail_0", R.layout.answer_game_item_grade_detail);
      sKeys.put("layout/answer_game_new_red_packet_result_0", R.layout.answer_game_new_red_packet_result);
      sKeys.put("layout/fragment_answer_game_0", R.layout.fragment_answer_game);
      sKeys.put("layout/answer_game_grade_dialog_0", R.layout.answer_game_grade_dialog);
    }

    private InnerLayoutIdLookup() {}
  }
}
