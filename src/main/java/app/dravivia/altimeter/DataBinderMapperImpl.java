/*
 * Data-binding mapper for the app module that builds no bindings itself. Both getDataBinder
 * overloads run an optional tag check and then return null. collectDependencies hands the
 * framework the base-adapters mapper and three UI module mappers, where layout lookups can be
 * resolved instead.
 */
package app.dravivia.altimeter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Flags keyed by layout id. SparseIntArray.get yields 0 for absent ids, so a layout triggers the
   * tag check only if it has a stored entry above zero.
   */
  private static final SparseIntArray layoutTagFlags = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A flagged layout whose root view has no tag fails fast with a RuntimeException.
    if(layoutTagFlags.get(layoutId) > 0) {
      if(view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null means this mapper has no binding for the layout, so the framework tries the dependency
    // mappers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // A null or empty array is checked first so view[0], the root whose tag is checked, is never
    // read out of bounds.
    if(view != null && view.length != 0 && layoutTagFlags.get(layoutId) > 0) {
      if(view[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 fits the four mappers added below, in the order the framework receives them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fenvinia.downloadui.DataBinderMapperImpl());
    result.add(new com.premiumui.DataBinderMapperImpl());
    result.add(new com.tripsui.DataBinderMapperImpl());
    return result;
  }
}
