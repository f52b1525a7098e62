/*
 * Wraps the view inflated from the sleep_widget layout and keeps only its root ConstraintLayout,
 * because no child views are bound. inflate always inflates unattached, adds the view to the
 * parent only when asked, and then passes it to bind.
 */
package com.example.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.myapplication.R;

public final class SleepWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private SleepWidgetBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SleepWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SleepWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sleep_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SleepWidgetBinding bind(@NonNull View rootView) {
    // A null view fails here with the message rootView instead of failing later in the cast or in
    // getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException.
    return new SleepWidgetBinding((ConstraintLayout) rootView);
  }
}
