/*
 * Loads and shows Google Mobile Ads on request and credits the signed-in user's coins in Firestore
 * when an ad grants a reward. The user's document is BANDA/{Firebase Auth uid}: rewards add to its
 * TCOINS field and append a record with FECHA, DETALLE, PUNTOS, TIPO and OBSERVACION to its
 * MONEDAS subcollection. llamarAnuncio picks the ad method from the TIPOANUNCIO value in the "app"
 * SharedPreferences. Every ad is shown inside its asynchronous load callback on the activity
 * field, so setActivity must be called with a live Activity before any ad method runs. Ad unit ids
 * are set in onCreate, and the SN id can be replaced later through its setter.
 */
package com.welnora.allinuno;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.HashMap;
import java.util.Map;

public class GlobalClase  extends Application {

    /**
     * Last RewardedAd loaded by recompensado or BusquedaPeli; both methods write this one field,
     * and it is cleared when that ad is dismissed, fails to show or fails to load.
     */
    private RewardedAd rewardedAd;
    /**
     * Holds the interstitial from load until it is shown, then is cleared so the next call loads a
     * new one.
     */
    private InterstitialAd mInterstitialAd;
    private String idsolointersecial;
//INTERSTITIAL RECOMPENSADO
private RewardedInterstitialAd rewardedInterstitialAd;
    /**
     * Unit id used by anunciointersticialRecompensado.
     */
    private String idanunciorecompensadololimitado;
    /**
     * Host Activity for every show call, and the load context for the rewarded interstitial
     * methods; it stays null until setActivity is called.
     */
    private Activity activity;
    /**
     * Unit id used by anunciointersticialRecompensadosnlimite; a value passed to the setter takes
     * effect on the next call.
     */
    private String idanunciorecompensadololimitadoSN;

    public String getIdanunciorecompensadololimitadoSN() {
        return idanunciorecompensadololimitadoSN;
    }

    public void setIdanunciorecompensadololimitadoSN(String idanunciorecompensadololimitadoSN) {
        this.idanunciorecompensadololimitadoSN = idanunciorecompensadololimitadoSN;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Firebase is initialised here, before any ad method calls FirebaseFirestore.getInstance
        // or FirebaseAuth.getInstance.
        FirebaseApp.initializeApp(GlobalClase.this);
        // The three unit ids are assigned at application start, so their getters return null only
        // before onCreate has run.
        idanunciorecompensadololimitadoSN ="YOUR_REWARDED_INTERSTITIAL_SN_AD_UNIT_ID";
        idsolointersecial="YOUR_INTERSTITIAL_AD_UNIT_ID";
        idanunciorecompensadololimitado = "YOUR_REWARDED_INTERSTITIAL_AD_UNIT_ID";
    }

