/*
 * Wraps the WebView fragment layout, whose root view is itself a WebView, so getRoot and
 * ixsafenWebView return the same object. Both inflate overloads end in bind, which checks for null
 * and then casts the root. The one-argument overload inflates with no parent and no attachment.
 */
package com.ixsafen.android.sdk.capture.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.ixsafen.android.sdk.capture.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** ViewBinding implementation for the Ixsafen WebView fragment. */
public final class IxsafenFragmentWebViewBinding implements ViewBinding {
  /**
   * The layout root is the WebView itself, so this field and ixsafenWebView always hold the same
   * instance.
   */
  @NonNull private final WebView rootView;
  @NonNull public final WebView ixsafenWebView;

  private IxsafenFragmentWebViewBinding(@NonNull WebView rootView,
      @NonNull WebView ixsafenWebView) {
    this.rootView = rootView;
    this.ixsafenWebView = ixsafenWebView;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static IxsafenFragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IxsafenFragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view here. When attachToParent is true the view is added
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.ixsafen_fragment_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IxsafenFragmentWebViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails this cast with a ClassCastException.
    WebView webView = (WebView) rootView;

    return new IxsafenFragmentWebViewBinding((WebView) rootView, webView);
  }
}
