/*
 * Binds the views of the activity_reproductor_movie layout to typed fields, so callers reach them
 * without repeated lookups. Either inflate overload creates the view tree and hands its root to
 * bind. bind looks up each of the fifteen child ids in a fixed order and builds the instance only
 * when every one is present. The first absent id stops the lookups and becomes the message of a
 * NullPointerException. Every field is final and set once by the private constructor, so the
 * binding does not change after bind returns.
 */
package com.welnora.allinuno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.allinuno.R;

public final class ActivityReproductorMovieBinding implements ViewBinding {
    /**
     * The layout's root is kept private and returned through getRoot. bind casts the view it is
     * given to ConstraintLayout, so a root of another type fails there with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The public fields are never null on a constructed binding, because bind does not construct
     * one while any lookup is missing.
     */
    @NonNull
    public final View blockingView;

    @NonNull
    public final TextView btnbloquear;

    @NonNull
    public final TextView btnpop;

    @NonNull
    public final TextView btnserver;

    @NonNull
    public final TextView btnwebcast;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final LinearLayout lbotones;

    @NonNull
    public final LinearLayout lyfuncioneees;

    @NonNull
    public final LinearLayout lyfunciones;

    @NonNull
    public final LinearLayout lypanel;

    @NonNull
    public final TextView txtatras;

    @NonNull
    public final TextView txtdetalle2;

    @NonNull
    public final TextView txtitulo;

    @NonNull
    public final TextView txtsiguiente;

    @NonNull
    public final WebView web;

    /**
     * Being private, the constructor is reached only through bind, which has already checked every
     * argument against null.
     */
    private ActivityReproductorMovieBinding(@NonNull ConstraintLayout rootView, @NonNull View blockingView,
            @NonNull TextView btnbloquear, @NonNull TextView btnpop, @NonNull TextView btnserver,
            @NonNull TextView btnwebcast, @NonNull FrameLayout frame, @NonNull LinearLayout lbotones,
            @NonNull LinearLayout lyfuncioneees, @NonNull LinearLayout lyfunciones, @NonNull LinearLayout lypanel,
            @NonNull TextView txtatras, @NonNull TextView txtdetalle2, @NonNull TextView txtitulo,
            @NonNull TextView txtsiguiente, @NonNull WebView web) {
        this.rootView = rootView;
        this.blockingView = blockingView;
        this.btnbloquear = btnbloquear;
        this.btnpop = btnpop;
        this.btnserver = btnserver;
        this.btnwebcast = btnwebcast;
        this.frame = frame;
        this.lbotones = lbotones;
        this.lyfuncioneees = lyfuncioneees;
        this.lyfunciones = lyfunciones;
        this.lypanel = lypanel;
        this.txtatras = txtatras;
        this.txtdetalle2 = txtdetalle2;
        this.txtitulo = txtitulo;
        this.txtsiguiente = txtsiguiente;
        this.web = web;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout parameters from a
     * container.
     */
    @NonNull
    public static ActivityReproductorMovieBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReproductorMovieBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout's own root rather than
        // parent, and bind needs that root. parent, when given, still supplies the layout
        // parameters.
        View root = inflater.inflate(R.layout.activity_reproductor_movie, parent, false);
        // Attaching is done by hand after inflation. A true attachToParent needs a non-null
        // parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails if rootView is not a ConstraintLayout, or if any of the fifteen ids is absent among
     * its descendants.
     */
    @NonNull
    public static ActivityReproductorMovieBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be named in the error.
        int id;
        // Breaking out of this block skips the return and lands on the error path with id still
        // holding the id that was not found. For example, if blockingView and btnbloquear are
        // found but btnpop is not, id equals R.id.btnpop at the break, so the message names that
        // resource even if later ids are also absent.
        missingId: {
            id = R.id.blockingView;
            View blockingView = ViewBindings.findChildViewById(rootView, id);
            if (blockingView == null) {
                break missingId;
            }

            id = R.id.btnbloquear;
            TextView btnbloquear = ViewBindings.findChildViewById(rootView, id);
            if (btnbloquear == null) {
                break missingId;
            }

            id = R.id.btnpop;
            TextView btnpop = ViewBindings.findChildViewById(rootView, id);
            if (btnpop == null) {
                break missingId;
            }

            id = R.id.btnserver;
            TextView btnserver = ViewBindings.findChildViewById(rootView, id);
            if (btnserver == null) {
                break missingId;
            }

            id = R.id.btnwebcast;
            TextView btnwebcast = ViewBindings.findChildViewById(rootView, id);
            if (btnwebcast == null) {
                break missingId;
            }

            id = R.id.frame;
            FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
            if (frame == null) {
                break missingId;
            }

            id = R.id.lbotones;
            LinearLayout lbotones = ViewBindings.findChildViewById(rootView, id);
            if (lbotones == null) {
                break missingId;
            }

            id = R.id.lyfuncioneees;
            LinearLayout lyfuncioneees = ViewBindings.findChildViewById(rootView, id);
            if (lyfuncioneees == null) {
                break missingId;
            }

            id = R.id.lyfunciones;
            LinearLayout lyfunciones = ViewBindings.findChildViewById(rootView, id);
            if (lyfunciones == null) {
                break missingId;
            }

            id = R.id.lypanel;
            LinearLayout lypanel = ViewBindings.findChildViewById(rootView, id);
            if (lypanel == null) {
                break missingId;
            }

            id = R.id.txtatras;
            TextView txtatras = ViewBindings.findChildViewById(rootView, id);
            if (txtatras == null) {
                break missingId;
            }

            id = R.id.txtdetalle2;
            TextView txtdetalle2 = ViewBindings.findChildViewById(rootView, id);
            if (txtdetalle2 == null) {
                break missingId;
            }

            id = R.id.txtitulo;
            TextView txtitulo = ViewBindings.findChildViewById(rootView, id);
            if (txtitulo == null) {
                break missingId;
            }

            id = R.id.txtsiguiente;
            TextView txtsiguiente = ViewBindings.findChildViewById(rootView, id);
            if (txtsiguiente == null) {
                break missingId;
            }

            id = R.id.web;
            WebView web = ViewBindings.findChildViewById(rootView, id);
            if (web == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups returned non-null.
            return new ActivityReproductorMovieBinding((ConstraintLayout) rootView, blockingView, btnbloquear,
                    btnpop, btnserver, btnwebcast, frame, lbotones, lyfuncioneees, lyfunciones, lypanel, txtatras,
                    txtdetalle2, txtitulo, txtsiguiente, web);
        }
        // getResourceName turns the integer id into its full resource name, with package, type and
        // entry, so the error is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