    public String getIdsolointersecial() {
        return idsolointersecial;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    //INTERSTICIAL
    public void anunciointersticial(){
        AdRequest adRequest = new AdRequest.Builder().build();
        // Every call sends a new request with the application context and shows the ad as soon as
        // it loads, with no separate trigger and no check for an ad already held.
        InterstitialAd.load(GlobalClase.this,idsolointersecial, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {

                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {

                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Cleared once the ad is on screen so the reference is not kept
                                // after use.
                                mInterstitialAd=null;
                            }
                        });
                        // The ad is shown on the stored activity, so it appears on whatever
                        // Activity was set when loading finished, not when the call was made.
                        if (mInterstitialAd != null) {
                            mInterstitialAd.show(activity);
                        }
                    }
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // A failed load leaves nothing stored and shows nothing.
                        mInterstitialAd = null;
                    }
                });
    }

    /**
     * Loads a rewarded interstitial with idanunciorecompensadololimitado and shows it as soon as
     * it loads. On a reward it credits TCOINS and logs the caller's detalle with TIPO
     * "INTERSTITIAL RECOMPENSADO". It passes activity as the load context, so setActivity must
     * come first.
     */
    public void anunciointersticialRecompensado(String detalle) {
        FirebaseFirestore db = FirebaseFirestore.getInstance();
        // The user is captured when the call is made and used later in the reward callback, so a
        // user must be signed in before calling.
        FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedInterstitialAd.load(activity, idanunciorecompensadololimitado, adRequest,
                new RewardedInterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedInterstitialAd rewardedInterstitialAd) {
                        GlobalClase.this.rewardedInterstitialAd = rewardedInterstitialAd;
                        rewardedInterstitialAd.show(activity, new OnUserEarnedRewardListener() {
                            @Override
                            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                                int rewardAmount = rewardItem.getAmount();
                                String rewardType = rewardItem.getType();
                                //AGREGAR EL DATO AL USUARIO
                                db.collection("BANDA").document(currentUser.getUid()).update("TCOINS", FieldValue.increment(rewardAmount));
                                final Map<String, Object> datosMonedas = new HashMap<>();
                                datosMonedas.put("FECHA", FieldValue.serverTimestamp());
                                datosMonedas.put("DETALLE", detalle);
                                datosMonedas.put("PUNTOS", rewardAmount);
                                datosMonedas.put("TIPO", "INTERSTITIAL RECOMPENSADO");
                                datosMonedas.put("OBSERVACION", rewardType);
                                db.collection("BANDA").document(currentUser.getUid()).collection("MONEDAS").add(datosMonedas);
                            }
                        });
                    }

                    // A failed load is dropped, and the user sees no message.
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                    }
                }
        );
    }

    //INTERSTICIAL RECOMPENSADO
    public void anunciointersticialRecompensadosnlimite() {
        FirebaseFirestore db = FirebaseFirestore.getInstance();
        FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedInterstitialAd.load(activity, idanunciorecompensadololimitadoSN, adRequest,
                new RewardedInterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedInterstitialAd rewardedInterstitialAd) {
                        GlobalClase.this.rewardedInterstitialAd = rewardedInterstitialAd;
                        rewardedInterstitialAd.show(activity, new OnUserEarnedRewardListener() {
                            @Override
                            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                                int rewardAmount = rewardItem.getAmount();
                                String rewardType = rewardItem.getType();
                                // The read starts only after the reward is earned, and all the
                                // writes below wait for it to complete.
                                db.collection("BANDA").document(currentUser.getUid()).get()
                                        .addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                                            @Override
                                            public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                                                if (task.isSuccessful()) {
                                                    DocumentSnapshot document = task.getResult();
                                                    if (document.exists()) {
                                                        // Starts at 0, so if neither TCOINS nor COINS is
                                                        // present the new total is the reward alone.
                                                        int totaldinero = 0;
                                                        // TCOINS is used when present, with COINS as the
                                                        // fallback. For example, TCOINS absent and COINS 30
                                                        // gives 30, COINS -5 gives 0, and both absent gives
                                                        // 0.
                                                        if(document.get("TCOINS")==null){
                                                            if(document.get("COINS")!=null){
                                                                int coiniciales = Integer.parseInt(document.get("COINS").toString());
                                                                if(coiniciales>0){
                                                                    totaldinero = coiniciales;
                                                                }else
                                                                {
                                                                    totaldinero = 0;
                                                                }
                                                            }
                                                        }else {
                                                            //SI EXISTE LA FILED TCOINS DECLARAMOS TOTALDINERO
                                                            int coiniciales = Integer.parseInt(document.get("TCOINS").toString());
                                                            // Values of zero or below count as 0. For example,
                                                            // TCOINS 12 gives 12, and TCOINS -3 gives 0.
                                                            if(coiniciales>0){
                                                                totaldinero = coiniciales;
                                                            }else
                                                            {
                                                                totaldinero = 0;
                                                            }
                                                        }

                                                        // This log record uses fixed DETALLE and TIPO values
                                                        // of "RECOMPENSADO", since the method takes no
                                                        // caller detail.
                                                        final Map<String, Object> datosMonedas = new HashMap<>();
                                                        datosMonedas.put("FECHA", FieldValue.serverTimestamp());
                                                        datosMonedas.put("DETALLE", "RECOMPENSADO");
                                                        datosMonedas.put("PUNTOS", rewardAmount);
                                                        datosMonedas.put("TIPO", "RECOMPENSADO");
                                                        datosMonedas.put("OBSERVACION", rewardType);
                                                        // The success and failure listeners do nothing, so
                                                        // the outcome of this write never reaches the user.
                                                        db.collection("BANDA").document(currentUser.getUid()).collection("MONEDAS").add(datosMonedas)
                                                                .addOnSuccessListener(new OnSuccessListener<DocumentReference>() {
                                                                    @Override
                                                                    public void onSuccess(DocumentReference documentReference) {
                                                                        // GUARDADO EXITOSO
                                                                    }
                                                                })
                                                                .addOnFailureListener(new OnFailureListener() {
                                                                              @Override
                                                                              public void onFailure(@NonNull Exception e) {
                                                                                  // SI FALLO EL REGISTRO
                                                                              }
                                                                          }
                                                                );
                                                        //AÑADIR AL TOTALDINERO QUE YA EXISTE EN CASO CONTRARIO SERA SOLO LA RECOMPENSA
                                                        db.collection("BANDA").document(currentUser.getUid()).update("TCOINS", (totaldinero + rewardAmount));
                                                        // The TCOINS write above stores the total read plus
                                                        // the reward, for example 12 + 5 = 17. This toast
                                                        // appears once the writes are sent, without waiting
                                                        // for them to finish.
                                                        Toast.makeText(getApplicationContext(), "Ganaste " + rewardAmount + " de " + rewardType, Toast.LENGTH_SHORT).show();
                                                    } else {
                                                        // If the user document is missing, nothing is
                                                        // written and no coins are credited.
                                                        Toast.makeText(getApplicationContext(), "No se encuentra registrado", Toast.LENGTH_SHORT).show();
                                                    }
                                                } else {
                                                    // If the read fails, neither the total nor the log
                                                    // record is written.
                                                    Toast.makeText(getApplicationContext(), "Error al leer registro", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        });
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                    }
                }
        );
    }


    /**
     * Runs at most one ad method, because the four values are distinct. IRECOMPENSADO and a
     * missing key, which defaults to NADA, both lead to anunciointersticialRecompensado.
     * INTERSTICIAL shows an interstitial that grants no reward, and RECOMPENSADO calls
     * recompensado. Any other stored value shows nothing. detalle is only passed to the methods
     * that log rewards.
     */
    public void llamarAnuncio(String detalle) {
        SharedPreferences sp = getSharedPreferences("app", Context.MODE_PRIVATE);
        String tipo = sp.getString("TIPOANUNCIO", "NADA");

        if(tipo.equals("IRECOMPENSADO")) {
            anunciointersticialRecompensado(detalle);
        }
        if(tipo.equals("INTERSTICIAL")){
            anunciointersticial();
        }
        if(tipo.equals("RECOMPENSADO")){
            recompensado(detalle);
        }
        if(tipo.equals("NADA")){
            anunciointersticialRecompensado(detalle);
        }
    }

    // RECOMPENSADO
    public void recompensado(String detalle) {
        // Loads a rewarded ad with the application context and shows it on activity as soon as it
        // loads. On a reward it shows a toast, increments TCOINS and logs the caller's detalle
        // with TIPO "RECOMPENSADO".
        AdRequest adRequest = new AdRequest.Builder().build();
        FirebaseFirestore db = FirebaseFirestore.getInstance();
        FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
        RewardedAd.load(getApplicationContext(), "YOUR_REWARDED_AD_UNIT_ID", adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull RewardedAd rAd) {
                // Stored in the shared field so the full-screen callback below can be attached to
                // it.
                rewardedAd = rAd;
                rAd.show(activity, new OnUserEarnedRewardListener() {
                    @Override
                    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                        Toast.makeText(getApplicationContext(), "Ganaste " + rewardItem.getAmount() + " " + rewardItem.getType(), Toast.LENGTH_SHORT).show();
                        int rewardAmount = rewardItem.getAmount();
                        String rewardType = rewardItem.getType();
                        //AGREGAR EL DATO AL USUARIO
                        DocumentReference washingtonRef = db.collection("BANDA").document(currentUser.getUid());
                        // This is the same atomic server-side increment as in
                        // anunciointersticialRecompensado; for example, a reward of 10 on TCOINS
                        // 40 gives 50.
                        washingtonRef.update("TCOINS", FieldValue.increment(rewardAmount));
                        final Map<String, Object> datosMonedas = new HashMap<>();
                        datosMonedas.put("FECHA", FieldValue.serverTimestamp());
                        datosMonedas.put("DETALLE", detalle);
                        datosMonedas.put("PUNTOS", rewardAmount);
                        datosMonedas.put("TIPO", "RECOMPENSADO");
                        datosMonedas.put("OBSERVACION", rewardType);
                        // The log record is added separately from the TCOINS update, with no batch
                        // or transaction linking the two.
                        db.collection("BANDA").document(currentUser.getUid()).collection("MONEDAS").add(datosMonedas);

                    }

                    public void onRewardedAdClosed() {

                    }
                });
                // This callback only clears the field on dismiss or on a failed show; the other
                // overrides do nothing.
                rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdShowedFullScreenContent() {

                    }

                    @Override
                    public void onAdImpression() {

                    }

                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Cleared after use so the next call starts from a new load.
                        rewardedAd = null;
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        rewardedAd = null;
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // A failed load stores nothing, and the user sees no message.
                rewardedAd = null;
            }
        });

    }

    //RECOMPENSADO PARA LA BUSQUEDA DE PELICULA
    public void BusquedaPeli() {
        // Same flow as recompensado, but with its own unit id and a fixed DETALLE of "BUSQUEDA DE
        // PELICULA", so it takes no argument.
        AdRequest adRequest = new AdRequest.Builder().build();
        FirebaseFirestore db = FirebaseFirestore.getInstance();
        FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
        RewardedAd.load(getApplicationContext(), "YOUR_SEARCH_REWARDED_AD_UNIT_ID", adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull RewardedAd rAd) {
                rewardedAd = rAd;
                rAd.show(activity, new OnUserEarnedRewardListener() {
                    @Override
                    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                        Toast.makeText(getApplicationContext(), "Ganaste " + rewardItem.getAmount() + " " + rewardItem.getType(), Toast.LENGTH_SHORT).show();
                        int rewardAmount = rewardItem.getAmount();
                        String rewardType = rewardItem.getType();
                        //AGREGAR EL DATO AL USUARIO
                        DocumentReference washingtonRef = db.collection("BANDA").document(currentUser.getUid());
                        // Credits the reward through a server-side increment of TCOINS on
                        // BANDA/{uid}.
                        washingtonRef.update("TCOINS", FieldValue.increment(rewardAmount));
                        final Map<String, Object> datosMonedas = new HashMap<>();
                        datosMonedas.put("FECHA", FieldValue.serverTimestamp());
                        datosMonedas.put("DETALLE", "BUSQUEDA DE PELICULA");
                        datosMonedas.put("PUNTOS", rewardAmount);
                        datosMonedas.put("TIPO", "RECOMPENSADO");
                        datosMonedas.put("OBSERVACION", rewardType);
                        db.collection("BANDA").document(currentUser.getUid()).collection("MONEDAS").add(datosMonedas);
                    }

                    public void onRewardedAdClosed() {

                    }
                });
                // Writes the same shared rewardedAd field as recompensado, so a load in one method
                // replaces the ad held by the other.
                rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdShowedFullScreenContent() {

                    }

                    @Override
                    public void onAdImpression() {

                    }

                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Cleared once the ad closes.
                        rewardedAd = null;
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        rewardedAd = null;
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // A failed load only clears the field.
                rewardedAd = null;
            }
        });

    }
}
