/*
 * Exposes six views of the fragment_term layout as public final fields: a scroll container, an
 * image, a title, HTML-capable content text, and the app's exception and indicator views. inflate
 * builds the layout, and bind wraps a tree already inflated from it. Both paths go through
 * ViewDataBinding to a concrete subclass, which supplies the views to the protected constructor.
 */
package th.taldazo.toyota.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import th.taldazo.toyota.application.R;
import th.taldazo.toyota.utility.context.ExceptionView;
import th.taldazo.toyota.utility.context.HtmlTextView;
import th.taldazo.toyota.utility.context.IndicatorView;

public abstract class FragmentTermBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ScrollView sclMain;

  /**
   * Declared as the app's HtmlTextView, so the layout must use that class for this id or the
   * subclass cast fails.
   */
  @NonNull
  public final HtmlTextView txtContent;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ExceptionView viwException;

  @NonNull
  public final IndicatorView viwIndicator;

  /**
   * Views arrive by position, and the subclass must pass them in this same order.
   */
  protected FragmentTermBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ScrollView sclMain, HtmlTextView txtContent, TextView txtTitle,
      ExceptionView viwException, IndicatorView viwIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.sclMain = sclMain;
    this.txtContent = txtContent;
    this.txtTitle = txtTitle;
    this.viwException = viwException;
    this.viwIndicator = viwIndicator;
  }

  @NonNull
  public static FragmentTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentTermBinding>inflateInternal(inflater, R.layout.fragment_term, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTermBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root without parent layout
    // parameters.
    return ViewDataBinding.<FragmentTermBinding>inflateInternal(inflater, R.layout.fragment_term, null, false, component);
  }

  public static FragmentTermBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTermBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from fragment_term; the cast relies on that layout id.
    return (FragmentTermBinding)bind(component, view, R.layout.fragment_term);
  }
}
