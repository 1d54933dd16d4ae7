/*
 * Binds the home fragment's layout. At construction it maps the inflated tree into an array of
 * eleven views, hands ten of them to the superclass fields and keeps the root frame itself. The
 * layout has no binding variables or expressions, so the dirty flag only records that a rebind was
 * requested. invalidateAll sets the flag and schedules a rebind, hasPendingBindings reports it,
 * and executeBindings clears it without touching any view.
 */
package th.taldazo.toyota.application.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import th.taldazo.toyota.application.R;
import th.taldazo.toyota.utility.context.ExceptionView;
import th.taldazo.toyota.utility.context.IndicatorView;
import th.taldazo.toyota.utility.context.SliderViewPager;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so these
    // slots run 1 to 10 and mapBindings is sized 11.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viwIndicator, 1);
    sViewsWithIds.put(R.id.viwException, 2);
    sViewsWithIds.put(R.id.viwMain, 3);
    sViewsWithIds.put(R.id.viwTopSlider, 4);
    sViewsWithIds.put(R.id.vpgTopSlider, 5);
    sViewsWithIds.put(R.id.idcTopSlider, 6);
    sViewsWithIds.put(R.id.viwMiddleSlider, 7);
    sViewsWithIds.put(R.id.vpgMiddleSlider, 8);
    sViewsWithIds.put(R.id.viwBottomSlider, 9);
    sViewsWithIds.put(R.id.vpgBottomSlider, 10);
  }

  @NonNull
  private final FrameLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to the single flag
   * 1.
   */
  private long mDirtyFlags = -1L;

  public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass's parameter order, not the slot order: idcTopSlider sits in
    // slot 6 yet is the first view argument. The 0 means no observable fields are tracked.
    super(bindingComponent, root, 0, (LinearLayout) bindings[6], (FrameLayout) bindings[9], (ExceptionView) bindings[2], (IndicatorView) bindings[1], (LinearLayout) bindings[3], (FrameLayout) bindings[7], (FrameLayout) bindings[4], (ViewPager) bindings[10], (ViewPager) bindings[8], (SliderViewPager) bindings[5]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the plain tag that marked the root for mapping; setRootTag then attaches this binding
    // to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
