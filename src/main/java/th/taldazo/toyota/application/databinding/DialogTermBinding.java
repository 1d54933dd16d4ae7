/*
 * Gives typed access to the two buttons and the content text view of the dialog_term layout, plus
 * static factories that inflate it or bind an existing tree of it. Overloads without a component
 * supply DataBindingUtil.getDefaultComponent() and delegate to the component overloads. Those pass
 * R.layout.dialog_term to ViewDataBinding, whose subclass fills the three fields in its
 * constructor.
 */
package th.taldazo.toyota.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import th.taldazo.toyota.application.R;

public abstract class DialogTermBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView labelContent;

  /**
   * Stores the views the subclass has cast from its slot array; _localFieldCount goes to the base
   * class as the observed-field count, passed as 0.
   */
  protected DialogTermBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnSubmit, TextView labelContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.labelContent = labelContent;
  }

  @NonNull
  public static DialogTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null; null is accepted further down.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout params unless attachToRoot is true, in which case the inflated
    // tree is also added to root.
    return ViewDataBinding.<DialogTermBinding>inflateInternal(inflater, R.layout.dialog_term, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTermBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller adds binding.getRoot() where
    // it is needed.
    return ViewDataBinding.<DialogTermBinding>inflateInternal(inflater, R.layout.dialog_term, null, false, component);
  }

  public static DialogTermBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTermBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding class up by layout id, so the view passed in should be the
    // root of a dialog_term tree for the cast to hold.
    return (DialogTermBinding)bind(component, view, R.layout.dialog_term);
  }
}
