/*
 * Concrete binding for dialog_term_new: it finds the views by id in an existing tree, hands them
 * to the abstract parent, and runs a binding pass that writes nothing. The static id table gives
 * each view id a slot in the array that mapBindings fills, and slot 0 holds the root FrameLayout.
 * mDirtyFlags is the only mutable state: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, each under the instance lock.
 */
package th.taldazo.toyota.application.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import th.taldazo.toyota.application.R;
import th.taldazo.toyota.utility.context.HtmlTextView;

public class DialogTermNewBindingImpl extends DialogTermNewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers must match the indexes the private constructor reads. For example, btnSubmit
    // goes to slot 7, and bindings[7] is the second view passed to the parent.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnCancel, 1);
    sViewsWithIds.put(R.id.label_title, 2);
    sViewsWithIds.put(R.id.label_content1, 3);
    sViewsWithIds.put(R.id.label_more1, 4);
    sViewsWithIds.put(R.id.label_content2, 5);
    sViewsWithIds.put(R.id.label_more2, 6);
    sViewsWithIds.put(R.id.btnSubmit, 7);
  }

  @NonNull
  private final FrameLayout mboundView0;

  /**
   * Starts with every bit set (-1), so the binding reads as pending even before the constructor's
   * invalidateAll lowers it to 1.
   */
  private long mDirtyFlags = -1L;

  public DialogTermNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Array length 8 is the seven id slots plus slot 0 for the root; a smaller size would leave no
    // room for slot 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private DialogTermNewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (Button) bindings[7], (HtmlTextView) bindings[3], (HtmlTextView) bindings[5], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[2]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the plain tag on the root FrameLayout. setRootTag then records this binding on the
    // root, so later lookups from that view return this instance.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty at once, so the first scheduled pass runs.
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

  /**
   * Stores nothing and returns true for every id and value.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Only clears the dirty flag; no view values are applied.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
