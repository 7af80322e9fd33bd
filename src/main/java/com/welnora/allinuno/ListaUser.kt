/*
 * Shows a leaderboard of up to sixteen BANDA users with positive TCOINS, highest first. Cargar5
 * runs one query and walks the results with a rank counter. Rank 1 fills the header image, name
 * and score, ranks 2–6 go into a horizontal list, and ranks 7–16 go into a vertical list. reducir
 * shortens each coin count to a K or M form before display.
 */
package com.welnora.allinuno

import android.os.Bundle
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welnora.allinuno.Adaptadores.GridListaUser
import com.welnora.allinuno.Adaptadores.GridListaUser2
import com.welnora.allinuno.Clases.Usuario
import com.bumptech.glide.Glide
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import java.math.BigDecimal
import java.text.DecimalFormat

class ListaUser : AppCompatActivity() {
    var grid: GridView? =null
        var recicler3: RecyclerView? =null
    var reciclermas: RecyclerView? =null
    var imgtop: ImageView? =null
    var topnombre: TextView? =null
    var toppuntos: TextView? =null
    val bd = FirebaseFirestore.getInstance()
    val db = FirebaseFirestore.getInstance()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lista_user)

        // The !! requires the activity theme to provide an action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true);
        supportActionBar!!.title="Top de usuarios"
        imgtop= findViewById(R.id.imgtop)
        topnombre=findViewById(R.id.topnombre)
        toppuntos=findViewById(R.id.toppuntos)


        recicler3=findViewById(R.id.recicler3)
        reciclermas=findViewById(R.id.reciclermas)
        // Both layout managers are set before Cargar5, so the adapters attached later can lay out
        // at once.
        recicler3!!.layoutManager= LinearLayoutManager(applicationContext,LinearLayoutManager.HORIZONTAL,false)
        reciclermas!!.layoutManager= LinearLayoutManager(applicationContext,LinearLayoutManager.VERTICAL,false)

        Cargar5()
    }

    /**
     * The up arrow behaves exactly like the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun Cargar5(){
        val users = db.collection("BANDA")
        // The inequality and the ordering use the same field, as Firestore requires when both
        // appear. A limit of 16 covers the header plus up to five and up to ten list entries.
        users.whereGreaterThan("TCOINS", 0).orderBy("TCOINS", Query.Direction.DESCENDING).limit(16)
            .get()
            .addOnSuccessListener {
                // c becomes the rank, from 1 to 16, following the descending order.
                var c = 0
                // If no user has positive TCOINS, nothing is changed: the header keeps its layout
                // values and neither list gets an adapter.
                if (!it.isEmpty){
                    val grid: ArrayList<Usuario> = ArrayList()
                    val grid1: ArrayList<Usuario> = ArrayList()

                    for (document in it){
                        c++
                        val bundle = Usuario()
                        bundle.nombre= document.data["NOMBRE"].toString()
                        // TCOINS must hold a whole number within Int range for toInt to parse it.
                        // For example, a stored 1500 becomes "1500", which parses to 1500 and is
                        // then shortened to "1.50K".
                        bundle.coins = reducir(document.data["TCOINS"].toString().toInt())
                        bundle.adicional = c.toString()
                        bundle.foto=document.data["FOTO"].toString()
                            if(c==1){
                                // A FOTO value of "X" shows the launcher icon instead of loading
                                // an image.
                                if(document.data["FOTO"].toString()=="X"){
                                    imgtop!!.setImageResource(R.mipmap.ic_launcher)
                                }
                                else
                                {
                                    Glide.with(applicationContext).load(document.data["FOTO"].toString()).into(imgtop!!)
                                }

                                topnombre!!.text=document.data["NOMBRE"].toString()
                                toppuntos!!.text=reducir(document.data["TCOINS"].toString().toInt())
                            }
                        else{
                                // Rank 1 is never added to either list, so the horizontal list
                                // holds at most five users and the vertical list at most ten.
                                if(c<=6){
                                    grid.add(bundle)
                                }else{
                                    grid1.add(bundle)
                                }

                        }
                    }
                    // Both adapters are attached even when a list is empty. For example, with
                    // three users, grid holds ranks 2 and 3, and grid1 stays empty.
                    val adaptador =
                        GridListaUser(applicationContext, this, grid)
                    recicler3!!.adapter = adaptador
                    val adaptador2 =
                        GridListaUser2(applicationContext, this, grid1)
                    reciclermas!!.adapter = adaptador2
                }
            }
            .addOnFailureListener { exception ->

            }
    }

    /**
     * Values up to 999 are returned unchanged. From 1000 to 999999 the value is divided by 1000
     * and tagged K, and above that it is divided by a million and tagged M.
     */
    fun reducir(valor: Int):String{
        var nuevo=valor.toString()
        if(valor>999){

            if(valor>999999){
                // Dividing by a power of ten always gives a terminating decimal, so divide without
                // a MathContext does not throw here.
                val decimal: BigDecimal = BigDecimal.valueOf(valor.toLong())
                val decimal1: BigDecimal = BigDecimal.valueOf(1000000)
                val result: BigDecimal = decimal.divide(decimal1)
                // DecimalFormat uses the default locale's decimal separator and rounds half-even.
                // For example, 2345678 becomes 2.345678, which is shown as "2.35M".
                val decimal2Places = DecimalFormat("0.00")
                nuevo=decimal2Places.format(result)+"M"
            }else{
                val decimal: BigDecimal = BigDecimal.valueOf(valor.toLong())
                val decimal1: BigDecimal = BigDecimal.valueOf(1000)
                val result: BigDecimal = decimal.divide(decimal1)
                val decimal2Places = DecimalFormat("0.00")
                nuevo=decimal2Places.format(result)+"K"
            }
        }
        return nuevo
    }


}
