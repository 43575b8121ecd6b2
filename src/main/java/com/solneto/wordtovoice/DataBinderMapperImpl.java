/*
 * Resolves a generated ViewDataBinding class from an inflated layout resource id for this module's
 * layouts. A static SparseIntArray turns each R.layout id into a small local id from 1 to 33.
 * getDataBinder switches on that local id, checks the root view's tag string and constructs the
 * matching *BindingImpl. InnerLayoutIdLookup gives the reverse path, from a tag string back to the
 * R.layout id, and InnerBrLookup turns binding variable ids into names. collectDependencies hands
 * over two more mappers for layouts and variables this one does not know.
 */
package com.solneto.wordtovoice;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solneto.wordtovoice.databinding.ActivityAboutBindingImpl;
import com.solneto.wordtovoice.databinding.ActivityAddBackgroundMusicBindingImpl;
import com.solneto.wordtovoice.databinding.ActivityChooseSpeakerBindingImpl;
import com.solneto.wordtovoice.databinding.ActivityEditContentBindingImpl;
import com.solneto.wordtovoice.databinding.ActivityLocalMusicBindingImpl;
import com.solneto.wordtovoice.databinding.ActivityMainBindingImpl;
import com.solneto.wordtovoice.databinding.ActivityMusicStoreBindingImpl;
import com.solneto.wordtovoice.databinding.ActivityPlayVoiceBindingImpl;
import com.solneto.wordtovoice.databinding.ActivitySelectBackgroundMusicBindingImpl;
import com.solneto.wordtovoice.databinding.ActivityStartBindingImpl;
import com.solneto.wordtovoice.databinding.DlgImportLocalMusicBindingImpl;
import com.solneto.wordtovoice.databinding.DlgSpeechRateBindingImpl;
import com.solneto.wordtovoice.databinding.DlgUnlockMusicBindingImpl;
import com.solneto.wordtovoice.databinding.DlgVoiceMoreOperationBindingImpl;
import com.solneto.wordtovoice.databinding.DlgVoiceParamBindingImpl;
import com.solneto.wordtovoice.databinding.FragmentExampleListBindingImpl;
import com.solneto.wordtovoice.databinding.FragmentHomeBindingImpl;
import com.solneto.wordtovoice.databinding.FragmentMeBindingImpl;
import com.solneto.wordtovoice.databinding.FragmentMyListBindingImpl;
import com.solneto.wordtovoice.databinding.FragmentOnlineMusicListBindingImpl;
import com.solneto.wordtovoice.databinding.KeyboardTopToolBindingImpl;
import com.solneto.wordtovoice.databinding.RvImportedMusicBindingImpl;
import com.solneto.wordtovoice.databinding.RvLocalMusicBindingImpl;
import com.solneto.wordtovoice.databinding.RvMusicGroupBindingImpl;
import com.solneto.wordtovoice.databinding.RvMusicItemBindingImpl;
import com.solneto.wordtovoice.databinding.RvMyMusicBindingImpl;
import com.solneto.wordtovoice.databinding.RvMyVoiceBindingImpl;
import com.solneto.wordtovoice.databinding.RvOnlineMusicItemBindingImpl;
import com.solneto.wordtovoice.databinding.RvSpeekerBindingImpl;
import com.solneto.wordtovoice.databinding.RvSpeekerSimpleBindingImpl;
import com.solneto.wordtovoice.databinding.RvVoiceExampleBindingImpl;
import com.solneto.wordtovoice.databinding.RvVoiceMineBindingImpl;
import com.solneto.wordtovoice.databinding.VListEmptyViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once in class initializers, so all
 * instances share the same lookups and the methods only read them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 to 33 without gaps, one per layout, in the same order as the lookup puts
   * and the switch cases. 0 is kept free because SparseIntArray.get returns 0 for a missing key,
   * which getDataBinder reads as "not this module's layout".
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYADDBACKGROUNDMUSIC = 2;

  private static final int LAYOUT_ACTIVITYCHOOSESPEAKER = 3;

  private static final int LAYOUT_ACTIVITYEDITCONTENT = 4;

  private static final int LAYOUT_ACTIVITYLOCALMUSIC = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYMUSICSTORE = 7;

  private static final int LAYOUT_ACTIVITYPLAYVOICE = 8;

  private static final int LAYOUT_ACTIVITYSELECTBACKGROUNDMUSIC = 9;

  private static final int LAYOUT_ACTIVITYSTART = 10;

  private static final int LAYOUT_DLGIMPORTLOCALMUSIC = 11;

  private static final int LAYOUT_DLGSPEECHRATE = 12;

  private static final int LAYOUT_DLGUNLOCKMUSIC = 13;

  private static final int LAYOUT_DLGVOICEMOREOPERATION = 14;

  private static final int LAYOUT_DLGVOICEPARAM = 15;

  private static final int LAYOUT_FRAGMENTEXAMPLELIST = 16;

  private static final int LAYOUT_FRAGMENTHOME = 17;

  private static final int LAYOUT_FRAGMENTME = 18;

  private static final int LAYOUT_FRAGMENTMYLIST = 19;

  private static final int LAYOUT_FRAGMENTONLINEMUSICLIST = 20;

  private static final int LAYOUT_KEYBOARDTOPTOOL = 21;

  private static final int LAYOUT_RVIMPORTEDMUSIC = 22;

  private static final int LAYOUT_RVLOCALMUSIC = 23;

  private static final int LAYOUT_RVMUSICGROUP = 24;

  private static final int LAYOUT_RVMUSICITEM = 25;

  private static final int LAYOUT_RVMYMUSIC = 26;

  private static final int LAYOUT_RVMYVOICE = 27;

  private static final int LAYOUT_RVONLINEMUSICITEM = 28;

  private static final int LAYOUT_RVSPEEKER = 29;

  private static final int LAYOUT_RVSPEEKERSIMPLE = 30;

  private static final int LAYOUT_RVVOICEEXAMPLE = 31;

  private static final int LAYOUT_RVVOICEMINE = 32;

  /**
   * Highest local id. The count 33 also sizes INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup.sKeys, so a new layout means a new constant 34, a put below, a switch case
   * in getDataBinder and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_VLISTEMPTYVIEW = 33;

  /**
   * Keys are R.layout resource ids and values are the local ids above. The switch in getDataBinder
   * matches on these small local ids, not on the large resource ids.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // Filled once when the class is initialized and only read afterwards. Each put pairs one
    // layout resource with its constant, so the 33 entries must stay in step with the switch cases
    // in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solneto.wordtovoice.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solneto.wordtovoice.R.layout.activity_add_background_music, LAYOUT_ACTIVITYADDBACKGROUNDMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solneto.wordtovoice.R.layout.activity_choose_speaker, LAYOUT_ACTIVITYCHOOSESPEAKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solneto.wordtovoice.R.layout.activity_edit_content, LAYOUT_ACTIVITYEDITCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solneto.wordtovoice.R.layout.activity_local_music, LAYOUT_ACTIVITYLOCALMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solneto.wordtovoice.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solneto.wordtovoice.R.layout.activity_music_store, LAYOUT_ACTIVITYMUSICSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solneto.wordtovoice.R.layout.activity_play_voice, LAYOUT_ACTIVITYPLAYVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solneto.wordtovoice.R.layout.activity_select_background_music, LAYOUT_ACTIVITYSELECTBACKGROUNDMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solneto.wordtovoice.R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solneto.wordtovoice.R.layout.dlg_import_local_music, LAYOUT_DLGIMPORTLOCALMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solneto.wordtovoice.R.layout.dlg_speech_rate, LAYOUT_DLGSPEECHRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solneto.wordtovoice.R.layout.dlg_unlock_music, LAYOUT_DLGUNLOCKMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solneto.wordtovoice.R.layout.dlg_voice_more_operation, LAYOUT_DLGVOICEMOREOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solneto.wordtovoice.R.layout.dlg_voice_param, LAYOUT_DLGVOICEPARAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solneto.wordtovoice.R.layout.fragment_example_list, LAYOUT_FRAGMENTEXAMPLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solneto.wordtovoice.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solneto.wordtovoice.R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solneto.wordtovoice.R.layout.fragment_my_list, LAYOUT_FRAGMENTMYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solneto.wordtovoice.R.layout.fragment_online_music_list, LAYOUT_FRAGMENTONLINEMUSICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solneto.wordtovoice.R.layout.keyboard_top_tool, LAYOUT_KEYBOARDTOPTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solneto.wordtovoice.R.layout.rv_imported_music, LAYOUT_RVIMPORTEDMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solneto.wordtovoice.R.layout.rv_local_music, LAYOUT_RVLOCALMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solneto.wordtovoice.R.layout.rv_music_group, LAYOUT_RVMUSICGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solneto.wordtovoice.R.layout.rv_music_item, LAYOUT_RVMUSICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solneto.wordtovoice.R.layout.rv_my_music, LAYOUT_RVMYMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solneto.wordtovoice.R.layout.rv_my_voice, LAYOUT_RVMYVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solneto.wordtovoice.R.layout.rv_online_music_item, LAYOUT_RVONLINEMUSICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solneto.wordtovoice.R.layout.rv_speeker, LAYOUT_RVSPEEKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solneto.wordtovoice.R.layout.rv_speeker_simple, LAYOUT_RVSPEEKERSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solneto.wordtovoice.R.layout.rv_voice_example, LAYOUT_RVVOICEEXAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solneto.wordtovoice.R.layout.rv_voice_mine, LAYOUT_RVVOICEMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solneto.wordtovoice.R.layout.v_list_empty_view, LAYOUT_VLISTEMPTYVIEW);
  }

  /**
   * Builds the binding for a single root view. Example: layoutId = R.layout.fragment_home maps to
   * local id 17; the view's tag must equal "layout/fragment_home_0"; the result is new
   * FragmentHomeBindingImpl(component, view). A layout id absent from the table yields null rather
   * than an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown key, and the check below treats 0 as not handled
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only this module's layouts reach the tag checks; any other id skips straight to the final
    // return null.
    if(localizedLayoutId > 0) {
      // The root view's tag holds the layout name with a "layout/" prefix and a "_0" suffix, and
      // each case compares it as an exact string.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case follows the same pattern: it accepts one exact tag string and throws
      // IllegalArgumentException for any other, naming the layout and echoing the received tag. No
      // case falls through, since each one either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // equals is called on the string literal, so a tag that is not a String simply compares
          // unequal and reaches the throw.
          if("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // Any tag other than the exact literal, for example "layout/activity_about_1", ends
          // here; only the _0 form is accepted for this layout.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDBACKGROUNDMUSIC: {
          if("layout/activity_add_background_music_0".equals(tag)) {
            return new ActivityAddBackgroundMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_background_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSESPEAKER: {
          if("layout/activity_choose_speaker_0".equals(tag)) {
            return new ActivityChooseSpeakerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_speaker is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITCONTENT: {
          if("layout/activity_edit_content_0".equals(tag)) {
            return new ActivityEditContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCALMUSIC: {
          if("layout/activity_local_music_0".equals(tag)) {
            return new ActivityLocalMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_local_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMUSICSTORE: {
          if("layout/activity_music_store_0".equals(tag)) {
            return new ActivityMusicStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_music_store is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYVOICE: {
          if("layout/activity_play_voice_0".equals(tag)) {
            return new ActivityPlayVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_play_voice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTBACKGROUNDMUSIC: {
          if("layout/activity_select_background_music_0".equals(tag)) {
            return new ActivitySelectBackgroundMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_background_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTART: {
          if("layout/activity_start_0".equals(tag)) {
            return new ActivityStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
        }
        // Local ids 11 to 15 are the dlg_ layouts. Their checks work the same way as the activity_
        // layouts above.
        case  LAYOUT_DLGIMPORTLOCALMUSIC: {
          if("layout/dlg_import_local_music_0".equals(tag)) {
            return new DlgImportLocalMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dlg_import_local_music is invalid. Received: " + tag);
        }
        case  LAYOUT_DLGSPEECHRATE: {
          if("layout/dlg_speech_rate_0".equals(tag)) {
            return new DlgSpeechRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dlg_speech_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_DLGUNLOCKMUSIC: {
          if("layout/dlg_unlock_music_0".equals(tag)) {
            return new DlgUnlockMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dlg_unlock_music is invalid. Received: " + tag);
        }
        case  LAYOUT_DLGVOICEMOREOPERATION: {
          if("layout/dlg_voice_more_operation_0".equals(tag)) {
            return new DlgVoiceMoreOperationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dlg_voice_more_operation is invalid. Received: " + tag);
        }
        case  LAYOUT_DLGVOICEPARAM: {
          if("layout/dlg_voice_param_0".equals(tag)) {
            return new DlgVoiceParamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dlg_voice_param is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXAMPLELIST: {
          if("layout/fragment_example_list_0".equals(tag)) {
            return new FragmentExampleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_example_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTME: {
          if("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYLIST: {
          if("layout/fragment_my_list_0".equals(tag)) {
            return new FragmentMyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONLINEMUSICLIST: {
          if("layout/fragment_online_music_list_0".equals(tag)) {
            return new FragmentOnlineMusicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_online_music_list is invalid. Received: " + tag);
        }
        case  LAYOUT_KEYBOARDTOPTOOL: {
          if("layout/keyboard_top_tool_0".equals(tag)) {
            return new KeyboardTopToolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for keyboard_top_tool is invalid. Received: " + tag);
        }
        // Ids 22 to 32 are the rv_ layouts. Each call constructs a new binding for the given view,
        // and the mapper keeps no per-item state.
        case  LAYOUT_RVIMPORTEDMUSIC: {
          if("layout/rv_imported_music_0".equals(tag)) {
            return new RvImportedMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_imported_music is invalid. Received: " + tag);
        }
        case  LAYOUT_RVLOCALMUSIC: {
          if("layout/rv_local_music_0".equals(tag)) {
            return new RvLocalMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_local_music is invalid. Received: " + tag);
        }
        case  LAYOUT_RVMUSICGROUP: {
          if("layout/rv_music_group_0".equals(tag)) {
            return new RvMusicGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_music_group is invalid. Received: " + tag);
        }
        case  LAYOUT_RVMUSICITEM: {
          if("layout/rv_music_item_0".equals(tag)) {
            return new RvMusicItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_music_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RVMYMUSIC: {
          if("layout/rv_my_music_0".equals(tag)) {
            return new RvMyMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_my_music is invalid. Received: " + tag);
        }
        case  LAYOUT_RVMYVOICE: {
          if("layout/rv_my_voice_0".equals(tag)) {
            return new RvMyVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_my_voice is invalid. Received: " + tag);
        }
        case  LAYOUT_RVONLINEMUSICITEM: {
          if("layout/rv_online_music_item_0".equals(tag)) {
            return new RvOnlineMusicItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_online_music_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RVSPEEKER: {
          if("layout/rv_speeker_0".equals(tag)) {
            return new RvSpeekerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_speeker is invalid. Received: " + tag);
        }
        case  LAYOUT_RVSPEEKERSIMPLE: {
          if("layout/rv_speeker_simple_0".equals(tag)) {
            return new RvSpeekerSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_speeker_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_RVVOICEEXAMPLE: {
          if("layout/rv_voice_example_0".equals(tag)) {
            return new RvVoiceExampleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_voice_example is invalid. Received: " + tag);
        }
        case  LAYOUT_RVVOICEMINE: {
          if("layout/rv_voice_mine_0".equals(tag)) {
            return new RvVoiceMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_voice_mine is invalid. Received: " + tag);
        }
        // Last case, id 33. The lookup stores only the constants 1 to 33 and every one has a case,
        // so the switch has no default.
        case  LAYOUT_VLISTEMPTYVIEW: {
          if("layout/v_list_empty_view_0".equals(tag)) {
            return new VListEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v_list_empty_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, because every known id has
    // already returned or thrown inside the switch.
    return null;
  }

  /**
   * Overload that takes an array of views, of which only views[0] supplies the tag. The switch has
   * no cases, so for this module the method returns null for every input that does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same rule as in the single-view method: a result of 0 means the layout id is unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // A known layout whose first view is untagged still throws here, even though no case
      // follows.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // Returned for unknown layouts and, because the switch above is empty, also for known layouts
    // with a tag.
    return null;
  }

  /**
   * Reverses the tag check by mapping a root tag string to its R.layout id. Example:
   * "layout/rv_my_voice_0" gives R.layout.rv_my_voice, while a null or unlisted tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the lookup, so a null tag returns 0 and is never used as a map key.
    if (tag == null) {
      return 0;
    }
    // HashMap lookup by string equality, so the tag must match character for character, including
    // the "layout/" prefix and the "_0" suffix.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check keeps an unknown tag from throwing a NullPointerException when the Integer is
    // unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a binding variable name by its BR id. Ids 0 to 2 are known; any other id returns
   * null, since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists further mappers for layouts and BR ids outside this module: the data binding base
   * adapters library and the com.solneto.xbqcore module. Each call builds a new list holding new
   * mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.solneto.xbqcore.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static nested holder, so its table is built only when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 maps to "_all", data binding's id for all properties of an object at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "mixParam");
      sKeys.put(2, "bgm");
    }
  }

  /**
   * Static nested holder, built when getLayoutId first reads it. Each key is the exact tag string
   * that getDataBinder accepts for that layout, so the two tables must agree entry for entry.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

    static {
      // Example entry: the tag "layout/activity_about_0" maps back to R.layout.activity_about,
      // whose local id in INTERNAL_LAYOUT_ID_LOOKUP is 1.
      sKeys.put("layout/activity_about_0", com.solneto.wordtovoice.R.layout.activity_about);
      sKeys.put("layout/activity_add_background_music_0", com.solneto.wordtovoice.R.layout.activity_add_background_music);
      sKeys.put("layout/activity_choose_speaker_0", com.solneto.wordtovoice.R.layout.activity_choose_speaker);
      sKeys.put("layout/activity_edit_content_0", com.solneto.wordtovoice.R.layout.activity_edit_content);
      sKeys.put("layout/activity_local_music_0", com.solneto.wordtovoice.R.layout.activity_local_music);
      sKeys.put("layout/activity_main_0", com.solneto.wordtovoice.R.layout.activity_main);
      sKeys.put("layout/activity_music_store_0", com.solneto.wordtovoice.R.layout.activity_music_store);
      sKeys.put("layout/activity_play_voice_0", com.solneto.wordtovoice.R.layout.activity_play_voice);
      sKeys.put("layout/activity_select_background_music_0", com.solneto.wordtovoice.R.layout.activity_select_background_music);
      sKeys.put("layout/activity_start_0", com.solneto.wordtovoice.R.layout.activity_start);
      sKeys.put("layout/dlg_import_local_music_0", com.solneto.wordtovoice.R.layout.dlg_import_local_music);
      sKeys.put("layout/dlg_speech_rate_0", com.solneto.wordtovoice.R.layout.dlg_speech_rate);
      sKeys.put("layout/dlg_unlock_music_0", com.solneto.wordtovoice.R.layout.dlg_unlock_music);
      sKeys.put("layout/dlg_voice_more_operation_0", com.solneto.wordtovoice.R.layout.dlg_voice_more_operation);
      sKeys.put("layout/dlg_voice_param_0", com.solneto.wordtovoice.R.layout.dlg_voice_param);
      sKeys.put("layout/fragment_example_list_0", com.solneto.wordtovoice.R.layout.fragment_example_list);
      sKeys.put("layout/fragment_home_0", com.solneto.wordtovoice.R.layout.fragment_home);
      sKeys.put("layout/fragment_me_0", com.solneto.wordtovoice.R.layout.fragment_me);
      sKeys.put("layout/fragment_my_list_0", com.solneto.wordtovoice.R.layout.fragment_my_list);
      sKeys.put("layout/fragment_online_music_list_0", com.solneto.wordtovoice.R.layout.fragment_online_music_list);
      sKeys.put("layout/keyboard_top_tool_0", com.solneto.wordtovoice.R.layout.keyboard_top_tool);
      sKeys.put("layout/rv_imported_music_0", com.solneto.wordtovoice.R.layout.rv_imported_music);
      sKeys.put("layout/rv_local_music_0", com.solneto.wordtovoice.R.layout.rv_local_music);
      sKeys.put("layout/rv_music_group_0", com.solneto.wordtovoice.R.layout.rv_music_group);
      sKeys.put("layout/rv_music_item_0", com.solneto.wordtovoice.R.layout.rv_music_item);
      sKeys.put("layout/rv_my_music_0", com.solneto.wordtovoice.R.layout.rv_my_music);
      sKeys.put("layout/rv_my_voice_0", com.solneto.wordtovoice.R.layout.rv_my_voice);
      sKeys.put("layout/rv_online_music_item_0", com.solneto.wordtovoice.R.layout.rv_online_music_item);
      sKeys.put("layout/rv_speeker_0", com.solneto.wordtovoice.R.layout.rv_speeker);
      sKeys.put("layout/rv_speeker_simple_0", com.solneto.wordtovoice.R.layout.rv_speeker_simple);
      sKeys.put("layout/rv_voice_example_0", com.solneto.wordtovoice.R.layout.rv_voice_example);
      sKeys.put("layout/rv_voice_mine_0", com.solneto.wordtovoice.R.layout.rv_voice_mine);
      sKeys.put("layout/v_list_empty_view_0", com.solneto.wordtovoice.R.layout.v_list_empty_view);
    }
  }
}
