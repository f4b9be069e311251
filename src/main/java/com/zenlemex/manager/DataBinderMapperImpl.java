/*
 * Turns layout resource ids and view tags into binding objects for fifteen layouts. The static
 * block fills INTERNAL_LAYOUT_ID_LOOKUP, keying each layout id to a local code from 1 to 15.
 * getDataBinder switches on that code, checks the view's tag against the string expected for that
 * layout, and builds the matching binding. getLayoutId goes the other way, from a tag string to a
 * layout id, through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. Each lookup
 * table is static and is filled once, when its holder class is first loaded.
 */
package com.zenlemex.manager;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlemex.manager.databinding.ActivityAddSubUserBindingImpl;
import com.zenlemex.manager.databinding.ActivityEditSubUserBindingImpl;
import com.zenlemex.manager.databinding.ActivityEventDetailsNewBindingImpl;
import com.zenlemex.manager.databinding.ActivityEventListBindingImpl;
import com.zenlemex.manager.databinding.ActivityLoginNewBindingImpl;
import com.zenlemex.manager.databinding.ActivityUserListNewBindingImpl;
import com.zenlemex.manager.databinding.LeftSwipeBindingImpl;
import com.zenlemex.manager.databinding.LeftSwipeNewBindingImpl;
import com.zenlemex.manager.databinding.ListItemEventNewBindingImpl;
import com.zenlemex.manager.databinding.ListItemTicketNewBindingImpl;
import com.zenlemex.manager.databinding.ListItemUserlistNewBindingImpl;
import com.zenlemex.manager.databinding.RightSwipeBindingImpl;
import com.zenlemex.manager.databinding.RightSwipeNewBindingImpl;
import com.zenlemex.manager.databinding.ToolbarAddUserBindingImpl;
import com.zenlemex.manager.databinding.ToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has
   * to mean "layout not handled here".
   */
  private static final int LAYOUT_ACTIVITYADDSUBUSER = 1;

  private static final int LAYOUT_ACTIVITYEDITSUBUSER = 2;

  private static final int LAYOUT_ACTIVITYEVENTDETAILSNEW = 3;

  private static final int LAYOUT_ACTIVITYEVENTLIST = 4;

  private static final int LAYOUT_ACTIVITYLOGINNEW = 5;

  private static final int LAYOUT_ACTIVITYUSERLISTNEW = 6;

  private static final int LAYOUT_LEFTSWIPE = 7;

  private static final int LAYOUT_LEFTSWIPENEW = 8;

  private static final int LAYOUT_LISTITEMEVENTNEW = 9;

  private static final int LAYOUT_LISTITEMTICKETNEW = 10;

  private static final int LAYOUT_LISTITEMUSERLISTNEW = 11;

  private static final int LAYOUT_RIGHTSWIPE = 12;

  private static final int LAYOUT_RIGHTSWIPENEW = 13;

  private static final int LAYOUT_TOOLBAR = 14;

  private static final int LAYOUT_TOOLBARADDUSER = 15;

  /**
   * The initial capacity of 15 matches the fifteen puts in the static block below; keys are layout
   * resource ids and values are the local codes above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // A layout put here but given no case in getDataBinder falls out of the switch and gets null.
    // Without a matching tag in InnerLayoutIdLookup, getLayoutId returns 0 for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlemex.manager.R.layout.activity_add_sub_user, LAYOUT_ACTIVITYADDSUBUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlemex.manager.R.layout.activity_edit_sub_user, LAYOUT_ACTIVITYEDITSUBUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlemex.manager.R.layout.activity_event_details_new, LAYOUT_ACTIVITYEVENTDETAILSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlemex.manager.R.layout.activity_event_list, LAYOUT_ACTIVITYEVENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlemex.manager.R.layout.activity_login_new, LAYOUT_ACTIVITYLOGINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlemex.manager.R.layout.activity_user_list_new, LAYOUT_ACTIVITYUSERLISTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlemex.manager.R.layout.left_swipe, LAYOUT_LEFTSWIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlemex.manager.R.layout.left_swipe_new, LAYOUT_LEFTSWIPENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlemex.manager.R.layout.list_item_event_new, LAYOUT_LISTITEMEVENTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlemex.manager.R.layout.list_item_ticket_new, LAYOUT_LISTITEMTICKETNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlemex.manager.R.layout.list_item_userlist_new, LAYOUT_LISTITEMUSERLISTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlemex.manager.R.layout.right_swipe, LAYOUT_RIGHTSWIPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlemex.manager.R.layout.right_swipe_new, LAYOUT_RIGHTSWIPENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlemex.manager.R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlemex.manager.R.layout.toolbar_add_user, LAYOUT_TOOLBARADDUSER);
  }

  /**
   * Returns null for a layout id not in the table. Throws RuntimeException when the view has no
   * tag, and IllegalArgumentException when the tag differs from the expected string. Otherwise it
   * builds a new binding on every call.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An id that was never put into the table, for example one from another module, reads back as
    // 0 here, skips the whole block and ends in the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag is rejected first with its own message. Each case calls equals on the string
      // literal with the tag as its argument, so a null tag there would only be reported as
      // invalid.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDSUBUSER: {
          // The match is exact: any other tag value, even one that differs only in its last
          // character, reaches the throw below.
          if("layout/activity_add_sub_user_0".equals(tag)) {
            return new ActivityAddSubUserBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_sub_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITSUBUSER: {
          if("layout/activity_edit_sub_user_0".equals(tag)) {
            return new ActivityEditSubUserBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_sub_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVENTDETAILSNEW: {
          if("layout/activity_event_details_new_0".equals(tag)) {
            return new ActivityEventDetailsNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_event_details_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVENTLIST: {
          if("layout/activity_event_list_0".equals(tag)) {
            return new ActivityEventListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_event_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINNEW: {
          if("layout/activity_login_new_0".equals(tag)) {
            return new ActivityLoginNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERLISTNEW: {
          if("layout/activity_user_list_new_0".equals(tag)) {
            return new ActivityUserListNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_list_new is invalid. Received: " + tag);
        }
        case  LAYOUT_LEFTSWIPE: {
          if("layout/left_swipe_0".equals(tag)) {
            return new LeftSwipeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for left_swipe is invalid. Received: " + tag);
        }
        case  LAYOUT_LEFTSWIPENEW: {
          if("layout/left_swipe_new_0".equals(tag)) {
            return new LeftSwipeNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for left_swipe_new is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMEVENTNEW: {
          if("layout/list_item_event_new_0".equals(tag)) {
            return new ListItemEventNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_event_new is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTICKETNEW: {
          if("layout/list_item_ticket_new_0".equals(tag)) {
            return new ListItemTicketNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_ticket_new is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMUSERLISTNEW: {
          if("layout/list_item_userlist_new_0".equals(tag)) {
            return new ListItemUserlistNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for list_item_userlist_new is invalid. Received: " + tag);
        }
        case  LAYOUT_RIGHTSWIPE: {
          if("layout/right_swipe_0".equals(tag)) {
            return new RightSwipeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for right_swipe is invalid. Received: " + tag);
        }
        case  LAYOUT_RIGHTSWIPENEW: {
          if("layout/right_swipe_new_0".equals(tag)) {
            return new RightSwipeNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for right_swipe_new is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBAR: {
          if("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARADDUSER: {
          if("layout/toolbar_add_user_0".equals(tag)) {
            return new ToolbarAddUserBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_add_user is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from the table, since each case returns or throws and the table
    // holds only the codes 1 to 15 that the cases cover.
    return null;
  }

  /**
   * Takes an array of root views; a null or empty array returns null before any lookup is made.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout only the first view's tag is checked, and a missing tag throws. No
    // binding is built here, so every path that does not throw ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a tag string back to its layout resource id, the reverse of the tag checks in
   * getDataBinder; a null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map returns an Integer that is unboxed on return. The null check avoids a
    // NullPointerException from unboxing when the tag is not a key.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name recorded for a binding id, such as "_all" for 0. An id that was never put
   * into InnerBrLookup, say 1, gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, holding a fresh mapper from the androidx base adapters
   * package; the capacity of 1 matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is filled when it is first used, on the first convertBrIdToString
   * call, not when the outer class loads. A capacity of 2 leaves room beyond the one entry.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout map, first loaded by a getLayoutId call with a non-null tag. Its
   * keys must equal the tag literals in getDataBinder exactly, so renaming a layout means changing
   * both places.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/activity_add_sub_user_0", com.zenlemex.manager.R.layout.activity_add_sub_user);
      sKeys.put("layout/activity_edit_sub_user_0", com.zenlemex.manager.R.layout.activity_edit_sub_user);
      sKeys.put("layout/activity_event_details_new_0", com.zenlemex.manager.R.layout.activity_event_details_new);
      sKeys.put("layout/activity_event_list_0", com.zenlemex.manager.R.layout.activity_event_list);
      sKeys.put("layout/activity_login_new_0", com.zenlemex.manager.R.layout.activity_login_new);
      sKeys.put("layout/activity_user_list_new_0", com.zenlemex.manager.R.layout.activity_user_list_new);
      sKeys.put("layout/left_swipe_0", com.zenlemex.manager.R.layout.left_swipe);
      sKeys.put("layout/left_swipe_new_0", com.zenlemex.manager.R.layout.left_swipe_new);
      sKeys.put("layout/list_item_event_new_0", com.zenlemex.manager.R.layout.list_item_event_new);
      sKeys.put("layout/list_item_ticket_new_0", com.zenlemex.manager.R.layout.list_item_ticket_new);
      sKeys.put("layout/list_item_userlist_new_0", com.zenlemex.manager.R.layout.list_item_userlist_new);
      sKeys.put("layout/right_swipe_0", com.zenlemex.manager.R.layout.right_swipe);
      sKeys.put("layout/right_swipe_new_0", com.zenlemex.manager.R.layout.right_swipe_new);
      sKeys.put("layout/toolbar_0", com.zenlemex.manager.R.layout.toolbar);
      sKeys.put("layout/toolbar_add_user_0", com.zenlemex.manager.R.layout.toolbar_add_user);
    }
  }
}
