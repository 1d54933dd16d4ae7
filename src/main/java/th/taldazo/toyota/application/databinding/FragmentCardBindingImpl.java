/*
 * Concrete binding for fragment_card that finds eighteen views in an existing tree and hands them
 * to the abstract parent in the parent's field order. The id table gives each id a slot in the
 * array filled by mapBindings, with slot 0 as the root FrameLayout kept in mboundView0. The only
 * mutable state is mDirtyFlags: the constructor's invalidateAll sets it and schedules a pass,
 * executeBindings clears it, and hasPendingBindings reports it, all under the instance lock. With
 * no variables and no observed fields, a pass changes no view.
 */
package th.taldazo.toyota.application.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import th.taldazo.toyota.application.R;
import th.taldazo.toyota.utility.context.ExceptionView;
import th.taldazo.toyota.utility.context.IndicatorView;

public class FragmentCardBindingImpl extends FragmentCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots follow this table, not the parent's field order. For example, btnClose is slot 18 yet
    // the first view passed up, and viwIndicator is slot 1 yet the second-to-last.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viwIndicator, 1);
    sViewsWithIds.put(R.id.viwException, 2);
    sViewsWithIds.put(R.id.viwMain, 3);
    sViewsWithIds.put(R.id.linearLayout, 4);
    sViewsWithIds.put(R.id.txtBarCodeReview, 5);
    sViewsWithIds.put(R.id.imgCard, 6);
    sViewsWithIds.put(R.id.viwCardNo, 7);
    sViewsWithIds.put(R.id.txtCardNo, 8);
    sViewsWithIds.put(R.id.viwBarCode, 9);
    sViewsWithIds.put(R.id.imgBarCode, 10);
    sViewsWithIds.put(R.id.txtBarCode, 11);
    sViewsWithIds.put(R.id.imgQRCode, 12);
    sViewsWithIds.put(R.id.rcvCard, 13);
    sViewsWithIds.put(R.id.viwCodeReview, 14);
    sViewsWithIds.put(R.id.viewLinear, 15);
    sViewsWithIds.put(R.id.imgCodeReview, 16);
    sViewsWithIds.put(R.id.imgTextCode, 17);
    sViewsWithIds.put(R.id.btnClose, 18);
  }

  @NonNull
  private final FrameLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 19 slots: eighteen ids plus slot 0 for the root. An id given slot 19 without raising this
    // count would index past the end of the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private FragmentCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast must match the view type in the layout for its slot; a mismatch throws
    // ClassCastException here when the binding is built.
    super(bindingComponent, root, 0, (ImageView) bindings[18], (ImageView) bindings[10], (ImageView) bindings[6], (ImageView) bindings[16], (ImageView) bindings[12], (ImageView) bindings[17], (LinearLayout) bindings[4], (RecyclerView) bindings[13], (TextView) bindings[11], (TextView) bindings[5], (TextView) bindings[8], (LinearLayout) bindings[15], (LinearLayout) bindings[9], (LinearLayout) bindings[7], (FrameLayout) bindings[14], (ExceptionView) bindings[2], (IndicatorView) bindings[1], (LinearLayout) bindings[3]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the plain tag of the root view; setRootTag then stores this binding on root so it can
    // be found again from the view.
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
    // Always false: with a local field count of 0, there are no observed fields to report changes
    // for.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
