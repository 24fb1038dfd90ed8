/*
 * Turns a layout resource id plus its inflated root view into a binding object, and turns tags or
 * variable ids back into layout ids or names. INTERNAL_LAYOUT_ID_LOOKUP maps a resource id to a
 * local case number for getDataBinder's switch, and the root view's tag then picks the binding
 * class. getLayoutId maps such a tag back to the resource id. Layouts and tags it does not know
 * give null or 0.
 */
package com.jalvivan.pictureEdit;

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
   * Local case numbers start at 1 because SparseIntArray.get returns 0 for a missing key, which
   * the > 0 test reads as unknown.
   */
  private static final int LAYOUT_ITEMTEMPLATES = 1;


  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalvivan.pictureEdit.R.layout.item_templates, LAYOUT_ITEMTEMPLATES);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A layout this mapper knows must carry its tag on the root view, because the tag chooses
        // the variant.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMTEMPLATES: {
          // Only the tag of variant 0 is accepted; for example, a root tagged
          // layout/item_templates_1 reaches the throw below.
          if ("layout/item_templates_0".equals(tag)) {
            return new com.jalvivan.pictureEdit.databinding.ItemTemplatesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_templates is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array of roots gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases here, a known layout whose first root has a tag still falls through to null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0, the same value as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 6 give null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Lists the same ids as BR, so a variable's number names the same variable in both.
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

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/item_templates_0", com.jalvivan.pictureEdit.R.layout.item_templates);
    }
  }
}
