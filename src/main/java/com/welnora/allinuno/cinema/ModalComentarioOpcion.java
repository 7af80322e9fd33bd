/*
 * Shows a bottom sheet of actions on one review: liking it, or filing a report into
 * REPORTESCOMENTARIOS or REPORTESUSUARIOS. The like action raises the LIKES field of
 * seccion/idpelicula/COMENTARIOS/idcomentario inside a Firestore transaction, then tells the
 * caller through ModalComentarioOpcionListener. Each report action adds a new document describing
 * the reporting account and the review to its collection. setSeccion, setIdpelicula and
 * setIdcomentario must be called before the dialog is created, because every path and record is
 * built from them.
 */
package com.welnora.allinuno.cinema;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welnora.allinuno.R;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.Transaction;

import java.util.HashMap;
import java.util.Map;

public class ModalComentarioOpcion extends BottomSheetDialogFragment {

    private View v;
    private TextView compartir, reportar, favorito;
    FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
    private String seccion;
    /**
     * Ids of the review and of its parent item; together with seccion they form the review's
     * document path.
     */
    private String idcomentario = "", idpelicula = "";
    FirebaseFirestore db = FirebaseFirestore.getInstance();

    public String getSeccion() {
        return seccion;
    }

    public void setSeccion(String seccion) {
        this.seccion = seccion;
    }

    public String getIdcomentario() {
        return idcomentario;
    }

    public void setIdcomentario(String idcomentario) {
        this.idcomentario = idcomentario;
    }

    public String getIdpelicula() {
        return idpelicula;
    }

    public void setIdpelicula(String idpelicula) {
        this.idpelicula = idpelicula;
    }

    private ModalComentarioOpcionListener listener;

    public void setListener(ModalComentarioOpcionListener listener) {
        this.listener = listener;
    }

    /**
     * Called with true only after the like transaction commits, and only when a listener has been
     * set.
     */
    public interface ModalComentarioOpcionListener {
        void onMeGustaClicked(boolean Boolean);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The three path parts are logged each time the dialog is created, before any handler uses
        // them.
        Log.e("ERRORES", seccion);
        Log.e("ERRORES", idpelicula);
        Log.e("ERRORES", idcomentario);
        final BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setContentView(R.layout.modalcomentariooption);
        final TextView opcionlike = dialog.findViewById(R.id.opcionlike);
        final TextView opcionReporteComentario = dialog.findViewById(R.id.opcionreportecomentario);
        final TextView opcionReportarUser = dialog.findViewById(R.id.opcionreportaruser);
        final TextView opcionCompartir = dialog.findViewById(R.id.opcioncompartir);
        // The try only covers wiring up the listeners. Code inside each onClick runs later,
        // outside this block.
        try {
            opcionlike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Built on each tap from the current field values, so it always points at the
                    // review given to the setters.
                    final DocumentReference sfDocRef = db.collection(seccion).document(idpelicula).collection("COMENTARIOS").document(idcomentario);
                    // Increment the like counter atomically
                    db.runTransaction(new Transaction.Function<Void>() {
                                @Nullable
                                @Override
                                public Void apply(@NonNull Transaction transaction) throws FirebaseFirestoreException {
                                    // Reading and writing through the transaction lets Firestore
                                    // rerun this function if the review changes before commit, so
                                    // simultaneous likes are not lost. LIKES is read as a double,
                                    // so the integer 0 written by the save path comes back as 0.0
                                    // and is written out as 1.0.
                                    double newMeGustas = transaction.get(sfDocRef).getDouble("LIKES") + 1;
                                    transaction.update(sfDocRef, "LIKES", newMeGustas);
                                    return null;
                                }
                            }).addOnSuccessListener(new OnSuccessListener<Void>() {
                                @Override
                                public void onSuccess(Void V) {
                                    // The sheet hides and the caller is notified only after the
                                    // commit succeeds; on failure the sheet stays open behind the
                                    // error toast.
                                    dialog.hide();
                                    if (listener != null) {
                                        listener.onMeGustaClicked(true);
                                    }
                                    Toast.makeText(getContext(), "Guardado tu \"Me gusta\"", Toast.LENGTH_LONG).show();
                                }
                            })
                            .addOnFailureListener(new OnFailureListener() {
                                @Override
                                public void onFailure(@NonNull Exception e) {
                                    Toast.makeText(getContext(), "Error al guardar", Toast.LENGTH_LONG).show();
                                }
                            });
                }
            });
            opcionReporteComentario.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // USER and IDUSER record the reporting account, while IDCOMENTARIO, IDPELICULA
                    // and TIPO locate the reported review within its section.
                    Map<String, Object> data = new HashMap<>();
                    data.put("USER", currentUser.getDisplayName());
                    data.put("IDUSER", currentUser.getUid());
                    data.put("IDCOMENTARIO", idcomentario);
                    data.put("IDPELICULA", idpelicula);
                    data.put("TIPO", seccion);
                    data.put("FECHA", FieldValue.serverTimestamp());
                    data.put("ESTADO", "A");
                    // Each tap adds a new report document, so repeated taps create duplicates. The
                    // thanks toast appears from the complete listener only when the write
                    // succeeded; otherwise an error toast is shown.
                    db.collection("REPORTESCOMENTARIOS")
                            .add(data)
                            .addOnCompleteListener(task -> {
                                if (task.isSuccessful()) {
                                    Toast.makeText(getContext(), "Gracias por tu reporte, ha sido guardado con exito", Toast.LENGTH_LONG).show();
                                    dialog.hide();
                                } else {
                                    Toast.makeText(getContext(), "Error al guardar", Toast.LENGTH_LONG).show();
                                }
                            }).addOnFailureListener(e -> {

                            });
                }
            });
            opcionReportarUser.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same record shape as the review report, filed in REPORTESUSUARIOS. It holds
                    // the reporter's account and the review's location, with no separate field
                    // naming another user.
                    Map<String, Object> data = new HashMap<>();
                    data.put("USER", currentUser.getDisplayName());
                    data.put("IDUSER", currentUser.getUid());
                    data.put("IDCOMENTARIO", idcomentario);
                    data.put("IDPELICULA", idpelicula);
                    data.put("TIPO", seccion);
                    data.put("FECHA", FieldValue.serverTimestamp());
                    data.put("ESTADO", "A");
                    db.collection("REPORTESUSUARIOS")
                            .add(data)
                            .addOnCompleteListener(task -> {
                                // As with the review report, the sheet closes only after the write
                                // succeeds and stays open on failure, so the user can tap again.
                                if (task.isSuccessful()) {
                                    Toast.makeText(getContext(), "Gracias por tu reporte de usuario, ha sido guardado con exito", Toast.LENGTH_LONG).show();
                                    dialog.hide();
                                } else {
                                    Toast.makeText(getContext(), "Error al guardar", Toast.LENGTH_LONG).show();
                                }
                            }).addOnFailureListener(e -> {

                            });
                }
            });
        } catch (Exception e) {
            // Only failures while wiring the listeners reach this log; errors from the writes are
            // handled in their task callbacks.
            Log.e("ERRORES", e.toString());
        }
        return dialog;
    }

}
