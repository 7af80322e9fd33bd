/*
 * Shows the signed-in user's profile. It reads the user's Firestore document in "BANDA" to fill in
 * the ID, name, coin balance and detail, and counts the user's "PEDIDOS" orders and the entries in
 * their "CHAT" subcollection. Taps start side flows: copying the ID, picking a photo that is
 * uploaded to Storage and then written to the Auth profile and the "FOTO" field, editing the name
 * in a dialog, opening social link dialogs, and watching a rewarded ad whose reward raises
 * "TCOINS" and logs a "MONEDAS" entry. onCreate wires the views and listeners, and onStart reloads
 * the profile fields each time the screen becomes visible. Every Firebase call dereferences
 * currentUser with !!, so a signed-in user is required.
 */
package com.welnora.allinuno

import android.app.Activity
import android.app.ProgressDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.UserProfileChangeRequest
import com.google.firebase.firestore.AggregateSource
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import de.hdodenhof.circleimageview.CircleImageView
import java.util.UUID

/**
 * Screen state is held in nullable view fields found once in onCreate, plus plain string copies of
 * the loaded profile fields.
 */
class Perfil : AppCompatActivity() {

    /**
     * A new dialog is built on every tap of tganarpuntos, and the ad callbacks dismiss it, so it
     * must be set before anunciointersticialRecompensadosnlimite runs; only that tap calls it.
     */
    lateinit var progressDialog: ProgressDialog
    /**
     * Holds the loaded ad until it is shown. It is cleared to null when the ad is dismissed, fails
     * to show or fails to load.
     */
    var rewardedAd: RewardedAd? = null
    var tpdetalle: TextView? = null

