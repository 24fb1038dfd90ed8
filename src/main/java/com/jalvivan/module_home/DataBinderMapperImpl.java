/*
 * Tells the data binding library which binding class to build for each of this module's 22 binding
 * layouts, checking the root view's tag before building one. A layout resource id is first turned
 * into a local id from 1 to 22 through INTERNAL_LAYOUT_ID_LOOKUP, and the switch in getDataBinder
 * picks the binding class from that id. getLayoutId maps the other way, from tag to resource id,
 * and convertBrIdToString names bindable property ids. collectDependencies lists three more
 * mappers, so bindings from those modules are found too. The tables must stay in step: a layout
 * added to one but not the others is either never built or never found by its tag.
 */
package com.jalvivan.module_home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A generated class for data binding: maps this package's data-binding layouts to their binding classes.
 * In the data-binding compiler's shape, except that each *BindingImpl is made by its name: some of them
 * are not compiled yet (build/not-yet-compiled.txt), and a layout whose binding class is not there fails
 * only when it is inflated.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * reads 0 as "not a layout of this module". Any new constant needs a distinct value above 0.
   */
  private static final int LAYOUT_ACTIVITYBINDPHONE = 1;

  private static final int LAYOUT_ACTIVITYCAMERA = 2;

  private static final int LAYOUT_ACTIVITYDELETEACCOUNT = 3;

  private static final int LAYOUT_ACTIVITYEFFECTSHARE = 4;

  private static final int LAYOUT_ACTIVITYLOGIN = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYREGISTER = 7;

  private static final int LAYOUT_ACTIVITYSELECTPHOTO = 8;

  private static final int LAYOUT_ACTIVITYSETTING = 9;

  private static final int LAYOUT_ACTIVITYVIDEO = 10;

  private static final int LAYOUT_ACTIVITYVIDEOEDIT = 11;

  private static final int LAYOUT_ACTIVITYVIPMEMBER = 12;

  private static final int LAYOUT_DIALOGLOGIN = 13;

  private static final int LAYOUT_DIALOGVIP = 14;

  private static final int LAYOUT_ITEMCAMERA = 15;

  private static final int LAYOUT_ITEMVIDEOTUTORIAL = 16;

  private static final int LAYOUT_ITEMWORKS = 17;

  private static final int LAYOUT_VIEWVIPBANNER = 18;

  private static final int LAYOUT_VIEWVIPPAY = 19;

  /**
   * Ids 20 to 22 carry on the same sequence. Beyond being distinct, the values mean nothing, since
   * they are used only as table values and switch labels.
   */
  private static final int LAYOUT_ACTIVITYFUNCTIONENTRANCE = 20;

  private static final int LAYOUT_ACTIVITYFUNCTIONENTRANCEACTION = 21;

  private static final int LAYOUT_ACTIVITYPWD = 22;


  /**
   * Keyed by R.layout resource id and valued by local id. It is sized for the 22 entries below but
   * would grow if more were put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Filled once when the class is initialised, before any getDataBinder call can read it. A
    // layout left out here makes getDataBinder return null for it even though a case exists below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.activity_delete_account, LAYOUT_ACTIVITYDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.activity_effect_share, LAYOUT_ACTIVITYEFFECTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.activity_select_photo, LAYOUT_ACTIVITYSELECTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.activity_video_edit, LAYOUT_ACTIVITYVIDEOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.activity_vip_member, LAYOUT_ACTIVITYVIPMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.dialog_login, LAYOUT_DIALOGLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.dialog_vip, LAYOUT_DIALOGVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.item_camera, LAYOUT_ITEMCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.item_video_tutorial, LAYOUT_ITEMVIDEOTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.item_works, LAYOUT_ITEMWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.view_vip_banner, LAYOUT_VIEWVIPBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.view_vip_pay, LAYOUT_VIEWVIPPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.activity_function_entrance, LAYOUT_ACTIVITYFUNCTIONENTRANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.activity_function_entrance_action, LAYOUT_ACTIVITYFUNCTIONENTRANCEACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.module_home.R.layout.activity_pwd, LAYOUT_ACTIVITYPWD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: layoutId = R.layout.activity_login gives 5. An id from another module's R gives 0,
    // skips the switch and returns null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag ties the inflated view to its layout, and each case below accepts only the exact
      // string for its own layout.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag fails here, before any case is tried.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Local id 1 builds ActivityBindPhoneBindingImpl from the given component and view. Any
        // other tag, even one of this module's other layouts, throws with the received tag in the
        // message.
        case  LAYOUT_ACTIVITYBINDPHONE: {
          if ("layout/activity_bind_phone_0".equals(tag)) {
            return new com.jalvivan.module_home.databinding.ActivityBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
        }
        // Local id 2 makes the same check for activity_camera. equals is exact, so a tag without
        // the _0 suffix does not match.
        case  LAYOUT_ACTIVITYCAMERA: {
          if ("layout/activity_camera_0".equals(tag)) {
            return new com.jalvivan.module_home.databinding.ActivityCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
        }
        // Local id 3. Each case ends in a return or a throw, so no case falls through to the next.
        case  LAYOUT_ACTIVITYDELETEACCOUNT: {
          if ("layout/activity_delete_account_0".equals(tag)) {
            return new com.jalvivan.module_home.databinding.ActivityDeleteAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delete_account is invalid. Received: " + tag);
        }
        // Local id 4. The layout id chooses the case and the tag is only checked, so a view tagged
        // layout/activity_login_0 but passed with activity_effect_share's id throws here.
        case  LAYOUT_ACTIVITYEFFECTSHARE: {
          if ("layout/activity_effect_share_0".equals(tag)) {
            return new com.jalvivan.module_home.databinding.ActivityEffectShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_effect_share is invalid. Received: " + tag);
        }
        // Local id 5, the worked example above: tag layout/activity_login_0 returns a new
        // ActivityLoginBindingImpl.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new com.jalvivan.module_home.databinding.ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Local id 6. Each call makes a fresh binding object, and nothing is cached in this
        // mapper.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new com.jalvivan.module_home.databinding.ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // Local ids 7 to 12, activity_register through activity_vip_member, repeat the same
        // pattern. Each tag is the layout file name with the layout/ prefix and the _0 suffix.
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new com.jalvivan.module_home.databinding.ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTPHOTO: {
          if ("layout/activity_select_photo_0".equals(tag)) {
            return new com.jalvivan.module_home.databinding.ActivitySelectPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new com.jalvivan.module_home.databinding.ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEO: {
          if ("layout/activity_video_0".equals(tag)) {
            return new com.jalvivan.module_home.databinding.ActivityVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOEDIT: {
          if ("layout/activity_video_edit_0".equals(tag)) {
            return new com.jalvivan.module_home.databinding.ActivityVideoEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPMEMBER: {
          if ("layout/activity_vip_member_0".equals(tag)) {
            return new com.jalvivan.module_home.databinding.ActivityVipMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_member is invalid. Received: " + tag);
        }
        // Local ids 13 and 14 are the two dialog_ layouts, and this mapper treats them no
        // differently from the activity layouts.
        case  LAYOUT_DIALOGLOGIN: {
          if ("layout/dialog_login_0".equals(tag)) {
            return new com.jalvivan.module_home.databinding.DialogLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIP: {
          if ("layout/dialog_vip_0".equals(tag)) {
            return new com.jalvivan.module_home.databinding.DialogVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip is invalid. Received: " + tag);
        }
        // Local ids 15 to 17 are item_ layouts. Each call builds a new binding, so every inflated
        // item view gets its own.
        case  LAYOUT_ITEMCAMERA: {
          if ("layout/item_camera_0".equals(tag)) {
            return new com.jalvivan.module_home.databinding.ItemCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOTUTORIAL: {
          if ("layout/item_video_tutorial_0".equals(tag)) {
            return new com.jalvivan.module_home.databinding.ItemVideoTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKS: {
          if ("layout/item_works_0".equals(tag)) {
            return new com.jalvivan.module_home.databinding.ItemWorksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_works is invalid. Received: " + tag);
        }
        // Local ids 18 and 19, the view_ layouts, go through the same tag check.
        case  LAYOUT_VIEWVIPBANNER: {
          if ("layout/view_vip_banner_0".equals(tag)) {
            return new com.jalvivan.module_home.databinding.ViewVipBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_vip_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWVIPPAY: {
          if ("layout/view_vip_pay_0".equals(tag)) {
            return new com.jalvivan.module_home.databinding.ViewVipPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_vip_pay is invalid. Received: " + tag);
        }
        // Local ids 20 to 22 come last in the switch, as they do in the constants. Their position
        // in the switch does not change which case is taken.
        case  LAYOUT_ACTIVITYFUNCTIONENTRANCE: {
          if ("layout/activity_function_entrance_0".equals(tag)) {
            return new com.jalvivan.module_home.databinding.ActivityFunctionEntranceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_function_entrance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFUNCTIONENTRANCEACTION: {
          if ("layout/activity_function_entrance_action_0".equals(tag)) {
            return new com.jalvivan.module_home.databinding.ActivityFunctionEntranceActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_function_entrance_action is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPWD: {
          if ("layout/activity_pwd_0".equals(tag)) {
            return new com.jalvivan.module_home.databinding.ActivityPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pwd is invalid. Received: " + tag);
        }
      }
    }
    // Every local id from 1 to 22 has a case that returns or throws, so null comes back only for
    // layouts that are not in this module's lookup.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload takes layouts with several root views. A null or empty array returns null
    // before any tag is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so after the tag check every layout of this module returns null from
      // this overload. Only a known layout whose first view has no tag throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/activity_pwd_0" gives R.layout.activity_pwd, but "layout/activity_pwd" or
    // another module's tag gives 0, since the map holds only the 22 exact strings.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An unknown id gives null, because SparseArray.get returns null for a missing key. Example: 1
    // gives "data" and 0 gives "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call returns new mapper objects: the library's base adapters, then the libbasecoreui
    // and pictureEdit mappers, so bindings defined in those modules resolve as well.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jalvivan.libbasecoreui.DataBinderMapperImpl());
    result.add(new com.jalvivan.pictureEdit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the bindable property ids 0 to 6 and their names. As a nested class, the table is built
   * only when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "itemData");
      sKeys.put(3, "itemPosition");
      sKeys.put(4, "loadingText");
      sKeys.put(5, "presenter");
      sKeys.put(6, "view");
    }
  }

  /**
   * The reverse of the tags checked in getDataBinder: 22 tag strings mapped to R.layout ids, built
   * on first use by getLayoutId. A tag changed here but not in the switch, or the other way round,
   * breaks the round trip from tag to layout to binding.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      sKeys.put("layout/activity_bind_phone_0", com.jalvivan.module_home.R.layout.activity_bind_phone);
      sKeys.put("layout/activity_camera_0", com.jalvivan.module_home.R.layout.activity_camera);
      sKeys.put("layout/activity_delete_account_0", com.jalvivan.module_home.R.layout.activity_delete_account);
      sKeys.put("layout/activity_effect_share_0", com.jalvivan.module_home.R.layout.activity_effect_share);
      sKeys.put("layout/activity_login_0", com.jalvivan.module_home.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.jalvivan.module_home.R.layout.activity_main);
      sKeys.put("layout/activity_register_0", com.jalvivan.module_home.R.layout.activity_register);
      sKeys.put("layout/activity_select_photo_0", com.jalvivan.module_home.R.layout.activity_select_photo);
      sKeys.put("layout/activity_setting_0", com.jalvivan.module_home.R.layout.activity_setting);
      sKeys.put("layout/activity_video_0", com.jalvivan.module_home.R.layout.activity_video);
      sKeys.put("layout/activity_video_edit_0", com.jalvivan.module_home.R.layout.activity_video_edit);
      sKeys.put("layout/activity_vip_member_0", com.jalvivan.module_home.R.layout.activity_vip_member);
      sKeys.put("layout/dialog_login_0", com.jalvivan.module_home.R.layout.dialog_login);
      sKeys.put("layout/dialog_vip_0", com.jalvivan.module_home.R.layout.dialog_vip);
      sKeys.put("layout/item_camera_0", com.jalvivan.module_home.R.layout.item_camera);
      sKeys.put("layout/item_video_tutorial_0", com.jalvivan.module_home.R.layout.item_video_tutorial);
      sKeys.put("layout/item_works_0", com.jalvivan.module_home.R.layout.item_works);
      sKeys.put("layout/view_vip_banner_0", com.jalvivan.module_home.R.layout.view_vip_banner);
      sKeys.put("layout/view_vip_pay_0", com.jalvivan.module_home.R.layout.view_vip_pay);
      sKeys.put("layout/activity_function_entrance_0", com.jalvivan.module_home.R.layout.activity_function_entrance);
      sKeys.put("layout/activity_function_entrance_action_0", com.jalvivan.module_home.R.layout.activity_function_entrance_action);
      sKeys.put("layout/activity_pwd_0", com.jalvivan.module_home.R.layout.activity_pwd);
    }
  }
}
