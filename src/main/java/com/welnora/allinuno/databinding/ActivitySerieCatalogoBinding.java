/*
 * Binds the activity_serie_catalogo layout, which holds a text field, a grid, a progress bar, a
 * spinner, a swipe-refresh container and a text view, to six typed fields. Inflation goes through
 * either inflate overload into bind. bind looks up the ids in field order and stops at the first
 * one that is absent, reporting it in a NullPointerException. The instance is immutable once
 * built, and getRoot returns the ConstraintLayout that contains all six views.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.allinuno.R;

public final class ActivitySerieCatalogoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText edtnombre;

    @NonNull
    public final GridView gridview;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final Spinner spinner;

    /**
     * This type comes from the androidx swiperefreshlayout library rather than the platform
     * widgets, so that library must stay a dependency for this class to compile.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView tfiltro;

    /**
     * Private and reached only from bind after all six lookups succeed, so no argument can be
     * null.
     */
    private ActivitySerieCatalogoBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edtnombre,
            @NonNull GridView gridview, @NonNull ProgressBar progress, @NonNull Spinner spinner,
            @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tfiltro) {
        this.rootView = rootView;
        this.edtnombre = edtnombre;
        this.gridview = gridview;
        this.progress = progress;
        this.spinner = spinner;
        this.swipeRefresh = swipeRefresh;
        this.tfiltro = tfiltro;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflate(inflater, null, false): no parent and no attachment.
     */
    @NonNull
    public static ActivitySerieCatalogoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySerieCatalogoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is forced false so that the inflated layout root, not parent, comes back
        // for bind.
        View root = inflater.inflate(R.layout.activity_serie_catalogo, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, which requires parent to be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySerieCatalogoBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be named in the error.
        int id;
        // Lookups run in the order edtnombre, gridview, progress, spinner, swipeRefresh, tfiltro.
        // If, say, edtnombre and gridview exist but progress does not, the break leaves id equal
        // to R.id.progress, and only that id is reported even if later ones are also absent.
        missingId: {
            id = R.id.edtnombre;
            EditText edtnombre = ViewBindings.findChildViewById(rootView, id);
            if (edtnombre == null) {
                break missingId;
            }

            id = R.id.gridview;
            GridView gridview = ViewBindings.findChildViewById(rootView, id);
            if (gridview == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.spinner;
            Spinner spinner = ViewBindings.findChildViewById(rootView, id);
            if (spinner == null) {
                break missingId;
            }

            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.tfiltro;
            TextView tfiltro = ViewBindings.findChildViewById(rootView, id);
            if (tfiltro == null) {
                break missingId;
            }

            return new ActivitySerieCatalogoBinding((ConstraintLayout) rootView, edtnombre, gridview, progress,
                    spinner, swipeRefresh, tfiltro);
        }
        // Converts the numeric id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
