/*
 * Wraps the view tree inflated from the activity_main layout, keeping its root LinearLayout and
 * the child LinearLayout with id cardsContainer. Both inflate overloads inflate the layout,
 * optionally add it to a parent, and then pass it to bind, which can also be used on a view that
 * is already inflated. bind looks up the child and throws if it is missing.
 */
package com.example.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.myapplication.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardsContainer;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardsContainer) {
    this.rootView = rootView;
    this.cardsContainer = cardsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand, so bind always gets the inflated root
    // rather than the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cardsContainer;
      LinearLayout cardsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardsContainer == null) {
        // Leaves the labelled block early, so id still holds the id that was not found for the
        // error message.
        break missingId;
      }

      // The cast only works if the root is a LinearLayout; any other type throws
      // ClassCastException.
      return new ActivityMainBinding((LinearLayout) rootView, cardsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
