/*
 * Shows a bottom sheet where the signed-in user writes, edits or deletes their own review of one
 * item, stored under seccion/campo/COMENTARIOS in Firestore. When the dialog is built, it queries
 * that subcollection for the user's review. If one is found, it fills in the text and stars and
 * keeps the review's id and rating in idComentario and cantigua. Saving either adds a new review
 * or overwrites the found one, and deleting removes it. Each of these paths also adjusts the
 * running CALIFICACION sum and NCALIFICACION count on the parent document and reports the result
 * through ModalCalificacionListener. setSeccion and setCampo must be called before the dialog is
 * created, because every path is built from them.
 */
package com.welnora.allinuno.cinema;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welnora.allinuno.Clases.Comentario;
import com.welnora.allinuno.R;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("ALL")
public class ModalCalificacion extends BottomSheetDialogFragment {

    private View v;
    private TextView compartir, reportar, favorito;
    FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
    /**
     * Collection name and document id of the rated item, which form the first two segments of
     * every path used here. They are read when the dialog is built and again inside each click
     * handler.
     */
    private String campo = "", seccion = "";
    FirebaseFirestore db = FirebaseFirestore.getInstance();
    /**
     * Id of the user's review document. Empty means none was found, so saving adds a new one;
     * otherwise saving overwrites this document and deleting removes it.
     */
    private String idComentario = "";
    /**
     * Rating the review last held, read on load and replaced on each edit. The edit path adds only
     * the new rating minus this value to the parent sum, and delete subtracts the whole value.
     */
    private float cantigua = 0;

    public String getSeccion() {
        return seccion;
    }

    public void setSeccion(String seccion) {
        this.seccion = seccion;
    }


    /**
     * Receiver for the saved, updated or deleted review. The add and delete paths call it without
     * a null check, so it must be set before either of them runs.
     */
    private ModalCalificacionListener listener;

