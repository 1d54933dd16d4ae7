/*
 * Declares handles for four views of the user account screen and the static entry points that
 * create a binding for R.layout.activity_useraccount. The inflate overloads inflate that layout
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap an already inflated view,
 * using DataBindingUtil's default component when none is given. A concrete subclass resolves the
 * views and passes them to the constructor, which stores them in public final fields.
 */
package th.taldazo.toyota.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import th.taldazo.toyota.application.R;

public abstract class ActivityUseraccountBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAction;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final TextView lblContent;

  @NonNull
  public final LinearLayout liniarList;

  /**
   * Parameters follow the fields' alphabetical order, and a subclass must pass them in this order.
   */
  protected ActivityUseraccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAction, ImageView buttonBack, TextView lblContent, LinearLayout liniarList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.buttonBack = buttonBack;
    this.lblContent = lblContent;
    this.liniarList = liniarList;
  }

  @NonNull
  public static ActivityUseraccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUseraccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root.
    return ViewDataBinding.<ActivityUseraccountBinding>inflateInternal(inflater, R.layout.activity_useraccount, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUseraccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUseraccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached.
    return ViewDataBinding.<ActivityUseraccountBinding>inflateInternal(inflater, R.layout.activity_useraccount, null, false, component);
  }

  public static ActivityUseraccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUseraccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_useraccount and casts the result to this type.
    return (ActivityUseraccountBinding)bind(component, view, R.layout.activity_useraccount);
  }
}
