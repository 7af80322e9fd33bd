/*
 * Wraps the dialog_pelicula layout with typed references to its date, detail and title text views
 * and its image view. Both inflate overloads build the view tree and pass its root to bind, which
 * looks up each required child by id and only constructs the object once all four are found. A
 * caller that already holds an inflated root can call bind directly, and getRoot returns that same
 * root.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.allinuno.R;

public final class DialogPeliculaBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the layout's top LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogDate;

  @NonNull
  public final TextView dialogDetail;

  @NonNull
  public final ImageView dialogImage;

  @NonNull
  public final TextView dialogTitle;

  private DialogPeliculaBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogDate,
      @NonNull TextView dialogDetail, @NonNull ImageView dialogImage,
      @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogDate = dialogDate;
    this.dialogDetail = dialogDetail;
    this.dialogImage = dialogImage;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPeliculaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPeliculaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive layout parameters from it, while false stops it
    // from attaching; attachment is done separately below.
    View root = inflater.inflate(R.layout.dialog_pelicula, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPeliculaBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it holds the id of the first view that
    // was not found.
    int id;
    missingId: {
      id = R.id.dialog_date;
      TextView dialogDate = ViewBindings.findChildViewById(rootView, id);
      if (dialogDate == null) {
        break missingId;
      }

      id = R.id.dialog_detail;
      TextView dialogDetail = ViewBindings.findChildViewById(rootView, id);
      if (dialogDetail == null) {
        break missingId;
      }

      id = R.id.dialog_image;
      ImageView dialogImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogImage == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the top
      // element is not a LinearLayout.
      return new DialogPeliculaBinding((LinearLayout) rootView, dialogDate, dialogDetail,
          dialogImage, dialogTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
