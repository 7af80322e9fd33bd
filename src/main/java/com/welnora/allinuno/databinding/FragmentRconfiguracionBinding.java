/*
 * Holds typed references to the twelve child views of the fragment_rconfiguracion layout, plus its
 * FrameLayout root, so callers use fields instead of repeated lookups. Both inflate overloads turn
 * the layout into a view tree and hand it to bind. bind finds every child, checks that each
 * exists, and only then calls the private constructor. Callers that already hold an inflated tree
 * can call bind directly. The fields are final and set once, so a binding keeps pointing at the
 * views of the tree it was built from.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.allinuno.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentRconfiguracionBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot, which returns it typed as a FrameLayout rather
     * than a plain View.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView btnimg2;

    @NonNull
    public final CircleImageView circleImageView2;

    @NonNull
    public final EditText etMessage;

    @NonNull
    public final GridView gridchat;

    @NonNull
    public final ImageView imgchat;

    @NonNull
    public final ImageView imgenviarchat;

    @NonNull
    public final LinearLayout lmensaje;

    @NonNull
    public final ProgressBar progressmensaje;

    @NonNull
    public final LinearLayout tab4;

    @NonNull
    public final TextView tactivos;

    @NonNull
    public final TextView textView57;

    @NonNull
    public final TextView tmensaje;

    /**
     * Private, so bind is the only way to get an instance, and bind passes only views it has
     * already checked for null.
     */
    private FragmentRconfiguracionBinding(@NonNull FrameLayout rootView, @NonNull TextView btnimg2,
        @NonNull CircleImageView circleImageView2, @NonNull EditText etMessage,
        @NonNull GridView gridchat, @NonNull ImageView imgchat, @NonNull ImageView imgenviarchat,
        @NonNull LinearLayout lmensaje, @NonNull ProgressBar progressmensaje,
        @NonNull LinearLayout tab4, @NonNull TextView tactivos, @NonNull TextView textView57,
        @NonNull TextView tmensaje) {
      this.rootView = rootView;
      this.btnimg2 = btnimg2;
      this.circleImageView2 = circleImageView2;
      this.etMessage = etMessage;
      this.gridchat = gridchat;
      this.imgchat = imgchat;
      this.imgenviarchat = imgenviarchat;
      this.lmensaje = lmensaje;
      this.progressmensaje = progressmensaje;
      this.tab4 = tab4;
      this.tactivos = tactivos;
      this.textView57 = textView57;
      this.tmensaje = tmensaje;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
      return rootView;
    }

    /**
     * Shortcut with no parent: the root gets no layout parameters from a container and stays
     * detached until the caller adds it.
     */
    @NonNull
    public static FragmentRconfiguracionBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    /**
     * Inflate a new instance of the layout for this fragment.
     *
     * @param inflater Inflater to use to inflate the layout.
     * @param parent Optional parent to be used for the generated layout.
     * @param attachToParent True to attach the generated layout to {@code parent}, false
     *                       otherwise.
     */
    @NonNull
    public static FragmentRconfiguracionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater is always told not to attach, so parent only supplies layout parameters and
      // the call returns the layout's own root rather than parent. Attaching is done separately by
      // addView, so a null parent with attachToParent true fails there with a
      // NullPointerException.
      View root = inflater.inflate(R.layout.fragment_rconfiguracion, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static FragmentRconfiguracionBinding bind(@NonNull View rootView) {
      // Always holds the id currently being looked up, so after a break it names the view that was
      // missing.
      int id;
      // Lookups run in a fixed order, and the first one that returns null breaks out of the block
      // without searching the later views. For example, if btnimg2 and circleImageView2 are found
      // but etMessage is not, the break leaves id equal to the etMessage id and the exception
      // names that view.
      missingId: {
        id = R.id.btnimg2;
        TextView btnimg2 = ViewBindings.findChildViewById(rootView, id);
        if (btnimg2 == null) {
          break missingId;
        }

        id = R.id.circleImageView2;
        CircleImageView circleImageView2 = ViewBindings.findChildViewById(rootView, id);
        if (circleImageView2 == null) {
          break missingId;
        }

        id = R.id.etMessage;
        EditText etMessage = ViewBindings.findChildViewById(rootView, id);
        if (etMessage == null) {
          break missingId;
        }

        id = R.id.gridchat;
        GridView gridchat = ViewBindings.findChildViewById(rootView, id);
        if (gridchat == null) {
          break missingId;
        }

        id = R.id.imgchat;
        ImageView imgchat = ViewBindings.findChildViewById(rootView, id);
        if (imgchat == null) {
          break missingId;
        }

        id = R.id.imgenviarchat;
        ImageView imgenviarchat = ViewBindings.findChildViewById(rootView, id);
        if (imgenviarchat == null) {
          break missingId;
        }

        id = R.id.lmensaje;
        LinearLayout lmensaje = ViewBindings.findChildViewById(rootView, id);
        if (lmensaje == null) {
          break missingId;
        }

        id = R.id.progressmensaje;
        ProgressBar progressmensaje = ViewBindings.findChildViewById(rootView, id);
        if (progressmensaje == null) {
          break missingId;
        }

        id = R.id.tab4;
        LinearLayout tab4 = ViewBindings.findChildViewById(rootView, id);
        if (tab4 == null) {
          break missingId;
        }

        id = R.id.tactivos;
        TextView tactivos = ViewBindings.findChildViewById(rootView, id);
        if (tactivos == null) {
          break missingId;
        }

        id = R.id.textView57;
        TextView textView57 = ViewBindings.findChildViewById(rootView, id);
        if (textView57 == null) {
          break missingId;
        }

        id = R.id.tmensaje;
        TextView tmensaje = ViewBindings.findChildViewById(rootView, id);
        if (tmensaje == null) {
          break missingId;
        }

        // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if
        // the given root is not a FrameLayout.
        return new FragmentRconfiguracionBinding((FrameLayout) rootView, btnimg2, circleImageView2,
            etMessage, gridchat, imgchat, imgenviarchat, lmensaje, progressmensaje, tab4, tactivos,
            textView57, tmensaje);
      }
      // getResourceName turns the numeric id into its full package:type/entry name, so the message
      // reads like Missing required view with ID: ...:id/etMessage.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
