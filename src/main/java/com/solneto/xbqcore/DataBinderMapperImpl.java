/*
 * Turns the layout ids of this library module into binding objects for a data-binding setup.
 * getDataBinder first translates a resource id into a small local number, then checks the view's
 * layout tag and returns the matching Impl class. getLayoutId maps tags back to resource ids,
 * convertBrIdToString names variable ids, and collectDependencies adds the base adapters mapper. A
 * layout id from another module yields null, so other mappers can handle it.
 */
package com.solneto.xbqcore;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solneto.xbqcore.databinding.ActivityGoldCoinBindingImpl;
import com.solneto.xbqcore.databinding.ActivityLoginBindingImpl;
import com.solneto.xbqcore.databinding.ActivityRegisterBindingImpl;
import com.solneto.xbqcore.databinding.ActivityWebviewBindingImpl;
import com.solneto.xbqcore.databinding.RvGoldCoinBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * These local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and 0
   * is used to mean "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYGOLDCOIN = 1;

  private static final int LAYOUT_ACTIVITYLOGIN = 2;

  private static final int LAYOUT_ACTIVITYREGISTER = 3;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 4;

  private static final int LAYOUT_RVGOLDCOIN = 5;

  /**
   * Sized for exactly the five layouts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solneto.xbqcore.R.layout.activity_gold_coin, LAYOUT_ACTIVITYGOLDCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solneto.xbqcore.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solneto.xbqcore.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solneto.xbqcore.R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solneto.xbqcore.R.layout.rv_gold_coin, LAYOUT_RVGOLDCOIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_login maps to 2 and an unknown id maps to 0, which skips the
    // switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view from one of these layouts is expected to carry its layout tag; without one the
      // mapper cannot pick a variant, so it throws.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYGOLDCOIN: {
          // Only the _0 tag is accepted; any other tag throws IllegalArgumentException rather than
          // building a binding on the wrong view tree.
          if("layout/activity_gold_coin_0".equals(tag)) {
            return new ActivityGoldCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gold_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_RVGOLDCOIN: {
          if("layout/rv_gold_coin_0".equals(tag)) {
            return new RvGoldCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_gold_coin is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layouts of other modules; the caller can then try the dependency mappers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty view array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; with no cases in the switch, this method returns
      // null after the check for every layout here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The lookup is by exact tag string, so "layout/activity_login_0" gives
    // R.layout.activity_login.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id except 0.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the base adapters mapper, so that layouts this mapper does not know can still be
    // resolved.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested class, so the table is created on first use by convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is named "_all".
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag; both tables must list the same five
   * layouts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_gold_coin_0", com.solneto.xbqcore.R.layout.activity_gold_coin);
      sKeys.put("layout/activity_login_0", com.solneto.xbqcore.R.layout.activity_login);
      sKeys.put("layout/activity_register_0", com.solneto.xbqcore.R.layout.activity_register);
      sKeys.put("layout/activity_webview_0", com.solneto.xbqcore.R.layout.activity_webview);
      sKeys.put("layout/rv_gold_coin_0", com.solneto.xbqcore.R.layout.rv_gold_coin);
    }
  }
}
