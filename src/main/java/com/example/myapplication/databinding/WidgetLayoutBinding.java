/*
 * Wraps the view tree inflated from the widget_layout layout, keeping its root LinearLayout and
 * the TextView with id sleepText. Both inflate overloads inflate the layout unattached, optionally
 * add it to a parent, and then pass it to bind. bind looks up sleepText and throws
 * NullPointerException naming the missing id when it is absent, so any instance always holds both
 * views.
 */
package com.example.myapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.myapplication.R;

public final class WidgetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sleepText;

  private WidgetLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView sleepText) {
    this.rootView = rootView;
    this.sleepText = sleepText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached means bind always receives the inflated root; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.sleepText;
      // The TextView is looked up among the root's children by id.
      TextView sleepText = ViewBindings.findChildViewById(rootView, id);
      if (sleepText == null) {
        // Leaves the labelled block early, so id still holds the id that was not found.
        break missingId;
      }

      return new WidgetLayoutBinding((LinearLayout) rootView, sleepText);
    }
    // The id is turned into its resource name, so the message names the missing view and not a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
