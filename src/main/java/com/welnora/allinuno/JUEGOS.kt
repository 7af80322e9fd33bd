/*
 * Fills the games screen with six horizontally scrolling rows of games read from the Firestore
 * collection JUEGOS: the ten newest, the ten most played, and one row each for the categories
 * BATALLA, CARRERAS, ARCADE and OTROS. onCreate binds the views and starts all six queries, and
 * each loader builds a list of string arrays and attaches its adapter only when its own query
 * succeeds. The three adapters expect different array layouts, so each loader fixes its own field
 * order. Tapping a row's title opens ListaJuegos with the matching CATEGORIA extra.
 */
package com.welnora.allinuno

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welnora.allinuno.Adaptadores.RJuegos
import com.welnora.allinuno.Adaptadores.RJuegosRecientes
import com.welnora.allinuno.Juegos.ListaJuegos
import com.welnora.allinuno.Juegos.RJuegosTop
import com.google.android.gms.ads.MobileAds
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot

class JUEGOS : AppCompatActivity() {
    /**
     * These views are bound in onCreate and then dereferenced with !!, so each id must exist in
     * activity_juegos.
     */
    var raccion: RecyclerView? =null
    var rclasico: RecyclerView? =null
    var rcarrera: RecyclerView? =null
    var rbatalla: RecyclerView? =null
    var rarcade: RecyclerView? =null
    var rotros: RecyclerView? =null

    var tnuevos: TextView? =null
    var tcarrera: TextView? =null

    var tarcade: TextView? =null
    var totros: TextView? =null

