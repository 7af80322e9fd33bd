/*
 * Shows a bottom sheet in which the signed-in user spends coins to request a film. onCreateView
 * fills in the user's name and id, loads the coin balance from the user's BANDA document into
 * coin, and wires the send button. Sending checks the cost of the chosen priority against coin and
 * checks that name and detail are filled. It then adds a request to PEDIDOSPENDIENTES, writes the
 * reduced balance back to BANDA and notifies the admins topic through Notificacion. obtenerToken
 * must complete before sending for USERTOKEN to hold the messaging token; otherwise that field is
 * null.
 */
package com.welnora.allinuno;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.HashMap;
import java.util.Map;

public class ModalPedirPelicula extends BottomSheetDialogFragment {
    private View rootView;

    /**
     * Read once when the fragment is built; onCreateView dereferences it without a check, so the
     * sheet needs a signed-in user.
     */
    FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
    String valor = "";
    /**
     * Cached balance that every cost check uses; it stays 0 until the BANDA read below succeeds,
     * and is lowered locally after each paid request.
     */
    int coin = 0;
    FirebaseFirestore db = FirebaseFirestore.getInstance();
    TextView tuser, tid, btneditar, tcoin;
    TextInputLayout tlnombre, tdetalle;
    private Spinner spcategoria;
    RadioButton rbaja, rmedia, ralta;
    RadioGroup radioGroup;
    private RewardedInterstitialAd rewardedInterstitialAd;
    private String token;
    /**
     * Cost of the current request as a string taken from a radio button tag; it is parsed with
     * Integer.parseInt, so the tags must hold whole numbers.
     */
    private String coinp;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layoutpedirpelicula, container, false);
        tuser = rootView.findViewById(R.id.tuser);
        tid = rootView.findViewById(R.id.tid);
        tlnombre = rootView.findViewById(R.id.tlnombre);
        btneditar = rootView.findViewById(R.id.btneditar);
        tdetalle = rootView.findViewById(R.id.tldetalle);
        tcoin = rootView.findViewById(R.id.tcoin);
        spcategoria = rootView.findViewById(R.id.spinner4);
        radioGroup = rootView.findViewById(R.id.radiogroup);
        rbaja = rootView.findViewById(R.id.rbaja);
        rmedia = rootView.findViewById(R.id.rmedia);
        ralta = rootView.findViewById(R.id.ralta);
        tuser.setText(currentUser.getDisplayName().toString());
        tid.setText(currentUser.getUid().toString());
        // Asynchronous read: if it fails or the document is missing, coin keeps 0 and tcoin keeps
        // its layout text, so every option costing more than 0 is refused.
        db.collection("BANDA").document(currentUser.getUid()).get().addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
            @Override
            public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                if (task.isSuccessful()) {
                    DocumentSnapshot document = task.getResult();
                    if (document.exists()) {
                        // A missing TCOINS field counts as a zero balance; otherwise the value's
                        // text is shown and parsed, e.g. a stored 15 gives coin 15.
                        if (document.get("TCOINS") == null) {
                            tcoin.setText("0");
                            coin=0;
                        } else {
                            tcoin.setText(document.get("TCOINS").toString());
                            coin=Integer.parseInt(document.get("TCOINS").toString());
                        }
                    }
                }
            }
        });
        tcoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getContext(), "Para ganar coins mira los anuncios dentro de la aplicación", Toast.LENGTH_SHORT).show();
            }
        });
        btneditar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int selectedRadioButtonId = radioGroup.getCheckedRadioButtonId();
                // Reset on every click; if no radio button is checked it stays "0", so the request
                // costs nothing and passes the balance check.
                coinp = "0";
                if (selectedRadioButtonId == rbaja.getId()) {
                    coinp= rbaja.getTag().toString();
                }
                if (selectedRadioButtonId == rmedia.getId()) {
                     coinp= rmedia.getTag().toString();
                }
                if (selectedRadioButtonId == ralta.getId()) {
                   coinp= ralta.getTag().toString();
                }
                // Example: coin 5 with a checked option tagged 10 stops here with a toast, and
                // nothing is written.
                if (coin < Integer.parseInt(coinp)) {
                    Toast.makeText(getContext(), "No tiene suficiente puntos para solicitar una Pelicula", Toast.LENGTH_SHORT).show();
                } else {
                    // Whitespace-only input counts as empty; the first empty field gets focus and
                    // nothing is sent.
                    if (tlnombre.getEditText().getText().toString().trim().isEmpty()) {
                        Toast.makeText(getContext(), "Por favor rellene los campos", Toast.LENGTH_SHORT).show();
                        tlnombre.getEditText().requestFocus();
                    } else {
                        if (tdetalle.getEditText().getText().toString().trim().isEmpty()) {
                            Toast.makeText(getContext(), "Por favor rellene los campos", Toast.LENGTH_SHORT).show();
                            tdetalle.getEditText().requestFocus();
                        } else {

                            if (coin>= Integer.parseInt(coinp)) {
                                // Hidden before the asynchronous writes and never shown again in
                                // this code, so the sheet can send at most one request.
                                btneditar.setVisibility(View.GONE);
                                // Captured now because the callbacks below run later;
                                // requireContext throws if the fragment is not attached at click
                                // time.
                                final Context appContext = requireContext().getApplicationContext();
                                Toast.makeText(getContext(), "Enviando....", Toast.LENGTH_SHORT).show();
                                Map<String, Object> productos = new HashMap<>();
                                productos.put("FECHA", FieldValue.serverTimestamp());
                                productos.put("NOMBRE", tlnombre.getEditText().getText().toString());
                                productos.put("DETALLE", tdetalle.getEditText().getText().toString());
                                productos.put("IMG", "");
                                productos.put("TIPO", spcategoria.getSelectedItem().toString());
                                productos.put("USERID", currentUser.getUid());
                                productos.put("USERNOMBRE", currentUser.getDisplayName());
                                productos.put("USERTOKEN", token);
                                // Records the balance before this request; COINSPAGADO holds the
                                // cost as the tag string, not as a number.
                                productos.put("COINSINICIAL", coin);
                                productos.put("COINSPAGADO", coinp);

                                // Coins are deducted only after the request document has been
                                // created; only a success listener is registered, so if the add
                                // fails the balance is unchanged.
                                db.collection("PEDIDOSPENDIENTES").add(productos).addOnSuccessListener(new OnSuccessListener<DocumentReference>() {
                                    @Override
                                    public void onSuccess(DocumentReference documentReference) {
                                        // Example: coin 12 and coinp "5" give a new balance of 7.
                                        coin = coin - Integer.parseInt(coinp);
                                        Toast.makeText(getContext(), "¡Enviado correctamente!", Toast.LENGTH_SHORT).show();
                                        Map<String, Object> datos = new HashMap<>();
                                        datos.put("FECHAPEDIDOPELICULA", FieldValue.serverTimestamp());
                                        datos.put("ULTIMOPEDIDONOMBRE", tlnombre.getEditText().getText().toString());
                                        // Writes the locally computed balance as an absolute
                                        // value, replacing whatever TCOINS holds on the server at
                                        // that moment.
                                        datos.put("TCOINS", coin);
                                        // update applies only to an existing document; this
                                        // listener runs on success and failure alike, since the
                                        // task result is not checked.
                                        db.collection("BANDA").document(currentUser.getUid()).update(datos).addOnCompleteListener(new OnCompleteListener<Void>() {
                                            @Override
                                            public void onComplete(@NonNull Task<Void> task) {
                                                tcoin.setText("" + coin);
                                                tlnombre.setEnabled(false);
                                                tdetalle.setEnabled(false);
                                                Notificacion not = new Notificacion();
                                                // Arguments map to Notificacion's parameters in
                                                // order: topic, title, body, empty image, context,
                                                // user id as nombre, new request id as id, "PEDIDO"
                                                // as imagen, and ".PedidoUser" as click_action.
                                                not.sendNotification("/topics/admins", currentUser.getDisplayName().toString() + " ha solicitado", tlnombre.getEditText().getText().toString()+" - "+ tdetalle.getEditText().getText().toString(), "", appContext,currentUser.getUid(),documentReference.getId(),"PEDIDO",".PedidoUser");
                                            }
                                        });
                                    }
                                });
                            } else {
                                Toast.makeText(getContext(), "No dispone de coins..", Toast.LENGTH_SHORT).show();
                            }
                        }

                    }
                }

            }
        });


        return rootView;
    }

    /**
     * Fetches the messaging token, keeps it in token for later requests, and merges it with a
     * server timestamp into the user's BANDA document.
     */
    public void obtenerToken() {
        FirebaseMessaging.getInstance().setAutoInitEnabled(true);
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                // On failure nothing is written and token keeps its previous value.
                if (!task.isSuccessful()) {
                    return;
                }
                // Get new FCM token
                token = task.getResult();
                Map<String, Object> datos = new HashMap<>();
                datos.put("TOKEN", token);
                datos.put("fechatoken", FieldValue.serverTimestamp());
                // SetOptions.merge keeps the document's other fields, such as TCOINS, and creates
                // the document if it does not exist.
                db.collection("BANDA").document(currentUser.getUid()).set(datos, SetOptions.merge());
            }
        });


    }
}