    /**
     * One Firestore instance is shared by the BANDA reads, the count query and the FOTO update.
     */
    val bd = FirebaseFirestore.getInstance()
    private var mAuth: FirebaseAuth? = FirebaseAuth.getInstance()
    var id: TextView? = null
    var tpnombre: TextView? = null
    var perfilpuntos: TextView? = null
    private var perfilpeliculas: TextView? = null
    private var tganarpuntos: TextView? = null
    private var imgfoto: ImageView? = null
    var circleImageView1: CircleImageView? = null
    private var btntiltol: CircleImageView? = null
    private var btninstagram: CircleImageView? = null
    private var btnyoutube: CircleImageView? = null
    private var tchattotal: TextView? = null
    var tdolar: TextView? = null
    /**
     * The ID, name and detail copies are refreshed by onStart and after the name dialog closes;
     * iduser is what the ID tap copies to the clipboard.
     */
    var iduser = ""
    var nombreuser = ""
    var detalleuser = ""
    val storage = FirebaseStorage.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_perfil)

        id = findViewById(R.id.txtid)
        tpnombre = findViewById(R.id.tpnombre)
        tpdetalle = findViewById(R.id.tpdetalle)

        perfilpuntos = findViewById(R.id.perfilpuntos)
        perfilpeliculas = findViewById(R.id.perfilpeliculas)
        tganarpuntos = findViewById(R.id.tganarpuntos)

        imgfoto = findViewById(R.id.visto)
        circleImageView1 = findViewById(R.id.circleImageView1)
        btntiltol = findViewById(R.id.btntiltol)
        btninstagram = findViewById(R.id.btninstagram)
        btnyoutube = findViewById(R.id.btnyoutube)
        tchattotal = findViewById(R.id.tchattotal)

        tdolar = findViewById(R.id.tdolar)


        // Runs only once per creation, so the chat count is not refreshed when the screen returns
        // through onStart.
        getDocumentCount()



        // The progress dialog cannot be cancelled, so it stays up until a load or show callback
        // dismisses it. MobileAds.initialize is called again on every tap, just before the load
        // starts.
        tganarpuntos!!.setOnClickListener {
            progressDialog = ProgressDialog(this)
            progressDialog.setMessage("Cargando anuncio, espere...")
            progressDialog.setCancelable(false)
            progressDialog.show()
            MobileAds.initialize(applicationContext) {}

            anunciointersticialRecompensadosnlimite()
        }

        // Obtener una referencia a la colección "PEDIDOS"
        val pedidosCollection = FirebaseFirestore.getInstance().collection("PEDIDOS")

        // Obtener el ID del usuario actual

        val userId = mAuth!!.currentUser!!.uid

        // Realiza la consulta para contar los documentos cuyo campo "USERID" coincida con el ID del usuario
        pedidosCollection
            .whereEqualTo("USERID", userId)
            .get()
            .addOnSuccessListener { documents ->
                val recordCount = documents.size()

                // Actualiza el TextView con la cantidad de registros
                perfilpeliculas!!.text = recordCount.toString()
            }
            .addOnFailureListener { exception ->
            }

        // Copies iduser as plain text under a fixed label, then confirms with a Snackbar anchored
        // to the activity's content view.
        id?.setOnClickListener {

            val clipboard =
                getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Id usuario de TEU", "$iduser")
            clipboard.setPrimaryClip(clip)

            val rootView = findViewById<View>(android.R.id.content)
            Snackbar.make(rootView, "ID copiado al portapapeles..", Snackbar.LENGTH_SHORT).show()


        }



        // Only starts the pick flow; the chosen image is handled in onActivityResult.
        imgfoto!!.setOnClickListener {
            seleccionarImagen()


        }



        // Uses the application context together with FLAG_ACTIVITY_NEW_TASK to open Monedas.
        tdolar!!.setOnClickListener {

            val intent = Intent(applicationContext, Monedas::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)






        }


        // The name is edited in DialogoPerfil. When the dialog is dismissed, the BANDA document is
        // read again so the labels show whatever the dialog saved.
        tpnombre?.setOnClickListener {


            val dialogoMessages = DialogoPerfil(this)

            // Al cerrar el diálogo se recargan los datos del perfil
            dialogoMessages.setOnDismissListener {

                // Uses the same field mapping as onStart. A missing field shows the text "null",
                // because a Kotlin string template prints null that way.
                bd.collection("BANDA").document(mAuth!!.currentUser!!.uid).get()
                    .addOnSuccessListener { data ->
                        if (data != null) {


                            id?.text = "${data.get("ID")}"
                            iduser = "${data.get("ID")}"

                            tpnombre?.text = "${data.get("NOMBRE")}"
                            nombreuser = "${data.get("NOMBRE")}"




                            perfilpuntos?.text = "${data.get("TCOINS")}"



                            // Detail is only overwritten when the field exists, so an absent
                            // DETALLE leaves the earlier text in place.
                            if (data.get("DETALLE") != null){

                                tpdetalle?.text = "${data.get("DETALLE")}"
                                detalleuser = "${data.get("DETALLE")}"
                                perfilpuntos?.text = "${data.get("TCOINS")}"


                            }



                        }
                    }
                    .addOnFailureListener { e ->
                    }




            }

            dialogoMessages.show()
        }



        // All three social buttons open DialogoUrl and differ only in the network name passed to
        // setNombrered.
        btninstagram!!.setOnClickListener {
            val dialog =  DialogoUrl(this)
            dialog.setNombrered("INSTAGRAM")

            dialog.show()

        }

        btntiltol!!.setOnClickListener {
            val dialog =  DialogoUrl(this)
            dialog.setNombrered("TIKTOK")

            dialog.show()

        }

        btnyoutube!!.setOnClickListener {
            val dialog =  DialogoUrl(this)
            dialog.setNombrered("YOUTUBE")

            dialog.show()

        }

        // The avatar comes from the Auth profile's photoUrl, not from the FOTO field, and Glide
        // caches both the source and the decoded image on disk.
        val user = mAuth!!.currentUser
        if (user!!.photoUrl != null) {

            Glide.with(applicationContext)
                .load("${mAuth!!.currentUser!!.photoUrl}")
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(circleImageView1!!)


        }
    }

    /**
     * Asks any gallery app for an image through ACTION_PICK, tagged with REQUEST_IMAGE_PICK so
     * onActivityResult can recognise the reply.
     */
    private fun seleccionarImagen() {


        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        startActivityForResult(intent, REQUEST_IMAGE_PICK)
    }

    /**
     * Acts only on a successful pick that carries a URI. The local image is shown at once for
     * feedback. selectedImageUri must be stored before the upload, because
     * guardarImagenEnFirebaseStorage reads it from the field.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_IMAGE_PICK && resultCode == Activity.RESULT_OK && data != null) {
            val imageUri = data.data
            if (imageUri != null) {
                selectedImageUri = imageUri
                circleImageView1!!.setImageURI(imageUri)
                guardarImagenEnFirebaseStorage()
            }
        }
    }

    private var selectedImageUri: Uri? = null
    /**
     * Counts BANDA/{uid}/CHAT with a count aggregation, so no chat documents are downloaded; only
     * the number comes back.
     */
    private fun getDocumentCount() {
        val collectionRef = bd.collection("BANDA")
            .document(mAuth!!.uid.toString())
            .collection("CHAT")

        // Realiza una consulta para contar los documentos de la colección
        val countQuery = collectionRef.count()

        // SERVER forces a round trip instead of counting cached documents. On failure, the error
        // message itself is shown in tchattotal.
        countQuery.get(AggregateSource.SERVER).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // Conteo de documentos exitoso
                val count = task.result.count

                // Actualiza el TextView con el conteo
                val countText = "$count"
                Log.e("COUNT",countText)
                tchattotal!!.text = countText
            } else {
                // Error al obtener el conteo de documentos
                tchattotal!!.text = "Error: ${task.exception?.message}"
                Log.e("FirestoreError", "Error getting count", task.exception)
            }
        }
    }

    /**
     * Each upload gets a random UUID name, so every new photo becomes a new object and earlier
     * ones are left untouched. Success continues to obtenerURLImagenAlmacenada with the same
     * reference.
     */
    private fun guardarImagenEnFirebaseStorage() {
        val storageRef = storage.reference.child("IMAGENESUSER/${UUID.randomUUID()}.jpg")

        selectedImageUri?.let { uri ->
            val uploadTask = storageRef.putFile(uri)

            uploadTask.addOnSuccessListener {
                // La imagen se ha guardado correctamente en Firebase Storage
                obtenerURLImagenAlmacenada(storageRef)
            }.addOnFailureListener { e ->
                Log.e("StorageError", "Error uploading image", e)
                Toast.makeText(
                    applicationContext,
                    "No se pudo subir la imagen, intenta más tarde",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * The download URL feeds two independent writes: the Auth profile photo and the FOTO field.
     * The Firestore write starts straight away, without waiting for the profile update.
     */
    private fun obtenerURLImagenAlmacenada(storageRef: StorageReference) {
        storageRef.downloadUrl.addOnSuccessListener { downloadUrl ->
            // URL de la imagen almacenada
            val imageUrl = downloadUrl.toString()

            // Actualiza la foto del perfil del usuario
            val currentUser = mAuth!!.currentUser
            val profileUpdates = UserProfileChangeRequest.Builder()
                .setPhotoUri(Uri.parse(imageUrl))
                .build()

            currentUser?.updateProfile(profileUpdates)?.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // Foto de perfil actualizada, obtener la URL de la imagen
                    val photoUrl = mAuth!!.currentUser?.photoUrl

                    // The callback can arrive after the activity is gone, and Glide rejects a
                    // destroyed activity, hence the isDestroyed check before reloading the avatar
                    // from the new URL.
                    if (photoUrl != null && !isDestroyed) {
                        Glide.with(this)
                            .asBitmap()
                            .load(photoUrl)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(object : SimpleTarget<Bitmap>() {
                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap>?
                                ) {
                                    circleImageView1!!.setImageBitmap(resource)
                                }
                            })
                    }
                }
            }

            // Guarda la URL en Firestore
            guardarURLImagenEnFirestore(imageUrl)
        }
    }
    /**
     * Uses update rather than set, so the BANDA document must already exist; a failure is silently
     * ignored.
     */
    private fun guardarURLImagenEnFirestore(imageUrl: String) {
        val userId = mAuth!!.currentUser!!.uid
        val data = hashMapOf(
            "FOTO" to imageUrl
        )

        bd.collection("BANDA").document(userId)
            .update(data as Map<String, Any>)
            .addOnSuccessListener {
                // La URL se ha actualizado correctamente en Firestore
            }
            .addOnFailureListener { e ->
            }
    }

    /**
     * Nothing is refreshed here; profile reloads happen in onStart.
     */
    override fun onResume() {
        super.onResume()




    }

    /**
     * Reloads the profile every time the screen becomes visible, so a balance changed elsewhere,
     * for example by a reward or in Monedas, appears on return. A missing document still yields a
     * snapshot whose fields read as null.
     */
    override fun onStart() {
        super.onStart()


        bd.collection("BANDA").document(mAuth!!.currentUser!!.uid).get()
            .addOnSuccessListener { document ->
                if (document != null) {


                    id?.text = "${document.get("ID")}"
                    iduser = "${document.get("ID")}"

                    tpnombre?.text = "${document.get("NOMBRE")}"
                    nombreuser = "${document.get("NOMBRE")}"




                    perfilpuntos?.text = "${document.get("TCOINS")}"


                    // TCOINS is written again inside this branch with the same value already set
                    // above.
                    if (document.get("DETALLE") != null){

                        tpdetalle?.text = "${document.get("DETALLE")}"
                        detalleuser = "${document.get("DETALLE")}"
                        perfilpuntos?.text = "${document.get("TCOINS")}"


                    }





                }
            }
            .addOnFailureListener { e ->
            }


    }

    /**
     * Loads one rewarded ad and shows it as soon as it arrives, so each tap costs one load
     * request. Every path (load, show, failure) ends by dismissing progressDialog.
     */
    fun anunciointersticialRecompensadosnlimite() {
        val adRequest = AdRequest.Builder().build()
        val db = FirebaseFirestore.getInstance()
        val currentUser = FirebaseAuth.getInstance().currentUser

        RewardedAd.load(
            applicationContext, "ca-app-pub-0000000000000000/0000000000", adRequest,
            object : RewardedAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedAd) {
                    rewardedAd = ad

                    progressDialog.dismiss()
                    rewardedAd?.show(this@Perfil, object : RewardedAdLoadCallback(),
                        OnUserEarnedRewardListener {
                        fun onRewardedAdClosed() {

                            progressDialog.dismiss()
                        }

                        // TCOINS is raised atomically on the server by the reward amount. For
                        // example, an amount of 10 turns a stored 50 into 60, even if other writes
                        // happen in between. The displayed balance is not changed here; it updates
                        // on the next onStart read.
                        override fun onUserEarnedReward(rewardItem: RewardItem) {
                            Toast.makeText(
                                applicationContext,
                                "Ganaste ${rewardItem.amount} ${rewardItem.type}",
                                Toast.LENGTH_SHORT
                            ).show()

                            // currentUser was captured when the load started, and it is reused for
                            // both the coin update and the history entry.
                            db.collection("BANDA").document(currentUser!!.uid)
                                .update("TCOINS", FieldValue.increment(rewardItem.amount.toLong()))


                            // Each reward also adds a MONEDAS history record, stamped with server
                            // time, holding the amount and reward type.
                            val monedas = HashMap<String, Any>()
                            monedas["FECHA"] = FieldValue.serverTimestamp()
                            monedas["DETALLE"] = "GANAR PUNTOS, PELICULAS"
                            monedas["PUNTOS"] = rewardItem.amount
                            monedas["TIPO"] = "RECOMPENSADO"
                            monedas["OBSERVACION"] = rewardItem.type

                            db.collection("BANDA")
                                .document(currentUser.uid).collection("MONEDAS").add(monedas)


                            progressDialog.dismiss()
                        }
                    })

                    // Each full-screen event dismisses the dialog, and dismissing the dialog when
                    // it is already hidden has no further effect. Closing the ad, or failing to
                    // show it, also drops the reference so a used ad is never shown twice.
                    rewardedAd?.fullScreenContentCallback =
                        object : FullScreenContentCallback() {
                            override fun onAdClicked() {

                                progressDialog.dismiss()
                            }

                            override fun onAdDismissedFullScreenContent() {

                                progressDialog.dismiss()
                                rewardedAd = null
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                progressDialog.dismiss()
                                rewardedAd = null

                            }

                            override fun onAdImpression() {

                                progressDialog.dismiss()
                            }

                            override fun onAdShowedFullScreenContent() {

                                progressDialog.dismiss()
                            }
                        }
                }

                // A failed load clears the ad, tells the user to retry later, and releases the
                // progress dialog so the screen is usable again.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    rewardedAd = null

                    Toast.makeText(
                        applicationContext,
                        "Anuncio no disponible, intenta más tarde",
                        Toast.LENGTH_SHORT
                    ).show()

                    progressDialog.dismiss()

                }
            })
    }

    companion object {
        /**
         * The request code is compared in onActivityResult to tell the image pick apart from other
         * results.
         */
        private const val REQUEST_IMAGE_PICK = 1
    }
}