    public void setListener(ModalCalificacionListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks fired after Firestore confirms a write: onComentar for a new review with its
     * generated id, onComentarActualizar for an edit, and onEliminarComentario with the id of a
     * deleted review.
     */
    public interface ModalCalificacionListener {
        void onComentar(Comentario comentario);

        void onComentarActualizar(Comentario comentario);

        void onEliminarComentario(String id);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // BottomSheetDialogFragment builds a BottomSheetDialog, so the cast holds; all views below
        // are looked up in the layout set on it.
        final BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setContentView(R.layout.modalcalificacion);
        final RatingBar ratingBar = dialog.findViewById(R.id.ratingBar);
        final TextView tcerrar = dialog.findViewById(R.id.tcerrar);
        final TextView tcalificacion = dialog.findViewById(R.id.tcalificacion);
        final TextView btncalificar = dialog.findViewById(R.id.btncalificar);
        final TextView btneliminar = dialog.findViewById(R.id.btneliminar);
        final EditText ecomentario = dialog.findViewById(R.id.ecomentario);
        final TextView btnnolike = dialog.findViewById(R.id.btnnomegusta);
        final TextView btnlike = dialog.findViewById(R.id.btnmegusta);
        // Both tags start as Boolean false and are copied into the review's LIKE and NOLIKE fields
        // on save.
        btnlike.setTag(Boolean.valueOf(false));
        btnnolike.setTag(Boolean.valueOf(false));
        // A null currentUser makes getUid throw here, and the catch turns that into a toast. The
        // query itself is asynchronous, so its failures arrive in onComplete instead.
        try {
            // Load the current user's existing review, if any
            db.collection(seccion)
                    .document(campo)
                    .collection("COMENTARIOS")
                    .whereEqualTo("IDUSER", currentUser.getUid())
                    .limit(1)
                    .get()
                    .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                        @Override
                        public void onComplete(@NonNull Task<QuerySnapshot> task) {
                            if (task.isSuccessful()) {
                                // Because of limit(1), this loop runs at most once. With no stored
                                // review it runs zero times, idComentario stays empty, and the
                                // save button adds rather than overwrites.
                                for (QueryDocumentSnapshot document : task.getResult()) {
                                    ecomentario.setText(document.get("COMENTARIO").toString());
                                    // CALIFICACION is stored as text such as "3.5" by the save
                                    // path, so it is parsed back to a float for the stars and for
                                    // cantigua.
                                    ratingBar.setRating(Float.parseFloat(document.get("CALIFICACION").toString()));
                                    cantigua = Float.parseFloat(document.get("CALIFICACION").toString());
                                    idComentario = document.getId().toString();
                                    btneliminar.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // If the lookup fails, saving is disabled. With idComentario still
                                // empty, a save would take the add path and could count a second
                                // review for the same user in NCALIFICACION.
                                btneliminar.setVisibility(View.GONE);
                                btncalificar.setEnabled(false);
                                Toast.makeText(getContext(), "No se pudo cargar tu reseña", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
        } catch (Exception e) {
            Toast.makeText(getContext(), "No se pudo comentar, " + e.toString(), Toast.LENGTH_LONG).show();
        }
        btneliminar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes the review found on open; the parent totals are only changed after the
                // delete succeeds.
                db.collection(seccion)
                        .document(campo)
                        .collection("COMENTARIOS")
                        .document(idComentario)
                        .delete()
                        .addOnSuccessListener(new OnSuccessListener<Void>() {
                            @Override
                            public void onSuccess(Void aVoid) {
                                Toast.makeText(getContext(), "Eliminado tu reseña", Toast.LENGTH_LONG).show();
                                // Reverses what the add path did. For a review rated 4.0, the sum
                                // drops by 4.0 and the count by 1, so sum over count still
                                // averages the remaining reviews.
                                DocumentReference referenceVAL = db.collection(seccion).document(campo);
                                referenceVAL.update("CALIFICACION", FieldValue.increment(-cantigua)); //// DISMINUYO LA CALIFICAICON
                                referenceVAL.update("NCALIFICACION", FieldValue.increment(-1)); /////DISMINUMOS EN UNO LA CALIFICACIÓN
                                listener.onEliminarComentario(idComentario);
                                dialog.hide();
                            }
                        })
                        .addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(@NonNull Exception e) {
                            }
                        });
            }
        });
        btncalificar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: a blank or whitespace-only comment is rejected first, then
                // a zero rating. Nothing is written unless both checks pass.
                if (ecomentario.getText().toString().trim().isEmpty()) {
                    Toast.makeText(getContext(), "Escribe un comentario sobre el contenido", Toast.LENGTH_LONG).show();
                    ecomentario.requestFocus();
                } else if (ratingBar.getRating() == 0) {
                    Toast.makeText(getContext(), "Califica de 1 a 5 el contenido ", Toast.LENGTH_LONG).show();
                } else {
                    try {
                        // This map is the whole review document, and the same map serves both the
                        // add and the overwrite below.
                        Map<String, Object> data = new HashMap<>();
                        data.put("USER", currentUser.getDisplayName());
                        data.put("IDUSER", currentUser.getUid());
                        data.put("COMENTARIO", ecomentario.getText().toString());
                        // FECHA is a server timestamp sentinel, so Firestore fills in the real
                        // time when the write reaches the server.
                        data.put("FECHA", FieldValue.serverTimestamp());
                        data.put("ESTADO", "A");
                        data.put("LIKE", btnlike.getTag());
                        data.put("USERFOTO", (currentUser.getPhotoUrl() == null ? "X" : currentUser.getPhotoUrl().toString()));
                        // LIKES starts at 0 and is later raised by the like transaction in
                        // ModalComentarioOpcion on this same document path.
                        data.put("LIKES", 0);
                        data.put("NOLIKE", btnnolike.getTag());
                        // Stored as a string, so a rating of 3.5 becomes "3.5", while the parent
                        // totals below receive numeric increments.
                        data.put("CALIFICACION", String.valueOf(ratingBar.getRating()));
                        // An empty idComentario means no review was loaded, so this is a new
                        // review: add it and raise both totals. Otherwise, overwrite the existing
                        // review and shift only the sum.
                        if (idComentario.isEmpty()) {
                            // The sheet is hidden before the write starts, so the result toasts
                            // appear after it has gone. The dialog's views still hold their values
                            // when the callback reads them.
                            dialog.hide();
                            db.collection(seccion)
                                    .document(campo)
                                    .collection("COMENTARIOS")
                                    .add(data)
                                    .addOnCompleteListener(task -> {
                                        if (task.isSuccessful()) {
                                            /////Guardado con éxito de comentario
                                            DocumentReference referenceComentario = task.getResult();
                                            DocumentReference referenceVAL = db.collection(seccion).document(campo);
                                            // FieldValue.increment adds to the stored values
                                            // rather than replacing them, so concurrent reviews
                                            // from other users are not lost. For example, a rating
                                            // of 4.5 adds 4.5 to CALIFICACION and 1 to
                                            // NCALIFICACION.
                                            referenceVAL.update("CALIFICACION", FieldValue.increment(ratingBar.getRating()))
                                                    .addOnFailureListener(e -> {
                                                        Toast.makeText(getContext(), "Error al actualizar calificación", Toast.LENGTH_LONG).show();
                                                    });////AUMENTO LA CALIFICACION
                                            referenceVAL.update("NCALIFICACION", FieldValue.increment(1)).addOnFailureListener(e -> {
                                                Toast.makeText(getContext(), "Error al actualizar NCALIFICACION", Toast.LENGTH_LONG).show();
                                            });////AUMENTO EN UNO LA CALIFICACIÓN
                                            // Builds the local copy handed to the listener, using
                                            // the id Firestore generated for the new document.
                                            Comentario comentario = new Comentario();
                                            comentario.setId(referenceComentario.getId());
                                            comentario.setIdPelicula(campo);
                                            comentario.setUser(currentUser.getDisplayName());
                                            comentario.setComentario(ecomentario.getText().toString());
                                            comentario.setFoto((currentUser.getPhotoUrl() == null ? "X" : currentUser.getPhotoUrl().toString()));
                                            // The server timestamp is not known locally yet, so
                                            // the fresh review shows a fixed relative-time text
                                            // instead.
                                            comentario.setFecha("" + "hace 1 seg");
                                            comentario.setLike(false);
                                            comentario.setNolike(false);
                                            comentario.setLikes("0");
                                            comentario.setSeccion(seccion);
                                            comentario.setPuntaje(String.valueOf(ratingBar.getRating()));
                                            listener.onComentar(comentario); /////Pasamos el comentario por la interfaz
                                            Toast.makeText(getContext(), "Ingresado correctamente", Toast.LENGTH_LONG).show();
                                            dialog.hide();
                                        } else {
                                            Exception e = task.getException();
                                            // Permission denials get their own message; other
                                            // Firestore errors and any other exception show their
                                            // message text.
                                            if (e instanceof FirebaseFirestoreException) {
                                                FirebaseFirestoreException firestoreException = (FirebaseFirestoreException) e;
                                                if (firestoreException.getCode() == FirebaseFirestoreException.Code.PERMISSION_DENIED) {
                                                    Toast.makeText(getContext(), "Permisos insuficientes para realizar esta acción...", Toast.LENGTH_LONG).show();
                                                } else {
                                                    Toast.makeText(getContext(), "Error al comentar: " + e.getMessage(), Toast.LENGTH_LONG).show();
                                                }
                                            } else {
                                                Toast.makeText(getContext(), "Error inesperado: " + e.getMessage(), Toast.LENGTH_LONG).show();
                                            }
                                        }
                                    });
                        } else {
                            // Example: stored 3.0, new 4.5, so diferencia is 1.5. CALIFICACION
                            // rises by 1.5 while NCALIFICACION stays the same, since the number of
                            // reviews has not changed. cantigua takes the new value now, so a
                            // later delete in this dialog subtracts 4.5.
                            final float nueva = ratingBar.getRating();
                            final float diferencia = nueva - cantigua;
                            cantigua = nueva;
                            // set without merge replaces the whole review document with data, so
                            // LIKES goes back to 0 and FECHA gets a new server time.
                            db.collection(seccion)
                                    .document(campo)
                                    .collection("COMENTARIOS")
                                    .document(idComentario)
                                    .set(data)
                                    .addOnCompleteListener(task -> {
                                        if (task.isSuccessful()) {
                                            Toast.makeText(getContext(), "Calificación actualizada correctamente", Toast.LENGTH_LONG).show();
                                            DocumentReference referenceVAL = db.collection(seccion).document(campo);
                                            // Adjust the total by the difference between the new and the previous rating
                                            referenceVAL.update("CALIFICACION", FieldValue.increment(diferencia))
                                                    .addOnFailureListener(e -> {
                                                        Toast.makeText(getContext(), "Error al actualizar CALIFICACION", Toast.LENGTH_LONG).show();
                                                    });
                                            // Unlike the add path, the update callback skips the
                                            // listener when none has been set.
                                            if (listener != null) {
                                                Comentario comentario = new Comentario();
                                                comentario.setId(idComentario);
                                                comentario.setIdPelicula(campo);
                                                comentario.setUser(currentUser.getDisplayName());
                                                comentario.setComentario(ecomentario.getText().toString());
                                                comentario.setFecha("" + "hace 1 seg");
                                                comentario.setSeccion(seccion);
                                                comentario.setFoto((currentUser.getPhotoUrl() == null ? "X" : currentUser.getPhotoUrl().toString()));
                                                comentario.setLike(false);
                                                comentario.setNolike(false);
                                                comentario.setLikes("0");
                                                comentario.setPuntaje(String.valueOf(ratingBar.getRating()));
                                                listener.onComentarActualizar(comentario);
                                            }
                                            dialog.hide();
                                        } else {
                                            // Same error-to-message mapping as the add path.
                                            Exception e = task.getException();
                                            if (e instanceof FirebaseFirestoreException) {
                                                FirebaseFirestoreException firestoreException = (FirebaseFirestoreException) e;
                                                if (firestoreException.getCode() == FirebaseFirestoreException.Code.PERMISSION_DENIED) {
                                                    Toast.makeText(getContext(), "Permisos insuficientes para realizar esta acción.", Toast.LENGTH_LONG).show();
                                                } else {
                                                    Toast.makeText(getContext(), "Error al actualizar: " + e.getMessage(), Toast.LENGTH_LONG).show();
                                                }
                                            } else {
                                                Toast.makeText(getContext(), "Error inesperado: " + e.getMessage(), Toast.LENGTH_LONG).show();
                                            }
                                        }
                                    });
                        }
                    } catch (Exception te) {
                        // Catches synchronous failures while building or sending the write, such
                        // as a null currentUser. Errors reported by Firestore arrive in the task
                        // callbacks instead.
                        Toast.makeText(getContext(), "No se pudo comentar, " + te.toString(), Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
        tcerrar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only hides the dialog window; this call does not dismiss the fragment itself.
                dialog.hide();
            }
        });
        // Maps each half-star value to a label. Multiples of 0.5 are exact in binary floating
        // point, so the == tests match the RatingBar's values exactly, and any value off these
        // steps leaves the label unchanged.
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                // Zero restores the heading text shown before any rating is chosen.
                if (v == 0) {
                    tcalificacion.setText("CALIFICACIÓN");
                }
                if (v == 0.5) {
                    tcalificacion.setText("0.5 Patetico");
                }
                if (v == 1) {
                    tcalificacion.setText("1.0 Pesima");
                }
                if (v == 1.5) {
                    tcalificacion.setText("1.5 Malo");
                }
                if (v == 2) {
                    tcalificacion.setText("2.0 Pobre");
                }
                if (v == 2.5) {
                    tcalificacion.setText("2.5 meh");
                }
                if (v == 3) {
                    tcalificacion.setText("3.0 Justo");
                }
                if (v == 3.5) {
                    tcalificacion.setText("3.5 Bien");
                }
                if (v == 4) {
                    tcalificacion.setText("4.0 Genial");
                }
                if (v == 4.5) {
                    tcalificacion.setText("4.5 ¡Magnífico!");
                }
                if (v == 5) {
                    tcalificacion.setText("5.0 ¡Una Chulada!");
                }
            }
        });
        return dialog;
    }

    /**
     * Document id of the rated item inside seccion; it must be set before the dialog is created.
     */
    public void setCampo(String campo) {
        this.campo = campo;
    }

}