    var tbatalla: TextView? =null
    /**
     * The single Firestore instance shared by all three loaders.
     */
    var db: FirebaseFirestore = FirebaseFirestore.getInstance()
    var currentUser: FirebaseUser? = FirebaseAuth.getInstance().currentUser

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_juegos)
        // The completion callback is empty, so nothing waits for ad setup and the game queries
        // start right away.
        MobileAds.initialize(this) {}

        raccion=findViewById(R.id.raccion)
        rclasico=findViewById(R.id.rclasico)
        rcarrera=findViewById(R.id.rcarrera)
        rbatalla=findViewById(R.id.rbatalla)
        rarcade=findViewById(R.id.rarcade)
        rotros=findViewById(R.id.rotros)
        tnuevos=findViewById(R.id.tnuevos)
        tcarrera=findViewById(R.id.tcarrera)
        tbatalla=findViewById(R.id.tbatalla)
        tarcade=findViewById(R.id.tarcade)
        totros=findViewById(R.id.totros)
        // The six queries run at the same time, and each row fills only when its own query
        // completes. Rows can therefore appear in any order, and a failed query leaves its row
        // empty.
        CargarRecientes(raccion!!)
        CargaTop(rclasico!!)
        CargarCategoria("BATALLA",rbatalla!!)
        CargarCategoria("CARRERAS",rcarrera!!)
        CargarCategoria("ARCADE",rarcade!!)
        CargarCategoria ("OTROS",rotros!!)
        // Each title sends the same CATEGORIA string its row was queried with, so the full list
        // matches the preview. The new-games title pairs with raccion, which holds the recent
        // games.
        tnuevos!!.setOnClickListener {
            val intent= Intent(applicationContext,ListaJuegos::class.java)
            // "SELECCIONE.." is no category: ListaJuegos then lists every game, newest first.
            intent.putExtra("CATEGORIA","SELECCIONE..")
            startActivity(intent)

        }
        tcarrera!!.setOnClickListener {
            val intent= Intent(applicationContext,ListaJuegos::class.java)
            intent.putExtra("CATEGORIA","CARRERAS")
            startActivity(intent)

        }
        tbatalla!!.setOnClickListener {
            val intent= Intent(applicationContext,ListaJuegos::class.java)
            intent.putExtra("CATEGORIA","BATALLA")
            startActivity(intent)
        }
        tarcade!!.setOnClickListener {
            val intent= Intent(applicationContext,ListaJuegos::class.java)
            intent.putExtra("CATEGORIA","ARCADE")
            startActivity(intent)
        }
        totros!!.setOnClickListener {
            val intent= Intent(applicationContext,ListaJuegos::class.java)
            intent.putExtra("CATEGORIA","OTROS")
            startActivity(intent)
        }
    }
    fun CargarCategoria(categoria:String,recyclerView:RecyclerView){
        // Orientation 0 is LinearLayoutManager.HORIZONTAL. It is set before the query, so the view
        // is ready when the adapter arrives.
        recyclerView.layoutManager= LinearLayoutManager(this,0,false)
        db.collection("JUEGOS").whereEqualTo("CATEGORIA",categoria)
            .get()
            .addOnCompleteListener {
                if (it.isSuccessful) {
                    // RJuegos reads each array as id, name, image, CATEGORIA, CATEGORIA2 and play
                    // count, in that order.
                    val fila = ArrayList<Array<String>>()
                    val data :QuerySnapshot = it.result

                    for (document in data){
                        // Calling toString on a null getString result gives the text "null" rather
                        // than an empty string. The other two loaders use orEmpty instead.
                        val linea = arrayOf(
                            document.id,
                            document.getString("NOMBRE").toString(),
                            document.getString("IMAGENEXT").toString(),
                            document.getString("CATEGORIA").toString(),
                            document.getString("CATEGORIA2").toString(),
                            document["TOTALJUGADAS"].toString()
                        )
                        fila.add(linea)
                    }
                    // Inside the listener lambda, this is still the activity.
                    val juegos = RJuegos(fila, applicationContext,this)
                    recyclerView.adapter = juegos
                }
            }
    }
    fun CargaTop(recyclerView:RecyclerView){
        // fila is filled once per call, inside the listener.
        val fila = ArrayList<Array<String>>()
        // Firestore leaves out documents that lack the ordered field, so only games with
        // TOTALJUGADAS count here, and the limit keeps the ten with the highest values.
        val top = db.collection("JUEGOS").orderBy("TOTALJUGADAS", Query.Direction.DESCENDING).limit(10)
        top.get().addOnCompleteListener {
            if (it.isSuccessful) {

                for (document in it.result!!){
                    // RJuegosTop reads name, image, id and label, which is a different order from
                    // the category rows. A missing field becomes "".
                    val linea = arrayOf(
                        document.getString("NOMBRE").orEmpty(),
                        document.getString("IMAGENEXT").orEmpty(),
                        document.id.orEmpty(),
                        document.getString("ETIQUETA").orEmpty()
                    )
                    fila.add(linea)
                }

                val juegos = RJuegosTop(fila, this,this)
                // A span count of 2 with horizontal orientation lays the items in two rows that
                // scroll sideways, so ten games make five columns.
                recyclerView.layoutManager= GridLayoutManager(this,2,GridLayoutManager.HORIZONTAL,false)
                recyclerView.adapter = juegos
            }
        }
    }
    fun CargarRecientes(recyclerView:RecyclerView){
        val fila = ArrayList<Array<String>>()
        // FECHA descending means the ten most recent games come first.
        val recientes = db.collection("JUEGOS").orderBy("FECHA", Query.Direction.DESCENDING).limit(10)
        recientes.get().addOnCompleteListener {
            if (it.isSuccessful) {
                for (document in it.result!!){
                    val linea = arrayOf(
                        document.getString("NOMBRE").orEmpty(),
                        document.getString("IMAGENEXT").orEmpty(),
                        document.id.orEmpty(),
                        document.getString("ETIQUETA")?:""
                    )
                    fila.add(linea)
                }
                val juegos = RJuegosRecientes(fila, this,this)
                recyclerView.layoutManager= LinearLayoutManager(this,0,false)
                recyclerView.adapter = juegos
            }
        }
    }
}
