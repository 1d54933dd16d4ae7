/*
 * Holds five TextView handles for the "other" layout and the inflate and bind entry points for
 * R.layout.fragment_other. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which do the work.
 */
package th.taldazo.toyota.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import th.taldazo.toyota.application.R;

public abstract class FragmentOtherBinding extends ViewDataBinding {
  /**
   * Each of these five fields is a TextView; the subclass fills them from slots 3, 2, 5, 1 and 4,
   * in declaration order.
   */
  @NonNull
  public final TextView imgHistroy;

  @NonNull
  public final TextView imgMember;

  @NonNull
  public final TextView imgNews;

  @NonNull
  public final TextView imgPrivilege;

  @NonNull
  public final TextView imgTconnect;

  /**
   * Only assigns the given views; the type casts happen in the subclass before this runs.
   */
  protected FragmentOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView imgHistroy, TextView imgMember, TextView imgNews, TextView imgPrivilege,
      TextView imgTconnect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHistroy = imgHistroy;
    this.imgMember = imgMember;
    this.imgNews = imgNews;
    this.imgPrivilege = imgPrivilege;
    this.imgTconnect = imgTconnect;
  }

  @NonNull
  public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentOtherBinding>inflateInternal(inflater, R.layout.fragment_other, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree is returned detached.
    return ViewDataBinding.<FragmentOtherBinding>inflateInternal(inflater, R.layout.fragment_other, null, false, component);
  }

  public static FragmentOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOtherBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for a view inflated from fragment_other.
    return (FragmentOtherBinding)bind(component, view, R.layout.fragment_other);
  }
}
