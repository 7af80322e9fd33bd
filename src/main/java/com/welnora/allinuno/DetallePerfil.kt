/*
 * Shows one user's profile, read from the BANDA document whose id comes in the "iduser" intent
 * extra, plus a grid of that user's 20 newest PEDIDOS entries. Both Firestore reads start in
 * onCreate and finish asynchronously in either order. The profile read may replace iduser with the
 * document's ID field, and the copy and message click handlers read iduser only when tapped. The
 * orders query captures iduser as it is when the query is built. nombreuser and detalleuser keep
 * the last loaded profile values.
 */
package com.welnora.allinuno

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.GridView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.welnora.allinuno.Adaptadores.GConsultaPeliculasUser
import com.welnora.allinuno.Clases.PeliculaOBJ
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import de.hdodenhof.circleimageview.CircleImageView
import java.util.ArrayList

class DetallePerfil : AppCompatActivity() {


    val bd = FirebaseFirestore.getInstance()
    var iduser: String = ""
    var nombreuser: String = ""
    var detalleuser: String = ""
    private var mAuth: FirebaseAuth = FirebaseAuth.getInstance()

    private var listaitems: ArrayList<PeliculaOBJ>? = ArrayList()
    private var griduserpeliculas: GridView? = null


    private var adaptadorcatalogo: GConsultaPeliculasUser? = null
    private var txtestadopeliculas: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detalle_perfil)
        val txtId = findViewById<TextView>(R.id.txtid)
        val tpNombre = findViewById<TextView>(R.id.tpnombre)
        val tEnviarMensaje = findViewById<TextView>(R.id.tenviarmensaje)
        val tpDetalle = findViewById<TextView>(R.id.tpdetalle)
        val perfilPuntos = findViewById<TextView>(R.id.perfilpuntos)
        val txNombreUser = findViewById<TextView>(R.id.txnombreuser)
        val perfilPeliculas = findViewById<TextView>(R.id.perfilpeliculas)

        val btnTiltol = findViewById<CircleImageView>(R.id.btntiltol)
        val fotoPerfil = findViewById<CircleImageView>(R.id.circleImageView)
        val btnInstagram = findViewById<CircleImageView>(R.id.btninstagram)
        val btnYoutube = findViewById<CircleImageView>(R.id.btnyoutube)

        griduserpeliculas = findViewById(R.id.griduserpeliculas)
        txtestadopeliculas = findViewById(R.id.txtestadopeliculas)
        val perfil = this
        // A missing extra gives null, and toString turns it into the text "null", which is then
        // used as the document id.
        iduser = intent.getStringExtra("iduser").toString()
        val docRef = bd.collection("BANDA").document(iduser)
        docRef.get()
            .addOnSuccessListener { document ->
                if (document != null) {
                    txtId.text = document["ID"].toString()
                    // From here on, clicks use the ID field stored in the document rather than the
                    // intent extra.
                    iduser = document["ID"].toString()
                    tpNombre.text = document["NOMBRE"].toString()
                    txNombreUser.text = document["NOMBRE"].toString()
                    nombreuser = document["NOMBRE"].toString()
                    perfilPuntos.text = document["TCOINS"].toString()

                    // DETALLE is only shown when the field exists; otherwise the layout's own text
                    // stays.
                    if (document["DETALLE"] != null) {
                        tpDetalle.text = document["DETALLE"].toString()
                        detalleuser = document["DETALLE"].toString()
                        perfilPuntos.text = document["TCOINS"].toString()
                    }
                    // The literal "X" in FOTO marks a profile with no photo, which gets the
                    // launcher icon instead.
                    if (document["FOTO"].toString() != "X") {
                        Glide.with(this).load(document["FOTO"].toString()).into(fotoPerfil)
                    } else {
                        fotoPerfil.setImageResource(R.mipmap.ic_launcher)
                    }

                }
            }
            .addOnFailureListener { exception ->

            }
        // Copies whatever iduser holds at tap time, so after the profile loads it is the
        // document's ID field.
        txtId.setOnClickListener {
            val clipboard =
                getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Id usuario de TEU", iduser)

            clipboard.setPrimaryClip(clip)
            // The window's content root serves as the anchor view for the Snackbar.
            val snackBarView = perfil.findViewById<View>(android.R.id.content)
            Snackbar.make(snackBarView, "ID copiado al portapapeles..", Snackbar.LENGTH_SHORT)
                .show()
        }
        tpNombre.setOnClickListener { DialogoPerfil(this).show() }
        // The three social buttons each open a DialogoUrl given a different network name string.
        btnInstagram.setOnClickListener {
            val dialogourl = DialogoUrl(this)
            dialogourl.setNombrered("INSTAGRAM")
            dialogourl.show()
        }
        btnTiltol.setOnClickListener {
            val dialogourl = DialogoUrl(this)
            dialogourl.setNombrered("TIKTOK")
            dialogourl.show()
        }
        btnYoutube.setOnClickListener {
            val dialogourl = DialogoUrl(this)
            dialogourl.setNombrered("YOUTUBE")
            dialogourl.show()
        }


        // ChatMensaje gets the current iduser under the "id" key.
        tEnviarMensaje.setOnClickListener {

            var ventana = Intent(applicationContext, ChatMensaje::class.java)
            ventana.putExtra("id", iduser)
            startActivity(ventana)


        }

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.title = "Perfil"


        // Runs right away, so the orders are filtered by the id from the intent, not by the ID
        // field loaded above.
        consultarRecienPedidos()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return false
    }

    /**
     * Asks for PEDIDOS whose USERID matches, newest FECHA first, capped at 20. Firestore needs a
     * composite index for an equality filter combined with ordering on another field.
     */
    fun consultarRecienPedidos() {
        var listaitems = mutableListOf<PeliculaOBJ>()
        val activity = this
        bd.collection("PEDIDOS")
            .whereEqualTo("USERID", iduser)
            .orderBy("FECHA", Query.Direction.DESCENDING)
            .limit(20)
            .get()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // A new list on each success stops repeat calls from piling up old items.
                    this.listaitems = ArrayList()
                    // An empty result still takes this branch: the status text is hidden and an
                    // empty grid is shown.
                    txtestadopeliculas!!.visibility = View.GONE
                    griduserpeliculas?.visibility = View.VISIBLE
                    for (document in task.result!!) {
                        var item = PeliculaOBJ()
                        item.setNombre(document.data["NOMBRE"].toString())
                        item.setImagenPortada(document.data["IMG"].toString())
                        item.setCategoria(document.data["TIPO"].toString())
                        item.setId(document.data["IDPELICULA"].toString())
                        // The date is a fixed "----", and TIPO fills both the category and the
                        // type.
                        item.setFecha("----")
                        item.setTipo(document.data["TIPO"].toString())
                        this.listaitems?.add(item)
                    }
                    adaptadorcatalogo = GConsultaPeliculasUser(applicationContext, this.listaitems!!, activity)
                    griduserpeliculas!!.adapter = adaptadorcatalogo
                } else {
                    // Only a failed query shows the status text and hides the grid.
                    txtestadopeliculas!!.visibility = View.VISIBLE
                    griduserpeliculas?.visibility = View.GONE
                }
            }
    }
}
