/*
 * Bottom sheet that shows the signed-in user's name and uid, loads their coin balance from the
 * Firestore document keyed by that uid in "BANDA", and lets them change their display name. The
 * load callback and the button handler share the coin field: the load fills it, and the handler
 * reads it, lowers it and writes it back. A rename updates the Firebase Auth profile and also
 * writes NOMBRE and a server-side FCAMBIO timestamp to the same document. When valor is "PRIMERA"
 * the rename is free; otherwise it costs 10 coins.
 */
package com.welnora.allinuno;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.UserProfileChangeRequest;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.HashMap;
import java.util.Map;

public class ModalEditarDatos extends BottomSheetDialogFragment {
    /**
     * Read once when the fragment is created; every read, write and label below uses this user's
     * uid as the Firestore document id.
     */
    FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
    TextView tuser;
    TextView tid;
    TextInputLayout tlnombre;
    /**
     * When this equals "PRIMERA" the rename skips the coin charge; nothing in this class assigns
     * it beyond its initial empty value.
     */
    String valor="";
    /**
     * Balance kept as text; it stays empty until the load below succeeds on an existing document,
     * so a paid rename tried before then is refused.
     */
    String coin="";
    TextView btneditar;
    TextView tcoin;
    private View v;
    FirebaseFirestore db = FirebaseFirestore.getInstance();
    private  RewardedInterstitialAd rewardedInterstitialAd;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.layouteditaruser, container, false);

        tuser = v.findViewById(R.id.tuser);
        tid = v.findViewById(R.id.tid);
        tlnombre = v.findViewById(R.id.tlnombre);
        btneditar = v.findViewById(R.id.btneditar);
        tcoin = v.findViewById(R.id.tcoin);
        tuser.setText(currentUser.getDisplayName().toString());
        tid.setText(currentUser.getUid().toString());

        // Asynchronous read: the view is returned first and tcoin and coin are filled in when the
        // result arrives.
        db.collection("BANDA").document(currentUser.getUid()).get()
                .addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                        if (task.isSuccessful()) {
                            DocumentSnapshot document = task.getResult();
                            if (document.exists()) {
                                // A document without TCOINS counts as a zero balance, so the paid
                                // path will refuse the rename.
                                if(document.get("TCOINS")==null) {
                                    tcoin.setText("0");
                                    coin = "0";
                                }else {
                                    tcoin.setText(document.get("TCOINS").toString());
                                    coin = document.get("TCOINS").toString();
                                }
                            }
                        }

                    }
                });

        tcoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getContext(), "Para ganar coins mira los anuncios dentro de la aplicación", Toast.LENGTH_SHORT).show();
            }
        });

        btneditar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank or whitespace-only input is rejected, but the text that gets saved is the
                // untrimmed original.
                if (tlnombre.getEditText().getText().toString().trim().isEmpty()) {
                    Toast.makeText(getContext(), "Por favor rellene los campos", Toast.LENGTH_SHORT).show();
                    tlnombre.getEditText().requestFocus();
                    return;
                }
                // Free rename: the name fields are written but TCOINS is left untouched.
                if(valor.equals("PRIMERA")) {
                    UserProfileChangeRequest profileUpdates = new UserProfileChangeRequest.Builder()
                            .setDisplayName(tlnombre.getEditText().getText().toString())
                            .build();
                    // The profile update is not awaited; the Firestore write below runs on its
                    // own.
                    currentUser.updateProfile(profileUpdates);
                    Map<String, Object> c = new HashMap<>();
                    // Timestamp taken from the server clock when the write is applied, not from
                    // the device.
                    c.put("FCAMBIO", FieldValue.serverTimestamp());
                    c.put("NOMBRE", tlnombre.getEditText().getText().toString());
                    db.collection("BANDA").document(currentUser.getUid())
                            .update(c)
                            .addOnCompleteListener(new OnCompleteListener<Void>() {
                                @Override
                                public void onComplete(@NonNull Task<Void> task) {
                                    Toast.makeText(getContext(), "¡Modificado correctamente!", Toast.LENGTH_SHORT).show();

                                    tuser.setText(tlnombre.getEditText().getText().toString());
                                    // The balance is shown again unchanged, since the free path
                                    // spends nothing.
                                    tcoin.setText(coin);
                                }
                            });
                }else{
                    // Example: coin "25" passes and becomes "15"; coin "9" or an empty string
                    // (balance not loaded yet) falls through to the no-coins message.
                    if(!coin.isEmpty() && Integer.parseInt(coin)>=10) {
                        // The local balance is lowered before the write starts, so the completion
                        // callback below shows the new value.
                        coin = String.valueOf((Integer.parseInt(coin) - 10));
                        UserProfileChangeRequest profileUpdates = new UserProfileChangeRequest.Builder()
                                .setDisplayName(tlnombre.getEditText().getText().toString())
                                .build();
                        currentUser.updateProfile(profileUpdates);
                        Map<String, Object> c = new HashMap<>();
                        c.put("FCAMBIO", FieldValue.serverTimestamp());
                        c.put("NOMBRE", tlnombre.getEditText().getText().toString());
                        // Stored as a number rather than as the text form held in coin.
                        c.put("TCOINS", Integer.parseInt(coin));
                        db.collection("BANDA").document(currentUser.getUid())
                                .update(c)
                                .addOnCompleteListener(new OnCompleteListener<Void>() {
                                    @Override
                                    public void onComplete(@NonNull Task<Void> task) {
                                        Toast.makeText(getContext(), "¡Modificado correctamente!", Toast.LENGTH_SHORT).show();

                                        tuser.setText(tlnombre.getEditText().getText().toString());
                                        tcoin.setText(coin);
                                    }
                                });
                    }else{
                        // Reached when the balance has not loaded yet or is below the 10-coin
                        // cost.
                        Toast.makeText(getContext(), "No dispone de coins para cambiar el nombre..", Toast.LENGTH_SHORT).show();
                    }
                }
                            }
        });
        // Returned before the Firestore read finishes, so tcoin starts with whatever text the
        // layout gives it.
        return v;
    }
}
